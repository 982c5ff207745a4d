/*
 * Resumption state for the owner's publish call, with extra slots for a key and a saved value;
 * invokeSuspend records the result, sets the top bit of label and re-enters publish.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PinUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String pinKey;
    public Object result;
    public int label;
    public Object saved;
    final DocumentStore this$0;

    public PinUpdateContinuation(DocumentStore documentStore, Continuation continuation) {
        super(continuation);
        this.this$0 = documentStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.this$0.publish((String) null, false, this);
    }
}
