/*
 * Tests the two bridges from a Guava ListenableFuture into RxJava. FutureAwaiter is the subscribe
 * callback of a Single and FutureAttacher that of a Completable. Each test drives the future by
 * hand and checks what the test observer sees.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import java.io.IOException;
import org.junit.Test;

/** Bridging futures into Rx (FutureAwaiter for Single, FutureAttacher for Completable). */
public class FutureCompleter2Test {
    @Test
    public void singleCarriesTheValueOrTheFailure() {
        SettableFuture<String> ok = SettableFuture.create();
        TestObserver<Object> value = Single.create(new FutureAwaiter(ok)).test();
        // Nothing is emitted until the future is set.
        value.assertNotComplete();
        ok.set("done");
        value.assertResult("done");

        SettableFuture<String> failing = SettableFuture.create();
        TestObserver<Object> error = Single.create(new FutureAwaiter(failing)).test();
        failing.setException(new IOException());
        // The future's exception reaches the observer as an error of the same class.
        error.assertError(IOException.class);
    }

    @Test
    public void singleRejectsANullValue() {
        // A future that completes with null ends the Single with an IllegalStateException instead
        // of a value.
        Single.create(new FutureAwaiter(com.google.common.util.concurrent.Futures.immediateFuture(null))).test()
                .assertError(IllegalStateException.class);
    }

    @Test
    public void completableIgnoresTheValueAndDisposingCancelsTheFuture() {
        SettableFuture<String> ok = SettableFuture.create();
        TestObserver<Void> done = Completable.create(new FutureAttacher(ok)).test();
        // The value is dropped; the Completable only signals completion.
        ok.set("ignored");
        done.assertResult();

        SettableFuture<String> pending = SettableFuture.create();
        TestObserver<Void> disposed = Completable.create(new FutureAttacher(pending)).test();
        // Disposing while the future is still pending cancels the future, and the observer gets
        // neither completion nor error.
        disposed.dispose();
        assertTrue(pending.isCancelled());
        disposed.assertNotComplete();
        disposed.assertNoErrors();
    }
}
