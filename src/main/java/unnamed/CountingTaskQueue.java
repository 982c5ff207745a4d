/*
 * Submits closures to run one at a time, in submission order, on a backing executor. For each
 * closure it accepts, it adds one to a counter shared with the BoundedExecutor that created it.
 * Null closures are ignored and not counted.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;

import com.google.android.libraries.elements.interfaces.Closure;
import com.google.android.libraries.elements.interfaces.TaskQueue;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountingTaskQueue extends TaskQueue {
    private final Executor executor;
    public final AtomicInteger activeCount;

    public CountingTaskQueue(Executor executor, AtomicInteger activeCount) {
        this.executor = MoreExecutors.newSequentialExecutor(executor);
        this.activeCount = activeCount;
    }

    @Override
    public final void submit(Closure closure) {
        if (closure == null) {
            return;
        }
        activeCount.getAndIncrement();
        executor.execute(RunnableWrapper.wrap(new DispatchRunnable(this, closure, 12, null)));
    }
}
