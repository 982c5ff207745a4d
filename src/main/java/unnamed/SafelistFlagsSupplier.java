/*
 * Shares one SafelistFlags holder through Guava's Supplier. prefetch reads instance, which
 * initializes this class and constructs the holder, so both safelist flags are registered ahead of
 * first use.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class SafelistFlagsSupplier implements Supplier {
    public static final SafelistFlagsSupplier instance = new SafelistFlagsSupplier();

    public final SafelistFlags holder = new SafelistFlags();

    public static void prefetch() {
        SafelistFlagsSupplier flagSupplier = SafelistFlagsSupplier.instance;
        // Reads the holder; the value itself is not used
        SafelistFlags holder = flagSupplier.holder;
    }

    @Override
    public final Object get() {
        return this.holder;
    }
}
