/*
 * Executor adapter that sends every runnable to the ConcurrencyArbiter under the LOGGING_SERIAL
 * category, so code that needs a plain Executor still runs in that category.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LoggingSerialExecutor implements Executor {
    private final ConcurrencyArbiter scheduler;

    public LoggingSerialExecutor(ConcurrencyArbiter concurrencyArbiter) {
        this.scheduler = concurrencyArbiter;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.scheduler.execute(ConcurrencyCategory.LOGGING_SERIAL, runnable);
    }
}
