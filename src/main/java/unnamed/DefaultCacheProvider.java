/*
 * Hands out one LogCache per log source from CacheRegistry, building it on first request; the lock
 * stops concurrent calls here from creating two caches.
 */
package unnamed;

import android.content.Context;


import java.util.Map;

public final class DefaultCacheProvider implements CacheProvider {
    @Override
    public final LogCache getCache(Context context, String logSource) {
        Map map = CacheRegistry.caches;
        synchronized (map) {
            return (LogCache) map.computeIfAbsent(logSource, new IndexedContextFunction(context, 5));
        }
    }
}
