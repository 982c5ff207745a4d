/*
 * Extends an observed list with a single slot for a staged removal. stageRemoval takes an item
 * out, records it and its index, and notifies listeners. A PendingRemovalObserver attached to a
 * source list can later put that item back. attachSource registers the observer and stages each
 * item the source currently holds, and clear detaches it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingRemovalList extends ObservedList {
    public Object pendingItem;
    private final ListChangeListener observer = new PendingRemovalObserver(this);
    public ObservableList source;
    public int pendingIndex = -1;
    public final List listeners = new ArrayList();

    public final void addListener(PendingRemovalListener pendingRemovalListener) {
        this.listeners.add(pendingRemovalListener);
    }

    @Override
    public final void clear() {
        super.clear();
        ObservableList observableList = this.source;
        if (observableList != null) {
            // Unregistering here stops source changes from staging or restoring items in the
            // cleared list.
            observableList.removeListener(this.observer);
            this.source = null;
        }
    }

    /**
     * Null or absent items are ignored; a new staging overwrites the previous slot, so only the
     * latest removal can be restored.
     */
    public final void stageRemoval(Object obj) {
        if (obj == null) {
            return;
        }
        int iIndexOf = indexOf(obj);
        if (iIndexOf == -1) {
            return;
        }
        this.pendingItem = remove(iIndexOf);
        this.pendingIndex = iIndexOf;
        for (PendingRemovalListener pendingRemovalListener : (List<PendingRemovalListener>) this.listeners) {
            if (this.pendingItem != null) {
                pendingRemovalListener.onRemovalPending();
            }
        }
    }

    @Override
    public final void addDataListener(DataChangeListener dataChangeListener) {
        super.addDataObserver(dataChangeListener);
    }

    public final void attachSource(ObservableList observableList) {
        this.source = observableList;
        if (observableList != null) {
            observableList.addListener(this.observer);
            // Only this list changes while the source is iterated; with several matches, only the
            // last one staged stays restorable.
            List<Object> listSubList = observableList.subList(0, observableList.size());
            for (Object obj : listSubList) {
                stageRemoval(obj);
            }
        }
    }
}
