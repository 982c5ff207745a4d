/*
 * Checks a background that is prepared with a layout and its text, then draws one rectangle as a
 * fade before the point where a line is cut. The fade ends at the ellipsis start or, when a
 * MarkerSpan is present, at the marker's offset. Its box spans the fade width plus the slope,
 * reaching back from that end, or forward from it in right-to-left text. Tests catch the drawn
 * rectangle with a recording canvas and get null when nothing is drawn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fade over the end of truncated text: where its box lies, in either direction, and none when nothing is cut. */
@RunWith(RobolectricTestRunner.class)
public class LeadingFadeBackgroundTest {
    // One line 20 px high whose characters are 10 px wide, cut at `ellipsisStart` when `ellipsized`.
    private static final class OneLine extends Layout {
        private final int direction;
        private final int ellipsisStart;
        private final int ellipsisCount;

        /**
         * The super call gives width 1000, normal alignment, spacing 1 and no extra spacing; the
         * overrides below decide all of the geometry.
         */
        OneLine(CharSequence text, int direction, int ellipsisStart, int ellipsisCount) {
            super(text, new TextPaint(), 1000, Layout.Alignment.ALIGN_NORMAL, 1f, 0f);
            this.direction = direction;
            this.ellipsisStart = ellipsisStart;
            this.ellipsisCount = ellipsisCount;
        }

        @Override public int getLineCount() { return 1; }
        @Override public int getLineTop(int line) { return line * 20; }
        @Override public int getLineDescent(int line) { return 4; }
        @Override public int getLineStart(int line) { return line == 0 ? 0 : getText().length(); }
        @Override public int getParagraphDirection(int line) { return direction; }
        @Override public boolean getLineContainsTab(int line) { return false; }
        @Override public Layout.Directions getLineDirections(int line) { return null; }
        @Override public int getTopPadding() { return 0; }
        @Override public int getBottomPadding() { return 0; }
        @Override public int getEllipsisStart(int line) { return ellipsisStart; }
        @Override public int getEllipsisCount(int line) { return ellipsisCount; }
        /**
         * Each offset sits 10 px per character from the left, so offset 8 maps to 80.
         */
        @Override public float getPrimaryHorizontal(int offset) { return offset * 10f; }
    }

    private static final class RectCanvas extends Canvas {
        RectF drawn;

        @Override
        public void drawRect(RectF rect, Paint paint) {
            // Copying keeps the box as it was at the draw call, even if the passed RectF changes
            // afterwards.
            drawn = new RectF(rect);
        }
    }

    // Fade 20 px wide with a 10 px slope.
    private static RectF fadeBox(Layout layout) {
        LeadingFadeBackground fade = new LeadingFadeBackground(20f, 10f);
        fade.prepare(layout, layout.getText());
        RectCanvas canvas = new RectCanvas();
        fade.drawBackground(canvas);
        return canvas.drawn;
    }

    @Test
    public void theFadeEndsWhereTheEllipsisStarts() {
        SpannableString text = new SpannableString("abcdefghijkl");

        // The ellipsis at offset 8 puts the fade end at 80; the box reaches 30 px back to 50 and
        // spans the 20 px line.
        assertEquals(new RectF(50f, 0f, 80f, 20f), fadeBox(new OneLine(text, Layout.DIR_LEFT_TO_RIGHT, 8, 4)));
    }

    @Test
    public void aMarkerSetsTheFadeEndAndRightToLeftTextFadesTheOtherWay() {
        SpannableString text = new SpannableString("abcdefghijkl");
        text.setSpan(new MarkerSpan(false), 5, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The marker at offset 5 overrides the ellipsis start, ending the box at 50 and starting
        // it at 20.
        assertEquals(new RectF(20f, 0f, 50f, 20f), fadeBox(new OneLine(text, Layout.DIR_LEFT_TO_RIGHT, 8, 4)));
        // In right-to-left text the box starts at the marker's 50 and extends 30 px forward to 80.
        assertEquals(new RectF(50f, 0f, 80f, 20f), fadeBox(new OneLine(text, Layout.DIR_RIGHT_TO_LEFT, 8, 4)));
    }

    @Test
    public void anOffsetPastTheTextEndsAtItsLastCharacter() {
        SpannableString text = new SpannableString("abcdefghijkl");
        text.setSpan(new MarkerSpan(false), 12, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Offset 12 is one past the last index, 11, so the end is taken at 110 and the box begins
        // at 80.
        assertEquals(new RectF(80f, 0f, 110f, 20f), fadeBox(new OneLine(text, Layout.DIR_LEFT_TO_RIGHT, 8, 4)));
    }

    @Test
    public void untruncatedTextGetsNoFade() {
        // An ellipsis count of 0 means the line is not cut, so nothing is drawn and the canvas
        // keeps null.
        assertNull(fadeBox(new OneLine(new SpannableString("abc"), Layout.DIR_LEFT_TO_RIGHT, 0, 0)));
    }
}
