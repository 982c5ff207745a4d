/*
 * Immutable key that combines any value with two ints, position and kind, for use in hashed
 * collections; two keys are equal only when all three parts match.
 */
package unnamed;

public final class CompositeKey {
    private final Object value;
    private final int position;
    private final int kind;

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return equal;
        } else {
            boolean result;
            if (obj instanceof CompositeKey) {
                CompositeKey that = (CompositeKey) obj;
                if (this.kind == that.kind) {
                    Object value = this.value;
                    // Null-safe value comparison: two null values count as equal.
                    if ((value != null ? value.equals(that.value) : that.value == null) && this.position == that.position) {
                        result = equal;
                        return result;
                    }
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public final int hashCode() {
        int valueHash;
        if (this.value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        // Example: position 2, kind 3 and a null value give 2*31+3+0 = 65; the sum wraps on int
        // overflow.
        return this.position * 31 + this.kind + valueHash;
    }

    public CompositeKey(Object value, int position, int kind) {
        this.value = value;
        this.position = position;
        this.kind = kind;
    }
}
