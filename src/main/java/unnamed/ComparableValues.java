/*
 * Immutable pair of ints, compared and hashed by both values together.
 */
package unnamed;

public final class ComparableValues {
    public final int first;
    public final int second;

    public ComparableValues(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        return (this == other) || ((other instanceof ComparableValues) &&
                this.first == ((ComparableValues) other).first &&
                this.second == ((ComparableValues) other).second);
    }

    @Override
    public final int hashCode() {
        // Example: (1, 2) hashes to 1*31+2 = 33, the same as (0, 33). Such collisions are harmless
        // because equals still checks both fields.
        return this.first * 31 + this.second;
    }

    @Override
    public final String toString() {
        return "ComparableValues(first=" + this.first + ", second=" + this.second + ")";
    }
}
