/*
 * Returns one shared GbraidFlags holder from Guava's Supplier; its construction initializes the
 * flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class GbraidFlagsSupplier implements Supplier {
    public static final GbraidFlagsSupplier instance = new GbraidFlagsSupplier();

    public final GbraidFlags holder = new GbraidFlags();

    @Override
    public final Object get() {
        return holder;
    }
}
