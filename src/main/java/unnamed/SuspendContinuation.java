/*
 * Resumption state for SuspendingInvoker.run. On resume it stores the result, sets the sign bit of
 * label, and calls run again with a null argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    final SuspendingInvoker invoker;

    public SuspendContinuation(SuspendingInvoker invoker, Continuation cont) {
        super(cont);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.run(null, this);
    }
}
