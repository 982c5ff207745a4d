package unnamed;

import java.util.Objects;

/**
 * A pair of two values, equal to another pair with equal left and equal right values. DeepComparator
 * keeps the pairs it is comparing in a set of these to end reference cycles.
 */
public abstract class PairKey {

    public abstract Object getLeft();

    public abstract Object getRight();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PairKey)) {
            return false;
        }
        PairKey other = (PairKey) obj;
        return Objects.equals(getLeft(), other.getLeft()) && Objects.equals(getRight(), other.getRight());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getLeft()) ^ Objects.hashCode(getRight());
    }

    @Override
    public String toString() {
        return "(" + getLeft() + "," + getRight() + ")";
    }
}
