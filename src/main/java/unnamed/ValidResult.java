/*
 * Load result carrying a checked serving context, which CacheFileLoader returns as the future's
 * value. Equality and hash code follow the context bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;
import kotlin.jvm.internal.Intrinsics;

public final class ValidResult implements LoadResult {
    public final ByteString context;

    public ValidResult(ByteString servingContext) {
        this.context = servingContext;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ValidResult) && Intrinsics.areEqual(this.context, ((ValidResult) obj).context);
        }
        return true;
    }

    public final int hashCode() {
        // Needs a non-null context; the only caller shown passes a ByteString built by copyFrom.
        return this.context.hashCode();
    }

    public final String toString() {
        return "Valid(context=" + this.context + ")";
    }
}
