/*
 * Defines the protobuf-lite paint style enum with wire numbers 0 to 3, checked by EnumRangeChecker
 * selector 0; toString returns the number as text, such as "1" for PAINT_STYLE_FILL.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum PaintStyle implements Internal.EnumLite {
    PAINT_STYLE_UNSPECIFIED(0),
    PAINT_STYLE_FILL(1),
    PAINT_STYLE_STROKE(2),
    PAINT_STYLE_STROKE_FILL(3);

    public final int number;

    PaintStyle(int i) {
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
