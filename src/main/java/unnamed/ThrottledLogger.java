package unnamed;

import android.os.SystemClock;

/**
 * Logs an {@link AnalyticsLogger} event, throttled by object so the same object is logged at most
 * once per second.
 */
public final class ThrottledLogger {

    final AnalyticsLogger logger;
    private long lastLogTime;
    private Object lastObject = null;

    public ThrottledLogger(AnalyticsLogger logger) {
        this.logger = logger;
        // Starting at -1000 ms lets the first call pass the one-second check, even when the first
        // object is null and so matches lastObject.
        this.lastLogTime = -1000L;
    }

    public final void logThrottled(Object obj, String code) {
        synchronized(this) {
            long now = SystemClock.elapsedRealtime();
            // Only log if this is a new object or it has been 1 second since last logging this object
            if (this.lastObject != obj || now - this.lastLogTime >= 1000L) {
                logger.logEvent("lcdi", code);

                // Update the last logged object and timestamp
                this.lastObject = obj;
                this.lastLogTime = now;
            }
        }
    }
}
