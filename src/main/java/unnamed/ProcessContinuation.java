/*
 * Saves the account and item source across a suspension in SyncHandler.processItems; on resume it
 * records the result, sets label's top bit and re-enters processItems with null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final SyncHandler handler;
    AccountEntity account;
    ItemSource source;
    Object result;
    int label;
    public ProcessContinuation(SyncHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.processItems(null, null, null, this);
    }
}
