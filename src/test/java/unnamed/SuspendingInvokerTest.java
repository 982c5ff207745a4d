/*
 * Checks the BLOCKING SuspendingInvoker, whose run takes a block that receives a frame time, and a
 * continuation. The coroutine is launched unconfined on GlobalScope, and Robolectric's main looper
 * is advanced 100 ms at a time so that any frame callbacks can fire. The frames list records each
 * time handed to the block.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuspendingInvokerTest {

    private final List<Long> frames = new ArrayList<>();

    private Job start(SuspendingInvoker invoker) {
        // With the unconfined dispatcher and default start, run begins on the test thread straight
        // away, so the invoker is already waiting when launch returns.
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, cont) -> invoker.run(time -> {
                    frames.add(time);
                    return Unit.INSTANCE;
                }, cont));
    }

    private static void passFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void blockingModeNeverRunsTheBlockAndEndsOnlyByCancel() {
        Job job = start(SuspendingInvoker.BLOCKING);

        passFrames();
        assertTrue(frames.isEmpty());
        assertTrue(job.isActive());

        // Cancelling is what ends the job; the later frames still leave the block unrun.
        job.cancel(null);
        passFrames();
        assertTrue(frames.isEmpty());
        assertTrue(job.isCancelled());
    }
}
