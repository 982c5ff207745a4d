package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import java.util.function.Function;

/**
 * The mapping function of a computeIfAbsent: the key is not read, and the value is the factory
 * memoized, so the first get starts the work, outside the map's lock, and later gets return what
 * it produced.
 */
public final class ComputeFunction implements Function {
    private final Supplier factory;

    public ComputeFunction(Supplier factory) {
        this.factory = factory;
    }

    @Override
    public final Object apply(Object key) {
        return Suppliers.memoize(factory);
    }
}
