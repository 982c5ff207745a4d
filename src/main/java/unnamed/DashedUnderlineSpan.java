/*
 * Draws a dotted underline in a given color a fixed distance below the baseline of each line the
 * span covers. The owning code passes the current Layout through setLayout. draw walks from the
 * span's first line to its last and strokes one segment per line between the clipped start and end
 * offsets. reset drops the layout, so nothing is drawn until the next setLayout.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DashedUnderlineSpan extends LayoutSpan {
    private final float baselineOffset;
    private final Paint paint;
    private Layout layout;

    public DashedUnderlineSpan(DisplayMetrics displayMetrics, int color) {
        this.paint = new Paint(1);
        float strokeWidth = TypedValue.applyDimension(2, 1.25f, displayMetrics);
        // A very short dash with round caps and a longer gap turns the stroke into a row of dots;
        // all lengths are converted through displayMetrics.
        float[] intervals = new float[]{TypedValue.applyDimension(2, 0.1f, displayMetrics), TypedValue.applyDimension(2, 2.0f, displayMetrics)};
        this.baselineOffset = TypedValue.applyDimension(2, 1.5f, displayMetrics);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setPathEffect(new DashPathEffect(intervals, 0.0f));
        Paint paint = this.paint;
        if (color == 0) {
            // Zero falls back to opaque black.
            color = -16777216;
        }
        paint.setColor(color);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn without a layout, with an empty layout, or when the text cannot hold
        // spans.
        if (this.layout != null && this.layout.getLineCount() != 0 && (this.layout.getText() instanceof Spanned)) {
            Spanned spanned = (Spanned) this.layout.getText();
            int spanStart = spanned.getSpanStart(this);
            if (spanStart != -1) {
                int lineEnd = this.layout.getLineEnd(this.layout.getLineCount() - 1);
                // A span starting at or after the end of the laid-out text has nothing visible to
                // underline.
                if (spanStart < lineEnd) {
                    int spanEnd = spanned.getSpanEnd(this);
                    if (spanEnd == -1) {
                        // A missing end is treated as reaching the end of the laid-out text.
                        spanEnd = lineEnd;
                    }
                    int lineForOffset = this.layout.getLineForOffset(spanStart);
                    int endLine = this.layout.getLineForOffset(spanEnd);
                    lineEnd = Math.min(this.layout.getLineCount() - 1, endLine);
                    while (lineForOffset <= lineEnd) {
                        int lineStart = this.layout.getLineStart(lineForOffset);
                        int currentLineEnd = this.layout.getLineEnd(lineForOffset);
                        int max = Math.max(spanStart, lineStart);
                        int min = Math.min(spanEnd, currentLineEnd);
                        if (max < min) {
                            float startX = this.layout.getPrimaryHorizontal(max);
                            float endX = this.layout.getPrimaryHorizontal(min);
                            // On any line but the last, an end offset equal to the line end maps
                            // to the next line's start, so the segment is stretched to this line's
                            // right edge instead.
                            if (lineForOffset < lineEnd && min == currentLineEnd) {
                                endX = this.layout.getLineRight(lineForOffset);
                            }
                            float lineBaseline = ((float) this.layout.getLineBaseline(lineForOffset)) + this.baselineOffset;
                            canvas.drawLine(startX, lineBaseline, endX, lineBaseline, this.paint);
                        }
                        lineForOffset++;
                    }
                }
            }
        }
    }

    @Override
    public final void setLayout(Layout layout, CharSequence charSequence) {
        this.layout = layout;
    }

    @Override
    public final void reset() {
        this.layout = null;
    }
}
