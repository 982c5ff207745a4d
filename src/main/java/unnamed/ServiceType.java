/*
 * A protobuf lite enum with one constant; forNumber maps a wire number back to its constant by
 * scanning values().
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ServiceType implements Internal.EnumLite {
    REGISTERED_GAIA_SERVICES_UNSPECIFIED(0);

    public final int number;

    ServiceType(int number) {
        this.number = number;
    }

    public static ServiceType forNumber(int number) {
        for (ServiceType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Every number other than 0, such as 3, gets null, so callers must handle null.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
