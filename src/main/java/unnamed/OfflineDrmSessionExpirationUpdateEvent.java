/*
 * Immutable DRM session event identified only by a non-null video id, which it is compared and
 * hashed by.
 */
package unnamed;

public final class OfflineDrmSessionExpirationUpdateEvent extends DrmSessionEvent {
    private final String videoId;

    public OfflineDrmSessionExpirationUpdateEvent(String videoId) {
        // Null is rejected here, so equals and hashCode can dereference videoId without checks.
        if (videoId == null) {
            throw new NullPointerException("Null videoId");
        } else {
            this.videoId = videoId;
        }
    }

    @Override
    public final String getVideoId() {
        return this.videoId;
    }

    /**
     * Any DrmSessionEvent whose getVideoId() is equal counts as equal, including other subclasses,
     * because only the id is compared.
     */
    @Override
    public final boolean equals(Object other) {
        DrmSessionEvent event;
        boolean result;
        if (other == this) {
            result = true;
        } else {
            if (other instanceof DrmSessionEvent) {
                event = (DrmSessionEvent) other;
                if (this.videoId.equals(event.getVideoId())) {
                    result = true;
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.videoId.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "OfflineDrmSessionExpirationUpdateEvent{videoId=" + this.videoId + "}";
    }
}
