/*
 * Adds a horizontal gap of the given size at the side of the first RecyclerView item.
 */
package unnamed;

import android.os.Build;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.getClass();
        view.getClass();
        state.getClass();
        super.getItemOffsets(outRect, view, parent, state);
        int childClientPosition = parent.getChildAdapterPosition(view);
        // Position 0, and -1 for a view no longer in the adapter, get the gap; other items keep
        // the offsets set by super. Layout direction 0 puts the gap on the left; any other
        // direction puts it on the right.
        if (childClientPosition <= 0) {
            int unusedState = Build.VERSION.SDK_INT;
            if (parent.getLayoutDirection() == 0) {
                outRect.left = spacing;
                outRect.right = 0;
            } else {
                outRect.left = 0;
                outRect.right = spacing;
            }
        }
    }
}
