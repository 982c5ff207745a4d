/*
 * Clamped scheduled pool that reports each scheduled task to its SharedHelper and tells the
 * helper's listeners before and after each task runs. The pool wraps submissions in futures that
 * keep their own exceptions. afterExecute therefore recovers a completed future's failure before
 * passing it to each listener's onAfterTask. Every instance is recorded in a static copy-on-write
 * list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Clamped scheduled executor that reports task execution to the listeners of its SharedHelper.
 */
public final class TrackingScheduledExecutor extends ClampedScheduledExecutor 
{
    static final List instances = new CopyOnWriteArrayList();
    public final SharedHelper helper = new SharedHelper((byte[]) null, (byte[]) null, (char[]) null);

    public TrackingScheduledExecutor(int corePoolSize, ThreadFactory factory) 
    {
        super(corePoolSize, factory);
        instances.add(this);
    }

    @Override protected final void afterExecute(Runnable task, Throwable throwable) 
    {
        super.afterExecute(task, throwable);
        // throwable is null when the task's future absorbed the failure. get() on a finished,
        // non-cancelled future rethrows that failure as ExecutionException, whose cause is then
        // reported. A periodic task that will run again is not done, so get() is skipped and
        // cannot block.
        if (throwable == null && task instanceof Future) 
        {
            try 
            {
                Future f = (Future) task;
                if (f.isDone() && !f.isCancelled()) 
                {
                    f.get();
                }
            } catch (ExecutionException e) 
            {
                throwable = e.getCause();
            } catch (InterruptedException e) 
            {
                // Restores the interrupt flag; listeners then see the throwable unchanged.
                Thread.currentThread().interrupt();
            }
        }
        // helper.delegate is read as the list of TaskListener objects to notify, in list order.
        List listeners = (List) helper.delegate;
        if (!listeners.isEmpty()) 
        {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) 
            {
                TaskListener listener = (TaskListener) iterator.next();
                listener.onAfterTask(throwable);
            }
        }
    }

    @Override protected final void beforeExecute(Thread thread, Runnable runnable) 
    {
        super.beforeExecute(thread, runnable);
        List listeners = (List) helper.delegate;
        if (!listeners.isEmpty()) 
        {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) 
            {
                TaskListener listener = (TaskListener) iterator.next();
                listener.onBeforeTask();
            }
        }
    }

    @Override public final ScheduledFuture schedule(Runnable command, long delay,
            TimeUnit unit) 
    {
        // ScheduledThreadPoolExecutor sends execute and submit through schedule with zero delay,
        // so those tasks are reported here too; the superclass clamps the delay.
        helper.dispatchRunnable(command);
        return super.schedule(command, delay, unit);
    }

    @Override public final ScheduledFuture scheduleAtFixedRate(Runnable command,
            long initialDelay, long period, TimeUnit unit) 
    {
        helper.dispatchRunnable(command);
        return super.scheduleAtFixedRate(
                command, initialDelay, period, unit);
    }

    @Override public final ScheduledFuture scheduleWithFixedDelay(Runnable command,
            long initialDelay, long delay, TimeUnit unit) 
    {
        helper.dispatchRunnable(command);
        return super.scheduleWithFixedDelay(
                command, initialDelay, delay, unit);
    }

    @Override public final ScheduledFuture schedule(Callable callable, long delay,
            TimeUnit unit) 
    {
        helper.dispatchCallables(callable);
        return super.schedule(callable, delay, unit);
    }
}
