/*
 * Enum of form factors with wire numbers 0 to 4; getNumber and forNumber convert between a
 * constant and its number for protobuf lite fields.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers as the switch in EnumRangeVerifier gives them.
public enum FormFactor implements Internal.EnumLite {
    UNKNOWN_FORM_FACTOR(0),
    SMALL_FORM_FACTOR(1),
    LARGE_FORM_FACTOR(2),
    AUTOMOTIVE_FORM_FACTOR(3),
    WEARABLE_FORM_FACTOR(4);

    public final int number;

    FormFactor(int number) {
        this.number = number;
    }

    public static FormFactor forNumber(int number) {
        for (FormFactor constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // A number with no constant, such as 7 or -1, gives null rather than a default constant.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
