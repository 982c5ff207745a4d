/*
 * Field-less action: every EmptyAction equals every other, all hash to 0, and toString delegates
 * with an empty value array.
 */
package unnamed;

public final class EmptyAction extends AbstractValue implements CaptionAction {
    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        if (obj instanceof EmptyAction) {
            isEqual = true;
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // A constant 0 keeps hashing consistent with equals, since all instances are equal.
        return 0;
    }

    @Override
    public final String toString() {
        return SharedHelpers.arrayTypeName(new Object[0], EmptyAction.class);
    }
}
