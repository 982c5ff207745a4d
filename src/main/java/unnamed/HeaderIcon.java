/*
 * Maps protobuf lite enum wire numbers to constants: forNumber scans all values and returns the
 * first constant whose number matches.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum HeaderIcon implements Internal.EnumLite {
    UNKNOWN(0);

    public final int number;

    HeaderIcon(int number) {
        this.number = number;
    }

    public static HeaderIcon forNumber(int number) {
        for (HeaderIcon constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Any number but 0 reaches here and yields null, so callers must check the result.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
