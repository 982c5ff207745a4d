/*
 * Holds two ints as a value with field-wise equality, so it works as a hash key.
 */
package unnamed;

import java.util.Objects;

public final class IntPair {
    public final int first, second;

    public IntPair(int a, int b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IntPair
                && first == ((IntPair) obj).first
                && second == ((IntPair) obj).second);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes both ints into a fresh array on every call.
        return Objects.hash(first, second);
    }
}
