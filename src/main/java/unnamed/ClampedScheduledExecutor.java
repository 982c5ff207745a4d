/*
 * Wraps ScheduledThreadPoolExecutor so that each one-shot delay, and each repeating initial delay
 * and period, is capped before it reaches the pool. All four schedule overloads go through
 * clampDelay. close hands the pool to SharedHelpers.shutdownAndAwait, which lets the executor
 * serve in try-with-resources.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Scheduled executor that caps delays and periods at 33554432 seconds.
 */
public class ClampedScheduledExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    public ClampedScheduledExecutor(int i, ThreadFactory threadFactory) {
        super(i, threadFactory);
    }

    /**
     * Converts the fixed cap into the caller's unit and returns the smaller of it and init. With
     * MILLISECONDS the cap is 33554432000, so a request for 40000000000 ms becomes 33554432000.
     * Smaller and negative values pass through unchanged.
     */
    static final long clampDelay(long init, TimeUnit unit) {
        return init > unit.convert(33554432L, TimeUnit.SECONDS) ? unit.convert(33554432L, TimeUnit.SECONDS) : init;
    }

    @Override
    public final void close() {
        SharedHelpers.shutdownAndAwait(this);
    }

    @Override
    public ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
        return super.schedule(runnable, clampDelay(delay,unit), unit);
    }

    @Override
    public ScheduledFuture scheduleAtFixedRate(Runnable runnable, long delay, long period, TimeUnit unit) {
        return super.scheduleAtFixedRate(runnable, clampDelay(delay,unit), clampDelay(period,unit), unit);
    }

    @Override
    public ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long delay, long period, TimeUnit unit) {
        return super.scheduleWithFixedDelay(runnable, clampDelay(delay,unit), clampDelay(period,unit), unit);
    }

    @Override
    public ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        return super.schedule( callable, clampDelay(delay,unit), unit);
    }

    public ClampedScheduledExecutor(int i, ThreadFactory threadFactory, int ignored) {
        super(i, threadFactory);
    }
}
