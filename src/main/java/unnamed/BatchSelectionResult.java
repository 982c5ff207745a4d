package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Offline download plan per playlist id: the selected items, the items to add and to remove, the
 * transient video ids, and the total size that the plan takes from the budget.
 */
public final class BatchSelectionResult {
    public final Map selectedItems;
    public final Map addedItems;
    public final Map removedItems;
    public final Map transientItems;
    public final long totalSize;

    public BatchSelectionResult(Map selectedItems, Map addedItems, Map removedItems, Map transientItems, long totalSize) {
        this.selectedItems = selectedItems;
        this.addedItems = addedItems;
        this.removedItems = removedItems;
        this.transientItems = transientItems;
        this.totalSize = totalSize;
    }

    /** Items to add for the playlist; empty when the plan has none for it. */
    public final LinkedHashSet getAddedItems(String playlistId) {
        LinkedHashSet items = (LinkedHashSet) this.addedItems.get(playlistId);
        return items != null ? items : new LinkedHashSet();
    }

    /** Items to remove for the playlist; empty when the plan has none for it. */
    public final Set getRemovedItems(String playlistId) {
        Set items = (Set) this.removedItems.get(playlistId);
        return items != null ? items : new HashSet();
    }

    /** Transient video ids of the playlist, or null when it has none. */
    public final List getTransientItems(String playlistId) {
        return (List) this.transientItems.get(playlistId);
    }
}
