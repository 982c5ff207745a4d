/*
 * Routes touch and intercept handling through TouchDispatcher handlers that call back into the
 * superclass, each call wrapped by dispatchSafely. Scrolling entry points are also gated by a
 * flag.
 */
package unnamed;

import android.widget.ScrollView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

/** Scroll view that ignores index, argument and null pointer exceptions thrown while handling touch events. */
public class ScrollGuardView extends ScrollView {
    /**
     * Always true, so each gated method returns what the superclass or handler returns.
     */
    private final boolean scrollEnabled = true;
    private final TouchHandler2 touchHandler;
    private final TouchHandler2 interceptHandler;

    public ScrollGuardView(Context context) {
        super(context);
        touchHandler = new TouchDispatcher(this, 1);
        interceptHandler = new TouchDispatcher(this, 0);
    }

    public ScrollGuardView(Context context, AttributeSet set) {
        super(context, set);
        touchHandler = new TouchDispatcher(this, 1);
        interceptHandler = new TouchDispatcher(this, 0);
    }

    /**
     * A swallowed exception makes the event count as neither handled nor intercepted.
     */
    private static boolean dispatchSafely(MotionEvent motion, TouchHandler2 handler) {
        try {
            return handler.dispatchTouch(motion);
        }
        catch (IndexOutOfBoundsException | IllegalArgumentException | NullPointerException e) { }
        return false;
    }

    public final boolean canScrollHorizontally(int direction) {
        return scrollEnabled && super.canScrollHorizontally(direction);
    }

    public boolean onInterceptTouchEvent(MotionEvent motion) {
        return scrollEnabled && dispatchSafely(motion, interceptHandler);
    }

    public boolean onTouchEvent(MotionEvent motion) {
        return scrollEnabled && dispatchSafely(motion, touchHandler);
    }

    @Override
    public final boolean executeKeyEvent(KeyEvent event) {
        return scrollEnabled && super.executeKeyEvent(event);
    }

    /**
     * Public bridges to the superclass handlers for TouchDispatcher; calling onTouchEvent here
     * instead would route back through dispatchSafely endlessly.
     */
    public final boolean superInterceptTouch(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    public final boolean superTouch(MotionEvent event) {
        return super.onTouchEvent(event);
    }

}
