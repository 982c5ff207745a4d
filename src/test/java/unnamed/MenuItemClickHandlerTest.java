/*
 * Exercises a click handler that looks up a named public method on a target and calls it with the
 * MenuItem on each click. A method returning boolean decides whether the click is consumed, and
 * any other return type counts as consumed. The lookup happens in the constructor, so a missing or
 * non-public method throws InflateException there. A handler that throws fails only when a click
 * arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.InflateException;
import android.view.MenuItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A menu item's onClick attribute: a public method of the target, called by name on a click. */
@RunWith(RobolectricTestRunner.class)
public class MenuItemClickHandlerTest {
    /**
     * Each public method is resolved by name. hidden is package-private, so resolving it is
     * expected to fail.
     */
    public static final class Target {
        int clicks;

        public boolean decline(MenuItem item) {
            clicks++;
            return false;
        }

        public void accept(MenuItem item) {
            clicks++;
        }

        public void fail(MenuItem item) {
            throw new IllegalStateException("handler failed");
        }

        void hidden(MenuItem item) {}
    }

    @Test
    public void aBooleanHandlerDecidesAndAnyOtherConsumesTheClick() {
        Target target = new Target();
        // A null item is enough here because none of the target's methods read it.
        assertFalse(new MenuItemClickHandler(target, "decline").onMenuItemClick(null));
        assertTrue(new MenuItemClickHandler(target, "accept").onMenuItemClick(null));
        // Both calls reached their methods: the false from decline came from the handler itself,
        // not from a skipped call.
        assertEquals(2, target.clicks);
    }

    @Test
    public void aMissingOrNonPublicHandlerFailsWhenResolved() {
        InflateException missing = assertThrows(InflateException.class, () -> new MenuItemClickHandler(new Target(), "absent"));
        // The cause is the lookup failure itself, here NoSuchMethodException for the name
        // "absent".
        assertSame(NoSuchMethodException.class, missing.getCause().getClass());
        assertThrows(InflateException.class, () -> new MenuItemClickHandler(new Target(), "hidden"));
    }

    @Test
    public void aFailingHandlerSurfacesAsRuntimeException() {
        MenuItemClickHandler handler = new MenuItemClickHandler(new Target(), "fail");
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> handler.onMenuItemClick(null));
        // The handler's own exception is the cause of the thrown exception's cause, so it arrives
        // wrapped twice.
        assertEquals("handler failed", thrown.getCause().getCause().getMessage());
    }
}
