/*
 * Checks a base class whose get runs the subclass's compute on first use and keeps the result,
 * with isInitialized telling whether a result is stored. A stored null counts as a result. An
 * exception from compute leaves the value unset, so the next get tries again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Lazily computed values: compute runs once, a null result is cached, a throwing compute is retried. */
public class LazyValueTest {

    /**
     * A compute that counts its calls and then either throws failure or returns result, so each
     * test can steer every run.
     */
    private static final class Counting extends LazyValue {
        int calls;
        RuntimeException failure;
        Object result;

        @Override
        protected Object compute() {
            calls++;
            if (failure != null) {
                throw failure;
            }
            return result;
        }
    }

    @Test
    public void computesOnceAndServesTheSameValue() {
        Counting lazy = new Counting();
        lazy.result = new Object();
        assertFalse(lazy.isInitialized());

        Object first = lazy.get();

        // getValue returns the stored value without running compute a second time, as calls stays
        // at 1.
        assertEquals(first, lazy.getValue());
        assertEquals(1, lazy.calls);
        assertTrue(lazy.isInitialized());
    }

    @Test
    public void nullResultIsCached() {
        Counting lazy = new Counting();

        assertNull(lazy.get());
        // The second get returns null without computing again, so being initialized is tracked
        // apart from whether the value is null.
        assertNull(lazy.get());
        assertEquals(1, lazy.calls);
        assertTrue(lazy.isInitialized());
    }

    @Test
    public void throwingComputeLeavesItUninitializedAndIsRetried() {
        Counting lazy = new Counting();
        lazy.failure = new IllegalStateException("not yet");
        try {
            lazy.get();
            throw new AssertionError("expected the failure");
        } catch (IllegalStateException expected) {
        }
        // The exception from compute passes through get, and no value is stored.
        assertFalse(lazy.isInitialized());

        lazy.failure = null;
        lazy.result = "ready";
        assertEquals("ready", lazy.get());
        assertEquals(2, lazy.calls);
    }
}
