/*
 * Builds a BuiltChain for each playback request by filling a new ChainBuilder with the services
 * held here and the queue's own event sink and format tracker. The request type argument is
 * ignored, so every call gets the same layering.
 */
package unnamed;

public final class ChainFactory implements PlaybackFactory {
    public final EncryptedCacheDataSourceFactory player;
    public final String appKey;
    public final PlayerFlags2 flags;
    public final TimingReporter stopwatch;
    public final BandwidthTrackingDataSource bandwidthSource;
    public final ListenerRegistry3 listenerRegistry;
    public final PlaybackHelper2 helper;
    public final InnerTubeManager innerTube;
    public final DataSourceWrapper dataSourceWrapper;
    public final StreamingUtils streamingUtils;

    public ChainFactory(EncryptedCacheDataSourceFactory player, String appKey,
                        PlayerFlags2 flags, TimingReporter stopwatch,
                        BandwidthTrackingDataSource bandwidthSource, ListenerRegistry3 listenerRegistry,
                        PlaybackHelper2 helper, InnerTubeManager innerTube,
                        DataSourceWrapper dataSourceWrapper, StreamingUtils streamingUtils) {
        this.player = player;
        this.appKey = appKey;
        this.flags = flags;
        this.stopwatch = stopwatch;
        this.bandwidthSource = bandwidthSource;
        this.listenerRegistry = listenerRegistry;
        this.helper = helper;
        this.innerTube = innerTube;
        this.dataSourceWrapper = dataSourceWrapper;
        this.streamingUtils = streamingUtils;
    }

    @Override
    public final ChainBase createPlayback(ChainInput queue, int requestStatus) {
        ChainBuilder builder = new ChainBuilder();

        EncryptedCacheDataSourceFactory player = this.player;
        // Sets useFlag on the shared factory on every call; the same instance becomes each
        // builder's loader, so every chain built from it sees the change.
        player.useFlag = true;
        builder.tag = this.appKey;
        builder.flags = this.flags;
        builder.stopwatch = this.stopwatch;
        builder.input = queue;
        // The bandwidth meter goes on the inner request source, while the chunk listeners below
        // attach to the wrapped chain.
        builder.requestListeners = new TransferObserver[] { this.bandwidthSource.bandwidthMeter };
        EventListener3 eventSink = queue.eventSink;
        FormatTracker formatTracker = queue.formatTracker;
        // A new transfer listener per call ties events to this queue; the listener registry is
        // shared.
        builder.chunkListeners = new TransferObserver[] {
            new PlaybackTransferListener(eventSink, formatTracker),
            this.listenerRegistry
        };
        builder.helper = this.helper;
        builder.innerTube = this.innerTube;
        builder.wrapper = this.dataSourceWrapper;
        builder.loader = player;
        builder.streamingUtils = this.streamingUtils;

        return new BuiltChain(builder);
    }
}
