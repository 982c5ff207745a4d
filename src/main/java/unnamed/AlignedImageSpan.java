/*
 * Draws an image span whose drawable can sit on the font bottom, be raised by the font descent, or
 * be centered on the text line, chosen by an integer alignment. Both draw and getSize fill the
 * shared fontMetrics scratch object from the paint before using it. getSize overrides the line
 * metrics only in the centered case.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class AlignedImageSpan extends ImageSpan {
    /**
     * Scratch metrics shared by draw and getSize and overwritten on every call to either.
     */
    private final Paint.FontMetricsInt fontMetrics;
    private final int alignment;

    public AlignedImageSpan(Drawable drawable, int alignment) {
        super(drawable);
        this.fontMetrics = new Paint.FontMetricsInt();
        this.alignment = alignment;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int lineTop, int lineYOffset, int lineBottom, Paint paint) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        Drawable drawable = getDrawable();
        paint.getFontMetricsInt(metrics);
        Rect bounds = drawable.getBounds();
        // The drawable's bottom starts on the font bottom below the baseline passed as
        // lineYOffset. Example: bottom 10, top -40, baseline 100 and drawable height 20 give
        // fontBottom 110. Alignment 4 then puts the top at 110 - (20 + 50) / 2 = 75, so the
        // drawable's center is 85, the middle of the 60..110 font box.
        int lineHeight = metrics.bottom - metrics.top;
        int baseline = lineYOffset + metrics.bottom;
        int drawTop = baseline - bounds.bottom;

        int alignment = this.alignment;
        if (alignment == 3) {
            drawTop -= metrics.descent;
        } else if (alignment == 4) {
            drawTop = baseline - ((bounds.height() + lineHeight) / 2);
        }

        canvas.save();
        canvas.translate(x, drawTop);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt outMetrics) {
        // Any other alignment keeps ImageSpan's own width and metrics.
        if (this.alignment != 4) {
            return super.getSize(paint, text, start, end, outMetrics);
        }

        Rect bounds = getDrawable().getBounds();
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);

        int ascentOffset = metrics.ascent - metrics.top;
        int descentOffset = metrics.bottom - metrics.descent;
        // Example: top -40, ascent -35, descent 8, bottom 10 and drawable height 40 give center
        // -15 and half 20. The result is ascent -35, descent 5, top -40 and bottom 7, so the
        // original gaps of 5 and 2 are kept. An odd height loses one pixel to the integer halving.
        int center = metrics.bottom - ((metrics.bottom - metrics.top) / 2);
        int halfHeight = bounds.height() / 2;

        // Center the drawable vertically on the text line.
        if (outMetrics != null) {
            outMetrics.ascent = center - halfHeight;
            outMetrics.descent = center + halfHeight;
            outMetrics.top = outMetrics.ascent - ascentOffset;
            outMetrics.bottom = outMetrics.descent + descentOffset;
        }

        return bounds.right;
    }
}
