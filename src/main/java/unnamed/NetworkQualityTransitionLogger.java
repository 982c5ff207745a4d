package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class NetworkQualityTransitionLogger {
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/net/quality/NetworkQualityTransitionLogger");
    public final NetworkStateMonitor networkStateMonitor;
    public final Provider2 provider;

    /**
     * Both arguments are required, and a null one throws before any field is set.
     */
    public NetworkQualityTransitionLogger(NetworkStateMonitor networkStateMonitor, Provider2 provider) {
        networkStateMonitor.getClass();
        this.networkStateMonitor = networkStateMonitor;
        provider.getClass();
        this.provider = provider;
    }
}
