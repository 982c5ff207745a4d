/*
 * Static logging helpers that send debug and error messages to the default Logger4 and turn
 * throwables into indented text. Every method takes one shared lock, so these calls run one at a
 * time across threads.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

public final class LogUtil {
    /**
     * Shared monitor for every method here; Java monitors are reentrant, so nested calls that lock
     * it again do not deadlock.
     */
    public static final Object LOCK = new Object();
    private static final Logger4 LOGGER = Logger4.DEFAULT;

    /**
     * Example: message "Load" with description "E\nat x" gives "Load\n  E\n  at x\n"; an empty or
     * null description returns the message unchanged.
     */
    public static String appendThrowable(String message, Throwable error) {
        String errorDescription = describeThrowable(error);
        if (!TextUtils.isEmpty(errorDescription)) {
            return message + "\n  " + errorDescription.replace("\n", "\n  ") + "\n";
        }
        return message;
    }

    public static String describeThrowable(Throwable error) {
        if (error != null) {
            synchronized (LOCK) {
                // Walks the whole cause chain, so an UnknownHostException nested at any depth
                // replaces the full stack trace with a short fixed text.
                for (Throwable throwable2 = error; throwable2 != null; throwable2 = throwable2.getCause()) {
                    if (throwable2 instanceof UnknownHostException) {
                        return "UnknownHostException (no network)";
                    }
                }
                // Tabs become four spaces so the trace lines up after appendThrowable indents it.
                return Log.getStackTraceString(error).trim().replace("\t", "    ");
            }
        }
        return null;
    }

    public static void debug(String nameParts, String message) {
        synchronized (LOCK) {
            LOGGER.logDebug(nameParts, message, null);
        }
    }

    public static void debugWithThrowable(String nameParts, String message, Throwable t) {
        synchronized (LOCK) {
            LOGGER.logDebug(nameParts, message, t);
        }
    }

    public static void error(String nameParts, String message) {
        synchronized (LOCK) {
            LOGGER.logError(nameParts, message, null);
        }
    }

    public static void errorWithThrowable(String nameParts, String message, Throwable t) {
        synchronized (LOCK) {
            LOGGER.logError(nameParts, message, t);
        }
    }

    public static void formatMessage(String message) {
        synchronized (LOCK) {
            appendThrowable(message, null);
        }
    }

    public static void formatMessageQuietly(String message) {
        synchronized (LOCK) {
            appendThrowable(message, null);
        }
    }

    /** Logs at an android.util.Log priority: ERROR and above as errors, the rest as debug output. */
    public static void log(String nameParts, int priority, String message, Throwable t) {
        synchronized (LOCK) {
            if (priority >= Log.ERROR) {
                LOGGER.logError(nameParts, message, t);
            } else {
                LOGGER.logDebug(nameParts, message, t);
            }
        }
    }
}
