/*
 * Gives subclasses equality and hashing based only on the string from getKey, so keys of different
 * subclasses with equal strings are equal and share a hash.
 */
package unnamed;

import java.util.Objects;

/**
 * A public string identity key.
 */
public abstract class StringIdentityKey implements Keyed {
    public abstract String getKey();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof StringIdentityKey) {
            final StringIdentityKey other = (StringIdentityKey) obj;
            return (getKey().equals(other.getKey()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (Objects.hashCode(getKey()));
    }
}
