/*
 * Single-constant enum for the protobuf lite runtime, linking wire number 0 to
 * TEXT_FONT_WIDTH_NORMAL in both directions.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum TextFontWidth implements Internal.EnumLite {
    TEXT_FONT_WIDTH_NORMAL(0);

    public final int number;

    TextFontWidth(int number) {
        this.number = number;
    }

    /**
     * Scans values() in order; every number except 0 finds no constant and yields null.
     */
    public static TextFontWidth forNumber(int number) {
        for (TextFontWidth constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
