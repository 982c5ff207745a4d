/*
 * Lets a cancel arrive before or after its Future. setFuture stores the future under the lock, or
 * cancels it at once if takeFuture has already marked the handle cancelled.
 */
package unnamed;

import java.util.concurrent.Future;

public final class CancelHandle {
    public boolean cancelled;
    Future future;
    public final Object lock;

    public CancelHandle(Object lock) {
        this.lock = lock;
    }

    public final Future takeFuture() {
        this.cancelled = true;
        return this.future;
    }

    final void setFuture(Future future) {
        boolean cancelled;
        synchronized (this.lock) {
            cancelled = this.cancelled;
            if (!cancelled) {
                this.future = future;
            }
        }
        if (cancelled) {
            // This cancel runs after the synchronized block, so the future's own cancel work
            // happens outside the lock.
            future.cancel(false);
        }
    }
}
