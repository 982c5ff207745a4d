/*
 * Tests TopFadeBackground by recording the rectangle it draws on a canvas. A text counts as
 * truncated when a MarkerSpan(true) covers its last character. The first constructor argument is
 * the number of trailing lines to fade, and it may be fractional. The second is how far the fade
 * is shifted up. prepare takes the layout and text, and drawBackground must come after it. When no
 * fade applies, nothing is drawn and the recorded rectangle stays null.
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
import android.text.StaticLayout;
import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The top fade that RichTextLayouts puts over a truncated text: it erases the last maxLines lines (a fraction
 * reaching into the line above), shifted up by the fade height, and draws nothing over text that is not truncated.
 */
@RunWith(RobolectricTestRunner.class)
public class TopFadeBackgroundTest {

    /** Keeps the last rectangle drawn. */
    private static final class RecordingCanvas extends Canvas {
        /**
         * Stays null when drawRect is never called, which is how the tests detect "no fade".
         */
        RectF drawn;

        @Override
        public void drawRect(RectF rect, Paint paint) {
            // Copied, so later changes to the caller's rectangle do not alter what the test
            // checks.
            drawn = new RectF(rect);
        }
    }

    /**
     * Four one-character lines. Offset 6 is the final "d", so the span covers exactly the last
     * character.
     */
    private static SpannableString fourLines(boolean truncated) {
        SpannableString text = new SpannableString("a\nb\nc\nd");
        if (truncated) {
            // MarkerSpan(true) is what marks the text as truncated.
            text.setSpan(new MarkerSpan(true), 6, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return text;
    }

    private static Layout layout(CharSequence text) {
        // A width of 1000 px keeps each line on one row, so the line breaks come only from the
        // newlines.
        return StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(), 1000).build();
    }

    private static RectF drawnFade(TopFadeBackground fade, CharSequence text) {
        // prepare must see the layout before drawing. A new layout is built from the same text, so
        // its line positions match the ones the tests compute.
        fade.prepare(layout(text), text);
        RecordingCanvas canvas = new RecordingCanvas();
        fade.drawBackground(canvas);
        return canvas.drawn;
    }

    @Test
    public void aTruncatedTextFadesItsLastLinesShiftedUpByTheFadeHeight() {
        SpannableString text = fourLines(true);
        Layout layout = layout(text);

        RectF fade = drawnFade(new TopFadeBackground(2f, 3f), text);

        assertEquals(layout.getLineTop(2) - 3f, fade.top, 0.01f);
        assertEquals(layout.getLineBottom(3) - 3f, fade.bottom, 0.01f);
        assertEquals(layout.getWidth(), fade.right, 0.01f);
    }

    @Test
    public void aFractionOfALineReachesIntoTheLineAbove() {
        SpannableString text = fourLines(true);
        Layout layout = layout(text);
        float lineHeight = layout.getLineBottom(2) - layout.getLineTop(2);

        RectF fade = drawnFade(new TopFadeBackground(1.5f, 0f), text);

        assertEquals(layout.getLineTop(3) - lineHeight / 2, fade.top, 0.01f);
    }

    @Test
    public void moreLinesThanTheTextHoldsFadeTheWholeText() {
        SpannableString text = fourLines(true);

        RectF fade = drawnFade(new TopFadeBackground(10f, 0f), text);

        assertEquals(layout(text).getLineTop(0), fade.top, 0.01f);
    }

    @Test
    public void aTextThatIsNotTruncatedGetsNoFade() {
        // Without the marker span, drawBackground draws nothing.
        assertNull(drawnFade(new TopFadeBackground(2f, 3f), fourLines(false)));
    }

    @Test
    public void aShorterTextEarlierDoesNotCutTheLinesFadedLater() {
        SpannableString twoLines = new SpannableString("a\nb");
        twoLines.setSpan(new MarkerSpan(true), 2, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TopFadeBackground fade = new TopFadeBackground(3f, 0f);
        drawnFade(fade, twoLines);
        SpannableString text = fourLines(true);

        assertEquals(layout(text).getLineTop(1), drawnFade(fade, text).top, 0.01f);
    }
}
