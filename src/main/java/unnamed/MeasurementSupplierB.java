/*
 * Returns one shared MeasurementFlagB holder from Guava's Supplier; constructing it registers the
 * holder's boolean flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class MeasurementSupplierB implements Supplier {
    public static final MeasurementSupplierB instance = new MeasurementSupplierB();

    public final MeasurementFlagB flags = new MeasurementFlagB();

    @Override
    public final Object get() {
        return flags;
    }
}
