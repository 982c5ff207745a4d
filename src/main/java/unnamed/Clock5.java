package unnamed;

import j$.time.Duration;
import j$.time.Instant;

/**
 * One time source read in several units and as j$.time values.
 */
public interface Clock5 {
    long getMillis();

    long getNanos();

    long getMicros();

    Duration getDuration();

    Instant getInstant();
}
