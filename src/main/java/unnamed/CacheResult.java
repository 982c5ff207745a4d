/*
 * Pairs a cached value with its metadata as a value object whose equality, hash and text form each
 * take both fields into account.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheResult {
    public final Object data;
    public final CacheMetadata metadata;

    public CacheResult(Object data, CacheMetadata metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this != o) {
            if (o instanceof CacheResult) {
                CacheResult other = (CacheResult) o;
                // Intrinsics.areEqual tolerates null, so two results whose data are both null
                // count as equal when their metadata match.
                if (Intrinsics.areEqual(this.data, other.data) && Intrinsics.areEqual(this.metadata, other.metadata)) {
                    return true;
                }
            }
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes with the usual 31 multiplier; hashCode is called on each field
        // directly, so both must be non-null here.
        return (this.data.hashCode() * 31) + this.metadata.hashCode();
    }

    @Override
    public final String toString() {
        return "CacheResult(data=" + this.data + ", metadata=" + this.metadata + ")";
    }
}
