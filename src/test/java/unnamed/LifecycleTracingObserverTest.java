/*
 * Calls the host-event methods of a LifecycleTracingObserver directly, with a null owner, and then
 * checks the registry it was built with and the global Tracing state. In one test a nested
 * observer records whether a trace section is open while it runs. In the other, the nested
 * observer throws from onStart, so the test checks that the section is closed on the failure path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The fragment's own registry follows the host's events, each inside a trace section that always ends. */
public class LifecycleTracingObserverTest {

    private final List<String> seen = new ArrayList<>();
    private LifecycleRegistry registry;
    private final LifecycleOwner owner = () -> registry;
    private final LifecycleTracingObserver observer;

    {
        registry = LifecycleRegistry.createUnsafe(owner);
        // The observer gets the same registry that the owner lambda returns, so the host events it
        // receives move the state that the tests read back.
        observer = new LifecycleTracingObserver(new FragmentCallbacksTraceManager(null), registry);
    }

    @Test
    public void registryFollowsHost() {
        registry.addObserver(new DefaultLifecycleObserver() {
            // Runs inside the observer's forwarding, so Tracing should be active here; the string
            // records that flag.
            @Override public void onResume(LifecycleOwner o) { seen.add("resume " + !Tracing.isInactive()); }
        });
        observer.onCreate(null);
        observer.onStart(null);
        observer.onResume(null);
        // Three host events bring the registry from INITIALIZED to RESUMED.
        assertEquals(Lifecycle.State.RESUMED, registry.getCurrentState());
        observer.onPause(null);
        observer.onStop(null);
        // Pause and stop step it back down to CREATED.
        assertEquals(Lifecycle.State.CREATED, registry.getCurrentState());
        observer.onDestroy(null);
        assertEquals(Lifecycle.State.DESTROYED, registry.getCurrentState());
        // The nested observer saw exactly one resume, and tracing was active during it.
        assertEquals(List.of("resume true"), seen);
        assertTrue(Tracing.isInactive());
    }

    @Test
    public void sectionEndsWhenObserverThrows() {
        registry.addObserver(new DefaultLifecycleObserver() {
            @Override public void onStart(LifecycleOwner o) { throw new IllegalStateException(); }
        });
        observer.onCreate(null);
        try {
            observer.onStart(null);
            fail();
        } catch (IllegalStateException expected) {
        }
        // The exception passed through to the caller, yet no trace section is left open.
        assertTrue(Tracing.isInactive());
        // Only create and start were sent, so the registry must be below RESUMED, whatever state
        // the failed start left it in.
        assertFalse(registry.getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
    }
}
