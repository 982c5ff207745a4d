/*
 * Holds a single static GoogleLogger, created for an injected class name and shared by its
 * callers.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class DataUrlLogger {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RiveDataUrlDecoder");
}
