/*
 * The static instance builds its holder once at class load, so callers that share that instance
 * also share one MeasurementConfigFlags object.
 */
package unnamed;
import com.google.common.base.Supplier;

/**
 * Get always returns the same MeasurementConfigFlags holder instance.
 */
public final class MeasurementConfigFlagsSupplier implements Supplier {
    public static final MeasurementConfigFlagsSupplier instance = new MeasurementConfigFlagsSupplier();

    public final MeasurementConfigFlags holder = new MeasurementConfigFlags();

    @Override
    public final Object get() {
        return holder;
    }
}
