/*
 * Holds a shared Flogger logger whose reported class name is injected explicitly.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class OfflineCacheReaderLog {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/streams/OfflineCacheFileReader");
}
