/*
 * Maps protobuf wire numbers to enum constants and back; forNumber scans every constant linearly,
 * and getNumber returns the number given in the constructor.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ModeEnum implements Internal.EnumLite {
    STOREFRONT_GENRE_TYPE_UNSPECIFIED(0);

    public final int number;

    ModeEnum(int number) {
        this.number = number;
    }

    public static ModeEnum forNumber(int number) {
        for (ModeEnum constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Any number other than 0 gives null here, so callers must check the result.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
