/*
 * Executor that stores submitted tasks in a lock-guarded list while its deferring flag is set, and
 * otherwise forwards them straight to the delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class DeferringExecutor implements Executor
{
    private final Object lock = new Object();
    private final List deferred;
    private final Executor delegate;
    private volatile boolean deferring;

    public DeferringExecutor(Executor delegate, boolean startPaused)
    {
        deferred = new ArrayList();
        this.delegate = delegate;
        deferring = startPaused;
    }

    @Override public final void execute(Runnable task)
    {
        if (deferring)
        {
            synchronized (lock)
            {
                // Checked again under the lock, because the flag may have been cleared after the
                // unlocked read.
                if (deferring)
                {
                    deferred.add(task);
                } else
                {
                    delegate.execute(task);
                }
            }
        } else
        {
            delegate.execute(task);
        }
    }
}
