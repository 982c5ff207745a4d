/*
 * Adds a fixed pixel offset on one horizontal side of each item, the side chosen by the parent's
 * layout direction. It never writes the other three sides of outRect.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class StartSpacingDecoration extends RecyclerView.ItemDecoration
{
    private final int spacing;

    public StartSpacingDecoration(int spacing)
    {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        int layoutDirection = parent.getLayoutDirection();
        int spacing = this.spacing;
        // Spacing goes on the start side: left in LTR, right in RTL.
        if (layoutDirection == 0)
        {
            outRect.left = spacing;
        }
        else
        {
            outRect.right = spacing;
        }
    }
}
