package unnamed;

import android.view.MotionEvent;

/* Routes a touch event to one of ScrollGuardView's super handlers:
 * kind 0 to onInterceptTouchEvent, any other kind to onTouchEvent */
public final class TouchDispatcher implements TouchHandler2 {
    private final int kind;
    public final ScrollGuardView target;

    public TouchDispatcher(ScrollGuardView parent, int kind) {
        this.kind = kind;
        target = parent;
    }

    public final boolean dispatchTouch(MotionEvent event) {
        // Calls the super handlers, so ScrollGuardView's own overrides and dispatchSafely are not
        // entered again.
        return kind != 0
            ? target.superTouch(event)
            : target.superInterceptTouch(event);
    }
}
