package unnamed;

/**
 * Records how the response cache serves a streaming request: a hit delivered from the cache and
 * a fresh response stored in it, each with the cache size at that moment. StreamOrchestrator
 * reads it from the backend's optional cache metrics.
 */
public interface CacheMetricsRecorder {
    void recordHit(String key, CacheEntry5 entry, int cacheSize, boolean reparsed);

    void recordStore(String key, CacheEntry5 entry, int cacheSize);
}
