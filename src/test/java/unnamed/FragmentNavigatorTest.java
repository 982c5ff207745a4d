/*
 * Tests the FragmentNavigator against a real FragmentActivity's support fragment manager on
 * Robolectric. That manager starts with two back-stack entries, "a" then "b", each named by its
 * own tag. Each test builds a navigator over the manager and drains pending transactions after
 * every navigator call, because a call may only enqueue a transaction. The back-stack count is
 * then read as the result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Moving through the fragment back stack of the host. */
@RunWith(RobolectricTestRunner.class)
public class FragmentNavigatorTest {
    private FragmentManager host;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host = activity.getSupportFragmentManager();
        push("a");
        push("b");
    }

    private void push(String tag) {
        host.beginTransaction().setReorderingAllowed(true).add(new Fragment(), tag).addToBackStack(tag).commit();
        // Running pending transactions right after each commit makes every push take effect at
        // once, so setUp leaves exactly two entries before any test starts.
        host.executePendingTransactions();
    }

    @Test
    public void navigateToPopsToTheTagInclusiveOnlyWhenAnimated() {
        FragmentNavigator navigator = new FragmentNavigator(null, host, false);
        // With the second argument false the navigator records that it navigated, but the count
        // stays at 2, so nothing is popped.
        navigator.navigateTo("b", false);
        host.executePendingTransactions();
        assertTrue(navigator.navigated);
        assertEquals(2, host.getBackStackEntryCount());

        // With the second argument true the pop to "a" is inclusive: both "a" and "b" go, so the
        // count drops from 2 to 0.
        navigator.navigateTo("a", true);
        host.executePendingTransactions();
        assertEquals(0, host.getBackStackEntryCount());
    }

    @Test
    public void popSavesTheStackAndPushRestoresIt() {
        FragmentNavigator navigator = new FragmentNavigator(null, host, false);
        // Popping back to "b" takes the count from 2 to 1 and leaves the navigator's pending flag
        // set.
        navigator.popBackstackTo("b");
        host.executePendingTransactions();
        assertTrue(navigator.pending);
        assertEquals(1, host.getBackStackEntryCount());

        // Pushing "b" again brings the count back to 2 and clears the pending flag.
        navigator.pushBackstack("b");
        host.executePendingTransactions();
        assertFalse(navigator.pending);
        assertEquals(2, host.getBackStackEntryCount());
    }
}
