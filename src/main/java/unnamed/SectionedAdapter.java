/*
 * Combines an ordered list of child ItemList2 objects into one flat list by wrapping each in an
 * AdapterSection that stores its starting position. Structural changes go through createSectionAt
 * and removeSectionAt, which check for the main thread, attach or detach the section as its
 * child's data listener, and clear the lookup cache. The public callers then run updateOffsets
 * before notifying, so reported positions match the new layout. Reads such as get2, getItemId and
 * bindItem map a flat position to a section with findSection, using the cache and then a binary
 * search, and translate it with toLocal.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SectionedAdapter extends ListWrapperBase {
    public final List sections;
    public final boolean cacheRecent;
    /**
     * Number of sections whose child is itself a SectionedAdapter, kept in step by createSectionAt
     * and removeSectionAt.
     */
    private int nestedCount;
    private final boolean cacheLast;
    /**
     * The two most recent findSection results. invalidateCache clears them on every section-list
     * change so a removed section is never returned from the cache.
     */
    private transient AdapterSection lastSection;
    private transient AdapterSection previousSection;
    /**
     * When true, offsetOf and positionOf also look inside nested SectionedAdapter children.
     */
    private final boolean searchNested;

    public SectionedAdapter(boolean cacheLast, boolean cacheRecent, boolean searchNested) {
        this.sections = new ArrayList();
        this.cacheLast = cacheLast;
        this.cacheRecent = cacheRecent;
        this.searchNested = searchNested;
    }

    public SectionedAdapter() {
        throw null;
    }

    /**
     * Matches the child by identity, not equals, and returns its section's start. It returns -1
     * for null or when nothing matches, including after the optional nested search.
     */
    private int findOffset(ItemList2 targetList, boolean searchNested) {
        if (targetList != null) {
            Iterator iterator = this.sections.iterator();
            while (iterator.hasNext()) {
                AdapterSection section = (AdapterSection) iterator.next();
                if (section.itemList == targetList) {
                    return section.offset;
                }
            }
            if (searchNested) {
                return findNestedOffset(targetList);
            }
        }
        return -1;
    }

    private int findNestedOffset(ItemList2 targetList) {
        Iterator iterator = this.sections.iterator();
        while (iterator.hasNext()) {
            AdapterSection section = (AdapterSection) iterator.next();
            ItemList2 itemList = section.itemList;
            if (itemList instanceof SectionedAdapter) {
                // The recursion always passes true, so deeper levels are searched whatever their
                // own flag. A section at 10 holding a nested match at 4 gives 14.
                int nestedPosition = ((SectionedAdapter) itemList).findOffset(targetList, true);
                if (nestedPosition != -1) {
                    return section.offset + nestedPosition;
                }
            }
        }
        return -1;
    }

    protected AdapterSection createSection(ItemList2 items) {
        AdapterSection section = new AdapterSection(this, items);
        return section;
    }

    /**
     * Removes without recomputing offsets or notifying; callers do both afterwards.
     */
    protected AdapterSection removeSectionAt(int index) {
        AndroidUtils.checkOnMainThread();
        List list = this.sections;
        AdapterSection section = (AdapterSection) list.get(index);
        ItemList2 itemList = section.itemList;
        itemList.removeDataListener(section);
        if (itemList instanceof SectionedAdapter) {
            this.nestedCount--;
        }
        this.invalidateCache();
        return (AdapterSection) list.remove(index);
    }

    /**
     * Only the first section whose child is oldList by identity is replaced; when none matches,
     * nothing changes.
     */
    public void replaceSection(ItemList2 oldList, ItemList2 newList) {
        AndroidUtils.checkOnMainThread();
        List sections = this.sections;
        int index = 0;
        AdapterSection oldSection;
        ItemList2 itemList;
        while (true) {
            if (index >= sections.size()) {
                return;
            }
            oldSection = (AdapterSection) sections.get(index);
            itemList = oldSection.itemList;
            if (itemList == oldList) {
                break;
            }
            index++;
        }
        this.removeSectionAt(index);
        // The new section is inserted without its own notification so this method can report the
        // change once below.
        this.insertSection(index, newList, false);
        this.updateOffsets();
        // oldSection keeps its offset from before removal, and the old list's size is read now,
        // after detaching. Example at offset 10, old size 3 and new size 5: a tail call at (13,
        // 2), then the shared block (10, 3).
        if (!itemList.isEmpty()) {
            AdapterSection newSection = (AdapterSection) sections.get(index);
            int newSize = newSection.itemList.size2();
            int oldSize = itemList.size2();
            int oldOffset = oldSection.offset;
            int newOffset = newSection.offset;
            if (newSize > oldSize) {
                this.notifyRangeRemoved(oldOffset + oldSize, newSize - oldSize);
            } else if (oldSize > newSize) {
                this.notifyRangeInserted(newOffset + newSize, oldSize - newSize);
            }
            this.notifyRangeMoved(oldOffset, Math.min(oldSize, newSize));
        } else {
            // An empty old list means the whole new list is reported in one call.
            int newSize = ((AdapterSection) sections.get(index)).itemList.size2();
            if (newSize > 0) {
                this.notifyRangeRemoved(oldSection.offset, newSize);
            }
        }
    }

    @Override
    public final int size2() {
        List sections = this.sections;
        boolean isEmpty = sections.isEmpty();
        if (isEmpty) {
            return 0;
        } else {
            int lastIndex = sections.size();
            AdapterSection section = (AdapterSection) sections.get(lastIndex - 1);
            // The total is the end of the last section, so it depends on offsets being current.
            return section.endOffset();
        }
    }

    @Override
    public final long getItemId(int position) {
        AdapterSection section = findSection(position);
        long itemId = 0L;
        // Positions outside every section give id 0 instead of throwing; get2 likewise returns
        // null.
        if (section == null) {
            return itemId;
        } else {
            int local = section.toLocal(position);
            ItemList2 itemList2 = section.itemList;
            itemId = itemList2.getItemId(local);
        }
        return itemId;
    }

    @Override
    public final boolean contains(Object candidate) {
        for (AdapterSection section : (List<AdapterSection>) this.sections) {
            if (section.itemList.contains(candidate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get2(int position) {
        AdapterSection section = findSection(position);
        Object object = null;
        if (section == null) {
            return object;
        } else {
            int local = section.toLocal(position);
            ItemList2 itemList2 = section.itemList;
            object = itemList2.get2(local);
        }
        return object;
    }

    @Override
    public final void bindItem(ItemBundle bundle, int position) {
        // The base binding runs first, then the owning child binds with its local index.
        super.bindItem(bundle, position);
        AdapterSection section = findSection(position);
        if (section == null) {
            return;
        }
        int local = section.toLocal(position);
        ItemList2 itemList2 = section.itemList;
        itemList2.bindItem(bundle, local);
    }

    public final int sectionCount() {
        List sections = this.sections;
        return sections.size();
    }

    /**
     * Returns the index of the first section whose child is targetList by identity, or -1.
     */
    public final int indexOfSection(ItemList2 targetList) {
        if (targetList != null) {
            List sections = this.sections;
            if (!sections.isEmpty()) {
                for (int index = 0; index < sections.size(); index++) {
                    AdapterSection adapterSection = (AdapterSection) sections.get(index);
                    if (adapterSection.itemList == targetList) {
                        return index;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return size2() == 0;
    }

    /**
     * Returns the position just past targetList's items, i.e. its offset plus its size: a section
     * at 10 with 4 items gives 14. A nested match adds the target's own size to its nested offset.
     */
    public final int positionOf(ItemList2 targetList) {
        if (targetList != null) {
            Iterator iterator = this.sections.iterator();
            while (iterator.hasNext()) {
                AdapterSection section = (AdapterSection) iterator.next();
                if (section.itemList == targetList) {
                    return section.endOffset();
                }
            }
            if (this.searchNested) {
                int nestedOffset = this.findNestedOffset(targetList);
                if (nestedOffset != -1) {
                    return nestedOffset + targetList.size2();
                }
            }
        }
        return -1;
    }

    public final int offsetOf(ItemList2 targetList) {
        boolean searchNested = this.searchNested;
        return this.findOffset(targetList, searchNested);
    }

    public final ChangeRange addSection(int insertIndex, ItemList2 items, boolean notify) {
        // An index of -1 appends after the last section; any other index goes straight to
        // insertSection.
        if (insertIndex == -1) {
            List sections = this.sections;
            insertIndex = sections.size();
        }
        return this.insertSection(insertIndex, items, notify);
    }

    /**
     * With notify false and a non-empty list, the inserted range is returned for the caller to
     * report. The result is null when this method notifies itself or when the list is empty.
     */
    protected ChangeRange insertSection(int index, ItemList2 items, boolean notify) {
        AndroidUtils.checkOnMainThread();
        AdapterSection section = this.createSectionAt(items, index);
        // Offsets must be recomputed before section.offset is read, because a new section starts
        // at 0.
        this.updateOffsets();
        ItemList2 itemList = section.itemList;
        boolean isEmpty = itemList.isEmpty();
        ChangeRange changeRange = null;
        if (!isEmpty) {
            if (notify) {
                this.notifyRangeRemoved(section.offset, itemList.size2());
            } else {
                changeRange = new ChangeRange(section.offset, itemList.size2());
            }
        }
        return changeRange;
    }

    protected final void invalidateCache() {
        this.lastSection = null;
        this.previousSection = null;
    }

    /**
     * Reports removals with adjacent ranges merged. Example: ranges (2,3), (5,1) and (9,2) produce
     * calls (2,4) and (9,2). An empty list reports nothing.
     */
    public void removeRanges(List ranges) {
        if (!ranges.isEmpty()) {
            ArrayList sortedList = new ArrayList(ranges);
            // The sort works on a copy, leaving the caller's list untouched. The merge treats a
            // range as adjacent only when it starts exactly at the running block's end, so it
            // depends on this order.
            sortedList.sort(java.util.Comparator.comparing(new SwitchableFunction(14)));
            int start = ((ChangeRange) sortedList.get(0)).start;
            int size = sortedList.size();
            int count = 0;
            // Merge adjacent ranges so each contiguous block is reported once.
            for (int i = 0; i < size; i++) {
                ChangeRange range = (ChangeRange) sortedList.get(i);
                int rangeStart = range.start;
                if (rangeStart == start + count) {
                    count += range.count;
                } else {
                    this.notifyRangeRemoved(start, count);
                    count = range.count;
                    start = rangeStart;
                }
            }
            this.notifyRangeRemoved(start, count);
        }
    }

    public void removeSection(ItemList2 items) {
        AndroidUtils.checkOnMainThread();
        List sections = this.sections;
        // The scan runs from the end, so when one list backs several sections only the last of
        // them is removed.
        int i = sections.size() - 1;
        while (i >= 0) {
            AdapterSection adapterSection = (AdapterSection) sections.get(i);
            ItemList2 itemList = adapterSection.itemList;
            if (itemList != items) {
                i--;
                continue;
            }
            this.removeSectionAt(i);
            this.updateOffsets();
            if (!itemList.isEmpty()) {
                // adapterSection.offset still holds its start from before removal, which marks the
                // vacated positions.
                this.notifyRangeInserted(adapterSection.offset, itemList.size2());
            }
            break;
        }
    }

    /**
     * Gives each section the running total of earlier section sizes. Sizes 3, 0 and 5 give offsets
     * 0, 3 and 3 and a total of 8; an empty section shares its neighbour's start.
     */
    protected final void updateOffsets() {
        int offset = 0;
        for (AdapterSection adapterSection : (List<AdapterSection>) this.sections) {
            adapterSection.offset = offset;
            offset = adapterSection.endOffset();
        }
    }

    /**
     * Removes sections startSectionIndex through endSectionIndex inclusive. Returns false without
     * changes when there are no sections, the indices are out of order, or the end index is past
     * the last section.
     */
    public boolean removeItems(int startSectionIndex, int endSectionIndex) {
        AndroidUtils.checkOnMainThread();
        List sections = this.sections;
        boolean isEmpty = sections.isEmpty();
        boolean removed = false;
        if (!isEmpty && startSectionIndex <= endSectionIndex && endSectionIndex < sections.size()) {
            // The block's bounds are captured before removal, since removed sections no longer
            // contribute to the offsets.
            int removedBlockEnd = ((AdapterSection) sections.get(endSectionIndex)).endOffset();
            int removedBlockStart = ((AdapterSection) sections.get(startSectionIndex)).offset;
            // Removing from the highest index down keeps lower indices valid while the list
            // shrinks.
            for (int i = endSectionIndex; i >= startSectionIndex; i--) {
                this.removeSectionAt(i);
            }

            this.updateOffsets();
            int removedCount = removedBlockEnd - removedBlockStart;
            if (removedCount > 0) {
                this.notifyRangeInserted(removedBlockStart, removedCount);
            }
            removed = true;
        }
        return removed;
    }

    public boolean clearAll() {
        AndroidUtils.checkOnMainThread();
        List sections = this.sections;
        boolean isEmpty = sections.isEmpty();
        boolean cleared = false;
        if (!isEmpty) {
            // The total is taken before removal; no updateOffsets is needed because no sections
            // remain.
            int totalOffset = this.size2();
            for (int i = sections.size() - 1; i >= 0; i--) {
                this.removeSectionAt(i);
            }
            if (totalOffset > 0) {
                this.notifyRangeInserted(0, totalOffset);
            }
            cleared = true;
        }
        return cleared;
    }

    protected final AdapterSection createSectionAt(ItemList2 items, int index) {
        // Going through the overridable createSection lets subclasses supply their own section
        // type; the listener is attached before the section joins the list.
        AdapterSection section = this.createSection(items);
        ItemList2 itemList = section.itemList;
        itemList.addDataListener(section);
        boolean isSectioned = itemList instanceof SectionedAdapter;
        if (isSectioned) {
            this.nestedCount++;
        }
        this.sections.add(index, section);
        this.invalidateCache();
        return section;
    }

    public final AdapterSection findSection(int position) {
        // Out-of-range positions, including every position in an empty adapter, return null.
        if (position >= 0 && position < this.size2()) {
            boolean cacheRecent = this.cacheRecent;
            AdapterSection section;
            // Check the most recently used sections before searching.
            if (this.cacheLast || cacheRecent) {
                section = this.lastSection;
                if (section != null && position >= section.offset && position < section.endOffset()) {
                    return section;
                }
                // On a hit in previousSection the two cache entries swap, so the most recent hit
                // always sits in lastSection. With only cacheLast set, just lastSection is
                // checked.
                if (cacheRecent) {
                    AdapterSection previous = this.previousSection;
                    if (previous != null && position >= previous.offset && position < previous.endOffset()) {
                        this.previousSection = section;
                        this.lastSection = previous;
                        return previous;
                    }
                }
            }
            List sections = this.sections;
            int max = sections.size() - 1;
            int min = 0;
            // Example with offsets 0, 3, 3 and a total of 8: position 4 probes index 1 (range 3 to
            // 3, empty) and moves right, then matches index 2 (3 to 8). Empty sections are never
            // returned.
            while (min <= max) {
                int mid = (min + max) >> 1;
                section = (AdapterSection) sections.get(mid);
                if (position < section.offset) {
                    max = mid - 1;
                    continue;
                }
                if (position >= section.endOffset()) {
                    min = mid + 1;
                    continue;
                }
                // A new hit pushes the old lastSection into previousSection unless it is the same
                // section.
                if (cacheRecent && !section.equals(this.lastSection)) {
                    this.previousSection = this.lastSection;
                }
                this.lastSection = section;
                return section;
            }
        }
        return null;
    }
}
