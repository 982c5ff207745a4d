package unnamed;

import android.util.Log;
import com.google.common.flogger.GoogleLogger;

/**
 * A logger bound to one tag: a short module tag such as "qsx", or the simple name of the class
 * it logs for. Verbose lines are written only when the tag is loggable at that level.
 */
public final class ClassLogger {
    public final String tag;
    /** The flogger logger named by the tag, which MediaEngineLogger writes through. */
    public final GoogleLogger logger;

    public ClassLogger(String tag) {
        this.tag = tag;
        this.logger = GoogleLogger.forInjectedClassName(tag);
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
