/*
 * Immutable value holding a start, a start offset, an end and a length, equal to another only when
 * all four match. The hash is computed over the same four values in that order, so equal ranges
 * hash alike.
 */
package unnamed;

import java.util.Objects;

public final class SpanRange {
    public final long start;
    final long startOffsetCopy;
    public final long end;
    public final long length;

    public SpanRange(long start, long startOffset, long end, long length) {
        this.start = start;
        this.startOffsetCopy = startOffset;
        this.end = end;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SpanRange) {
            long lhsStart = this.start;
            SpanRange spanRange = (SpanRange) other;
            long rhsStart = spanRange.start;
            if (lhsStart == rhsStart &&
                    this.startOffsetCopy == spanRange.startOffsetCopy &&
                    this.end == spanRange.end &&
                    this.length == spanRange.length) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Long v0 = this.start;
        Long v1 = this.startOffsetCopy;
        Long v2 = this.end;
        Long v3 = this.length;
        return Objects.hash(v0, v1, v2, v3);
    }
}
