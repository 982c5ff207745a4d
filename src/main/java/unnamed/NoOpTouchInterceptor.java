/*
 * Item touch listener that never intercepts, so touch events are left to the RecyclerView's normal
 * handling.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

final class NoOpTouchInterceptor extends RecyclerView.SimpleOnItemTouchListener {

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        return false;
    }

    public NoOpTouchInterceptor() {
    }
}
