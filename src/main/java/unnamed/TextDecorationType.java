/*
 * Enumerates where a text decoration line is drawn, or none, each with the protobuf number it is
 * encoded as.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum TextDecorationType implements Internal.EnumLite {
    TEXT_DECORATION_TYPE_UNSPECIFIED(0),
    /**
     * An explicit no-decoration is 1, kept apart from unspecified 0.
     */
    TEXT_DECORATION_TYPE_NO_DECORATION(1),
    TEXT_DECORATION_TYPE_UNDERLINE(2),
    TEXT_DECORATION_TYPE_OVERLINE(3),
    TEXT_DECORATION_TYPE_LINE_THROUGH(4),
    ;

    public final int number;

    TextDecorationType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}
