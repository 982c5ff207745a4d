/*
 * Shares one DoubleFlags holder through Guava's Supplier; creating it triggers registration of its
 * double flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class DoubleFlagsSupplier implements Supplier {
    public static final DoubleFlagsSupplier instance = new DoubleFlagsSupplier();

    public final DoubleFlags doubleFlags = new DoubleFlags();

    @Override
    public final Object get() {
        return this.doubleFlags;
    }
}
