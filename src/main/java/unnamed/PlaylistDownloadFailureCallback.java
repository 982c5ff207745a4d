/*
 * Handles the future that looks up a playlist's library entity. An entity present in the Optional
 * is mapped to a list, and each element is dispatched together with the playlist id. A failure is
 * only logged.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.List;
import java.util.function.Function;

public final class PlaylistDownloadFailureCallback implements FutureCallback {
    final Function mapper;
    final String playlistId;
    public final MusicPlaylistDownloadController controller;

    public PlaylistDownloadFailureCallback(MusicPlaylistDownloadController controller, Function mapper, String playlistId) {
        this.mapper = mapper;
        this.playlistId = playlistId;
        this.controller = controller;
    }

    @Override
    public final void onFailure(Throwable th) {
        MusicPlaylistDownloadController.LOGGER.atSevere().with(LogTags.TAG, "Offline")
                .withInjectedLogSite("com/google/android/apps/youtube/music/offline/orchestration/MusicPlaylistDownloadController$3", "onFailure", 388, "MusicPlaylistDownloadController.java")
                .log("Couldn't fetch music library entity.");
    }

    @Override
    public final void onSuccess(Object obj) {
        Optional optional = (Optional) obj;
        // An empty Optional means no entity, so nothing is dispatched. The casts require the
        // future to yield an Optional holding a MusicLibraryEntity and the mapper to return a
        // List.
        if (!optional.isEmpty()) {
            Stream stream = ((List) mapper.apply((MusicLibraryEntity) optional.get())).stream();
            String str = playlistId;
            stream.forEach(new DispatchConsumer2(this, str, 17));
        }
    }
}
