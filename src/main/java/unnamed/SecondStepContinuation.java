/*
 * Holds the suspended state of CoalescedCache.load: the key, the mutex and the latest result.
 * invokeSuspend sets the sign bit of label and re-enters load with null arguments and itself as
 * the continuation, so load must work from these saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;

final class SecondStepContinuation extends ContinuationImpl {
    Object result;
    int label;
    CacheKey7 stage;
    MutexImpl flow;
    final CoalescedCache outer;

    public SecondStepContinuation(CoalescedCache coalescedCache, Continuation continuation) {
        super(continuation);
        this.outer = coalescedCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, null, this);
    }
}
