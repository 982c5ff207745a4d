/*
 * Builds a six-slot FlagCache from the app flag factory at class load and exposes the cache and
 * its atomic slot array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CachedFlags {
    public static final FlagCache cache;
    public static final AtomicReferenceArray cacheArray;

    static {
        FlagCache flagCache = new FlagCache(AppFlags.factory, 6);
        cache = flagCache;
        AtomicReferenceArray atomicReferenceArray = flagCache.values;
        cacheArray = atomicReferenceArray;
    }
}
