/*
 * Immutable value that pairs a required request builder with an optional image source; equality,
 * hashing and printing all use both fields.
 */
package unnamed;

public final class GlideRequest {
    public final RequestBuilder3 requestBuilder;
    public final Item imageSource;

    public GlideRequest(RequestBuilder3 requestBuilder, Item imageSource) {
        // Only the builder is checked; a null image source is allowed and equals another null
        // source.
        if (requestBuilder == null) {
            throw new NullPointerException("Null requestBuilder");
        }
        this.requestBuilder = requestBuilder;
        this.imageSource = imageSource;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof GlideRequest) {
                GlideRequest glideRequest = (GlideRequest) obj;
                if (this.requestBuilder.equals(glideRequest.requestBuilder)) {
                    Item item = this.imageSource;
                    if (item == null ? glideRequest.imageSource == null : item.equals(glideRequest.imageSource)) {
                        return result;
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.requestBuilder.hashCode();
        Item item = this.imageSource;
        // A null source contributes 0, which keeps the hash consistent with equals treating two
        // null sources as equal.
        return (hashCode ^ 1000003) * 1000003 ^ (item == null ? 0 : item.hashCode());
    }

    @Override
    public final String toString() {
        Object obj = this.imageSource;
        // String.valueOf prints a null source as "null" instead of throwing.
        return "GlideRequest{requestBuilder=" + this.requestBuilder.toString() + ", imageSource=" + String.valueOf(obj) + "}";
    }

    // Not usable; always throws.
    public GlideRequest() {
        throw null;
    }
}
