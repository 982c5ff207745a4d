/*
 * Provides one shared EventParametersOrderingFlag holder through Guava's Supplier; constructing
 * the holder initializes its flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class EventParametersOrderingSupplier implements Supplier {
    public static final EventParametersOrderingSupplier instance = new EventParametersOrderingSupplier();

    public final EventParametersOrderingFlag holder = new EventParametersOrderingFlag();

    @Override
    public final Object get() {
        return holder;
    }
}
