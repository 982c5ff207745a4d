/*
 * Holds one shared Flogger logger whose class name is injected as a fixed string.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class MediaServerLogTag {
    public static final GoogleLogger TAG = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/MediaServerModule");
}
