/*
 * Immutable pair of a non-null queue item and its flat position across queue sections, compared by
 * value.
 */
package unnamed;

public final class VideoItemAndSequencerIndex {
    public final Object item;
    public final int sequencerIndex;

    public VideoItemAndSequencerIndex(Object item, int sequencerIndex) {
        // Rejecting a null item lets equals, hashCode and toString dereference it without checks.
        if (item == null) {
            throw new NullPointerException("Null item");
        }
        this.item = item;
        this.sequencerIndex = sequencerIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof VideoItemAndSequencerIndex) && item.equals(((VideoItemAndSequencerIndex) obj).item)
                && sequencerIndex == ((VideoItemAndSequencerIndex) obj).sequencerIndex;
    }

    @Override
    public final int hashCode() {
        // Mixes the item's hash and the index with the multiplier 1000003, so values that are
        // equal under equals hash the same.
        return (1000003 * (1000003 ^ item.hashCode())) ^ sequencerIndex;
    }

    @Override
    public final String toString() {
        return "VideoItemAndSequencerIndex{item=" + item.toString() + ", sequencerIndex=" + sequencerIndex + "}";
    }

    public VideoItemAndSequencerIndex() {
        throw null;
    }
}
