/*
 * Holds a shared default duration of one second for callers.
 */
package unnamed;

import java.time.Duration;

public final class Durations {
    public static final Duration DEFAULT_DURATION = Duration.ofSeconds(1);
}
