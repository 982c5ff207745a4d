/*
 * Shares one MeasurementCacheF through Guava's Supplier. prefetch reads instance, which
 * initializes this class; building the holder then initializes MeasurementCacheF's flag cache
 * ahead of first use.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class MeasurementCacheSupplierF implements Supplier {
    public static final MeasurementCacheSupplierF instance = new MeasurementCacheSupplierF();

    public final MeasurementCacheF holder = new MeasurementCacheF();

    public static void prefetch() {
        MeasurementCacheSupplierF flagSupplier = MeasurementCacheSupplierF.instance;
        // Reads the holder; the value itself is not used
        MeasurementCacheF holder = flagSupplier.holder;
    }

    @Override
    public final Object get() {
        return holder;
    }
}
