package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Main-thread checks and posting, shared by the screens, the renderers and the media engine. The
 * main-thread Handler is made on first use.
 */
public final class ThreadUtils {
    private static volatile Handler mainHandler;

    private ThreadUtils() {
    }

    public static Handler getHandler() {
        Handler handler = mainHandler;
        if (handler == null) {
            synchronized (ThreadUtils.class) {
                handler = mainHandler;
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                    mainHandler = handler;
                }
            }
        }
        return handler;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Throws IllegalStateException unless called on the main thread. */
    public static void ensureMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException();
        }
    }

    public static boolean isMainThread(Thread thread) {
        return Looper.getMainLooper().getThread() == thread;
    }

    /** Throws IllegalStateException when called on the main thread. */
    public static void checkNotOnMainThread() {
        if (isMainThread(Thread.currentThread())) {
            throw new IllegalStateException();
        }
    }

    /** Always posts, even from the main thread, so the task runs after the current one. */
    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }

    /** Runs the task in place on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /** Stops the looper once its queued messages have run, then waits for the thread to end. */
    public static void quitThread(Thread thread, Looper looper) throws InterruptedException {
        looper.quitSafely();
        thread.join();
    }

    /**
     * Shuts the executor down and waits for its running tasks. name labels the pool's threads for
     * the caller; the wait does not need it.
     */
    public static void awaitTermination(ExecutorService executor, String name) throws InterruptedException {
        executor.shutdown();
        while (!executor.awaitTermination(1, TimeUnit.SECONDS)) {
            // keep waiting until the last task of the pool has finished
        }
    }
}
