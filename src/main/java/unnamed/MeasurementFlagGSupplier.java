package unnamed;

/**
 * Get always returns the same MeasurementFlagG holder instance.
 */
public final class MeasurementFlagGSupplier implements Supplier2 {
    public static final MeasurementFlagGSupplier instance = new MeasurementFlagGSupplier();

    public final MeasurementFlagG holder = new MeasurementFlagG();

    @Override
    public final Object get() {
        return holder;
    }
}
