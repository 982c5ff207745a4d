/*
 * Maps each auth case to the number it carries as a protobuf lite enum, and maps numbers back to
 * constants through forNumber.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum AuthCase implements Internal.EnumLite {
    AUTH_CASE_ENUMS_UNKNOWN(0),
    AUTH_CASE_ENUMS_CHILD_TO_PARENT_AUTH(1);

    public final int number;

    AuthCase(int number) {
        this.number = number;
    }

    public static AuthCase forNumber(int number) {
        for (AuthCase constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // A number with no match gives null rather than an exception; forNumber(1) finds
        // CHILD_TO_PARENT_AUTH, while forNumber(2) returns null.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
