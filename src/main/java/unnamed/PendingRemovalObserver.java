/*
 * Turns single-item changes at the tail of the source list into staging or restoring on the owning
 * PendingRemovalList.
 */
package unnamed;

import java.util.Iterator;

final class PendingRemovalObserver implements ListChangeListener {
    final PendingRemovalList owner;

    public PendingRemovalObserver(PendingRemovalList pendingRemovalList) {
        this.owner = pendingRemovalList;
    }

    /**
     * Reacts only to a one-item change at the last index; for example with size 5,
     * onRangeChanged(4, 1) stages source item 4 for removal from the owner.
     */
    @Override
    public final void onRangeChanged(int i, int i2) {
        PendingRemovalList pendingRemovalList = this.owner;
        ObservableList observableList = pendingRemovalList.source;
        if (observableList != null && i2 == 1 && i == observableList.size() - 1) {
            pendingRemovalList.stageRemoval(pendingRemovalList.source.get(i));
        }
    }

    @Override
    public final void onItemMoved(int i, int i2) {
    }

    @Override
    public final void onRangeInserted(int i, int i2) {
    }

    /**
     * The check i == size() holds only when the size already excludes the removed item, so this
     * means the last element went away (for example 5 to 4 with onRangeRemoved(4, 1)). In that
     * case the staged item is reinserted at its old index, listeners are told the removal is
     * cancelled, and the slot is reset.
     */
    @Override
    public final void onRangeRemoved(int i, int i2) {
        PendingRemovalList pendingRemovalList = this.owner;
        ObservableList observableList = pendingRemovalList.source;
        if (observableList != null && i2 == 1 && i == observableList.size()) {
            int i3 = pendingRemovalList.pendingIndex;
            if (i3 != -1) {
                Object obj = pendingRemovalList.pendingItem;
                if (obj != null) {
                    pendingRemovalList.add(i3, obj);
                    Iterator it = pendingRemovalList.listeners.iterator();
                    while (it.hasNext()) {
                        ((PendingRemovalListener) it.next()).onRemovalCancelled();
                    }
                    pendingRemovalList.pendingIndex = -1;
                    pendingRemovalList.pendingItem = null;
                }
            }
        }
    }
}
