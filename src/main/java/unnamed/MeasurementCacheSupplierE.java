/*
 * Shares one MeasurementCacheE through Guava's Supplier; constructing it runs that class's static
 * setup of its flag cache.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class MeasurementCacheSupplierE implements Supplier {
    public static final MeasurementCacheSupplierE instance = new MeasurementCacheSupplierE();

    public final MeasurementCacheE holder = new MeasurementCacheE();

    @Override
    public final Object get() {
        return holder;
    }
}
