/*
 * Keeps four event counters, for ticks, flushes, resets and recorded durations, each incremented
 * under one shared private lock, so concurrent callers never lose an update.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

public final class SyncCounters {
    /**
     * A private lock object rather than this, so outside code synchronizing on the instance cannot
     * block the counters.
     */
    private final Object lock;
    private int eventCount;
    private int flushCount;
    private int resetCount;
    private int tickCount;

    public SyncCounters() {
        lock = new Object();
        eventCount = 0;
        tickCount = 0;
        this.flushCount = 0;
        resetCount = 0;
        // Result is not kept.
        Optional.empty();
    }

    public final void countTick() {
        Object obj = lock;
        synchronized (obj) {
            tickCount++;
        }
    }

    public final void countFlush() {
        Object obj = lock;
        synchronized (obj) {
            flushCount++;
        }
    }

    public final void countReset() {
        Object obj = lock;
        synchronized (obj) {
            resetCount++;
        }
    }

    /**
     * Only eventCount changes; the duration itself is not stored.
     */
    public final void recordDuration(Duration duration) {
        Object obj = lock;
        synchronized (obj) {
            eventCount++;
            // Result is not kept; throws if duration is null.
            Optional.of(duration);
        }
    }
}
