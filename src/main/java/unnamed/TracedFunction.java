package unnamed;

import com.google.common.base.Function;

/**
 * Runs a function under the trace span captured when it was made (ClockFactory.create), so a
 * transform or fallback that a future runs later, on whatever thread completes it, still counts
 * toward the caller's trace. The thread's own span is put back afterwards.
 */
public final class TracedFunction implements Function {
    private final Clock2 span;
    private final Function function;

    public TracedFunction(Clock2 span, Function function) {
        this.span = span;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        Clock2 previous = TraceManager.set(this.span);
        try {
            return this.function.apply(input);
        } finally {
            TraceManager.set(previous);
        }
    }
}
