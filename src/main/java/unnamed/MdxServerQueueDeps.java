/*
 * Bundles a request executor, a logger kept as storage, a session provider and experiment flags,
 * each set once in the constructor and exposed as a public final field. It has no behavior of its
 * own.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import javax.inject.Provider;

public final class MdxServerQueueDeps {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/player/MdxServerQueueFetcher");
    public final RequestExecutor network;
    public final Logger7 storage;
    public final Provider sessionProvider;
    public final ExperimentFlags experiments;

    public MdxServerQueueDeps(
                RequestExecutor network,
                Logger7 cacheLogger,
                Provider sessionProvider,
                ExperimentFlags experiments) {
        this.network = network;
        this.storage = cacheLogger;
        this.sessionProvider = sessionProvider;
        this.experiments = experiments;
    }
}
