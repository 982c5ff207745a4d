/*
 * Load result meaning no usable context is available, which CacheFileLoader turns into a future of
 * null.
 */
package unnamed;

import com.google.protobuf.ByteString;
import kotlin.jvm.internal.Intrinsics;

public final class EvictedResult implements LoadResult {
    public final ByteString fallbackContext = null;

    public EvictedResult(ByteString servingContext) {
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal to another EvictedResult when both fallbackContext values are equal, two nulls
            // included.
            return (obj instanceof EvictedResult) && Intrinsics.areEqual(this.fallbackContext, ((EvictedResult) obj).fallbackContext);
        }
        return true;
    }

    public final int hashCode() {
        ByteString servingContext = this.fallbackContext;
        // A null context hashes to 0, which keeps hashCode consistent with equals.
        if (servingContext == null) {
            return 0;
        }
        return servingContext.hashCode();
    }

    public final String toString() {
        return "Evicted(fallbackContext=" + ((Object) null) + ")";
    }
}
