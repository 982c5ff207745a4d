/*
 * An immutable text value with a type. Equality, hashing and toString all use the derived display
 * text.
 */
package unnamed;
import com.google.common.base.Optional;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TextSpan implements Comparable {
    private static final int TYPE_ELLIPSIS = 33;
    public final int[] offsets;
    public final int type;
    public final int lineCount;
    public final Optional formatter;
    private final String displayText;
    private final String rawText;

    static {
        ValidationHelper.checkAll(786, 787, 788, 789, 790);
        Pattern.compile("&nbsp;", Pattern.LITERAL);
        Pattern.compile("<[^>]*>");
    }

    public TextSpan(String rawText, int type) {
        // getClass throws NullPointerException when the text is null.
        rawText.getClass();
        this.rawText = rawText;
        this.type = type;
        this.lineCount = 2;
        this.offsets = new int[0];
        // Type 33 swaps in a fixed ellipsis text, so two type-33 spans are equal whatever their
        // raw text. Every other type shows its raw text unchanged.
        this.displayText = type == TYPE_ELLIPSIS ? "\u2026 null" : rawText;
        ValueList defaultValues = ValueList.DEFAULT_INSTANCE;
        this.formatter = Optional.absent();
    }

    @Override
    public final int compareTo(Object other) {
        TextSpan span = (TextSpan) other;
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if ((object instanceof TextSpan)) {
            TextSpan other = (TextSpan) object;
            if (this.type == other.type) {
                // Equality uses type and display text, and hashCode uses display text.
                return TextUtils.equals(this.displayText, other.displayText);
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Two spans of different types with the same text share a hash but are unequal, which
        // hashing allows.
        return this.displayText.hashCode();
    }

    @Override
    public final String toString() {
        return this.displayText;
    }
}
