/*
 * Checks that SerialExecutor2 passes one task at a time to its delegate. The delegate is
 * handedOut::add, so tasks collect in a deque that the test runs by hand. Running a task must hand
 * out the next queued one, even when the task throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SerialExecutor2Test {
    /**
     * Each Runnable the executor passes on lands here, and the tests poll and run these to step
     * the executor forward.
     */
    private final ArrayDeque<Runnable> handedOut = new ArrayDeque<>();
    private final SerialExecutor2 executor = new SerialExecutor2(handedOut::add);

    @Test
    public void runsOneTaskAtATimeInOrder() {
        List<String> ran = new ArrayList<>();
        executor.execute(() -> ran.add("a"));
        executor.execute(() -> ran.add("b"));
        executor.execute(() -> ran.add("c"));
        // Three tasks were submitted, yet only the first is handed out; the other two wait until
        // it has run.
        assertEquals(1, handedOut.size());
        while (!handedOut.isEmpty()) {
            handedOut.poll().run();
            // Each run hands out exactly one successor, until the third run leaves the deque
            // empty.
            assertEquals(handedOut.isEmpty() ? 0 : 1, handedOut.size());
        }
        assertEquals(Arrays.asList("a", "b", "c"), ran);
        // The queue ran dry, so a new task starts at once.
        executor.execute(() -> ran.add("d"));
        assertEquals(1, handedOut.size());
    }

    @Test
    public void failingTaskStillStartsTheNext() {
        List<String> ran = new ArrayList<>();
        executor.execute(() -> {
            throw new IllegalStateException();
        });
        executor.execute(() -> ran.add("next"));
        // The failure reaches whoever calls run, yet the next task was still handed out, as the
        // following poll shows.
        assertThrows(IllegalStateException.class, () -> handedOut.poll().run());
        handedOut.poll().run();
        assertEquals(Arrays.asList("next"), ran);
    }
}
