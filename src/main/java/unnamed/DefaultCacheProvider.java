package unnamed;

import android.content.Context;

import j$.util.Map$_EL;

import java.util.Map;

public final class DefaultCacheProvider implements CacheProvider {
    @Override
    public final LogCache getCache(Context context, String logSource) {
        Map map = CacheRegistry.caches;
        // Locking the shared map makes concurrent lookups for one log source create only one
        // cache.
        synchronized (map) {
            return (LogCache) Map$_EL.computeIfAbsent(map, logSource, new IndexedContextFunction(context, 5));
        }
    }
}
