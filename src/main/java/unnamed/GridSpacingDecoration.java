/*
 * Adds fixed gaps around RecyclerView items. Every item gets horizontalSpacing on its left and
 * right, and verticalSpacing on its top and bottom only when spanCount is above 1.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side gets the full value, so two items side by side are separated by twice the
        // spacing, for example 8 px giving a 16 px gap.
        outRect.left = horizontalSpacing;
        outRect.right = horizontalSpacing;
        // With spanCount 1 or less, top and bottom are left unset here.
        if (spanCount > 1) {
            outRect.top = verticalSpacing;
            outRect.bottom = verticalSpacing;
        }
    }
}
