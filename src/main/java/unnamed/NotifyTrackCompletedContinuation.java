package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the saved text and download status of a suspended handleDownloadProgress call so it can be
 * re-entered on resumption.
 */
final class NotifyTrackCompletedContinuation extends ContinuationImpl {
    Object result;
    int label;
    String str;
    MusicContainerDownloadStatusModel status;
    final OfflineNotificationManager offlineNotificationManager;

    public NotifyTrackCompletedContinuation(OfflineNotificationManager offlineNotificationManager, Continuation continuation) {
        super(continuation);
        this.offlineNotificationManager = offlineNotificationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumption; the null model and status are placeholders,
        // and the state comes from this object.
        this.label |= Integer.MIN_VALUE;
        return offlineNotificationManager.handleDownloadProgress(null, null, this);
    }
}
