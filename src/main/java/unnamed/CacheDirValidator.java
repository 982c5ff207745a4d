/*
 * Validates a cache directory candidate: null or an existing directory comes back unchanged; any
 * other File, missing or a plain file, logs a warning with the label and path and yields null.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.io.File;

public final class CacheDirValidator {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/CacheDirModule");

    public static File validateCacheDir(String str, File file) {
        if (file == null || file.isDirectory()) {
            return file;
        }
        logger.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/common/CacheDirModule", "validateDir", 93, "CacheDirModule.java").log("%s: %s is not a directory or does not exist.", str, file.getPath());
        return null;
    }
}
