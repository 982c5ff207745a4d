/*
 * Item touch interface that adds attaching to a RecyclerView and a callback, clearing drag state,
 * and reporting swipe and drag directions.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface DragTouchHelper extends ItemTouchUi {
    void attachToRecyclerView(RecyclerView recyclerView);

    void attachCallback(ViewHolderBinder callback);

    void clearDragState();

    int getSwipeDirs();

    int getDragDirs();
}
