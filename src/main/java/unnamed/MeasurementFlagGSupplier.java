/*
 * Returns one shared MeasurementFlagG holder from Guava's Supplier; constructing it registers the
 * holder's boolean flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class MeasurementFlagGSupplier implements Supplier {
    public static final MeasurementFlagGSupplier instance = new MeasurementFlagGSupplier();

    public final MeasurementFlagG holder = new MeasurementFlagG();

    @Override
    public final Object get() {
        return holder;
    }
}
