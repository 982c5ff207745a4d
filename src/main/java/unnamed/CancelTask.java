/*
 * Cancels a call's outstanding work in one pass. Every stream in the collection except current is
 * cancelled with CallState.CANCELLED. When cancelRetry is set, the retry future is cancelled next,
 * then the hedge future, and finally callState.finish() runs.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Future;

final class CancelTask implements Runnable {
    final boolean committed;
    final CallState callState;
    final Future retryFuture;
    final Future hedgeFuture;
    final StreamHolder current;
    final Collection streams;
    final boolean cancelRetry;

    public CancelTask(CallState callState, Collection streams, StreamHolder current, boolean cancelRetry, Future retryFuture, boolean committed, Future hedgeFuture) {
        this.streams = streams;
        this.current = current;
        this.cancelRetry = cancelRetry;
        this.retryFuture = retryFuture;
        this.committed = committed;
        this.hedgeFuture = hedgeFuture;
        this.callState = callState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (StreamHolder streamHolder : (Collection<StreamHolder>) this.streams) {
            if (streamHolder != this.current) {
                streamHolder.stream.cancel(CallState.CANCELLED);
            }
        }
        if (this.cancelRetry) {
            Future future = this.retryFuture;
            if (future != null) {
                future.cancel(false);
            }
            // Committed calls skip this step, so pendingCount is left unchanged.
            if (!this.committed) {
                CallState callState = this.callState;
                // Only a decrement that lands exactly on Integer.MIN_VALUE, for example from
                // MIN_VALUE + 1, schedules a kind-1 TransportDispatchTask, which flushes the call
                // and reports onClose on the executor.
                if (callState.pendingCount.decrementAndGet() == Integer.MIN_VALUE) {
                    callState.executor.execute(new TransportDispatchTask(this, 1));
                }
            }
        }
        Future future2 = this.hedgeFuture;
        if (future2 != null) {
            future2.cancel(false);
        }
        this.callState.finish();
    }
}
