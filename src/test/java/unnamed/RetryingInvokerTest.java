/*
 * Checks that RetryingInvoker runs its suspending block on the first invoke and afterwards hands
 * back the same value without running the block again. After a call that threw, it runs the block
 * anew. Each call goes through runBlocking on an empty coroutine context, so invoke is driven to
 * completion on the test thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class RetryingInvokerTest {

    private static Object call(RetryingInvoker invoker) throws InterruptedException {
        // runBlocking returns invoke's result or rethrows its exception, which lets the tests
        // catch the block's failure directly.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> invoker.invoke(cont));
    }

    @Test
    public void firstSuccessIsCachedAndBlockRunsOnce() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        Object value = new Object();
        RetryingInvoker invoker = new RetryingInvoker(cont -> {
            // The block counts its runs so each test can tell whether a value came from a new run.
            runs.incrementAndGet();
            return value;
        });

        assertSame(value, call(invoker));
        assertSame(value, call(invoker));
        assertEquals(1, runs.get());
    }

    @Test
    public void failureIsNotCachedSoTheNextCallRunsTheBlockAgain() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        RetryingInvoker invoker = new RetryingInvoker(cont -> {
            if (runs.incrementAndGet() == 1) {
                throw new IllegalStateException("first");
            }
            return "second";
        });

        try {
            // The first failure reaches the caller unchanged and leaves nothing stored.
            call(invoker);
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals("second", call(invoker));
        assertEquals("second", call(invoker));
        // There are two runs, the failing one and the first success; the third call is served from
        // the stored value.
        assertEquals(2, runs.get());
    }

    @Test
    public void nullResultIsCachedLikeAnyOther() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        RetryingInvoker invoker = new RetryingInvoker(cont -> {
            runs.incrementAndGet();
            return null;
        });

        call(invoker);
        call(invoker);
        // A null result still counts as stored, so null is not taken to mean that nothing was
        // kept.
        assertEquals(1, runs.get());
    }
}
