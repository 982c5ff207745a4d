/*
 * Shows another drawable inside a fixed padded box. create clamps every argument to at least 0,
 * keeps the content rectangle for the wrapped drawable, and gives this drawable bounds enlarged by
 * all four paddings. draw shifts the canvas by the left and top padding and draws the wrapped
 * drawable at content size, so right and bottom padding only add empty space.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class PaddedDrawable extends Drawable {
    private final Rect bounds;
    private Drawable drawable;
    private final int insetLeft;
    private final int insetTop;

    private PaddedDrawable(Rect bounds, int insetLeft, int insetTop) {
        this.bounds = bounds;
        this.insetLeft = insetLeft;
        this.insetTop = insetTop;
    }

    /**
     * Example: create(20, 10, 4, 2, 4, 2) gives content 0,0,20,10 and bounds 0,0,28,14, with the
     * content drawn at (4, 2).
     */
    static PaddedDrawable create(int width, int height, int left, int top, int right, int bottom) {
        int maxWidth = Math.max(width, 0);
        int maxHeight = Math.max(height, 0);
        int maxLeft = Math.max(left, 0);
        int maxTop = Math.max(top, 0);
        int maxRight = Math.max(right, 0);
        int maxBottom = Math.max(bottom, 0);

        Rect rect = new Rect(0, 0, maxWidth, maxHeight);
        Rect rect1 = new Rect(0, 0, maxWidth + maxLeft + maxRight, maxHeight + maxTop + maxBottom);
        PaddedDrawable paddedDrawable = new PaddedDrawable(rect, maxLeft, maxTop);
        paddedDrawable.setBounds(rect1);
        return paddedDrawable;
    }

    public final void setWrappedDrawable(Drawable drawable) {
        this.drawable = drawable;
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            canvas.save();
            canvas.translate((float) this.insetLeft, (float) this.insetTop);
            drawable.setBounds(this.bounds);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public final int getOpacity() {
        return 0;
    }

    @Override
    public final void setAlpha(int alpha) {}
}
