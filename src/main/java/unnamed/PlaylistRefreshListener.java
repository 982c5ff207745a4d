/*
 * Applies a playlist refresh response only if the queue still plays the item the refresh was
 * started for, comparing both video and playlist ids. On a match, it reloads the queue and, when
 * the navigator is active, also posts the response. Otherwise it logs a warning and drops the
 * response. Failures are logged and then passed to the base handler.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Objects;
import java.util.Optional;

public final class PlaylistRefreshListener extends PlaybackQueueListener {
    final MusicPlaybackQueue queue3;

    public PlaylistRefreshListener(MusicPlaybackQueue musicPlaybackQueue, Optional optional) {
        super(musicPlaybackQueue, optional);
        this.queue3 = musicPlaybackQueue;
    }

    @Override
    public final void onFailure(Throwable th) {
        SharedHelpers.logDebugWithCause(MusicPlaybackQueue.LOGGER.atSevere(), "Playlist refresh failed.",
                "com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue$PlaylistRefreshListener",
                "onFailure", '\u073c', "MusicPlaybackQueue.java", th);
        super.onFailure(th);
    }

    @Override
    public final void onQueueResponse(WatchNextResult WatchNextResult, Icon3 Icon3, ErrorDetails2 ErrorDetails2) {
        Optional optional = this.sourceItem;
        MusicPlaybackQueue playbackQueue = this.queue3;
        Optional currentItem = playbackQueue.getCurrentItem();
        // Absent items are given identical ids, so the check passes when both are absent. An
        // absent item matches a present one only if that item's ids are empty too.
        String sourceVideoId = optional.isPresent() ? ((PlaybackSession) optional.get()).getVideoId() : "";
        String currentVideoId = currentItem.isPresent() ? ((PlaybackSession) currentItem.get()).getVideoId() : "";
        String sourcePlaylistId = optional.isPresent() ? ((PlaybackSession) optional.get()).getPlaylistId() : "";
        String currentPlaylistId = currentItem.isPresent() ? ((PlaybackSession) currentItem.get()).getPlaylistId() : "";
        // Objects.equals also accepts null ids from getVideoId or getPlaylistId.
        if (Objects.equals(sourceVideoId, currentVideoId) && Objects.equals(sourcePlaylistId, currentPlaylistId)) {
            playbackQueue.loadQueue(WatchNextResult, null);
            // Both paths return here, so the warning below is logged only when the items differ.
            if (playbackQueue.navigator.isActive()) {
                ((PlaybackQueueSource2) playbackQueue.listFlagI.get()).post(WatchNextResult.response);
                return;
            }
            return;
        }
        ((GoogleLogger.Api) ((GoogleLogger.Api) MusicPlaybackQueue.LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue$PlaylistRefreshListener", "onNext", 1863, "MusicPlaybackQueue.java")).log("Currently playing item changed during refresh, discarding response.");
    }
}
