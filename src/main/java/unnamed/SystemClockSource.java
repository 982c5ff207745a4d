/*
 * Implements Clock5 on the platform clocks; clockType is stored, but each method reads the same
 * source in both branches. getMicros returns System.nanoTime, and getNanos and getMillis return
 * time since boot including deep sleep. getDuration returns uptime excluding deep sleep, and
 * getInstant returns wall-clock time.
 */
package unnamed;

import android.os.SystemClock;

import java.time.Duration;
import java.time.Instant;

public final class SystemClockSource implements Clock5 {
    private final int clockType;

    public SystemClockSource(int type) {
        clockType = type;
    }

    @Override
    public final long getMicros() {
        if (clockType != 0) {
            return System.nanoTime();
        } else {
            long nanos = System.nanoTime();
            return nanos;
        }
    }

    @Override
public final Instant getInstant() {
        if (clockType != 0) {
                        Instant now = Instant.now();
                return now;
        } else {
            Instant now = Instant.now();
            return now;
        }
    }

    @Override
public final long getNanos() {
        if (clockType != 0) {
                        long elapsed = SystemClock.elapsedRealtimeNanos();
                        return elapsed;
        } else {
            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
            return elapsedNanos;
        }
    }

    @Override
public final Duration getDuration() {
        if (clockType != 0) {
                        // Duration.ofMillis wraps the uptime as-is; because uptime stops during
                        // deep sleep, it fits intervals that should not count sleep.
                        long uptime = SystemClock.uptimeMillis();
            Duration now = Duration.ofMillis(uptime);
            return now;
        } else {
            long uptime = SystemClock.uptimeMillis();
            Duration now = Duration.ofMillis(uptime);
            return now;
        }
    }

    @Override
public final long getMillis() {
        if (clockType != 0) {
                        long elapsed = SystemClock.elapsedRealtime();
                        return elapsed;
        } else {
            long elapsed = SystemClock.elapsedRealtime();
            return elapsed;
        }
    }
}
