/*
 * Gives every RecyclerView item the same inset on all four sides. The inset is read once, in
 * pixels, from a dimension resource.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public ItemSpacingDecoration(Resources resources) {
        this.spacing = resources.getDimensionPixelOffset(2131166356);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring insets add up, so with 8 px spacing adjacent items end up 16 px apart while
        // outer edges get 8 px.
        int padding = this.spacing;
        outRect.left = padding;
        outRect.top = padding;
        outRect.bottom = padding;
        outRect.right = padding;
    }
}
