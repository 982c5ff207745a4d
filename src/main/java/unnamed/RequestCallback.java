/*
 * Callback receiving a ChunkError together with a continuation.
 */
package unnamed;

public interface RequestCallback {
    void handle(ChunkError chunkError, ContinuationData continuationData);
}
