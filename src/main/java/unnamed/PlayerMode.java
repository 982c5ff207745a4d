package unnamed;

/**
 * How the player is shown. Callers pick layouts by ordinal: 0 is the default layout, 1 minimized,
 * 2 fullscreen and 4 inline in a feed (PlaybackModalityManager.layoutSpec, VideoTriggerAdapter,
 * AdSlotCoordinator), so those four keep their places. The places of the other constants are not
 * shown by the code and are placeholders.
 */
public enum PlayerMode {
    DEFAULT,
    MINIMIZED,
    FULLSCREEN,
    BACKGROUND,
    INLINE_IN_FEED,
    REMOTE,
    // VideoStreamController gives ordinals 1 and 6 the picture-in-picture layout: minimized and PiP.
    PICTURE_IN_PICTURE,
    VIRTUAL_REALITY
}
