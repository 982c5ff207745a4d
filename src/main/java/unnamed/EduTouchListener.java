/*
 * Passes each intercepted RecyclerView touch to EduViewController.onViewClicked and returns false,
 * so the touch still reaches the list and its children.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

public final class EduTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    final EduViewController controller;

    public EduTouchListener(EduViewController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        controller.onViewClicked();
        return false;
    }
}
