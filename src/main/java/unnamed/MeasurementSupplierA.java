/*
 * Returns one shared MeasurementFlagA holder from Guava's Supplier; constructing it registers the
 * holder's boolean flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class MeasurementSupplierA implements Supplier {
    public static final MeasurementSupplierA instance = new MeasurementSupplierA();

    public final MeasurementFlagA flags = new MeasurementFlagA();

    @Override
    public final Object get() {
        return flags;
    }
}
