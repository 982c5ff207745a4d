/*
 * Holds a fixed set of injected dependencies for offline transfer work, stored unchanged by the
 * constructor. The Provider and Supplier fields are resolved only when a caller calls get(), as
 * MediaSourceSupplier does with mediaSource. The static logger and lock are shared across all
 * instances.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Supplier;

import java.util.Optional;

import java.util.Map;
import javax.inject.Provider;

public final class TransferTaskSelectorComponents {
    public final Provider dataStore;
    /**
     * Read lazily by MediaSourceSupplier, which casts its result to OfflineMediaCache.
     */
    public final Supplier mediaSource;
    public final Clock5 mediaRepository;
    public final Provider downloadStore;
    public final ViewRecycler2 networkState;
    public final Optional optionalDependency;
    public final Map extras;
    public final VideoCacheManager settings;
    public final PlayerFlags2 clock;
    public final DownloadCoordinator featureFlags;
    /**
     * Reports under the class name given here rather than this class's own name.
     */
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/transfer/service/DefaultTransferTaskSelector");
    /**
     * A single static object shared by every instance, usable as a common monitor.
     */
    public static final Object LOCK = new Object();

    public TransferTaskSelectorComponents(Provider dataStore, Supplier mediaSource, Clock5 mediaRepository, Provider downloadStore, ViewRecycler2 networkState, Optional optionalDependency, Map extras, VideoCacheManager settings, PlayerFlags2 clock, DownloadCoordinator featureFlags) {
        this.dataStore = dataStore;
        this.mediaSource = mediaSource;
        this.mediaRepository = mediaRepository;
        this.downloadStore = downloadStore;
        this.networkState = networkState;
        this.optionalDependency = optionalDependency;
        this.extras = extras;
        this.settings = settings;
        this.clock = clock;
        this.featureFlags = featureFlags;
    }
}
