package unnamed;

/**
 * A cache that can check its own state. ForwardingCache.isCacheHealthy reports a delegate of this
 * kind as unhealthy when verify throws CacheException.
 */
public interface VerifiableMediaCache extends SimpleCache {
    void verify() throws CacheException;
}
