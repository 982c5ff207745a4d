/*
 * Feeds synthetic touch events to a ScrollDisallowInterceptor on a row inside a parent that
 * records the latest requestDisallowInterceptTouchEvent call, then checks when the parent is kept
 * from intercepting. Distances are multiples of the platform touch slop, so each move lands
 * clearly inside or outside it. A down claims the gesture. A mostly sideways move keeps the claim,
 * a mostly vertical one past the slop releases it, and up or cancel releases it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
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

/** A horizontally scrolling row inside a vertical scroller keeps sideways drags from the scroller. */
@RunWith(RobolectricTestRunner.class)
public class ScrollDisallowInterceptorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Read from the same context the views use, so the distances below scale with the device.
     */
    private final float slop = ViewConfiguration.get(context).getScaledTouchSlop();

    /** Keeps the parent's last disallow request. */
    private static final class Parent extends FrameLayout {
        boolean disallowed;

        Parent(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            // Only the latest request is kept, so each assertion sees the state after the most
            // recent event.
            disallowed = disallow;
        }
    }

    /** A row that can scroll only towards its end. */
    private static final class Row extends View {
        Row(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollHorizontally(int direction) {
            // A positive direction means towards the end; the horizontal-only test relies on this
            // one-way answer.
            return direction > 0;
        }
    }

    private final Parent parent = new Parent(context);
    private final Row row = new Row(context);

    {
        // Attaching the row makes parent the view its getParent returns.
        parent.addView(row);
    }

    private static MotionEvent event(int action, float x, float y) {
        // Down time, event time and meta state are all 0; only the action and the position matter
        // here.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void aSidewaysDragIsKeptAndAVerticalOneGoesToTheParent() {
        ScrollDisallowInterceptor interceptor = new ScrollDisallowInterceptor(row, false);
        interceptor.handleTouch(event(MotionEvent.ACTION_DOWN, 100, 100));
        assertTrue(parent.disallowed);

        // Three slops to the right and one down: a mostly sideways drag, so the claim holds.
        interceptor.handleTouch(event(MotionEvent.ACTION_MOVE, 100 + 3 * slop, 100 + slop));
        assertTrue(parent.disallowed);

        // This point is three slops below the down point but only one slop to its right, a mostly
        // vertical drag, so the parent is released.
        interceptor.handleTouch(event(MotionEvent.ACTION_MOVE, 100 + slop, 100 + 3 * slop));
        assertFalse(parent.disallowed);

        interceptor.handleTouch(event(MotionEvent.ACTION_UP, 100, 100));
        assertFalse(parent.disallowed);
    }

    @Test
    public void aCancelledGestureReleasesTheParent() {
        ScrollDisallowInterceptor interceptor = new ScrollDisallowInterceptor(row, false);
        interceptor.handleTouch(event(MotionEvent.ACTION_DOWN, 100, 100));
        interceptor.handleTouch(event(MotionEvent.ACTION_CANCEL, 100, 100));
        assertFalse(parent.disallowed);
    }

    @Test
    public void insideTheSlopTheGestureStaysClaimed() {
        ScrollDisallowInterceptor interceptor = new ScrollDisallowInterceptor(row, false);
        interceptor.handleTouch(event(MotionEvent.ACTION_DOWN, 100, 100));
        // Half a slop downward has not passed the slop, so no direction is decided and the claim
        // stays.
        interceptor.handleTouch(event(MotionEvent.ACTION_MOVE, 100, 100 + slop / 2));
        assertTrue(parent.disallowed);
    }

    @Test
    public void withHorizontalOnlyTheDragIsKeptOnlyWhereTheRowCanStillScroll() {
        // true limits the claim to directions the row can still scroll.
        ScrollDisallowInterceptor interceptor = new ScrollDisallowInterceptor(row, true);
        interceptor.handleTouch(event(MotionEvent.ACTION_DOWN, 100, 100));
        // A leftward drag scrolls towards the row's end, which Row allows, so the claim is kept.
        interceptor.handleTouch(event(MotionEvent.ACTION_MOVE, 100 - 3 * slop, 100));
        assertTrue(parent.disallowed);

        // A new down starts a fresh gesture and claims again.
        interceptor.handleTouch(event(MotionEvent.ACTION_DOWN, 100, 100));
        // A rightward drag would scroll towards the start, which Row refuses, so the parent gets
        // the drag.
        interceptor.handleTouch(event(MotionEvent.ACTION_MOVE, 100 + 3 * slop, 100));
        assertFalse(parent.disallowed);
    }
}
