/*
 * Builds AdaptiveChunkSource instances for DASH playback from dependencies fixed at construction.
 * Each createChunkSource call opens a fresh DataSource from the stored factory and attaches the
 * optional transfer listener. It then picks one of the two stored indices by track type.
 * Everything goes to the new chunk source together with the shared renderer array, allocator and
 * logger.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import androidx.media3.exoplayer.source.chunk.ChunkSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.dash.manifest.DashManifest;

public final class ChunkSourceBuilder {

    private final DataSource.Factory bufferPoolFactory;
    private final PlayerFlags2 timingHelper;
    public final NetworkStateMonitor allocator;

    public final EventForwarder2[] rendererArray;
    private final int primaryIndex;
    private final int secondaryIndex;

    private final AnalyticsLogger eventDispatcher;

    public ChunkSourceBuilder(
            DataSource.Factory bufferPoolFactory,
            PlayerFlags2 timingHelper,
            int primaryIndex,
            int secondaryIndex,
            EventForwarder2[] rendererArray,
            NetworkStateMonitor allocator,
            AnalyticsLogger eventDispatcher) {
        this.bufferPoolFactory = bufferPoolFactory;
        this.timingHelper = timingHelper;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
        this.rendererArray = rendererArray;
        this.allocator = allocator;
        this.eventDispatcher = eventDispatcher;
    }

    public final ChunkSource createChunkSource(
            DashManifest policy,
            AccountSource[] selections,
            int[] videoPreference,
            ExoTrackSelection trackSelector,
            int trackType,
            TransferListener bandwidthMeter,
            ChunkSourceOptions options,
            AdaptiveState trackProvider
    ) {

        // A new DataSource is made on every call, so no two chunk sources built here share one.
        // The listener is attached only when it is non-null; a null one leaves the source with no
        // transfer reporting.
        final DataSource chunkSource = bufferPoolFactory.createDataSource();
        if (bandwidthMeter != null) {
            chunkSource.addTransferListener(bandwidthMeter);
        }

        // Track type 1 takes secondaryIndex and every other type takes primaryIndex. For example,
        // with primary 4 and secondary 2, a request with trackType 1 passes 2 as cappedTime and
        // one with trackType 2 passes 4.
        final int cappedTime = (trackType == 1)
                ? secondaryIndex
                : primaryIndex;

        return new AdaptiveChunkSource(
                policy, selections, timingHelper, videoPreference, trackSelector,
                trackType, chunkSource, cappedTime, rendererArray, options, allocator, eventDispatcher, trackProvider);
    }
}
