/*
 * Shares one MeasurementCacheD through Guava's Supplier; constructing it runs that class's static
 * setup of its flag cache.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class MeasurementCacheSupplierD implements Supplier {
    public static final MeasurementCacheSupplierD instance = new MeasurementCacheSupplierD();

    public final MeasurementCacheD holder = new MeasurementCacheD();

    @Override
    public final Object get() {
        return holder;
    }
}
