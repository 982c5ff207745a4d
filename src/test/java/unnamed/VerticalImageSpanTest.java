/*
 * Each test draws one 24x20 image span with a given alignment value against fixed font metrics and
 * reads back the vertical offset the span moved the canvas to. The draw call passes top 70,
 * baseline 100 and bottom 110, so each expected offset can be worked out by hand.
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

/** Where a rich-text inline image is drawn for each vertical alignment. */
@RunWith(RobolectricTestRunner.class)
public class VerticalImageSpanTest {
    /** Fixed font metrics: top -30, ascent -25, descent 6, bottom 10 (font height 40). */
    private static final class FixedMetricsPaint extends Paint {
        @Override
        public int getFontMetricsInt(Paint.FontMetricsInt fm) {
            fm.top = -30;
            fm.ascent = -25;
            fm.descent = 6;
            fm.bottom = 10;
            return 0;
        }
    }

    /**
     * Keeps only the dy of the last translate and does not pass it on. Starting at NaN makes the
     * assertion fail if draw never translates.
     */
    private static final class TranslateCanvas extends Canvas {
        float dy = Float.NaN;

        @Override
        public void translate(float dx, float dy) {
            this.dy = dy;
        }
    }

    /** The y the 24x20 image is moved to when drawn on baseline 100. */
    private static float drawnAt(int alignment) {
        ColorDrawable drawable = new ColorDrawable(Color.RED);
        drawable.setBounds(0, 0, 24, 20);
        TranslateCanvas canvas = new TranslateCanvas();
        new VerticalImageSpan(drawable, alignment)
                .draw(canvas, "x", 0, 1, 0f, 70, 100, 110, new FixedMetricsPaint());
        return canvas.dy;
    }

    @Test
    public void bottomSitsOnFontBottomByDefault() {
        // 90 = baseline 100 + font bottom 10 − image height 20.
        assertEquals(90f, drawnAt(0), 0f);
    }

    @Test
    public void alignmentThreeLiftsByDescent() {
        // 84 is the default 90 lifted by the descent of 6.
        assertEquals(84f, drawnAt(3), 0f);
    }

    @Test
    public void alignmentFourCentersInFontHeight() {
        assertEquals(80f, drawnAt(4), 0f);
    }
}
