/*
 * Holds the suspended state of CoalescedCache.fetch between resumptions: the slot, the key, the
 * mutex and the latest result. invokeSuspend sets the sign bit of label and re-enters fetch with
 * null arguments and itself as the continuation, so fetch must work from these saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;

final class FirstStepContinuation extends ContinuationImpl {
    CacheSlot step;
    CacheKey7 stage;
    Object result;
    MutexImpl flow;
    int label;
    final CoalescedCache outer;

    public FirstStepContinuation(CoalescedCache coalescedCache, Continuation continuation) {
        super(continuation);
        this.outer = coalescedCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetch(null, null, null, this);
    }
}
