/*
 * Serves as a value key that combines a typeface, a family name and a style, so that equal
 * combinations compare equal and hash alike.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

final class TypefaceKey {
    private final Typeface typeface;
    private final String familyName;
    private final int style;

    public TypefaceKey(Typeface typeface, String familyName, int style) {
        this.typeface = typeface;
        this.familyName = familyName;
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof TypefaceKey) {
            TypefaceKey k = (TypefaceKey)obj;
            // Objects.equals lets the typeface or the family name be null on both sides and still
            // match.
            if (style == k.style && Objects.equals(typeface, k.typeface) && Objects.equals(familyName, k.familyName)) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the two consistent.
        return Objects.hash(typeface, familyName, style);
    }
}
