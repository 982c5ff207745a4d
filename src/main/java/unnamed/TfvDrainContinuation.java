/*
 * Keeps the suspended state of StreamOrchestrator.start, including a JobHolder held across
 * suspension. On resumption invokeSuspend records the result and calls start again with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class TfvDrainContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    JobHolder holderSpill;
    final StreamOrchestrator owner;

    public TfvDrainContinuation(StreamOrchestrator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.start(this);
    }
}
