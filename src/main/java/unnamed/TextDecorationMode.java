/*
 * Gives each text decoration mode (unspecified, through or gaps) the protobuf wire number it is
 * written as.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum TextDecorationMode implements Internal.EnumLite {
    TEXT_DECORATION_MODE_UNSPECIFIED(0),
    /**
     * <code>TEXT_DECORATION_MODE_THROUGH = 1;</code>
     */
    TEXT_DECORATION_MODE_THROUGH(1),
    /**
     * <code>TEXT_DECORATION_MODE_GAPS = 2;</code>
     */
    TEXT_DECORATION_MODE_GAPS(2),
    ;

    /**
     * Set once by the constructor, so each constant's number never changes.
     */
    public final int number;

    private TextDecorationMode(int number) {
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
