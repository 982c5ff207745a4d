/*
 * Holds only a static flogger logger bound to an injected class name.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

@Deprecated
public final class OfflineClientStateProviderLogger {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/logging/OfflineClientStateProvider$Logger");
}
