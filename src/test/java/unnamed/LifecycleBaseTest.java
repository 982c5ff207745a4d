/*
 * Drives a LifecycleBase subclass that logs each hook as one letter, so the log string shows which
 * hooks ran and in what order. Each test calls the once-methods in a different order, or after a
 * failing hook or a release, and checks which letters appear.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Each hook of the lifecycle runs at most once; stopping cascades down, release forces the end state. */
public class LifecycleBaseTest {

    /**
     * Logs T, S and P for tear-down, shut-down and stop; the optional throw lets a test check that
     * a failed hook still counts as having run.
     */
    private static final class Recorder extends LifecycleBase {
        final StringBuilder log = new StringBuilder();
        boolean throwOnShutDown;

        @Override protected void onTearDown() { log.append("T"); }
        @Override protected void onShutDown() {
            log.append("S");
            if (throwOnShutDown) {
                throw new IllegalStateException();
            }
        }
        @Override protected void onStop() { log.append("P"); }
    }

    @Test
    public void stopCascadesOnceInOrder() {
        Recorder r = new Recorder();
        r.stopOnce();
        r.stopOnce();
        r.shutDownOnce();
        r.tearDownOnce();
        // The first stopOnce alone produces all three letters, T then S then P, and the three
        // later calls add nothing.
        assertEquals("TSP", r.log.toString());
    }

    @Test
    public void earlierStepIsNotRepeatedByLaterOnes() {
        Recorder r = new Recorder();
        r.tearDownOnce();
        r.shutDownOnce();
        r.stopOnce();
        assertEquals("TSP", r.log.toString());
    }

    @Test
    public void throwingHookIsNotRetried() {
        Recorder r = new Recorder();
        r.throwOnShutDown = true;
        try {
            r.shutDownOnce();
            // Reached only if the hook's exception failed to reach the caller.
            fail();
        } catch (IllegalStateException expected) {
        }
        r.shutDownOnce();
        r.stopOnce();
        // Only one S appears: the second shutDownOnce does not run the hook again, although the
        // first call threw.
        assertEquals("TSP", r.log.toString());
    }

    @Test
    public void releaseSwallowsFailureAndEndsLifecycle() {
        Recorder r = new Recorder();
        r.throwOnShutDown = true;
        r.release();
        r.close();
        r.stopOnce();
        // There is no P, so after release and close, stopOnce finds the lifecycle already ended;
        // release also did not rethrow the hook's exception.
        assertEquals("TS", r.log.toString());
    }
}
