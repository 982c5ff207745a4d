package unnamed;

/**
 * Events related to ad playback
 */
public enum AdPlaybackEvent {
    /**
     * Constants are declared in this order, and ordinal() values depend on it.
     */
    AD_INTERRUPT_ACQUIRED,
    AD_VIDEO_PLAY_REQUESTED,
    AD_VIDEO_PLAYING,
    AD_VIDEO_ENDED
}
