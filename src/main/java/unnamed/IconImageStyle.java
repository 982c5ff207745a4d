/*
 * Protobuf enum of icon image styles with one constant, number 0. forNumber scans values() and
 * returns null for any other number, so callers must handle null.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum IconImageStyle implements Internal.EnumLite {
    ICON_IMAGE_STYLE_DEFAULT(0);

    public final int number;

    IconImageStyle(int number) {
        this.number = number;
    }

    public static IconImageStyle forNumber(int number) {
        for (IconImageStyle constant : values()) {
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
