/*
 * Coroutine body that starts a dispatch round for one priority on the Tracker. If a dispatch Job
 * is still active, the body either reports and stops, when that round already covers this request,
 * or cancels it and marks the new round as a replacement. It then records startTime as the
 * priority's last run and makes the priority current. It gathers the source, collection and
 * callable lists registered for that priority and launches RunnerDispatch on the tracker's scope
 * with three fresh counters. A DispatchCompletionHandler on the new Job receives those counters,
 * the launch time, the reason, the detail and the replacement flag.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class SessionStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    final Tracker tracker;
    final TaskPriority priority;
    final int reason;
    final String detail;
    final long startTime;

    public SessionStarter(Tracker tracker, TaskPriority priority, int reason, String detail, long startTime, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.priority = priority;
        this.reason = reason;
        this.detail = detail;
        this.startTime = startTime;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SessionStarter(this.tracker, this.priority, this.reason, this.detail, this.startTime, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SessionStarter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A Ref so the completion handler can read it; it becomes true only when an active Job is
        // about to be cancelled.
        Ref.BooleanRef replacedPrevious = new Ref.BooleanRef();
        Tracker tracker = this.tracker;
        Job job = tracker.dispatchJob;
        if (job != null) {
            if (job.isActive()) {
                TaskPriority priority = this.priority;
                int reason = this.reason;
                // May be null, and then only the same-priority check below can stop the request.
                TaskPriority critical = Tracker.toCriticalPriority(priority);
                boolean repeatedUrgent = true;
                // True only for reason 15 when this same priority is already current.
                if (!(reason == 15 && tracker.currentPriority == priority)) {
                    repeatedUrgent = false;
                }
                // An active job already covers this priority: only report it.
                if ((critical != null && tracker.currentPriority == critical) || repeatedUrgent) {
                    if (tracker.isEnabled()) {
                        tracker.report(reason, new TrimDetails(4, priority, false, true, 3, false, 0, 0, 228), this.detail);
                    }
                    return Unit.INSTANCE;
                }
                replacedPrevious.element = true;
                Job runningJob = tracker.dispatchJob;
                if (runningJob != null) {
                    // cancel(null) uses the default CancellationException; the old round's runners
                    // stop at their next cancellation check.
                    runningJob.cancel(null);
                }
            }
        }
        Map<TaskPriority, Long> lastRunTimes = tracker.lastRunTimes;
        TaskPriority priority = this.priority;
        // Overwrites any earlier entry, so the map keeps only the latest start per priority.
        lastRunTimes.put(priority, new Long(this.startTime));
        tracker.currentPriority = priority;
        // Each missing list is replaced by an empty list, so the runners simply iterate zero
        // items.
        List sources = (CopyOnWriteArrayList) tracker.taskListeners.get(priority);
        if (sources == null) {
            sources = kotlin.collections.EmptyList.INSTANCE;
        }
        List collections = (CopyOnWriteArrayList) tracker.completionListeners.get(priority);
        if (collections == null) {
            collections = kotlin.collections.EmptyList.INSTANCE;
        }
        List callables = (CopyOnWriteArrayList) tracker.stepListeners.get(priority);
        if (callables == null) {
            callables = kotlin.collections.EmptyList.INSTANCE;
        }
        // Read after the lists are gathered and passed to the completion handler, apart from
        // startTime.
        long millis = tracker.clock.getMillis();
        AtomicInteger collectionCount = new AtomicInteger(0);
        AtomicInteger sourceCount = new AtomicInteger(0);
        AtomicInteger callableCount = new AtomicInteger(0);
        RunnerDispatch dispatch = new RunnerDispatch(tracker, collections, collectionCount, sources, sourceCount, callables, callableCount, null);
        // Stored before the handler is attached, so a later SessionStarter sees this Job as the
        // one to check or cancel.
        Job launched = tracker.dispatchJob = BuildersKt.launch(tracker.scope, tracker.dispatcher, CoroutineStart.DEFAULT, dispatch);
        int reason = this.reason;
        String detail = this.detail;
        launched.invokeOnCompletion(new DispatchCompletionHandler(tracker, priority, millis, reason, replacedPrevious, collectionCount, sourceCount, callableCount, detail));
        return Unit.INSTANCE;
    }
}
