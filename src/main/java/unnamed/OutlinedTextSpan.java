/*
 * Replacement span that draws its text twice at one position: first as an outline stroke in the
 * stroke color, then filled in the fill color or, when that is null, the paint's own color. The
 * paint's style, color and stroke width are restored afterward, and the reported width is the
 * plain measured text width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class OutlinedTextSpan extends ReplacementSpan {
    private final Integer fillColor;
    private final int strokeColor;

    public OutlinedTextSpan(Integer fillColor, int strokeColor) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, Paint paint) {
        canvas.getClass();
        text.getClass();
        paint.getClass();

        // Saved because the paint is shared with the surrounding text, which must be drawn with
        // its own settings after this span.
        Paint.Style originalStyle = paint.getStyle();
        int originalColor = paint.getColor();
        float originalStrokeWidth = paint.getStrokeWidth();

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        // Stroke width scales with text size, e.g. 1.5 for 24px text.
        paint.setStrokeWidth(paint.getTextSize() * 0.0625f);
        canvas.drawText(text, start, end, x, y, paint);

        paint.setStyle(Paint.Style.FILL);
        Integer color = fillColor;
        // The fill pass comes second so it covers the inner half of the stroke, which Android
        // centers on the glyph outline.
        paint.setColor(color != null ? color.intValue() : originalColor);
        canvas.drawText(text, start, end, x, y, paint);

        paint.setStyle(originalStyle);
        paint.setColor(originalColor);
        paint.setStrokeWidth(originalStrokeWidth);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt fm) {
        paint.getClass();
        text.getClass();
        // The measured float width is truncated to an int; fm is left untouched.
        return (int) paint.measureText(text, start, end);
    }
}
