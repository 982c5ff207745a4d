/*
 * Keeps a 12-slot FlagCache from the app flag factory. getBooleanValue reads slot 5 from its
 * atomic array and asks the cache to build the flag, default false, only while that slot is null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CachedBooleanFlags {
    public static final FlagCache cache;
    public static final AtomicReferenceArray cacheArray;

    static {
        FlagCache flagCache = new FlagCache(AppFlags.factory, 12);
        cache = flagCache;
        AtomicReferenceArray atomicReferenceArray = flagCache.values;
        cacheArray = atomicReferenceArray;
    }

    public static final boolean getBooleanValue() {
        Object obj = cacheArray.get(5);
        if (obj == null) {
            obj = cache.getBooleanFlag(5, "45860513", false);
        }
        return ((BooleanFlag) obj).get(null);
    }
}
