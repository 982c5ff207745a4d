package unnamed;

/**
 * Listener for thread pool task execution events.
 */
public interface TaskListener
{
    /**
     * Called with an uncaught throwable.
     */
    void onThrowable(Throwable throwable);

    /**
     * Called before a task runs.
     */
    void onBeforeTask();

    /**
     * Called after a task runs, with its throwable or {@code null}.
     */
    void onAfterTask(Throwable cause);

    /**
     * Every implementation shown leaves onShutdown and onTerminate empty.
     */
    void onShutdown();

    void onTerminate();
}
