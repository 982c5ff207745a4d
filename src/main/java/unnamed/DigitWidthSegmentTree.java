package unnamed;

import java.util.Arrays;

/**
 * Segment tree over the widths of the digits 0-9: the leaves sit at indices 16 to 25 and every
 * inner node holds the largest width below it.
 */
public final class DigitWidthSegmentTree {

    /**
     * Holds 32 entries with the root at index 1. Index 0 is never written by create and stays 0.
     */
    public final float[] segments;

    public DigitWidthSegmentTree() {
        throw null;
    }

    public DigitWidthSegmentTree(float[] segments) {
        // The array is stored as given, not copied.
        this.segments = segments;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof DigitWidthSegmentTree) {
            DigitWidthSegmentTree other = (DigitWidthSegmentTree) o;
            float[] segments = this.segments;
            boolean sameType = other instanceof DigitWidthSegmentTree;
            // Compares contents, so trees built from equal widths are equal.
            result = Arrays.equals(segments, other.segments);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.segments) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "DigitWidthSegmentTree{segmentTree=" + Arrays.toString(this.segments) + "}";
    }
}
