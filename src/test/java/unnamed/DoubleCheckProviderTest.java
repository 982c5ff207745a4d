/*
 * Tests DoubleCheckProvider.doubleCheck, which wraps a DependencyProvider so that concurrent
 * callers share one instance from a single delegate call. A background thread makes the first call
 * and, inside the delegate, waits up to 500 ms for a second call, and the main thread then calls
 * get. The test passes only if that second caller waits and receives the first caller's object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class DoubleCheckProviderTest {

    @Test
    public void twoThreadsAskingAtOnceGetOneInstanceFromOneDelegateCall() throws Exception {
        // Counts delegate calls. Any count above one means two callers got past the wrapper.
        AtomicInteger calls = new AtomicInteger();
        CountDownLatch firstEntered = new CountDownLatch(1);
        CountDownLatch secondCall = new CountDownLatch(1);
        // The first call waits a while for a second one; only a provider without the lock sees it.
        DependencyProvider provider = DoubleCheckProvider.doubleCheck(new DependencyProvider() {
            @Override
            public Object get() {
                if (calls.incrementAndGet() == 1) {
                    firstEntered.countDown();
                    try {
                        // The time limit stops the test from hanging when the second call never
                        // arrives.
                        secondCall.await(500, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        // Restores the interrupt status, which await clears when it throws.
                        Thread.currentThread().interrupt();
                    }
                } else {
                    secondCall.countDown();
                }
                return new Object();
            }
        });
        FutureTask<Object> first = new FutureTask<>(provider::get);
        new Thread(first).start();
        // Ensures the first call is inside the delegate before the main thread makes its request.
        firstEntered.await();

        Object second = provider.get();

        // first.get() waits for the background call to finish, and its result must be the same
        // object the main thread got.
        assertSame(first.get(), second);
        assertEquals(1, calls.get());
    }
}
