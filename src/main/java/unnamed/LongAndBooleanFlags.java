/*
 * Keeps an 11-slot FlagCache from the app flag factory and reads two slots lazily: slot 4 as a
 * long, default 0, and slot 10, the last valid index, as a boolean, default false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class LongAndBooleanFlags {
    public static final FlagCache cache;
    public static final AtomicReferenceArray cacheArray;

    static {
        FlagCache flagCache = new FlagCache(AppFlags.factory, 11);
        cache = flagCache;
        cacheArray = flagCache.values;
    }

    public static final long getLongValue() {
        Object obj = cacheArray.get(4);
        // A null slot makes the cache build the flag, and a filled slot skips creation.
        if (obj == null) {
            obj = cache.createLongFlag(4, "45869073", 0L);
        }
        return ((LongFlag) obj).get(null);
    }

    public static final boolean getBooleanValue() {
        Object obj = cacheArray.get(10);
        if (obj == null) {
            obj = cache.getBooleanFlag(10, "45886604", false);
        }
        return ((BooleanFlag) obj).get(null);
    }
}
