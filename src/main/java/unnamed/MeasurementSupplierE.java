/*
 * Returns one shared MeasurementFlagE holder from Guava's Supplier; constructing it registers the
 * holder's boolean flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class MeasurementSupplierE implements Supplier {
    public static final MeasurementSupplierE instance = new MeasurementSupplierE();

    public final MeasurementFlagE holder = new MeasurementFlagE();

    @Override
    public final Object get() {
        return holder;
    }
}
