/*
 * Keeps the suspended state of StreamOrchestrator.deliverIfCached, holding two objects and a
 * string across suspension. On resumption invokeSuspend records the result and calls
 * deliverIfCached again with null arguments, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class TfvKeyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object spill0;
    Object spill1;
    Object result;
    int label;
    String stringSpill;
    final StreamOrchestrator owner;

    public TfvKeyContinuation(StreamOrchestrator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deliverIfCached(null, null, this);
    }
}
