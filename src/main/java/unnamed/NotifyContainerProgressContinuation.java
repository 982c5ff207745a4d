package unnamed;

import androidx.core.app.NotificationCompat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals of a suspended updateNotification call (flag, counters, text and notification
 * builder) so the call can continue where it stopped.
 */
final class NotifyContainerProgressContinuation extends ContinuationImpl {
    boolean flag;
    Object result;
    int label;
    final OfflineNotificationManager offlineNotificationManager;
    int j;
    String str;
    NotificationCompat.Builder notificationBuilder;
    int i;

    public NotifyContainerProgressContinuation(OfflineNotificationManager offlineNotificationManager, Continuation continuation) {
        super(continuation);
        this.offlineNotificationManager = offlineNotificationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so updateNotification reads its saved state here
        // instead of the placeholder null, 0 and false arguments.
        this.label |= Integer.MIN_VALUE;
        return offlineNotificationManager.updateNotification(null, null, 0, false, null, this);
    }
}
