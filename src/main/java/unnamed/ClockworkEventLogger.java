/*
 * Groups unrelated operations that share two untyped fields, primary and secondary, which each
 * method casts to the type it needs. Process statistics become a ProcessStateInfo message built
 * from CPU time, thread count, the oom_score_adj file and a process snapshot. Reference queries
 * build a selection on the reference column and hand it to the store. Ad-seen events are either
 * queued on a legacy path or wrapped in a ClientErrorEvent, and account errors are reported and
 * mapped to client event codes. Which methods work depends on which constructor filled the fields,
 * since a cast to a different type throws ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.StrictMode;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Supplier;
import com.google.protobuf.BuilderAccess;
import com.google.common.collect.Iterators;

public final class ClockworkEventLogger {
    public final Object primary;
    public final Object secondary;

    /**
     * Stores the context as primary and a new ProcessStateEvaluator as secondary;
     * captureCurrentProcessStats reads primary back as a Context.
     */
    public ClockworkEventLogger(Context context) {
        this.secondary = new ProcessStateEvaluator();
        this.primary = context;
    }

    /**
     * Each bit OR-ed into bitField0_ marks its field as set (1 CPU time, 2 conditionMet, 4 thread
     * count, 0x10 oom score, 0x20 component), so a missing source leaves its field unset rather
     * than zero. The instance is re-fetched after every copyOnWrite rather than reused.
     * getElapsedCpuTime and Thread.activeCount describe the calling process and thread group,
     * whatever pid is.
     */
    private static final ProcessStateInfo buildProcessStats(int pid, boolean conditionMet, com.google.common.base.Optional snapshotOptional) {
        GeneratedMessageLite.Builder builder = ProcessStateInfo.DEFAULT_INSTANCE.newBuilderForType();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        BuilderAccess.copyOnWrite(builder);
        ProcessStateInfo info = (ProcessStateInfo)BuilderAccess.instance(builder);
        info.bitField0_ |= 1;
        info.elapsedCpuTime_ = elapsedCpuTime;
        BuilderAccess.copyOnWrite(builder);
        info = (ProcessStateInfo)BuilderAccess.instance(builder);
        info.bitField0_ |= 2;
        info.conditionMet_ = conditionMet;
        int threadCount = Thread.activeCount();
        BuilderAccess.copyOnWrite(builder);
        info = (ProcessStateInfo)BuilderAccess.instance(builder);
        info.bitField0_ |= 4;
        info.threadCount_ = threadCount;
        // Reads the kernel's OOM score adjustment of the process.
        String path = String.format(Locale.US, "/proc/%d/oom_score_adj", Integer.valueOf(pid));
        // The read runs on the calling thread, so disk-read checks are relaxed for it, and finally
        // restores the previous policy even when the read fails.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        com.google.common.base.Optional oomScoreAdj;
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            // Only the first line is read; at end of file readLine returns null, which gives
            // absent, and ProcessInfoFunction(0) must yield an Integer for the cast below.
            oomScoreAdj = com.google.common.base.Optional.fromNullable(file.readLine()).a(new ProcessInfoFunction(0));
        }
        catch (IOException iOException) {
            // A missing /proc entry, for example a pid with no running process, or any other
            // IOException leaves the score unset instead of failing the call.
            oomScoreAdj = com.google.common.base.Optional.absent();
        }
        finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        if (oomScoreAdj.isPresent()) {
            int scoreValue = (Integer)oomScoreAdj.get();
            BuilderAccess.copyOnWrite(builder);
            info = (ProcessStateInfo)BuilderAccess.instance(builder);
            info.bitField0_ |= 0x10;
            info.oomScoreAdj_ = scoreValue;
        }
        if (snapshotOptional.isPresent()) {
            ProcessSnapshot snapshot = (ProcessSnapshot)snapshotOptional.get();
            // ProcessInfoFunction(1) must itself return an Optional, which or(...) unwraps, so
            // component is absent when the snapshot is unavailable or no entry matches pid.
            com.google.common.base.Optional component = !snapshot.available ? com.google.common.base.Optional.absent() : (com.google.common.base.Optional)Iterators.tryFind(snapshot.entries().iterator(), new PidMatcher(pid)).transform(new ProcessInfoFunction(1)).or(com.google.common.base.Optional.absent());
            if (component.isPresent()) {
                String componentName = ((ComponentName)component.get()).flattenToString();
                BuilderAccess.copyOnWrite(builder);
                info = (ProcessStateInfo)BuilderAccess.instance(builder);
                // Acts as a null check, so a null name throws before the presence bit is set.
                componentName.getClass();
                info.bitField0_ |= 0x20;
                info.componentName_ = componentName;
            }
        }
        ProcessStateInfo result = (ProcessStateInfo)builder.build();
        return result;
    }

    /**
     * Builds the text "reference" followed by "& ? > 0" with 1 bound, selecting rows whose
     * reference value has that bit set; callers may append further conditions.
     */
    private static final SharedStateHolder newReferenceQuery() {
        SharedStateHolder sharedStateHolder = new SharedStateHolder();
        sharedStateHolder.appendText("reference");
        sharedStateHolder.appendBindArgs("& ? > 0", 1L);
        return sharedStateHolder;
    }

    public final ImmutableList queryReferenced(AccountEntity accountEntity) {
        ImmutableList selection = ImmutableList.of(ClockworkEventLogger.newReferenceQuery().buildQuery());
        return ((ReferenceStore)this.secondary).query(accountEntity, selection);
    }

    /**
     * groupId goes in as a bind argument, not into the SQL text, and is joined to the reference
     * condition with AND.
     */
    public final ImmutableList queryReferencedInGroup(AccountEntity accountEntity, String groupId) {
        SharedStateHolder sharedStateHolder = ClockworkEventLogger.newReferenceQuery();
        sharedStateHolder.appendText(" AND ");
        sharedStateHolder.appendText("group_id");
        sharedStateHolder.appendBindArgs("=?", groupId);
        ImmutableList selection = ImmutableList.of(sharedStateHolder.buildQuery());
        return ((ReferenceStore)this.secondary).query(accountEntity, selection);
    }

    public final ImmutableList queryReferencedInThreads(AccountEntity accountEntity, String ... threadIds) {
        // The reference selection is the base, with a thread_id condition over threadIds added to
        // it.
        return ((ReferenceStore)this.secondary).query(accountEntity, SelectionBuilder.inClause(ClockworkEventLogger.newReferenceQuery().buildQuery(), "thread_id", threadIds));
    }

    /**
     * Unlike the queries, no reference condition is passed as the base, so the update is limited
     * only by the thread ids.
     */
    public final void updateThreads(AccountEntity accountEntity, String ... threadIds) {
        ((ReferenceStore)this.secondary).update(accountEntity, SelectionBuilder.inClause(null, "thread_id", threadIds));
    }

    /**
     * One snapshot feeds both the condition check (SnapshotCheck with 8) and the component lookup,
     * so both see the same view.
     */
    public final ProcessStateInfo captureCurrentProcessStats() {
        int pid = android.os.Process.myPid();
        ProcessSnapshot snapshot = ProcessSnapshots.capture((Context)this.primary);
        SnapshotCheck snapshotCheck = new SnapshotCheck(snapshot, 8);
        return ClockworkEventLogger.buildProcessStats(pid, ((ConditionEvaluator)this.secondary).evaluate(snapshotCheck), com.google.common.base.Optional.of(snapshot));
    }

    /**
     * The supplier goes to the evaluator and get is then called once more for the lookup, so the
     * two may see different snapshots; a null result leaves the component unset.
     */
    public final ProcessStateInfo captureProcessStats(int pid, Supplier snapshotSupplier) {
        return ClockworkEventLogger.buildProcessStats(pid, ((ConditionEvaluator)this.secondary).evaluate(snapshotSupplier), com.google.common.base.Optional.fromNullable((ProcessSnapshot)snapshotSupplier.get()));
    }

    /**
     * Returns silently when there is no opportunity or it carries no adInfo.
     */
    public final void logAdSeen(AdOpportunity adOpportunity, long timestamp, String detail) {
        if (adOpportunity == null) {
            return;
        }
        com.google.common.base.Optional adInfo = adOpportunity.adInfo;
        if (!adInfo.isPresent()) {
            return;
        }
        GeneratedMessageLite.Builder builder = AdSeenEvent.DEFAULT_INSTANCE.newBuilderForType();
        ByteString trackingParams = ((AdTrackingInfo)adInfo.get()).trackingParams;
        BuilderAccess.copyOnWrite(builder);
        AdSeenEvent adSeenEvent = (AdSeenEvent)BuilderAccess.instance(builder);
        // Null check on the tracking params before they are stored.
        trackingParams.getClass();
        adSeenEvent.bitField0_ |= 1;
        adSeenEvent.trackingParams_ = trackingParams;
        if (AdFeatureFlags.shouldLogDetail((CachedEntityStore)this.secondary)) {
            BuilderAccess.copyOnWrite(builder);
            adSeenEvent = (AdSeenEvent)BuilderAccess.instance(builder);
            adSeenEvent.bitField0_ |= 4;
            adSeenEvent.detail_ = detail;
        }
        AbstractEventLogger logger = (AbstractEventLogger)this.primary;
        // Legacy path: the event gets the given timestamp and a start time from the dispatcher,
        // then waits as a listener on it instead of being sent here.
        if (logger.legacyEnabled) {
            PendingAction pendingEvent = logger.createEvent(builder, EventKind.ADS_SEEN_CLIENT_LOGGING);
            pendingEvent.timestamp = timestamp;
            DelayedEventHandle eventQueue = pendingEvent.policy.dispatcher;
            pendingEvent.startTime = eventQueue.getCreatedTime();
            eventQueue.addListener(pendingEvent);
            return;
        }
        // The non-legacy path builds the ad-seen event, wraps it in a ClientErrorEvent with c set
        // to 517 and logs it with the timestamp as context.
        ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(eventBuilder);
        ClientErrorEvent clientEvent = (ClientErrorEvent)BuilderAccess.instance(eventBuilder);
        AdSeenEvent builtEvent = (AdSeenEvent)builder.build();
        builtEvent.getClass();
        // Stores the ad-seen event as the envelope's payload.
        clientEvent.d = builtEvent;
        clientEvent.c = 517;
        logger.logEventWithOptions((ClientErrorEvent)eventBuilder.build(), ClientEventContext.forTimestamp(timestamp));
    }

    /**
     * Only an AccountErrorException is logged at ERROR under a tag built from source and queues an
     * AccountErrorTask on the scheduler's executor; every throwable then sends one client event.
     */
    public final void reportAccountError(String source, Throwable throwable, int n) {
        Object object;
        boolean isAccountError = throwable instanceof AccountErrorException;
        if (isAccountError) {
            ErrorReportConfig.report(Severity.ERROR, LogCategory2.main, SharedHelpers.concatSandwich(source, "[Clockwork][", "] onAccountError()"), throwable);
            object = this.primary;
            AccountErrorTask accountErrorTask = new AccountErrorTask(object, n, 3);
            ((Executor)((BackgroundTaskScheduler)object).target).execute(accountErrorTask);
        }
        object = this.primary;
        // Checks run in this order, so the first matching type wins: unavailable 7, failure 4,
        // auth 3, timeout 5, any other AccountErrorException 6, anything else 1. For example an
        // AccountTimeoutException that matches none of the earlier types gives 5.
        int errorCode = throwable instanceof AccountUnavailableException ? 7 : (throwable instanceof AccountFailureException ? 4 : (throwable instanceof AccountAuthException ? 3 : (throwable instanceof AccountTimeoutException ? 5 : (isAccountError ? 6 : 1))));
        ((BackgroundTaskScheduler)object).sendClientEvent(n, 3, errorCode);
    }

    /**
     * Sends 8 for a failure caused by an AccountRecoveryException, or 9 for an
     * AccountUnavailableException, and has the visitor run AccountRecoveryHandler.
     * reportAccountError then sends a second client event with its own code, so these cases emit
     * two events.
     */
    public final void handleAccountError(String source, Throwable throwable, AccountVisitor accountVisitor, int n) {
        boolean isFailure = throwable instanceof AccountFailureException;
        boolean handled = false;
        if (isFailure && throwable.getCause() instanceof AccountRecoveryException) {
            ((BackgroundTaskScheduler)this.primary).sendClientEvent(n, 3, 8);
            accountVisitor.handleAction(ImmutableList.of(AccountRecoveryHandler.class));
            handled = true;
        }
        if (throwable instanceof AccountUnavailableException) {
            ((BackgroundTaskScheduler)this.primary).sendClientEvent(n, 3, 9);
            accountVisitor.handleAction(ImmutableList.of(AccountRecoveryHandler.class));
            handled = true;
        }
        this.reportAccountError(source, throwable, n);
        if (!handled) {
            ((Optional)this.secondary).isPresent();
        }
    }

    /**
     * Fills both fields with new, separate ConcurrentHashMaps.
     */
    public ClockworkEventLogger() {
        this.primary = new ConcurrentHashMap<>();
        this.secondary = new ConcurrentHashMap<>();
    }

    /**
     * byArray is ignored; it only keeps this signature apart from the two-argument constructor.
     */
    public ClockworkEventLogger(Object primary, Object secondary, byte[] byArray) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The parameter order is reversed: the first argument becomes secondary.
     */
    public ClockworkEventLogger(Object secondary, Object primary) {
        this.secondary = secondary;
        this.primary = primary;
    }
}
