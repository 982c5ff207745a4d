/*
 * Carries a response payload with its cache metadata and request key. equals uses Kotlin's
 * Intrinsics.areEqual, which for the payload array falls back to Object.equals and so compares it
 * by identity, while hashCode and toString use the array contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

/**
 * Represents an inlined response.
 */
public final class InlinedResponse {
    public final byte[] payload;
    public final CacheMetadata cacheMetadata;
    public final String requestKey;

    public InlinedResponse(byte[] value, CacheMetadata metadata, String requestKey) {
        this.payload = value;
        this.cacheMetadata = metadata;
        this.requestKey = requestKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InlinedResponse)) {
            return false;
        }
        InlinedResponse inlinedResponse = (InlinedResponse) o;
        if (!Intrinsics.areEqual(this.payload, inlinedResponse.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheMetadata, inlinedResponse.cacheMetadata)) {
            return false;
        }
        return Intrinsics.areEqual(this.requestKey, inlinedResponse.requestKey);
    }

    @Override
    public final int hashCode() {
        // Computes (31 * payloadHash + metadataHash) * 31 + keyHash. Both cacheMetadata and
        // requestKey are dereferenced, so they must be non-null.
        return (((31 * Arrays.hashCode(payload)) + cacheMetadata.hashCode()) * 31) + requestKey.hashCode();
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte of the payload as a signed number.
        return "InlinedResponse(payload=" + Arrays.toString(payload) + ", cacheMetadata=" + cacheMetadata + ", requestKey=" + this.requestKey + ')';
    }
}
