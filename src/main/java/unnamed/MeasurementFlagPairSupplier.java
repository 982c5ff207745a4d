package unnamed;

/**
 * Get always returns the same MeasurementFlagPair holder instance.
 */
public final class MeasurementFlagPairSupplier implements Supplier2 {

    public static final MeasurementFlagPairSupplier instance = new MeasurementFlagPairSupplier();

    public final MeasurementFlagPair holderA = new MeasurementFlagPair();

    @Override
    public final Object get() {
        return holderA;
    }
}
