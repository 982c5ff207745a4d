/*
 * Routes a failure to one of several fixed logging or reporting targets, chosen by the integer set
 * at construction. accept and onFailure run the same switch, so the two entry points give
 * identical results for the same case. accept differs only in casting its argument to Throwable,
 * so any other object makes it throw ClassCastException.
 */
package unnamed;

// Failure callback whose handling is selected by caseId.
public final class ErrorDispatcher implements FutureCallback2 {
    /**
     * Chosen once in the constructor and never changed; 0 to 19 pick a specific branch, and every
     * other value, negative ones included, falls through to the default branch.
     */
    private final int caseId;

    public ErrorDispatcher(int i) {
        this.caseId = i;
    }

    /**
     * Generic entry point that takes the failure as an Object; every branch that reports it casts
     * it to Throwable first.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 is the one OrphanedEntitiesCleaner.cleanupEntity installs: it logs a
                // warning on the cleaner's static logger with the failure attached as the cause.
                SharedHelpers.logDebugWithCause(OrphanedEntitiesCleaner.logger.atWarning(), "Failed to get entity keys.", "com/google/android/apps/youtube/music/offline/OrphanedPersistedEntitiesCleaner", "cleanupDownloadedEntity", (char) 128, "OrphanedPersistedEntitiesCleaner.java", (Throwable) obj);
                return;
            case 1:
                ShortcutController.reportError((Throwable) obj);
                return;
            case 2: {
                long stamp = MABWatchService.stamp;
                return;
            }
            case 3: {
                long stamp = MABWatchService.stamp;
                return;
            }
            case 4:
                // Cases 4 to 7 share one logging call and differ only in the operation name passed
                // with the failure, which tells the log which queue-store call failed.
                PersistentQueueStore2.logFailure((Throwable) obj, "restoreAsync");
                return;
            case 5:
                PersistentQueueStore2.logFailure((Throwable) obj, "getVideoList");
                return;
            case 6:
                PersistentQueueStore2.logFailure((Throwable) obj, "getContinuationDataSet");
                return;
            case 7:
                PersistentQueueStore2.logFailure((Throwable) obj, "getPersistentQueue");
                return;
            case 8:
                ErrorReporter.reportError((Throwable) obj);
                return;
            case 9:
                ErrorSink.reportError((Throwable) obj);
                return;
            case 10:
                FutureCallbacks.logError((Throwable) obj);
                return;
            case 11:
                SettingsHolder2.logError("Failed to get account config controller", (Throwable) obj);
                return;
            case 12:
                MdxDeviceStore.logTrimError((Throwable) obj);
                return;
            case 13:
                MdxMediaRouteProvider.logDescriptorFailure((Throwable) obj);
                return;
            // Case 14, like cases 2 and 3, reports nothing, and the failure goes no further.
            case 14:
                return;
            case 15:
                ProfileStatsStore.logStoreFailure((Throwable) obj);
                return;
            case 16:
                ClientConfig3.logConfigError((Throwable) obj);
                return;
            case 17:
                NetworkLatencyLogger.logStartRequestError((Throwable) obj);
                return;
            case 18:
                NetworkLatencyLogger.logNetworkResponseError((Throwable) obj);
                return;
            case 19:
                OrchestrationWorker.maybeWakeUp((Throwable) obj);
                return;
            // Reached for caseId 20 and above or below 0, so an out-of-range id still gets
            // reported rather than ignored.
            default:
                PesSyncController.logInitError((Throwable) obj);
                return;
        }
    }

    /**
     * Callback entry point for a failed future; it keeps the same case-to-target mapping as
     * accept, so a new case must be added to both switches to keep them consistent.
     */
    @Override
    public final void onFailure(Throwable th) {
        switch (this.caseId) {
            case 0:
                SharedHelpers.logDebugWithCause(OrphanedEntitiesCleaner.logger.atWarning(), "Failed to get entity keys.", "com/google/android/apps/youtube/music/offline/OrphanedPersistedEntitiesCleaner", "cleanupDownloadedEntity", (char) 128, "OrphanedPersistedEntitiesCleaner.java", th);
                return;
            case 1:
                ShortcutController.reportError(th);
                return;
            case 2: {
                long stamp = MABWatchService.stamp;
                return;
            }
            case 3: {
                long stamp = MABWatchService.stamp;
                return;
            }
            case 4:
                PersistentQueueStore2.logFailure(th, "restoreAsync");
                return;
            case 5:
                PersistentQueueStore2.logFailure(th, "getVideoList");
                return;
            case 6:
                PersistentQueueStore2.logFailure(th, "getContinuationDataSet");
                return;
            case 7:
                PersistentQueueStore2.logFailure(th, "getPersistentQueue");
                return;
            case 8:
                ErrorReporter.reportError(th);
                return;
            case 9:
                ErrorSink.reportError(th);
                return;
            case 10:
                FutureCallbacks.logError(th);
                return;
            case 11:
                SettingsHolder2.logError("Failed to get account config controller", th);
                return;
            case 12:
                MdxDeviceStore.logTrimError(th);
                return;
            case 13:
                MdxMediaRouteProvider.logDescriptorFailure(th);
                return;
            case 14:
                return;
            case 15:
                ProfileStatsStore.logStoreFailure(th);
                return;
            case 16:
                ClientConfig3.logConfigError(th);
                return;
            case 17:
                NetworkLatencyLogger.logStartRequestError(th);
                return;
            case 18:
                NetworkLatencyLogger.logNetworkResponseError(th);
                return;
            case 19:
                OrchestrationWorker.maybeWakeUp(th);
                return;
            default:
                PesSyncController.logInitError(th);
                return;
        }
    }
}
