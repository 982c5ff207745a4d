package unnamed;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalCronetEngine;

/**
 * Whether request attempts are annotated for the network metrics listeners.
 */
public final class NetworkMetricsConfig {
    private NetworkMetricsConfig() {
    }

    /**
     * Read from the flag holder's default switch.
     */
    public static boolean isMetricsEnabled(FeatureFlags flags) {
        return FeatureFlags.isEnabledByDefault();
    }

    /**
     * An engine that cannot report request metrics (not an experimental engine) is left out.
     */
    public static boolean isExcludedEngine(CronetEngine engine) {
        return !(engine instanceof ExperimentalCronetEngine);
    }
}
