/*
 * Guava ListeningScheduledExecutorService view over a PlatypusExecutor's delegate. Each one-shot
 * schedule writes the clock reading plus the delay into the volatile lastScheduledAt before
 * forwarding. Fixed-rate and fixed-delay scheduling are rejected. All other ExecutorService calls,
 * including shutdown, forward through delegate() to the same service the PlatypusExecutor
 * schedules on.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;

import com.google.common.util.concurrent.ListenableScheduledFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class TrackingScheduledExecutor2 extends ForwardingListeningExecutorService implements AutoCloseable, ListeningScheduledExecutorService {

    final PlatypusExecutor executor;
    public volatile long lastScheduledAt;

    public TrackingScheduledExecutor2(PlatypusExecutor executor) {
        this.executor = executor;
    }

    @Override
    protected final ListeningScheduledExecutorService delegate() {
        return executor.delegate;
    }

    @Override
    public final ListenableScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        // Uses the same clock plus toNanos sum as PlatypusExecutor.scheduleDelayed. Under
        // concurrent calls the last write wins, and volatile makes it visible to readers on other
        // threads.
        lastScheduledAt = executor.clock.getMicros() + unit.toNanos(delay);
        return executor.delegate.schedule(command, delay, unit);
    }

    @Override
    public final ListenableScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        lastScheduledAt = executor.clock.getMicros() + unit.toNanos(delay);
        return executor.delegate.schedule(callable, delay, unit);
    }

    @Override
    public final ListenableScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Periodic tasks are refused outright, so callers of this view must reschedule one-shot
        // tasks themselves.
        throw new UnsupportedOperationException();
    }

    @Override
    public final ListenableScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        // Because lifecycle calls forward to delegate(), shutting down this view reaches the
        // executor the PlatypusExecutor also uses.
        SharedHelpers.shutdownAndAwait(this);
    }
}
