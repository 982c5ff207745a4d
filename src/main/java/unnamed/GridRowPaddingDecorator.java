/*
 * Writes grid-row padding keys into each item's bundle: horizontal padding at every position, top
 * padding only at position 0, and bottom padding only at the list's last index.
 */
package unnamed;

public final class GridRowPaddingDecorator implements ItemBinder {
    private final int horizontalPadding;
    private final int verticalPadding;

    public GridRowPaddingDecorator(int horizontalPadding, int verticalPadding) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public final void bind(ItemBundle bundle, ItemList2 list, int position) {
        bundle.put("grid_row_presenter_horizontal_row_padding", this.horizontalPadding);
        boolean isFirst = position == 0;
        if (isFirst) {
            bundle.put("grid_row_presenter_top_padding", this.verticalPadding);
        }

        // A one-item list gets both top and bottom padding; an empty list gives -1, which matches
        // no position.
        int lastIndex = list.size2() - 1;
        boolean isLast = position == lastIndex;
        if (isLast) {
            bundle.put("grid_row_presenter_bottom_padding", this.verticalPadding);
        }
    }
}
