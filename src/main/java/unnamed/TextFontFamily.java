/*
 * Single-constant enum for the protobuf lite runtime, linking wire number 0 to
 * TEXT_FONT_FAMILY_UNSPECIFIED in both directions.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum TextFontFamily implements Internal.EnumLite {
    TEXT_FONT_FAMILY_UNSPECIFIED(0);

    public final int number;

    TextFontFamily(int number) {
        this.number = number;
    }

    /**
     * Scans values() in order; every number except 0 finds no constant and yields null.
     */
    public static TextFontFamily forNumber(int number) {
        for (TextFontFamily constant : values()) {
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
