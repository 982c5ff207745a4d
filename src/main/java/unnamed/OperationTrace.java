/*
 * Times one operation in uptime milliseconds and reports it to a TraceRecorder exactly once. start
 * may run any number of times before finish, and the last call sets the start; setError likewise
 * keeps the last error; after finish every method throws IllegalStateException.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OperationTrace {
    private final int level;
    private final AtomicBoolean finished;
    private final TraceRecorder sink;
    private long startTime;
    private long endTime;
    private Throwable error;

    public OperationTrace(int depth, TraceRecorder sink) {
        boolean hasFinished = false;
        this.finished = new AtomicBoolean(hasFinished);
        this.startTime = -1;
        this.endTime = -1;
        this.error = null;
        this.level = depth;
        this.sink = sink;
    }

    public final void finish() {
        AtomicBoolean finished = this.finished;
        // getAndSet makes finish succeed exactly once even if called from two threads; the second
        // call throws.
        if (finished.getAndSet(true)) {
            throw new IllegalStateException("Finished trace.");
        } else {
            long deltaTime;
            this.endTime = SystemClock.uptimeMillis();
            TraceRecorder sink = this.sink;
            int level = this.level;
            // If start() never ran, startTime is still -1 and the delta is reported as -1.
            if (this.startTime != -1) {
                deltaTime = this.endTime - this.startTime;
            } else {
                deltaTime = -1;
            }
            // The recorder receives level minus one, e.g. a trace built with depth 3 records at 2,
            // along with the delta, such as 1250 - 1000 = 250 ms.
            int depth = level - 1;
            Throwable error = this.error;
            sink.record(depth, deltaTime, error, null);
        }
    }

    public final void setError(Throwable error) {
        if (this.finished.get()) {
            throw new IllegalStateException("Finished trace.");
        }
        this.error = error;
    }

    public final void start() {
        if (this.finished.get()) {
            throw new IllegalStateException("Finished trace.");
        }
        this.startTime = SystemClock.uptimeMillis();
    }
}
