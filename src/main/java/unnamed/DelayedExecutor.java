/*
 * An Executor that can also run a task after a delay in milliseconds.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface DelayedExecutor extends Executor {
    void executeDelayed(long delayMillis, Runnable runnable);
}
