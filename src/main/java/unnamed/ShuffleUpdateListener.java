/*
 * Handles a server shuffle response. On success, the queue is reset from the result, the shuffle
 * is recorded as not failed and the playback controller is refreshed. On failure, it logs, falls
 * back to a client-side shuffle, records the failure and switches the controller to SHUFFLE mode.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

final class ShuffleUpdateListener extends PlaybackQueueListener {
    final MusicPlaybackQueue queue5;

    public ShuffleUpdateListener(MusicPlaybackQueue musicPlaybackQueue, Optional optional) {
        super(musicPlaybackQueue, optional);
        this.queue5 = musicPlaybackQueue;
    }

    @Override
    public final void onFailure(Throwable th) {
        GoogleLogger logger = MusicPlaybackQueue.LOGGER;
        SharedHelpers.logDebugWithCause(logger.atSevere(), "QueueUpdate error",
                "com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue$ShuffleUpdateListener",
                "onFailure", '\u075b', "MusicPlaybackQueue.java", th);
        super.onFailure(th);
        ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue$ShuffleUpdateListener", "onFailure", 1885, "MusicPlaybackQueue.java")).log("Server shuffle failed, falling back to client shuffle.");
        MusicPlaybackQueue queue = this.queue5;
        // Runs after super.onFailure, so needsMoreItems is already false when the client shuffle
        // starts.
        queue.shuffleItems(true);
        // The boolean is true here and false on success.
        queue.eventLogger.record("SHUFFLE", true);
        queue.playbackController.applyMode(QueueMode.SHUFFLE);
    }

    @Override
    public final void onQueueResponse(WatchNextResult WatchNextResult, Icon3 Icon3, ErrorDetails2 ErrorDetails2) {
        this.queue5.resetAndLoad(WatchNextResult);
        this.queue5.eventLogger.record("SHUFFLE", false);
        this.queue5.playbackController.refresh();
    }
}
