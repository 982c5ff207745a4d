package unnamed;

/**
 * Get always returns the same MeasurementFlagB holder instance.
 */
public final class MeasurementSupplierB implements Supplier2 {
    public static final MeasurementSupplierB instance = new MeasurementSupplierB();

    public final MeasurementFlagB flags = new MeasurementFlagB();

    @Override
    public final Object get() {
        return flags;
    }
}
