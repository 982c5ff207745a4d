package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerDoWorkContinuation extends awuv {
    final ConstraintTrackingWorker worker;
    public Object result;
    public int label;

    public WorkerDoWorkContinuation(ConstraintTrackingWorker worker, awuf continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object gT(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering worker.l with the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.worker.l(null, null, null, this);
    }
}
