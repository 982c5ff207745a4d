/*
 * Coroutine continuation for NetworkQualityMonitor.processEvents. It keeps the pending call and
 * the resume result between suspensions, and it re-enters processEvents when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class OwnerContinuation extends ContinuationImpl {
    final NetworkQualityMonitor owner;
    PendingCall pendingCall;
    Object result;
    int resumeState;

    public OwnerContinuation(NetworkQualityMonitor networkQualityMonitor, Continuation continuation) {
        super(continuation);
        this.owner = networkQualityMonitor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumption, so processEvents can tell it apart from
        // a fresh call.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.processEvents(this);
    }
}
