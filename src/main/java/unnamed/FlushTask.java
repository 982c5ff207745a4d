package unnamed;

/** Deferred task that flushes the pending counters of its batcher. */
final class FlushTask extends DeferredTask2 {
    final EventBatcher batcher;

    public FlushTask(EventBatcher batcher, TaskScheduler scheduler) {
        super(scheduler);
        this.batcher = batcher;
    }

    /**
     * flush() cancels this task if it is still pending.
     */
    @Override
    public final void execute() {
        this.batcher.flush();
    }
}
