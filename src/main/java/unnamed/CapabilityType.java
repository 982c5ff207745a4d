/*
 * Protobuf lite enum with one constant, numbered 0. forNumber scans values() and returns null for
 * any other number, so callers must check the result.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum CapabilityType implements Internal.EnumLite {
    ACTIVE_DEVICE_CAPABILITY_UNSPECIFIED(0);

    public final int number;

    CapabilityType(int number) {
        this.number = number;
    }

    public static CapabilityType forNumber(int number) {
        for (CapabilityType constant : values()) {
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
