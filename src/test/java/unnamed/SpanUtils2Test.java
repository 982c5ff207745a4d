/*
 * Checks SpanUtils2's static helpers on CueStyle values. getAlignment maps edge styles to ints.
 * parseColorWithAlpha puts the opacity in the top byte of a parsed RGB color. getBackgroundColor
 * needs hasColor and an opacity from 0 to 255. parseTextColor reads edgeColor, and applySpan spans
 * a whole builder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The caption style helpers CueBuilder draws with: edge style to alignment, colors with opacity. */
@RunWith(RobolectricTestRunner.class)
public class SpanUtils2Test {
    @Test
    public void edgeStylesMapToAlignments() {
        CueStyle style = new CueStyle();
        // The index is the edge style and the value its expected alignment; 4 and 5 both give 2,
        // and 6 gives 0, as 0 does.
        int[] expected = {0, 3, 4, 1, 2, 2, 0};
        for (int edge = 0; edge < expected.length; edge++) {
            style.edgeStyle = edge;
            assertEquals("edge style " + edge, expected[edge], SpanUtils2.getAlignment(style));
        }
    }

    @Test
    public void theOpacityBecomesTheAlphaOfTheColor() {
        // 128 is 0x80, so #FF0000 becomes 0x80FF0000; the next case shows the # is optional, with
        // 10 giving 0x0A.
        assertEquals(Integer.valueOf(0x80FF0000), SpanUtils2.parseColorWithAlpha("#FF0000", 128));
        assertEquals(Integer.valueOf(0x0A00FF00), SpanUtils2.parseColorWithAlpha("00FF00", 10));
        // Unparsable text gives null rather than an exception.
        assertNull(SpanUtils2.parseColorWithAlpha("not a color", 255));
    }

    @Test
    public void aBackgroundColorNeedsTheColorFlagAndAnOpacityInRange() {
        CueStyle style = new CueStyle();
        style.color = "#0000FF";
        style.opacity = 255;
        // Color and opacity are set but hasColor is false, so the result is null.
        assertNull(SpanUtils2.getBackgroundColor(style));

        style.hasColor = true;
        assertEquals(Integer.valueOf(0xFF0000FF), SpanUtils2.getBackgroundColor(style));
        style.opacity = 0;
        // Opacity 0 is still accepted, giving fully transparent blue.
        assertEquals(Integer.valueOf(0x000000FF), SpanUtils2.getBackgroundColor(style));
        style.opacity = 256;
        // 256 and -1 both fall outside a byte and give null.
        assertNull(SpanUtils2.getBackgroundColor(style));
        style.opacity = -1;
        assertNull(SpanUtils2.getBackgroundColor(style));
    }

    @Test
    public void anUnreadableEdgeColorGivesNoTextColor() {
        CueStyle style = new CueStyle();
        // A new CueStyle yields opaque black.
        assertEquals(Integer.valueOf(0xFF000000), SpanUtils2.parseTextColor(style));
        style.edgeColor = "black-ish";
        assertNull(SpanUtils2.parseTextColor(style));
    }

    @Test
    public void aSpanCoversTheWholeTextAndNoSpanIsSkipped() {
        SpannableStringBuilder builder = new SpannableStringBuilder("two words");
        UnderlineSpan span = new UnderlineSpan();
        SpanUtils2.applySpan(builder, span);
        // Null is skipped without throwing, so the underline stays the only span.
        SpanUtils2.applySpan(builder, null);

        assertEquals(0, builder.getSpanStart(span));
        // 9 is the length of "two words", so the span covers all of it.
        assertEquals(9, builder.getSpanEnd(span));
        assertEquals(1, builder.getSpans(0, 9, Object.class).length);
    }
}
