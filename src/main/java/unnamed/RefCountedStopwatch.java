/*
 * Stopwatch that counts nested start/stop calls and measures time since the latest stop, reporting
 * -1 while any start is unmatched.
 */
package unnamed;

public final class RefCountedStopwatch implements Stopwatch {
    private final Clock5 clock;

    /**
     * Number of start calls not yet matched by stop.
     */
    private int activeCount = 0;
    private long startTime = 0;
    public RefCountedStopwatch(Clock5 clock) {
        this.clock = clock;
    }

    public final long elapsedMillis() {
        synchronized (this) {
            if (this.activeCount > 0)
                return -1L;

            return this.clock.getMillis() - this.startTime;
        }
    }

    public final synchronized void stop() {
        this.activeCount = (-1 + this.activeCount);
        // For example, a stop at 1000 ms and a query at 1500 ms give 500.
        this.startTime = this.clock.getMillis();
    }

    public final synchronized void start() {
        this.activeCount = (1 + this.activeCount);
    }
}
