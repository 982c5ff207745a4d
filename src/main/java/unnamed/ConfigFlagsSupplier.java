/*
 * Hands out the single ConfigFlags holder through Supplier; get returns the instance made along
 * with INSTANCE.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class ConfigFlagsSupplier implements Supplier {
    public static final ConfigFlagsSupplier INSTANCE = new ConfigFlagsSupplier();
    public final ConfigFlags flags = new ConfigFlags();

    @Override // unnamed.Supplier2
    public final Object get() {
        return flags;
    }
}
