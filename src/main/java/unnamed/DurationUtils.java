package unnamed;

import java.time.Duration;

/** Durations from counts of milliseconds or seconds. */
public final class DurationUtils {
    private DurationUtils() {
    }

    public static Duration fromMillis(long millis) {
        return Duration.ofMillis(millis);
    }

    /** The same as fromMillis; callers pass a long flag value here. */
    public static Duration fromMillisLong(long millis) {
        return Duration.ofMillis(millis);
    }

    public static Duration fromSeconds(long seconds) {
        return Duration.ofSeconds(seconds);
    }
}
