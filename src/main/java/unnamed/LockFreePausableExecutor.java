/*
 * Executor that queues tasks in a concurrent queue while paused and forwards them to the delegate
 * otherwise; resume hands the queued tasks over in queue order.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LockFreePausableExecutor implements Executor 
{
    private final Executor delegate;
    private final AtomicBoolean paused;
    private final Queue deferred;

    public LockFreePausableExecutor(Executor base) 
    {
        // getClass() serves as a null check: a null base throws NullPointerException here.
        base.getClass();
        this.delegate = base;
        paused = new AtomicBoolean(false);
        deferred = new ConcurrentLinkedQueue();
    }

    private final void drainDeferred() 
    {
        while (true) 
        {
            Runnable task = (Runnable) deferred.poll();
            if (task == null) 
            {
                break;
            }
            try 
            {
                Executor executor = delegate;
                task.getClass();
                executor.execute(task);
            } catch (Throwable t) 
            {
                LogUtil2.logWithLevel("LockFreePausableExecutor", 6,
                        "Error executing deferred task", t);
            }
        }
    }

    public final void pause() 
    {
        paused.set(true);
    }

    public final void resume() 
    {
        // Only the caller that flips the flag from true to false drains, so each pause is drained
        // once.
        if (paused.compareAndSet(true, false)) 
        {
            drainDeferred();
        }
    }

    @Override public final void execute(Runnable task) 
    {
        task.getClass();
        if (paused.get()) 
        {
            deferred.add(task);
            // Checks again after queueing. If resume ran between the first check and the add, its
            // drain may already be over, so the task is drained here instead of being stranded.
            if (!paused.get()) 
            {
                drainDeferred();
            }
        } else 
        {
            delegate.execute(task);
        }
    }
}
