/*
 * Tests TracedLifecycle, which gets its sources from a supplier on every call. onOpen sends each
 * source to the open handler, but only when the lifecycle is closed. onClose sends each source to
 * the close handler, but only when it is open. Repeated opens or closes do nothing, and a failed
 * open still leaves the lifecycle open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dispatches each source to the open handler once per open/close cycle, and to the close handler on close. */
@RunWith(RobolectricTestRunner.class)
public class TracedLifecycleTest {

    private final List<String> log = new ArrayList<>();
    /**
     * Not final, so tests can swap the list; the supplier lambda reads this field on each call.
     */
    private List<Object> sources = new ArrayList<>(List.of("a", "b"));
    private final TracedLifecycle lifecycle = new TracedLifecycle(
            () -> sources, s -> log.add("open " + s), s -> log.add("close " + s));

    @Test
    public void dispatchesOncePerCycle() {
        // A close before any open is ignored.
        lifecycle.onClose();
        lifecycle.onOpen();
        // A second open in a row dispatches nothing.
        lifecycle.onOpen();
        lifecycle.onClose();
        // A second close in a row dispatches nothing.
        lifecycle.onClose();
        lifecycle.onOpen();
        assertEquals(List.of("open a", "open b", "close a", "close b", "open a", "open b"), log);
    }

    @Test
    public void closeReachesCurrentSources() {
        lifecycle.onOpen();
        // The sources are fetched again at close, so only "c" is closed even though "a" and "b"
        // were opened.
        sources = List.of("c");
        lifecycle.onClose();
        assertEquals(List.of("open a", "open b", "close c"), log);
    }

    @Test
    public void nullSourceStopsDispatchButStaysOpen() {
        // Arrays.asList allows a null element, which List.of would reject.
        sources = Arrays.asList("a", null, "b");
        try {
            // "a" is dispatched, then the null throws NullPointerException and "b" is never
            // reached.
            lifecycle.onOpen();
            fail();
        } catch (NullPointerException expected) {
        }
        // The lifecycle already counts as open, so this open sends nothing more to the handler.
        lifecycle.onOpen();
        sources = List.of("a");
        // The lifecycle is still open, so close dispatches to the current single source.
        lifecycle.onClose();
        assertEquals(List.of("open a", "close a"), log);
    }
}
