/*
 * Wraps a response callback so that it acts on at most one outcome: whichever of a response or an
 * error arrives first; completion is ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedCallback implements ResponseCallback {
    private final AtomicBoolean firedOnce = new AtomicBoolean(false);
    public final ResponseCallback delegate;

    public GuardedCallback(ResponseCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(Object result) {
        runOnce(new TaskRunnable3(
                this, result, 3));
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
        runOnce(new TaskRunnable3(
                this, error, 4, null));
    }

    @Override
    public final void onComplete() {
        // Completion is not forwarded.
    }

    /**
     * The plain read skips the atomic swap once the callback has fired, and compareAndSet lets
     * only one of several racing callers through, so every later response or error is dropped
     * without running its action.
     */
    private void runOnce(Runnable action) {
        AtomicBoolean flag = this.firedOnce;
        if (flag.get() || !flag.compareAndSet(false, true)) {
            return;
        }
        action.run();
    }
}
