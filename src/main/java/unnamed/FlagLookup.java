/*
 * Maps deletion-status wire numbers to constants and back: forNumber scans values() for a match,
 * and getNumber returns the stored number.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum FlagLookup implements Internal.EnumLite {
    DELETION_STATUS_UNKNOWN(0),
    DELETED(1);

    public final int number;

    FlagLookup(int number) {
        this.number = number;
    }

    public static FlagLookup forNumber(int number) {
        for (FlagLookup constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Unmatched numbers, such as 2, give null, not a default constant.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
