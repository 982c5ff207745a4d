/*
 * Bundles the collaborators and settings that ad slot code needs into one object. Every field is
 * public, final, and set once in the constructor.
 */
package unnamed;
import javax.inject.Provider;

public final class AdSlotDependencies {
    public final AdRequestFactory requestFactory;
    public final AdBreakRequester slotRepository;
    public final PrefetchService adsSession;
    public final PlaybackCache2 requestLogger;
    public final AdErrorSink adsCallbacks;
    public final AdRequestTracker adTracker;
    public final Clock5 adsContext;
    public final long timeoutMs;
    public final Provider layoutFactory;
    public final AdFeatureFlags logger;

    public AdSlotDependencies(AdRequestFactory requestFactory, AdBreakRequester slotRepository, PrefetchService adsSession, PlaybackCache2 requestLogger, AdErrorSink adsCallbacks, AdRequestTracker adTracker, Clock5 adsContext, ClientConfig2 clientConfig, Provider layoutFactory, AdFeatureFlags logger) {
        this.requestFactory = requestFactory;
        this.slotRepository = slotRepository;
        this.adsSession = adsSession;
        this.requestLogger = requestLogger;
        this.adsCallbacks = adsCallbacks;
        this.adTracker = adTracker;
        this.adsContext = adsContext;
        // The timeout is copied from the client config at construction, so later changes to the
        // config are not seen here.
        this.timeoutMs = clientConfig.requestTimeoutMs;
        this.layoutFactory = layoutFactory;
        this.logger = logger;
    }
}
