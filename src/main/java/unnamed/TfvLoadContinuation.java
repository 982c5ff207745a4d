/*
 * Keeps the suspended state of StreamOrchestrator.deliverCachedResponse, holding an object, two
 * booleans, a string and a cache entry across suspension. On resumption invokeSuspend records the
 * result and calls that method again with null and false arguments, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class TfvLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object spill0;
    boolean booleanSpill0;
    boolean booleanSpill1;
    Object result;
    int label;
    String stringSpill;
    CacheEntry5 entrySpill;
    final StreamOrchestrator owner;

    public TfvLoadContinuation(StreamOrchestrator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deliverCachedResponse(null, null, null, null, false, false, this);
    }
}
