/*
 * Protobuf enum of reel navigation reasons; forNumber and getNumber convert between the constant
 * and its wire number.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ReelNavigationReason implements Internal.EnumLite {
    REEL_NAVIGATION_REASON_UNKNOWN(0);

    public final int number;

    ReelNavigationReason(int number) {
        this.number = number;
    }

    /**
     * Only 0 matches a constant; any other number returns null, which callers must handle.
     */
    public static ReelNavigationReason forNumber(int number) {
        for (ReelNavigationReason constant : values()) {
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
