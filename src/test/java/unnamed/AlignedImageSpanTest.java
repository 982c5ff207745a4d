/*
 * Measures AlignedImageSpan.getSize for a 24x40 drawable against a paint with fixed font metrics.
 * Alignment 4 centers the image on the font box and widens the metrics; alignment 0 gives
 * ImageSpan's own sizing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An inline image whose centered alignment widens the line metrics around the image. */
@RunWith(RobolectricTestRunner.class)
public class AlignedImageSpanTest {
    /** A paint whose font metrics are fixed: top -30, ascent -25, descent 6, bottom 10. */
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

    private static ColorDrawable drawable(int width, int height) {
        ColorDrawable drawable = new ColorDrawable(Color.RED);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    @Test
    public void centeredSpanCentersImageOnFontBoxKeepingPadding() {
        AlignedImageSpan span = new AlignedImageSpan(drawable(24, 40), 4);
        Paint.FontMetricsInt out = new Paint.FontMetricsInt();

        // The font box runs from ascent -25 to descent 6. A center of -10 puts the 40 px image at
        // -30..10, which become the new ascent and descent. The top keeps its 5 px above the
        // ascent (-35) and the bottom its 4 px below the descent (14).
        int width = span.getSize(new FixedMetricsPaint(), "x", 0, 1, out);

        assertEquals(24, width);
        assertEquals(-30, out.ascent);
        assertEquals(10, out.descent);
        assertEquals(-35, out.top);
        assertEquals(14, out.bottom);
    }

    @Test
    public void centeredSpanToleratesNoMetrics() {
        AlignedImageSpan span = new AlignedImageSpan(drawable(24, 40), 4);
        // Null metrics are accepted, and the width is still the drawable's 24.
        assertEquals(24, span.getSize(new FixedMetricsPaint(), "x", 0, 1, null));
    }

    @Test
    public void otherAlignmentsKeepImageSpanSizing() {
        AlignedImageSpan span = new AlignedImageSpan(drawable(24, 40), 0);
        Paint.FontMetricsInt out = new Paint.FontMetricsInt();

        assertEquals(24, span.getSize(new FixedMetricsPaint(), "x", 0, 1, out));
        // Alignment 0 is ImageSpan's bottom alignment: ascent is minus the image height and
        // descent is 0.
        assertEquals(-40, out.ascent);
        assertEquals(0, out.descent);
    }
}
