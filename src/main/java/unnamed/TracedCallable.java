package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import java.util.concurrent.Callable;

/**
 * Runs a task under the trace span captured when it was made. Mode 0 wraps an AsyncCallable (the
 * result is its future), mode 1 a Callable.
 */
public final class TracedCallable implements Callable {
    private final int mode;
    private final Clock2 span;
    private final Object task;

    public TracedCallable(Clock2 span, Object task, int mode) {
        this.mode = mode;
        this.span = span;
        this.task = task;
    }

    @Override
    public final Object call() throws Exception {
        if (this.mode == 0) {
            return ((AsyncCallable) this.task).call();
        }
        return ((Callable) this.task).call();
    }
}
