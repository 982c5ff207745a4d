/*
 * Lists effect subpackage ids, each with the number that protobuf lite reads through getNumber.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum EffectSubpackageId implements Internal.EnumLite {
    EFFECT_SUBPACKAGE_ID_UNSPECIFIED(0),
    EFFECT_SUBPACKAGE_ID_EXPRESSIVE(1),
    EFFECT_SUBPACKAGE_ID_PRESET(2);

    public final int number;

    EffectSubpackageId(int number) {
        this.number = number;
    }

    /**
     * Scans values() in order and returns null, not an exception, for a number no constant
     * carries, such as 3, so callers must handle null.
     */
    public static EffectSubpackageId forNumber(int number) {
        for (EffectSubpackageId constant : values()) {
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
