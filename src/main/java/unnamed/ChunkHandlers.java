/*
 * Bundles a delegate handler with two functions that LoggingChunkObserver applies to each non-null
 * response chunk: one maps it to an extra message, the other decides whether it is held back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChunkHandlers implements ChunkHandler {
    public final ChunkHandler delegate;
    public final Function1 forwardPredicate;
    public final Function1 futureMapper;

    public ChunkHandlers(ChunkHandler delegate, Function1 forwardPredicate, Function1 futureMapper) {
        this.delegate = delegate;
        this.forwardPredicate = forwardPredicate;
        this.futureMapper = futureMapper;
    }
}
