/*
 * Mutable interval ordered by start and then by end; the second constructor argument is stored as
 * end. equals, hashCode and compareTo all use both fields, so changing either field while the
 * object is in a hash or sorted collection breaks lookups there.
 */
package unnamed;

import java.util.Objects;

public final class Span3 implements Comparable {
    public long start;
    public long end;

    public Span3(long start, long length) {
        this.start = start;
        this.end = length;
    }

    public final boolean overlaps(Span3 other) {
        if (other == null) {
            return false;
        }

        // Only this end is compared with the other start, which decides overlap for spans taken in
        // ascending start order; touching spans count, so [0, 10] and [10, 20] give true.
        return this.end >= other.start;
    }

    @Override
    public final int compareTo(Object other) {
        Span3 otherSpan = (Span3) other;

        long thisStart = this.start;
        long otherStart = otherSpan.start;

        int startCompare = Long.compare(thisStart, otherStart);
        if (startCompare == 0) {
            long thisEnd = this.end;
            long otherEnd = otherSpan.end;
            startCompare = Long.compare(thisEnd, otherEnd);
        }
        return startCompare;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Span3) {
            Span3 otherSpan = (Span3) other;

            long thisStart = this.start;
            long otherStart = otherSpan.start;

            return thisStart == otherStart && this.end == otherSpan.end;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long startVal = this.start;
        long endVal = this.end;
        return Objects.hash(startVal, endVal);
    }
}
