/*
 * Tracks window updates for one stream holder and decides when that holder needs a flush. Bytes
 * accumulate in pending, and nothing happens until the total passes the call's windowOffset. Past
 * windowLimit, flushNeeded is always set. Below the limit, the pacer's delay for the new bytes is
 * compared with threshold. When the flag is set, the call state's runnable for this holder is
 * built under the lock and run after the lock is released.
 */
package unnamed;

final class WindowUpdater extends FlowControl {
    final CallState callState;
    long pending;
    private final StreamHolder holder;

    public WindowUpdater(CallState callState, StreamHolder streamHolder) {
        this.callState = callState;
        this.holder = streamHolder;
    }

    @Override
    public final void onWindowUpdate(long bytes) {
        Runnable runnable;
        CallState callState = this.callState;
        // Checked once without the lock as a fast exit and again under it, since another thread
        // may choose a winning stream in between.
        if (callState.cancelHandle.winningStream != null) {
            return;
        }
        synchronized (callState.lock) {
            if (this.callState.cancelHandle.winningStream != null) {
                return;
            }
            StreamHolder streamHolder = this.holder;
            if (streamHolder.closed) {
                return;
            }
            long total = this.pending + bytes;
            this.pending = total;
            long offset = this.callState.windowOffset;
            // Example: with windowOffset 100, pending 80 and bytes 30, the total is 110 and passes
            // this check. Below windowLimit, the pacer is then asked about the 10 new bytes, and
            // windowOffset becomes 110.
            if (total <= offset) {
                return;
            }
            // Past windowLimit, the flag is set but windowOffset is not advanced.
            if (total > this.callState.windowLimit) {
                streamHolder.flushNeeded = true;
            } else {
                CallState state = this.callState;
                long delay = state.pacer.elapsed(total - offset);
                this.callState.windowOffset = this.pending;
                if (delay > this.callState.threshold) {
                    this.holder.flushNeeded = true;
                }
            }
            // Tests the holder's flag, which may already be true from an earlier update, not only
            // from this one.
            if (this.holder.flushNeeded) {
                runnable = this.callState.buildRunnable(this.holder);
            } else {
                runnable = null;
            }
        }
        // The task runs outside the lock.
        if (runnable == null) {
            return;
        }
        runnable.run();
    }
}
