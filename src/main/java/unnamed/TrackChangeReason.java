package unnamed;

/**
 * Why a caption track is requested or changed: the default selection, the user's preferred track,
 * or a change of the composite video (which PlaybackService.requestTrack passes on as offset 5).
 */
public enum TrackChangeReason {
    DEFAULT,
    PREFERRED_TRACK,
    COMPOSITE_VIDEO_CHANGED
}
