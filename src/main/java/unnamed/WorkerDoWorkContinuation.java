/*
 * Continuation for the worker's l method; each resume stores the result, sets the sign bit of
 * label and calls l again with three null arguments and this.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerDoWorkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final ConstraintTrackingWorker worker;
    public Object result;
    public int label;

    public WorkerDoWorkContinuation(ConstraintTrackingWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.l(null, null, null, this);
    }
}
