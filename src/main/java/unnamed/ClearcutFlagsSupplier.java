/*
 * Hands out one ClearcutEnabledFlags instance via Guava's Supplier; constructing it initializes
 * that class's flag cache.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class ClearcutFlagsSupplier implements Supplier {
    public static final ClearcutFlagsSupplier instance = new ClearcutFlagsSupplier();

    public final ClearcutEnabledFlags flags = new ClearcutEnabledFlags();

    @Override
    public final Object get() {
        return flags;
    }
}
