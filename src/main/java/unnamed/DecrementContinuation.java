/*
 * Three-argument suspend lambda that decrements its owner's pendingCount when invoked. It ignores
 * the collector and throwable it receives. It is the counterpart of IncrementContinuation, which
 * raises the same counter.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.Unit;

public final class DecrementContinuation
extends SuspendLambda
implements Function3<Object, Object, Object, Object> {
    final PendingCounter owner;

    public DecrementContinuation(PendingCounter owner, Continuation frame) {
        super(3, frame);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scopeValue, Object causeValue, Object frameValue) {
        FlowCollector scope = (FlowCollector)scopeValue;
        Throwable cause = (Throwable)causeValue;
        Continuation frame = (Continuation)frameValue;
        // Each call builds a fresh instance bound to the caller's frame and runs its body at once
        // with Unit, so it finishes without suspending.
        return new DecrementContinuation(this.owner, frame).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result is a failure, it is rethrown before the counter is touched.
        ResultKt.throwOnFailure(result);
        this.owner.pendingCount.decrementAndGet();
        return Unit.INSTANCE;
    }
}
