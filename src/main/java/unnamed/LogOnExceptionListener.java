/*
 * Task listener that logs each uncaught throwable as a warning. onAfterTask passes each task's
 * throwable, possibly null, with this listener to AndroidUtils.notifyIfError; the other hooks do
 * nothing.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

/**
 * A {@link TaskListener} that logs uncaught exceptions.
 */
public final class LogOnExceptionListener implements TaskListener 
{

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/libraries/youtube/common/concurrent/LogOnExceptionTaskListener");

    /**
     * Logs at warning level with a fixed call-site description and the throwable attached; nothing
     * is rethrown.
     */
    @Override public final void onThrowable(Throwable throwable) 
    {
        SharedHelpers.logWithSite(logger.atWarning(), "Uncaught exception",
                "com/google/android/libraries/youtube/common/concurrent/LogOnExceptionTaskListener",
                "onThrowable",
                '\u0012', "LogOnExceptionTaskListener.java", throwable);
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
