/*
 * An executor that queues each command wrapped in a SerialTask and hands a queued task to the
 * wrapped executor only when no task is marked active. scheduleNext polls the queue head, records
 * it as active and executes it, or clears active when the queue is empty. Both methods hold the
 * same lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor2 implements Executor {


private final ArrayDeque tasks;
    private final Executor executor;

    private  Runnable active;

    private final Object lock;




    public SerialExecutor2(Executor executor)

    {
        super();
        this.executor=executor;
        this.tasks=new ArrayDeque();
        this.lock=new Object();


    }

    public final void scheduleNext()
    {
        synchronized (this.lock)
        {
            Runnable r = (Runnable) this.tasks.poll();
            this.active = r;


            if ( r != null)
            {
                this.executor.execute( this.active);
            }

        }


    }
    @Override
    public final void execute(Runnable command)
    {
        synchronized (this.lock)
        {
            this.tasks.offer(new SerialTask(command, this, 19));
            if ( this.active == null)
            {
                this.scheduleNext();
            }

        }
    }

}
