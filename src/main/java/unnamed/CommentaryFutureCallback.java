/*
 * Routes the result of a ListenableFuture to one of three unrelated jobs, chosen by caseId. Case 0
 * starts a commentary request when a snooze state arrives. Case 1 runs an offline sync with a map
 * built from a track list. Any other id cleans up after a failed download. The four Object slots
 * mean different things in each case, and each branch casts them to the types it expects, so a
 * caseId paired with the wrong slot contents throws ClassCastException only when the future
 * completes.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;
import io.reactivex.Scheduler;

import com.google.common.collect.ImmutableMap;import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.List;
import com.google.common.util.concurrent.FluentFuture;

public final class CommentaryFutureCallback implements FutureCallback {
    /**
     * Picks the branch in both onFailure and onSuccess; 0 and 1 are matched explicitly and every
     * other value falls to the default branch.
     */
    private final int caseId;
    final Object primary;
    final Object secondary;
    final Object tertiary;
    /**
     * The object the branch acts on: a RadioStarCommentaryController in case 0, an
     * OfflineContentSyncer in case 1, and a DownloadController in the default branch.
     */
    final Object host;

    public CommentaryFutureCallback(Object host, Object primary, Object secondary, Object tertiary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.host = host;
    }

    @Override
    public void onFailure(Throwable t) {
        switch (this.caseId) {
            // A failed snooze lookup is dropped, so no commentary request is started.
            case 0: {
                return;
            }
            // A failed fetch still runs the sync, with an empty map in place of the track map, so
            // the sync happens whether or not the list arrived.
            case 1: {
                ImmutableMap emptyMap = ImmutableMap.of();
                ((OfflineContentSyncer) this.host).syncOfflineContent((OfflineAccount) this.primary,
                    (String) this.secondary, (OfflineSyncRequest) this.tertiary,
                    emptyMap);
                return;
            }
            // Download failure: stop and reset the host's timer, log the error, remove the key
            // from the tracker, then cancel the background task for this download id.
            default: {
                OperationTimer timer = ((DownloadController) this.host).timer;
                timer.stop();
                timer.reset();
                EventForwarder2.logFailure(t);
                // The Lifecycle4 in primary carries two things used here: its networkClient is a
                // ValueHolder whose value is the DownloadTracker, and its logger field is the
                // BackgroundTaskScheduler used below.
                Object tracker = ((ValueHolder) ((Lifecycle4) this.primary)
                    .networkClient).value;
                String key = (String) this.secondary;
                ((DownloadTracker) tracker).clear(key);
                String downloadId = ((DownloadKey) this.tertiary).id;
                ((BackgroundTaskScheduler) ((Lifecycle4) this.primary)
                    .logger).cancelTask(downloadId);
            }
        }
    }

    @Override
    public void onSuccess(Object r) {
        switch (this.caseId) {
            case 0: {
                // Only a non-SNOOZED result starts a request; SNOOZED returns with nothing done.
                if ((SnoozeState) r != SnoozeState.SNOOZED) {
                    RadioStarCommentaryController controller =
                        (RadioStarCommentaryController) this.host;
                    MusicPlaybackQueue playbackQueue = controller.commentaryProvider;
                    QueueState queueState = playbackQueue.getQueueState();
                    int position = queueState.playbackPosition;
                    List upcomingTracks = QueueUtils.upcomingTracks(playbackQueue, 1);
                    // A position of -1 means no current track, so only a warning is logged and no
                    // request is made.
                    if (position != -1) {
                        // True when the current index is the final one; for a queue of 5 at
                        // position 4, 5 - 1 <= 4 gives true.
                        boolean isLastTrack = queueState.queue.size() - 1 <= position;
                        EntityStore5 entityStore = ((AccountWriter) controller.accountWriterProvider.get())
                            .get((Identity) this.primary);
                        String entityKey = EntityProtos.entityKey(592,
                            "radio_star_session_state_entity_key");
                        // Reads the stored session entity under that key on the account store
                        // scheduler, adapted into a FluentFuture.
                        FluentFuture sessionFuture = FluentFuture.from(CommonUtils3.toFuture(
                            entityStore.read(entityKey).runOn((Scheduler) controller.accountStoreProvider.get())));
                        // AsyncCaseTask continues from the read result on the controller's
                        // executor.
                        FluentFuture continuationFuture = sessionFuture.transformAsync(
                            new AsyncCaseTask(this.host, this.primary, (Object) entityKey, 5),
                            controller.executor);
                        // Fetches an account in parallel with the session read and maps the result
                        // with IndexedMapper.
                        FluentFuture stateFuture = FluentFuture
                                .from(
                                        ((BackgroundTaskScheduler) controller.backgroundTaskSchedulerProvider
                                                .get())
                                                .fetchAccountAsync(((ResultSource3) controller.resultSourceProvider.get())
                                                        .getEmpty()))
                                .transform(new IndexedMapper(this.host, 12),
                                        controller.executor);
                        // whenAll completes only after both the continuation and the account
                        // future are done; DownloadedFileCopier then runs on the executor with
                        // both futures, the endpoint, the context, the queue snapshot and the
                        // upcoming tracks.
                        FluentFuture requestFuture = FluentFuture
                                .from(FutureUtils.whenAll(continuationFuture, stateFuture).call(
                                        RunnableWrapper.wrap(
                                                new DownloadedFileCopier(continuationFuture, stateFuture,
                                                        (CommentaryContext) this.tertiary,
                                                        (CommentaryEndpoint) this.secondary, queueState,
                                                        upcomingTracks, 1)),
                                        controller.executor));
                        // The controller keeps the in-flight request so it can be reached outside
                        // this callback.
                        controller.commentaryFuture = requestFuture;
                        // The request result goes through CommentaryResultHandler, then
                        // CaseFunction3. Any Throwable along this chain is routed to TaskStep, so
                        // failures of the chain end up there rather than unhandled.
                        requestFuture.transformAsync(new CommentaryResultHandler(controller, queueState,
                                        isLastTrack, upcomingTracks, (Identity) this.primary, 1),
                                controller.executor)
                                .transform(new CaseFunction3(this.host, requestFuture, 7),
                                        controller.executor)
                                .catchingAsync(Throwable.class,
                                        new TaskStep(this.host, requestFuture, 16),
                                        controller.executor);
                    } else {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) RadioStarCommentaryController.logger.atWarning())
                                .withInjectedLogSite("com/google/android/apps/youtube/"
                                       + "music/radiostar/"
                                       + "RadioStarCommentaryControllerImpl",
                                    "initiateCommentaryRequest", 150,
                                    "RadioStarCommentaryControllerImpl"
                                        + ".java"))
                                .log("No currently playing video ID. Not "
                                + "requesting commentary.");
                        ListenableFuture noCommentary = ImmediateFutures.VOID;
                    }
                    return;
                }
                return;
            }
            case 1: {
                // Collects the list into an ImmutableMap using two EntryMapper functions, one for
                // keys and one for values, then runs the same sync as the failure path with that
                // map.
                ImmutableMap tracksByKey = (ImmutableMap) ((List) r).stream().collect(
                        MapCollectors.toMap(new EntryMapper(19), new EntryMapper(20)));
                ((OfflineContentSyncer) this.host).syncOfflineContent((OfflineAccount) this.primary,
                    (String) this.secondary,
                    (OfflineSyncRequest) this.tertiary, tracksByKey);
                return;
            }
            default: {
                DownloadResult result = (DownloadResult) r;
            }
        }
    }

    /**
     * Typed constructor for the download branch. Unlike the other constructor, the component
     * factory comes first and is stored in primary, and the controller is stored in host.
     */
    public CommentaryFutureCallback(Lifecycle4 downloadComponentFactory, DownloadController downloadController,
                                    String key, DownloadKey downloadKey, int caseId) {
        this.caseId = caseId;
        this.host = downloadController;
        this.secondary = key;
        this.tertiary = downloadKey;
        this.primary = downloadComponentFactory;
    }
}
