/*
 * Holds mutable buffer, error, duration and stall counters; reset zeroes only the first three.
 */
package unnamed;

public final class CounterSnapshot2 {
    public int bufferCount = 0;
    public int errorCount = 0;
    public long totalDurationMs = 0;
    public int stallCount = 0;

    public final void reset() {
        this.bufferCount = 0;
        this.errorCount = 0;
        this.totalDurationMs = 0;
    }
}
