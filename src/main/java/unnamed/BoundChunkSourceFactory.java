/*
 * Wraps every track output a PrefetchChunkSource asks for in a SampleCountingOutput. The wrapper
 * forwards data to the chunk's real output and also gets the chunk's trackProvider state,
 * bitrateIndex and h, so sample metadata written for the chunk drives the adaptive switch checks.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;

public final class BoundChunkSourceFactory implements ChunkExtractor.TrackOutputProvider {
    public final PrefetchChunkSource factory;
    public final BaseMediaChunkOutput chunkSource;

    public BoundChunkSourceFactory(PrefetchChunkSource factory,
                                   BaseMediaChunkOutput chunkSource) {
        this.factory = factory;
        this.chunkSource = chunkSource;
    }

    @Override
    public final TrackOutput track(int trackType, int baseTrackType) {
        return new SampleCountingOutput(
                chunkSource.track(trackType, baseTrackType),
                factory.trackProvider,
                factory.bitrateIndex,
                factory.h
        );
    }
}
