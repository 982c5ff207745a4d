/*
 * Two-argument suspend lambda that increments its owner's pendingCount. It is the counterpart of
 * DecrementContinuation, so the two together raise and lower the same counter.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class IncrementContinuation extends SuspendLambda
implements Function2<Object, Object, Object> {
    final PendingCounter owner;

    public IncrementContinuation(PendingCounter owner, Continuation frame) {
        super(2, frame);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation frame) {
        // Each created instance shares the same owner, so every invocation affects the one
        // counter.
        return new IncrementContinuation(this.owner, frame);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the counter is changed.
        ResultKt.throwOnFailure(result);
        this.owner.pendingCount.incrementAndGet();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object frame) {
        // invoke creates a fresh instance tied to the caller's frame and runs its body straight
        // away with Unit. The collector argument is only cast, never used.
        Continuation created = this.create((FlowCollector)scope, (Continuation)frame);
        Unit unit = Unit.INSTANCE;
        return ((IncrementContinuation)created).invokeSuspend(unit);
    }
}
