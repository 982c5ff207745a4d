/*
 * Checks CachedLineHeightSpan.chooseHeight, which rewrites a line's font metrics in place to a
 * fixed pixel height (first argument) or to a ratio of the font's own height (second argument).
 * With the flag off, the spare space is measured from top to bottom, and with it on, from ascent
 * to descent. In every case shown, all four fields end on the new line edges, with any odd pixel
 * going below.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The line height span: a fixed or font-relative line height, spread around the original metrics. */
@RunWith(RobolectricTestRunner.class)
public class CachedLineHeightSpanTest {
    private static Paint.FontMetricsInt metrics(int top, int ascent, int descent, int bottom) {
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        fm.top = top;
        fm.ascent = ascent;
        fm.descent = descent;
        fm.bottom = bottom;
        return fm;
    }

    private static void assertMetrics(int top, int ascent, int descent, int bottom, Paint.FontMetricsInt fm) {
        assertEquals("top", top, fm.top);
        assertEquals("ascent", ascent, fm.ascent);
        assertEquals("descent", descent, fm.descent);
        assertEquals("bottom", bottom, fm.bottom);
    }

    @Test
    public void aFixedHeightGrowsTheLineEvenlyWithTheOddPixelBelow() {
        // With the flag off, the font spans top -20 to bottom 5, which is 25 px. The 5 px of spare
        // space split 2 above and 3 below, giving -22 and 8, and ascent and descent take the same
        // edges.
        Paint.FontMetricsInt fm = metrics(-20, -18, 4, 5);

        new CachedLineHeightSpan(30f, 0f, false).chooseHeight("ab", 0, 2, 0, 0, fm);

        assertMetrics(-22, -22, 8, 8, fm);
    }

    @Test
    public void fillToLineSpreadsTheExtraSpaceAroundAscentAndDescent() {
        // With the flag on, the space is measured from ascent -16 to descent 4, which is 20 px.
        // The 10 spare px split 5 and 5, giving -21 and 9.
        Paint.FontMetricsInt fm = metrics(-20, -16, 4, 5);

        new CachedLineHeightSpan(30f, 0f, true).chooseHeight("ab", 0, 2, 0, 0, fm);

        assertMetrics(-21, -21, 9, 9, fm);
    }

    @Test
    public void aRatioScalesTheOriginalHeightEvenWhenTheSameLineIsMeasuredAgain() {
        CachedLineHeightSpan span = new CachedLineHeightSpan(0f, 2f, false);
        // A height of 15 times 2 is 30. The 15 spare px split 7 above and 8 below, giving -17 and
        // 13.
        Paint.FontMetricsInt fm = metrics(-10, -10, 5, 5);

        span.chooseHeight("ab", 0, 2, 0, 0, fm);
        assertMetrics(-17, -17, 13, 13, fm);
        // The already adjusted metrics come back for the same line: the height stays 30, not 60.
        span.chooseHeight("ab", 0, 2, 0, 0, fm);
        assertMetrics(-17, -17, 13, 13, fm);
    }

    @Test
    public void noHeightLeavesTheFontMetrics() {
        Paint.FontMetricsInt fm = metrics(-20, -18, 4, 5);

        // With both values 0 there is no target height, so even with the flag on nothing changes.
        new CachedLineHeightSpan(0f, 0f, true).chooseHeight("ab", 0, 2, 0, 0, fm);

        assertMetrics(-20, -18, 4, 5, fm);
    }
}
