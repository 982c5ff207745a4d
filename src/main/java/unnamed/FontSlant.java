/*
 * Font slant choices as protobuf lite enum constants numbered 0 to 2, plus an UNRECOGNIZED
 * constant holding -1.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum FontSlant implements Internal.EnumLite {
    FONT_SLANT_UNSPECIFIED(0),
    FONT_SLANT_UPRIGHT(1),
    FONT_SLANT_ITALIC(2),
    UNRECOGNIZED(-1);

    private final int number;

    FontSlant(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED defers to ProtoEnumUtil instead of returning its stored -1.
        return this == FontSlant.UNRECOGNIZED ? ProtoEnumUtil.unrecognizedNumber() : this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
