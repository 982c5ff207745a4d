/*
 * Implements RetryPolicy5 for Onesie requests. createHandle builds an OnesieRequest2 from an
 * OnesieRequestSource plus this factory's dependencies, isRetryable accepts only sources that
 * carry an OnesieRequest, and shouldRetry decides whether a failure may be retried. Nine
 * dependencies are held as LazyValue instances, each built around a DispatchingThunk on this
 * factory and read through a private getter. Unless a FlagBufferStore flag is set, the constructor
 * resolves all nine at once.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import javax.inject.Provider;

public final class OnesieRequestFactory implements RetryPolicy5 {
    public final Provider responseFactory;
    public final Provider playerSettings;
    public final Provider threadPool;
    public final Provider connectionProvider;
    public final Provider dispatcher;
    public final Provider logger;
    public final Provider clock;
    public final Provider scheduler;
    public final Provider analytics;
    private final FlagBufferStore flags;
    private final Provider appConfigProvider;
    private final ExperimentFlags featureFlags;
    private final CachedEntityStore cachedEntityStore;
    private final ConfigSource4 configSource;
    private final Clock5 timeSource;
    private final kotlin.Lazy playerFlagsLazy;
    private final kotlin.Lazy statsEventListenerLazy;
    private final kotlin.Lazy downloadCoordinatorLazy;
    private final kotlin.Lazy qoeStatsFactoryLazy;
    private final kotlin.Lazy errorCodesLazy;
    private final kotlin.Lazy playerFactoryLazy;
    private final kotlin.Lazy playbackHelperLazy;
    private final kotlin.Lazy eventLoggerLazy;
    private final kotlin.Lazy streamingUtilsLazy;

    public OnesieRequestFactory(FlagBufferStore flags, Provider appConfigProvider, ExperimentFlags featureFlags, Provider responseFactory, Provider playerSettings, Provider threadPool, Provider connectionProvider, CachedEntityStore cachedEntityStore, ConfigSource4 configSource, Clock5 timeSource, Provider dispatcher, Provider logger, Provider clock, Provider scheduler, Provider analytics) {
        this.flags = flags;
        this.appConfigProvider = appConfigProvider;
        this.featureFlags = featureFlags;
        this.responseFactory = responseFactory;
        this.playerSettings = playerSettings;
        this.threadPool = threadPool;
        this.connectionProvider = connectionProvider;
        this.cachedEntityStore = cachedEntityStore;
        this.configSource = configSource;
        this.timeSource = timeSource;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.clock = clock;
        this.scheduler = scheduler;
        this.analytics = analytics;

        // Each thunk gets this factory and a distinct id from 10 to 18, one for each lazy field.
        // They are built only after every other field has been assigned.
        final int id = 10;
        this.playerFlagsLazy = new LazyValue(new DispatchingThunk(this, id));
        final int id2 = 11;
        this.statsEventListenerLazy = new LazyValue(new DispatchingThunk(this, id2));
        final int id3 = 12;
        this.downloadCoordinatorLazy = new LazyValue(new DispatchingThunk(this, id3));
        final int id4 = 13;
        this.qoeStatsFactoryLazy = new LazyValue(new DispatchingThunk(this, id4));
        final int id5 = 14;
        this.errorCodesLazy = new LazyValue(new DispatchingThunk(this, id5));
        final int id6 = 15;
        this.playerFactoryLazy = new LazyValue(new DispatchingThunk(this, id6));
        final int id7 = 16;
        this.playbackHelperLazy = new LazyValue(new DispatchingThunk(this, id7));
        final int id8 = 17;
        this.eventLoggerLazy = new LazyValue(new DispatchingThunk(this, id8));
        final int id9 = 18;
        this.streamingUtilsLazy = new LazyValue(new DispatchingThunk(this, id9));
        // When the flag is false, the nine getters run here, one for each LazyValue, and the list
        // itself is thrown away. When it is true, resolution is left to the first call of each
        // getter.
        if (!flags.getBoolean(1073830968)) {
            // Resolves the lazy dependencies eagerly.
            Arrays.asList(new Object[]{getExperimentConfig(), getCacheManager(), getAccountProvider(), getResponseParser(), getMediaClock(), getStreamResolver(), getErrorReporter(), getPlayerSettings(), getNetworkStatus()});
        }
    }

    /**
     * Yields the QoeStatsFactory, which is passed to OnesieRequest2 as qoeStatsFactory.
     */
    private final QoeStatsFactory getResponseParser() {
        return (QoeStatsFactory) this.qoeStatsFactoryLazy.getValue();
    }

    /**
     * Yields the StatsEventListener, which becomes the request's default event listener.
     */
    private final StatsEventListener getCacheManager() {
        return (StatsEventListener) this.statsEventListenerLazy.getValue();
    }

    /**
     * Yields the PlayerFlags2 that shouldRetry reads and that is passed as serviceRef.
     */
    private final PlayerFlags2 getExperimentConfig() {
        return (PlayerFlags2) this.playerFlagsLazy.getValue();
    }

    /**
     * Yields the OnesiePlayerFactory that builds each request's ResourceHandle2.
     */
    private final OnesiePlayerFactory getStreamResolver() {
        return (OnesiePlayerFactory) this.playerFactoryLazy.getValue();
    }

    /**
     * Yields the PlaybackHelper2 passed to each request's error loggers.
     */
    private final PlaybackHelper2 getErrorReporter() {
        return (PlaybackHelper2) this.playbackHelperLazy.getValue();
    }

    /**
     * Yields the StreamingUtils handed to each request.
     */
    private final StreamingUtils getNetworkStatus() {
        return (StreamingUtils) this.streamingUtilsLazy.getValue();
    }

    /**
     * Yields the InnerTubeManager that each request uses as eventLogger.
     */
    private final InnerTubeManager getPlayerSettings() {
        return (InnerTubeManager) this.eventLoggerLazy.getValue();
    }

    /**
     * Yields the ErrorCodes handed to each request.
     */
    private final ErrorCodes getMediaClock() {
        return (ErrorCodes) this.errorCodesLazy.getValue();
    }

    /**
     * Yields the DownloadCoordinator that makes per-request dispatchers when a real latency logger
     * is present.
     */
    private final DownloadCoordinator getAccountProvider() {
        return (DownloadCoordinator) this.downloadCoordinatorLazy.getValue();
    }

    @Override
    public final boolean shouldRetry(RequestConfig2 requestConfig, List fallbackConfigs, Throwable throwable) {
        if (this.getExperimentConfig().isRetryDisabled()) {
            return false;
        }
        if (!(throwable instanceof OnesieCancellationException) && !(throwable.getCause() instanceof OnesieCancellationException)) {
            return true;
        }
        // From this point the failed config must be an OnesieRequestSource holding a request;
        // otherwise the cast or this check throws.
        if (((OnesieRequestSource) requestConfig).getOnesieRequest() == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        if (fallbackConfigs.isEmpty()) {
            return false;
        }
        // A cancelled Onesie request is retried only if some fallback config carries a required Onesie request.
        for (RequestConfig2 fallbackConfig : (List<RequestConfig2>) fallbackConfigs) {
            OnesieRequestSource fallbackRequest = fallbackConfig instanceof OnesieRequestSource ? (OnesieRequestSource) fallbackConfig : null;
            if (fallbackRequest != null) {
                OnesieRequest onesieRequest = fallbackRequest.getOnesieRequest();
                if (onesieRequest != null && onesieRequest.isRequired()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isRetryable(RequestConfig2 requestConfig) {
        // Only an OnesieRequestSource with a non-null request is retryable, which matches what
        // createHandle requires.
        return requestConfig instanceof OnesieRequestSource && ((OnesieRequestSource) requestConfig).getOnesieRequest() != null;
    }

    @Override
    public final RequestHandle createHandle(RequestConfig2 request, RequestContext context, RequestTracker3 responseCallback, CacheMetadata cacheMetadata) {
        // The cast requires an OnesieRequestSource, and its request must be non-null. Each call
        // builds a new OnesieRequest2, while the lazily resolved dependencies are shared by every
        // handle.
        OnesieRequestSource requestSource = (OnesieRequestSource) request;
        OnesieRequest onesieRequest = requestSource.getOnesieRequest();
        if (onesieRequest == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new OnesieRequest2(request, onesieRequest, context, requestSource, this.getExperimentConfig(), this.getCacheManager(), this.getAccountProvider(), this.getResponseParser(), this.cachedEntityStore, this.configSource, this.timeSource, this.getMediaClock(), this.getStreamResolver(), this.getErrorReporter(), this.getPlayerSettings(), this.getNetworkStatus(), this.appConfigProvider, this.featureFlags);
    }
}
