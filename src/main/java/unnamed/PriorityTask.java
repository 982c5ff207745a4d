/*
 * A FutureTask that orders itself for a priority queue: first by its boolean flag, then by a
 * creation index taken from a counter shared by all tasks. Failures are logged with the task's
 * description before being stored in the future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

final class PriorityTask extends FutureTask implements Comparable {
    private final String description;
    final boolean background;
    final NetworkThreadHelper owner;
    /**
     * Taken from NetworkThreadHelper.taskIndex at construction, so a task built earlier has a
     * lower index and sorts ahead among tasks with the same flag.
     */
    private final long index;

    public PriorityTask(NetworkThreadHelper owner, Callable callable, boolean background) {
        super(callable);
        this.index = NetworkThreadHelper.taskIndex.getAndIncrement();
        this.owner = owner;
        this.description = "Task exception on worker thread";
        this.background = background;
        if (index == Long.MAX_VALUE) {
            owner.getLogger().error.log("Tasks index overflow");
        }
    }

    /** Tasks with the flag set come first; otherwise older tasks come first. */
    @Override
    public final int compareTo(Object obj) {
        PriorityTask other = (PriorityTask) obj;
        // Example: this task flagged and the other not gives -1, so flagged tasks come out of the
        // queue first.
        if (background != other.background) {
            return background ? -1 : 1;
        }
        if (index < other.index) {
            return -1;
        }
        // Reached only when both indexes are equal.
        if (index <= other.index) {
            owner.getLogger().warning.log("Two tasks share the same index. index", Long.valueOf(index));
            return 0;
        }
        return 1;
    }

    @Override
    protected final void setException(Throwable throwable) {
        // Logged here so that a failure is visible even if no caller ever calls get on the future.
        owner.getLogger().error.log(description, throwable);
        super.setException(throwable);
    }

    public PriorityTask(NetworkThreadHelper owner, Runnable runnable, boolean background, String description) {
        super(runnable, null);
        this.index = NetworkThreadHelper.taskIndex.getAndIncrement();
        this.owner = owner;
        this.description = description;
        this.background = background;
        if (index == Long.MAX_VALUE) {
            owner.getLogger().error.log("Tasks index overflow");
        }
    }
}
