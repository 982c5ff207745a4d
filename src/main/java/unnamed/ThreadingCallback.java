/*
 * Callback9 wrapper that moves each success or error onto whatever thread the subclass's execute
 * chooses. Each call takes a PooledCallback from the shared static pool, or creates one when the
 * pool is empty. It fills that runnable with the delegate and the arguments and hands it to
 * execute. After running, the runnable puts itself back into the pool.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class ThreadingCallback implements Callback9 {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/async/ThreadingCallback");
    /**
     * Static, so runnables are reused across every instance in the process.
     */
    public static final LinkedBlockingQueue pool = new LinkedBlockingQueue();
    private final Callback9 delegate;

    public ThreadingCallback(Callback9 callback) {
        callback.getClass();
        this.delegate = callback;
    }

    private static PooledCallback obtainRunnable() {
        PooledCallback runnable = (PooledCallback) pool.poll();
        if (runnable == null) {
            return new PooledCallback();
        }
        return runnable;
    }

    protected abstract void execute(Runnable runnable);

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        PooledCallback runnable = obtainRunnable();
        runnable.delegate = this.delegate;
        runnable.value = obj;
        runnable.extra = obj2;
        runnable.error = null;
        runnable.success = true;
        execute(runnable);
    }

    @Override
    public final void onError(Object obj, Exception exc) {
        PooledCallback runnable = obtainRunnable();
        runnable.delegate = this.delegate;
        runnable.value = obj;
        runnable.error = exc;
        runnable.extra = null;
        runnable.success = false;
        execute(runnable);
    }
}
