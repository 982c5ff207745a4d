/*
 * Wraps a direct executor in LockFreePausableExecutor, so every task runs on the calling thread
 * and ordering can be checked synchronously. While the executor is paused, submitted tasks are
 * held; resume runs them in submission order. A held task that throws during that drain does not
 * stop the ones after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockFreePausableExecutorTest {
    private final List<String> ran = new ArrayList<>();
    /**
     * Runnable::run executes each task at once on the caller, so assertions right after execute
     * see its effect.
     */
    private final LockFreePausableExecutor executor = new LockFreePausableExecutor(Runnable::run);

    @Test
    public void pausedTasksWaitAndResumeRunsThemInOrder() {
        executor.execute(() -> ran.add("before"));
        executor.pause();
        executor.execute(() -> ran.add("a"));
        executor.execute(() -> ran.add("b"));
        // Only the task submitted before the pause has run.
        assertEquals(Arrays.asList("before"), ran);
        executor.resume();
        assertEquals(Arrays.asList("before", "a", "b"), ran);
        executor.execute(() -> ran.add("after"));
        assertEquals(Arrays.asList("before", "a", "b", "after"), ran);
    }

    @Test
    public void failingDeferredTaskDoesNotStopTheRest() {
        executor.pause();
        executor.execute(() -> {
            throw new IllegalStateException();
        });
        executor.execute(() -> ran.add("next"));
        executor.resume();
        // resume returned normally despite the first held task throwing, and the second task still
        // ran.
        assertEquals(Arrays.asList("next"), ran);
    }
}
