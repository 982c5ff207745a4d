/*
 * Font weight choices as protobuf lite enum constants numbered 0 to 3, plus an UNRECOGNIZED
 * constant holding -1.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum FontWeight implements Internal.EnumLite {
    FONT_WEIGHT_UNSPECIFIED(0),
    FONT_WEIGHT_THIN(1),
    FONT_WEIGHT_NORMAL(2),
    FONT_WEIGHT_BOLD(3),
    UNRECOGNIZED(-1);

    private final int number;

    FontWeight(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this == FontWeight.UNRECOGNIZED ? ProtoEnumUtil.unrecognizedNumber() : this.number;
    }

    @Override
    public final String toString() {
        // Prints the stored number, so UNRECOGNIZED shows -1 whatever getNumber returns.
        return Integer.toString(this.number);
    }
}
