/*
 * Holds an embedded metadata list together with the buffered media segment it was taken from and
 * an ingestion offset in microseconds. The constructor rejects a null list or segment, so equals,
 * hashCode and toString can read both fields without null checks. Two instances are equal when all
 * three fields match.
 */
package unnamed;

final class EmbeddedMetadataWithSegment {
    public final MetadataList embeddedMetadataList;
    public final SegmentTimeline2 bufferedMediaSegment;
    public final long ingestionOffsetUs;

    public EmbeddedMetadataWithSegment(MetadataList embeddedMetadataList, SegmentTimeline2 bufferedMediaSegment, long ingestionOffsetUs) {
        // Null checks run in field order, so a null list is reported even if the segment is also
        // null.
        if (embeddedMetadataList == null) {
            throw new NullPointerException("Null embeddedMetadataList");
        }
        this.embeddedMetadataList = embeddedMetadataList;
        if (bufferedMediaSegment == null) {
            throw new NullPointerException("Null bufferedMediaSegment");
        }
        this.bufferedMediaSegment = bufferedMediaSegment;
        this.ingestionOffsetUs = ingestionOffsetUs;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof EmbeddedMetadataWithSegment)) {
            return false;
        }
        EmbeddedMetadataWithSegment other = (EmbeddedMetadataWithSegment) object;
        return Preconditions.equal(this.embeddedMetadataList, other.embeddedMetadataList)
                && this.bufferedMediaSegment.equals(other.bufferedMediaSegment)
                && this.ingestionOffsetUs == other.ingestionOffsetUs;
    }

    @Override
    public final int hashCode() {
        int hash = this.embeddedMetadataList.hashCode();
        // Hashing follows the usual multiply-and-xor scheme with the prime 1000003, folding each
        // field into the running value in declaration order.
        int combined = 1000003 * (hash ^ 1000003);
        hash = this.bufferedMediaSegment.hashCode();
        hash = (combined ^ hash) * 1000003;
        long offset = this.ingestionOffsetUs;
        // The 64-bit offset is folded to 32 bits by xoring its high and low halves; for example
        // 0x1_0000_0002 gives 1 ^ 2 = 3.
        return hash ^ ((int) ((offset >>> 32) ^ offset));
    }

    @Override
    public final String toString() {
        String metadataText = this.embeddedMetadataList.toString();
        String segmentText = this.bufferedMediaSegment.toString();
        long offset = this.ingestionOffsetUs;
        return "EmbeddedMetadataWithSegment{embeddedMetadataList=" + metadataText + ", bufferedMediaSegment=" + segmentText + ", ingestionOffsetUs=" + offset + "}";
    }

    public EmbeddedMetadataWithSegment() {
        throw null;
    }
}
