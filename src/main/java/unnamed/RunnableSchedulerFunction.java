/*
 * A Function that takes a Runnable, schedules it at a fixed rate on the PlatypusExecutor's
 * scheduled executor, and returns the ScheduledTasks result. ScheduledTimer stores that result as
 * its Future. The runnable is wrapped according to the executor's kind before scheduling.
 */
package unnamed;


import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class RunnableSchedulerFunction implements Function {
    public final PlatypusExecutor executor;
    public final long initialDelay;
    public final long period;

    public RunnableSchedulerFunction(PlatypusExecutor executor, long initialDelay, long period) {
        this.executor = executor;
        this.initialDelay = initialDelay;
        this.period = period;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        long initialDelay = this.initialDelay;
        PlatypusExecutor executor = this.executor;
        long period = this.period;
        Runnable runnable = (Runnable) o;
        // initialDelay and period are read as nanoseconds.
        TimeUnit unit = TimeUnit.NANOSECONDS;
        Runnable task;
        // Three paths: a custom executor with an error handler gets an ErrorReportingTask
        // delivered through an ExecutorProxy; a custom executor without a handler gets a
        // SwitchingRunnable; any other executor gets a PlatypusSwitchingRunnable.
        if (executor.isCustomExecutor) {
            ExecutorErrorHandler errorHandler = executor.errorHandler;
            if (errorHandler != null) {
                ExecutorProxy proxy = new ExecutorProxy(executor);
                SwitchingCallback callback = new SwitchingCallback(proxy, 1);
                // On this path the proxy takes the place of executor.delegateExecutor as the
                // executor that runs each tick.
                return ScheduledTasks.scheduleAtFixedRate(new ErrorReportingTask(executor, runnable, "Platypus executor error.", errorHandler, callback), initialDelay, period, unit, executor.scheduledExecutor, proxy);
            }
            task = new SwitchingRunnable((Object) executor, (Object) runnable, "Platypus executor error.", 16, (char[]) null);
        } else {
            task = new PlatypusSwitchingRunnable(executor, runnable, 11, null);
        }
        return ScheduledTasks.scheduleAtFixedRate(task, initialDelay, period, unit, executor.scheduledExecutor, executor.delegateExecutor);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
