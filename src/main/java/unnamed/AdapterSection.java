/*
 * Tracks one child list inside a SectionedAdapter, holding where that child's items start in the
 * parent's flat positions and relaying the child's change callbacks to the parent shifted by that
 * start. The parent writes offset during updateOffsets. Each callback here asks the parent to
 * recompute offsets first, so the shift reflects the current sizes of earlier sections. lastSize
 * keeps the child's size as of the previous callback, which onDataChanged needs in order to tell
 * how many positions were added or dropped.
 */
package unnamed;

public class AdapterSection implements DataObserver {
    public final ItemList2 itemList;
    final SectionedAdapter parent;
    private int lastSize;
    /**
     * First parent-wide position of this section; it is only current after the parent's latest
     * updateOffsets.
     */
    public int offset;

    public AdapterSection(SectionedAdapter parent, ItemList2 itemList) {
        this.parent = parent;
        // Calling getClass on a null itemList throws NullPointerException here, before any field
        // depends on it.
        itemList.getClass();
        this.itemList = itemList;
        this.offset = 0;
        int lastSize = itemList.size2();
        this.lastSize = lastSize;
    }

    /**
     * Converts a parent-wide position to an index in itemList with no range check, e.g. offset 10
     * and position 12 give 2.
     */
    public final int toLocal(int position) {
        return position - this.offset;
    }

    @Override
    public void onRangeChanged(int start, int count) {
        SectionedAdapter parent = this.parent;
        parent.updateOffsets();
        // The local start is shifted to a parent position; count passes through unchanged.
        int globalPosition = this.offset + start;
        parent.notifyRangeMoved(globalPosition, count);
        ItemList2 itemList = this.itemList;
        int newSize = itemList.size2();
        this.lastSize = newSize;
    }

    public final int endOffset() {
        ItemList2 itemList = this.itemList;
        int size = itemList.size2();
        return this.offset + size;
    }

    @Override
    public void onDataChanged() {
        SectionedAdapter parent = this.parent;
        parent.updateOffsets();
        ItemList2 itemList = this.itemList;
        int newSize = itemList.size2();
        int oldSize = this.lastSize;
        // Positions up to the smaller of the old and new sizes are reported as one block at this
        // section's start, and the difference is reported as a tail. Example at offset 10 with old
        // size 5 and new size 2: block (10, 2), then a call at 12 with count 3.
        int minSize = Math.min(oldSize, newSize);
        if (minSize > 0) {
            int offset = this.offset;
            parent.notifyRangeMoved(offset, minSize);
        }
        oldSize = this.lastSize;
        if (oldSize > minSize) {
            int globalStart = this.offset + minSize;
            int oldCount = this.lastSize;
            int diff = oldCount - minSize;
            parent.notifyRangeInserted(globalStart, diff);
        } else if (newSize > minSize) {
            int globalStart = this.offset + minSize;
            int newCount = newSize - minSize;
            parent.notifyRangeRemoved(globalStart, newCount);
        }
        // Refreshed last, so the next whole-list change compares against this size.
        this.lastSize = newSize;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        SectionedAdapter parent = this.parent;
        parent.updateOffsets();
        // Both positions are shifted to parent positions and passed as a start/end pair, not as a
        // count.
        int start = fromPosition + this.offset;
        int end = this.offset + toPosition;
        parent.notifyRangeChanged(start, end);
        ItemList2 itemList = this.itemList;
        int newSize = itemList.size2();
        this.lastSize = newSize;
    }

    @Override
    public void onRangeInserted(int position, int count) {
        SectionedAdapter parent = this.parent;
        parent.updateOffsets();
        // Only the position is shifted by offset; the count is unchanged.
        int globalStart = this.offset + position;
        parent.notifyRangeRemoved(globalStart, count);
        ItemList2 itemList = this.itemList;
        int newSize = itemList.size2();
        this.lastSize = newSize;
    }

    @Override
    public void onRangeRemoved(int position, int count) {
        SectionedAdapter parent = this.parent;
        parent.updateOffsets();
        int globalStart = this.offset + position;
        parent.notifyRangeInserted(globalStart, count);
        ItemList2 itemList = this.itemList;
        int newSize = itemList.size2();
        this.lastSize = newSize;
    }
}
