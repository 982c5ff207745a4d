/*
 * Holds one shared Duration of ten milliseconds as a default timeout.
 */
package unnamed;

import java.time.Duration;

public final class TimingConstants2 {

    public static final Duration DEFAULT_TIMEOUT = Duration.ofMillis(10);
}
