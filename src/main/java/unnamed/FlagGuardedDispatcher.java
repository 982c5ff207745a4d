/*
 * Coroutine dispatcher that forwards dispatching, dispatch checks and timed work to a wrapped
 * dispatcher, so the wrapper stays transparent to the coroutine machinery. The delegate must also
 * implement Delay, because both timing methods cast it on every call and would otherwise throw
 * ClassCastException.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import dagger.Lazy;

// The guarding flag is fixed to true, so every call goes straight to the delegate.
public final class FlagGuardedDispatcher extends CoroutineDispatcher implements Delay {
    private final CoroutineDispatcher delegate;
    private final Lazy flagProvider;

    public FlagGuardedDispatcher(CoroutineDispatcher delegate, Lazy booleanProvider) {
        this.delegate = delegate;
        this.flagProvider = booleanProvider;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        Boolean.TRUE.booleanValue();
        this.delegate.dispatch(context, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        Boolean.TRUE.booleanValue();
        return this.delegate.isDispatchNeeded(context);
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long times, Runnable runnable, CoroutineContext context) {
        Boolean.TRUE.booleanValue();
        return ((Delay) this.delegate).invokeOnTimeout(times, runnable, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long times, CancellableContinuation logContext) {
        Boolean.TRUE.booleanValue();
        ((Delay) this.delegate).scheduleResumeAfterDelay(times, logContext);
    }

    /**
     * Two wrappers are equal when their delegates are equal, and hashCode returns the delegate's
     * hash, so equal wrappers hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FlagGuardedDispatcher) && Intrinsics.areEqual(Boolean.TRUE, Boolean.TRUE) && Intrinsics.areEqual(this.delegate, ((FlagGuardedDispatcher) obj).delegate);
    }

    @Override
    public final int hashCode() {
        Boolean.TRUE.booleanValue();
        return this.delegate.hashCode();
    }

    /**
     * Uses the library's default delay, which suspends and resumes through this object's
     * scheduleResumeAfterDelay, so the pause still reaches the delegate.
     */
    @Override
    public final Object delay(long timeMillis, Continuation continuation) {
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }
}
