package unnamed;

/**
 * The data of a successful response: the parsed payload, the cache metadata it came with, the
 * shared data of its request and whether it was served from the cache.
 */
public final class ResponseChunk<T> {
    public final T payload;
    public final CacheMetadata cacheMetadata;
    public final SharedDataSource sharedData;
    public final boolean cached;

    public ResponseChunk(T payload, CacheMetadata cacheMetadata, SharedDataSource sharedData, boolean cached) {
        this.payload = payload;
        this.cacheMetadata = cacheMetadata;
        this.sharedData = sharedData;
        this.cached = cached;
    }
}
