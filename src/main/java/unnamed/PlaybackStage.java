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

    /**
     * Compares declaration order, so reordering the constants changes the result: READY is at
     * least PLAYBACK_LOADED, and VIDEO_REQUESTED is not at least VIDEO_PLAYING.
     */
    public final boolean isAtLeast(PlaybackStage stage) {
        return ordinal() >= stage.ordinal();
    }

    /**
     * True while something plays: the content video or an interstitial (callers take it for
     * "playing", e.g. the audio/video switcher's isPlaying).
     */
    public final boolean isActive() {
        return this == VIDEO_PLAYING || this == INTERSTITIAL_PLAYING;
    }

    /** True once the playback has ended. */
    public final boolean isTerminal() {
        return this == ENDED;
    }

    /** True for the content video's playing stage only (an interstitial playing gives false). */
    public final boolean isVideoPlaying() {
        return this == VIDEO_PLAYING;
    }

    /**
     * True while a load is under way: the playback or the video has been asked for and is not
     * there yet (PLAYBACK_PENDING, VIDEO_REQUESTED).
     */
    public final boolean isLoading() {
        return this == PLAYBACK_PENDING || this == VIDEO_REQUESTED;
    }

    /** True when no playback is under way: before one starts (NEW) or after it has ENDED. */
    public final boolean isInactive() {
        return this == NEW || this == ENDED;
    }
}
