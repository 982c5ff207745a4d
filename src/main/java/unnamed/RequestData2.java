/*
 * Immutable value holding an HttpRequest, a DataSpec future and an authority flag, with equals,
 * hashCode and toString computed from all three fields.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.HttpRequest;
import com.google.common.util.concurrent.ListenableFuture;

// A tuple representing the set of values required to initiate an HTTP request.
final class RequestData2 {

    // Platypus HttpRequest.
    public final HttpRequest request;

    // DataSpec future.
    public final ListenableFuture dataSpecFuture;

    public final boolean authorityExists;

    public RequestData2(HttpRequest request, ListenableFuture dataSpecFuture, boolean authorityExists) {
        this.request = request;
        this.dataSpecFuture = dataSpecFuture;
        this.authorityExists = authorityExists;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both reference fields are compared null-safely with their own equals, and the boolean
        // flags must match.
        return obj == this || ((obj instanceof RequestData2)
                && (this.request == null
                        ? ((RequestData2) obj).request == null
                        : this.request.equals(((RequestData2) obj).request))
                && (this.dataSpecFuture == null
                        ? ((RequestData2) obj).dataSpecFuture == null
                        : this.dataSpecFuture.equals(((RequestData2) obj).dataSpecFuture))
                && this.authorityExists == ((RequestData2) obj).authorityExists);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and multiplication by 1000003; a null field contributes 0
        // and the flag contributes 1231 for true or 1237 for false, as Boolean.hashCode does, so
        // equal instances hash alike.
        return (((this.request == null ? 0 : this.request.hashCode()) ^ 1000003) * 1000003
                ^ (this.dataSpecFuture != null ? this.dataSpecFuture.hashCode() : 0)) * 1000003
                       ^ (true != this.authorityExists ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        // The capacity adds the fixed label text to both field string lengths; it only presizes
        // the builder, so an estimate that is off changes nothing in the output.
        return new StringBuilder(97 + String.valueOf(this.request).length()
                + String.valueOf(this.dataSpecFuture).length())
                .append("RequestData{platypusHttpRequest=").append(this.request).append(", dataSpecFuture=")
                .append(this.dataSpecFuture).append(", authorityExists=").append(this.authorityExists).append("}")
                .toString();
    }

    /**
     * throw null raises a NullPointerException, so this constructor always fails and instances
     * come only from the three-argument one.
     */
    public RequestData2() {
        throw null;
    }

}
