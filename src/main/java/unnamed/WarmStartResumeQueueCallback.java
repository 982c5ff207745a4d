/*
 * One callback class with two roles chosen by kind. Kind 0 treats target as a
 * QueueRestorationController and handles a warm-start fetch of the server queue; any other kind
 * treats target as a QueueOperationsManager and applies a fetched autoplay item. In the warm-start
 * role, onSuccess checks eligibility, emptiness under a flag and whether the stored timestamp is
 * newer than the server's last watch, then either abandons or sets the server queue. Every
 * warm-start path, failure included, ends in notifyFinished, which updates RESTORE, logs a flow
 * event, publishes an event when a result is used and resets the controller.
 */
package unnamed;
import io.reactivex.processors.PublishProcessor;

import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.FutureCallback;

public final class WarmStartResumeQueueCallback implements FutureCallback {
    private final int kind;
    final Object target;
    /**
     * In the warm-start role this is a millis time compared with the server's seconds; in the
     * autoplay role it is matched against item uids.
     */
    private final long timestamp;

    public WarmStartResumeQueueCallback(Object obj, long uid, int i) {
        kind = i;
        this.target = obj;
        this.timestamp = uid;
    }

    /**
     * z marks the restore as abandoned: RESTORE is then left untouched; otherwise RESTORE is set
     * to whether no server result arrived.
     */
    private final void notifyFinished(WatchNextResult command, boolean z) {
        GoogleLogger.Api toBeLogged = ((GoogleLogger.Api) ((GoogleLogger.Api) QueueRestorationController.LOG.atWarning()).with(LogTags.TAG, "QueueRestorationCtlr"))
                .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$WarmStartResumeQueueCallback",
                        "onWarmStartResumeQueueFinished", 811, "QueueRestorationController.java");
        toBeLogged.log("onWarmStartResumeQueueFinished(hasServerResponse: %b, abandoned: %b)", command != null, z);
        if (!z) {
            ((QueueRestorationController) this.target).preferenceStore.putBoolean("RESTORE", command == null);
        }
        QueueRestorationController qrc = (QueueRestorationController) this.target;
        QueueLoggingTracker loggingTracker = (QueueLoggingTracker) qrc.queueStateSupplier.get();
        // Codes: abandoned 17, a result the tracker sees as an empty queue 15, any other result
        // 14, no result 16. Example: a non-cancellation failure gives z false and a null result,
        // so event 16 and RESTORE set to true.
        int type = z ? 17 : command != null ? (loggingTracker.hasEmptyQueue(command) ? 15 : 14) : 16;
        loggingTracker.logFlowEvent(type, 3);
        // An event is published only for a result that was actually applied; abandoned results are
        // logged but not published.
        if (command != null && !z) {
            PublishProcessor selfOnNext = qrc.restoreSubject;
            boolean includeSelf = qrc.experimentFlags.getBooleanFlagSafe(125, 45849000L, false);
            QueueRestorationEvent event = new QueueRestorationEvent(false, false, null, command, includeSelf);
            selfOnNext.onNext(event);
        }
        qrc.reset();
    }

    @Override
    public final void onFailure(Throwable th) {
        // Autoplay role: failure sets PROMOTE_FROM_AUTOPLAY to true and dispatches the matching
        // queue action.
        if (this.kind != 0) {
            QueueOperationsManager target = (QueueOperationsManager) this.target;
            target.eventLogger.putBoolean("PROMOTE_FROM_AUTOPLAY", true);
            QueueEditAction action = QueueEditAction.PROMOTE_FROM_AUTOPLAY;
            target.queueEventSink.dispatch(action);
            return;
        }
        SharedHelpers.logDebugWithCause(((GoogleLogger.Api) QueueRestorationController.LOG.atWarning()).with(LogTags.TAG, "QueueRestorationCtlr"),
                "Warm start resume queue failed to fetch a queue from the server.",
                "com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$WarmStartResumeQueueCallback",
                "onFailure", '\u031e', "QueueRestorationController.java", th);
        QueueLoggingTracker loggingTracker = (QueueLoggingTracker) ((QueueRestorationController) this.target).queueStateSupplier.get();
        // A cancellation counts as abandonment, so flow event 17 is logged and RESTORE is left
        // unchanged.
        boolean wasBackgrounded = th instanceof CancellationException;
        loggingTracker.logQueueAction(null, wasBackgrounded, true);
        notifyFinished(null, wasBackgrounded);
    }

    @Override
    public final void onSuccess(Object obj) {
        if (kind != 0) {
            QueueResponse response = (QueueResponse) obj;
            List items = response.queueItems;
            // An empty response does nothing at all, not even clearing PROMOTE_FROM_AUTOPLAY.
            if (!items.isEmpty()) {
                PlaybackSession2 session = (PlaybackSession2) items.get(0);
                QueueOperationsManager manager = (QueueOperationsManager) target;
                long uid = this.timestamp;
                session.getKey();
                Optional nextTask = Optional.empty();
                // Linear search of section 0 for the first item whose uid equals the stored value;
                // with no match the item update is skipped.
                for (int index = 0; index < manager.playbackQueue.getSectionQueue(0).size(); index++) {
                    PlaybackSession2 candidate = (PlaybackSession2) manager.playbackQueue.getSectionQueue(0).get(index);
                    if (candidate.getUid() == uid) {
                        nextTask = Optional.of(candidate);
                        break;
                    }
                }
                if (nextTask.isPresent()) {
                    PlaybackSession2 item = (PlaybackSession2) nextTask.get();
                    // Data is copied only between a matching pair of renderer items or of video
                    // items; other combinations leave the queued item as it was but still send it
                    // to the UI update.
                    if (item instanceof JamRendererItem && session instanceof JamRendererItem) {
                        ((JamRendererItem) item).setRenderer(((JamRendererItem) session).renderer);
                    } else if (item instanceof JamVideoItem && session instanceof JamVideoItem) {
                        ((JamVideoItem) item).setResponse(((JamVideoItem) session).response);
                    }
                    // A false return from the UI lane is only logged; the queue item itself has
                    // already been changed.
                    boolean updated = manager.displayedListLane.updateItem(item);
                    if (!updated) {
                        GoogleLogger.Api toBeLogged = ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) QueueOperationsManager.LOGGER.atWarning()).with(LogTags.TAG, "PlaybackQueueOpsManager"))
                                .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueueOperationsManager", "updateAutoplayItem", 544, "MusicPlaybackQueueOperationsManager.java"));
                        toBeLogged.log("Failed to update queue UI adapter with newly updated autoplay item uid = %d", uid);
                    }
                }
                // The flag is cleared and the sink flushed whether or not a matching item was
                // found, as long as the response had items.
                manager.eventLogger.putBoolean("PROMOTE_FROM_AUTOPLAY", false);
                manager.queueEventSink.flush();
            }
        } else {
            WatchNextResult result = (WatchNextResult) obj;
            QueueRestorationController ctrl = (QueueRestorationController) target;
            QueueLoggingTracker loggingTracker = (QueueLoggingTracker) ctrl.queueStateSupplier.get();
            loggingTracker.logQueueAction(result, false, true);
            // The action is logged before the eligibility check, so an abandoned result is still
            // recorded.
            if (!ctrl.isEligibleForRestore(true)) {
                GoogleLogger.Api toBeLogged = ((GoogleLogger.Api) ((GoogleLogger.Api) QueueRestorationController.LOG.atWarning()).with(LogTags.TAG, "QueueRestorationCtlr"))
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$WarmStartResumeQueueCallback",
                                "onSuccess", 757, "QueueRestorationController.java");
                toBeLogged.log("shouldRestoreQueue() is false after warm-start resume queue was fetched.");
                notifyFinished(result, true);
                return;
            }
            // Under this flag an empty server queue is abandoned rather than applied.
            if (ctrl.experimentFlags.getBooleanFlagSafe(125, 45849000L, false) && QueueRestorationController.isQueueEmpty(result)) {
                GoogleLogger.Api toBeLogged = ((GoogleLogger.Api) ((GoogleLogger.Api) QueueRestorationController.LOG.atWarning()).with(LogTags.TAG, "QueueRestorationCtlr"))
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$WarmStartResumeQueueCallback",
                                "onSuccess", 764, "QueueRestorationController.java");
                toBeLogged.log("Server queue has a non-null response but is empty.");
                notifyFinished(result, true);
                return;
            }
            long lastInteraction = QueueRestorationController.extractSavedTimestamp(result);
            // Example: stored 10,500 ms truncates to 10 s; against a server value of 10 s the
            // queue is restored, while 11,000 ms gives 11 s and abandons.
            long secondsTimestamp = Duration.ofMillis(timestamp).toSeconds();
            if (secondsTimestamp > lastInteraction) {
                GoogleLogger.Api toBeLogged = ((GoogleLogger.Api) ((GoogleLogger.Api) QueueRestorationController.LOG.atWarning()).with(LogTags.TAG, "QueueRestorationCtlr"))
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueRestorationController$WarmStartResumeQueueCallback",
                                "onSuccess", 772, "QueueRestorationController.java");
                toBeLogged.log("Abandoning warm-start resumption. Last interaction timestamp is newer than server queue last watch timestamp. lastInteractionSeconds: %d, serverQueueLastWatchSeconds: %d",
                        secondsTimestamp, lastInteraction);
                notifyFinished(result, true);
            } else {
                long durationMillis = TimeUnit.SECONDS.toMillis(QueueRestorationController.extractPlaybackPosition(result));
                PlaybackQueue playbackQueue = (PlaybackQueue) ctrl.playbackQueueManager.get();
                // Warm start always uses StartPositionResolver with the server position alone; no
                // start mode or local position is involved.
                playbackQueue.setQueueContext(result, true, new StartPositionResolver(durationMillis));
                QueueLoggingTracker someLoggingTracker = (QueueLoggingTracker) ctrl.queueStateSupplier.get();
                // ignoreNextCall and the metadata are set before startRestore; the token is empty
                // because no local snapshot takes part.
                someLoggingTracker.ignoreNextCall = true;
                InteractionLoggerController interactionLogger = someLoggingTracker.screenManager;
                CommandProto header = result.header;
                interactionLogger.setMetadata(header);
                someLoggingTracker.startRestore(new WatchNextParams(ImmutableList.of(result.getRequestTrackingParams()), header), "");
                ctrl.handleOnQueueRestoredCommand(result);
                // Reaching notifyFinished with a result and z false publishes the event and sets
                // RESTORE to false.
                notifyFinished(result, false);
            }
        }
    }
}
