package unnamed;

import java.security.GeneralSecurityException;

/**
 * A registered primitive constructor: the key class and primitive class it serves, and the creator
 * that turns such a key into the primitive.
 */
public final class PrimitiveConstructorEntry {
    public final Class keyClass;
    public final Class primitiveClass;
    private final PrimitiveCreator creator;

    public PrimitiveConstructorEntry(Class keyClass, Class primitiveClass, PrimitiveCreator creator) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.creator = creator;
    }

    public final Object constructPrimitive(Key2 key) throws GeneralSecurityException {
        return this.creator.createPrimitive(key);
    }
}
