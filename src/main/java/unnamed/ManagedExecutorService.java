/*
 * Listening scheduled executor that routes plain execute calls through a DeferringExecutor built
 * over a sequential view of the delegate. Each delegate accessor returns the wrapped service
 * itself. wrap assembles this chain, and close shuts down and awaits the service through
 * SharedHelpers.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

import java.util.concurrent.ExecutorService;

/**
 * Executor service whose execute() goes through a DeferringExecutor.
 */
public final class ManagedExecutorService extends ForwardingScheduledTaskExecutor implements AutoCloseable, ListeningScheduledExecutorService {
    private final ListeningScheduledExecutorService delegate;
    private final DeferringExecutor gate;

    private ManagedExecutorService(ListeningScheduledExecutorService delegate, DeferringExecutor gate) {
        this.delegate = delegate;
        this.gate = gate;
    }

    public static ManagedExecutorService wrap(ListeningScheduledExecutorService delegate, boolean async) {
        // newSequentialExecutor runs the tasks given to it one at a time, in submission order, on
        // the delegate.
        Executor serial = MoreExecutors.newSequentialExecutor(delegate);
        ButtonState state = new ButtonState(serial);
        // async decides whether the ButtonState is enabled before its executor is created.
        if (async) {
            state.enable();
        }
        return new ManagedExecutorService(delegate, state.newExecutor());
    }

    @Override
    protected final Object delegate() 
    {
        return delegate;
    }

    @Override
    public final void close() 
    {
        SharedHelpers.shutdownAndAwait(this);
    }

    @Override
    public final void execute(Runnable task) 
    {
        gate.execute(task);
    }

    @Override
    protected final Executor delegateTaskExecutor() 
    {
        return delegate;
    }

    @Override
    protected final ExecutorService delegateExecutorService() 
    {
        return delegate;
    }

    @Override
    protected final ListeningScheduledExecutorService delegateListeningExecutor() 
    {
        return delegate;
    }
}
