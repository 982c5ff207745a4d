/*
 * Provides one Handler bound to the main looper for posting work to the UI thread, and one shared
 * logger.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.os.Handler;
import android.os.Looper;

public final class BitmapLoaderHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/ui/BitmapLoader");
}
