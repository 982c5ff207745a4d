/*
 * Keeps the suspended state of StreamOrchestrator.handleResponse, with one object and one boolean
 * held across suspension. On resumption invokeSuspend records the result and calls handleResponse
 * again with null and false arguments, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class TfvFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object spill0;
    boolean booleanSpill;
    Object result;
    int label;
    final StreamOrchestrator owner;

    public TfvFetchContinuation(StreamOrchestrator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResponse(null, false, this);
    }
}
