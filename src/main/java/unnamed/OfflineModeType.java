/*
 * Maps offline mode types to protobuf enum numbers and back through forNumber and getNumber.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum OfflineModeType implements Internal.EnumLite {
    OFFLINE_TYPE_UNKNOWN(0),
    OFFLINE_NOW(1),
    OFFLINE_MODE_TYPE_AUTO_OFFLINE(2);

    public final int number;

    OfflineModeType(int number) {
        this.number = number;
    }

    /**
     * Scans the constants in order, so forNumber(2) gives OFFLINE_MODE_TYPE_AUTO_OFFLINE, and any
     * number other than 0, 1 or 2 gives null.
     */
    public static OfflineModeType forNumber(int number) {
        for (OfflineModeType constant : values()) {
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
