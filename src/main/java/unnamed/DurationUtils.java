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

    /** A small fixed span: the effect timing tolerance and the default total work. */
    public static Duration durationOf(int count) {
        // placeholder: the unit is not shown by the callers; milliseconds, as in fromMillis.
        return Duration.ofMillis(count);
    }
}
