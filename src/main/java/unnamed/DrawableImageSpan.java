/*
 * Image span that centers its drawable on the text's vertical midline instead of resting it on the
 * baseline. getSize reshapes the line's font metrics around that midline so the line is tall
 * enough. draw then translates the canvas to the same midline before drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class DrawableImageSpan extends ImageSpan {
    public DrawableImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // ascent is negative, so the midline is y plus half of ascent plus descent. With y 100,
        // ascent -20, descent 6 and a 24-pixel-high drawable, the top is 100 - 7 - 12 = 81.
        canvas.translate(x, Math.round(y + ((paint.descent() + paint.ascent()) / 2.0f) - (drawable.getBounds().height() / 2.0f)));
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();
        if (fontMetricsInt != null) {
            float centerY = (paint.descent() + paint.ascent()) / 2.0f;
            // Integer halving drops an odd pixel, so a 25-pixel drawable reserves only 24 pixels
            // of line height.
            int halfHeight = bounds.height() / 2;
            fontMetricsInt.ascent = Math.round(centerY - halfHeight);
            fontMetricsInt.descent = Math.round(centerY + halfHeight);
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = fontMetricsInt.descent;
        }
        // The width is the right bound, so any nonzero left bound counts as leading space.
        return bounds.right;
    }
}
