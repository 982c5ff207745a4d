/*
 * Defines the protobuf-lite font width enum, pairing each constant with its wire number 0 to 9.
 * EnumRangeChecker selector 1 accepts exactly these numbers, and toString yields the number
 * itself, such as "2" for FONT_STYLE_WIDTH_EXPANDED.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum FontStyleWidth implements Internal.EnumLite {
    FONT_STYLE_WIDTH_UNSPECIFIED(0),
    FONT_STYLE_WIDTH_NORMAL(1),
    FONT_STYLE_WIDTH_EXPANDED(2),
    FONT_STYLE_WIDTH_ULTRA_CONDENSED(3),
    FONT_STYLE_WIDTH_EXTRA_CONDENSED(4),
    FONT_STYLE_WIDTH_CONDENSED(5),
    FONT_STYLE_WIDTH_SEMI_CONDENSED(6),
    FONT_STYLE_WIDTH_SEMI_EXPANDED(7),
    FONT_STYLE_WIDTH_EXTRA_EXPANDED(8),
    FONT_STYLE_WIDTH_ULTRA_EXPANDED(9);

    public final int number;

    FontStyleWidth(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
