package unnamed;

import java.util.Objects;

/**
 * Value that pairs an IndexPair array of roots with an int array of undeleted item counts.
 */
public final class RootSet extends AbstractValue {
    public final IndexPair[] roots;
    public final int[] undeletedItemCounts;

    public RootSet(IndexPair[] roots, int[] undeletedItemCounts) {
        this.roots = roots;
        this.undeletedItemCounts = undeletedItemCounts;
    }

    @Override
    public final boolean equals(Object o) {
        // Both arrays are compared by reference through Objects.equals, not element by element, so
        // copies with equal contents are unequal.
        return (o instanceof RootSet)
                && Objects.equals(roots, ((RootSet) o).roots)
                && Objects.equals(undeletedItemCounts, ((RootSet) o).undeletedItemCounts);
    }

    @Override
    public final int hashCode() {
        return SharedHelpers.hashCode2(roots, undeletedItemCounts);
    }

    @Override
    public final String toString() {
        // The arrays print in their default type-and-hash form, not as their elements.
        Object[] values = new Object[]{roots, undeletedItemCounts};
        String[] names = "roots;undeletedItemCounts".split(";");
        StringBuilder builder = new StringBuilder("tts[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
