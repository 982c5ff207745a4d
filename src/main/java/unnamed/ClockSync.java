/*
 * Keeps an offset between the Clock5 millisecond reading and its Instant in epoch millis.
 * getWindowFor adds the offset and getBackoff subtracts it, so the two convert in opposite
 * directions. getLimitFor measures drift against the offset and may replace it. Each getPolicy
 * call fetches DelayedEventSettings from the Provider, and getCacheDir reads the persist dir
 * through it. getClock takes the shared lock and returns a LockHandle holding this object.
 * isEnabled reports whether any thread holds that lock.
 */
package unnamed;
import java.util.function.BiConsumer;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import javax.inject.Provider;

public class ClockSync implements Config2 {
    // placeholder: the tolerance's value is not in the code; it must not exceed 1,000 ms, the
    // drift that the example in getLimitFor returns.
    private static final long CLOCK_SKEW_TOLERANCE_MS = 1000L;
    private final Clock5 clock;
    private final Provider store;
    private final BiConsumer settings;
    public final ReentrantLock lock;
    private long offset;

    public ClockSync(Clock5 clock, Provider store, BiConsumer settings) {
        this.clock = clock;
        this.store = store;
        this.settings = settings;
        this.lock = new ReentrantLock();
        long millis = clock.getMillis();
        long epochMilli = clock.getInstant().toEpochMilli();
        // Offset that converts the clock's millis into wall-clock epoch millis.
        if (epochMilli > 0L) {
            this.offset = epochMilli - millis;
        }
    }

    @Override // unnamed.Config2
    public final long getMaxItems() {
        long nanos = clock.getNanos();
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        // Nanos are truncated to whole millis and then shifted into epoch time, so 5,000,000,000
        // ns becomes 5000 plus offset.
        return getWindowFor(nanos / 1000000L);
    }

    @Override // unnamed.Config2
    public final long getLimitFor(long timestamp) {
        long epochMilli = clock.getInstant().toEpochMilli() - timestamp;
        // With offset 100, an Instant of 10,000 and a timestamp of 8,000, the difference is 2000
        // and the drift is 1900.
        long drift = epochMilli - this.offset;
        // Drift below the tolerance in either direction counts as none.
        if (Math.abs(drift) < CLOCK_SKEW_TOLERANCE_MS) {
            return 0L;
        }
        // The offset becomes the whole difference, not the drift, so a repeat call with the same
        // timestamp and clock reading returns 0.
        this.offset = epochMilli;
        return drift;
    }

    @Override // unnamed.Config2
    public final BiConsumer getScheduler() {
        return this.settings;
    }

    @Override // unnamed.Config2
    public final File getCacheDir() {
        DelayedEventSettings policy = getPolicy();
        int ignored = Defaults2.VALUE;
        // getPolicy runs outside the try, so a failure there is not wrapped, but any exception
        // from getPersistDir is rethrown with its cause.
        try {
            return policy.getPersistDir();
        } catch (Exception e) {
            throw new DelayedEventStoreException("No DES persist dir", e);
        }
    }

    @Override // unnamed.Config2
    public final boolean isEnabled() {
        // Reports true while any thread holds the lock, not only the caller.
        return this.lock.isLocked();
    }

    @Override // unnamed.Config2
    public final DelayedEventSettings getPolicy() {
        return (DelayedEventSettings) this.store.get();
    }

    @Override // unnamed.Config2
    public final LockHandle getClock() {
        // Blocks until the lock is free, and each call adds one to the reentrant hold count.
        this.lock.lock();
        return new LockHandle(this, 1);
    }

    @Override // unnamed.Config2
    public final long getCreatedTime() {
        return this.clock.getMillis();
    }

    @Override // unnamed.Config2
    public final long getWindowFor(long millis) {
        return millis + this.offset;
    }

    @Override // unnamed.Config2
    public final long getRetryDelay(long startNanos) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        // Returns the elapsed time in microseconds: a start of 1,000,000 ns and a current reading
        // of 3,500,000 ns give 2500.
        return (getMaxRetries() - startNanos) / 1000L;
    }

    @Override // unnamed.Config2
    public final long getBackoff(long millis) {
        // Inverse of getWindowFor: turns epoch millis back into the clock's millis using the same
        // offset.
        return millis - this.offset;
    }

    @Override // unnamed.Config2
    public final long getMaxRetries() {
        return this.clock.getNanos();
    }
}
