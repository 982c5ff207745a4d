/*
 * Draws a label as a chip: a filled rounded rectangle behind the text, with optional tinted icons
 * placed after it. getSize measures the label once, caches it in textWidth and sums it with both
 * paddings and each icon's intrinsic width into totalWidth. draw then reuses that totalWidth as
 * the background width, so layout is expected to call getSize before draw; if it has not, draw
 * measures the text alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import java.util.Iterator;
import java.util.List;

// Renders a rounded chip-style span in editable text.
// Draws icons and customizable background colors within spans.

public final class ChipSpan extends ReplacementSpan {
    /**
     * Reused by every draw call so no rectangle is allocated per frame.
     */
    private final RectF bounds;
    private final int textColor;
    private final Paint backgroundPaint;
    private final int cornerRadius;
    /**
     * -1 means not yet measured; getSize replaces it with text width plus both paddings plus all
     * icon widths.
     */
    private float totalWidth;
    private final int paddingStart;
    private final int paddingEnd;
    /**
     * Measured once and then cached, so later changes to the covered text do not change the chip's
     * size.
     */
    private float textWidth;
    private final int iconSpacing;
    /**
     * May be null; every element is treated as a Drawable.
     */
    private final List icons;

    public ChipSpan(Context context, int textColor, int backgroundColor, List icons) {
        this.totalWidth = -1.0f;
        this.textWidth = -1.0f;
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(backgroundColor);

        this.textColor = textColor;
        this.bounds = new RectF();

        this.icons = icons;
        // Pixel sizes are read from resources once, at construction.
        this.cornerRadius = context.getResources().getDimensionPixelOffset(2131166902);
        this.paddingStart = context.getResources().getDimensionPixelOffset(2131166903);
        this.paddingEnd = context.getResources().getDimensionPixelOffset(2131166903);
        this.iconSpacing = context.getResources().getDimensionPixelOffset(2131166904);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float width = totalWidth;
        if (width < 0.0f) {
            String label = text.subSequence(start, end).toString();
            width = paint.measureText(label);
            totalWidth = width;
        }
        // A text color of 0 leaves the paint's own color in place.
        if (textColor != 0) {
            paint.setColor(textColor);
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The background is clipped vertically to both the line box and the font's ascent and
        // descent around the baseline.
        float fTop = Math.max(top, metrics.ascent + y);
        float fBottom = Math.min(bottom, metrics.descent + y);
        bounds.set(x, fTop, x + width, fBottom);
        // The background is drawn first so the text lands on top of it.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawText(text, start, end, x + paddingStart, y, paint);
        List icons = this.icons;
        if (icons != null) {
            int iconOffset = 0;
            Iterator it = icons.iterator();
            while (it.hasNext()) {
                Drawable drawable = (Drawable) it.next();
                // mutate() keeps the tint from spreading to other drawables that share this one's
                // state.
                drawable.mutate();
                drawable.setTint(textColor);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                float iconHeight = (float) drawable.getIntrinsicHeight();
                float contentHeight = (float) (bottom - top);
                float iconTop = contentHeight - iconHeight;
                canvas.save();
                // Each icon is centered in the line box, never above its top: a 40 px line with a
                // 24 px icon gives (40 - 24) / 2 = 8 px down from top, and an icon taller than the
                // line starts at top.
                canvas.translate(x + textWidth + iconOffset + iconSpacing, Math.max((int) (iconTop / 2.0f), 0) + top);
                drawable.draw(canvas);
                canvas.restore();
                // Icons sit side by side, each shifted right by the widths of the ones before it.
                iconOffset += drawable.getIntrinsicWidth();
            }
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float textWidth = this.textWidth;
        if (textWidth < 0.0f) {
            String label = text.subSequence(start, end).toString();
            textWidth = paint.measureText(label);
            this.textWidth = textWidth;
        }
        // For example, text 100 px, paddings 8 and 8, and two 24 px icons give 100 + 16 + 48 =
        // 164.
        totalWidth = textWidth + (paddingStart + paddingEnd);
        List icons = this.icons;
        if (icons != null) {
            Iterator it = icons.iterator();
            while (it.hasNext()) {
                Drawable drawable = (Drawable) it.next();
                totalWidth += (float) drawable.getIntrinsicWidth();
            }
        }
        // Truncated to int; fm is left unchanged, so the line height stays that of the text.
        return (int) totalWidth;
    }
}
