package unnamed;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that raises owner's pending count. It pairs with DecrementContinuation, which
 * lowers the same count.
 */
public final class IncrementContinuation extends SuspendBlock
implements Function2 {
    final PendingCounter owner;

    public IncrementContinuation(PendingCounter owner, CoroutineFrame frame) {
        super(2, frame);
        this.owner = owner;
    }

    @Override
    public final CoroutineFrame create(Object value, CoroutineFrame frame) {
        return new IncrementContinuation(this.owner, frame);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before counting, so a failure never increments.
        ResultKt.throwOnFailure(result);
        this.owner.pendingCount.incrementAndGet();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object frame) {
        // Each invocation builds a fresh instance, so runs share only owner.
        CoroutineFrame created = this.create((TaskScope)scope, (CoroutineFrame)frame);
        Unit unit = Unit.INSTANCE;
        return ((IncrementContinuation)created).invokeSuspend(unit);
    }
}
