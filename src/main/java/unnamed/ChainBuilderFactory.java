/*
 * Holds the services needed to build a MediaChain. For each createPlayback call it copies them
 * into a fresh ServiceDependencies together with the queue and the request type. The request type
 * decides how much setup goes in. Types 1 and 3 get bandwidth metering, a per-queue transfer
 * listener, the timeline-session helper and the itag tracker; type 3 also gets the wrapper and
 * encrypted loader and turns on the extra layers. Any other type gets only the second listener
 * registry. Fields are set once and shared across every call.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

public final class ChainBuilderFactory implements PlaybackFactory {
    final Context context;
    final String appKey;
    final PlaybackHelper2 helper;
    final CachedEntityStore settings;
    final Executor executor;
    final Provider provider;
    final ScheduledExecutorService scheduler;
    final Clock5 clock;
    final PageCache pageCache;
    final NetworkStateMonitor networkMonitor;
    final PlayerFlags2 flags;
    final AbrStateReporter abrReporter;
    final TimingReporter stopwatch;
    final InnerTubeManager innerTube;
    final MediaPlayerBridge metrics;
    final Environment2 environment;
    final BandwidthTrackingDataSource bandwidth;
    final ListenerRegistry3 listeners;
    final PlaybackHelper2 cacheHelper;
    final InnerTubeManager innerTube2;
    final DataSourceWrapper wrapper;
    final EncryptedCacheDataSourceFactory loader;
    final StreamingUtils streamingUtils;
    final ListenerRegistry3 listeners2;

    public ChainBuilderFactory(Context context, String manifest, PlaybackHelper2 helper, CachedEntityStore settings, Executor executor, Provider provider, ScheduledExecutorService scheduler, Clock5 clock, PageCache pageCache, NetworkStateMonitor networkMonitor, PlayerFlags2 flags, AbrStateReporter abrReporter, TimingReporter stopwatch, InnerTubeManager innerTube, MediaPlayerBridge metrics, Environment2 environment, BandwidthTrackingDataSource bandwidth, ListenerRegistry3 listeners, PlaybackHelper2 cacheHelper, InnerTubeManager innerTube2, DataSourceWrapper wrapper, EncryptedCacheDataSourceFactory loader, StreamingUtils streamingUtils, ListenerRegistry3 listeners2) {
        this.context = context;
        // The constructor argument named manifest is kept as appKey and later passed on as
        // deps.tag.
        this.appKey = manifest;
        this.helper = helper;
        this.settings = settings;
        this.executor = executor;
        this.provider = provider;
        this.scheduler = scheduler;
        this.clock = clock;
        this.pageCache = pageCache;
        this.networkMonitor = networkMonitor;
        this.flags = flags;
        this.abrReporter = abrReporter;
        this.stopwatch = stopwatch;
        this.innerTube = innerTube;
        this.metrics = metrics;
        this.environment = environment;
        this.bandwidth = bandwidth;
        this.listeners = listeners;
        this.cacheHelper = cacheHelper;
        this.innerTube2 = innerTube2;
        this.wrapper = wrapper;
        this.loader = loader;
        this.streamingUtils = streamingUtils;
        this.listeners2 = listeners2;
    }

    @Override
    public final ChainBase createPlayback(ChainInput queue, int requestStatus) {
        // A new dependency object per call, so settings for one request never leak into another.
        ServiceDependencies deps = new ServiceDependencies();
        deps.context = this.context;
        deps.tag = this.appKey;
        deps.primaryCache = this.helper;
        deps.sessionInfo = this.settings;
        deps.executor = this.executor;
        deps.stream = this.provider;
        deps.scheduler = this.scheduler;
        deps.clock = this.clock;
        deps.userProfile = this.pageCache;
        deps.policy = this.networkMonitor;
        // The request type is also stored as retryCount; MediaChain's segment source reads it to
        // choose its timeout value, where 2 selects the alternate count.
        deps.retryCount = requestStatus;
        deps.session = this.flags;
        deps.device = this.abrReporter;
        deps.reporter = this.stopwatch;
        deps.primaryUrl = this.innerTube;
        deps.queue = queue;
        deps.metrics = this.metrics;
        deps.options = this.environment;
        // index is requestStatus minus one, so this test sends types 1 and 3 to the else branch;
        // for example, status 2 gives index 1 and takes the first branch.
        int index = requestStatus - 1;
        boolean enabled = false;
        MediaChain chain;
        // request types 1 and 3 get the full listener, cache and wrapper setup
        if (index != 0 && index != 2) {
            // This branch leaves primaryStores unset, so MediaChain attaches no bandwidth meter to
            // the segment source.
            deps.secondaryStores = new TransferObserver[]{this.listeners2};
            chain = new MediaChain(deps);
        } else {
            deps.primaryStores = new TransferObserver[]{this.bandwidth.bandwidthMeter};
            EventListener3 eventSink = queue.eventSink;
            FormatTracker formatTracker = queue.formatTracker;
            // A new PlaybackTransferListener is made per call, bound to this queue's event sink
            // and format tracker; the listener registry is the shared instance.
            deps.secondaryStores = new TransferObserver[]{new PlaybackTransferListener(eventSink, formatTracker), this.listeners};
            deps.secondaryCache = this.cacheHelper;
            deps.secondaryUrl = this.innerTube2;
            // Only type 3 reaches this block; type 1 gets the listeners and cache helper but no
            // wrapper or loader.
            if (requestStatus != 1) {
                deps.playerFactory = this.wrapper;
                deps.loader = this.loader;
            }
            deps.tracker = this.streamingUtils;
            // isEnabled is true only for type 3, which enables MediaChain's metrics session, chunk
            // throttling and itag layers.
            deps.isEnabled = requestStatus == 3 ? true : enabled;
            chain = new MediaChain(deps);
        }
        return chain;
    }
}
