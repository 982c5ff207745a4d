/*
 * Value key made of two classes, compared on both and hashed with Objects.hash, so equal pairs
 * land in the same map slot.
 */
package unnamed;

import java.util.Objects;

public final class PrimitiveConstructorId {

    private final Class firstClass;
    private final Class secondClass;

    public PrimitiveConstructorId(Class firstClass, Class secondClass) {
        this.firstClass = firstClass;
        this.secondClass = secondClass;
    }

    public final boolean equals(Object other) {
        boolean result = false;
        // Only another PrimitiveConstructorId can be equal, never a PrimitiveConstructorKey with
        // the same classes. A null class in the other instance throws NullPointerException.
        if (other instanceof PrimitiveConstructorId) {
            PrimitiveConstructorId otherPair = (PrimitiveConstructorId)other;
            if (otherPair.firstClass.equals(this.firstClass) && otherPair.secondClass.equals(this.secondClass)) {
                result = true;
            }
        }
        return result;
    }

    public final int hashCode() {
        return Objects.hash(this.firstClass, this.secondClass);
    }

    public final String toString() {
        return this.firstClass.getSimpleName() + " with primitive type: " + this.secondClass.getSimpleName();
    }
}
