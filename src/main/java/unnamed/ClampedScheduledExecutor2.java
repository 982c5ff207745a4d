/*
 * Single-thread scheduled executor that caps the delay of both one-shot schedule overloads before
 * passing them to the standard scheduler, and shuts itself down on close.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ClampedScheduledExecutor2 extends ScheduledThreadPoolExecutor implements AutoCloseable {
    public ClampedScheduledExecutor2(ThreadFactory factory) {
        super(1, factory);
    }

    @Override
    public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        return super.schedule(command, clampDelay(delay, unit), unit);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        return super.schedule(callable, clampDelay(delay, unit), unit);
    }

    /**
     * Converts the 33554432-second cap into the caller's unit and returns the smaller of cap and
     * delay. For example, in SECONDS a delay of 40000000 becomes 33554432, while 10 passes
     * through. Negative or zero delays are returned unchanged.
     */
    private static long clampDelay(long delay, TimeUnit unit) {
        return unit.convert(33554432L, TimeUnit.SECONDS) < delay ? unit.convert(33554432L, TimeUnit.SECONDS) : delay;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        SharedHelpers.shutdownAndAwait(this);
    }
}
