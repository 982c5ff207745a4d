package unnamed;

import androidx.work.ListenableWorker;
import java.util.concurrent.Executor;

/**
 * Runs the scheduled notifications task and reports the outcome as the work result.
 */
public interface ScheduledTaskEntryPoint {
    ListenableWorker.Result runScheduledTask(Executor mainExecutor);
}
