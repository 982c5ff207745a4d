/*
 * Shares one MeasurementFlagPair holder through Guava's Supplier; constructing it registers both
 * of its boolean flags.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class MeasurementFlagPairSupplier implements Supplier {

    public static final MeasurementFlagPairSupplier instance = new MeasurementFlagPairSupplier();

    public final MeasurementFlagPair holderA = new MeasurementFlagPair();

    @Override
    public final Object get() {
        return holderA;
    }
}
