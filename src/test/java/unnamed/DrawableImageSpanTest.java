/*
 * Tests DrawableImageSpan, which draws a drawable inline, centered on the midpoint of the paint's
 * ascent and descent. draw translates the canvas so the image's middle lands on that midpoint
 * relative to the baseline. getSize returns the drawable's width and, when given font metrics,
 * sets them so the line spans the image around the same midpoint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An inline image centered on the text's ascent-descent middle. */
@RunWith(RobolectricTestRunner.class)
public class DrawableImageSpanTest {
    /** A paint with ascent -20 and descent 6, so the text middle is at -7. */
    private static final class FixedPaint extends Paint {
        /**
         * Fixed values in place of real font measurement keep every expected offset exact.
         */
        @Override public float ascent() { return -20f; }
        @Override public float descent() { return 6f; }
    }

    /**
     * Records the last translate instead of applying it, so the test can read the offset draw
     * chose.
     */
    private static final class TranslateCanvas extends Canvas {
        float dx;
        float dy;

        @Override
        public void translate(float dx, float dy) {
            this.dx = dx;
            this.dy = dy;
        }
    }

    private static DrawableImageSpan span(int width, int height) {
        ColorDrawable drawable = new ColorDrawable(Color.RED);
        // The bounds fix the image size the span works from: 24 wide and 30 tall.
        drawable.setBounds(0, 0, width, height);
        return new DrawableImageSpan(drawable);
    }

    @Test
    public void drawsImageCenteredOnTextMiddle() {
        TranslateCanvas canvas = new TranslateCanvas();
        // x is 5 and the baseline y is 100, and the expected dy follows from y alone.
        span(24, 30).draw(canvas, "x", 0, 1, 5f, 60, 100, 120, new FixedPaint());
        assertEquals(5f, canvas.dx, 0f);
        // 100 + (-7) - 30 / 2 = 78: the baseline plus the text middle, minus half the image
        // height.
        assertEquals(78f, canvas.dy, 0f);
    }

    @Test
    public void lineMetricsSpanTheImageAroundTextMiddle() {
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        assertEquals(24, span(24, 30).getSize(new FixedPaint(), "x", 0, 1, fm));
        // The image spans -7 - 15 = -22 to -7 + 15 = 8, and top and bottom take the same two
        // values.
        assertEquals(-22, fm.ascent);
        assertEquals(8, fm.descent);
        assertEquals(-22, fm.top);
        assertEquals(8, fm.bottom);
    }

    @Test
    public void widthWithoutMetrics() {
        // With null metrics only the width comes back.
        assertEquals(24, span(24, 30).getSize(new FixedPaint(), "x", 0, 1, null));
    }
}
