/*
 * Media chunk that carries the adaptive state object and a bitrate index together with the usual
 * container-chunk parameters. It overrides the base chunk's track output provider hook with a
 * BoundChunkSourceFactory bound to itself, so every track output for this chunk is wrapped in a
 * SampleCountingOutput that reads these fields.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.ContainerMediaChunk;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;

final class PrefetchChunkSource extends ContainerMediaChunk {

    /**
     * Passed to each SampleCountingOutput as its trackType, where a value of 1 picks a down switch
     * over an up switch.
     */
    public final int bitrateIndex;

    /**
     * Shared with every output of this chunk, so switch flags and itag sets set during this chunk
     * are seen by later ones that get the same object.
     */
    public final AdaptiveState trackProvider;

    public PrefetchChunkSource(
            DataSource dataSource,
            DataSpec dataSpec,
            Format trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long chunkIndex,
            long sampleOffsetUs,
            long availabilityState,
            int access,
            long limit,
            BundledChunkExtractor output,
            AdaptiveState trackProvider,
            int bitrateIndex) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex,
                sampleOffsetUs, availabilityState, access, limit, output);
        this.bitrateIndex = bitrateIndex;
        this.trackProvider = trackProvider;
    }

    @Override
    protected final ChunkExtractor.TrackOutputProvider getTrackOutputProvider(BaseMediaChunkOutput provider) {
        // A fresh factory for each provider; it reads this chunk's fields when tracks are created.
        return new BoundChunkSourceFactory(this, provider);
    }
}
