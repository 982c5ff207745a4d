/*
 * Keeps the saved state of a suspended handleVideoTransferState call and re-enters that call when
 * the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class NotifyContainerCompletedContinuation extends ContinuationImpl {
    Object result;
    Object value;
    int label;
    final OfflineNotificationManager offlineNotificationManager;

    public NotifyContainerCompletedContinuation(OfflineNotificationManager offlineNotificationManager, Continuation continuation) {
        super(continuation);
        this.offlineNotificationManager = offlineNotificationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Following the Kotlin coroutine pattern, the sign bit of label flags a resumption, so the
        // callee takes its state from this object rather than from the null argument.
        this.label |= Integer.MIN_VALUE;
        return offlineNotificationManager.handleVideoTransferState(null, this);
    }
}
