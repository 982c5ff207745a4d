/*
 * Single-constant enum for the protobuf lite runtime, linking wire number 0 to
 * TEXT_FONT_DECORATION_UNSPECIFIED in both directions.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum TextFontDecoration implements Internal.EnumLite {
    TEXT_FONT_DECORATION_UNSPECIFIED(0);

    public final int number;

    TextFontDecoration(int number) {
        this.number = number;
    }

    /**
     * Linear scan over values(); with one constant, any number other than 0 returns null, which
     * callers must expect.
     */
    public static TextFontDecoration forNumber(int number) {
        for (TextFontDecoration constant : values()) {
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
