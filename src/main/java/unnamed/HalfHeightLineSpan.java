/*
 * Replacement span that draws its text unchanged and then a horizontal line across it, placed half
 * the font's ascent-to-bottom height above the span's bottom. getSize stores the text width that
 * draw later uses as the line length, so draw relies on getSize having run first for the same
 * text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class HalfHeightLineSpan extends ReplacementSpan {
    private float measuredWidth;
    public final Paint linePaint;
    public boolean keepPaintColor;

    public HalfHeightLineSpan() {
        Paint paint = new Paint();
        this.linePaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.keepPaintColor = false;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        canvas.drawText(charSequence, i, i2, f, (float) i4, paint);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        int i6 = fontMetricsInt.bottom;
        int i7 = fontMetricsInt.ascent;
        if (!this.keepPaintColor) {
            this.linePaint.setColor(paint.getColor());
        }
        float f2 = (float) i5;
        // With ascent -30 and bottom 8 the height is 38, so the line sits 19 pixels above the
        // bottom coordinate passed to draw.
        canvas.drawLine(f, f2 - (((float) (i6 - i7)) / 2.0f), this.measuredWidth + f, f2 - (((float) (i6 - i7)) / 2.0f), this.linePaint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        // Copies the paint's metrics into the layout's metrics, so the span keeps the line height
        // the plain text would have.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.leading = fontMetricsInt2.leading;
            fontMetricsInt.top = fontMetricsInt2.top;
        }
        this.measuredWidth = paint.measureText(charSequence, i, i2);
        return Math.round(this.measuredWidth);
    }
}
