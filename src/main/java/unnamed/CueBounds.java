/*
 * Immutable start and end pair in milliseconds with value equality, which CueRange uses to read
 * and replace its endpoint positions. The static of factory rejects a start after the end, while
 * the public constructor accepts any pair.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class CueBounds {
    public final long startMillis;
    public final long endMillis;

    public CueBounds(final long startTimeMs, final long endTimeMs) {
        this.startMillis = startTimeMs;
        this.endMillis = endTimeMs;
    }

    public static CueBounds of(final long startTimeMs, final long endTimeMs) {
        Preconditions.checkArgument(startTimeMs <= endTimeMs);
        return new CueBounds(startTimeMs, endTimeMs);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CueBounds)) {
            return false;
        }

        final CueBounds other = (CueBounds) obj;
        if (this.startMillis != other.startMillis) return false;
        if (this.endMillis != other.endMillis) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        final long end = this.endMillis;
        final long start = this.startMillis;
        // Folds the high and low halves of each long into an int and combines the two, so bounds
        // that are equal under equals always hash alike.
        return ((int) (start >>> 32 ^ start) ^ 0xf4243) * 1000003 ^ (int) (end >>> 32 ^ end);
    }

    @Override
    public final String toString() {
        return "Bounds{startMillis=" + this.startMillis + ", endMillis=" + this.endMillis + "}";
    }

    public CueBounds() {
        throw null;
    }
}
