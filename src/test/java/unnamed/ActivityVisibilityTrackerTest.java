/*
 * Drives ActivityVisibilityTracker's start and stop counting by calling onStart and onStop
 * directly. Each boolean the tracker reports goes to a ForegroundStateListener placed in
 * targetRef. Tests toggle the enabled field to check that the count still moves while reporting is
 * off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;

/** Reports foreground on each start and background only when the last started owner stops. */
public class ActivityVisibilityTrackerTest {

    /**
     * Collects the reports in order: true for each foreground report, false for background.
     */
    private final List<Boolean> reports = new ArrayList<>();
    /**
     * Every callback gets a null owner, so the tests depend on the tracker never reading the
     * owner.
     */
    private final LifecycleOwner owner = null;

    private ActivityVisibilityTracker tracker(boolean enabled) {
        ActivityVisibilityTracker t = new ActivityVisibilityTracker(Optional.empty());
        t.enabled = enabled;
        t.targetRef.set((ForegroundStateListener) reports::add);
        return t;
    }

    @Test
    public void backgroundOnlyWhenLastOwnerStops() {
        ActivityVisibilityTracker t = tracker(true);
        t.onStart(owner);
        t.onStart(owner);
        t.onStop(owner);
        assertEquals(List.of(true, true), reports);
        t.onStop(owner);
        assertEquals(List.of(true, true, false), reports);
    }

    @Test
    public void countKeptWhileDisabled() {
        // Two starts while disabled still raise the count to 2. After enabling, the first stop
        // only brings it to 1 and reports nothing; the second stop reports false.
        ActivityVisibilityTracker t = tracker(false);
        t.onStart(owner);
        t.onStart(owner);
        assertEquals(List.of(), reports);
        t.enabled = true;
        t.onStop(owner);
        assertEquals(List.of(), reports);
        t.onStop(owner);
        assertEquals(List.of(false), reports);
    }

    @Test
    public void noTargetReportsNothing() {
        ActivityVisibilityTracker t = tracker(true);
        // With no listener in targetRef, start and stop must report nothing and must not throw.
        t.targetRef.set(null);
        t.onStart(owner);
        t.onStop(owner);
        assertEquals(List.of(), reports);
    }
}
