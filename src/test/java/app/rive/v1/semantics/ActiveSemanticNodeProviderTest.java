/*
 * Exercises ActiveSemanticNodeProvider wrapped around a recording delegate. An activity predicate
 * marks node 1 active, two suppliers report accessibility and input focus, a sync callback counts
 * calls, and a focus-change callback records (from, to) pairs. The tests check that queries, focus
 * lookups and actions on inactive node 2 come back null or false, and that the host id -1 passes
 * through. They also check that a focus move through an accessibility-focus action is reported,
 * while refocusing the same node or a focus move caused by a click is not.
 */
package app.rive.v1.semantics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The provider that hides inactive virtual nodes and reports accessibility focus moves. */
@RunWith(RobolectricTestRunner.class)
public class ActiveSemanticNodeProviderTest {
    // Node 1 is active, node 2 is not.
    private int syncs;
    /**
     * Starts at Integer.MIN_VALUE, which is the old node that the first reported focus move is
     * expected to carry.
     */
    private int accessibilityFocus = Integer.MIN_VALUE;
    private int inputFocus = Integer.MIN_VALUE;
    /**
     * Each entry is {from, to}, exactly as passed to the provider's focus-change callback.
     */
    private final List<int[]> focusChanges = new ArrayList<>();
    /**
     * Ids the provider forwarded to the delegate's createAccessibilityNodeInfo, so a test can see
     * which queries never reached it.
     */
    private final List<Integer> delegateQueries = new ArrayList<>();
    private ActiveSemanticNodeProvider provider;

    // A delegate that answers every query and moves accessibility focus on ACTION_ACCESSIBILITY_FOCUS;
    // a click moves it too, to node 3 (as a click that opens a modal would).
    private final AccessibilityNodeProviderCompat delegate = new AccessibilityNodeProviderCompat() {
        @Override
        public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
            delegateQueries.add(virtualViewId);
            return AccessibilityNodeInfoCompat.obtain();
        }

        @Override
        public AccessibilityNodeInfoCompat findFocus(int focus) {
            return AccessibilityNodeInfoCompat.obtain();
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            if (action == AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS) {
                accessibilityFocus = virtualViewId;
            } else if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
                // Moving to a third node makes the click's focus change visible through the
                // accessibilityFocus supplier, so a test can show the provider still reports
                // nothing for it.
                accessibilityFocus = 3;
            }
            return true;
        }
    };

    @Before
    public void setUp() {
        // The lambdas cast their arguments because the provider takes Kotlin function types, which
        // Java sees with boxed generic parameters, and each callback returns kotlin.Unit as those
        // types require.
        provider = new ActiveSemanticNodeProvider(
                delegate,
                id -> ((Integer) id) == 1,
                () -> accessibilityFocus,
                () -> inputFocus,
                () -> { syncs++; return kotlin.Unit.INSTANCE; },
                (from, to) -> { focusChanges.add(new int[] {(Integer) from, (Integer) to}); return kotlin.Unit.INSTANCE; });
    }

    @Test
    public void inactiveNodesAreHiddenAndTheHostAlwaysPasses() {
        assertNotNull(provider.createAccessibilityNodeInfo(1));
        // Node 2 fails the activity predicate, so the answer is null without a delegate call,
        // which is why delegateQueries ends up holding only 1 and -1.
        assertNull(provider.createAccessibilityNodeInfo(2));
        // -1 is the host view's own id, and it is answered even though the predicate is not true
        // for it.
        assertNotNull(provider.createAccessibilityNodeInfo(-1));
        assertEquals(List.of(1, -1), delegateQueries);
        // Each query synchronizes first.
        assertEquals(3, syncs);
    }

    @Test
    public void focusOnAnInactiveNodeIsNotReported() {
        // With accessibility focus still at Integer.MIN_VALUE, the delegate's node is returned.
        assertNotNull(provider.findFocus(AccessibilityNodeInfoCompat.FOCUS_ACCESSIBILITY));

        accessibilityFocus = 2;
        // Once a focus supplier points at inactive node 2, findFocus returns null for that focus
        // type, and input focus on active node 1 passes again.
        assertNull(provider.findFocus(AccessibilityNodeInfoCompat.FOCUS_ACCESSIBILITY));
        inputFocus = 2;
        assertNull(provider.findFocus(AccessibilityNodeInfoCompat.FOCUS_INPUT));
        inputFocus = 1;
        assertNotNull(provider.findFocus(AccessibilityNodeInfoCompat.FOCUS_INPUT));
    }

    @Test
    public void aFocusMoveIsReportedWithTheOldAndNewNode() {
        // The delegate moves accessibilityFocus to 1 inside performAction, and the reported pair
        // is the focus before the call, Integer.MIN_VALUE, and after it, 1.
        assertTrue(provider.performAction(1, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null));

        assertEquals(1, focusChanges.size());
        assertEquals(Integer.MIN_VALUE, focusChanges.get(0)[0]);
        assertEquals(1, focusChanges.get(0)[1]);

        // Focusing the node that already holds focus is no move; a click's focus move is not a focus action.
        provider.performAction(1, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
        // The click moves accessibilityFocus from 1 to 3, yet focusChanges stays at one entry.
        provider.performAction(1, AccessibilityNodeInfoCompat.ACTION_CLICK, null);
        assertEquals(1, focusChanges.size());
    }

    @Test
    public void actionsOnInactiveNodesAreRefused() {
        // The action is refused before the delegate runs: the delegate would have set
        // accessibilityFocus to 2, but it stays at Integer.MIN_VALUE.
        assertFalse(provider.performAction(2, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null));

        assertEquals(Integer.MIN_VALUE, accessibilityFocus);
        assertTrue(focusChanges.isEmpty());
    }
}
