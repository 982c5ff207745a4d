/*
 * Returns one shared CounterFlags from Guava's Supplier; building it initializes the flag cache in
 * CounterFlags.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class CounterFlagsSupplier implements Supplier {
    public static final CounterFlagsSupplier instance = new CounterFlagsSupplier();

    public final CounterFlags counterFlags = new CounterFlags();

    @Override
    public final Object get() {
        return this.counterFlags;
    }
}
