/*
 * Tests TouchSlopInterceptor, built with 45 and 90 as its range of drag angles from the
 * horizontal. detect returns null until a move has gone at least the touch slop from the down
 * point. After that it returns true for a drag inside the range and false otherwise, and keeps
 * that decision until the next down. In claiming mode, the default, the interceptor asks the
 * parent not to intercept on down and while the answer is true. It releases the parent on a false
 * answer, on up and on cancel. With a fourth argument of false, it only reports.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A child takes a drag from its scrolling parent only when the drag runs within the child's angle range. */
@RunWith(RobolectricTestRunner.class)
public class TouchSlopInterceptorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The system touch slop in pixels. Moves are built as multiples of it so the results do not
     * depend on the device.
     */
    private final float slop = ViewConfiguration.get(context).getScaledTouchSlop();

    /** Keeps the parent's last disallow request. */
    private static final class Parent extends FrameLayout {
        /**
         * Null means no request has been made since it was last reset. Boolean lets the tests tell
         * "never asked" apart from false.
         */
        Boolean disallowed;

        Parent(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            // Records the request instead of passing it up the view tree.
            disallowed = disallow;
        }
    }

    private final Parent parent = new Parent(context);
    private final View child = new View(context);

    {
        // The child needs a parent for its disallow requests to reach Parent.
        parent.addView(child);
    }

    private static MotionEvent event(int action, float x, float y) {
        // Down time, event time and meta state are all 0, and only the action and position matter.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void aVerticalDragIsKeptFromTheParent() {
        TouchSlopInterceptor interceptor = new TouchSlopInterceptor(context, 45, 90);
        interceptor.handleTouch(child, event(MotionEvent.ACTION_DOWN, 100, 100));
        // The child claims the gesture on down, before any direction is known.
        assertTrue(parent.disallowed);

        // Moving (slop, 3·slop) gives an angle of about 72° from the horizontal, inside 45–90, so
        // the claim holds.
        interceptor.handleTouch(child, event(MotionEvent.ACTION_MOVE, 100 + slop, 100 + 3 * slop));
        assertTrue(parent.disallowed);

        // Lifting the finger ends the gesture and gives it back to the parent.
        interceptor.handleTouch(child, event(MotionEvent.ACTION_UP, 100, 100 + 3 * slop));
        assertFalse(parent.disallowed);
    }

    @Test
    public void aDragOutsideTheRangeGoesBackToTheParentAndTheDecisionHoldsForTheGesture() {
        TouchSlopInterceptor interceptor = new TouchSlopInterceptor(context, 45, 90);
        interceptor.handleTouch(child, event(MotionEvent.ACTION_DOWN, 100, 100));
        // Moving (−3·slop, slop) gives about 18°, below 45, so the gesture goes back to the
        // parent.
        interceptor.handleTouch(child, event(MotionEvent.ACTION_MOVE, 100 - 3 * slop, 100 + slop));
        assertFalse(parent.disallowed);

        // Cleared so the test can see whether any later request is made.
        parent.disallowed = null;
        // This move lies inside the range, yet no new request is made, because the decision for
        // this gesture is already fixed.
        interceptor.handleTouch(child, event(MotionEvent.ACTION_MOVE, 100, 100 + 5 * slop));
        assertNull(parent.disallowed);
        // detect keeps reporting the earlier false answer until the next down.
        assertFalse(interceptor.detect(child, event(MotionEvent.ACTION_MOVE, 100, 100 + 6 * slop)));
    }

    @Test
    public void noDecisionIsMadeInsideTheTouchSlop() {
        TouchSlopInterceptor interceptor = new TouchSlopInterceptor(context, 45, 90);
        assertNull(interceptor.detect(child, event(MotionEvent.ACTION_DOWN, 100, 100)));
        // Half a slop is not enough movement to decide, but the claim made on down stays in force.
        assertNull(interceptor.detect(child, event(MotionEvent.ACTION_MOVE, 100, 100 + slop / 2)));
        assertTrue(parent.disallowed);
        // A move of exactly one slop counts as far enough. It is straight down, so the angle is
        // 90°, which is inside the range.
        assertTrue(interceptor.detect(child, event(MotionEvent.ACTION_MOVE, 100, 100 + slop)));
    }

    @Test
    public void aDetectorThatDoesNotClaimOnlyReportsAndANewDownStartsOver() {
        // With false as the fourth argument, the interceptor reports decisions but never sends
        // requests to the parent.
        TouchSlopInterceptor interceptor = new TouchSlopInterceptor(context, 45, 90, false);
        assertNull(interceptor.detect(child, event(MotionEvent.ACTION_DOWN, 100, 100)));
        // About 18°, so the drag is outside the range.
        assertFalse(interceptor.detect(child, event(MotionEvent.ACTION_MOVE, 100 + 3 * slop, 100 + slop)));

        // A new down throws away the earlier false decision.
        assertNull(interceptor.detect(child, event(MotionEvent.ACTION_DOWN, 100, 100)));
        // A drag up and to the left, (−slop, −3·slop), also gives about 72°, so it counts as
        // inside the range.
        assertTrue(interceptor.detect(child, event(MotionEvent.ACTION_MOVE, 100 - slop, 100 - 3 * slop)));
        // In non-claiming mode the parent is never asked.
        assertNull(parent.disallowed);
    }

    @Test
    public void aCancelledGestureGoesBackToTheParent() {
        TouchSlopInterceptor interceptor = new TouchSlopInterceptor(context, 45, 90);
        interceptor.handleTouch(child, event(MotionEvent.ACTION_DOWN, 100, 100));
        // Cancel releases the parent in the same way as up.
        interceptor.handleTouch(child, event(MotionEvent.ACTION_CANCEL, 100, 100));
        assertFalse(parent.disallowed);
    }
}
