/*
 * Holds a network state monitor and a dagger Lazy provider, whose value dagger creates only on the
 * first get(). The constructor rejects null for either one.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;

public final class NetworkQualityTransitionLogger {
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/net/quality/NetworkQualityTransitionLogger");
    public final NetworkStateMonitor networkStateMonitor;
    public final Lazy provider;

    public NetworkQualityTransitionLogger(NetworkStateMonitor networkStateMonitor, Lazy provider) {
        networkStateMonitor.getClass();
        this.networkStateMonitor = networkStateMonitor;
        provider.getClass();
        this.provider = provider;
    }
}
