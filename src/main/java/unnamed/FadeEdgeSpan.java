/*
 * Fades out the text beside an ellipsis or suffix by erasing it with a gradient. setLayout finds
 * where the suffix, or else the layout's own ellipsis, starts and builds a rectangle of width
 * margin plus fadeWidth on that line. drawBackground paints it in DST_OUT mode, so opaque parts of
 * the gradient remove the pixels beneath and transparent parts keep them. An empty rectangle
 * disables both drawing and hit testing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Layout;
import android.text.Spanned;

public final class FadeEdgeSpan extends LayoutSpan {
    private final boolean fadeStart;
    private final float fadeWidth;
    private final float margin;
    private final Paint paint = new Paint();
    private RectF bounds;

    public FadeEdgeSpan(boolean fadeStart, float fadeWidth, float margin) {
        this.fadeStart = fadeStart;
        this.fadeWidth = fadeWidth;
        this.margin = margin;
    }

    @Override
    public final void setLayout(Layout layout, CharSequence charSequence) {
        int spanStart;
        float left;
        float right;
        Shader linearGradient;
        this.bounds = new RectF();
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            // Only a non-empty, ellipsized layout gets a fade; otherwise bounds stays empty.
            if (!(layout.getLineCount() == 0 || !UiHelper.isEllipsized(layout, spanned))) {
                SuffixSpan[] suffixSpans = spanned.getSpans(0, spanned.length(), SuffixSpan.class);
                if (suffixSpans.length > 0) {
                    // Without a SuffixSpan the position comes from the ellipsis on the last line.
                    spanStart = spanned.getSpanStart(suffixSpans[0]);
                } else {
                    spanStart = layout.getLineStart(layout.getLineCount() - 1) + layout.getEllipsisStart(layout.getLineCount() - 1);
                }
                int lineForOffset = layout.getLineForOffset(spanStart);
                float lineTop = (float) layout.getLineTop(lineForOffset);
                float lineBottom = (float) layout.getLineBottom(lineForOffset);
                int lastOffset = layout.getLineEnd(layout.getLineCount() - 1) - 1;
                if (this.fadeStart) {
                    // Capped at the last laid-out character so the horizontal lookup stays inside
                    // the layout.
                    left = layout.getPrimaryHorizontal(Math.min(lastOffset, spanStart));
                    right = (this.margin + left) + this.fadeWidth;
                } else {
                    right = layout.getPrimaryHorizontal(Math.min(lastOffset, spanStart));
                    left = (right - this.margin) - this.fadeWidth;
                }
                this.bounds = new RectF(left, lineTop, right, lineBottom);
                float totalWidth = this.margin + this.fadeWidth;
                // The gradient lives in a unit-wide space stretched by the matrix below; e.g.
                // margin 8 and fadeWidth 24 give width 32 and fraction 0.75, so without fadeStart
                // the first 24 pixels fade toward erased and the last 8 are erased fully.
                float fadeFraction = this.fadeWidth / totalWidth;
                if (this.fadeStart) {
                    // Mirrored: opaque from the left up to 1 minus the fraction, then fading to
                    // transparent at the right end, so the margin is cleared and the text fades
                    // back in.
                    linearGradient = new LinearGradient(1.0f, 0.0f, 1.0f - fadeFraction, 0.0f, 0, -16777216, Shader.TileMode.CLAMP);
                } else {
                    linearGradient = new LinearGradient(0.0f, 0.0f, fadeFraction, 0.0f, 0, -16777216, Shader.TileMode.CLAMP);
                }
                this.paint.setShader(linearGradient);
                this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                Matrix matrix = new Matrix();
                matrix.setScale(totalWidth, 1.0f);
                // Scaling by totalWidth, then moving to bounds.left, maps the unit gradient onto
                // the rectangle.
                matrix.postTranslate(this.bounds.left, 0.0f);
                linearGradient.setLocalMatrix(matrix);
            }
        }
    }

    @Override
    public final void reset() {
        this.bounds = new RectF();
    }

    @Override
    public final void drawBackground(Canvas canvas) {
        if (!this.bounds.isEmpty()) {
            canvas.drawRect(this.bounds, this.paint);
        }
    }

    @Override
    public final boolean hitTest(int x, int y) {
        return !this.bounds.isEmpty() && this.bounds.contains((float) x, (float) y);
    }

    @Override
    public final boolean isInteractive() {
        return true;
    }
}
