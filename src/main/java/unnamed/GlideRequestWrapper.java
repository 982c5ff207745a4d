/*
 * Immutable pair of a request builder and the image source item it was built from;
 * ImageUtils.buildGlideRequest returns one per load, with a null item for the default bitmap and
 * null-model cases.
 */
package unnamed;

public final class GlideRequestWrapper {
    /**
     * Never null: the constructor rejects null, and equals, hashCode and toString dereference it
     * without checks.
     */
    public final RequestBuilder3 requestBuilder;
    /**
     * May be null; equals and hashCode treat two null items as equal and hash null as 0.
     */
    public final ImageSourceItem imageSource;

    public GlideRequestWrapper(RequestBuilder3 requestBuilder, ImageSourceItem imageSource) {
        if (requestBuilder == null) {
            throw new NullPointerException("Null requestBuilder");
        }
        this.requestBuilder = requestBuilder;
        this.imageSource = imageSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GlideRequestWrapper)) {
            return false;
        }
        GlideRequestWrapper glideRequestWrapper = (GlideRequestWrapper) obj;
        if (!this.requestBuilder.equals(glideRequestWrapper.requestBuilder)) {
            return false;
        }
        ImageSourceItem imageSourceItem = this.imageSource;
        return imageSourceItem == null ? glideRequestWrapper.imageSource == null : imageSourceItem.equals(glideRequestWrapper.imageSource);
    }

    @Override
    public int hashCode() {
        int hashCode = this.requestBuilder.hashCode();
        ImageSourceItem imageSourceItem = this.imageSource;
        // Mixes the builder hash with the item hash using the constant 1000003, so wrappers that
        // are equal under equals always share a hash code.
        return ((hashCode ^ 1000003) * 1000003) ^ (imageSourceItem == null ? 0 : imageSourceItem.hashCode());
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.requestBuilder.toString());
        String valueOf2 = String.valueOf(this.imageSource);
        return new StringBuilder(valueOf.length() + 49 + valueOf2.length()).append("GlideRequest{requestBuilder=").append(valueOf).append(", imageSource=").append(valueOf2).append("}").toString();
    }

    /**
     * Always fails with a NullPointerException, so every usable instance comes from the
     * two-argument constructor.
     */
    public GlideRequestWrapper() {
        throw null;
    }
}
