/*
 * Starts a playlist fetch and, separately, removes the playlist from manual offline. run() fetches
 * through the repository and registers an error logger (case 13) and a DispatchingResultHandler
 * (case 16, holding this action) on the future together with the controller's activity. It then
 * calls removePlaylist at once, without waiting for the fetch to finish.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PlaylistSyncAction implements Runnable2 {
    final String playlistId;
    public final PlaylistAddController downloadContext;

    public PlaylistSyncAction(PlaylistAddController playlistAddController, String str) {
        this.playlistId = str;
        this.downloadContext = playlistAddController;
    }

    @Override
    public final void run() {
        PlaylistAddController playlistAddController = this.downloadContext;
        PlaylistDataLoader playlistDataLoader = playlistAddController.playlistRepository;
        EntityProvider entityProvider = playlistAddController.entityProvider;
        String str = this.playlistId;
        ListenableFuture future = playlistDataLoader.fetchPlaylist(entityProvider, str);
        ErrorLogConsumer errorLogConsumer = new ErrorLogConsumer(13);
        DispatchingResultHandler dispatchingResultHandler = new DispatchingResultHandler(this, 16);
        FutureCallbacks.addCallback(playlistAddController.activity, future, errorLogConsumer, dispatchingResultHandler);
        DefaultPlaylistDownloadController defaultPlaylistDownloadController = playlistAddController.playlistValidator;
        Integer num = playlistAddController.playlistLimit;
        defaultPlaylistDownloadController.removePlaylist(str, OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE, num);
    }
}
