package unnamed;

/**
 * Get always returns the same MeasurementCacheC holder instance.
 */
public final class MeasurementSupplierC implements Supplier2 {
    public static final MeasurementSupplierC instance = new MeasurementSupplierC();

    public final MeasurementCacheC cacheHolder = new MeasurementCacheC();

    @Override
    public final Object get() {
        return cacheHolder;
    }
}
