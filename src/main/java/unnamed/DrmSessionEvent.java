package unnamed;

/**
 * An event about the DRM session of one video, such as an offline session's expiry update.
 */
public abstract class DrmSessionEvent {
    /** The video whose DRM session the event is about. */
    public abstract String getVideoId();
}
