/*
 * Queues tasks under its own monitor. When it is not already running, it marks itself running and
 * submits one wrapped DispatchRunnable21 over itself to the delegate. Later submissions are only
 * appended, and running is never cleared in this class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class SerialExecutor3 implements Executor {
    private final Executor delegate;
    public List tasks;
    public boolean running;

    public SerialExecutor3(Executor delegate) {
        this.running = false;
        this.delegate = delegate;
        this.tasks = new ArrayList();
    }

    @Override
    public final void execute(Runnable task) {
        synchronized (this) {
            this.tasks.add(task);
            if (!this.running) {
                this.running = true;
                delegate.execute(RunnableWrapper.wrap(new DispatchRunnable21(this, 6)));
                }
            }
    }
}
