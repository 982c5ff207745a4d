/*
 * Value type pairing an optional title with optional thumbnail details in final fields, compared
 * and hashed by content over both fields. EMPTY holds both as null.
 */
package unnamed;

public final class AdOverlayMetadata {
    public static final AdOverlayMetadata EMPTY = new AdOverlayMetadata(null, null);
    private final String title;
    private final ThumbnailDetails videoThumbnailDetails;

    public AdOverlayMetadata(String title, ThumbnailDetails thumbnailDetails) {
        this.title = title;
        this.videoThumbnailDetails = thumbnailDetails;
    }

    /**
     * Identity short-circuits to true. Otherwise each field must be null on both sides or equal by
     * its own equals.
     */
    @Override public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof AdOverlayMetadata) {
                AdOverlayMetadata that = (AdOverlayMetadata) other;
                return (this.title == null ? that.title == null : this.title.equals(that.title))
                    && (this.videoThumbnailDetails == null
                        ? that.videoThumbnailDetails == null
                        : this.videoThumbnailDetails.equals(that.videoThumbnailDetails));
            }
            result = false;
        }
        return result;
    }

    @Override public final int hashCode() {
        // Null fields contribute 0. The title hash is xored with 1000003, multiplied by it, then
        // xored with the thumbnail hash, so swapping the two fields changes the result. For
        // example, both null gives 1000003 * 1000003.
        int i = (this.title == null ? 0 : this.title.hashCode()) ^ 1000003;
        return i * 1000003 ^ (this.videoThumbnailDetails == null ? 0 : this.videoThumbnailDetails.hashCode());
    }

    @Override public final String toString() {
        String description = String.valueOf(this.videoThumbnailDetails);
        return "AdOverlayContentMetadata{title=" + this.title + ", videoThumbnailDetails=" + description + "}";
    }

    /**
     * Always throws a NullPointerException, because throwing a null reference does so. Only the
     * two-argument constructor yields an instance.
     */
    public AdOverlayMetadata() {
        throw null;
    }
}
