/*
 * Returns time since boot in nanoseconds. If a probe of elapsedRealtimeNanos at class load
 * succeeds it is used; otherwise milliseconds are multiplied by 1,000,000.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTime {
    private static final boolean NANOS_SUPPORTED;

    static {
        boolean supported;
        try {
            SystemClock.elapsedRealtimeNanos();
            supported = true;
        } catch (Throwable unused) {
            supported = false;
        }
        NANOS_SUPPORTED = supported;
    }

    public static long elapsedNanos() {
        return NANOS_SUPPORTED ? SystemClock.elapsedRealtimeNanos() : SystemClock.elapsedRealtime() * 1000000;
    }
}
