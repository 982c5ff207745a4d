/*
 * Replacement span that draws its text and then a line under it, raised above the span's bottom by
 * the font's bottom minus its descent. The line length is the width that getSize measured last.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class UnderlineSpan2 extends ReplacementSpan {
    private float measuredWidth;
    public final Paint linePaint;
    public boolean keepPaintColor;

    public UnderlineSpan2() {
        Paint paint = new Paint();
        this.linePaint = paint;
        paint.setStyle(Paint.Style.STROKE);
        this.keepPaintColor = false;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, (float) y, paint);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // With bottom 10 and descent 8 the offset is 2, so the line is drawn 2 pixels above the
        // bottom coordinate.
        int i = fontMetricsInt.bottom - fontMetricsInt.descent;
        if (!keepPaintColor) {
            this.linePaint.setColor(paint.getColor());
        }
        canvas.drawLine(x, (float) bottom - ((float) i), x + this.measuredWidth, (float) bottom - ((float) i), this.linePaint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Unlike HalfHeightLineSpan, this leaves the font metrics argument unchanged.
        this.measuredWidth = paint.measureText(text, start, end);
        return Math.round(this.measuredWidth);
    }
}
