/*
 * Identifies one segment of a stream by stream key, format id and segment index, with null-safe
 * value equality over all three. buildCacheKey turns the stream key and three format id fields
 * into the string key. toString appends a dot and the index, so index 4 of key K prints as K.4.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.util.Objects;

public final class CacheKey10 extends AbstractValue {
    public final String streamKey;
    public final FormatIdOuterClass$FormatId formatId;
    public final int segmentIndex;

    public CacheKey10(String streamKey, FormatIdOuterClass$FormatId formatId, int segmentIndex) {
        this.streamKey = streamKey;
        this.formatId = formatId;
        this.segmentIndex = segmentIndex;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof CacheKey10) {
            CacheKey10 holder = (CacheKey10) other;
            if (this.segmentIndex == holder.segmentIndex && Objects.equals(this.streamKey, holder.streamKey)) {
                result = Objects.equals(this.formatId, holder.formatId);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hash = this.segmentIndex;
        hash = (hash * 31) + Objects.hashCode(this.streamKey);
        return (hash * 31) + Objects.hashCode(this.formatId);
    }

    public final String buildCacheKey() {
        FormatIdOuterClass$FormatId formatId = this.formatId;
        // Unlike equals and hashCode, this dereferences formatId, so it and toString need a
        // non-null format id.
        return StreamingUtils.buildCacheKeyWithItag(this.streamKey, formatId.c, formatId.e, formatId.d);
    }

    @Override
    public final String toString() {
        return buildCacheKey() + "." + this.segmentIndex;
    }
}
