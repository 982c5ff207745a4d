/*
 * Forces each line the span covers to a fixed pixel height by rewriting the font metrics passed to
 * chooseHeight, with half the extra space above and half below. The metrics first seen for a line
 * range are cached, so repeated calls for that range grow from the original values instead of
 * compounding. The cache is cleared whenever measuring restarts at the span's first character.
 * With centerText the ascent and descent move too, so the glyphs sit mid-line.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public final class CenteredLineHeightSpan implements LineHeightSpan {
    private final boolean centerText;
    /**
     * Minus one marks an empty cache; lastStart and lastEnd identify the line range the cached
     * metrics belong to.
     */
    private int cachedTop = -1;
    private int cachedBottom = -1;
    private int cachedAscent = -1;
    private int cachedDescent = -1;
    private int lastStart = -1;
    private int lastEnd = -1;
    private final float lineHeight;

    public CenteredLineHeightSpan(float lineHeight, boolean centerText) {
        this.lineHeight = lineHeight;
        this.centerText = centerText;
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int start, int end, int spanStartV, int currentLineHeight, Paint.FontMetricsInt fontMetricsInt) {
        // Locked so the compare and update of the shared cache fields happen as one step.
        synchronized (this) {
            if (charSequence instanceof Spanned) {
                if (start == ((Spanned) charSequence).getSpanStart(this)) {
                    this.cachedTop = -1;
                    this.cachedBottom = -1;
                    this.cachedAscent = -1;
                    this.cachedDescent = -1;
                    this.lastStart = -1;
                    this.lastEnd = -1;
                }
            }
            int top = fontMetricsInt.top;
            int bottom = fontMetricsInt.bottom;
            int ascent = fontMetricsInt.ascent;
            int descent = fontMetricsInt.descent;
            if (start != this.lastStart || end != this.lastEnd) {
                this.cachedTop = top;
                this.cachedBottom = bottom;
                this.cachedAscent = ascent;
                this.cachedDescent = descent;
            }
            this.lastStart = start;
            this.lastEnd = end;
            if (this.lineHeight > 0.0f) {
                // Example: lineHeight 31 with cached top -20 and bottom 6 gives halfExtra 2.5, so
                // top becomes -22 and bottom 9, a 31-pixel line with the odd pixel below.
                float halfExtra = (this.lineHeight - ((float) (this.cachedBottom - this.cachedTop))) / 2.0f;
                double floor = Math.floor((double) halfExtra);
                floor = ((double) this.cachedTop) - floor;
                double ceil = Math.ceil((double) halfExtra);
                double newBottom = ((double) this.cachedBottom) + ceil;
                if (this.centerText) {
                    bottom = (int) newBottom;
                    top = (int) floor;
                    int height = bottom - top;
                    // extra is the room around the ascent-to-descent box; e.g. height 30 with
                    // ascent -18 and descent 5 gives extra 7, a new ascent of -21 and descent of
                    // 9.
                    int extra = height - (this.cachedDescent - this.cachedAscent);
                    int half = extra / 2;
                    // Rounds the half of the extra space towards negative infinity
                    fontMetricsInt.ascent = this.cachedAscent - ((extra - (half << 1)) != 0 && (((extra ^ 2) >> 31) | 1) < 0 ? half - 1 : half);
                    fontMetricsInt.descent = fontMetricsInt.ascent + height;
                    fontMetricsInt.top = fontMetricsInt.ascent;
                    fontMetricsInt.bottom = fontMetricsInt.descent;
                } else {
                    fontMetricsInt.top = (int) floor;
                    fontMetricsInt.bottom = (int) newBottom;
                    fontMetricsInt.ascent = fontMetricsInt.top;
                    fontMetricsInt.descent = fontMetricsInt.bottom;
                }
            }
        }
    }
}
