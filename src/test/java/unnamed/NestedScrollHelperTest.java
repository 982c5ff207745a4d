/*
 * Drives a nested scroll helper attached to a plain view nested in two FrameLayout parents, outer
 * around inner, where only outer accepts. startNestedScroll walks up the ancestors to find the
 * accepting parent for a scroll type. The pre-scroll, scroll and fling dispatches then go to that
 * parent until stopNestedScroll releases it. Parent records what each callback received so the
 * tests can check what reached it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.view.NestedScrollingParent2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** A scrolling view's nested scroll: finding the parent that takes it, handing it the scroll, fling and stop. */
@RunWith(RobolectricTestRunner.class)
public class NestedScrollHelperTest {
    // A parent that takes vertical nested scrolls when `accepts`, consuming `consumeDy` of each pre-scroll.
    private static final class Parent extends FrameLayout implements NestedScrollingParent2 {
        boolean accepts;
        int consumeDy;
        View startedWith;
        /**
         * Starts at -1 so a stop can be told apart from none, since 0 is itself a scroll type.
         */
        int stoppedType = -1;
        int scrolledDy;
        float flungY;

        Parent(Context context, boolean accepts) {
            super(context);
            this.accepts = accepts;
        }

        @Override public boolean onStartNestedScroll(View child, View target, int axes, int type) {
            if (accepts) {
                // Remembers the direct child the scroll came through.
                startedWith = child;
            }
            return accepts;
        }
        @Override public void onNestedScrollAccepted(View child, View target, int axes, int type) {}
        @Override public void onStopNestedScroll(View target, int type) { stoppedType = type; }
        @Override public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
            scrolledDy = dyUnconsumed;
        }
        /**
         * Reports consumeDy as the vertical amount taken out of each pre-scroll.
         */
        @Override public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) { consumed[1] = consumeDy; }
        @Override public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
            flungY = velocityY;
            // Claims every fling it receives.
            return true;
        }
    }

    private Parent outer;
    private Parent inner;
    private View view;
    private NestedScrollHelper helper;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        outer = new Parent(context, true);
        // inner refuses, so the search has to pass it by and reach outer.
        inner = new Parent(context, false);
        view = new View(context);
        outer.addView(inner);
        inner.addView(view);
        helper = new NestedScrollHelper(view);
        // Nested scrolling must be enabled before startNestedScroll can find any parent.
        helper.setNestedScrollingEnabled(true);
    }

    @Test
    public void theFirstAncestorThatAcceptsTakesTheScrollForItsType() {
        assertTrue(helper.startNestedScroll(View.SCROLL_AXIS_VERTICAL, 0));

        // outer is handed inner, its direct child, not the scrolling view itself.
        assertSame(inner, outer.startedWith);
        assertTrue(helper.hasNestedScrollingParent(0));
        // Parents are tracked per type: starting type 0 leaves type 1 without one.
        assertFalse(helper.hasNestedScrollingParent(1));
    }

    @Test
    public void aDisabledHelperFindsNoParent() {
        helper.setNestedScrollingEnabled(false);

        assertFalse(helper.startNestedScroll(View.SCROLL_AXIS_VERTICAL, 0));
        assertNull(outer.startedWith);
    }

    @Test
    public void thePreScrollReportsWhatTheParentConsumed() {
        helper.startNestedScroll(View.SCROLL_AXIS_VERTICAL, 0);
        int[] consumed = new int[2];
        int[] offset = new int[] {7, 7};

        outer.consumeDy = 12;
        // This call reaches the parent's pre-scroll. With 12 consumed, it returns true and
        // consumed reads {0, 12}.
        assertTrue(helper.dispatchNestedScroll(0, 30, consumed, offset, 0));
        assertArrayEquals(new int[] {0, 12}, consumed);
        outer.consumeDy = 0;
        // With nothing consumed the result is false, even though the parent was asked.
        assertFalse(helper.dispatchNestedScroll(0, 30, consumed, offset, 0));
        // No movement: the parent isn't asked and the window offset reads 0.
        offset = new int[] {7, 7};
        assertFalse(helper.dispatchNestedScroll(0, 0, consumed, offset, 0));
        assertArrayEquals(new int[] {0, 0}, offset);
    }

    @Test
    public void theScrollReachesTheParentEvenWhenNothingIsConsumed() {
        helper.startNestedScroll(View.SCROLL_AXIS_VERTICAL, 0);

        // 10 consumed and 25 unconsumed return true, and the parent receives the unconsumed 25.
        assertTrue(helper.dispatchNestedScrollWithOffsets(0, 10, 0, 25, null, 0, null));
        assertEquals(25, outer.scrolledDy);
        // All-zero amounts return false.
        assertFalse(helper.dispatchNestedScrollWithOffsets(0, 0, 0, 0, null, 0, null));
    }

    @Test
    public void flingsGoToTheTouchParentAndStopReleasesIt() {
        // Before any start there is no parent, so the fling goes nowhere and returns false.
        assertFalse(helper.dispatchNestedFling(0f, 500f, false));
        helper.startNestedScroll(View.SCROLL_AXIS_VERTICAL, 0);

        assertTrue(helper.dispatchNestedFling(0f, 500f, false));
        assertEquals(500f, outer.flungY, 0f);
        // Stopping type 0 passes that type to the parent and releases it, so type 0 has no parent
        // afterwards.
        helper.stopNestedScroll(0);
        assertEquals(0, outer.stoppedType);
        assertFalse(helper.hasNestedScrollingParent(0));
    }
}
