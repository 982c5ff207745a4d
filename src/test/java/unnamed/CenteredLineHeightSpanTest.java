/*
 * Checks CenteredLineHeightSpan.chooseHeight on hand-made metrics, stretching each line to the
 * given height with ascent and descent set to the new top and bottom. With the flag off, the spare
 * room is measured from top to bottom, and with it on, from ascent to descent, with any odd pixel
 * placed below. A repeated call for the same line reuses that line's first metrics instead of the
 * ones passed in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lines of a fixed height, the spare room split above and below the text. */
@RunWith(RobolectricTestRunner.class)
public class CenteredLineHeightSpanTest {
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
    public void theLineGetsExactlyTheHeightWithTheOddPixelBelow() {
        Paint.FontMetricsInt fm = metrics(-40, -37, 10, 10);
        // With the flag off, top -40 to bottom 10 is 50 px. The 11 spare px split 5 above and 6
        // below, giving -45 and 16.
        new CenteredLineHeightSpan(61, false).chooseHeight("text", 0, 4, 0, 50, fm);
        assertMetrics(-45, -45, 16, 16, fm);
    }

    @Test
    public void centredTextHasItsAscentAndDescentMovedIntoTheMiddle() {
        Paint.FontMetricsInt fm = metrics(-40, -37, 10, 10);
        // With the flag on, ascent -37 to descent 10 is 47 px. The 14 spare px split 7 and 7,
        // giving -44 and 17.
        new CenteredLineHeightSpan(61, true).chooseHeight("text", 0, 4, 0, 50, fm);
        assertMetrics(-44, -44, 17, 17, fm);
    }

    @Test
    public void aRepeatedCallForTheSameLineKeepsTheLinesFirstMetrics() {
        CenteredLineHeightSpan span = new CenteredLineHeightSpan(61, false);
        Paint.FontMetricsInt fm = metrics(-40, -37, 10, 10);
        span.chooseHeight("text", 0, 4, 0, 50, fm);
        Paint.FontMetricsInt again = metrics(-60, -50, 20, 20);
        // This call has the same text, start and end but a later v and taller metrics. The result
        // still equals the first call's, so the span reused the line's earlier metrics rather than
        // these.
        span.chooseHeight("text", 0, 4, 0, 61, again);
        assertMetrics(-45, -45, 16, 16, again);

        // A new layout pass over the spanned text starts from the metrics it is given.
        SpannableString text = new SpannableString("text");
        text.setSpan(span, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        Paint.FontMetricsInt fresh = metrics(-20, -18, 5, 5);
        // The fresh metrics span 25 px from top to bottom. The 36 spare px split 18 and 18, giving
        // -38 and 23.
        span.chooseHeight(text, 0, 4, 0, 25, fresh);
        assertMetrics(-38, -38, 23, 23, fresh);
    }

    @Test
    public void noPositiveHeightLeavesTheMetrics() {
        Paint.FontMetricsInt fm = metrics(-40, -37, 10, 10);
        // A height of 0 is ignored, even with the flag on.
        new CenteredLineHeightSpan(0, true).chooseHeight("text", 0, 4, 0, 50, fm);
        assertMetrics(-40, -37, 10, 10, fm);
    }
}
