/*
 * Lists four feature availability states, each with a fixed protobuf enum number from 0 to 3, and
 * converts between numbers and constants.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum FeatureAvailability
        implements Internal.EnumLite {
    FEATURE_AVAILABILITY_UNKNOWN(0),

    /**
     * 该特性可用
     */
    FEATURE_AVAILABILITY_ALLOWED(1),

    /**
     * 该特性被阻止
     */
    FEATURE_AVAILABILITY_BLOCKED(2),

    /**
     * 缺少必要的Entitlement
     */
    FEATURE_AVAILABILITY_MISSING_ENTITLEMENTS(3),;

    private final int number;

    private FeatureAvailability(int value) {
        this.number = value;
    }

    /**
     * Maps 0 to 3 to their constants and returns null for any other number, such as 4 or -1, so
     * callers must check for null.
     */
    public static FeatureAvailability forNumber(int i) {
        if (i == 0) {
            return FEATURE_AVAILABILITY_UNKNOWN;
        } else if (i == 1) {
            return FEATURE_AVAILABILITY_ALLOWED;
        } else if (i == 2) {
            return FEATURE_AVAILABILITY_BLOCKED;
        } else if (i != 3) {
            return null;
        } else {
            return FEATURE_AVAILABILITY_MISSING_ENTITLEMENTS;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Prints the number, not the name: FEATURE_AVAILABILITY_BLOCKED gives "2".
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
