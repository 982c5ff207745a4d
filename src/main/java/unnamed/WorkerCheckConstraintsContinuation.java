/*
 * Continuation for ConstraintTrackingWorker.doWork; state keeps a value across suspensions, and
 * each resume records the result, sets the sign bit of label and calls doWork again with this.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerCheckConstraintsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final ConstraintTrackingWorker worker;
    public Object state;
    public Object result;
    public int label;

    public WorkerCheckConstraintsContinuation(ConstraintTrackingWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
