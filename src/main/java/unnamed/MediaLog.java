/*
 * Routes severe and warning messages to one flogger logger per LogCategory. The static initializer
 * builds a logger for each category, named by the category's tag, before any method can run. Each
 * method looks up its category's logger and logs with a fixed injected log site. The single-object
 * variants format the message through "%s".
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import java.util.EnumMap;
import java.util.Map;

public final class MediaLog {

    public static final Map loggers = new EnumMap(LogCategory.class);

    public static void logError(LogCategory category, Object message) {
        // Passing the message as an argument to "%s" keeps any '%' in it from being read as a
        // format directive.
        logErrorFormat(category, "%s", message);
    }

    public static void logErrorFormat(LogCategory category, String formatString, Object... args) {
        ((GoogleLogger) loggers.get(category)).atSevere()
                .withInjectedLogSite("com/google/android/libraries/youtube/media/utils/MediaLog", "e", 171, "MediaLog.java").logVarargs(formatString, args);
    }

    /**
     * The throwable is attached as the log entry's cause, so its stack trace goes with the
     * message.
     */
    public static void logErrorWithCause(LogCategory category, Throwable cause, String format, Object... args) {
        ((GoogleLogger) loggers.get(category)).atSevere().withCause(cause)
                .withInjectedLogSite("com/google/android/libraries/youtube/media/utils/MediaLog", "e", 164, "MediaLog.java").logVarargs(format, args);
    }

    public static void logWarning(LogCategory category, Object message) {
        logWarningFormat(category, "%s", message);
    }

    public static void logWarningFormat(LogCategory category, String format, Object... args) {
        ((GoogleLogger) loggers.get(category)).atWarning()
                .withInjectedLogSite("com/google/android/libraries/youtube/media/utils/MediaLog", "w", 139, "MediaLog.java").logVarargs(format, args);
    }

    static {
        for (LogCategory category : LogCategory.values()) {
            // Every enum value gets a logger here, so the lookups in the logging methods never
            // return null for a category.
            loggers.put(category, GoogleLogger.forInjectedClassName(category.tag));
        }
    }

}
