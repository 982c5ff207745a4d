/*
 * Keeps the font cache file's location inside the app's private files directory and reports font
 * cache failures. reportError sends an error loggable to the injected reporter and also writes a
 * severe log entry with the same message and exception.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import java.io.File;

public final class FontCacheController {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/videoeffects/stickers/text/FontCachesController");
    public final File fontCacheFile;
    private final ErrorReporter3 errorReporter;
    public final Context context;

    public FontCacheController(Context context, ErrorReporter3 errorReporter) {
        this.context = context;
        this.errorReporter = errorReporter;
        fontCacheFile = new File(context.getFilesDir(), Constants3.FONT_CACHE_FILE_NAME);
    }

    public final void reportError(Exception e) {
        String str;
        // An exception without a message falls back to fixed text, so both the loggable and the
        // log line carry a message.
        if (e.getMessage() == null) {
            str = "Font cache error";
        } else {
            str = e.getMessage();
        }
        // Every report uses ERROR level and category 40.
        ErrorBuilder2 newBuilder = ClientErrorLoggable.builder();
        newBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        newBuilder.category = 40;
        newBuilder.setMessage(str);
        newBuilder.setThrowableException(e);
        ClientErrorLoggable build = newBuilder.build();
        this.errorReporter.onLoggable(build);
        SharedHelpers.logAtSite(LOGGER.atSevere(), "%s", str,
                "com/google/android/libraries/youtube/creation/videoeffects/stickers/text/FontCachesController",
                "logError", '\u00c8', "FontCachesController.java", e);
    }
}
