/*
 * Item source that keeps its items in an ArrayList ordered by a comparator and reports changes as
 * a computed diff. add, addAll, setItemAt and replaceAllItems each copy the list, apply the change
 * through insertSorted, re-sort, and then call dispatchDiff, so listeners get the updates between
 * the copy and the result. Items are keyed by a description string taken from their detail
 * message, and a new item whose key matches an existing one replaces it. putKeyed stores an int
 * pair per key in itemsByKey, which findEntryFor reads before falling back to values carried by
 * the item itself.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class KeyedSortedList extends ListWrapperBase implements ItemSource {
    /**
     * keyToEntry builds entries only when mode is 2; for any other value it returns null.
     */
    private final int mode;
    /**
     * A value of 3 reverses the whole comparator; any other value keeps its natural direction.
     */
    private final int sortOrder;
    private final List items;
    /**
     * Maps an item key to the ComparableValues stored by putKeyed. insertSorted and setItemAt drop
     * the entries for the keys they touch.
     */
    private final HashMap itemsByKey;
    private final Comparator comparator;

    public KeyedSortedList(int mode, int sortOrder) {
        this.mode = mode;
        this.sortOrder = sortOrder;
        this.items = new ArrayList();
        this.itemsByKey = new HashMap();
        SortKeyFunction keyFunction = new SortKeyFunction(16);
        SortKeyChain innerChain = new SortKeyChain(keyFunction, 13);
        SortKeyChain outerChain = new SortKeyChain(innerChain, 17, null);
        Comparator sortComparator = new SortComparator(outerChain, this, 4);
        if (sortOrder == 3) {
            sortComparator = sortComparator.reversed();
        }
        this.comparator = sortComparator;
    }

    private final ComparableValues keyToEntry(ValueHolder key) {
        // A pair is built only when mode is 2 and the key holds kind 1. It carries the message's
        // start and end, so start 5 and end 9 give ComparableValues(5, 9); every other case
        // returns null.
        if (this.mode - 1 == 1) {
            int kind = key.valueKind;
            if (kind == 1) {
                ValueMessage2 value;
                if (kind == 1) {
                    value = (ValueMessage2) key.value;
                } else {
                    value = ValueMessage2.DEFAULT_INSTANCE;
                }
                value.getClass();
                return new ComparableValues(value.start, value.end);
            }
        }
        return null;
    }

    // Replaces the item that has the same key, or appends the item otherwise.
    private final void insertSorted(Object item) {
        // A null key means the item is unkeyed. It is appended without any search, so duplicates
        // of such items can coexist.
        String key = keyOf(item);
        if (key != null) {
            // The incoming key's stored entry is discarded, so findEntryFor falls back to the new
            // item's own values until putKeyed stores one again.
            this.itemsByKey.remove(key);
            List list = this.items;
            Iterator it = list.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(keyOf(it.next()), key)) {
                    break;
                }
                index++;
            }
            if (index >= 0) {
                list.set(index, item);
                return;
            }
        }
        this.items.add(item);
    }

    private final void dispatchDiff(List oldItems, List newItems) {
        // oldItems is a copy made before the change and newItems is the live list after it. The
        // computed updates reach this list's notify methods through ListUpdateForwarder.
        DiffComputer.computeDiff(new ListDiffCallback(oldItems, newItems), true).dispatchUpdatesTo(new ListUpdateForwarder(this));
    }

    /**
     * Accepts a DetailContainer directly or unwraps one from a DisposableWrapper. Null and
     * anything else yield null.
     */
    private static final DetailContainer asKeyedItem(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof DetailContainer) {
            return (DetailContainer) value;
        }
        if (value instanceof DisposableWrapper) {
            return ((DisposableWrapper) value).message;
        }
        return null;
    }

    /**
     * The key is the detail's description, but only when bit 0x1000000 of its bitField is set;
     * otherwise, or when the item is not keyed, the key is null. A missing detail message is
     * replaced by DetailedItem.DEFAULT_INSTANCE, whose own flags then decide.
     */
    private static final String keyOf(Object item) {
        DetailContainer keyedItem = asKeyedItem(item);
        String key = null;
        if (keyedItem != null) {
            DetailedItem details = keyedItem.c;
            if (details == null) {
                details = DetailedItem.DEFAULT_INSTANCE;
            }
            if (details != null) {
                if ((details.bitField & 0x1000000) == 0) {
                    details = null;
                }
                if (details != null) {
                    key = details.description;
                }
            }
        }
        return key;
    }

    @Override
    public final int size2() {
        return this.items.size();
    }

    @Override
    public final boolean add(Object entry) {
        entry.getClass();
        AndroidUtils.checkOnMainThread();
        List list = this.items;
        // The copy must be taken before insertSorted changes the list, because dispatchDiff
        // compares it against the same list object after sorting.
        List oldItems = CollectionsKt.toList(list);
        this.insertSorted(entry);
        CollectionsKt.sortWith(list, this.comparator);
        this.dispatchDiff(oldItems, list);
        return true;
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        elements.getClass();
        AndroidUtils.checkOnMainThread();
        if (elements.isEmpty()) {
            return false;
        }
        List list = this.items;
        List oldItems = CollectionsKt.toList(list);
        Iterator it = elements.iterator();

        while (it.hasNext()) {
            // A later element with an already seen key replaces the earlier one, so adding [a1,
            // a2] with the same key leaves only a2.
            this.insertSorted(it.next());
        }

        CollectionsKt.sortWith(list, this.comparator);
        this.dispatchDiff(oldItems, list);
        return true;
    }

    @Override
    public final long getItemId(int position) {
        long id = position;
        return id;
    }

    @Override
    public final void clear() {
        AndroidUtils.checkOnMainThread();
        List list = this.items;
        int itemCount = list.size();
        list.clear();
        this.notifyRangeInserted(0, itemCount);
    }

    @Override
    public final boolean contains(Object element) {
        element.getClass();
        return this.items.contains(element);
    }

    @Override
    public final Object get2(int index) {
        return this.items.get(index);
    }

    @Override
    public final void copyItemsTo(Collection collection) {
        collection.addAll(this.items);
    }

    @Override
    public final boolean putKeyed(String str, ValueHolder key) {
        str.getClass();
        key.getClass();
        AndroidUtils.checkOnMainThread();
        ComparableValues entry = keyToEntry(key);
        if (entry != null) {
            List list = this.items;
            if (!list.isEmpty()) {
                Iterator conv = list.iterator();

                while (conv.hasNext()) {
                    if (Intrinsics.areEqual(keyOf(conv.next()), str)) {
                        this.itemsByKey.put(str, entry);
                        Comparator comparator = this.comparator;
                        List oldItems = CollectionsKt.toList(list);
                        CollectionsKt.sortWith(list, comparator);
                        this.dispatchDiff(oldItems, list);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int startPos, int count) {
        AndroidUtils.checkOnMainThread();

        // count must be positive; zero or a negative count throws IllegalArgumentException before
        // any bounds check. Example: startPos 2 with count 3 clears indices 2 to 4 through
        // subList(2, 5).
        boolean valid = count > 0;
        if (valid) {
            int lastIndex = startPos + count;
            List list = this.items;
            Preconditions.checkRangeBounds(startPos, lastIndex, list.size());
            list.subList(startPos, lastIndex).clear();
            this.notifyRangeInserted(startPos, count);
            return;
        }
        String message = "Failed requirement.";
        throw new IllegalArgumentException(message);
    }

    @Override
    public final void setItemAt(int position, Object entry) {
        entry.getClass();
        AndroidUtils.checkOnMainThread();
        List list = this.items;
        Preconditions.checkIndex(position, list.size(), "index");
        List oldItems = CollectionsKt.toList(list);
        Object removeData = list.remove(position);
        String key = keyOf(removeData);
        if (key != null) {
            this.itemsByKey.remove(key);
        }
        this.insertSorted(entry);
        CollectionsKt.sortWith(list, this.comparator);
        this.dispatchDiff(oldItems, list);
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final void move(int from, int to) {
    }

    @Override
    public final void replaceItem(Object oldEntry, Object newEntry) {
        oldEntry.getClass();
        newEntry.getClass();
        AndroidUtils.checkOnMainThread();
        // The lookup uses equals; if oldEntry is absent, nothing happens.
        int indexOf = this.items.indexOf(oldEntry);
        if (indexOf >= 0) {
            this.setItemAt(indexOf, newEntry);
        }
    }

    @Override
    public final void replaceAllItems(Collection newItems) {
        AndroidUtils.checkOnMainThread();
        List list = this.items;
        List oldItems = CollectionsKt.toList(list);
        // Items in newItems that share a key collapse to the last one, because insertSorted
        // replaces on a key match.
        list.clear();
        Iterator it = newItems.iterator();

        while (it.hasNext()) {
            this.insertSorted(it.next());
        }

        CollectionsKt.sortWith(list, this.comparator);
        this.dispatchDiff(oldItems, list);
    }

    /**
     * Prefers the pair stored by putKeyed under the item's key. Otherwise it derives one from the
     * item's own detail icon value through keyToEntry, substituting default instances for missing
     * messages. It returns null for items that are neither a DetailContainer nor a wrapped one,
     * and when mode is not 2 or the value kind is not 1.
     */
    public final ComparableValues findEntryFor(Object item) {
        String key = keyOf(item);
        if (key != null) {
            ComparableValues entry = (ComparableValues) this.itemsByKey.get(key);
            if (entry != null) {
                return entry;
            }
        }
        DetailContainer keyedItem = asKeyedItem(item);
        if (keyedItem != null) {
            DetailedItem details = keyedItem.c;
            if (details == null) {
                details = DetailedItem.DEFAULT_INSTANCE;
            }
            if (details != null) {
                TargetSpec icon = details.icon;
                if (icon == null) {
                    icon = TargetSpec.DEFAULT_INSTANCE;
                }
                if (icon != null) {
                    ValueHolder vh = icon.value;
                    if (vh == null) {
                        vh = ValueHolder.DEFAULT_INSTANCE;
                    }
                    if (vh != null) {
                        return this.keyToEntry(vh);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final Object remove(int position) {
        AndroidUtils.checkOnMainThread();
        List list = this.items;
        Preconditions.checkIndex(position, list.size(), "index");
        Object result = list.remove(position);
        this.notifyItemInserted(position);
        return result;
    }

    @Override
    public final boolean remove(Object element) {
        element.getClass();
        AndroidUtils.checkOnMainThread();
        int index = this.items.indexOf(element);
        if (index >= 0) {
            this.remove(index);
            return true;
        }
        return false;
    }

    @Override
    public final void add(int index, Object element) {
        element.getClass();
        this.add(element);
    }
}
