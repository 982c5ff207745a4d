/*
 * Checks that ScrollGuardView passes an ordinary down to the scroll view's own handling, which
 * reports it as handled. A null event makes that handling fail, and both onTouchEvent and
 * onInterceptTouchEvent are then expected to return false instead of throwing.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A scroll view whose touch handling reports a fault inside the framework's handlers as "not handled". */
@RunWith(RobolectricTestRunner.class)
public class ScrollGuardViewTest {
    private static ScrollGuardView viewWithChild() {
        ScrollGuardView view = new ScrollGuardView(RuntimeEnvironment.getApplication());
        // Every test uses a view with exactly one child.
        view.addView(new View(view.getContext()));
        return view;
    }

    @Test
    public void touchGoesToTheScrollViewHandler() {
        ScrollGuardView view = viewWithChild();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0);

        assertTrue(view.onTouchEvent(down));
    }

    @Test
    public void faultsInTouchHandlingAreReportedAsNotHandled() {
        ScrollGuardView view = viewWithChild();

        assertFalse(view.onTouchEvent(null));
        assertFalse(view.onInterceptTouchEvent(null));
    }
}
