/*
 * Supplies an item's payload by calling the given Supplier on the base class's first getData and
 * casting the result to ByteString.
 */
package unnamed;

import java.util.function.Supplier;
import com.google.protobuf.ByteString;

public final class SupplierLazyItem extends AbstractLazyItem {
    private final Supplier dataSupplier;

    public SupplierLazyItem(Supplier dataSupplier, Timeout owner, DelayedEventBinding policy) {
        super(owner, policy);
        this.dataSupplier = dataSupplier;
    }

    @Override
    protected final ByteString createData() {
        return (ByteString) this.dataSupplier.get();
    }
}
