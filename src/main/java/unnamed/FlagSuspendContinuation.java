/*
 * Continuation for dxq.b: each resume stores the passed value, sets the sign bit of label and
 * calls b again with false and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class FlagSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final dxq owner;
    Object result;
    int label;
    boolean flag;

    public FlagSuspendContinuation(dxq dxq, Continuation continuation) {
        super(continuation);
        this.owner = dxq;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(false, this);
    }
}
