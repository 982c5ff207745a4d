/*
 * Paints a rounded rectangle in one color with a strip of a second color along its left edge, used
 * as a button background. onBoundsChange builds both paths from the bounds, the radius and the
 * strip width. draw paints the full shape first and the strip over it, so it needs the bounds to
 * have been set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

final class BorderDrawable extends Drawable {
    private Path outerPath;
    final float radius;
    private final Paint fillPaint;
    private final Paint outlinePaint;
    final float width;
    private Path innerPath;

    public BorderDrawable(int fillColor, int radius, int width, int borderColor) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved corners of both paths.
        Paint fill = new Paint(1);
        this.fillPaint = fill;
        fill.setColor(fillColor);
        Paint outline = new Paint(1);
        this.outlinePaint = outline;
        outline.setColor(borderColor);
        this.radius = (float) radius;
        this.width = (float) width;
    }

    @Override
    public final void draw(Canvas canvas) {
        // The outline paint covers the whole rounded shape, and the fill strip is drawn second so
        // it sits on top.
        canvas.drawPath(this.outerPath, this.outlinePaint);
        canvas.drawPath(this.innerPath, this.fillPaint);
    }

    @Override
    public final int getOpacity() {
        // -1 is the value of PixelFormat.OPAQUE.
        return -1;
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        RectF outerRect = new RectF((float) bounds.left, (float) bounds.top, (float) bounds.right, (float) bounds.bottom);
        RectF innerRect = new RectF((float) bounds.left, (float) bounds.top, ((float) bounds.left) + this.width, (float) bounds.bottom);
        // Spans from radius to width past the left edge. Once joined to the rounded strip, it
        // squares off the strip's right corners so only its left corners stay rounded. Example:
        // bounds 0..200 by 0..48, radius 8 and width 12 give a round rect over 0..12 plus a square
        // block over 8..12.
        RectF filledRect = new RectF(((float) bounds.left) + this.radius, (float) bounds.top, ((float) bounds.left) + this.width, (float) bounds.bottom);
        Path path = new Path();
        this.innerPath = path;
        path.addRoundRect(innerRect, this.radius, this.radius, Path.Direction.CW);
        Path mask = new Path();
        mask.addRect(filledRect, Path.Direction.CW);
        this.innerPath.op(mask, Path.Op.UNION);
        Path outer = new Path();
        this.outerPath = outer;
        outer.addRoundRect(outerRect, this.radius, this.radius, Path.Direction.CW);
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
