/*
 * Caches the most recent current item and index delivered through its item and index callbacks,
 * with no checks or other side effects.
 */
package unnamed;

final class CurrentItemTracker implements CurrentItemListener, IndexListener {
    public QueueItem currentItem;
    public int currentIndex;

    @Override
    public final void onIndexChanged(int oldIndex, int newIndex) {
        this.currentIndex = newIndex;
    }

    @Override
    public final void onCurrentItemChanged(Object queueItem, ItemRequestFactory itemRequestFactory) {
        this.currentItem = (QueueItem)queueItem;
    }

    public CurrentItemTracker() {}
}
