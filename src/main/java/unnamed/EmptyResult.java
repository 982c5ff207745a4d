/*
 * Result variant with no value: every instance equals every other instance, and all share hash
 * code 0 to match.
 */
package unnamed;

public final class EmptyResult extends AbstractValue implements Result {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyResult;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return SharedHelpers.arrayTypeName(new Object[0], EmptyResult.class);
    }
}
