/*
 * Runs queued actions through controllers chosen by entity type and feeds the outcomes back into
 * the orchestration queue. run takes each next entry under the queue's lock and hands it to a
 * consumer built over this worker. handleActionableItemFromQueue claims a batch, marks it with
 * state 3, waits on the controller's future with a timeout, and turns each caught exception into a
 * failure result with a fixed code. processResults then records each result, expands additions,
 * schedules delayed retries, applies follow-ups, and passes every affected entry back to the
 * queue's processActions in one call.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;

import android.database.sqlite.SQLiteException;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import javax.inject.Provider;

public final class OrchestrationWorker implements Runnable {
    public static final int DEFAULT_FLAGS;
    private static final GoogleLogger logger;
    /**
     * These are prebuilt failure results for the single-action path, with codes 36, 6 and 34; the
     * batch path builds its own result for each entry instead.
     */
    private static final ActionResult ASYNC_FAILURE_RESULT;
    private static final ActionResult DB_ERROR_RESULT;
    private static final ActionResult RUNTIME_ERROR_RESULT;
    /**
     * This field is public and mutable; in this class only cancelPendingFuture reads it.
     */
    public ListenableFuture pendingFuture;
    public final Executor workerExecutor;
    /**
     * Used only to schedule delayed retries in processResults.
     */
    private final ScheduledExecutorService scheduler;
    /**
     * Controllers keyed by entity type; an entry whose type has no controller is skipped without
     * any result.
     */
    private final Map controllers;
    private final QueueHolder queueHolder;
    private final AdditionHandler additionHandler;
    private final Provider analyticsProvider;
    private final Clock5 clock;
    private final ConfigReader experiments;

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker");
        ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
        builder.code = 36;
        ASYNC_FAILURE_RESULT = builder.build();
        ActionResultBuilder builder2 = new ActionResultBuilder(ActionResult.FAILURE);
        builder2.code = 6;
        DB_ERROR_RESULT = builder2.build();
        ActionResultBuilder builder3 = new ActionResultBuilder(ActionResult.FAILURE);
        builder3.code = 34;
        RUNTIME_ERROR_RESULT = builder3.build();
        DEFAULT_FLAGS = 0;
    }

    /**
     * The experiment flag is read once here and picks both executors. The scheduler must be a
     * ScheduledExecutorService, or the cast fails at construction.
     */
    public OrchestrationWorker(DataStoreRegistry dataStoreRegistry, Map map, QueueHolder queueHolder, AdditionHandler additionHandler, Provider provider3, Clock5 clock5, ConfigReader configReader) {
        boolean isEnabled = configReader.isEnabled();
        VariantSelector flagVariant = dataStoreRegistry.getFlagVariant();
        VariantSelector switchVariant = dataStoreRegistry.getSwitchVariant();
        this.workerExecutor = (Executor) (isEnabled ? flagVariant.alternateExecutor : switchVariant.defaultExecutor);
        this.scheduler = (ScheduledExecutorService) (isEnabled ? flagVariant.alternateExecutor : flagVariant.defaultExecutor);
        this.controllers = map;
        this.queueHolder = queueHolder;
        this.additionHandler = additionHandler;
        this.analyticsProvider = provider3;
        this.clock = clock5;
        this.experiments = configReader;
    }

    /**
     * Logs the throwable as a warning and reports it as an error; it does not restart or wake
     * anything itself.
     */
    public static void maybeWakeUp(Throwable th) {
        SharedHelpers.logErrorWithCause(logger.atWarning(), "[Offline] %s", "Problem with orchestration worker", "com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "maybeWakeUp", '\u0083', "OrchestrationWorker.java", th);
        ErrorReportConfig.report(Severity.ERROR, LogCategory2.offline, "Problem with orchestration worker", th);
    }

    /**
     * Called from the timeout handlers. It cancels without interrupting, and only when the
     * experiment flag is on; otherwise a timed-out future is left running.
     */
    private final void cancelFuture(ListenableFuture listenableFuture) {
        if (listenableFuture != null && this.experiments.isEnabled()) {
            listenableFuture.cancel(false);
        }
    }

    /**
     * Pairs claimed entries with controller results by position and feeds each result back into
     * the queue. The two longs are the run time in milliseconds and the wall-clock time in epoch
     * milliseconds. Results of kinds 2 and 3 are recorded; kind 2 also expands additions, gathers
     * follow-ups and resolves dependents, and kind 3 may schedule a retry. Any kind other than 0,
     * 2 and 3 falls through unrecorded. Everything collected goes to processActions once at the
     * end.
     */
    private final void processResults(OrchestrationQueue orchestrationQueue, List list, List list2, long j, long j2) {
        int size = list2.size();
        // A mismatch is only logged; the loop below pads or drops results so the counts match.
        if (((ImmutableList) list).size() != size) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "processResults", 322, "OrchestrationWorker.java")).log("[Offline] BatchedResult size does not match actions for type: %d", ((QueueEntry) list.get(0)).entityType);
        }
        Iterator listIterator = ((ImmutableList) list).listIterator(0);
        Iterator it = list2.iterator();
        // Entries to reprocess. Because this is a set, an entry reached through several paths is
        // processed only once.
        Set hashSet = new HashSet();
        // Follow-ups from every result in the batch, applied together after the loop.
        List arrayList = new ArrayList();
        while (listIterator.hasNext()) {
            boolean z;
            ActionResult actionResult;
            QueueEntry queueEntry = (QueueEntry) listIterator.next();
            // Missing results become failures with code 14: three entries with two results leave
            // the third with that failure. Extra results are never read.
            if (it.hasNext()) {
                actionResult = (ActionResult) it.next();
            } else {
                ActionResultBuilder actionResultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                actionResultBuilder.code = 14;
                actionResult = actionResultBuilder.build();
            }
            List arrayList2 = new ArrayList();
            int i = actionResult.kind;
            // The branches test kind - 1, so i2 == 1 means kind 2 and i2 == 2 means kind 3.
            int i2 = i - 1;
            if (i == 0) {
                throw null;
            } else if (i2 == 1) {
                ImmutableList immutableList = actionResult.additions;
                if (!immutableList.isEmpty()) {
                    int size2 = immutableList.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        ActionItem actionItem = (ActionItem) immutableList.get(i3);
                        // An AdditionException from one item is logged and skipped, so the
                        // remaining items of the same result still expand.
                        try {
                            if (false) {
                                throw (AdditionException) null;
                            }
                            arrayList2.addAll(this.additionHandler.expand(actionItem, queueEntry));
                        } catch (AdditionException e) {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "processResultWithoutPersist", 386, "OrchestrationWorker.java")).log("[Offline] Add additionAction failed for parentEntityType: %d ErrorMessasge: %s", queueEntry.entityType, e.getMessage());
                        }
                    }
                }
                // The last argument is false here; it is true only for a kind-3 result that gets
                // no retry.
                orchestrationQueue.recordResult(queueEntry, actionResult, arrayList2, j, j2, false);
                ActionFollowUp actionFollowUp = actionResult.followUp;
                if (actionFollowUp != null) {
                    arrayList.add(actionFollowUp);
                }
                // New additions and the dependents released by this entry both join the set for
                // processing.
                hashSet.addAll(orchestrationQueue.enqueueAdditions(arrayList2, queueEntry));
                hashSet.addAll(orchestrationQueue.resolveDependents(queueEntry, queueEntry, actionResult));
            } else if (i2 == 2) {
                z = true;
                // Retry after the configured delay while attempts remain.
                if (actionResult.retryable) {
                    // The attempt count is raised before the lookup, so delays are indexed from
                    // attempt - 1. With delays [5, 30], the first retry waits 5 seconds, the
                    // second waits 30, and the third attempt exceeds the list size and is final.
                    // An empty delay list falls back to the shared constant.
                    int incrementAndGet = queueEntry.attempts.incrementAndGet();
                    RetryConfig retryConfig = queueEntry.item.retryConfig;
                    if (retryConfig == null) {
                        retryConfig = RetryConfig.DEFAULT;
                    }
                    List list3 = retryConfig.delays;
                    if (list3.isEmpty()) {
                        list3 = Constants.NO_DELAYS;
                    }
                    if (incrementAndGet <= list3.size()) {
                        // The entry is still handed to processActions now, in addition to the
                        // scheduled TaskRunnable.
                        hashSet.add(queueEntry);
                        this.scheduler.schedule(new TaskRunnable(orchestrationQueue, queueEntry, 12, null), ((Integer) list3.get(incrementAndGet - 1)).intValue(), TimeUnit.SECONDS);
                        z = false;
                    }
                }
                orchestrationQueue.recordResult(queueEntry, actionResult, arrayList2, j, j2, z);
                // Dependents are gathered through collectDependents only when no retry was
                // scheduled.
                if (z) {
                    hashSet.addAll(orchestrationQueue.collectDependents(queueEntry, queueEntry, actionResult));
                }
            }
        }
        // Follow-ups are applied against the accumulated set, and any entries this returns are
        // added before the single processActions call.
        if (!arrayList.isEmpty()) {
            ImmutableList applyFollowUps = orchestrationQueue.applyFollowUps(hashSet, arrayList);
            if (!applyFollowUps.isEmpty()) {
                hashSet.addAll(applyFollowUps);
            }
        }
        orchestrationQueue.processActions(hashSet);
    }

    /**
     * Builds one fresh failure result with the given code for each claimed entry. This keeps the
     * result count equal to the entry count, so processResults pads nothing.
     */
    private static ImmutableList failWithCode(ImmutableList immutableList, int i) {
        ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
        for (int i2 = 0; i2 < ((ImmutableList) immutableList).size(); i2++) {
            ActionResultBuilder actionResultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
            actionResultBuilder.code = i;
            immutableListBuilder.add(actionResultBuilder.build());
        }
        return immutableListBuilder.build();
    }

    /**
     * Returns an already-complete future when nothing is pending or the pending future is done.
     * Otherwise it cancels the pending future with interruption and returns that same, now
     * cancelled, future.
     */
    public final ListenableFuture cancelPendingFuture() {
        ListenableFuture listenableFuture = this.pendingFuture;
        if (listenableFuture == null || listenableFuture.isDone()) {
            return Futures.immediateVoidFuture();
        }
        listenableFuture.cancel(true);
        return listenableFuture;
    }

    /**
     * Looks up the controller for the entry's type, lets the queue claim a batch from the
     * controller's plan, marks the claimed entries with state 3, runs them, and passes the results
     * to processResults. A claim of two or more entries uses one batch call with a 600-second
     * wait. Otherwise only this entry runs, through executeSingle, with a 60-second wait. In both
     * paths, the caught exceptions become failure results rather than escaping, so processResults
     * still runs.
     */
    public final void handleActionableItemFromQueue(QueueEntry queueEntry, OrchestrationQueue orchestrationQueue) {
        Controller controller = (Controller) this.controllers.get(queueEntry.entityType);
        if (controller != null) {
            ActionItem actionItem = queueEntry.item;
            int i = actionItem.actionType;
            controller.getClass().getSimpleName();
            // claimBatch decides the grouping; a result of size 0 or 1 falls through to the single
            // path, which runs this entry.
            ImmutableList claimBatch = orchestrationQueue.claimBatch(queueEntry, controller.plan(actionItem));
            if (((ImmutableList) claimBatch).size() > 1) {
                Iterator listIterator = claimBatch.listIterator(0);
                while (listIterator.hasNext()) {
                    orchestrationQueue.setState((QueueEntry) listIterator.next(), 3);
                }
                // This is the start time for the elapsed duration passed to processResults.
                long millis = this.clock.getMillis();
                ListenableFuture immediateFuture = null;
                ImmutableList batch;
                try {
                    Identity identity = orchestrationQueue.identity;
                    ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
                    Iterator listIterator2 = claimBatch.listIterator(0);
                    while (listIterator2.hasNext()) {
                        immutableListBuilder.add(((QueueEntry) listIterator2.next()).item);
                    }
                    immediateFuture = controller.execute(identity, immutableListBuilder.build());
                    // Failures inside the future arrive as ExecutionException and take code 36
                    // even when the cause was an SQLiteException. A cancelled future throws
                    // CancellationException here, which is a RuntimeException and lands in the
                    // code-34 handler.
                    batch = (ImmutableList) immediateFuture.get(600L, TimeUnit.SECONDS);
                } catch (SQLiteException e) {
                    // SQLiteException extends RuntimeException, so its handler has to precede the
                    // RuntimeException one for the two to get different codes.
                    batch = failWithCode(claimBatch, 37);
                } catch (InterruptedException | ExecutionException e2) {
                    // The client error report goes out only when error logging is enabled; the
                    // warning log below is written every time.
                    if (this.experiments.isErrorLoggingEnabled()) {
                        ClientErrorListener clientErrorListener = (ClientErrorListener) this.analyticsProvider.get();
                        ErrorBuilder2 builder = ClientErrorLoggable.builder();
                        builder.setThrowableException(e2);
                        builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                        builder.category = 30;
                        builder.setMessage("Orchestration worker async operation failed for type: " + queueEntry.entityType);
                        clientErrorListener.onLoggable(builder.build());
                    }
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withCause(e2)).withInjectedLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "handleActionableItemFromQueue", 216, "OrchestrationWorker.java")).log("[Offline] Orchestration worker async operation failed for type: %d", queueEntry.entityType);
                    batch = failWithCode(claimBatch, 36);
                } catch (RuntimeException e4) {
                    SharedHelpers.logDebugWithCause(logger.atWarning(), "[Offline] Problem with a controller", "com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "handleActionableItemFromQueue", '\u00e1', "OrchestrationWorker.java", e4);
                    batch = failWithCode(claimBatch, 34);
                } catch (TimeoutException e3) {
                    GoogleLogger.Api logRecord2 = (GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "handleActionableItemFromQueue", 232, "OrchestrationWorker.java");
                    int i2 = queueEntry.entityType;
                    int mapInt = EnumNumberHelpers.mapInt9(queueEntry.item.itemType);
                    logRecord2.log("[Offline] Controller for Entity [%d] Actions [%s] timed out", i2, UiHelpers.getOfflineActionName(mapInt == 0 ? 1 : mapInt));
                    // immediateFuture is non-null here, because a timeout can only come from get
                    // after the future was assigned.
                    cancelFuture(immediateFuture);
                    // Builds the same list that failWithCode would produce with code 29.
                    ImmutableList.Builder immutableListBuilder2 = ImmutableList.builder();
                    for (int i3 = 0; i3 < ((ImmutableList) claimBatch).size(); i3++) {
                        ActionResultBuilder actionResultBuilder = new ActionResultBuilder(ActionResult.FAILURE);
                        actionResultBuilder.code = 29;
                        immutableListBuilder2.add(actionResultBuilder.build());
                    }
                    batch = immutableListBuilder2.build();
                }
                Clock5 clock5 = this.clock;
                // The clock is read after the handlers, so the duration includes any time spent
                // logging errors.
                processResults(orchestrationQueue, claimBatch, batch, clock5.getMillis() - millis, clock5.getInstant().toEpochMilli());
                return;
            }
            // Single path: this uses the prebuilt failure results for the database, async and
            // runtime errors.
            orchestrationQueue.setState(queueEntry, 3);
            long j = this.clock.getMillis();
            ListenableFuture immediateFuture = null;
            ActionResult actionResult;
            try {
                immediateFuture = controller.executeSingle(orchestrationQueue.identity, queueEntry.item);
                actionResult = (ActionResult) immediateFuture.get(60L, TimeUnit.SECONDS);
            } catch (SQLiteException e4) {
                actionResult = DB_ERROR_RESULT;
            } catch (InterruptedException | ExecutionException e5) {
                actionResult = ASYNC_FAILURE_RESULT;
                // Unlike the batch path, this report is sent at error level rather than warning,
                // and no warning log is written.
                if (this.experiments.isErrorLoggingEnabled()) {
                    ClientErrorListener clientErrorListener2 = (ClientErrorListener) this.analyticsProvider.get();
                    ErrorBuilder2 builder2 = ClientErrorLoggable.builder();
                    builder2.setThrowableException(e5);
                    builder2.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                    builder2.category = 30;
                    builder2.setMessage("Orchestration worker async operation failed for type: " + queueEntry.entityType);
                    clientErrorListener2.onLoggable(builder2.build());
                }
            } catch (RuntimeException e6) {
                SharedHelpers.logDebugWithCause(logger.atWarning(), "[Offline] Problem with a controller", "com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "handleActionableItemFromQueue", '\u0112', "OrchestrationWorker.java", e6);
                actionResult = RUNTIME_ERROR_RESULT;
            } catch (TimeoutException e7) {
                GoogleLogger.Api logRecord22 = (GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "handleActionableItemFromQueue", 277, "OrchestrationWorker.java");
                int i4 = queueEntry.entityType;
                int mapInt2 = EnumNumberHelpers.mapInt9(queueEntry.item.itemType);
                logRecord22.log("[Offline] Controller for Entity [%d] Action [%s] timed out", i4, UiHelpers.getOfflineActionName(mapInt2 == 0 ? 1 : mapInt2));
                cancelFuture(immediateFuture);
                ActionResultBuilder actionResultBuilder2 = new ActionResultBuilder(ActionResult.FAILURE);
                actionResultBuilder2.code = 29;
                actionResult = actionResultBuilder2.build();
            }
            Clock5 clock52 = this.clock;
            long millis2 = clock52.getMillis() - j;
            long milli = clock52.getInstant().toEpochMilli();
            // The entry and its result are wrapped as one-element lists, so both paths share
            // processResults.
            processResults(orchestrationQueue, ImmutableList.of(queueEntry), ImmutableList.of(actionResult), millis2, milli);
        }
    }

    /**
     * Drains whichever queue the holder currently references, returning at once if none is set.
     * Each pass takes nextEntry and gives it to ApiCompat.execute with a new SwitchConsumer6 built
     * over this worker and that queue. The loop ends only when nextEntry returns null.
     */
    @Override
    public final void run() {
        Optional optional = Optional.ofNullable((OrchestrationQueue) this.queueHolder.queueRef.get());
        if (!optional.isEmpty()) {
            OrchestrationQueue orchestrationQueue = (OrchestrationQueue) optional.get();
            while (true) {
                SwitchConsumer6 switchConsumer6 = new SwitchConsumer6(this, orchestrationQueue, 7, null);
                // The lock is held across both taking the entry and the execute call, and it is
                // released between passes.
                synchronized (orchestrationQueue.lock) {
                    QueueEntry nextEntry = orchestrationQueue.nextEntry();
                    if (nextEntry != null) {
                        ApiCompat.execute(switchConsumer6, nextEntry);
                    } else {
                        return;
                    }
                }
            }
        }
    }
}
