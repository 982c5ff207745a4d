/*
 * Passes the native session's surface stateFlow to FlowOperators.f, together with an
 * AnimationStopCollector built from this session, the cleanup flag and the animation Job. When
 * that call suspends, the coroutine suspends with label 1; either way it ends with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

final class StopAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final RiveNativeSession stateMachine;
    final RiveSession session;
    final boolean cleanup;
    final Job animation;

    public StopAnimationCoroutine(RiveNativeSession session, RiveSession rive, boolean cleanup, Job animation, Continuation cont) {
        super(2, cont);
        this.stateMachine = session;
        this.session = rive;
        this.cleanup = cleanup;
        this.animation = animation;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new StopAnimationCoroutine(this.stateMachine, this.session, this.cleanup, this.animation, cont);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Checked before the label so that a failure delivered on resume is rethrown rather than
        // ignored.
        ResultKt.throwOnFailure(value);
        // Any nonzero label means the call has already finished, so only the Unit return remains.
        if (state == 0) {
            axfq states = this.stateMachine.surface.stateFlow;
            AnimationStopCollector collector = new AnimationStopCollector(this.session, cleanup, animation);
            this.label = 1;
            value = FlowOperators.f((FlowOperators) states, collector, this);
            if (value == suspended) {
                return suspended;
            }
        }
        value = Unit.INSTANCE;
        return value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for the given continuation and starts it at label 0.
        Continuation created = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((StopAnimationCoroutine) created).invokeSuspend(unit);
    }
}
