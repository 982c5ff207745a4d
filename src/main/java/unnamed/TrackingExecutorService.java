/*
 * Listening scheduled executor that reports each task passed to execute, submit or schedule to its
 * SharedHelper before forwarding the call to the delegate through the forwarding base. Runnables
 * go to dispatchRunnable and callables to dispatchCallables. Each new instance joins a static
 * registry. The JDK scheduleAtFixedRate and scheduleWithFixedDelay entry points are routed through
 * the listening variants, so those tasks are reported once and still get listenable futures.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TrackingExecutorService extends ForwardingScheduledTaskExecutor 
{
    /**
     * Each constructed instance is appended here; copy-on-write lets readers iterate while other
     * threads add.
     */
    static final List instances = new CopyOnWriteArrayList();
    /**
     * Each instance has its own helper, which sees each task before the task is forwarded.
     */
    public final SharedHelper helper = new SharedHelper((byte[]) null, (byte[]) null, (char[]) null);
    private final ListeningScheduledExecutorService delegate;

    public TrackingExecutorService(ListeningScheduledExecutorService executorService) 
    {
        delegate = executorService;
        instances.add(this);
    }

    @Override protected final Object delegate() 
    {
        return delegate;
    }

    @Override public final ListenableScheduledFuture schedule(Runnable command, long delay,
            TimeUnit unit) 
    {
        // The helper is called first, so if it throws, the command is never scheduled.
        helper.dispatchRunnable(command);
        return super.schedule(command, delay, unit);
    }

    @Override public final ListenableScheduledFuture schedule(Callable callable, long delay,
            TimeUnit unit) 
    {
        // Callables take the separate dispatchCallables path.
        helper.dispatchCallables(callable);
        return super.schedule(callable, delay, unit);
    }

    @Override public final ListenableScheduledFuture scheduleFixedRate(Runnable command,
            long initialDelay, long period, TimeUnit unit) 
    {
        helper.dispatchRunnable(command);
        return super.scheduleFixedRate(command, initialDelay, period, unit);
    }

    @Override public final ListenableScheduledFuture scheduleFixedDelay(Runnable command,
            long initialDelay, long delay, TimeUnit unit) 
    {
        helper.dispatchRunnable(command);
        return super.scheduleFixedDelay(command, initialDelay, delay, unit);
    }

    @Override public final void execute(Runnable command) 
    {
        helper.dispatchRunnable(command);
        super.execute(command);
    }

    @Override protected final Executor delegateTaskExecutor() 
    {
        return delegate;
    }

    @Override protected final ExecutorService delegateExecutorService() 
    {
        return delegate;
    }

    @Override protected final ListeningScheduledExecutorService delegateListeningExecutor() 
    {
        return delegate;
    }

    @Override public final ListenableFuture submit(Runnable command) 
    {
        helper.dispatchRunnable(command);
        return super.submit(command);
    }

    @Override public final ListenableFuture submit(Callable callable) 
    {
        helper.dispatchCallables(callable);
        return super.submit(callable);
    }

    /**
     * The result object passes through untouched; only the command is reported.
     */
    @Override public final ListenableFuture submit(Runnable command, Object result) 
    {
        helper.dispatchRunnable(command);
        return super.submit(command, result);
    }

    @Override public final ScheduledFuture scheduleAtFixedRate(Runnable command,
            long initialDelay, long period, TimeUnit unit) 
    {
        // Delegating to scheduleFixedRate keeps the helper call in one place and returns a
        // ListenableScheduledFuture, which is also a ScheduledFuture.
        return scheduleFixedRate(command, initialDelay, period, unit);
    }

    @Override public final ScheduledFuture scheduleWithFixedDelay(Runnable command,
            long initialDelay, long delay, TimeUnit unit) 
    {
        // Same routing as scheduleAtFixedRate, here through scheduleFixedDelay.
        return scheduleFixedDelay(command, initialDelay, delay, unit);
    }
}
