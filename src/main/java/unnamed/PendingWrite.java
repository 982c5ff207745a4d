/*
 * Holds the state of one write queued by a StoreHost: an atomic scheduled flag, a retry count, a
 * closed flag, a buffer and a shared-state holder that starts with two null arrays.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingWrite {
    public final StoreHost owner;

    public final AtomicBoolean scheduled;
    public final SharedStateHolder lock;

    public PendingWrite(StoreHost host) {
        this.owner = host;

        this.scheduled = new AtomicBoolean();

        this.retryCount = 0;
        this.lock = new SharedStateHolder((byte[]) null, (byte[]) null);
        this.closed = false;
    }

    public int retryCount;
    public boolean closed;
    public byte[] buffer;

    /**
     * Clears the scheduled flag first, then asks the owner's handler to remove callbacks matching
     * a TaskRunnable9 built from this write and 20.
     */
    final void cancelPending() {
        this.scheduled.set(false);
        Runnable runnable = new TaskRunnable9(this, 20);
        this.owner.handler.removeCallbacks(runnable);
    }
}
