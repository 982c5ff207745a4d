/*
 * Handles the outcome of loading the locally saved queue. On success it logs the snapshot's state
 * and hands it to the controller with the stored start mode. On failure it reports the error,
 * enables player initialization and completes restoration with no queue, treating a cancellation
 * as an eviction.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import com.google.common.util.concurrent.FutureCallback;

final class LocalQueueRestorationCallback implements FutureCallback {
    final QueueRestorationController controller;
    public PlaybackStartMode2 startMode;

    public LocalQueueRestorationCallback(QueueRestorationController controller, PlaybackStartMode2 startMode) {
        this.controller = controller;
        this.startMode = startMode;
    }

    @Override
    public final void onFailure(Throwable t) {
        ErrorReportConfig.report(Severity.ERROR, LogCategory2.music,
                "QueueRestorationController onFailure: \n" + String.valueOf(t.getMessage()));
        SharedHelpers.logDebugWithCause(QueueRestorationController.LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"),
                "QueueRestorationController onFailure ()", "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$LocalQueueRestorationFutureCallback", "onFailure", '\u02ca', "QueueRestorationController.java", t);
        QueueRestorationController controller = this.controller;
        PlaybackService playbackService = (PlaybackService) controller.playerSupplier.get();
        // Player initialization is enabled before the empty completion is logged and reported,
        // since no queue will arrive through this path.
        playbackService.enableInitialization();
        // Only a CancellationException sets the eviction flag; any other failure completes with
        // the flag false and a null queue.
        boolean shouldEvict = t instanceof CancellationException;
        QueueLoggingTracker loggingTracker = (QueueLoggingTracker) controller.queueStateSupplier.get();
        loggingTracker.logQueueState(null, shouldEvict);
        controller.completeRestoration(null, shouldEvict);
    }

    @Override
    public final void onSuccess(Object result) {
        QueueRestorationController controller = this.controller;
        LocalQueueSnapshot localQueueSnapshot = (LocalQueueSnapshot) result;
        QueueLoggingTracker loggingTracker = (QueueLoggingTracker) controller.queueStateSupplier.get();
        loggingTracker.logQueueState(localQueueSnapshot, false);
        // The third argument is false here; the parallel path passes true when it restores local
        // in place of the server queue.
        controller.restoreLocalQueue(localQueueSnapshot, this.startMode, false);
    }
}
