/*
 * Gives keyed events equality and hash by their URI string alone, so instances of different UriKey
 * subclasses with the same URI are equal.
 */
package unnamed;

import java.util.Objects;

public abstract class UriKey implements Keyed {
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (obj instanceof UriKey) {
            UriKey other = (UriKey) obj;
            // A null URI on this side throws NullPointerException here, while hashCode accepts a
            // null URI.
            result = getUri().equals(other.getUri());
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(getUri());
    }

    public abstract String getUri();
}
