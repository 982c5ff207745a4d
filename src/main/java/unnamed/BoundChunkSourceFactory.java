package unnamed;

/**
 * Wraps every track output from chunkSource in a SampleCountingOutput bound to this chunk's
 * AdaptiveState.
 */
public final class BoundChunkSourceFactory implements cgd {
    public final PrefetchChunkSource factory;
    public final cfz chunkSource;

    public BoundChunkSourceFactory(PrefetchChunkSource factory,
                                   cfz chunkSource) {
        this.factory = factory;
        this.chunkSource = chunkSource;
    }

    @Override
    public final cnf a(int trackType, int baseTrackType) {
        // The factory's bitrateIndex becomes the wrapper's trackType, and factory.h becomes its
        // format.
        return new SampleCountingOutput(
                chunkSource.a(trackType, baseTrackType),
                factory.trackProvider,
                factory.bitrateIndex,
                factory.h
        );
    }
}
