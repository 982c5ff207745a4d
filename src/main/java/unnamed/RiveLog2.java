/*
 * Holds the Flogger logger, created once at class load from an injected class name.
 * RiveComponentFactory uses it to warn when a raw resource cannot be resolved.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class RiveLog2 {
    public static final GoogleLogger logger;

    static {
        String str = "com/google/android/libraries/youtube/elementscomponents/riveanimation/runtime/V1RiveComponentFactory";
        logger = GoogleLogger.forInjectedClassName(str);
    }
}
