/*
 * Tests that SpannedLineList rebuilds each subtitle line from shared packed tables. A line's
 * entries in LINE_START and LINE_END pick a stretch of SEGMENTS, and each segment names a triple
 * in RANGES. The triple's bounds cut a piece of TEXT, and its run list index points into STYLES
 * for the spans to attach. A map of lines stored whole takes the place of the rebuild for its own
 * indexes. Each test builds a fresh list through lines().
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Subtitle lines rebuilt with their styles from the packed text table. */
@RunWith(RobolectricTestRunner.class)
public class SpannedLineListTest {
    /**
     * The three pieces sit back to back with no separators, so line text comes only from the
     * ranges: "Hello " is 0–6, "world" is 6–11 and "plain" is 11–16.
     */
    private static final String TEXT = "Hello worldplain";
    // Run lists: at 0 one run (bold); at 3 two runs (underline, colour 0xffff0000).
    private static final int[] STYLES = {1, 1, 0, 2, 3, 0, 4, 0xffff0000};
    // Triples (text start, text end, run list): "Hello " bold, "world" underlined red, "plain" unstyled.
    private static final int[] RANGES = {0, 6, 0, 6, 11, 3, 11, 16, -1};
    // Segments by triple number: line 0 is triples 0 and 1, line 1 is triple 2, line 2 is empty.
    private static final int[] SEGMENTS = {0, 1, 2};
    private static final int[] LINE_START = {0, 2, 3};
    private static final int[] LINE_END = {2, 3, 3};

    /**
     * stored maps a line index to text that is returned as is; passing an empty map makes every
     * line be rebuilt from the tables.
     */
    private static SpannedLineList lines(Map<Integer, CharSequence> stored) {
        return new SpannedLineList(TEXT, STYLES, RANGES, SEGMENTS, LINE_START, LINE_END, stored);
    }

    @Test
    public void aLineIsRebuiltWithEachSegmentsStyles() {
        Spanned line = (Spanned) lines(new HashMap<>()).get(0);
        assertEquals("Hello world", line.toString());

        // The bold run covers only the first triple, so its span runs from 0 to 6, the end of
        // "Hello ".
        StyleSpan[] bold = line.getSpans(0, line.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(0, line.getSpanStart(bold[0]));
        assertEquals(6, line.getSpanEnd(bold[0]));

        UnderlineSpan[] underline = line.getSpans(0, line.length(), UnderlineSpan.class);
        ForegroundColorSpan[] colour = line.getSpans(0, line.length(), ForegroundColorSpan.class);
        assertEquals(1, underline.length);
        assertEquals(6, line.getSpanStart(underline[0]));
        assertEquals(11, line.getSpanEnd(colour[0]));
        assertEquals(0xffff0000, colour[0].getForegroundColor());
    }

    @Test
    public void unstyledAndEmptyLinesCarryNoSpans() {
        SpannedLineList lines = lines(new HashMap<>());
        assertEquals(3, lines.size());
        Spanned plain = (Spanned) lines.get(1);
        assertEquals("plain", plain.toString());
        // Triple 2 has run list -1, so no span of any type is attached to "plain".
        assertEquals(0, plain.getSpans(0, plain.length(), Object.class).length);
        assertEquals("", lines.get(2).toString());
    }

    @Test
    public void aLineStoredWholeIsReturnedAsStored() {
        Map<Integer, CharSequence> stored = new HashMap<>();
        SpannableString whole = new SpannableString("stored line");
        stored.put(1, whole);
        SpannedLineList lines = lines(stored);
        assertSame(whole, lines.get(1));
        assertEquals("Hello world", lines.get(0).toString());
    }
}
