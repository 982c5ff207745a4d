/*
 * Holds a shared Flogger logger registered under an injected class name.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class LoungeStatusLog {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/util/LoungeStatusParser");
}
