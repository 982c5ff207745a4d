/*
 * Coroutine body that passes a task list to Tracker.runAllSuspending and, once that yields an
 * integer count, reports a TrimDetails for the stored reason and priority if the tracker is
 * enabled. It is a two-state machine on label. State 0 makes the call and may suspend; on resume,
 * the result argument carries the count. The elapsed time reported is the tracker clock's reading
 * minus startTime. The reported total adds firstCount, secondCount and the count just returned.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

final class ReportingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before runAllSuspending is called, and 1 once it has been called; the body may be resumed
     * in that state.
     */
    int label;
    private Object scope;
    final Tracker tracker;
    final List tasks;
    final long startTime;
    final int reason;
    final TaskPriority priority;
    final boolean replacedPrevious;
    final int firstCount;
    final int secondCount;
    final String detail;

    public ReportingCoroutine(Tracker tracker, List tasks, long startTime, int reason, TaskPriority priority, boolean replacedPrevious, int firstCount, int secondCount, String detail, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.tasks = tasks;
        this.startTime = startTime;
        this.reason = reason;
        this.priority = priority;
        this.replacedPrevious = replacedPrevious;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.detail = detail;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ReportingCoroutine coroutine = new ReportingCoroutine(this.tracker, this.tasks, this.startTime, this.reason, this.priority, this.replacedPrevious, this.firstCount, this.secondCount, this.detail, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReportingCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            CoroutineScope scope = (CoroutineScope) this.scope;
            // Set before the call, so a resume goes to the count handling and does not run the
            // tasks again.
            this.label = 1;
            result = this.tracker.runAllSuspending(scope, this.tasks, this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Comes from the direct return or from the resumed value; e.g. firstCount 2, secondCount 3
        // and a returned 4 report a total of 9.
        int intValue = ((Number) result).intValue();
        Tracker tracker = this.tracker;
        // The clock is read and the details are built only when reporting is enabled.
        if (tracker.isEnabled()) {
            tracker.report(this.reason, new TrimDetails(3, this.priority, this.replacedPrevious, false, 0, true, tracker.clock.getMillis() - this.startTime, this.firstCount + this.secondCount + intValue, 24), this.detail);
        }
        return Unit.INSTANCE;
    }
}
