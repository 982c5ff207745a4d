package unnamed;

import android.content.Context;

/**
 * Hands out the cache that holds a log source's events.
 */
public interface CacheProvider {
    Object getCache(Context context, String logSource);
}
