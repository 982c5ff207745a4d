/*
 * Bridges a coroutine result into a Guava ListenableFuture. The object serves as a Continuation:
 * resumeWith settles an internal ResolvableFuture, and every Future method reads that future.
 * Cancelling through this future also cancels the owning Deferred.
 */
package unnamed;
import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Deferred;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.concurrent.futures.ResolvableFuture;

final class DelegatingListenableFuture implements ListenableFuture, Continuation
{
    private final ResolvableFuture future;
    private final Deferred owner;
    
    public DelegatingListenableFuture(final Deferred owner) {
        super();
        this.owner = owner;
        this.future = ResolvableFuture.create();
    }
    
    @Override
    public final void addListener(final Runnable runnable, final Executor executor) {
        runnable.getClass();
        executor.getClass();
        this.future.addListener(runnable, executor);
    }
    
    @Override
    public final boolean cancel(final boolean b) {
        // Only a cancel that changed the future's state reaches the owner, so cancelling a future
        // that has already completed leaves the Deferred alone.
        final boolean cancel = this.future.cancel(b);
        if (cancel) {
            this.owner.cancel(null);
        }
        return cancel;
    }
    
    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }
    
    @Override
    public final Object get(final long n, final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        timeUnit.getClass();
        return this.future.get(n, timeUnit);
    }
    
    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
    
    @Override
    public final void resumeWith(final Object o) {
        // A failed Result carries its exception; any other value, null included, counts as success
        // and is set as the result.
        final Throwable error = o instanceof Result.Failure ? ((Result.Failure) o).exception : null;
        if (error == null) {
            this.future.set(o);
        }
        else if (error instanceof CancellationException) {
            // Calls the inner future directly rather than this.cancel, so the owner is not
            // cancelled a second time.
            this.future.cancel(false);
        }
        else {
            this.future.setException(error);
        }
    }
    
    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }
    
    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }
}
