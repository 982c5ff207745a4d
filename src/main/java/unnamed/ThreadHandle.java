/*
 * Base for handles around a GlHandlerThread, which exposes them as a
 * java.util.concurrent.Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ThreadHandle implements Executor {
    private static final TagHolder3 LOG = TagHolder3.forClass(ThreadHandle.class);

    public abstract GlHandlerThread getThread();

    public abstract void postTask(Runnable runnable);

    public abstract void quit();

    public abstract void scheduleRepeating(Runnable runnable);

    /**
     * Runs inline when already on the handle's thread, posts otherwise, and only logs when the
     * thread is dead.
     */
    public final void runOnThread(Runnable task) {
        if (!getThread().isAlive()) {
            MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.SEVERE);
            logger.attach();
            logger.log("Thread handle is dead, name=%s", getThread().getName());
        } else if (getThread() == Thread.currentThread()) {
            task.run();
        } else {
            postTask(task);
        }
    }

    @Override
    public final void execute(Runnable command) {
        // Unlike runOnThread, always goes through postTask, even from the handle's own thread.
        postTask(command);
    }
}
