/*
 * Stores a size in dp plus pixel values computed once at construction from the system display
 * density, rounded to the nearest int. Equality, hash and text use only the dp values. Two sizes
 * built under different densities therefore compare equal even when their pixels differ.
 */
package unnamed;
import kotlin.math.MathKt;

import android.content.res.Resources;

public final class WidgetSize {
    private final float widthDp;
    private final float heightDp;
    public final int widthPx;
    public final int heightPx;

    public WidgetSize(float widthDp, float heightDp) {

        this.widthDp = widthDp;
        this.heightDp = heightDp;
        // Worked example: at density 2.625, 100 dp is 262.5, which rounds to 263 px.
        this.widthPx = MathKt.roundToInt(widthDp * Resources.getSystem().getDisplayMetrics().density);
        this.heightPx = MathKt.roundToInt(heightDp * Resources.getSystem().getDisplayMetrics().density);
    }

    public final boolean equals(Object o) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hashCode.
        return this == o || (o instanceof WidgetSize && Float.compare(widthDp, ((WidgetSize) o).widthDp) == 0 && Float.compare(this.heightDp, ((WidgetSize) o).heightDp) == 0);
    }

    public final int hashCode() {
        return (31 * Float.floatToIntBits(this.widthDp)) + Float.floatToIntBits(this.heightDp);
    }

    public final String toString() {
        float f = widthDp;
        float f2 = heightDp;
        StringBuilder sb = new StringBuilder("WidgetSize(widthDp=");
        sb.append(f);
        sb.append(", heightDp=");
        sb.append(f2);
        sb.append(")");
        return sb.toString();
    }
}
