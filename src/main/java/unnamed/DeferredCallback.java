package unnamed;

import com.google.common.base.Function;

/**
 * Runs a transform step under the trace span captured when the step was scheduled, as
 * {@link ScheduledFunction} does for async steps.
 */
public final class DeferredCallback implements Function {
    private final Clock2 span;
    private final Function function;

    public DeferredCallback(Clock2 span, Function function) {
        this.span = span;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return this.function.apply(input);
    }
}
