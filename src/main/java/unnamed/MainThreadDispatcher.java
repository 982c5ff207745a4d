/*
 * Coroutine dispatcher that lets work already on the main thread run in place and sends all other
 * work to a wrapped dispatcher. Timing calls go to the same wrapped object viewed as a Delay, so
 * the dispatcher passed in must implement Delay or construction throws ClassCastException.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadDispatcher extends CoroutineDispatcher implements Delay {
    private final Delay delay;
    private final CoroutineDispatcher delegate;

    public MainThreadDispatcher(CoroutineDispatcher dispatcher) {
        this.delay = (Delay) dispatcher;
        this.delegate = dispatcher;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        this.delegate.dispatch(context, runnable);
    }

    /**
     * Returning false on the main thread tells the coroutine machinery to resume at once in the
     * caller instead of posting, so no extra hop is taken; from any other thread, dispatch
     * forwards the work to the delegate.
     */
    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return !ThreadUtils.isMainThread();
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long j, Runnable runnable, CoroutineContext context) {
        return this.delay.invokeOnTimeout(j, runnable, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation cancellableContinuation) {
        this.delay.scheduleResumeAfterDelay(timeMillis, cancellableContinuation);
    }

    /**
     * Equality and hashCode depend only on the delegate.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj instanceof MainThreadDispatcher) {
            result = Intrinsics.areEqual(((MainThreadDispatcher) obj).delegate, this.delegate);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final Object delay(long timeMillis, Continuation continuation) {
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }
}
