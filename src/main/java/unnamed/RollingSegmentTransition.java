package unnamed;

import java.util.Optional;

/**
 * Represents a single transitioning segment in a rolling number animation, from a source segment
 * to an optional target.
 */
public final class RollingSegmentTransition {
    public final RollingSegment source;

    /**
     * Must not be null, since equals, hashCode and toString call it.
     */
    public final Optional target;

    public final float maxWidth;

    public RollingSegmentTransition() {
        throw null;
    }

    /**
     * Source must not be null. Target and maxWidth are stored unchecked.
     */
    public RollingSegmentTransition(RollingSegment source, Optional target, float maxWidth) {
        if (source != null) {
            this.source = source;
            this.target = target;
            this.maxWidth = maxWidth;
        } else {
            throw new NullPointerException("Null source");
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof RollingSegmentTransition) {
            RollingSegmentTransition other = (RollingSegmentTransition) o;
            // Equal when source and target are equal and maxWidth matches bit for bit, so 0.0 and
            // -0.0 differ.
            result = this.source.equals(other.source) 
                && this.target.equals(other.target) 
                && Float.floatToIntBits(this.maxWidth) == Float.floatToIntBits(other.maxWidth);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.maxWidth) ^ (this.target.hashCode() ^ (this.source.hashCode() ^ 1000003) * 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        Optional target = this.target;
        return "RollingSegmentTransition{source=" + this.source.toString() + ", target=" + target.toString() + ", maxWidth=" + this.maxWidth + "}";
    }
}
