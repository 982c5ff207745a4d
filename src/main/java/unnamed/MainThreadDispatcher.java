package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadDispatcher extends CoroutineDispatcher implements DelayScheduler {
    private final DelayScheduler delay;
    private final CoroutineDispatcher delegate;

    public MainThreadDispatcher(CoroutineDispatcher dispatcher) {
        // The dispatcher must also implement DelayScheduler, or construction throws
        // ClassCastException.
        this.delay = (DelayScheduler) dispatcher;
        this.delegate = dispatcher;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        this.delegate.dispatch(context, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        // On the main thread no dispatch is needed, so work runs in place, whatever the delegate
        // would answer.
        return !ThreadUtils.isMainThread();
    }

    @Override
    public final CancelHandle scheduleTimeout(long j, Runnable runnable, CoroutineContext context) {
        return this.delay.scheduleTimeout(j, runnable, context);
    }

    @Override
    public final void resumeAfterDelay(long timeMillis, ImageLoadResultCallback cancellableContinuation) {
        this.delay.resumeAfterDelay(timeMillis, cancellableContinuation);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // Equality depends only on the wrapped delegate, consistent with hashCode.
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
}
