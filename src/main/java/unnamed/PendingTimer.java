/*
 * Holds what a delayed task needs: the task, an executor, a scheduler, and a stopwatch started in
 * the constructor, so elapsedNanos() counts from construction. deadlineNanos, future and scheduled
 * are not set here and start as 0, null and false.
 */
package unnamed;

import com.google.common.base.Stopwatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class PendingTimer {
    public final Executor executor;
    public final Runnable task;
    public final ScheduledExecutorService scheduler;
    private final Stopwatch stopwatch;
    public long deadlineNanos;
    public ScheduledFuture future;
    public boolean scheduled;

    public PendingTimer(Runnable runnable, Executor executor, ScheduledExecutorService scheduledExecutorService, Stopwatch stopwatch) {
        this.task = runnable;
        this.executor = executor;
        this.scheduler = scheduledExecutorService;
        this.stopwatch = stopwatch;
        // Guava's start() throws IllegalStateException if the stopwatch is already running.
        stopwatch.start();
    }

    public final long elapsedNanos() {
        return this.stopwatch.elapsed(TimeUnit.NANOSECONDS);
    }
}
