package unnamed;

import android.os.Looper;

/** Checks of the thread the caller runs on, against the main (UI) thread. */
public final class ThreadChecks {

    private ThreadChecks() {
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
}
