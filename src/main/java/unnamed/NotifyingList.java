/*
 * Wraps a List so that reads go straight to the delegate, while each change is applied to the
 * delegate first and then reported through a shared SharedHelper to the registered
 * ListChangeListener objects. Because the delegate call comes first, an index or argument error
 * thrown there leaves listeners unnotified. The no-argument constructor pairs an ArrayList with a
 * fresh helper, and subclasses pass their own.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class NotifyingList extends AbstractList implements ObservableList {
    public final SharedHelper notifier;
    public final List delegate;

    public NotifyingList() {
        this(new ArrayList(), new SharedHelper((char[])null, (char[])null));
    }

    @Override
    public final void addListener(ListChangeListener listener) {
        this.notifier.addListener(listener);
    }

    @Override
    public void removeListener(ListChangeListener listener) {
        this.notifier.removeListener(listener);
    }

    @Override
    public final Object get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object set(int index, Object element) {
        SharedHelper notifier = this.notifier;
        Object previous = this.delegate.set(index, element);
        notifier.notifyItemMoved(index, 1);
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        this.delegate.add(index, element);
        this.notifier.notifyItemInserted(index);
    }

    @Override
    public Object remove(int index) {
        SharedHelper notifier = this.notifier;
        Object removed = this.delegate.remove(index);
        notifier.notifyItemsRemoved(index, 1);
        return removed;
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        Objects.requireNonNull(collection);
        boolean changed = this.delegate.addAll(index, collection);
        if (changed) {
            // Reports the inserted range using the argument's size; an empty collection leaves the
            // delegate unchanged, so nothing is reported.
            this.notifier.notifyItemsChanged(index, collection.size());
        }

        return changed;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends by inserting at size(), so appending reports through the same path as indexed
        // insertion.
        return this.addAll(this.size(), collection);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The view belongs to the delegate, so changes made through it are not reported to
        // listeners.
        return this.delegate.subList(fromIndex, toIndex);
    }

    @Override
    public void clear() {
        List delegate = this.delegate;
        if (!delegate.isEmpty()) {
            // Size is read before clearing because it is 0 afterwards; for example, three items
            // report removal starting at 0 with count 3.
            int size = delegate.size();
            delegate.clear();
            this.notifier.notifyItemsRemoved(0, size);
        }
    }

    @Override
    public final boolean contains(Object o) {
        return this.delegate.indexOf(o) >= 0;
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public void move(int fromPosition, int toPosition) {
        ViewUtils.checkPositionInBounds(fromPosition, this.size() - 1);
        ViewUtils.checkPositionInBounds(toPosition, this.size() - 1);
        if (toPosition != fromPosition) {
            List delegate = this.delegate;
            // Removal happens first, so toPosition indexes the shortened list: moving 0 to 2 in
            // [a,b,c] gives [b,c] and then [b,c,a].
            delegate.add(toPosition, delegate.remove(fromPosition));
            for (ListChangeListener listener : (HashSet<ListChangeListener>) this.notifier.listeners) {
                listener.onItemMoved(fromPosition, toPosition);
            }
        }

    }

    protected NotifyingList(List delegate, SharedHelper notifier) {
        this.delegate = delegate;
        this.notifier = notifier;
    }
}
