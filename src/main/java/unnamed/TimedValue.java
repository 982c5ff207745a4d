/*
 * Immutable holder of a value with start and end times. The constructors differ only in argument
 * order; the String one takes the end before the start.
 */
package unnamed;

public final class TimedValue {
    public final long end;
    public final long start;
    public final Object value;

    public TimedValue(long start, long end, StitchedSegment segment) {
        this.start = start;
        this.end = end;
        this.value = segment;
    }

    public TimedValue(long start, long end, Float value) {
        this.start = start;
        this.end = end;
        this.value = value;
    }

    public TimedValue(Object value, long start, long end) {
        this.value = value;
        this.start = start;
        this.end = end;
    }

    public TimedValue(String videoId, long end, long timestampMs) {
        this.value = videoId;
        this.end = end;
        this.start = timestampMs;
    }
}
