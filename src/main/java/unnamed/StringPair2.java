/*
 * Immutable pair of two strings with value equality; either string may be null.
 */
package unnamed;

import java.util.Objects;

public final class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(String s, String s2) {
        this.first = s;
        this.second = s2;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal when both fields match under Objects.equals, so two pairs holding nulls in the
        // same places are equal, and the hash comes from the same two fields.
        if (this != object) {
            if (object == null || this.getClass() != object.getClass()) {
                return false;
            }
            StringPair2 stringPair = (StringPair2)object;
            if (!Objects.equals(this.first, stringPair.first) || !Objects.equals(this.second, stringPair.second)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.first, this.second);
    }
}
