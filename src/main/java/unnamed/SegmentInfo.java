/*
 * An immutable value holding an id, its segment strings and three long timings, with equality over
 * all five fields.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;

public final class SegmentInfo {
    public final String id;
    public final long startMs;
    public final String[] segments;
    public final long durationMs;
    public final long expiresMs;

    public SegmentInfo(String id, long startMs, String[] segments, long durationMs, long expiresMs) {
        // getClass throws NullPointerException for a null id or a null array, and the array is
        // kept as given rather than copied.
        id.getClass();
        this.id = id;
        this.startMs = startMs;
        segments.getClass();
        this.segments = segments;
        this.durationMs = durationMs;
        this.expiresMs = expiresMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SegmentInfo) {
            SegmentInfo other = (SegmentInfo) obj;
            return Objects.equals(id, other.id) && startMs == other.startMs && durationMs == other.durationMs && Arrays.equals(segments, other.segments) && expiresMs == other.expiresMs;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Leaves segments out of the hash, which stays consistent because equal objects always
        // have equal id and timings.
        return Objects.hash(id, Long.valueOf(startMs), Long.valueOf(durationMs), Long.valueOf(expiresMs));
    }
}
