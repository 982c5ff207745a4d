/*
 * Checks LyricsTextFormatter.format. Its two flags, in the order the tests use them, capitalize
 * the first letter of each line and strip trailing stops and commas. An optional Han mode converts
 * between traditional and simplified forms. The Result carries the new text and an offset map from
 * input positions to output positions.
 */
package app.landadex.extension.music.patches.lyrics.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lyrics text settings: trailing punctuation stripped, first letters capitalized, Han form, and the offsets map. */
@RunWith(RobolectricTestRunner.class)
public class LyricsTextFormatterTest {

    @Test
    public void trailingStopsAndCommasGoButEllipsesQuestionsAndQuotesStay() {
        // Both commas at the end of "Hello, world," are tested, and only the last one goes. The
        // semicolon in "end; " is dropped even though a space follows it, and that space is kept.
        LyricsTextFormatter.Result result = LyricsTextFormatter.format(
                "Hello, world,\nWait...\nWhy?\n\"Go.\"\n\u662F\u7684\u3002\nend; ", false, true);

        // The walk passes over a closing quote, which stays, to the stop before it.
        assertEquals("Hello, world\nWait...\nWhy?\n\"Go\"\n\u662F\u7684\nend ", result.text());
    }

    @Test
    public void theFirstLetterOfEachLineIsCapitalized() {
        // The inverted question mark and the apostrophe are skipped, so the first letter behind
        // them is capitalized. A digit start is left alone, and the letter after it is not
        // touched.
        assertEquals("\u00BFQu\u00E9 pasa\n'Tis so\n123 Go",
                LyricsTextFormatter.format("\u00BFqu\u00E9 pasa\n'tis so\n123 go", true, false).text());
        // With both flags off, the text passes through unchanged.
        assertEquals("hello.", LyricsTextFormatter.format("hello.", false, false).text());
    }

    @Test
    public void offsetsFollowDroppedCharacters() {
        // In the input, "," is at 2, "\n" at 3 and "c" at 4. In the output "ab\ncd", the newline
        // is at 2 and "c" is at 3. So the dropped comma maps to where the newline now sits.
        LyricsTextFormatter.Result result = LyricsTextFormatter.format("ab,\ncd.", false, true);

        assertEquals("ab\ncd", result.text());
        assertEquals(2, result.offset(2));
        assertEquals(2, result.offset(3));
        assertEquals(3, result.offset(4));
        // Positions past the end clamp to the output length of 5, while a negative position is
        // returned as it is.
        assertEquals(5, result.offset(99));
        assertEquals(-1, result.offset(-1));
    }

    @Test
    public void hanFormConvertsOnlyHan() {
        // The Latin " ok" passes through both conversions untouched.
        assertEquals("\u6211\u611B\u4F60 ok",
                LyricsTextFormatter.format("\u6211\u7231\u4F60 ok", false, false, LyricsTextFormatter.HAN_TRADITIONAL).text());
        assertEquals("\u6211\u7231\u4F60",
                LyricsTextFormatter.format("\u6211\u611B\u4F60", false, false, LyricsTextFormatter.HAN_SIMPLIFIED).text());
    }
}
