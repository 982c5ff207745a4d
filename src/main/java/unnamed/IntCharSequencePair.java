/*
 * Pairs an int index with a CharSequence label under value equality that compares labels by their
 * text, so a String and a StringBuilder holding the same characters count as equal.
 */
package unnamed;

import java.util.Arrays;

public final class IntCharSequencePair {
    public final int index;
    public final CharSequence label;

    public IntCharSequencePair(int i, CharSequence charSequence) {
        this.index = i;
        this.label = charSequence;
    }

    /**
     * Converting to String lets labels of different CharSequence types compare and hash alike; a
     * null label stays null.
     */
    private static String toStringOrNull(CharSequence charSequence) {
        if (charSequence != null) {
            return charSequence.toString();
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntCharSequencePair) {
            IntCharSequencePair intCharSequencePair = (IntCharSequencePair) obj;
            if (this.index == intCharSequencePair.index) {
                CharSequence charSequence = intCharSequencePair.label;
                String stringOrNull = toStringOrNull(this.label);
                String stringOrNull2 = toStringOrNull(charSequence);
                // Two null labels are equal; a null label and a non-null one never are.
                if (stringOrNull != null ? stringOrNull.equals(stringOrNull2) : stringOrNull2 == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same String form that equals compares, so equal pairs always get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.index), toStringOrNull(this.label)});
    }
}
