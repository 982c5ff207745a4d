/*
 * Continuation for WorkerWrapperKt.awaitWithin that keeps the resumed value and label, and
 * re-enters the function with null for its first two arguments.
 */
package unnamed;

import androidx.work.impl.WorkerWrapperKt;
import kotlin.coroutines.Continuation;

final class StaticSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;

    public StaticSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with the sign bit, then re-enters WorkerWrapperKt.awaitWithin.
        this.label |= Integer.MIN_VALUE;
        return WorkerWrapperKt.awaitWithin(null, null, this);
    }
}
