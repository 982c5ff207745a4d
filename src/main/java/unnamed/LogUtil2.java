/*
 * Android log helpers that shorten tags and route messages by priority.
 */
package unnamed;

import android.util.Log;

public final class LogUtil2 {

    public static String truncateTag(String actualTag, boolean logToAnotherTag) {
        String truncated;
        // Tags over 23 characters are cut to their first 23. The warning about the cut is skipped
        // when logToAnotherTag is true, which is what prefixTag passes.
        if (actualTag.length() <= 23) {
            truncated = actualTag;
        } else {
            truncated = actualTag.substring(0, 23);
            if (!logToAnotherTag) {
                logWithLevel(truncated, Log.WARN,
                        String.format("Tag [%s] is too long; truncated to [%s]", actualTag, truncated), null);
            }
        }
        return truncated;
    }

    public static String prefixTag(String tagCommon) {
        return truncateTag(String.format("%s.%s", "YT", tagCommon), true);
    }

    public static String TAG = "YT";

    public static void log(int priority, String message, Throwable tr) {
        logWithLevel(TAG, priority, message, tr);
    }

    public static void logWithLevel(String tag, int priority, String message, Throwable tr) {
        if (message == null) {
            message = "null";
        }
        // INFO messages are dropped and WARN goes to Log.w. Every other priority, including DEBUG
        // and VERBOSE, goes to Log.e.
        switch (priority) {
            case Log.INFO:
                return;
            case Log.WARN:
                Log.w(tag, message, tr);
                return;
            default:
                Log.e(tag, message, tr);
        }
    }
}
