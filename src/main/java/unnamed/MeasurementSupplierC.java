package unnamed;
import com.google.common.base.Supplier;

/**
 * Get always returns the same MeasurementCacheC holder instance.
 */
public final class MeasurementSupplierC implements Supplier {
    public static final MeasurementSupplierC instance = new MeasurementSupplierC();

    public final MeasurementCacheC cacheHolder = new MeasurementCacheC();

    @Override
    public final Object get() {
        return cacheHolder;
    }
}
