/*
 * Keeps the locals refreshItems needs across suspension points: account, source id, index, account
 * info and two saved values. Resuming stores the result, sets label's top bit and re-enters
 * refreshItems with null or zero arguments, so refreshItems must read its state from this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Continuation state for SyncHandler.refreshItems.
final class DispatchContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DispatchContinuation2(SyncHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }
    final SyncHandler handler;
    AccountEntity account;
    Subtitle sourceId;
    int index;
    AccountInfo accountInfo;
    Object firstSaved;
    Object secondSaved;
    Object result;
    int label;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.refreshItems(null, null, null, 0, null,
                this);
    }
}
