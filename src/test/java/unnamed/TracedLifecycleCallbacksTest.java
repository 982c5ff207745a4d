/*
 * Tests TracedLifecycleCallbacks, which passes each lifecycle callback on to a
 * DefaultLifecycleObserver. While the delegate runs, Tracing.isInactive() is false. It is true
 * again once the delegate returns or throws. Wrapping one TracedLifecycleCallbacks inside another
 * is refused in the constructor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Each callback reaches the delegate inside a trace section that ends on return and on throw. */
public class TracedLifecycleCallbacksTest {

    /**
     * Collects what the delegate saw during its calls.
     */
    private final List<String> seen = new ArrayList<>();

    private final DefaultLifecycleObserver delegate = new DefaultLifecycleObserver() {
        // Records whether a trace section was open while onStart ran.
        @Override public void onStart(LifecycleOwner o) { seen.add("start " + !Tracing.isInactive()); }
        // Always throws, so the test can check that the section still ends.
        @Override public void onStop(LifecycleOwner o) { throw new IllegalStateException(); }
    };

    @Test
    public void delegateRunsInsideSection() {
        // Passing null as the owner is fine because the delegate never reads it.
        new TracedLifecycleCallbacks(delegate).onStart(null);
        assertEquals(List.of("start true"), seen);
        assertTrue(Tracing.isInactive());
    }

    @Test
    public void sectionEndsWhenDelegateThrows() {
        try {
            new TracedLifecycleCallbacks(delegate).onStop(null);
            // Reached only if the delegate's exception did not come through.
            fail();
        } catch (IllegalStateException expected) {
        }
        assertTrue(Tracing.isInactive());
    }

    @Test(expected = IllegalStateException.class)
    public void refusesNesting() {
        // The constructor throws when its delegate is already a TracedLifecycleCallbacks.
        new TracedLifecycleCallbacks(new TracedLifecycleCallbacks(delegate));
    }
}
