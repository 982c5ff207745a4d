/*
 * Keeps the suspended state of CallbackUtils.fetchAll, with label as the resume point and two
 * spill slots for values held across suspension. On resumption invokeSuspend saves the result and
 * calls fetchAll again with null and false arguments, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class TfdCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object spill0;
    Object spill1;
    Object result;
    int label;
    final CallbackUtils owner;

    public TfdCallContinuation(CallbackUtils owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAll(null, null, null, false, null, this);
    }
}
