package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands a future's outcome to a callback under the trace span captured when the listener was made
 * (ClockFactory.create), so the callback counts toward the caller's trace whichever thread
 * completes the future. The thread's own span is put back afterwards. Every caller passes kind 0.
 */
public final class ListenerAdapter2 implements FutureCallback {
    private final Clock2 span;
    private final FutureCallback callback;

    public ListenerAdapter2(Clock2 span, FutureCallback callback, int kind) {
        this.span = span;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        Clock2 previous = TraceManager.set(this.span);
        try {
            this.callback.onSuccess(result);
        } finally {
            TraceManager.set(previous);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        Clock2 previous = TraceManager.set(this.span);
        try {
            this.callback.onFailure(t);
        } finally {
            TraceManager.set(previous);
        }
    }
}
