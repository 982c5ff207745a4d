/*
 * Shares one MeasurementCacheG through Guava's Supplier; constructing it runs that class's static
 * setup of its flag cache.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class MeasurementCacheSupplierG implements Supplier {
    public static final MeasurementCacheSupplierG instance = new MeasurementCacheSupplierG();

    public final MeasurementCacheG holder = new MeasurementCacheG();

    @Override
    public final Object get() {
        return holder;
    }
}
