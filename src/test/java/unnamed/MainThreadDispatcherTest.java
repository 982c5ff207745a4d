/*
 * Checks MainThreadDispatcher. When asked on the main thread, it reports that no dispatch is
 * needed. From any other thread, it reports that one is. Two instances are equal, with equal hash
 * codes, when they wrap the same delegate CoroutineDispatcher. A single-thread executor serves
 * both as the delegate and as the thread that is not the main one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadDispatcherTest {

    private final ExecutorService pool = Executors.newSingleThreadExecutor();

    @After
    public void shutDown() {
        // shutdownNow stops the pool's thread so that no test's executor outlives it.
        pool.shutdownNow();
    }

    @Test
    public void noDispatchNeededOnMainThread() {
        MainThreadDispatcher dispatcher = new MainThreadDispatcher(ExecutorsKt.from(pool));
        // Robolectric runs the test body on its main looper thread, so this call counts as made on
        // the main thread.
        assertFalse(dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void dispatchNeededOffMainThread() throws Exception {
        MainThreadDispatcher dispatcher = new MainThreadDispatcher(ExecutorsKt.from(pool));
        AtomicBoolean needed = new AtomicBoolean();
        // The check must run on the pool's thread. get with a timeout waits for that run and
        // rethrows any failure from it, so a hang fails the test after 10 seconds instead of
        // blocking it.
        pool.submit(() -> needed.set(dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE))).get(10, TimeUnit.SECONDS);
        assertTrue(needed.get());
    }

    @Test
    public void equalityFollowsTheDelegate() {
        CoroutineDispatcher delegate = ExecutorsKt.from(pool);
        assertEquals(new MainThreadDispatcher(delegate), new MainThreadDispatcher(delegate));
        assertEquals(new MainThreadDispatcher(delegate).hashCode(), new MainThreadDispatcher(delegate).hashCode());
        // A delegate built over an executor that runs tasks in place is a different dispatcher, so
        // the wrappers around it must not be equal.
        assertNotEquals(new MainThreadDispatcher(delegate), new MainThreadDispatcher(ExecutorsKt.from((java.util.concurrent.Executor) Runnable::run)));
    }
}
