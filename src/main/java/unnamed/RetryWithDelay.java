/*
 * Three-argument suspend lambda over a flow collector and a StringWrapper2. invoke builds a fresh
 * instance for each call, so each run has its own label and saved collector. The label tracks
 * three suspension points: the first emit, the delay and the final emit.
 */
package unnamed;

import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

// Emits the params, waits, then emits null.
public final class RetryWithDelay extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Label values: 0 not started, 1 after the first emit, 2 after the delay, 3 after the null
     * emit.
     */
    int state;
    Object params;
    private Object service;

    public RetryWithDelay(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        FlowCollector service = (FlowCollector) o;
        StringWrapper2 param = (StringWrapper2) o1;
        Continuation cont = (Continuation) o2;
        RetryWithDelay retry = new RetryWithDelay(cont);
        retry.service = service;
        retry.params = param;
        return retry.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        Object service;
        if (state != 0) {
            // Resuming at 1 falls through to the delay below, with the collector restored from its
            // field.
            if (state == 1) {
                service = this.service;
                ResultKt.throwOnFailure(result);
            } else if (state == 2) {
                service = this.service;
                ResultKt.throwOnFailure(result);
                Object unit = Unit.INSTANCE;
                // The collector field is cleared before the last emit, since nothing after it
                // needs the collector.
                this.service = null;
                this.state = 3;
                if (((FlowCollector) service).emit(null, this) == suspended) {
                    return suspended;
                }
                return unit;
            } else if (state == 3) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            } else {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(result);
            service = this.service;
            Object params = this.params;
            this.state = 1;
            if (((FlowCollector) service).emit(params, this) == suspended) {
                return suspended;
            }
        }
        // The wait is ahuh.F(1) converted by toMillis, which drops any sub-millisecond part.
        long millis = ahuh.F(1).toMillis();
        // Saved before suspending so that resumption at label 2 can still emit.
        this.service = service;
        this.state = 2;
        if (DelayKt.delay(millis, this) == suspended) {
            return suspended;
        }
        Object unit = Unit.INSTANCE;
        this.service = null;
        this.state = 3;
        if (((FlowCollector) service).emit(null, this) == suspended) {
            return suspended;
        }
        return unit;
    }
}
