/*
 * Item touch listener that forwards intercepted RecyclerView touches to a
 * ScrollDisallowInterceptor. When no view was given at construction, the interceptor is created on
 * the first touch.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import java.util.Objects;

public final class RecyclerViewGestureListener extends RecyclerView.SimpleOnItemTouchListener {
    private final boolean horizontalOnly;
    private final boolean updateViewOnTouch;
    private final boolean gestureEnabled;
    private ScrollDisallowInterceptor gestureHandler;

    public RecyclerViewGestureListener(boolean updateViewOnTouch, boolean gestureEnabled) {
        this.horizontalOnly = false;
        this.updateViewOnTouch = updateViewOnTouch;
        this.gestureEnabled = gestureEnabled;
    }

    public RecyclerViewGestureListener(RecyclerView view, boolean horizontalOnly, boolean updateViewOnTouch, boolean gestureEnabled) {
        this.horizontalOnly = horizontalOnly;
        this.updateViewOnTouch = updateViewOnTouch;
        this.gestureEnabled = gestureEnabled;
        this.gestureHandler = new ScrollDisallowInterceptor(Objects.requireNonNull(view), this.gestureEnabled);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        ScrollDisallowInterceptor it = this.gestureHandler;
        if (it == null) {
         it = new ScrollDisallowInterceptor(rv, this.gestureEnabled);
         this.gestureHandler = it;
        }

        // When limited to horizontal use, only handle touches once the list can scroll back to the left.
        if (!this.horizontalOnly || rv.canScrollHorizontally(-1)) {
           // Points the interceptor at the view that is delivering this touch, which matters when
           // that view differs from the one the interceptor was built with.
           if (this.updateViewOnTouch) {
              it.view = rv;
           }

           it.handleTouch(e);
        }

        // Always returns false, so the RecyclerView never claims the gesture here and touches keep
        // reaching its children.
        return false;
    }
}
