/*
 * Maps protobuf enum wire numbers to constants: forNumber scans the constants for a matching
 * number, and getNumber returns the one stored in each constant.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum SessionKind implements Internal.EnumLite {
    UNSUPPORTED(0);

    public final int number;

    SessionKind(int number) {
        this.number = number;
    }

    public static SessionKind forNumber(int number) {
        for (SessionKind constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Any number with no matching constant yields null rather than throwing, so callers must
        // check for null.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
