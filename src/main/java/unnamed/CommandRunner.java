/*
 * Connects scope callbacks to a PendingCommands queue. A released result releases the queue.
 * Otherwise the queue is held and DispatchRunnable15 case 0 runs on callbackExecutor, which
 * collects the pending results and stores them under label.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CommandRunner implements ScopeListener {
    public final int priority;
    public final PendingCommands pending;
    public final CommandOptions options;
    public final String label;
    public final CommandStore store;
    private final Executor callbackExecutor;

    public CommandRunner(String label, int priority, CommandStore commandStore, Executor executor, CommandOptions commandOptions) {
        this.priority = priority;
        this.store = commandStore;
        this.callbackExecutor = executor;
        this.pending = new PendingCommands();
        this.label = label;
        this.options = commandOptions;
    }

    @Override
    public final void onResult(boolean released) {
        PendingCommands pendingCommands = this.pending;
        // Holding happens on the calling thread, before the collection is queued on the executor.
        if (released) {
            pendingCommands.release();
        } else {
            pendingCommands.hold();
            this.callbackExecutor.execute(new DispatchRunnable15(this, 0));
        }
    }

    @Override
    public final void onReset() {
        this.pending.reset();
    }
}
