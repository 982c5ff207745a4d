package app.landadex.extension.shared;

import android.util.Log;

import java.util.function.Supplier;

/**
 * Log output of the extension, written through {@link Log} under one tag.
 * <p>
 * Callers pass the message as a supplier, so a message that is not logged is never built.
 * Verbose and debug messages are built only when {@link Log#isLoggable} allows their level for
 * the tag; info and exception messages are always written.
 */
public final class Logger {
    /**
     * Log tag. Android limits tags to 23 characters.
     */
    private static final String TAG = "landadex";

    private Logger() {
    }

    public static void printVerbose(Supplier<String> message, Throwable ex) {
        print(Log.VERBOSE, message, ex);
    }

    public static void printDebug(Supplier<String> message) {
        print(Log.DEBUG, message, null);
    }

    public static void printDebug(Supplier<String> message, Throwable ex) {
        print(Log.DEBUG, message, ex);
    }

    public static void printInfo(Supplier<String> message) {
        print(Log.INFO, message, null);
    }

    public static void printInfo(Supplier<String> message, Throwable ex) {
        print(Log.INFO, message, ex);
    }

    public static void printException(Supplier<String> message) {
        print(Log.ERROR, message, null);
    }

    public static void printException(Supplier<String> message, Throwable ex) {
        print(Log.ERROR, message, ex);
    }

    private static void print(int priority, Supplier<String> message, Throwable ex) {
        // Verbose and debug output is off unless the tag's level is lowered (adb shell setprop
        // log.tag.landadex VERBOSE), so their messages are not built at all.
        if (priority < Log.INFO && !Log.isLoggable(TAG, priority)) {
            return;
        }
        String text = buildMessage(message);
        if (ex != null) {
            // getStackTraceString appends the throwable's class, message and stack trace.
            text = text + '\n' + Log.getStackTraceString(ex);
        }
        Log.println(priority, TAG, text);
    }

    /**
     * Logging never throws: a supplier that fails is reported in place of its message.
     */
    private static String buildMessage(Supplier<String> message) {
        if (message == null) {
            return "null";
        }
        try {
            return String.valueOf(message.get());
        } catch (RuntimeException failure) {
            return "Could not build the log message: " + failure;
        }
    }
}
