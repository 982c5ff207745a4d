/*
 * Holds what offline client state logging needs: preferences, client settings, the state provider,
 * two providers and a clock. It also keeps a volatile snapshot timestamp and a static flogger
 * logger, and the constructor only stores its arguments.
 */
package unnamed;

import android.content.SharedPreferences;
import com.google.common.flogger.GoogleLogger;
import javax.inject.Provider;

public final class OfflineClientStateLogger {
    public static final GoogleLogger LOGGER;
    /**
     * Volatile, so a write on one thread is seen by reads on other threads; the constructor starts
     * it at 0.
     */
    public volatile long lastStateSnapshotMillis;
    public final SharedPreferences prefs;
    public final ClientSettingsHolder clientInfo;
    public final OfflineClientStateProvider stateProvider;
    public final Provider userState;
    public final Provider downloadState;
    public final Clock5 clock;

    public OfflineClientStateLogger(SharedPreferences prefs, ClientSettingsHolder clientInfo, OfflineClientStateProvider stateProvider, Provider userState, Provider downloadState, Clock5 clock) {
        this.lastStateSnapshotMillis = 0;
        this.prefs = prefs;
        this.clientInfo = clientInfo;
        this.stateProvider = stateProvider;
        this.userState = userState;
        this.downloadState = downloadState;
        this.clock = clock;
    }

    static {
        GoogleLogger createGoogleLogger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/logging/OfflineClientStateLogger");
        LOGGER = createGoogleLogger;
    }
}
