/*
 * Protobuf lite enum of six caption modes, numbered 0 to 5. getNumber and forNumber map between
 * constant and number.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum CaptionMode implements Internal.EnumLite {
    UNKNOWN(0),
    ON(1),
    OFF(2),
    ON_WEAK(3),
    OFF_WEAK(4),
    FORCED_ON(5);

    public final int number;

    CaptionMode(int number) {
        this.number = number;
    }

    public static CaptionMode forNumber(int number) {
        for (CaptionMode constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Any other number, such as 6 or -1, gives null.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
