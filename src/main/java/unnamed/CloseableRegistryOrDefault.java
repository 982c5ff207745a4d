/*
 * Supplies a CloseableRegistry for a possibly missing value: apply casts its argument and returns
 * it, or returns a new registry when it is null. andThen and compose only defer to the interface
 * defaults.
 */
package unnamed;


import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class CloseableRegistryOrDefault implements UnaryOperator {
    @Override
    public final Function andThen(Function function) {
        return UnaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object value) {
        CloseableRegistry registry = (CloseableRegistry) value;
        if (registry == null) registry = new CloseableRegistry();
        return registry;
    }

    @Override
    public final Function compose(Function function) {
        return UnaryOperator.super.compose(function);
    }
}
