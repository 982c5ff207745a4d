/*
 * Backs the taste-builder grid section with a list of items, a SelectionStore of chosen items and
 * a map from each item to its group helper. TasteBuilderFragment.populateSections fills the list,
 * groups and map, and sets itself up as each item's listener. A toggle then updates the store and,
 * for a selection, asks the hosting fragment to submit. The size, lookup and id methods read the
 * same list the fragment mutates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;

public final class TasteBuilderAdapter extends ListWrapperBase implements TasteBuilderItemListener {
    /**
     * Rows in display order; TasteBuilderFragment.populateSections edits this list in place and
     * sends the matching notifyItem calls.
     */
    public final List items;
    /**
     * Each item maps to the CheckedTextViewHelper of its group; entries of groups whose helper is
     * not compatEnabled are dropped on the next populateSections.
     */
    public final Map itemToGroup;
    public ImmutableList groups;
    public TaskHolder2 listener;
    public final SelectionStore itemGroups;
    /**
     * Stays null until populateSections sets it; while null, selecting an item updates the store
     * without submitting.
     */
    public ImageLoadCallback2 callback;

    public TasteBuilderAdapter() {
        this.callback = null;
        this.items = new ArrayList();
        this.itemGroups = new SelectionStore();
        this.itemToGroup = new HashMap();
        this.groups = ImmutableList.of();
    }

    /**
     * Matches first by identity, then by a non-empty renderer key, and returns the first hit. An
     * item whose key is empty matches only itself, so two distinct items with empty keys never
     * match each other. The result is -1 when nothing matches or the list is empty.
     */
    public final int indexOf(final TasteBuilderItem item) {
        int n = 0;
        while (true) {
            final List items = this.items;
            if (n < items.size()) {
                if (item == items.get(n)) {
                    return n;
                }
                final String key = item.renderer.key;
                final String otherKey = ((TasteBuilderItem) items.get(n)).renderer.key;
                if (!key.isEmpty() && key.equals(otherKey)) {
                    return n;
                }
                ++n;
            }
            else {
                return -1;
            }
        }
    }

    @Override
    public final int size2() {
        return this.items.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.items.contains(o);
    }

    @Override
    public final Object get2(final int n) {
        return this.items.get(n);
    }

    @Override
    public final long getItemId(final int n) {
        return n;
    }

    /**
     * A selection is stored and then submitted with forceSubmit true, so a submit already in
     * flight records a follow-up. A deselection is only removed from the store.
     */
    @Override
    public final void onItemToggled(final TasteBuilderItem item) {
        final boolean selected = item.selected;
        final SelectionStore itemGroups = this.itemGroups;
        if (selected) {
            itemGroups.addToList(item);
            final ImageLoadCallback2 callback = this.callback;
            if (callback != null) {
                ((TasteBuilderFragment) callback.host).submitSelections(true);
            }
        }
        else {
            itemGroups.removeFromList(item);
        }
    }

    /**
     * Setting compatEnabled on the item's group keeps that group's entries in itemToGroup the next
     * time populateSections clears old groups.
     */
    public final void removeItem(final TasteBuilderItem item) {
        this.itemGroups.addItem(item);
        final Map itemToGroup = this.itemToGroup;
        if (itemToGroup.get(item) != null) {
            ((CheckedTextViewHelper) itemToGroup.get(item)).compatEnabled = true;
        }
    }
}
