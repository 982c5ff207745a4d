/*
 * Holds the suspended state of the worker's doWork. On resumption it saves the result in input and
 * sets label's sign bit. It then calls doWork with only this continuation, so label and retryState
 * carry that method's progress between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.google.android.libraries.notifications.scheduled.impl.workmanager.ChimeScheduledTaskCoroutineWorker;

public final class ScheduledTaskCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    final ChimeScheduledTaskCoroutineWorker worker;
    public CloseableScope retryState;
    public int label;

    public ScheduledTaskCoroutine(ChimeScheduledTaskCoroutineWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
