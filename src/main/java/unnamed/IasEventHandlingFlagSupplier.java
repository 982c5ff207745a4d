/*
 * Shares one IasEventHandlingFlag holder via Guava's Supplier; constructing it forces the flag to
 * register.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class IasEventHandlingFlagSupplier implements Supplier {
    public static final IasEventHandlingFlagSupplier instance = new IasEventHandlingFlagSupplier();

    public final IasEventHandlingFlag flags = new IasEventHandlingFlag();

    @Override
    public final Object get() {
        return flags;
    }
}
