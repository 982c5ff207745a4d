/*
 * Maps horizontal alignment numbers to enum constants and back; forNumber checks each of the four
 * constants in turn.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum AlignmentInput implements Internal.EnumLite {
    ALIGN_HORIZONTAL_UNSPECIFIED(0),
    ALIGN_LEFT(1),
    ALIGN_RIGHT(2),
    ALIGN_CENTER(3);

    public final int number;

    AlignmentInput(int number) {
        this.number = number;
    }

    public static AlignmentInput forNumber(int number) {
        for (AlignmentInput constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // A number no constant holds, such as 7, returns null rather than throwing, so callers
        // must check for it.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
