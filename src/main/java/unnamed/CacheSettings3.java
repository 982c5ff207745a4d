/*
 * Holds a cache scheduler reference and two static TTL constants: the default is ten minutes
 * expressed in seconds, 600, and it also forms the upper value of TTL_RANGE.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CacheSettings3 {
    public static final long DEFAULT_TTL_MINUTES = TimeUnit.MINUTES.toSeconds(10);
    public static final RunOutcome TTL_RANGE;
    public final BackgroundTaskScheduler cache;

    static {
        TTL_RANGE = new RunOutcome(1, (int) DEFAULT_TTL_MINUTES);
    }

    public CacheSettings3(BackgroundTaskScheduler cache) {
        this.cache = cache;
    }
}
