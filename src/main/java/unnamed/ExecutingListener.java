/*
 * Wraps another TransferListener so that each onTransfer call is handed to the executor as a
 * TaskRunnable built with id 16, instead of running on the caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutingListener implements TransferListener {
    public final TransferListener delegate;
    /**
     * Not final, so it can be replaced; each call uses whichever executor is set at that moment.
     */
    public Executor executor;

    public ExecutingListener(TransferListener delegate, Executor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onTransfer(OfflineTransfer transfer) {
        this.executor.execute(new TaskRunnable(this, transfer, 16, null));
    }
}
