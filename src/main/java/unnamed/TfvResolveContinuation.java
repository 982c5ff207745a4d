/*
 * Keeps the suspended state of StreamOrchestrator.deliverSubRequests, with four object slots for
 * values held across suspension. On resumption invokeSuspend records the result and calls
 * deliverSubRequests again with itself as its only argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class TfvResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    Object result;
    int label;
    final StreamOrchestrator owner;

    public TfvResolveContinuation(StreamOrchestrator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deliverSubRequests(this);
    }
}
