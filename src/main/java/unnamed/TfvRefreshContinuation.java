/*
 * Keeps the suspended state of StreamOrchestrator.parseCacheEntry, holding two objects and a cache
 * entry across suspension. On resumption invokeSuspend records the result and calls
 * parseCacheEntry again with null arguments, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class TfvRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object spill0;
    Object spill1;
    Object result;
    int label;
    CacheEntry5 entrySpill;
    final StreamOrchestrator owner;

    public TfvRefreshContinuation(StreamOrchestrator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseCacheEntry(null, null, null, this);
    }
}
