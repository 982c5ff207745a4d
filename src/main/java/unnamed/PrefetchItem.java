package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One queued neighbour to prefetch: its index, its item, and whether it is the immediate next one
 * (delta 1).
 */
public final class PrefetchItem {

    public final SequenceIndex index;

    public final SequenceItem sequenceItem;

    public final boolean isNext;

    public PrefetchItem(SequenceIndex index, SequenceItem sequenceItem, boolean isNext) {
        // Rejects a null item; index is not checked here, but hashCode dereferences it, so it
        // needs a non-null index.
        sequenceItem.getClass();
        this.index = index;
        this.sequenceItem = sequenceItem;
        this.isNext = isNext;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PrefetchItem)) {
            return false;
        }
        PrefetchItem item = (PrefetchItem) object;
        if (Intrinsics.areEqual(this.index, item.index) && Intrinsics.areEqual(this.sequenceItem, item.sequenceItem) && this.isNext == item.isNext) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines index, item and isNext with factor 31, matching the fields equals compares.
        return (((this.index.hashCode() * 31) + this.sequenceItem.hashCode()) * 31) + SharedHelpers.hashBoolean(this.isNext);
    }

    @Override
    public final String toString() {
        return "PrefetchItem(index=" + this.index + ", sequenceItem=" + this.sequenceItem + ", isNext=" + this.isNext + ")";
    }
}
