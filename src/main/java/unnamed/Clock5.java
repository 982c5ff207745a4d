package unnamed;

import java.time.Duration;
import java.time.Instant;

/**
 * One time source read in several units and as java.time values.
 */
public interface Clock5 {
    long getMillis();

    long getNanos();

    long getMicros();

    Duration getDuration();

    Instant getInstant();
}
