/*
 * A coroutine body with two behaviours picked by caseId. A nonzero caseId registers a listener
 * with a shared host and starts the host's shared task when the first listener arrives. Zero turns
 * an entity update into a report that is offered to an observer. invoke() makes a fresh instance
 * through create(), which stores the first argument in result, and at once runs invokeSuspend on
 * it with Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.Unit;

public final class ReportSuspendFunction
extends SuspendLambda
implements Function2<Object, Object, Object> {
    Object result;
    final Object target;
    /**
     * create() rebuilds the instance with 1 or 0, so the copy keeps the same path as the original.
     */
    private final int caseId;
    final Object owner;

    public ReportSuspendFunction(SharedListenerHost host, ListenerEntry entry, Continuation frame, int caseId) {
        super(2, frame);
        this.caseId = caseId;
        this.owner = host;
        this.target = entry;
    }

    public ReportSuspendFunction(ErrorReporter3 reporter, ResultObserver observer, Continuation frame, int caseId) {
        super(2, frame);
        this.caseId = caseId;
        this.owner = reporter;
        this.target = observer;
    }

    @Override
    public final Continuation create(Object object, Continuation frame) {
        Object object2 = this.owner;
        ReportSuspendFunction reportSuspendFunction;
        if (caseId != 0) {
            reportSuspendFunction = new ReportSuspendFunction((SharedListenerHost) object2, (ListenerEntry) this.target, frame, 1);
            reportSuspendFunction.result = object;
        } else {
            reportSuspendFunction = new ReportSuspendFunction((ErrorReporter3) object2, (ResultObserver) this.target, frame, 0);
            reportSuspendFunction.result = object;
        }
        return reportSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit value;
        if (caseId != 0) {
            CoroutineScope scope = (CoroutineScope) this.result;
            // Rethrows if the resumed value is a failure, before any listener state changes.
            ResultKt.throwOnFailure(object);
            SharedListenerHost host = (SharedListenerHost) this.owner;
            ListenerSet listeners = host.listeners;
            Object entry = this.target;
            // Reading the size before the add lets the check below detect the move from zero
            // listeners to one.
            int previousSize = listeners.size();
            listeners.add((ListenerEntry) entry);
            // Start the shared task only when the first listener is added.
            if (previousSize == 0) {
                // The task is launched in the caller's scope with the host's context.
                CoroutineLaunchers.launchDefault(scope, host.context, 0, new ListenerStartTask(host, null, 6), 2);
            }
            value = Unit.INSTANCE;
        } else {
            ResultKt.throwOnFailure(object);
            EntityUpdate update = (EntityUpdate) this.result;
            update.getClass();
            EntityRecord entity = update.currentEntity;
            // Updates with no current entity produce no report.
            if (entity != null) {
                ((ResultObserver) this.target).offer(SpanUtils.toReport(entity));
            }
            value = Unit.INSTANCE;
        }
        return value;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object output;
        if (caseId != 0) {
            Continuation frame = this.create((CoroutineScope) object, (Continuation) object2);
            // invokeSuspend returns Unit on both paths because neither one suspends, so invoke's
            // result is Unit.
            output = ((ReportSuspendFunction) frame).invokeSuspend(Unit.INSTANCE);
        } else {
            Continuation frame = this.create((EntityUpdate) object, (Continuation) object2);
            output = ((ReportSuspendFunction) frame).invokeSuspend(Unit.INSTANCE);
        }
        return output;
    }
}
