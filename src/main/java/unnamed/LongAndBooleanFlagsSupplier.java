/*
 * Wraps a LongAndBooleanFlags holder behind Supplier; its static getters call the holder's readers
 * through INSTANCE.values, so both read the same shared 11-slot cache.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class LongAndBooleanFlagsSupplier implements Supplier {
    public static final LongAndBooleanFlagsSupplier INSTANCE = new LongAndBooleanFlagsSupplier();
    public final LongAndBooleanFlags values = new LongAndBooleanFlags();

    public static long getLongValue() {
        return INSTANCE.values.getLongValue();
    }

    public static boolean getBooleanValue() {
        return INSTANCE.values.getBooleanValue();
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        return values;
    }
}
