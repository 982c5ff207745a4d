/*
 * Runs once both the server queue future and the local queue future are done, chooses which queue
 * to restore and reports the result. call() checks eligibility, reads each future with
 * Futures.getDone, logs each outcome, then restores the local snapshot when it wins the timestamp
 * comparison or the server queue is empty. Otherwise it sets the server queue on the playback
 * queue with a start position that may merge both sources. finishRestoration clears the RESTORE
 * flags for the sources obtained, logs a flow event, publishes a QueueRestorationEvent on the
 * controller's restoreSubject and resets the controller.
 */
package unnamed;
import io.reactivex.processors.PublishProcessor;

import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.Futures;

public final class ParallelQueueRestorationCallable implements Callable {
    final QueueRestorationController controller;
    public PlaybackStartMode2 startMode;
    private final ListenableFuture serverQueueFuture;
    private final ListenableFuture localQueueFuture;

    public ParallelQueueRestorationCallable(QueueRestorationController controller, PlaybackStartMode2 startMode, ListenableFuture serverQueueListenableFuture, ListenableFuture localQueueListenableFuture) {
        this.controller = controller;
        this.startMode = startMode;
        this.serverQueueFuture = serverQueueListenableFuture;
        this.localQueueFuture = localQueueListenableFuture;
    }

    /**
     * With shouldEvict true both inputs pass through unchanged and no preference flag is touched.
     * Otherwise each non-null input clears its flag (RESTORE_LOCAL for the snapshot, RESTORE for
     * the server result). isLocal and wasAttemptedServer are never changed, so every event
     * published here carries false for both.
     */
    public final void finishRestoration(LocalQueueSnapshot localQueueSnapshot, WatchNextResult watchNextResult, boolean shouldEvict, boolean shouldNotify) {
        LocalQueueSnapshot localQueueSnapshot2;
        boolean isLocal = false;
        WatchNextResult watchNextResult2 = null;
        boolean wasAttemptedLocal = false;
        boolean wasAttemptedServer = false;
        if (!shouldEvict) {
            if (localQueueSnapshot != null) {
                PreferenceStore preferenceStore = this.controller.preferenceStore;
                preferenceStore.putBoolean("RESTORE_LOCAL", false);
                localQueueSnapshot2 = localQueueSnapshot;
            } else {
                localQueueSnapshot2 = null;
            }
            if (watchNextResult != null) {
                PreferenceStore preferenceStore2 = this.controller.preferenceStore;
                preferenceStore2.putBoolean("RESTORE", false);
                watchNextResult2 = watchNextResult;
            }
            // Neither a non-empty local queue nor a server queue is available.
            if ((localQueueSnapshot2 == null || localQueueSnapshot2.items.isEmpty()) && watchNextResult2 == null) {
                QueueLoggingTracker loggingTracker = (QueueLoggingTracker) this.controller.queueStateSupplier.get();
                loggingTracker.resetTracking();
            }
        } else {
            localQueueSnapshot2 = localQueueSnapshot;
            watchNextResult2 = watchNextResult;
        }
        // Set only for a snapshot that is present but has no items; a null snapshot leaves it
        // false.
        if (localQueueSnapshot2 != null && localQueueSnapshot2.items.isEmpty()) {
            wasAttemptedLocal = true;
        }
        boolean isServerEmpty = watchNextResult2 != null && QueueRestorationController.isQueueEmpty(watchNextResult2);
        QueueRestorationController controller = this.controller;
        QueueLoggingTracker loggingTracker2 = (QueueLoggingTracker) controller.queueStateSupplier.get();
        // Precedence is eviction 17, then notify 14, then an empty local snapshot together with an
        // empty server result 15, else 16. Example: shouldEvict false, shouldNotify false, a
        // snapshot with no items and an empty server result gives 15.
        int flowEventType = shouldEvict ? 17 : shouldNotify ? 14 : wasAttemptedLocal && isServerEmpty ? 15 : 16;
        loggingTracker2.logFlowEvent(flowEventType, 2);
        PublishProcessor builder = controller.restoreSubject;
        boolean enableMalafLogging = controller.experimentFlags.getBooleanFlagSafe(125, 45849000L, false);
        builder.onNext(new QueueRestorationEvent(isLocal, wasAttemptedServer, localQueueSnapshot2, watchNextResult2, enableMalafLogging));
        // Reset runs last, after the event has been published with the chosen inputs.
        controller.reset();
    }

    @Override
    public final Object call() {
        QueueRestorationController controller = this.controller;
        // When not eligible, neither future is read: both sources are logged with the eviction
        // flag and finishing with shouldEvict true yields flow event 17.
        if (!controller.isEligibleForRestore(false)) {
            QueueRestorationController.LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr")
                    .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$ParallelQueueRestorationCallable",
                    "call", 890, "QueueRestorationController.java").log("shouldRestoreQueue() is false");
            QueueLoggingTracker queueLoggingTracker = (QueueLoggingTracker) controller.queueStateSupplier.get();
            queueLoggingTracker.logQueueState(null, true);
            QueueLoggingTracker queueLoggingTracker2 = (QueueLoggingTracker) controller.queueStateSupplier.get();
            queueLoggingTracker2.logQueueAction(null, true, false);
            finishRestoration(null, null, true, false);
            return null;
        }
        WatchNextResult watchNextResult = null;
        try {
            // Futures.getDone throws if the future is not yet complete, so this callable must run
            // only after both futures finish; a failed or cancelled future throws here and is
            // handled by the catch.
            watchNextResult = (WatchNextResult) Futures.getDone(this.serverQueueFuture);
            // Under this flag a non-null server result is also handed to the clock object for
            // resuming from the server queue.
            if (watchNextResult != null && controller.experimentFlags.getBooleanFlagSafe(121, 45835360L, false)) {
                Clock3 clock3 = (Clock3) controller.scopeSupplier.get();
                clock3.setResumePlaybackFromServerQueue(watchNextResult);
            }
            QueueLoggingTracker queueLoggingTracker3 = (QueueLoggingTracker) controller.queueStateSupplier.get();
            queueLoggingTracker3.logQueueAction(watchNextResult, false, false);
        } catch (Exception e) {
            SharedHelpers.logDebugWithCause(QueueRestorationController.LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"),
                    "Server queue failed to fetch.", "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$ParallelQueueRestorationCallable",
                    "call", '\u0396', "QueueRestorationController.java", e);
            QueueLoggingTracker queueLoggingTracker4 = (QueueLoggingTracker) this.controller.queueStateSupplier.get();
            queueLoggingTracker4.logQueueAction(null, false, false);
        }
        LocalQueueSnapshot localQueueSnapshot = null;
        try {
            localQueueSnapshot = (LocalQueueSnapshot) Futures.getDone(this.localQueueFuture);
            QueueLoggingTracker queueLoggingTracker5 = (QueueLoggingTracker) this.controller.queueStateSupplier.get();
            queueLoggingTracker5.logQueueState(localQueueSnapshot, false);
        } catch (Exception e) {
            SharedHelpers.logDebugWithCause(QueueRestorationController.LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr"),
                    "Local queue failed to fetch.", "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$ParallelQueueRestorationCallable",
                    "call", '\u03a0', "QueueRestorationController.java", e);
            QueueLoggingTracker queueLoggingTracker6 = (QueueLoggingTracker) this.controller.queueStateSupplier.get();
            queueLoggingTracker6.logQueueState(null, false);
        }
        QueueRestorationController controller2 = this.controller;
        boolean isQueueEmpty = QueueRestorationController.isQueueEmpty(watchNextResult);
        // An empty server queue with no local snapshot ends with no restore:
        // finishRestoration(null, null, false, false) yields flow event 16 and resets the tracker.
        if (isQueueEmpty) {
            QueueRestorationController.LOG.atWarning().with(LogTags.TAG, "QueueRestorationCtlr")
                    .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$ParallelQueueRestorationCallable",
                    "call", 934, "QueueRestorationController.java")
                            .log("Server queue has a non-null response but is empty.");
            if (localQueueSnapshot == null) {
                QueueRestorationController.LOG.atWarning()
                        .with(LogTags.TAG, "QueueRestorationCtlr")
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$ParallelQueueRestorationCallable",
                        "call", 937, "QueueRestorationController.java")
                        .log("Both server and local queue failed to fetch.");
                finishRestoration(null, null, false, false);
                return null;
            }
        }

        if (localQueueSnapshot != null) {
            // Local wins by default; timestamps are compared only when the server result is
            // present and non-empty.
            boolean isLocalQueueNewer = true;
            if (!isQueueEmpty && watchNextResult != null) {
                long localQueueSavedTimestampMillis = localQueueSnapshot.savedTimestampMillis;
                long serverQueueLastWatchTimestampSeconds = QueueRestorationController.extractSavedTimestamp(watchNextResult);
                // The local time is saved in millis and truncated to whole seconds to match the
                // server value. Example: 5,999 ms becomes 5 s; against a server value of 5 s the
                // comparison is not strictly greater, so ties go to the server.
                long localQueueSavedTimestampSeconds = Duration.ofMillis(localQueueSavedTimestampMillis).toSeconds();
                QueueRestorationController.LOG.atWarning()
                        .with(LogTags.TAG, "QueueRestorationCtlr")
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$ParallelQueueRestorationCallable",
                                "isLocalQueueNewerThanServerQueue", 1107, "QueueRestorationController.java")
                        .log("Comparing queues to find the most recent: serverQueueLastWatchTimestampSeconds: %d, localQueueSavedTimestampSeconds: %d",
                                serverQueueLastWatchTimestampSeconds, localQueueSavedTimestampSeconds);
                isLocalQueueNewer = localQueueSavedTimestampSeconds > serverQueueLastWatchTimestampSeconds;
            }
            if (isLocalQueueNewer) {
                QueueRestorationController.LOG.atWarning()
                        .with(LogTags.TAG, "QueueRestorationCtlr")
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$ParallelQueueRestorationCallable",
                        "call", 949, "QueueRestorationController.java")
                        .log("Stale server queue, restoring local queue instead.");
                // When local wins because the server queue is empty, RESTORE is set back to true
                // and a sync is requested on the service before the local restore.
                if (isQueueEmpty) {
                    PreferenceStore preferenceStore = controller2.preferenceStore;
                    preferenceStore.putBoolean("RESTORE", true);
                    PlaybackQueueManager2 service = (PlaybackQueueManager2) controller2.serviceSupplier.get();
                    service.onSyncRequested();
                }
                // Returns without calling finishRestoration; completing the restore is left to the
                // controller's restoreLocalQueue.
                controller2.restoreLocalQueue(localQueueSnapshot, this.startMode, true);
                return null;
            }
        }

        // Reached only when there is no local snapshot or the server queue is newer; from here on
        // the server result is used.
        Objects.requireNonNull(watchNextResult);
        // The server position is in seconds and is converted to millis; the local startTimeMillis
        // is already millis and counts as 0 when there is no snapshot.
        long startTimeFromServer = TimeUnit.SECONDS.toMillis(QueueRestorationController.extractPlaybackPosition(watchNextResult));
        long startTimeFromStorage;
        if (localQueueSnapshot != null) {
            startTimeFromStorage = localQueueSnapshot.startTimeMillis;
        } else {
            startTimeFromStorage = 0L;
        }
        boolean isSameItem;
        // The two positions are merged only when the local current item's key equals the key
        // extracted from the server header; an absent current item counts as a different item.
        if (localQueueSnapshot != null && !localQueueSnapshot.getCurrentItem().isEmpty()) {
            isSameItem = ((PlaybackSession2) localQueueSnapshot.getCurrentItem().get()).getKey()
                    .equals(WatchNextHelpers.extractKey(watchNextResult.header));
        } else {
            isSameItem = false;
        }
        // Example: same item, server 30 s gives 30,000 ms and local 42,500 ms, so restoration
        // starts at 42,500; with different items it starts at 30,000 whatever the local value.
        long startTimeForRestoration = isSameItem ? Math.max(startTimeFromServer, startTimeFromStorage) : startTimeFromServer;
        GoogleLogger.Api restoreLog = (GoogleLogger.Api) ((GoogleLogger.Api) QueueRestorationController.LOG.atWarning()
                .with(LogTags.TAG, "QueueRestorationCtlr"))
                .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$ParallelQueueRestorationCallable",
                "call", 974, "QueueRestorationController.java");
        restoreLog.log("Restoring server queue. Comparing video start time in millis. startTimeFromServer: %d, startTimeFromStorage: %d, startTimeForRestoration: %d",
                Long.valueOf(startTimeFromServer), Long.valueOf(startTimeFromStorage), Long.valueOf(startTimeForRestoration));
        PlaybackQueue playbackQueue = (PlaybackQueue) controller2.playbackQueueManager.get();
        // Only START_PLAYING selects the playing resolver; every other mode, including the skip
        // modes, uses StartPositionResolver with the same millis value.
        playbackQueue.setQueueContext(watchNextResult, true, this.startMode.equals(PlaybackStartMode2.START_PLAYING)
                ? new PlayingStartPositionResolver(startTimeForRestoration)
                : new StartPositionResolver(startTimeForRestoration));
        boolean useLocalQueueToken;
        // Decides whether the local snapshot's queue token is passed on: the flag must be on, the
        // items must match, and a restore config whose bitField has the 4 bit set with
        // overrideLocal true forces the token off.
        resolveToken: {
            if (controller2.experimentFlags.getBooleanFlagSafe(80, 45742147L, false)) {
                Optional restoreConfig = WatchNextHelpers.findRestoreConfig(ResponseHelpers.unwrapResponse(watchNextResult.response));
                if (restoreConfig.isPresent() && (((RestoreConfigProto) restoreConfig.get()).bitField & 4) != 0) {
                    RestoreOptionsProto options = ((RestoreConfigProto) restoreConfig.get()).options;
                    // A missing options message falls back to the default instance, whose
                    // overrideLocal value decides.
                    if ((options == null ? RestoreOptionsProto.DEFAULT_INSTANCE : options).overrideLocal) {
                        useLocalQueueToken = false;
                        break resolveToken;
                    }
                }
                useLocalQueueToken = isSameItem;
            } else {
                useLocalQueueToken = false;
            }
        }
        QueueLoggingTracker loggingTracker = (QueueLoggingTracker) controller2.queueStateSupplier.get();
        // The token is formatted by the tracker only when a snapshot exists and reuse was allowed;
        // otherwise an empty token is passed.
        String queueToken = localQueueSnapshot != null && useLocalQueueToken
                ? loggingTracker.formatQueueToken(localQueueSnapshot.queueToken) : "";
        loggingTracker.startRestore(new WatchNextParams(ImmutableList.of(watchNextResult.getRequestTrackingParams()), watchNextResult.header), queueToken);
        controller2.handleOnQueueRestoredCommand(watchNextResult);
        // shouldNotify true yields flow event 14; the snapshot is passed too, so RESTORE_LOCAL is
        // cleared along with RESTORE when a snapshot was loaded.
        finishRestoration(localQueueSnapshot, watchNextResult, false, true);
        return null;
    }
}
