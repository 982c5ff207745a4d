/*
 * Runs a tagged task synchronously for a scheduler call. The tag is read from the bundle, the
 * TaskRunnable is wrapped for tracing and as a future, and it is run on the executor while the
 * calling thread waits. It returns 0 when the task completes and 1 when the tag is missing, the
 * task throws, or the wait is interrupted.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class MddTaskRunner implements TaskRunner5 {
    public final Provider taskProvider;
    private final Executor executor;

    public MddTaskRunner(Provider provider3, Executor taskExecutor) {
        this.taskProvider = provider3;
        this.executor = taskExecutor;
    }

    @Override // unnamed.TaskRunner5
    public final int execute(Bundle bundle) {
        final String string = bundle.getString("MDD_TASK_TAG_KEY");
        if (string != null) {
            // The runnable carries this runner and the tag, so it can reach taskProvider to find
            // the work for that tag.
            TaskRunnable task = new TaskRunnable(this, string, 5);
            Executor executor = this.executor;
            long baseline = RunnableWrapper.DELAY;
            Clock2 span = ClockFactory.create(false);
            TracedRunnable tracedRunnable = new TracedRunnable(span, task, 0);
            FutureRunnable futureRunnable = new FutureRunnable(tracedRunnable);
            executor.execute(futureRunnable);
            try {
                // Blocks until the executor has run the task; an exception from the task surfaces
                // here as ExecutionException.
                futureRunnable.get();
                return 0;
            } catch (ExecutionException | InterruptedException unused) {
            }
        }
        return 1;
    }
}
