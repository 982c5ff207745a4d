/*
 * Single-constant enum for the protobuf lite runtime, linking wire number 0 to
 * TEXT_FONT_WEIGHT_NORMAL in both directions.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum TextFontWeight implements Internal.EnumLite {
    TEXT_FONT_WEIGHT_NORMAL(0);

    public final int number;

    TextFontWeight(int number) {
        this.number = number;
    }

    /**
     * Scans values() in order; every number except 0 finds no constant and yields null.
     */
    public static TextFontWeight forNumber(int number) {
        for (TextFontWeight constant : values()) {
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
