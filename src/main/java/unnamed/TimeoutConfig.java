/*
 * Holds one Duration timeout, fixed at construction.
 */
package unnamed;

import java.time.Duration;

public class TimeoutConfig {
    public final Duration timeout;

    public TimeoutConfig(Duration t) {
        this.timeout = t;
    }
}
