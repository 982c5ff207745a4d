package unnamed;

import com.google.common.flogger.GoogleLogger;

/**
 * The logger of the notification image downloads: failed and timed-out downloads are logged to it
 * as warnings.
 */
public final class ImageLog {
    // placeholder: the logger's injected class name is not shown by the code
    public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

    private ImageLog() {
    }
}
