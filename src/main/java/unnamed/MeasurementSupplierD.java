/*
 * Shares one StorageConsentVersionFlag holder through Guava's Supplier; constructing it registers
 * that class's long flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class MeasurementSupplierD implements Supplier {
    public static final MeasurementSupplierD instance = new MeasurementSupplierD();

    public final StorageConsentVersionFlag holder = new StorageConsentVersionFlag();

    @Override
    public final Object get() {
        return holder;
    }
}
