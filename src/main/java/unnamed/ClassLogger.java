package unnamed;

import android.util.Log;

/**
 * A logger bound to one tag: a short module tag such as "qsx", or the simple name of the class
 * it logs for. Verbose lines are written only when the tag is loggable at that level.
 */
public final class ClassLogger {
    public final String tag;

    public ClassLogger(String tag) {
        this.tag = tag;
    }

    public static ClassLogger forClass(Class cls) {
        return new ClassLogger(cls.getSimpleName());
    }

    public final void verbose(String message) {
        if (Log.isLoggable(this.tag, Log.VERBOSE)) {
            Log.v(this.tag, message);
        }
    }
}
