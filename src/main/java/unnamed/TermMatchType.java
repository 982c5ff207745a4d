/*
 * Maps the wire numbers 0, 1 and 2 to constants for the protobuf lite runtime, which reads each
 * constant's number back through getNumber.
 */
package unnamed;
import com.google.protobuf.Internal;

// The on-device search library icing's TermMatchType.Code, with its constants and numbers.
public enum TermMatchType implements Internal.EnumLite {
    UNKNOWN(0),
    EXACT_ONLY(1),
    PREFIX(2);

    public final int number;

    TermMatchType(int number) {
        this.number = number;
    }

    /**
     * Linear scan over values(); an unknown number such as 3 gives null, and isValid reports
     * exactly that case as false.
     */
    public static TermMatchType forNumber(int number) {
        for (TermMatchType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    public static boolean isValid(int number) {
        return forNumber(number) != null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
