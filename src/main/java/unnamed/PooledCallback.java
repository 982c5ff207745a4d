/*
 * Reusable runnable that delivers one stored success or error to its delegate, then clears its
 * fields and returns itself to the shared pool of ThreadingCallback.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

final class PooledCallback implements Runnable {
    public Callback9 delegate;
    public Object value;
    public Object extra;
    public Exception error;
    public boolean success;

    public PooledCallback() {}

    @Override
    public final void run() {
        if (this.success)
            this.delegate.onSuccess(this.value, this.extra);
        else
            this.delegate.onError(this.value, this.error);

        // Fields are cleared after delivery so that an idle pooled object keeps no references to
        // the delegate or to values.
        this.delegate = null;
        this.value = null;
        this.extra = null;
        this.error = null;
        this.success = false;

        GoogleLogger logger2 = ThreadingCallback.logger;
        try {
            // The pool's default capacity is Integer.MAX_VALUE, so put does not wait for space in
            // practice; on an interruption only a warning is logged and this runnable stays out of
            // the pool.
            ThreadingCallback.pool.put(this);
        } catch (InterruptedException interrupted) {
            SharedHelpers.logDebugWithCause(
                ThreadingCallback.logger.atWarning(),
                "Interrupted when releasing runnable to the queue",
                "com/google/android/libraries/youtube/common/async/ThreadingCallback",
                "releaseRunnable",
                'C',
                "ThreadingCallback.java",
                interrupted
            );
        }
    }

    public PooledCallback(int i) {}
}
