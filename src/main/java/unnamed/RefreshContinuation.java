/*
 * Keeps the account and one saved value while syncItems is suspended. Resuming stores the result,
 * marks label's top bit and calls syncItems again with nulls, so syncItems reads its inputs back
 * from here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Continuation state for SyncHandler.syncItems.
final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RefreshContinuation(SyncHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }
    final SyncHandler handler;
    AccountEntity account;
    Object savedValue;
    Object result;
    int label;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.handler.syncItems(null, null, null, this);
    }
}
