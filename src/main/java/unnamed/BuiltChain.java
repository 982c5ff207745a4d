/*
 * Builds a layered DataSource chain from a ChainBuilder in the constructor and returns that
 * finished chain from prepare(). buildSegmentSource makes the base request source, wraps it with
 * timing, and adds a timeline session when one is cached for the queue tag. The constructor then
 * adds, each only under its own condition, the encrypted cache factory, a resolving source, the
 * builder's wrapper, the chunk listeners and an itag-aware layer, in that order. Each step wraps
 * the previous source, so later layers sit further out.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import androidx.media3.datasource.DataSource;

public final class BuiltChain extends ChainBase {
    /**
     * Outermost source built by the constructor; it does not change after construction.
     */
    private final DataSource output;

    public BuiltChain(ChainBuilder builder) {
        DataSource ds = BuiltChain.buildSegmentSource(builder);
        DataSource resolverSource;
        Object player = builder.loader;
        // Cache wrapping needs a loader and is skipped for the embedded player client type.
        if (player != null && ((PlayerFlags2) builder.flags).clientType != ClientType.ANDROID_EMBEDDED_PLAYER) {
            SimpleCache cache = ((ChainInput) builder.input).cache;
            // Without a queue cache the factory gets an empty list instead of a one-element list.
            if (cache == null) {
                ImmutableList cachedSources = ImmutableList.of();
                resolverSource = ((EncryptedCacheDataSourceFactory) player).wrap(ds, cachedSources);
            } else {
                ImmutableList cachedSources = ImmutableList.of(cache);
                resolverSource = ((EncryptedCacheDataSourceFactory) player).wrap(ds, cachedSources);
            }
            ds = resolverSource;
        }
        // When this experiment flag is on, a second, separate base source is built, with its own
        // request listeners, and handed to ResolvingDataSource together with the current chain.
        if (((PlayerConfig7) builder.flags).experiments.getBooleanFlagFromProvider(82, 45460427L)) {
            resolverSource = new ResolvingDataSource(ds, BuiltChain.buildSegmentSource(builder), (PlayerFlags2) builder.flags);
            ds = resolverSource;
        }
        Object wrapper = builder.wrapper;
        if (wrapper != null) {
            ImmutableList cachedSources = ImmutableList.of();
            resolverSource = ((DataSourceWrapper) wrapper).wrap(ds, cachedSources);
            ds = resolverSource;
        }
        // Chunk listeners attach to the chain as it stands here, so the itag-aware layer added
        // next sits outside them.
        BuiltChain.attachListeners(ds, (TransferObserver[]) builder.chunkListeners);
        if (builder.streamingUtils != null) {
            resolverSource = new ItagAwareDataSource(ds, ((ChainInput) builder.input).eventSink);
            ds = resolverSource;
        }
        this.output = ds;
    }

    private static void attachListeners(DataSource ds, TransferObserver[] listeners) {
        if (listeners != null) {
            for (int i = 0; i < listeners.length; i++) {
                ds.addTransferListener(listeners[i]);
            }
        }
    }

    private static RequestSpec buildSegmentSource(ChainBuilder builder) {
        ChainInput queue = (ChainInput) builder.input;
        RequestConfig segment = queue.request;
        String cpn = queue.tag;
        RequestBuilder2 rb = new RequestBuilder2();
        rb.tag = (String) builder.tag;
        rb.context = RequestSpec.context;
        rb.width = segment.getWidth();
        rb.height = segment.getHeight();
        // Requests are always marked cacheable; prefetch follows the offline setting.
        rb.cacheable = true;
        rb.isPrefetch = ((PlayerConfig7) builder.flags).isOffline();
        Request src = rb.build();
        // Request listeners go on the raw request, beneath the timing layer.
        attachListeners(src, (TransferObserver[]) builder.requestListeners);
        ReadableSource timedSource = new TimedReadableSource(src, (TimingReporter) builder.stopwatch);
        if (builder.helper != null) {
            Object innerTube = builder.innerTube;
            // The timeline session is added only when the helper, innerTube and queue tag are all
            // set and innerTube has a cached ChannelInfo for that tag.
            if (innerTube != null && cpn != null) {
                ChannelInfo channelInfo = ((InnerTubeManager) innerTube).getCachedValue(cpn);
                if (channelInfo != null) {
                    Object helper = builder.helper;
                    if (helper != null) {
                        timedSource = ((PlaybackHelper2) helper).createTimelineSession(timedSource, channelInfo);
                    }
                }
            }
        }
        return timedSource;
    }

    @Override
    public final DataSource prepare() {
        return this.output;
    }
}
