/*
 * List that is checked to run on the main thread, built on NotifyingList's delegate list and
 * exposed as an ItemSource. add, addAll, clear, move and remove(int) go through the superclass
 * after the thread check. removeRange, setItemAt, replaceAllItems and removeIf edit the delegate
 * directly and then report through the inherited notifier. A separate ObserverRegistry handles
 * item binding, and removing a data listener disposes wrapped items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ObservedList extends NotifyingList implements ItemSource {
    private final ObserverRegistry observers = new ObserverRegistry();

    public ObservedList() {
        super(new ArrayList(), new SharedHelper((char[]) null, (char[]) null));
    }

    @Override
    public final int size2() {
        return this.size();
    }

    @Override
    public final void add(int index, Object element) {
        AndroidUtils.checkOnMainThread();
        super.add(index, element);
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        AndroidUtils.checkOnMainThread();
        return super.addAll(index, elements);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so an item's id changes whenever it moves.
        long id = position;
        return id;
    }

    @Override
    public void clear() {
        AndroidUtils.checkOnMainThread();
        super.clear();
    }

    @Override
    public final Object get2(int position) {
        return this.get(position);
    }

    @Override
    public final void addObserver(ListObserver listener) {
        this.observers.addListener(listener);
    }

    @Override
    public final void bindItem(ItemBundle view, int position) {
        // Binding is handed to the ObserverRegistry together with this list and the position.
        this.observers.bindAll(view, this, position);
    }

    @Override
    public void addDataListener(DataChangeListener listener) {
        super.addListener(listener);
    }

    @Override
    public final void copyItemsTo(Collection out) {
        out.addAll(this.delegate);
    }

    @Override
    public final void removeDataListener(DataChangeListener listener) {
        super.removeListener(listener);
        // After the listener is removed, each current item is passed to
        // DisposableWrapper.disposeIfWrapper; the items stay in the list.
        for (Object item : this.delegate) {
            DisposableWrapper.disposeIfWrapper(item);
        }
    }

    @Override
    public final boolean putKeyed(String str, ValueHolder key) {
        str.getClass();
        key.getClass();
        // Keyed entries are not supported here; after the null checks this always returns false.
        return false;
    }

    @Override
    public final void removeRange(int start, int count) {
        AndroidUtils.checkOnMainThread();
        ViewUtils.checkPositionInBounds(start, size() - 1);
        ViewUtils.checkPositionInBounds(start + count, size());
        // Removing at start repeatedly works because each removal shifts the next item into start.
        // For example, start 1 with count 3 on [a, b, c, d, e] removes b, c and d.
        for (int i = 0; i < count; i++) {
            this.delegate.remove(start);
        }
        this.notifier.notifyItemsRemoved(start, count);
    }

    @Override
    public final void setItemAt(int i, Object entry) {
        AndroidUtils.checkOnMainThread();
        // An index at or past size throws IllegalArgumentException before entry is null-checked.
        if (i >= size()) {
            throw new IllegalArgumentException();
        }
        entry.getClass();
        this.delegate.set(i, entry);
        this.notifier.notifyItemMoved(i, 1);
    }

    @Override
    public final void move(int from, int to) {
        AndroidUtils.checkOnMainThread();
        super.move(from, to);
    }

    @Override
    public final void replaceItem(Object oldEntry, Object newEntry) {
        AndroidUtils.checkOnMainThread();
        oldEntry.getClass();
        newEntry.getClass();
        int indexOf = this.delegate.indexOf(oldEntry);
        if (indexOf >= 0) {
            setItemAt(indexOf, newEntry);
        }
    }

    @Override
    public final void replaceAllItems(Collection entries) {
        AndroidUtils.checkOnMainThread();
        List list = this.delegate;
        list.clear();
        // Replaces the contents in one step and sends a single dispatchAll rather than per-item
        // notices.
        list.addAll(entries);
        notifyDataChanged();
    }

    public final void notifyDataChanged() {
        this.notifier.dispatchAll();
    }

    @Override
    public final void removeListener(ListChangeListener listener) {
        // The listener is cast to DataChangeListener, so any other ListChangeListener throws
        // ClassCastException; the removal also disposes wrapped items.
        removeDataListener((DataChangeListener) listener);
    }

    public final void removeIf(ItemPredicate predicate) {
        AndroidUtils.checkOnMainThread();
        List list = this.delegate;
        // Walks backwards so that a removal never shifts an index not yet visited. Each match
        // sends its own single-item removal notice.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (predicate.test(list.get(i))) {
                list.remove(i);
                this.notifier.notifyItemsRemoved(i, 1);
            }
        }
    }

    @Override
    public final Object remove(int position) {
        AndroidUtils.checkOnMainThread();
        return super.remove(position);
    }
}
