/*
 * A ChunkError that only carries the ExperimentConfig2 given at construction.
 */
package unnamed;

public final class DelegatingChunkError extends ChunkError {
    public final ExperimentConfig2 delegate;

    public DelegatingChunkError(ExperimentConfig2 delegate) {
        this.delegate = delegate;
    }

}
