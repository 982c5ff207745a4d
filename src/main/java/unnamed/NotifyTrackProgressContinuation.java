package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Re-enters a suspended shouldShowNotification call when the coroutine resumes, carrying only its
 * result and label.
 */
final class NotifyTrackProgressContinuation extends ContinuationImpl {
    Object result;
    int label;
    final OfflineNotificationManager offlineNotificationManager;

    public NotifyTrackProgressContinuation(OfflineNotificationManager offlineNotificationManager, Continuation continuation) {
        super(continuation);
        this.offlineNotificationManager = offlineNotificationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return offlineNotificationManager.shouldShowNotification(this);
    }
}
