/*
 * Checks how CompositeTouchDelegate.addDelegate installs a single composite as the parent's touch
 * delegate and passes each event to every delegate it holds. Recording stubs count touch and hover
 * calls and return a fixed answer, so each test can see which delegates were reached and what the
 * composite returned. The tests cover keeping the parent's earlier delegate, replacing a child's
 * entry, refusing a nested composite without changing the parent, and the accessibility regions
 * reported for each child.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Several enlarged touch areas on one parent: every child's delegate and the parent's own one get the touch. */
@RunWith(RobolectricTestRunner.class)
public class CompositeTouchDelegateTest {
    /**
     * JUnit builds a new test instance for each test method, so these views and their delegates
     * never carry over from one test to the next.
     */
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    private final View first = new View(RuntimeEnvironment.getApplication());
    private final View second = new View(RuntimeEnvironment.getApplication());

    /** Counts the events it gets and answers as told. */
    private static final class Recording extends TouchDelegate {
        /**
         * Both overrides return this fixed answer; touches and hovers count the calls to each.
         */
        final boolean answer;
        int touches;
        int hovers;

        Recording(View view, boolean answer) {
            // The 10x10 bounds are never consulted, because both event methods are overridden.
            super(new Rect(0, 0, 10, 10), view);
            this.answer = answer;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            touches++;
            return answer;
        }

        @Override
        public boolean onTouchExplorationHoverEvent(MotionEvent event) {
            hovers++;
            return answer;
        }
    }

    private static MotionEvent down() {
        // A down event at (5, 5) with no meta state; each call obtains a new event.
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
    }

    @Test
    public void theParentsOwnDelegateAndEveryChildsDelegateGetTheTouch() {
        // Set before addDelegate, so the test can show that the composite still calls the parent's
        // earlier delegate.
        Recording base = new Recording(parent, false);
        parent.setTouchDelegate(base);
        Recording missing = new Recording(first, false);
        Recording hitting = new Recording(second, true);

        CompositeTouchDelegate.addDelegate(parent, first, missing);
        CompositeTouchDelegate.addDelegate(parent, second, hitting);

        assertTrue(parent.getTouchDelegate() instanceof CompositeTouchDelegate);
        // The result is true because hitting answers true, yet each count below is 1: the
        // composite does not stop at the first delegate that takes the event.
        assertTrue(parent.getTouchDelegate().onTouchEvent(down()));
        assertEquals(1, base.touches);
        assertEquals(1, missing.touches);
        assertEquals(1, hitting.touches);

        // The hover also reaches the earlier delegate and the missing one; only the combined
        // answer and these two counts are checked.
        assertTrue(parent.getTouchDelegate().onTouchExplorationHoverEvent(down()));
        assertEquals(1, base.hovers);
        assertEquals(1, missing.hovers);
    }

    @Test
    public void theTouchMissesWhenNoDelegateTakesIt() {
        CompositeTouchDelegate.addDelegate(parent, first, new Recording(first, false));
        // When every delegate answers false, the composite answers false.
        assertFalse(parent.getTouchDelegate().onTouchEvent(down()));
    }

    @Test
    public void aChildAddedAgainHasItsDelegateReplaced() {
        Recording old = new Recording(first, true);
        Recording current = new Recording(first, true);
        CompositeTouchDelegate.addDelegate(parent, first, old);
        CompositeTouchDelegate composite = (CompositeTouchDelegate) parent.getTouchDelegate();
        CompositeTouchDelegate.addDelegate(parent, first, current);

        // Adding the same child again reuses the installed composite and replaces that child's
        // entry, so only current sees the event.
        assertSame(composite, parent.getTouchDelegate());
        assertEquals(1, composite.delegates.size());
        composite.onTouchEvent(down());
        assertEquals(0, old.touches);
        assertEquals(1, current.touches);
    }

    @Test
    public void aNestedCompositeIsRefusedAndTheParentKeepsItsDelegate() {
        Recording base = new Recording(parent, true);
        parent.setTouchDelegate(base);
        try {
            // This throws before anything is installed, which is why the parent's earlier delegate
            // is still in place below.
            CompositeTouchDelegate.addDelegate(parent, first, new CompositeTouchDelegate(first, null));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertSame(base, parent.getTouchDelegate());
    }

    @Test
    public void accessibilityGetsOneRegionPerChild() {
        CompositeTouchDelegate.addDelegate(parent, first, new TouchDelegate(new Rect(0, 0, 40, 40), first));
        CompositeTouchDelegate.addDelegate(parent, second, new TouchDelegate(new Rect(50, 0, 90, 40), second));

        // There is one region per child; the bounds go into a set because the order of the regions
        // is not checked.
        AccessibilityNodeInfo.TouchDelegateInfo info = parent.getTouchDelegate().getTouchDelegateInfo();
        assertEquals(2, info.getRegionCount());
        java.util.Set<Rect> bounds = new java.util.HashSet<>();
        for (int i = 0; i < 2; i++) {
            bounds.add(info.getRegionAt(i).getBounds());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(new Rect(0, 0, 40, 40), new Rect(50, 0, 90, 40))), bounds);
    }
}
