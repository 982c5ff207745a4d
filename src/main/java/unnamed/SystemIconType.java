/*
 * Maps protobuf wire numbers to enum constants: forNumber scans every constant for a match, and
 * getNumber returns the stored number.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum SystemIconType implements Internal.EnumLite {
    DEFAULT_VALUE(0);

    public final int number;

    SystemIconType(int number) {
        this.number = number;
    }

    public static SystemIconType forNumber(int number) {
        for (SystemIconType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Any number other than 0 gives null rather than an exception, so callers must check the
        // result.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
