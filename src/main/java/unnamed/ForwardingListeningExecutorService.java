/*
 * Executor forwarder whose submit overloads go to listeningDelegate(), so callers receive
 * ListenableFutures, while the remaining ExecutorService calls use the inherited delegate() path.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public abstract class ForwardingListeningExecutorService extends ForwardingExecutorService implements AutoCloseable, TaskExecutor {

    protected ForwardingListeningExecutorService() {
    }

    protected abstract TaskExecutor listeningDelegate();

    @Override
    public ListenableFuture submit(Runnable command) {
        return this.listeningDelegate().submit(command);
    }

    @Override  
    public ListenableFuture submit(Callable task) {
        return this.listeningDelegate().submit(task);
    }

    @Override  
    public ListenableFuture submit(Runnable task, Object result) {
        return this.listeningDelegate().submit(task, result);
    }

    @Override  
    protected ExecutorService delegate() {
        throw null;
    }

    @Override  
    public void close() {
        // Uses the same shutdown-and-await helper as the parent, applied to this object.
        SharedHelpers.shutdownAndAwait(this);
    }
}
