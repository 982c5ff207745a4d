/*
 * Tests DisposableFuture together with FutureObserver, the SingleObserver that feeds it. A
 * Single's success sets the future's value, and its error becomes the cause of get's
 * ExecutionException. The Disposable passed to onSubscribe is tied to the future: cancelling the
 * future disposes it, while completing the future leaves it alone. A Disposable that arrives after
 * the future is already cancelled is disposed on arrival.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.SingleSubject;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

/** A Single turned into a ListenableFuture the way callers do it: single.subscribe(new FutureObserver(future)). */
public class DisposableFutureTest {

    @Test
    public void theSinglesValueCompletesTheFuture() throws Exception {
        DisposableFuture future = new DisposableFuture();

        // Single.just emits synchronously on subscribe, so the value is set before get and get
        // does not block.
        Single.just("position").subscribe(new FutureObserver(future));

        assertEquals("position", future.get());
    }

    @Test
    public void theSinglesErrorFailsTheFutureWithThatCause() throws Exception {
        DisposableFuture future = new DisposableFuture();
        IOException error = new IOException("offline");

        Single.error(error).subscribe(new FutureObserver(future));

        try {
            future.get();
            // Reached only if get returned normally, which must not happen with a failing Single.
            throw new AssertionError("expected failure");
        } catch (ExecutionException e) {
            assertSame(error, e.getCause());
        }
    }

    @Test
    public void cancellingTheFutureUnsubscribesFromTheSingleButCompletingDoesNot() {
        DisposableFuture cancelled = new DisposableFuture();
        SingleSubject<String> pending = SingleSubject.create();
        pending.subscribe(new FutureObserver(cancelled));
        // The subject has one observer while the future is still pending.
        assertTrue(pending.hasObservers());

        // mayInterruptIfRunning is false here, yet the subscription is still dropped.
        cancelled.cancel(false);
        assertFalse(pending.hasObservers());

        DisposableFuture completed = new DisposableFuture();
        FutureObserver observer = new FutureObserver(completed);
        Disposable subscription = Disposables.empty();
        // Drives the observer directly, with no Single behind it, so the test holds the Disposable
        // it was handed.
        observer.onSubscribe(subscription);
        observer.onSuccess("done");
        // Success completes the future, but the subscription is not disposed.
        assertFalse(subscription.isDisposed());
    }

    @Test
    public void aSubscriptionArrivingAfterCancelIsDisposedAtOnce() {
        DisposableFuture future = new DisposableFuture();
        // Cancelled before any subscription exists, so the observer has to dispose the late
        // Disposable by itself.
        future.cancel(true);
        Disposable subscription = Disposables.empty();

        new FutureObserver(future).onSubscribe(subscription);

        assertTrue(subscription.isDisposed());
    }
}
