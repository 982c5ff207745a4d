/*
 * Singleton Supplier over a BoolCache, plus a static reader for the boolean flag kept in BoolCache
 * slot 5.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class BoolCacheProvider implements Supplier {
    public static final BoolCacheProvider INSTANCE = new BoolCacheProvider();
    public final BoolCache cacheHolder = new BoolCache();

    public static boolean isCachedFlagEnabled() {
        BoolCache cacheHolder = INSTANCE.cacheHolder;
        // When the slot is empty, the factory supplies the flag, with default false.
        Object o = BoolCache.cache.get(5);
        return ((BooleanFlag) (o == null ? BoolCache.factory.getBooleanFlag(5, "45844392", false) : o)).get(null);
    }

    @Override
    public final Object get() {
        return cacheHolder;
    }
}
