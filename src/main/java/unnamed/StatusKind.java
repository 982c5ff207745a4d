/*
 * Maps wire numbers to constants; the single constant UNKNOWN carries 0.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum StatusKind implements Internal.EnumLite {
    UNKNOWN(0);

    public final int number;

    StatusKind(int number) {
        this.number = number;
    }

    public static StatusKind forNumber(int number) {
        for (StatusKind constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Numbers with no constant give null, so forNumber(3) returns null while forNumber(0)
        // returns UNKNOWN.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
