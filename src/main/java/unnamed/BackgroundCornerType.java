/*
 * Maps each background corner style to the protobuf wire number it is stored as, and exposes that
 * number through getNumber for lite message code.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum BackgroundCornerType implements Internal.EnumLite {
    BACKGROUND_CORNER_TYPE_UNSPECIFIED(0),
    /**
     * <code>BACKGROUND_CORNER_TYPE_ALL_CORNERS_ROUNDED = 1;</code>
     */
    BACKGROUND_CORNER_TYPE_ALL_CORNERS_ROUNDED(1),
    /**
     * <code>BACKGROUND_CORNER_TYPE_SHARP_INNER_CORNERS = 2;</code>
     */
    BACKGROUND_CORNER_TYPE_SHARP_INNER_CORNERS(2),
    ;

    public final int number;

    BackgroundCornerType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        // Prints the wire number instead of the constant name, so ALL_CORNERS_ROUNDED shows as
        // "1".
        return Integer.toString(getNumber());
    }
}
