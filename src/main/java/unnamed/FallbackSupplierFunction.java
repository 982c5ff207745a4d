/*
 * Maps an error to a replacement observable source: apply ignores the thrown value and returns
 * whatever the held supplier produces at that moment.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import java.util.function.Supplier;

public final class FallbackSupplierFunction implements Function {
    public final Supplier fallbackSupplier;

    public FallbackSupplierFunction(Supplier fallbackSupplier) {
        this.fallbackSupplier = fallbackSupplier;
    }

    @Override
    public final Object apply(Object input) {
        Throwable e = (Throwable) input;
        return (ObservableSource) this.fallbackSupplier.get();
    }
}
