package unnamed;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

/** Conversions between Durations and whole microseconds. */
public final class TimeUtil {

    private TimeUtil() {
    }

    /** Whole microseconds in the duration; any sub-microsecond rest is dropped. */
    public static long toMicros(Duration duration) {
        return duration.dividedBy(ChronoUnit.MICROS.getDuration());
    }

    public static Duration fromMicros(long micros) {
        return Duration.of(micros, ChronoUnit.MICROS);
    }
}
