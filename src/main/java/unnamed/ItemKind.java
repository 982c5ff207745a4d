/*
 * One enum constant, numbered 0, exposed to protobuf lite through getNumber.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ItemKind implements Internal.EnumLite {
    LATENCY_AD_BREAK_TYPE_PREROLL(0);

    public final int number;

    ItemKind(int number) {
        this.number = number;
    }

    /**
     * Scans values() in order; any number without a constant, e.g. 1, returns null rather than
     * throwing.
     */
    public static ItemKind forNumber(int number) {
        for (ItemKind constant : values()) {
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
