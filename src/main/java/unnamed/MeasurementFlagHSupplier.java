/*
 * Returns one shared MeasurementFlagH holder from Guava's Supplier; constructing it registers the
 * holder's boolean flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class MeasurementFlagHSupplier implements Supplier {
    public static final MeasurementFlagHSupplier instance = new MeasurementFlagHSupplier();

    public final MeasurementFlagH holder = new MeasurementFlagH();

    @Override
    public final Object get() {
        return holder;
    }
}
