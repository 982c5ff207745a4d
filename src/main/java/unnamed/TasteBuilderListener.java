/*
 * Keeps an adapter's selection store in step with item toggles: a selected item is added and a
 * deselected one removed. Unlike TasteBuilderAdapter's own handler, it never triggers a submit.
 */
package unnamed;

public final class TasteBuilderListener implements TasteBuilderItemListener {
    public final TasteBuilderAdapter adapter;

    public TasteBuilderListener(final TasteBuilderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemToggled(final TasteBuilderItem item) {
        final TasteBuilderAdapter adapter = this.adapter;
        final boolean selected = item.selected;
        final SelectionStore itemGroups = adapter.itemGroups;
        if (selected) {
            itemGroups.addToList(item);
        }
        else {
            itemGroups.removeFromList(item);
        }
    }
}
