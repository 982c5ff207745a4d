/*
 * Cache tag for a CachedRequest, keyed by the wrapped WatchRequest's cache key and with no
 * secondary key.
 */
package unnamed;

public final class CacheKeyProvider implements RequestKeys
{
    final CachedRequest owner;

    public CacheKeyProvider(CachedRequest owner) {
        this.owner = owner;
    }

    @Override
    public final String getPrimaryKey() {
        String key = owner.delegate.getCacheKey();
        key.getClass();
        return key;
    }

    @Override
    public final String getSecondaryKey() {
        return null;
    }
}
