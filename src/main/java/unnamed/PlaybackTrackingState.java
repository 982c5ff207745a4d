/*
 * Mutable per-playback record of the times to report, the current response and id, the position
 * reporter, and a coordinator that runs once.
 */
package unnamed;

public final class PlaybackTrackingState {
    public final SubscriptionBundle subscriptions = new SubscriptionBundle(0);
    long endTimeMs;
    OfflinePlaybackPositionReporter fetcher;
    AdSlotCoordinator sessionState;
    long startTimeMs;
    String videoId;
    PlayerResponse video;

    public PlaybackTrackingState(long startTimeMs, long endTimeMs) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }

    /**
     * -1 makes reportPlaybackPosition skip this record until new progress arrives.
     */
    final void reset() {
        this.startTimeMs = -1L;
        this.endTimeMs = -1L;
    }
}
