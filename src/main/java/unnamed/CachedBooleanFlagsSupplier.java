/*
 * Wraps a CachedBooleanFlags holder behind Supplier and adds static readers for two more slots of
 * the same 12-slot cache: slot 0 as a long, default 0, and slot 10 as a boolean, default false.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class CachedBooleanFlagsSupplier implements Supplier {
    public static final CachedBooleanFlagsSupplier INSTANCE = new CachedBooleanFlagsSupplier();
    public final CachedBooleanFlags flags = new CachedBooleanFlags();

    public static long getLongValue() {
        CachedBooleanFlags flags = INSTANCE.flags;
        Object obj = CachedBooleanFlags.cacheArray.get(0);
        // A null slot falls back to creating the flag through the cache, and a filled slot skips
        // creation.
        return ((LongFlag) (obj == null ? CachedBooleanFlags.cache.createLongFlag(0, "45662160", 0L) : obj)).get(null);
    }

    public static boolean getBooleanValue() {
        CachedBooleanFlags flags = INSTANCE.flags;
        Object obj = CachedBooleanFlags.cacheArray.get(10);
        return ((BooleanFlag) (obj == null ? CachedBooleanFlags.cache.getBooleanFlag(10, "45370377", false) : obj)).get(null);
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        return flags;
    }
}
