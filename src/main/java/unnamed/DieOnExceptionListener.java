/*
 * Task listener whose onThrowable logs a warning and then queues a CleanupRunnable carrying the
 * throwable on the given executor. onAfterTask passes each task's throwable, possibly null, to
 * AndroidUtils.notifyIfError along with this listener. The remaining hooks do nothing.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.Executor;

public final class DieOnExceptionListener implements
        TaskListener 
{
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/libraries/youtube/common/concurrent/DieOnExceptionTaskListener");
    private final Executor executor;

    public DieOnExceptionListener(Executor executor) 
    {
        this.executor = executor;
    }

    @Override public final void onThrowable(Throwable throwable) 
    {
        SharedHelpers.logWithSite(logger.atWarning(), "Crashing on uncaught exception",
                "com/google/android/libraries/youtube/common/concurrent/DieOnExceptionTaskListener",
                "onThrowable",
                '\u0019', "DieOnExceptionTaskListener.java", throwable);
        // Runs after the warning is logged, on whichever thread the injected executor chooses.
        executor.execute(
                new CleanupRunnable( throwable, 11));
    }

    @Override public final void onBeforeTask() 
    {

    }

    @Override public final void onAfterTask(Throwable throwable) 
    {
        AndroidUtils.notifyIfError(this, throwable);
    }

    @Override public final void onShutdown() 
    {
    }

    @Override public final void onTerminate() 
    {
    }
}
