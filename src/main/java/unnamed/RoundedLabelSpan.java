/*
 * Draws the covered text on a rounded background rectangle, padded on both sides, with the text
 * width capped at maxWidth and ellipsized past it. getSize and draw both measure through
 * measureClippedWidth, so the reserved width matches the drawn width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;

import java.util.UUID;

public final class RoundedLabelSpan extends ReplacementSpan {
    private final TextPaint textPaint;
    public final String text;
    private final float cornerRadius;
    private final float padding;
    private final float maxWidth;
    public final String uuid;
    private final boolean strikeThrough;
    private final RectF bounds;
    private final Paint backgroundPaint;

    static {
        new StyleSpan(1);
    }

    public RoundedLabelSpan(String text, float cornerRadius, float padding, float maxWidth, int backgroundColor, boolean strikeThrough) {
        this.textPaint = new TextPaint();
        this.text = text;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.maxWidth = maxWidth;
        // Each span instance gets its own random id string.
        this.uuid = UUID.randomUUID().toString();
        this.strikeThrough = strikeThrough;
        bounds = new RectF();
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
    }

    /**
     * Example: text measuring 120 with maxWidth 80 returns 80.
     */
    private final float measureClippedWidth(Paint paint, CharSequence text, int start, int end) {
        float w = paint.measureText(TextUtils.substring(text, start, end));
        return Math.min(w, maxWidth);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (text != null && text.length() != 0) {
            TextPaint tp = textPaint;
            // Works on a copy of the incoming paint, so the strike-through setting does not leak
            // to the caller's paint.
            tp.set(paint);
            float textWidth = measureClippedWidth(tp, text, start, end);
            // Rounded up the same way as getSize; e.g. padding 6 and text 80.4 give 92.4, which
            // becomes 93.
            float totalWidth = (float)Math.ceil(padding + padding + textWidth);
            RectF r = bounds;
            r.set(x, top + 0.0f, x + totalWidth, bottom);
            canvas.drawRoundRect(r, cornerRadius, cornerRadius, backgroundPaint);
            tp.setStrikeThruText(strikeThrough);
            // Ellipsizes to the clipped width and draws at the baseline y, inset by the left
            // padding.
            CharSequence displayText = TextUtils.ellipsize(TextUtils.substring(text, start, end), tp, textWidth, TextUtils.TruncateAt.END);
            canvas.drawText(displayText, 0, displayText.length(), x + padding, y, tp);
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Null or empty text takes no width and draws nothing; fm is never changed, so line
        // metrics stay as they are.
        if (text != null && text.length() != 0) {
            float width = measureClippedWidth(paint, text, start, end);
            float totalWidth = padding + padding;
            return (int)Math.ceil(width + totalWidth);
        }
        return 0;
    }
}
