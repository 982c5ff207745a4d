/*
 * Hands out the one shared FlagStore holder through Supplier; get returns the same instance on
 * each call.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class FlagStoreSupplier implements Supplier {
    public static final FlagStoreSupplier INSTANCE = new FlagStoreSupplier();
    public final FlagStore flags = new FlagStore();

    @Override // unnamed.Supplier2
    public final Object get() {
        return flags;
    }
}
