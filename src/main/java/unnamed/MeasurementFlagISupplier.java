package unnamed;

/**
 * Get always returns the same MeasurementFlagI holder instance.
 */
public final class MeasurementFlagISupplier implements Supplier2 {
    public static final MeasurementFlagISupplier instance = new MeasurementFlagISupplier();

    public final MeasurementFlagI holder = new MeasurementFlagI();

    @Override
    public final Object get() {
        return holder;
    }
}
