package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Forwards scheduling to executor.delegate and records when the latest one-shot task is due.
 * Periodic scheduling is refused with UnsupportedOperationException.
 */
public final class TrackingScheduledExecutor2 extends ahlm implements AutoCloseable, ListeningScheduledExecutorService {

    final PlatypusExecutor executor;
    /**
     * Volatile so a read from another thread sees the latest write. Each schedule call overwrites
     * it, so it tracks the most recent request, not the earliest due task.
     */
    public volatile long lastScheduledAt;

    public TrackingScheduledExecutor2(PlatypusExecutor executor) {
        this.executor = executor;
    }

    @Override
    protected final ListeningScheduledExecutorService a() {
        return executor.delegate;
    }

    @Override
    protected final ListeningExecutorService f() {
        return a();
    }

    @Override
    protected final ExecutorService g() {
        return a();
    }

    @Override
    public final ahmc schedule(Runnable command, long delay, TimeUnit unit) {
        // Set before delegating, so it is updated even if the delegate rejects the task.
        lastScheduledAt = executor.clock.getMicros() + unit.toNanos(delay);
        return executor.delegate.schedule(command, delay, unit);
    }

    @Override
    public final ahmc schedule(Callable callable, long delay, TimeUnit unit) {
        lastScheduledAt = executor.clock.getMicros() + unit.toNanos(delay);
        return executor.delegate.schedule(callable, delay, unit);
    }

    @Override
    public final ahmc d_3(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ahmc e_2(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Both periodic entry points route to methods that always throw.
        return d_3(command, initialDelay, period, unit);
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return e_2(command, initialDelay, delay, unit);
    }

    @Override
    public final void close() {
        SharedHelpers.shutdownAndAwait(this);
    }
}
