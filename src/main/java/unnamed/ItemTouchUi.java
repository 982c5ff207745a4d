/*
 * Hooks an item view implements to draw an overlay, reset itself and animate during a RecyclerView
 * touch action.
 */
package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

public interface ItemTouchUi {
    void drawOverlay(Canvas canvas);

    void resetItemView();

    void drawItemAnimation(Canvas c, RecyclerView recyclerView, android.support.v7.widget.RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive);
}
