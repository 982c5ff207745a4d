package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Repeating work whose timing is kept by one executor and whose runs go to another. */
public final class ScheduledTasks {
    private ScheduledTasks() {}

    /**
     * Runs the task on the executor first after initialDelay and then every period, as the
     * scheduler times it. The future completes only when it is cancelled, which stops the runs, or
     * when the scheduler can no longer hand a run to the executor.
     */
    public static ListenableFuture scheduleAtFixedRate(Runnable task, long initialDelay, long period,
            TimeUnit unit, ScheduledExecutorService scheduler, Executor executor) {
        return MoreExecutors.listeningDecorator(scheduler)
                .scheduleAtFixedRate(() -> executor.execute(task), initialDelay, period, unit);
    }
}
