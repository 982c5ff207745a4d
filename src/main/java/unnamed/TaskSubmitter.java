/*
 * Submits one account lookup to the given executor, chosen by dispatchId. Id 0 runs TaskCallable2
 * case 1, the snapshot read. Id 1 runs TaskFunction with code 20. Any other id runs TaskCallable2
 * case 0, the current-account read. Each job is wrapped in a TaskWrapper with a fresh clock before
 * Futures.submit, so the returned future completes with the job's result or failure.
 */
package unnamed;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class TaskSubmitter implements AccountFetcher {
    private final int dispatchId;
    final Executor executor;
    final AccountRepository source;

    public TaskSubmitter(Executor executor, AccountRepository source, int dispatchId) {
        this.dispatchId = dispatchId;
        this.executor = executor;
        this.source = source;
    }

    @Override
    public final ListenableFuture fetchAccount() {
        ListenableFuture future;
        int id = dispatchId;
        // The mapping is crossed: dispatchId 0 submits TaskCallable2 id 1, and any id other than 0
        // or 1 submits TaskCallable2 id 0.
        if (id != 0) {
            if (id != 1) {
                TaskCallable2 callable = new TaskCallable2(source, 0);
                long delay = RunnableWrapper.DELAY;
                Clock2 clock = ClockFactory.create(false);
                TaskWrapper wrapper = new TaskWrapper(clock, callable, 1);
                future = Futures.submit(wrapper, executor);
            } else {
                TaskFunction taskFunction = new TaskFunction(source, 20);
                long delay = RunnableWrapper.DELAY;
                Clock2 clock = ClockFactory.create(false);
                TaskWrapper wrapper = new TaskWrapper(clock, taskFunction, 1);
                future = Futures.submit(wrapper, executor);
            }
        } else {
            TaskCallable2 callable = new TaskCallable2(source, 1);
            long delay = RunnableWrapper.DELAY;
            Clock2 clock = ClockFactory.create(false);
            TaskWrapper wrapper = new TaskWrapper(clock, callable, 1);
            future = Futures.submit(wrapper, executor);
        }
        return future;
    }
}
