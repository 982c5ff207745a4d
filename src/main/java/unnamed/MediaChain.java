/*
 * Assembles the whole media DataSource chain from ServiceDependencies in the constructor, layer by
 * layer, and returns the outermost layer from prepare(). An HTTP source, using Cronet when an
 * engine is available, is wrapped by UMP handling, timing, an optional timeline session, a timeout
 * source and redirect tracking. Next comes either a progressive or an adaptive transport, then
 * chunk buffering tied to a SegmentWriter. After that, flags and dependency fields decide whether
 * a metrics session, encrypted caching, a wrapper, listeners, throttling and itag tracking are
 * added. The static helpers each build one layer.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.chromium.net.CronetEngine;
import com.google.common.collect.ImmutableList;
import androidx.media3.datasource.DataSource;

public final class MediaChain extends ChainBase {
    /**
     * Created once here and handed to BufferedChunkSource, which writes chunks through it.
     */
    private final SegmentWriter segmentWriter;
    public final DataSource output;

    public MediaChain(ServiceDependencies deps) {
        ChainInput queue = deps.queue;
        RequestConfig request = queue.request;
        String tag = queue.tag;
        HeaderTracker tracker = queue.headerTracker;
        boolean offline = deps.session.isOffline();

        RequestSpec httpSpec = createHttpEngine(
                deps.session, deps.tag, request, deps.primaryCache,
                deps.executor, offline, deps.queue.debugLogger, deps.options);

        ReadableSource timedSource = new TimedReadableSource(
                new UmpDataSource(httpSpec, deps.session, request, deps.queue.eventLogger, deps.queue.debugLogger),
                deps.reporter);

        // The timeline session is added only when the secondary cache, the secondary manager and
        // the queue tag are all set and a ChannelInfo is cached for the tag.
        if (deps.secondaryCache != null && deps.secondaryUrl != null && tag != null) {
            ChannelInfo cached = deps.secondaryUrl.getCachedValue(tag);
            if (cached != null && deps.secondaryCache != null) {
                timedSource = deps.secondaryCache.createTimelineSession(timedSource, cached);
            }
        }

        IdSource segmentIds = createDataSource(deps.session, deps.queue);
        TimeoutDataSource segmentSource = createSegmentSource(request, timedSource, deps.primaryStores, deps.retryCount, segmentIds);

        // Group ids come from the config extension, with default instances filling missing
        // messages; with no details the set is empty.
        HashSet trackedGroups;
        ConfigDetails details = deps.sessionInfo.getDetails();
        if (details != null) {
            ExtensionConfig ext = details.extension != null ? details.extension : ExtensionConfig.DEFAULT_INSTANCE;
            ExtensionGroup groups = ext.group != null ? ext.group : ExtensionGroup.DEFAULT_INSTANCE;
            trackedGroups = new HashSet(groups.ids);
        } else {
            trackedGroups = new HashSet();
        }

        RedirectTrackingDataSource redirectSource = new RedirectTrackingDataSource(
                segmentSource, trackedGroups, deps.queue.debugLogger, deps.session);

        DeferredProvider errorProvider = new DeferredProvider(deps, request, offline);

        ReadableSource transportSource;
        PlayerConfig7 sessionConfig = deps.session;
        // && binds tighter than ||, so progressive is chosen when the stream is not live and
        // threshold is not -1, or when queue prefetch is on and allowed; for example, a live
        // stream with prefetch off goes adaptive, and only the adaptive path gets the error
        // provider, clock and scheduler.
        if (!sessionConfig.isLiveStream() && sessionConfig.getPlayerFlags().threshold != -1
                || deps.queue.prefetchEnabled && deps.session.getPlayerFlags().prefetchAllowed) {
            WallTimeHeaderListener headerListener = new WallTimeHeaderListener(deps.stream, tracker);
            transportSource = new ProgressiveChain(redirectSource, deps.policy,
                    request, headerListener, deps.queue.debugLogger);
        } else {
            NetworkStateMonitor policy = deps.policy;
            PlayerFlags2 flags = deps.session;
            WallTimeHeaderListener headerListener = new WallTimeHeaderListener(deps.stream, tracker);
            Clock5 clock = deps.clock;
            ScheduledExecutorService scheduler = deps.scheduler;
            transportSource = new AdaptiveChain(errorProvider, redirectSource, policy,
                    request, flags, headerListener, clock, scheduler, deps.queue.debugLogger);
        }

        PlayerFlags2 flags = deps.session;
        this.segmentWriter = new SegmentWriter(request, deps.device,
                deps.primaryUrl, tag,
                (String) deps.queue.playbackCpn.orElse(null), deps.queue.debugLogger, flags);

        DataSource base = new BufferedChunkSource(transportSource, segmentWriter);

        // enabled decides where the metrics session goes: directly over the buffered source when
        // true, or after the listeners when false; both spots need secondaryFlag off, isEnabled
        // and a present cpn, so at most one session is added.
        boolean enabled = flags.getNetworkConfig().enabled;
        boolean secondaryFlag = deps.session.getNetworkConfig().secondaryFlag;

        if (enabled && !secondaryFlag && deps.isEnabled && deps.queue.playbackCpn.isPresent()) {
            String cpn = (String) deps.queue.playbackCpn.get();
            base = deps.metrics.createSession(deps.userProfile,
                    base);
        }

        // As in BuiltChain, the loader is skipped for the embedded player, and the cache list is
        // empty or holds the queue cache.
        if (deps.loader != null && deps.session.clientType != ClientType.ANDROID_EMBEDDED_PLAYER) {
            if (deps.queue.cache == null) {
                base = deps.loader.wrap(base, ImmutableList.of());
            } else {
                base = deps.loader.wrap(base, Collections.singletonList(deps.queue.cache));
            }
        }

        if (deps.playerFactory != null) {
            base = deps.playerFactory.wrap(base, ImmutableList.of());
        }

        // Secondary stores attach to the chain at this point, so throttling and itag layers added
        // later sit outside them.
        attachListeners(base, deps.secondaryStores);

        if (deps.isEnabled) {
            if (!enabled && !secondaryFlag && deps.queue.playbackCpn.isPresent()) {
                String cpn = (String) deps.queue.playbackCpn.get();
                base = deps.metrics.createSession(deps.userProfile,
                        base);
            }
            ConfigDetails cd = deps.sessionInfo.getDetails();
            int sizeBytes;
            if (cd != null) {
                ExtensionConfig ext = cd.extension != null ? cd.extension : ExtensionConfig.DEFAULT_INSTANCE;
                ChunkPolicy chunk = ext.chunk != null ? ext.chunk : ChunkPolicy.DEFAULT_INSTANCE;
                sizeBytes = chunk.sizeBytes;
            } else {
                sizeBytes = 0;
            }
            // Throttling applies only for a positive chunk size; missing details give 0, which
            // skips it.
            if (sizeBytes > 0) {
                base = new ThrottledChunkSource(base, sizeBytes);
            }
            if (deps.tracker != null) {
                base = new ItagAwareDataSource(base, deps.queue.eventSink);
            }
        }

        this.output = base;
    }

    /**
     * With the flag on and a non-null queue tag, ids come from the per-tag instance from
     * getInstance; otherwise a fresh IdGenerator is used.
     */
    public static IdSource createDataSource(PlayerFlags2 flags, ChainInput queue) {
        if (flags.flags.getBooleanFlagSafe(87, 45399626L, false)) {
            String endpointUrl = queue.tag;
            if (endpointUrl != null) {
                return PlaybackRequestNumberProvider.getInstance(endpointUrl, flags.getUmpFlag());
            }
        }
        return new IdGenerator();
    }

    public static TimeoutDataSource createSegmentSource(RequestConfig request, RequestSpec upstream, TransferObserver[] bandwidthListeners,
            int retryCount, IdSource idSource) {
        int timeoutMs;
        // Retry count 2 selects alternateCount and any other value selects defaultCount, both read
        // from the chunk config or its default instance; the value becomes the second
        // TimeoutDataSource argument, with -1 as the third.
        if (retryCount == 2) {
            ChunkSettings chunk = request.playerConfig.chunkConfig != null ? request.playerConfig.chunkConfig : ChunkSettings.defaultInstance;
            timeoutMs = chunk.alternateCount;
        } else {
            ChunkSettings chunk = request.playerConfig.chunkConfig != null ? request.playerConfig.chunkConfig : ChunkSettings.defaultInstance;
            timeoutMs = chunk.defaultCount;
        }

        TimeoutDataSource source = new TimeoutDataSource(upstream, timeoutMs, -1L, idSource);
        attachListeners(source, bandwidthListeners);
        return source;
    }

    public static RequestSpec createHttpEngine(PlayerFlags2 flags, String tag,
            RequestConfig request, PlaybackHelper2 playbackHelper, Executor executor,
            boolean offline, DebugLogger debugLogger, Environment2 options) {
        // With an engine, the network source gets width as priority and height as group; without
        // one, it falls back to a plain request, and only that path adds the ncrn debug tag.
        CronetEngine engine = playbackHelper.getCronetEngine(flags.getCronetFlag());
        if (engine != null) {
            int priority = request.getWidth();
            int group = request.getHeight();
            return options.createNetworkSource(engine, executor,
                    RequestSpec.context, priority, group, true, offline);
        }

        if (flags.getPlayerFlags().ncrnEnabled || flags.getPlayerFlags().ncrnFallback) {
            debugLogger.addTag("ncrn", "1");
        }

        RequestBuilder2 builder = new RequestBuilder2();
        builder.tag = tag;
        builder.context = RequestSpec.context;
        builder.width = request.getWidth();
        builder.height = request.getHeight();
        builder.isPrefetch = offline;
        return builder.build();
    }

    /**
     * A null listener array adds nothing.
     */
    private static void attachListeners(DataSource ds, TransferObserver[] listeners) {
        if (listeners != null) {
            for (int i = 0; i < listeners.length; i++) {
                ds.addTransferListener(listeners[i]);
            }
        }
    }

    @Override
    public final DataSource prepare() {
        return output;
    }
}
