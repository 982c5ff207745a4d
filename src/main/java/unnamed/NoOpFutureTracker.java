/*
 * FutureListener that ignores attached futures and does nothing on close; Tracer.NOOP_TRACE holds
 * one shared instance.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

final class NoOpFutureTracker implements FutureListener {
    @Override
    public final void attach(ListenableFuture future) {
        // no-op: intentionally empty
    }

    @Override
    public final void close() {
        // no-op: intentionally empty
    }

    public NoOpFutureTracker() {
    }
}
