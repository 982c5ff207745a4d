package unnamed;

import com.google.common.flogger.LoggingApi;

/** Logs a failure with its cause at an injected log site. */
final class LogSiteHelper {
    private LogSiteHelper() {}

    /** The failure is the callback's value: a Throwable, logged as the cause of the message. */
    static void logFailure(LoggingApi api, Object failure, String message, String className, String methodName,
            char line, String fileName) {
        api.withCause((Throwable) failure).withInjectedLogSite(className, methodName, line, fileName).log(message);
    }
}
