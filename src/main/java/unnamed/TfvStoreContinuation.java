/*
 * Keeps the suspended state of StreamOrchestrator.revalidateAndDeliver, holding two objects, a
 * boolean, an int, two strings and a cache entry across suspension. On resumption invokeSuspend
 * records the result and calls that method again with null and false arguments, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class TfvStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object spill0;
    Object spill1;
    boolean booleanSpill;
    int intSpill;
    Object result;
    int label;
    String stringSpill0;
    String stringSpill1;
    CacheEntry5 entrySpill;
    final StreamOrchestrator owner;

    public TfvStoreContinuation(StreamOrchestrator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption of the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.revalidateAndDeliver(null, null, null, null, false, this);
    }
}
