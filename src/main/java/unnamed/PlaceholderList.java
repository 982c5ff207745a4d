/*
 * Presents a MutableItemList with an optional extra item after its last element: positions 0 to
 * n-1 belong to the source and position n, the source size, to the placeholder when one is set.
 * Reads, binding and removals check that position first and otherwise delegate to the source,
 * while inserts are limited to source positions, so the placeholder always stays last. Placeholder
 * changes are announced through this list's own batchUpdater, and a listener registered on the
 * source at construction links source changes to this list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class PlaceholderList implements MutableItemList {
    public MutableItemList source;
    /**
     * Observers kept here bind the placeholder row; the same observers are also handed to the
     * source.
     */
    public final ArrayList<BindObserver> observers;
    public final SharedHelper batchUpdater;
    private Object placeholder;
    public final DataObserverImpl sourceListener;

    public PlaceholderList(MutableItemList source) {
        this.source = source;
        this.observers = new ArrayList<>();
        this.batchUpdater = new SharedHelper((char[]) null, (char[]) null);
        this.sourceListener = new DataObserverImpl(this, 4);
        this.source.addDataListener(this.sourceListener);
    }

    @Override
    public final int size2() {
        // Example: 3 source items plus a placeholder give 4, with the placeholder at index 3.
        return this.source.size2() + (this.placeholder != null ? 1 : 0);
    }
    @Override
    public final void add(int index, Object item) {
        item.getClass();
        // Index may equal the source size, which appends just before the placeholder; a null item
        // throws on getClass and an out-of-range index throws IllegalArgumentException.
        if (!(index >= 0 && index <= this.source.size2()))
            throw new IllegalArgumentException("Failed requirement.");
        this.source.add(index, item);
    }
    @Override
    public final boolean addAll(int index, Collection items) {
        items.getClass();
        if (!(index >= 0 && index <= this.source.size2()))
            throw new IllegalArgumentException("Failed requirement.");
        return this.source.addAll(index, items);
    }
    @Override
    public final long getItemId(int index) {
        // Long.MAX_VALUE is the fixed id of the placeholder row; other indexes use the source's
        // ids.
        return this.placeholder != null && index == this.source.size2() ? Long.MAX_VALUE : this.source.getItemId(index);
    }
    @Override
    public final void clear() {
        this.source.clear();
        // Clearing the source first means the placeholder's removal is reported at index 0, where
        // it sits once the source is empty.
        setPlaceholder(null);
    }
    @Override
    public final boolean contains(Object item) {
        item.getClass();
        Object placeholder = this.placeholder;
        return placeholder != null && Intrinsics.areEqual(item, placeholder) || this.source.contains(item);
    }
    @Override
    public final Object get2(int index) {
        Object obj = this.placeholder;
        return obj != null && index == this.source.size2() ? obj : this.source.get2(index);
    }
    @Override
    public final void addObserver(BindObserver observer) {
        this.observers.add(observer);
        this.source.addObserver(observer);
    }
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (Intrinsics.areEqual(this.getClass(), other == null ? null : other.getClass())) {
                other.getClass();
                PlaceholderList list = (PlaceholderList)other;
                return Intrinsics.areEqual(this.source, list.source) && Intrinsics.areEqual(this.placeholder, list.placeholder);
            }
            return false;
        }
        return true;
    }
    @Override
    public final void bindItem(PresentContext holder, int index) {
        // Every observer registered here binds the placeholder row, receiving this list rather
        // than the source as the list argument.
        if (this.placeholder != null && index == this.source.size2()) {
            Iterator iter = this.observers.iterator();
            iter.getClass();
            while (iter.hasNext()) {
                Object obj = iter.next();
                obj.getClass();
                BindObserver item = (BindObserver)obj;
                item.bind(holder, this, index);
            }
        } else {
            this.source.bindItem(holder, index);
        }
    }
    @Override
    public final void addDataListener(DataChangeListener listener) {
        listener.getClass();
        this.batchUpdater.addListener(listener);
    }
    @Override
    public final void collectItems(Collection items) {
        source.collectItems(items);
        final Object item = this.placeholder;
        // Added last to match its position after the source items.
        if (item != null) items.add(item);
    }
    @Override
    public final void removeDataListener(DataChangeListener listener) {
        listener.getClass();
        batchUpdater.removeListener(listener);
    }
    @Override
    public final boolean saveState(String key, StateBundle bundle) {
        key.getClass();
        bundle.getClass();
        // Only source state is saved; the placeholder is not written to the bundle.
        return this.source.saveState(key, bundle);
    }
    @Override
    public final int hashCode() {
        int place = this.source.hashCode();
        // Combines the same two fields that equals compares, so equal lists hash alike.
        return place * 31 + (this.placeholder != null ? this.placeholder.hashCode() : 0);
    }
    @Override
    public final void removeRange(int start, int count) {
        // Example: 5 source items and a placeholder, removeRange(3, 3): 3 + 3 equals 5 + 1, so the
        // placeholder is cleared and source.removeRange(3, 2) drops items 3 and 4. Clearing it
        // first reports its removal at index 5, its position before the source shrinks.
        if (this.placeholder != null && start + count == this.source.size2() + 1) {
            this.setPlaceholder(null);
            if (count > 1) this.source.removeRange(start, count - 1);
        } else {
            this.source.removeRange(start, count);
        }
    }
    @Override
    public final void replaceItem(int start, Object item) {
        item.getClass();
        if (this.placeholder != null && start == this.source.size2()) {
            this.setPlaceholder(item);
        } else {
            this.source.replaceItem(start, item);
        }
    }
    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty() && this.placeholder == null;
    }
    @Override
    public final void moveItem(int from, int to) {
        this.source.moveItem(from, to);
    }
    @Override
    public final void replaceValue(Object object, Object item) {
        object.getClass();
        item.getClass();
        if (this.placeholder != null && Intrinsics.areEqual(object, this.placeholder)) {
            this.setPlaceholder(item);
        } else {
            source.replaceValue(object, item);
        }
    }
    @Override
    public final void removeAllItems(Collection objects) {
        source.removeAllItems(objects);
        // The placeholder is cleared whether or not it was among the objects.
        this.setPlaceholder(null);
    }

    public final void setPlaceholder(Object item) {
        // Setting an equal value is a no-op, so no event is sent. Going from null to a value
        // reports an insert at the source size, and from a value to null a removal of one row
        // there.
        if (!Intrinsics.areEqual(this.placeholder, item)) {
            final Object old = this.placeholder;
            this.placeholder = item;
            int index = source.size2();
            if (old == null) batchUpdater.notifyItemInserted(index);
            else {
                if (item == null) batchUpdater.notifyItemsRemoved(index, 1);
                else batchUpdater.notifyItemMoved(index, 1);
            }
        }
    }

    @Override
    public final Object remove(int index) {
        Object ret;
        if (this.placeholder != null && index == this.source.size2()) {
            ret = this.placeholder;
            this.setPlaceholder(null);
        } else {
            ret = source.remove(index);
        }
        return ret;
    }
    @Override
    public final boolean remove(Object obj) {
        obj.getClass();
        Object place = this.placeholder;
        // When the placeholder matches, only it is removed and the source is not searched.
        if (place != null && Intrinsics.areEqual(obj, place)) {
            this.setPlaceholder(null);
            return true;
        } else {
            return this.source.remove(obj);
        }
    }
    @Override
    public final boolean add(Object item) {
        item.getClass();
        // Appends to the source, so the new item lands before the placeholder.
        return source.add(item);
    }
}
