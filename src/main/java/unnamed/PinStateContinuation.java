/*
 * Resumption state for the owner's fetchSecondary call: invokeSuspend records the result, sets the
 * top bit of label and calls fetchSecondary again with a null key and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PinStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    final DocumentStore hostObj;

    public PinStateContinuation(DocumentStore hostObj, Continuation completion) {
        super(completion);
        this.hostObj = hostObj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return hostObj.fetchSecondary((String) null, this);
    }
}
