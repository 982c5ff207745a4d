package unnamed;

/**
 * Bundles the mapper and predicate that LoggingChunkObserver applies to each non-null chunk.
 */
public final class ChunkHandlers implements ChunkHandler {
    public final ChunkHandler delegate;
    public final ChunkFunction forwardPredicate;
    public final ChunkFunction futureMapper;

    public ChunkHandlers(ChunkHandler delegate, ChunkFunction forwardPredicate, ChunkFunction futureMapper) {
        this.delegate = delegate;
        this.forwardPredicate = forwardPredicate;
        this.futureMapper = futureMapper;
    }
}
