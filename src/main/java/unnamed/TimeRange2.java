/*
 * Immutable closed time range with an inclusive membership test.
 */
package unnamed;

public final class TimeRange2 {
    public final long start;
    public final long end;

    public TimeRange2(long start, long end) {
        super();
        this.start = start;
        this.end = end;
    }

    public final boolean contains(long time) {
        // Both ends count: [10, 20] contains 10 and 20 but not 21.
        return this.start <= time && this.end >= time;
    }

    @Override
    public final String toString() {
        return "[" + this.start + ", " + this.end + "]";
    }
}
