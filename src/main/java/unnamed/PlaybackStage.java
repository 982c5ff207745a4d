package unnamed;

/**
 * The stage of the current playback as the player events report it. Declaration order is relied on:
 * PlaybackUtils.toPlaybackState and the queue logging consumer switch on ordinal(), mapping
 * PLAYBACK_PENDING to ENDED onto the VideoPlaybackState constants of the same names; NEW and the
 * two interstitial stages have no VideoPlaybackState.
 */
public enum PlaybackStage {
    NEW,
    PLAYBACK_PENDING,
    PLAYBACK_LOADED,
    PLAYBACK_INTERRUPTED,
    INTERSTITIAL_REQUESTED,
    INTERSTITIAL_PLAYING,
    READY,
    VIDEO_REQUESTED,
    VIDEO_PLAYING,
    ENDED;

    /** True when this stage is one of the given stages. */
    public final boolean isIn(PlaybackStage... stages) {
        for (PlaybackStage stage : stages) {
            if (this == stage) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for the two interstitial (ad) stages, the only ones the ad coordinator hears about
     * (AdSlotCoordinator.notifyVideoPlayState acts on ordinals 4 and 5).
     */
    public final boolean isAdPlayback() {
        return this == INTERSTITIAL_REQUESTED || this == INTERSTITIAL_PLAYING;
    }
}
