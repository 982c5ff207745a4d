/*
 * Delivers ThreadingCallback results on a Handler's thread. A runnable issued from another thread
 * is posted to the handler's queue, while one issued on the handler's own looper thread runs at
 * once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerExecutor2 extends ThreadingCallback {
    private final Handler handler;
    private final Thread handlerThread;

    public HandlerExecutor2(Handler handler, Callback9 callback) {
        super(callback);
        handler.getClass();
        this.handler = handler;

        Looper looper = handler.getLooper();
        // The looper thread is captured once, so execute needs only a reference comparison with
        // the current thread.
        this.handlerThread = looper.getThread();
    }

    @Override
    protected final void execute(Runnable runnable) {
        Handler handler = this.handler;
        Thread currentThread = Thread.currentThread();
        if (currentThread != this.handlerThread) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
