/*
 * Span that sets the paint's baseline shift and, when the size is positive, its text size. Drawing
 * reuses the measuring step, so both see the same metrics.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextSizeBaselineSpan extends MetricAffectingSpan {
    private final float textSize;
    private final int baselineShift;

    public TextSizeBaselineSpan(float textSize, int baselineShift) {
        this.textSize = textSize;
        this.baselineShift = baselineShift;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        updateMeasureState(textPaint);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift = this.baselineShift;
        float f = this.textSize;
        // A size of zero or below keeps the paint's current size, while the baseline shift is
        // always replaced.
        if (f > 0.0f) {
            textPaint.setTextSize(f);
        }
    }
}
