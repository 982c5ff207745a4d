/*
 * Gives subclasses equality and hashing based only on getObject().getId(), so keys of any subclass
 * are equal and hash alike when their objects report equal ids.
 */
package unnamed;

import java.util.Objects;

/**
 * A public object identity key.
 */
public abstract class ObjectIdentityKey implements Keyed {
    public abstract RequestAnimator getObject();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof ObjectIdentityKey) {
            final ObjectIdentityKey other = (ObjectIdentityKey) obj;
            return ((getObject().getId().equals(other.getObject().getId())));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (Objects.hashCode(getObject().getId()));
    }
}
