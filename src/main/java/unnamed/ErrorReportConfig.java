package unnamed;

import android.util.Log;

/**
 * The app's error log: each entry carries a severity, a category and a message, and may carry the
 * throwable behind it. report is for errors worth a report; no report server is reached, so both
 * go to the device log, an ERROR at error level and a WARNING at warning level.
 */
public final class ErrorReportConfig {
    private static final String TAG = "ErrorReport";

    private ErrorReportConfig() {}

    public static void log(Severity severity, LogCategory2 category, String message) {
        log(severity, category, message, null);
    }

    public static void log(Severity severity, LogCategory2 category, String message, Throwable throwable) {
        String text = "[" + category.name() + "] " + message;
        if (throwable != null) {
            text = text + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(severity == Severity.ERROR ? Log.ERROR : Log.WARN, TAG, text);
    }

    public static void report(Severity severity, LogCategory2 category, String message) {
        log(severity, category, message, null);
    }

    public static void report(Severity severity, LogCategory2 category, String message, Throwable throwable) {
        log(severity, category, message, throwable);
    }

    /** Logs only the given fraction of the calls, chosen at random (0.01 logs about one in a hundred). */
    public static void logSampled(Severity severity, LogCategory2 category, String message, double sampleRate) {
        if (Math.random() < sampleRate) {
            log(severity, category, message, null);
        }
    }
}
