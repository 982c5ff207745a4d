/*
 * Verifies a span that shifts text down (mode 1) or up (mode 2) by half the font's ascent, both in
 * the paint's baselineShift and in the line height that chooseHeight picks. After a paint update
 * the span uses that paint's ascent. Before any update it estimates from the size given to the
 * constructor, or at size 0 from the line's own metrics. chooseHeight grows descent and bottom for
 * a subscript or ascent and top for a superscript, and leaves a line that already has room.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Subscript (mode 1) and superscript (mode 2) runs of rich text: the baseline moves and the line grows to fit. */
@RunWith(RobolectricTestRunner.class)
public class BaselineShiftSpanTest {
    /**
     * Top is set equal to ascent and bottom equal to descent, so an assertion on either field sees
     * the same grown value.
     */
    private static Paint.FontMetricsInt metrics(int ascent, int descent) {
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        fm.top = ascent;
        fm.ascent = ascent;
        fm.descent = descent;
        fm.bottom = descent;
        return fm;
    }

    /** A paint whose font is 20 above and 5 below the baseline. */
    private static final class FontPaint extends TextPaint {
        @Override
        public float ascent() {
            return -20;
        }

        @Override
        public float descent() {
            return 5;
        }
    }

    @Test
    public void aSubscriptMovesDownByHalfTheAscentAndTheLineGrowsBelow() {
        BaselineShiftSpan span = new BaselineShiftSpan(1, 30);
        TextPaint paint = new FontPaint();
        span.updateDrawState(paint);
        // Ascent -20 gives a shift of half its size, 10, positive so the glyphs move down.
        assertEquals(10, paint.baselineShift);

        Paint.FontMetricsInt fm = metrics(-20, 5);
        span.chooseHeight("x", 0, 1, 0, 25, fm);
        // The line needs the font's 5 below plus the 10 shift, so descent and bottom grow to 15
        // while the ascent keeps -20.
        assertEquals(15, fm.descent);
        assertEquals(15, fm.bottom);
        assertEquals(-20, fm.ascent);
    }

    @Test
    public void aSuperscriptMovesUpAndTheLineGrowsAbove() {
        BaselineShiftSpan span = new BaselineShiftSpan(2, 30);
        TextPaint paint = new FontPaint();
        span.updateMeasureState(paint);
        // updateMeasureState sets the same shift as updateDrawState, negative for a superscript:
        // -10.
        assertEquals(-10, paint.baselineShift);

        Paint.FontMetricsInt fm = metrics(-20, 5);
        span.chooseHeight("x", 0, 1, 0, 25, fm);
        // 20 above plus the 10 shift makes -30 for both ascent and top; the descent is untouched.
        assertEquals(-30, fm.ascent);
        assertEquals(-30, fm.top);
        assertEquals(5, fm.descent);
    }

    @Test
    public void beforeAnyPaintTheFontSizeOrTheLinesMetricsGiveTheEstimate() {
        // Size 40 is split 30 above and 10 below: the subscript needs 15 + 10 below the baseline.
        Paint.FontMetricsInt fm = metrics(-20, 5);
        new BaselineShiftSpan(1, 40).chooseHeight("x", 0, 1, 0, 25, fm);
        assertEquals(25, fm.descent);

        // Without a size the line's own 60 + 20 stands for it: 60 above, 20 below.
        Paint.FontMetricsInt line = metrics(-60, 20);
        new BaselineShiftSpan(2, 0).chooseHeight("x", 0, 1, 0, 80, line);
        // Half of the 60 above is a shift of 30, so the ascent goes from -60 to -90.
        assertEquals(-90, line.ascent);
    }

    @Test
    public void aLineThatIsAlreadyTallEnoughIsLeft() {
        Paint.FontMetricsInt fm = metrics(-50, 30);
        BaselineShiftSpan subscript = new BaselineShiftSpan(1, 30);
        subscript.updateDrawState(new FontPaint());
        subscript.chooseHeight("x", 0, 1, 0, 80, fm);
        // The subscript needs 5 + 10 = 15 below, less than the line's 30, so descent and bottom
        // stay as they were.
        assertEquals(30, fm.descent);
        assertEquals(30, fm.bottom);
    }
}
