package unnamed;
import io.reactivex.Observable;

import java.util.function.Function;

/**
 * Each call asks the mapper for a new stream, so every upstream event restarts it.
 */
public final class FunctionInvoker implements ValueMapper, io.reactivex.functions.Function {
    public final Function mapper;

    public FunctionInvoker(Function mapper1) {
        this.mapper = mapper1;
    }

    @Override
    public final Object apply(Object o) {
        // The incoming value is ignored; the mapper is applied to null each time.
        Function mapping = this.mapper;
        return ((Observable) mapping.apply(null)).asSource();
    }
}
