/*
 * Only listeners added through addDataListener are tracked, and clearAdded detaches all of them at
 * once, as AutoplayController.release relies on. Reads go straight to the wrapped list, while
 * getItemId always returns 0 and addObserver and bindItem do nothing.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Wraps a raw {@link ObservableList} queue as a {@link ItemList2}, tracking the
 * listeners it forwards to the underlying list so they can be torn down later.
 */
final class QueueItemList implements ItemList2 {
    private final ObservableList items;
    /**
     * Listeners currently forwarded to items; entries are removed by removeDataListener and
     * clearAdded.
     */
    private final Set observers;

    public QueueItemList(ObservableList items) {
        this.items = items;
        this.observers = new HashSet();
    }

    @Override
    public final int size2() {
        // Returns the full list size; callers that need the visible count use the LimitedList
        // wrapping this list.
        return items.size();
    }

    public final int indexOf(Object item) {
        return items.indexOf(item);
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final boolean contains(Object item) {
        return items.contains(item);
    }

    @Override
    public final Object get2(int position) {
        return items.get(position);
    }

    @Override
    public final void addObserver(ItemBinder binder) {
    }

    @Override
    public final void bindItem(ItemBundle itemBundle, int position) {
    }

    public final void moveItem(int from, int to) {
        items.move(from, to);
    }

    @Override
    public final void addDataListener(DataChangeListener listener) {
        items.addListener(listener);
        observers.add(listener);
    }

    @Override
    public final void removeDataListener(DataChangeListener listener) {
        items.removeListener(listener);
        observers.remove(listener);
    }

    /**
     * Detaches every tracked listener from the wrapped list and then forgets them, leaving the
     * items themselves in place.
     */
    public final void clearAdded() {
        for (ListObserver observer : (Set<ListObserver>) observers) {
            items.removeListener(observer);
        }
        observers.clear();
    }

    @Override
    public final boolean isEmpty() {
        return items.isEmpty();
    }
}
