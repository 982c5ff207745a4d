/*
 * Exposes the TripleBooleanFlags holder through Supplier; building INSTANCE creates the holder,
 * which creates all three flags at that point.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class TripleBooleanFlagsSupplier implements Supplier {
    public static final TripleBooleanFlagsSupplier INSTANCE = new TripleBooleanFlagsSupplier();
    public final TripleBooleanFlags flags = new TripleBooleanFlags();

    @Override // unnamed.Supplier2
    public final Object get() {
        return flags;
    }
}
