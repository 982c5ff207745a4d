/*
 * Runs submitted closures one at a time, in submission order, on the given executor through a
 * Guava sequential executor. It keeps no count, and null closures are dropped.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Closure;
import com.google.android.libraries.elements.interfaces.TaskQueue;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class ExecutorTaskQueue extends TaskQueue {
    private final Executor executor;

    public ExecutorTaskQueue(Executor executor) {
        this.executor = MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public final void submit(Closure closure) {
        if (closure == null) {
            return;
        }
        executor.execute(closure::run);
    }
}
