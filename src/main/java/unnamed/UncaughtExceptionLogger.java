package unnamed;
import com.google.common.flogger.GoogleLogger;

import javax.inject.Provider;

// Logs uncaught exceptions from background threads to the server
public final class UncaughtExceptionLogger implements TaskListener {

    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/systemhealth/termination/LogMoreOnExceptionTaskListener");
    private final Provider crashReporter;

    public UncaughtExceptionLogger(Provider crashReporter) {
        this.crashReporter = crashReporter;
    }

    @Override
    public final void onThrowable(Throwable t) {
        // Logs locally first, then hands the throwable and the current thread to the session
        // controller, fetched from the provider on every call.
        SharedHelpers.logDebugWithCause(LOGGER.atWarning(),
                "Background Thread Uncaught Exception, log serverside",
                "com/google/android/libraries/youtube/systemhealth/termination/LogMoreOnExceptionTaskListener",
                "onThrowable", '\u001e', "LogMoreOnExceptionTaskListener.java", t);

        SessionController controller = (SessionController) crashReporter.get();
        controller.reportUncaughtException(Thread.currentThread(), t);
    }

    /**
     * The before, shutdown and terminate hooks do nothing.
     */
    @Override
    public final void onBeforeTask() {
    }

    @Override
    public final void onAfterTask(Throwable t) {
        AndroidUtils.notifyIfError(this, t);
    }

    @Override
    public final void onShutdown() {
    }

    @Override
    public final void onTerminate() {
    }
}
