/*
 * Each submitted task runs inside execute on the caller's thread, bracketed by an increment of
 * runningCount and a decrement in finishTask, both under the shared lock. shutdown only stops
 * further submissions; termination means shutdown was requested and runningCount has reached zero.
 * awaitTermination waits on the same lock's monitor and is woken by the notifyAll in finishTask or
 * shutdown.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.AbstractListeningExecutorService;

/** Runs tasks on the calling thread and keeps count of the tasks still running. */
public final class TrackingExecutor extends AbstractListeningExecutorService {
    private final Object lock = new Object();
    private int runningCount = 0;
    private boolean shutdownRequested = false;

    /**
     * Wakes waiters only when the count drops to zero, the one point where termination can newly
     * hold.
     */
    private final void finishTask() {
        synchronized (this.lock) {
            int i = this.runningCount - 1;
            this.runningCount = i;
            if (i == 0) {
                this.lock.notifyAll();
            }
        }
    }

    /**
     * Rechecks the condition after every wake-up, so spurious wake-ups only cause another check,
     * and subtracts the time actually waited. With a timeout of 0 or less, it returns the current
     * state without waiting.
     */
    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        Object monitor = this.lock;
        long nanos = timeUnit.toNanos(j);
        synchronized (monitor) {
            while (true) {
                if (!this.shutdownRequested || this.runningCount != 0) {
                    if (nanos <= 0) {
                        return false;
                    }
                    long nanoTime = System.nanoTime();
                    TimeUnit.NANOSECONDS.timedWait(monitor, nanos);
                    nanos -= System.nanoTime() - nanoTime;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // The count rises before the task starts, so isTerminated cannot report true while a task
        // admitted before shutdown is still running.
        synchronized (this.lock) {
            if (!this.shutdownRequested) {
                this.runningCount++;
            } else {
                throw new RejectedExecutionException("Executor already shutdown");
            }
        }
        try {
            runnable.run();
        } finally {
            finishTask();
        }
    }

    @Override
    public final boolean isShutdown() {
        boolean z;
        synchronized (this.lock) {
            z = this.shutdownRequested;
        }
        return z;
    }

    @Override
    public final boolean isTerminated() {
        synchronized (this.lock) {
            if (this.shutdownRequested) {
                if (this.runningCount == 0) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void shutdown() {
        synchronized (this.lock) {
            this.shutdownRequested = true;
            if (this.runningCount == 0) {
                this.lock.notifyAll();
            }
        }
    }

    /**
     * Tasks never wait in a queue, so the returned list is always empty, and running tasks are not
     * interrupted.
     */
    @Override
    public final List shutdownNow() {
        shutdown();
        return ImmutableList.of();
    }
}
