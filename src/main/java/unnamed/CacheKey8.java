/*
 * Key made from a widget item, the stable id and rank read from that item's span metadata at
 * construction, and a timestamp supplied by the caller. equals and hashCode use exactly those four
 * fields. The public, non-final owner field is left out, so reassigning owner never changes a
 * key's identity in a hash set or map.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey8 {
    public final WidgetItem entity;
    public final String stableId;
    public final long timestamp;
    public final int rank;
    public ObjectHolder3 owner;

    public CacheKey8(ObjectHolder3 owner, WidgetItem entity, long timestamp) {
        this.owner = owner;
        this.entity = entity;
        this.stableId = SpanUtils.metadataOf(entity).stableId;
        this.timestamp = timestamp;
        this.rank = SpanUtils.metadataOf(entity).rank;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        boolean result;
        if (other != this) {
            if (other instanceof CacheKey8) {
                CacheKey8 key = (CacheKey8)other;
                // Two keys match only when entity, stableId, timestamp and rank all agree.
                // Differing owners do not matter.
                if (Objects.equals(key.entity, this.entity) && Objects.equals(key.stableId, this.stableId) && key.timestamp == this.timestamp && key.rank == this.rank) {
                    result = same;
                    return result;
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
        WidgetItem entity = this.entity;
        String stableId = this.stableId;
        Long timestamp = this.timestamp;
        Integer rank = this.rank;
        // timestamp and rank are boxed so that Objects.hash combines the same four fields that
        // equals compares, which keeps hashCode consistent with equals.
        Object[] values = new Object[]{entity, stableId, timestamp, rank};
        return Objects.hash(values);
    }
}
