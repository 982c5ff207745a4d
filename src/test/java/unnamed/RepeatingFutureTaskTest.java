/*
 * Drives one RepeatingFutureTask by hand. Each run() executes the body once and, while the outer
 * future is not done, schedules the next run on the pool and stores a fresh SettableFuture in the
 * shared reference. The pool subclass records every requested delay in milliseconds, and the fake
 * clock reads the mutable now field, so waits can be compared exactly. The task gets an anchor of
 * 5000 ms and a queue of step delays.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;

/** A repeating job: run, then wait for the next step after the anchor time, until the outer future is done. */
public class RepeatingFutureTaskTest {
    private final List<Long> waits = new ArrayList<>();
    private final ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1) {
        @Override
        public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
            // Records the wait; the next run is never reached while the test lasts.
            waits.add(unit.toMillis(delay));
            return super.schedule(command, 1, TimeUnit.DAYS);
        }
    };
    private final SettableFuture<Object> outer = SettableFuture.create();
    private final AtomicReference<Object> next = new AtomicReference<>();
    private long now;
    private int runs;

    /**
     * Every reading is derived from now in milliseconds, so the task sees the same instant
     * whichever unit it asks for.
     */
    private final Clock5 clock = new Clock5() {
        @Override public long getMillis() { return now; }
        @Override public long getNanos() { return now * 1000000; }
        @Override public long getMicros() { return now * 1000; }
        @Override public Duration getDuration() { return Duration.ofMillis(now); }
        @Override public Instant getInstant() { return Instant.ofEpochMilli(now); }
    };

    @After
    public void stop() {
        pool.shutdownNow();
    }

    private RepeatingFutureTask task(Runnable body, Long... delays) {
        // The delays are copied into a mutable LinkedList; the task moves through them one per run
        // and keeps reusing the last.
        return new RepeatingFutureTask(outer, body, next, MoreExecutors.listeningDecorator(pool), 5000, new LinkedList<>(List.of(delays)), clock);
    }

    @Test
    public void beforeTheAnchorTheNextRunWaitsForAnchorPlusDelay() {
        // 1000 is before the 5000 anchor, so the wait is 5000 + 300 - 1000 = 4300.
        now = 1000;

        task(() -> runs++, 300L).run();

        assertEquals(1, runs);
        assertEquals(List.of(4300L), waits);
        // The reference now holds a fresh SettableFuture for the coming run.
        assertTrue(next.get() instanceof SettableFuture);
    }

    @Test
    public void pastTheAnchorRunsKeepToTheDelaysStepAndTheLastDelayRepeats() {
        RepeatingFutureTask task = task(() -> runs++, 300L, 500L);

        // With a 300 step, the points after the anchor are 5300, 5600 and 5900, so from 5700 the
        // wait is 200.
        now = 5700;
        task.run();
        now = 6100;
        // The next delay, 500, gives 5500, 6000 and 6500, so from 6100 the wait is 400.
        task.run();
        now = 6200;
        // Only the last delay is left, so 500 is used again: 6500 - 6200 = 300.
        task.run();

        assertEquals(List.of(200L, 400L, 300L), waits);
    }

    @Test
    public void aDoneOuterFutureStopsTheChain() {
        // With the outer future already done, run() skips both the body and the scheduling.
        outer.cancel(false);

        task(() -> runs++, 300L).run();

        assertEquals(0, runs);
        assertEquals(List.of(), waits);
    }

    @Test
    public void aFailingRunFailsTheOuterFuture() {
        IllegalStateException failure = new IllegalStateException();

        // The body's exception does not escape run(); the task fails the outer future with that
        // same exception and schedules nothing.
        task(() -> { throw failure; }, 300L).run();

        assertEquals(List.of(), waits);
        assertSame(failure, assertThrows(ExecutionException.class, outer::get).getCause());
    }
}
