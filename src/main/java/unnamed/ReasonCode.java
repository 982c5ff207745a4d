/*
 * Gives protobuf lite an enum whose single constant carries wire number 0.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ReasonCode implements Internal.EnumLite {
    UNKNOWN(0);

    public final int number;

    ReasonCode(int number) {
        this.number = number;
    }

    /**
     * Scans values() linearly; any number other than 0 finds no constant and yields null, which
     * callers must handle.
     */
    public static ReasonCode forNumber(int number) {
        for (ReasonCode constant : values()) {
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
