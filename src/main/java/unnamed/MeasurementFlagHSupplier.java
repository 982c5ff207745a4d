package unnamed;

/**
 * Get always returns the same MeasurementFlagH holder instance.
 */
public final class MeasurementFlagHSupplier implements Supplier2 {
    public static final MeasurementFlagHSupplier instance = new MeasurementFlagHSupplier();

    public final MeasurementFlagH holder = new MeasurementFlagH();

    @Override
    public final Object get() {
        return holder;
    }
}
