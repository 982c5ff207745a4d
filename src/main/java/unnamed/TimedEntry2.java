/*
 * Holds a name, its TierTimingConfig and two times. validUntil starts minDelaySeconds before now,
 * so now 100000 with a 30 s delay gives 70000; it is 0 without a config. lastUsed starts at 0.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

@Deprecated
final class TimedEntry2 {
    final String name;
    long validUntil;
    public final TierTimingConfig config;
    long lastUsed;

    public TimedEntry2(long now, String name, TierTimingConfig config) {
        this.name = name;
        this.validUntil = config != null ? now - TimeUnit.SECONDS.toMillis(config.minDelaySeconds) : 0L;
        this.config = config;
        this.lastUsed = 0L;
    }
}
