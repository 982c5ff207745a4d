/*
 * Writes severe log lines in the form "tag: message", using the tag given at construction. Despite
 * its name, throwIfDevOrLogError only logs the given text and never throws. logError takes no
 * message and always logs the fixed text about an empty action nonce.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class ErrorLogger2 {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/logging/internal/debug/ErrorLogger");
    private final String tag;

    public ErrorLogger2(String str) {
        this.tag = str;
    }

    public final void throwIfDevOrLogError(String str) {
        logger.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/logging/internal/debug/ErrorLogger", "throwIfDevOrLogError", 34, "ErrorLogger.java").log("%s: %s", this.tag, str);
    }

    public final void logError() {
        logger.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/logging/internal/debug/ErrorLogger", "logError", 39, "ErrorLogger.java").log("%s: %s", this.tag, "Action nonce is empty!");
    }
}
