package unnamed;

/**
 * The error a stream ends with, as StreamCallback.onValue receives it.
 */
public final class ErrorChunk {
    public final ChunkError error;

    public ErrorChunk(ChunkError error) {
        this.error = error;
    }
}
