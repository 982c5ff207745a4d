/*
 * Continuation for dxs.d; each resume stores the result, sets the sign bit of label and calls d
 * again, with lifecycle kept across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class LifecycleSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final dxs owner;
    dxs lifecycle;
    Object result;
    int label;

    public LifecycleSuspendContinuation(dxs dxs, Continuation continuation) {
        super(continuation);
        this.owner = dxs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(this);
    }
}
