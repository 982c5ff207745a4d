/*
 * Base for list wrappers that keep their own bind observers and a SharedHelper of change
 * listeners. Subclasses report changes through the notify methods, each of which calls
 * AndroidUtils.checkOnMainThread before handing the positions to batchUpdater, and bindItem passes
 * this wrapper rather than any wrapped list to the observers.
 */
package unnamed;

public abstract class ListWrapperBase implements ItemList2 {
    private final ItemObserverSet observers = new ItemObserverSet();
    private final SharedHelper batchUpdater = new SharedHelper((char[]) null, (char[]) null);
    public final void notifyRangeInserted(int start, int count) {
        AndroidUtils.checkOnMainThread();
        this.batchUpdater.notifyItemsRemoved(start, count);
    }
    public final void notifyItemInserted(int index) {
        AndroidUtils.checkOnMainThread();
        // Delegates with a count of 1, so a single insert takes the same path as a range.
        this.notifyRangeInserted(index, 1);
    }
    public final void notifyRangeChanged(int start, int count) {
        AndroidUtils.checkOnMainThread();
        batchUpdater.notifyItemRangeInserted(start, count);
    }

    @Override
    public final void addObserver(BindObserver observer) {
        this.observers.addListener(observer);
    }

    @Override
    public void bindItem(PresentContext holder, int index) {
        // Not final, so subclasses may route some positions elsewhere before the observers are
        // reached.
        this.observers.bind(holder, this, index);
    }

    @Override
    public final void addDataListener(DataChangeListener listener) {
        // Listeners added here are the ones batchUpdater calls from the notify methods.
        this.batchUpdater.addListener(listener);
    }
    @Override
    public final void removeDataListener(DataChangeListener listener) {
        this.batchUpdater.removeListener(listener);
    }
    public final void notifyCleared() {
        AndroidUtils.checkOnMainThread();
        this.batchUpdater.dispatchAll();
    }
    public final void notifyItemRemoved(int index) {
        AndroidUtils.checkOnMainThread();
        this.batchUpdater.notifyItemsChanged(index, 1);
    }
    public final void notifyRangeMoved(int index, int toIndex) {
        AndroidUtils.checkOnMainThread();
        this.batchUpdater.notifyItemMoved(index, toIndex);
    }
    public final void notifyRangeRemoved(int index, int count) {
        AndroidUtils.checkOnMainThread();
        this.batchUpdater.notifyItemsChanged(index, count);
    }
}
