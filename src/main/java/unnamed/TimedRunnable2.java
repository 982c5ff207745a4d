/*
 * Runs a delegate task under the StreamingUtils class lock and records four spans into a
 * LatencyHistogram: wait before starting, time to acquire the lock, run time, and thread CPU time.
 * Exceptions from the delegate are reported through the executor and not rethrown.
 */
package unnamed;

import android.os.Debug;

import java.util.function.LongSupplier;

public final class TimedRunnable2 implements Runnable {
    public final Runnable delegate;
    public final PlatypusExecutor executor;
    public final LatencyHistogram histogram;
    public final String msg;
    public final LongSupplier startNanos;

    public TimedRunnable2(PlatypusExecutor executor, Runnable delegate, String msg, LatencyHistogram histogram, LongSupplier startNanos) {
        this.executor = executor;
        this.delegate = delegate;
        this.msg = msg;
        this.histogram = histogram;
        this.startNanos = startNanos;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long cpuStart = Debug.threadCpuTimeNanos();
        long started = this.executor.clock.getMicros();
        // Both start at started, so if the lock block is never entered the lock-wait and run spans
        // record as zero.
        long ranAt = started;
        long finished = started;
        try {
            synchronized (StreamingUtils.class) {
                ranAt = this.executor.clock.getMicros();
                try {
                    this.delegate.run();
                } finally {
                    // Set in finally, so the run span is recorded even when the delegate throws.
                    finished = this.executor.clock.getMicros();
                }
            }
        } catch (Throwable e) {
            this.executor.reportError(e, this.msg);
        } finally {
            long cpuNanos = Debug.threadCpuTimeNanos() - cpuStart;
            this.histogram.record(started - this.startNanos.getAsLong(), ranAt - started, finished - ranAt, cpuNanos);
        }
    }
}
