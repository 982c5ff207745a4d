/*
 * Enumerates line styles for text decorations, from solid through wavy, as protobuf lite enum
 * values numbered 0 to 5.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum TextDecorationStyle implements Internal.EnumLite {
    TEXT_DECORATION_STYLE_UNSPECIFIED(0),
    TEXT_DECORATION_STYLE_SOLID(1),
    TEXT_DECORATION_STYLE_DOUBLE(2),
    TEXT_DECORATION_STYLE_DOTTED(3),
    TEXT_DECORATION_STYLE_DASHED(4),
    TEXT_DECORATION_STYLE_WAVY(5),
    ;

    public final int number;

    TextDecorationStyle(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        // Yields the number as text, so WAVY prints "5".
        return Integer.toString(getNumber());
    }
}
