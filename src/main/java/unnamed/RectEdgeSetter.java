package unnamed;

import android.graphics.RectF;

public final class RectEdgeSetter {
    /**
     * Writes the edge value into left when isLeft is true, otherwise into right; other fields stay
     * untouched.
     */
    public static void setRectEdge(final boolean isLeft, final float edge, final RectF rectF) {
        if (isLeft) {
            rectF.left = edge;
            return;
        }
        rectF.right = edge;
    }
}
