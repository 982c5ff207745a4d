/*
 * Keeps at most one pending task on a Handler: scheduling again cancels the earlier task, and the
 * flag picks between the configured delay and zero.
 */
package unnamed;

import android.os.Handler;

public final class DelayedRunner {
    private final Handler handler;
    private final long delayMillis;
    public Runnable pendingTask;

    public DelayedRunner(final Handler handler, final long delayMillis) {
        this.handler = handler;
        this.delayMillis = delayMillis;
    }

    public final void cancel() {
        if (this.pendingTask != null) {
            this.handler.removeCallbacks(this.pendingTask);
            this.pendingTask = null;
        }
    }

    public final void schedule(final Runnable runnable, final boolean b) {
        if (this.pendingTask != null) {
            this.handler.removeCallbacks(this.pendingTask);
        }
        // The runnable is wrapped before posting and the wrapper is kept as pendingTask, so
        // removeCallbacks can find it later.
        this.handler.postDelayed(this.pendingTask = new DispatchRunnable7(this, runnable, 4), b ? this.delayMillis : 0L);
    }
}
