/*
 * Exposes one shared AppBooleanFlag holder through Supplier; get returns the instance built along
 * with INSTANCE on every call.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class AppBooleanFlagSupplier implements Supplier {
    public static final AppBooleanFlagSupplier INSTANCE = new AppBooleanFlagSupplier();
    public final AppBooleanFlag flags = new AppBooleanFlag();

    @Override // unnamed.Supplier2
    public final Object get() {
        return flags;
    }
}
