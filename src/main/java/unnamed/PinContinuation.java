/*
 * Resume continuation for DocumentStore.save. On resume it stores the incoming value in result,
 * sets the sign bit of labelBits, and then calls save again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    final DocumentStore store;

    public Object result;

    public int labelBits;

    public PinStatusEntityBuilder lastValue;

    public PinContinuation(DocumentStore documentStore, Continuation continuation) {
        super(continuation);
        this.store = documentStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.store.save(null, null, this);
    }
}
