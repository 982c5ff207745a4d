/*
 * Map key pairing a key class with a primitive class; ObjectPair.getPrimitive builds one to find
 * the constructor for a key.
 */
package unnamed;

import java.util.Objects;

public final class PrimitiveConstructorKey {

    private final Class keyClass;
    private final Class primitiveClass;

    public PrimitiveConstructorKey(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    public final boolean equals(Object object) {
        boolean result = false;
        // Equality needs the same type and equal key and primitive classes, which matches
        // hashCode. toString gives, for example, "Foo with primitive type: Bar".
        if (object instanceof PrimitiveConstructorKey) {
            if (((PrimitiveConstructorKey) object).keyClass.equals(this.keyClass) && ((PrimitiveConstructorKey) object).primitiveClass.equals(this.primitiveClass)) {
                result = true;
            }
        }
        return result;
    }

    public final int hashCode() {
        return Objects.hash(this.keyClass, this.primitiveClass);
    }

    public final String toString() {
        return this.keyClass.getSimpleName() + " with primitive type: " + this.primitiveClass.getSimpleName();
    }
}
