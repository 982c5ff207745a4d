package unnamed;

import java.util.Objects;

/** A value with a key; equality and hash code follow the key. */
public abstract class KeyedValue implements Keyed {
    /** Return the key for this instance. */
    public abstract String getKey();

    /**
     * Equality depends only on getKey(), so instances of different subclasses with the same key
     * are equal; getKey() must not return null here.
     */
    @Override
    public final boolean equals(Object anObject) {
        if (anObject == this) {
            return true;
        } else if (anObject instanceof KeyedValue) {
            KeyedValue that = (KeyedValue)anObject;
            return this.getKey().equals(that.getKey());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Follows the key so it agrees with equals; a null key hashes to 0.
        return Objects.hashCode(getKey());
    }
}
