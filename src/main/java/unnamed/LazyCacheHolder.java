/*
 * Hands out one shared CachingSessionMap for every playlist and video, creating it on first
 * request; clearCache drops it so the next request builds a fresh, empty one.
 */
package unnamed;

public final class LazyCacheHolder implements SessionCacheFactory {
    private CachingSessionMap cache;

    private final SessionCacheFactory delegate;

    public LazyCacheHolder(InstanceProvider delegateProvider) {
        // The delegate factory is resolved once, here, and reused by every cache this holder
        // creates.
        delegate = (SessionCacheFactory) delegateProvider.get();
    }

    private synchronized SessionCache getCache() {
        CachingSessionMap map = cache;
        if (map == null) {
            SessionCacheFactory provider = delegate;
            map = new CachingSessionMap(provider);
            cache = map;
        }
        return map;
    }

    @Override
    public final SessionCache getSessionCache(String playlistId, String videoId) {
        return getCache();
    }

    public final synchronized void clearCache() {
        cache = null;
    }
}
