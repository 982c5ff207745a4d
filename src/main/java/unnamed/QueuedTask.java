/*
 * Runnable that runs one queued task for its TaskQueue2 and reports back to it. It runs the task
 * inside an optional trace span and records any RuntimeException on its Span2. Then, under the
 * queue's lock, it updates the counters and lets the queue release permits and start more work.
 */
package unnamed;

import java.security.InvalidParameterException;

public final class QueuedTask implements Runnable {
    public final Span2 state;
    QueuedTask next;
    TaskQueue2 owner;
    Runnable task;

    boolean notifyOnFinish;
    boolean traced;
    boolean rethrow;
    private final LabelString traceContext;

    public QueuedTask(TaskStringId taskStringId, Runnable task) {
        this.state = new Span2(taskStringId.id, null, 64);
        this.task = task;
        this.traceContext = taskStringId.traceName;
    }

    @Override
    public final void run() {
        TaskQueue2 queue = this.owner;
        Runnable runnable = this.task;
        // TaskQueue2.dispatch sets owner, and task is cleared after a run, so an unassigned or
        // repeated run stops here. The cause is noted on the span only when StartupTracer.flags is
        // non-zero.
        if (runnable == null || queue == null) {
            Span2 traceData = this.state;
            if (StartupTracer.flags != 0) {
                String message = String.format("Task %s, cmd=%s, pool=%s",
                        traceData.getName(), runnable == null ? "null" : "ok", queue == null ? "null" : "ok");
                InvalidParameterException exception = new InvalidParameterException(message);
                traceData.error = exception;
                return;
            }
            return;
        }

        if (StartupTracer.flags != 0) {
            this.state.start(null);
        }

        try {
            LabelString traceName = this.traceContext;
            FutureListener traceSection;
            if (this.traced) {
                traceSection = Tracing.beginSpan(65, traceName.text);
            } else {
                traceSection = Tracer.NOOP_TRACE;
            }
            try {
                runnable.run();
            } catch (Throwable th) {
                try {
                    traceSection.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            traceSection.close();
        } catch (RuntimeException re) {
            this.state.error = re;
        }

        this.state.finish();
        this.task = null;

        synchronized (queue) {
            // Tasks started by dispatch have notifyOnFinish set and were counted in startedCount,
            // so this frees their slot.
            queue.startedCount -= this.notifyOnFinish ? 1 : 0;
            queue.completedTasks.add(this);
            queue.finishedCount += 1;
            queue.releasePermits();
        }

        if (this.notifyOnFinish) {
            queue.dispatch();
        }

        // With failFast, the recorded exception is thrown only after the bookkeeping, so the
        // queue's counts stay consistent.
        if (this.rethrow) {
            Throwable re = this.state.error;
            if (re != null) {
                throw ((RuntimeException) re);
            }
        }
    }
}
