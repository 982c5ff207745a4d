/*
 * Supplies the PairedBooleanFlags holder. init calls get only for its side effect, which forces
 * INSTANCE, and with it the holder and its two flags, to be created.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PairedBooleanFlagsSupplier implements Supplier {
    public static final PairedBooleanFlagsSupplier INSTANCE = new PairedBooleanFlagsSupplier();
    public final PairedBooleanFlags flags = new PairedBooleanFlags();

    public static void init() {
        INSTANCE.get();
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        return flags;
    }
}
