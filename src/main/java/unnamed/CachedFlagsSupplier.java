/*
 * Hands out one shared CachedFlags holder through Supplier; get returns the same instance on each
 * call.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class CachedFlagsSupplier implements Supplier {
    public static final CachedFlagsSupplier INSTANCE = new CachedFlagsSupplier();
    public final CachedFlags flags = new CachedFlags();

    @Override // unnamed.Supplier2
    public final Object get() {
        return flags;
    }
}
