/*
 * Resumption state for the owner's fetchPrimary call: invokeSuspend stores the result, sets the
 * top bit of label and calls fetchPrimary again with a null key and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PinDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    final DocumentStore this$0;

    public PinDataContinuation(DocumentStore documentStore, Continuation continuation) {
        super(continuation);
        this.this$0 = documentStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.this$0.fetchPrimary((String) null, this);
    }
}
