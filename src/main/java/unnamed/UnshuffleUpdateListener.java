/*
 * Handles a server unshuffle response. On success, the queue is reset from the result and
 * UNSHUFFLE is recorded with false. On failure, it logs, signals no more items and records
 * UNSHUFFLE with true. Unlike ShuffleUpdateListener, it has no client-side fallback.
 */
package unnamed;

import java.util.Optional;

final class UnshuffleUpdateListener extends PlaybackQueueListener {
    final MusicPlaybackQueue queue6;

    public UnshuffleUpdateListener(MusicPlaybackQueue musicPlaybackQueue, Optional optional) {
        super(musicPlaybackQueue, optional);
        this.queue6 = musicPlaybackQueue;
    }

    @Override
    public final void onFailure(Throwable th) {
        SharedHelpers.logDebugWithCause(MusicPlaybackQueue.LOGGER.atSevere(), "QueueUpdate error",
                "com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueue$UnshuffleUpdateListener",
                "onFailure", '\u0724', "MusicPlaybackQueue.java", th);
        super.onFailure(th);
        // Only the event is recorded here; the queue itself is not changed on failure.
        this.queue6.eventLogger.record("UNSHUFFLE", true);
    }

    @Override
    public final void onQueueResponse(WatchNextResult WatchNextResult, Icon3 Icon3, ErrorDetails2 ErrorDetails2) {
        this.queue6.resetAndLoad(WatchNextResult);
        this.queue6.eventLogger.record("UNSHUFFLE", false);
    }
}
