/*
 * Returns one shared MeasurementFlagI holder from Guava's Supplier; constructing it registers the
 * holder's boolean flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class MeasurementFlagISupplier implements Supplier {
    public static final MeasurementFlagISupplier instance = new MeasurementFlagISupplier();

    public final MeasurementFlagI holder = new MeasurementFlagI();

    @Override
    public final Object get() {
        return holder;
    }
}
