/*
 * Handles a failed asynchronous result in one of two ways, chosen by caseId. A non-zero caseId
 * logs a parallel queue restoration failure and tells the ParallelQueueRestorationCallable held in
 * callback to finish with no results. Zero logs an offline store initialization error and reports
 * it as a ClientErrorLoggable through the OfflineEventDispatcher held in callback. accept only
 * casts its argument to Throwable and forwards it to onFailure.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FailureCallback implements FutureCallback2 {
    public final Object callback;
    /**
     * Selects the branch in onFailure; callback must be of the type that branch casts to, or the
     * cast throws ClassCastException.
     */
    private final int caseId;

    public FailureCallback(Object callback, int i) {
        this.caseId = i;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches forward the same way, so obj must be a Throwable whatever caseId is.
        if (caseId != 0) {
            onFailure((Throwable) obj);
        } else {
            onFailure((Throwable) obj);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        if (caseId != 0) {
            SharedHelpers.logWithCause(QueueRestorationController.LOG.atInfo().with(LogTags.TAG, "QueueRestorationCtlr"), "Parallel server queue restoration failed.", "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$ParallelQueueRestorationCallable", "onFailure", '\u03f1', "QueueRestorationController.java", th);
            // The CancellationException check becomes a flag for finishRestoration, so a cancelled
            // restoration can be told apart from other failures.
            boolean z = th instanceof CancellationException;
            ((ParallelQueueRestorationCallable) this.callback).finishRestoration(null, null, z, false);
            return;
        }
        SharedHelpers.logWithCause(OfflineEventDispatcher.logger.atWarning(), "[Offline] Error initializing offline store.", "com/google/android/libraries/youtube/offline/client/DefaultOfflineStore", "initialize", '\u0151', "DefaultOfflineStore.java", th);
        ClientErrorBuilder clientErrorBuilder = ClientErrorLoggable.builder();
        clientErrorBuilder.category = 30;
        clientErrorBuilder.setMessage("Error initializing offline store.");
        clientErrorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        clientErrorBuilder.setThrowableException(th);
        ClientErrorLoggable c = clientErrorBuilder.build();
        // The error reporter is taken from the dispatcher's provider when the failure happens, not
        // when this callback is built.
        OfflineEventDispatcher dispatcher = (OfflineEventDispatcher) this.callback;
        ((ClientErrorListener) dispatcher.errorReporterProvider.get()).onLoggable(c);
    }
}
