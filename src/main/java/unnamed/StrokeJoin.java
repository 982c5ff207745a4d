/*
 * Defines the protobuf-lite stroke join enum with wire numbers 0 to 3, accepted by
 * EnumRangeChecker selector 2; getNumber and toString both expose the stored number, such as 2 for
 * ROUND.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum StrokeJoin implements Internal.EnumLite {
    PAINT_STYLE_STROKE_JOIN_UNSPECIFIED(0),
    PAINT_STYLE_STROKE_JOIN_MITER(1),
    PAINT_STYLE_STROKE_JOIN_ROUND(2),
    PAINT_STYLE_STROKE_JOIN_BEVEL(3);
    
    public final int number;

    StrokeJoin(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
