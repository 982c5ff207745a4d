/*
 * Checks DelegatingListenableFuture, which is completed by resumeWith with a continuation result
 * and is tied to a CompletableDeferred owner. A plain value becomes the future's value, and a
 * failure becomes the cause of get's ExecutionException. A CancellationException failure cancels
 * the future but leaves the owner alone. Cancelling the future cancels the owner only while the
 * future is not yet done.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import org.junit.Test;

/** A coroutine's result seen as a ListenableFuture: values, failures and cancellation in both directions. */
public class DelegatingListenableFutureTest {
    /**
     * Each test gets a fresh owner, because JUnit builds a new test instance per test method, so
     * owner state never leaks between tests.
     */
    private final CompletableDeferred<Object> owner = CompletableDeferredKt.CompletableDeferred(null);
    private final DelegatingListenableFuture future = new DelegatingListenableFuture(owner);

    @Test
    public void theCoroutinesValueCompletesTheFuture() throws Exception {
        future.resumeWith("done");

        assertEquals("done", future.get());
    }

    @Test
    public void aFailureFailsTheFutureAndACancellationCancelsIt() {
        IllegalStateException failure = new IllegalStateException();
        // ResultKt.createFailure wraps the throwable in Kotlin's Result failure form, which is
        // what resumeWith receives from a failed coroutine.
        future.resumeWith(ResultKt.createFailure(failure));
        assertSame(failure, assertThrows(ExecutionException.class, future::get).getCause());

        DelegatingListenableFuture cancelled = new DelegatingListenableFuture(owner);
        cancelled.resumeWith(ResultKt.createFailure(new CancellationException()));
        assertTrue(cancelled.isCancelled());
        // Cancellation flows one way here: the future is cancelled, but the owner stays active.
        assertFalse(owner.isCancelled());
    }

    @Test
    public void cancellingTheFutureCancelsTheCoroutineOnlyWhenStillRunning() {
        future.resumeWith("done");
        // The future was already completed by resumeWith, so cancel returns false and does not
        // reach the owner.
        assertFalse(future.cancel(true));
        assertFalse(owner.isCancelled());

        DelegatingListenableFuture running = new DelegatingListenableFuture(owner);
        // This second future on the same owner is not completed, so cancelling it also cancels the
        // owner.
        assertTrue(running.cancel(true));
        assertTrue(owner.isCancelled());
    }
}
