/*
 * Runs closures on a DelayedExecutor or on the main thread, and counts each accepted closure in
 * one AtomicInteger that numPendingClosures reports. The count goes up before a closure is handed
 * off. trySchedule is the only path that refuses work, and it refuses only when the count has
 * reached maxPending. Task queues made by createTaskQueue share the same counter, so their
 * submissions count toward that bound too.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.elements.interfaces.Closure;
import com.google.android.libraries.elements.interfaces.Executor;
import com.google.android.libraries.elements.interfaces.TaskQueue;

import java.util.concurrent.atomic.AtomicInteger;

public final class BoundedExecutor extends Executor {
    private final int maxPending;
    public final DelayedExecutor scheduler;
    public final AtomicInteger pendingCount;

    public BoundedExecutor(DelayedExecutor delayedExecutor, int maxPending) {
        this.scheduler = delayedExecutor;
        this.maxPending = maxPending;
        this.pendingCount = new AtomicInteger(0);
    }

    @Override
    public final boolean currentThreadIsMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final int numPendingClosures() {
        return pendingCount.get();
    }

    @Override
    public final TaskQueue createTaskQueue() {
        return new CountingTaskQueue(scheduler, pendingCount);
    }

    @Override
    public final void schedule(Closure closure) {
        if (closure == null) {
            return;
        }
        // There is no bound check here, so this can push the count past maxPending. After that,
        // trySchedule refuses until the count falls back below the limit.
        pendingCount.getAndIncrement();
        DelayedExecutor scheduler = this.scheduler;
        DispatchRunnable runnable = new DispatchRunnable(this, closure, 11, null);
        TraceContext trace = TraceStats.sharedInstance;
        scheduler.execute(runnable);
    }

    @Override
    public final boolean trySchedule(Closure closure) {
        if (closure == null) {
            return false;
        }
        int current;
        // The loop retries if another thread changed the count between the read and the
        // compare-and-set. With maxPending 4 and a count of 3, the swap to 4 succeeds; the next
        // call reads 4 and returns false without scheduling.
        do {
            current = pendingCount.get();
            if (current >= maxPending) {
                return false;
            }
        } while (!pendingCount.compareAndSet(current, current + 1));
        DelayedExecutor scheduler = this.scheduler;
        DispatchRunnable runnable = new DispatchRunnable(this, closure, 11, null);
        TraceContext trace = TraceStats.sharedInstance;
        scheduler.execute(runnable);
        return true;
    }

    @Override
    public final void scheduleAfterCurrentFrame(Closure closure) {
        if (closure == null) {
            return;
        }
        pendingCount.getAndIncrement();
        // The closure is posted to the main looper whatever thread calls this, so it runs after
        // any messages already queued there.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, closure, 8, null));
    }

    @Override
    public final void scheduleAfter(long delayMillis, Closure closure) {
        if (closure == null) {
            return;
        }
        pendingCount.getAndIncrement();
        DispatchRunnable runnable = new DispatchRunnable(this, closure, 10, null);
        DelayedExecutor scheduler = this.scheduler;
        if (delayMillis <= 0) {
            TraceContext trace = TraceStats.sharedInstance;
        }
        // A zero or negative delay still goes to executeDelayed, not to execute.
        scheduler.executeDelayed(delayMillis, runnable);
    }
}
