/*
 * Non-null string token whose equality, hash and text all come from its value. Subclasses inherit
 * the final equals, so a ScreenToken and a plain Token4 with the same value are equal.
 */
package unnamed;

import java.util.Objects;

public class Token4 {
    public final String value;

    public Token4(String string2) {
        // Null is rejected here, so the other methods read value without checks.
        this.value = Objects.requireNonNull(string2);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Token4) {
            return this.value.equals(((Token4)object).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
