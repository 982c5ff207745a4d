/*
 * Wraps a drawable and strokes a line along its bottom edge in a given color and width.
 * onBoundsChange precomputes the line's end points whenever the bounds change, and draw paints the
 * wrapped content first and then the line while lineVisible is true.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

/** Draws a stroke line along one edge of the wrapped drawable. */
public final class StrokeLineDrawable extends DrawableWrapperCompat {
    private final Paint paint = new Paint();
    private final int gravity;
    private int startX;
    private int startY;
    private int endX;
    private int endY;
    public boolean lineVisible;

    public StrokeLineDrawable(Drawable drawable0, int color, int strokeWidth) {
        // A null drawable is replaced with a transparent ColorDrawable, so the wrapper always has
        // content to draw and size against.
        super((drawable0 == null ? new ColorDrawable(0) : drawable0));
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(((float)strokeWidth));
        this.paint.setColor(color);
        this.lineVisible = true;
        // 80 is Gravity.BOTTOM, a vertical gravity, so onBoundsChange takes its bottom-edge path.
        this.gravity = 80;
    }

    @Override
    public void draw(Canvas canvas0) {
        super.draw(canvas0);
        if(this.lineVisible) {
            canvas0.drawLine(this.startX, this.startY, this.endX, this.endY, this.paint);
        }
    }

    @Override
    protected void onBoundsChange(Rect rect0) {
        super.onBoundsChange(rect0);
        // A stroke is centred on its path, so the line is moved half a stroke inside the edge to
        // keep it within the bounds. Example: bottom 100 and stroke 4 give y = floor(100 - 2) =
        // 98, so the stroke covers 96 to 100.
        float strokeWidth = this.paint.getStrokeWidth();
        int gravity = this.gravity;
        if(Gravity.isVertical(gravity)) {
            float bottom = ((float)rect0.bottom);
            int y;
            if(gravity == 80) {
                y = (int) Math.floor(bottom - strokeWidth / 2.0f);
            }
            else {
                y = (int) Math.floor(((float)rect0.top) + strokeWidth / 2.0f);
            }
            this.startX = rect0.left;
            this.startY = y;
            this.endX = rect0.right;
            this.endY = y;
            return;
        }
        float left = ((float)rect0.left);
        float right = ((float)rect0.right);
        int x;
        if(gravity == 3) {
            x = (int) Math.floor(left + strokeWidth / 2.0f);
        }
        else {
            x = (int) Math.floor(right - strokeWidth / 2.0f);
        }
        this.startX = x;
        this.startY = rect0.top;
        this.endX = x;
        this.endY = rect0.bottom;
    }

    @Override
    public void setAlpha(int alpha) {
        // The paint alpha follows, so the line fades together with the wrapped content.
        super.setAlpha(alpha);
        this.paint.setAlpha(alpha);
    }
}
