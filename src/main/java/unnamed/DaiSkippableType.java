/*
 * Protobuf lite enum with a single constant, number 0, which getNumber reports.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum DaiSkippableType implements Internal.EnumLite {
    DAI_SKIPPABLE_TYPE_UNKNOWN(0);

    public final int number;

    DaiSkippableType(int number) {
        this.number = number;
    }

    public static DaiSkippableType forNumber(int number) {
        for (DaiSkippableType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Any number other than 0 matches no constant and yields null, so callers must handle null
        // rather than expect a fallback.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
