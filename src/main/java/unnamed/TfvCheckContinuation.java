/*
 * Keeps the suspended state of StreamOrchestrator.fetchResponse, with label as the resume point
 * and result as the resumed value. invokeSuspend calls fetchResponse again with null and false
 * arguments and passes itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class TfvCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    int label;
    final StreamOrchestrator owner;

    public TfvCheckContinuation(StreamOrchestrator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchResponse(null, false, this);
    }
}
