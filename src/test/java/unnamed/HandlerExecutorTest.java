/*
 * Tests HandlerExecutor in its two modes. Mode 0 runs work on the main looper: inline when called
 * on the main thread, posted otherwise, and after the given delay when delayed. Any other mode
 * hands every runnable to a ScheduledThreadPoolExecutor along with its delay. Robolectric's paused
 * main looper is idled by hand to decide when posted work runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An executor backed by the main looper (mode 0) or by a scheduled pool (other modes). */
@RunWith(RobolectricTestRunner.class)
public class HandlerExecutorTest {
    private final List<String> ran = new ArrayList<>();
    private final List<String> scheduled = new ArrayList<>();

    /** Records what reaches the pool; nothing runs on it. */
    private final ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1) {
        // Records each delay in milliseconds and returns null, so nothing handed to the pool ever
        // runs.
        @Override
        public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
            scheduled.add(unit.toMillis(delay) + "ms");
            return null;
        }
    };

    @After
    public void shutDown() {
        pool.shutdownNow();
    }

    @Test
    public void onTheMainThreadARunnableRunsAtOnceAheadOfEarlierPosts() {
        HandlerExecutor executor = new HandlerExecutor(0);
        // Queued before the executor is called, so running inline is the only way "inline" can
        // come first.
        new Handler(Looper.getMainLooper()).post(() -> ran.add("posted"));

        // The test thread is the main looper's thread, so the runnable runs right away.
        executor.execute(() -> ran.add("inline"));
        assertEquals(List.of("inline"), ran);

        // Idling the looper runs the earlier post only now.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inline", "posted"), ran);
    }

    @Test
    public void fromAnotherThreadARunnableIsPostedToTheMainLooper() throws Exception {
        HandlerExecutor executor = new HandlerExecutor(0);
        Thread worker = new Thread(() -> executor.execute(() -> ran.add("main")));
        worker.start();
        worker.join();
        // From a worker thread the runnable is only posted; it has not run after the worker ends.
        assertEquals(List.of(), ran);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("main"), ran);
    }

    @Test
    public void aDelayedRunnableWaitsForItsDelayOnTheMainLooper() {
        new HandlerExecutor(0).executeDelayed(500, () -> ran.add("late"));

        // After 499 of the 500 ms nothing has run; one more millisecond reaches the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(List.of(), ran);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("late"), ran);
    }

    @Test
    public void otherModesHandEveryRunnableToThePoolWithItsDelay() {
        // Mode 1 with the recording pool.
        HandlerExecutor executor = new HandlerExecutor(pool, 1);

        executor.execute(() -> ran.add("now"));
        executor.executeDelayed(250, () -> ran.add("later"));

        // execute is scheduled with a 0 ms delay and executeDelayed with its own 250 ms.
        assertEquals(List.of("0ms", "250ms"), scheduled);
        assertEquals(List.of(), ran);
    }
}
