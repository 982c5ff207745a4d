/*
 * Coroutine body that tears down a session still loading in scope. It logs an abandoned action
 * when needed, detaches the logger, resets both binders, cancels the scope, releases the native
 * surface and passes the collected jobs to owner.launchCleanup. It then returns owner to Idle only
 * when the current Loading state still refers to this same scope, so a load running on another
 * scope is left alone. invoke builds a fresh copy through create and runs it at once, and
 * invokeSuspend never suspends.
 */
package unnamed;

import kotlinx.coroutines.internal.ContextScope;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

final class AbandonContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final RiveSession owner;
    final CoroutineScope scope;
    final Ref.ObjectRef sessionRef;
    final ActionLoggerInstance registry;
    final boolean abandoned;

    public AbandonContinuation(final RiveSession owner, final CoroutineScope scope, final Ref.ObjectRef sessionRef, final ActionLoggerInstance registry, final boolean abandoned, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.scope = scope;
        this.sessionRef = sessionRef;
        this.registry = registry;
        this.abandoned = abandoned;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new AbandonContinuation(this.owner, this.scope, this.sessionRef, this.registry, this.abandoned, completion);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        // Read before anything is released. It may be null, which skips releaseSurface below but
        // still passes null to launchCleanup.
        final RiveNativeSession nativeSession = (RiveNativeSession)this.sessionRef.element;
        // The abandoned event is sent only when abandoned is false and a logger exists.
        if (!this.abandoned && this.registry != null) {
            this.registry.onEvent(PerformanceEvent.ACTION_ABANDONED);
        }
        // Clears owner's logger only if it is still the instance this body was created with; a
        // logger replaced since then is kept.
        if (this.owner.eventLogger == this.registry) {
            this.owner.eventLogger = null;
        }
        // The scope's own Job is captured before the cancel below so it can still be handed to
        // launchCleanup. The cast requires scope to be a ContextScope.
        final Job job = (Job) ((ContextScope)this.scope).getCoroutineContext().get(Job.Key);
        // Both reset calls return Jobs, which go into launchCleanup after the scope Job, in this
        // order.
        final Job reset = this.owner.propertyBinder.reset();
        final Job cancelAll = this.owner.assetBinder.reset();
        CoroutineScopeKt.cancel(this.scope, (CancellationException) null);
        if (nativeSession != null) {
            nativeSession.releaseSurface();
        }
        this.owner.launchCleanup(nativeSession, job, reset, cancelAll, null);
        final LoopState state = this.owner.state;
        Loading loading;
        if (state instanceof Loading) {
            loading = (Loading)state;
        }
        else {
            loading = null;
        }
        Object activeScope;
        if (loading != null) {
            activeScope = loading.activeScope;
        }
        else {
            activeScope = null;
        }
        // Identity comparison: a Loading for a different scope, or any non-Loading state, leaves
        // owner.state and the poller untouched.
        if (activeScope == this.scope) {
            this.owner.state = (LoopState)Idle.IDLE;
            this.owner.releasePoller();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((AbandonContinuation) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
