/*
 * Font width choices as protobuf lite enum constants numbered 0 to 2, plus UNRECOGNIZED holding
 * -1.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum FontWidth implements Internal.EnumLite {
    FONT_WIDTH_UNSPECIFIED(0),
    FONT_WIDTH_WIDTH(1),
    FONT_WIDTH_EXPANDED(2),
    UNRECOGNIZED(-1);

    private final int number;

    FontWidth(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED bypasses its field; the others report the number given at
        // construction.
        return this == FontWidth.UNRECOGNIZED ? ProtoEnumUtil.unrecognizedNumber() : this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
