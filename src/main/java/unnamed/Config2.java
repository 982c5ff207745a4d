/*
 * Supplies per-key limits, windows, backoff and retry delays, together with a scheduler, policy,
 * cache directory, clock, creation time and enablement settings.
 */
package unnamed;
import java.util.function.BiConsumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

public interface Config2
{
    /**
     * Computed once when the interface initializes: ten seconds, which is 10000 milliseconds.
     */
    long DEFAULT_TIMEOUT = initDefaultTimeout();

    static long initDefaultTimeout()
    {
        return TimeUnit.SECONDS.toMillis(10);
    }

    long getLimitFor(final long key);

    long getWindowFor(final long key);

    long getBackoff(final long key);

    long getRetryDelay(final long key);

    long getMaxRetries();

    BiConsumer getScheduler();

    DelayedEventSettings getPolicy();

    File getCacheDir();

    long getCreatedTime();

    boolean isEnabled();

    long getMaxItems();

    LockHandle getClock();
}
