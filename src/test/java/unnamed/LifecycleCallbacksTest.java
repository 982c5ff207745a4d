/*
 * Feeds a LifecycleCallbacks observer through a real LifecycleRegistry and counts how often its
 * lambda target is released, both during the state changes before destruction and at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import org.junit.Test;

/** The observer releases its target once, when the lifecycle is destroyed, and on no other event. */
public class LifecycleCallbacksTest {
    private int releases;
    /**
     * Each release call bumps the counter that the tests assert on.
     */
    private final Releasable target = () -> releases++;
    private LifecycleRegistry registry;
    /**
     * The lambda reads the field at call time, so reassigning registry also changes what the owner
     * reports.
     */
    private final LifecycleOwner owner = () -> registry;

    {
        // createUnsafe skips the main-thread check, so the registry can be driven from a plain
        // JUnit thread.
        registry = LifecycleRegistry.createUnsafe(owner);
    }

    private void runThroughLifecycle(int caseId) {
        int before = releases;
        registry.addObserver(new LifecycleCallbacks(target, caseId));
        registry.setCurrentState(Lifecycle.State.RESUMED);
        registry.setCurrentState(Lifecycle.State.CREATED);
        // Resuming and then moving back to CREATED, which sends pause and stop events, must not
        // release the target.
        assertEquals(before, releases);
        registry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Test
    public void releasesTargetOnDestroyOnly() {
        runThroughLifecycle(0);
        assertEquals(1, releases);
    }

    @Test
    public void selectionObserversReleaseOnDestroy() {
        // Cases 2, 6 (ShortsEffectSelectionStore) and 7 (SelectedEntityObserver) release as well.
        runThroughLifecycle(2);
        // The previous registry ended DESTROYED, so each case gets a fresh one that starts from
        // INITIALIZED.
        registry = LifecycleRegistry.createUnsafe(owner);
        runThroughLifecycle(6);
        registry = LifecycleRegistry.createUnsafe(owner);
        runThroughLifecycle(7);
        // One release per case, three cases in all.
        assertEquals(3, releases);
    }
}
