/*
 * Records the main Looper thread's id at class load, keeping -1 if the lookup throws.
 */
package unnamed;

import android.os.Looper;

public final class MainThread {

    public static final long MAIN_THREAD_ID;

    static {
        long id = -1L;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
        }
        MAIN_THREAD_ID = id;
    }
}
