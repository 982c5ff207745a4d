package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An avatar or badge image in a line of text, centred on the font's middle and padded at the sides. */
@RunWith(RobolectricTestRunner.class)
public class PaddedImageSpanTest {
    /** A font 30 above and 8 below the baseline, with ascent -25 and descent 6. */
    private static final class FontPaint extends Paint {
        @Override
        public int getFontMetricsInt(Paint.FontMetricsInt fm) {
            fm.top = -30;
            fm.ascent = -25;
            fm.descent = 6;
            fm.bottom = 8;
            return 38;
        }
    }

    /** Keeps the last translation. */
    private static final class TranslateCanvas extends Canvas {
        float dx;
        float dy;

        @Override
        public void translate(float dx, float dy) {
            this.dx = dx;
            this.dy = dy;
        }
    }

    private static PaddedImageSpan span(int size) {
        Drawable image = new ColorDrawable(0xff0000ff);
        image.setBounds(0, 0, size, size);
        return new PaddedImageSpan(image);
    }

    @Test
    public void theImageIsCentredOnTheFontAndTheLineKeepsTheFontsGaps() {
        PaddedImageSpan span = span(20);
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        assertEquals(20, span.getSize(new FontPaint(), "x", 0, 1, fm));
        // The font's middle is 11 above the baseline: the image runs from 21 to 1 above it.
        assertEquals(-21, fm.ascent);
        assertEquals(-1, fm.descent);
        assertEquals(-26, fm.top);
        assertEquals(1, fm.bottom);

        TranslateCanvas canvas = new TranslateCanvas();
        span.draw(canvas, "x", 0, 1, 40, 0, 100, 120, new FontPaint());
        assertEquals(40, canvas.dx, 0);
        assertEquals(79, canvas.dy, 0);
    }

    @Test
    public void thePaddingWidensBothSidesAndMovesTheImageRight() {
        PaddedImageSpan span = span(20);
        span.extraPadding = 4;
        assertEquals(28, span.getSize(new FontPaint(), "x", 0, 1, null));

        TranslateCanvas canvas = new TranslateCanvas();
        span.draw(canvas, "x", 0, 1, 40, 0, 100, 120, new FontPaint());
        assertEquals(44, canvas.dx, 0);
    }
}
