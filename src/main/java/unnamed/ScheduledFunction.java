package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs an async step under the trace span captured when the step was scheduled, as
 * {@link TracedCallable} does for callables. Callers pass mode 1, which wraps an AsyncFunction.
 */
public final class ScheduledFunction implements AsyncFunction {
    private final Clock2 span;
    private final Object task;

    public ScheduledFunction(Clock2 span, Object task, int mode) {
        this.span = span;
        this.task = task;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        Clock2 previous = TraceManager.set(this.span);
        try {
            return ((AsyncFunction) this.task).apply(input);
        } finally {
            TraceManager.set(previous);
        }
    }
}
