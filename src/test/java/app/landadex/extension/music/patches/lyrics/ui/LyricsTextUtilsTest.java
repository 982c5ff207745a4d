/*
 * Checks the text helpers used to show a lyric line. They decide whether a line is a secondary
 * vocal and give the text shown without its surrounding brackets. They also remove invisible
 * direction and width characters, detect scripts whose glyphs join or combine, and search for a
 * substring regardless of case.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a lyric line is shown: secondary (background) lines, their text, hidden controls and joined scripts. */
@RunWith(RobolectricTestRunner.class)
public class LyricsTextUtilsTest {

    private static LyricsLine background(String text) {
        return new LyricsLine(0, -1, text, null, null, false, true, null);
    }

    @Test
    public void backgroundAndBracketedVocalsAreSecondaryAndShownWithoutBrackets() {
        // Nested parentheses wrapping the whole trimmed line make it secondary.
        assertTrue(LyricsTextUtils.isSecondaryLine(new LyricsLine(0, " (oh (yeah)) ")));
        assertTrue(LyricsTextUtils.isSecondaryLine(background("ooh ah")));
        // Two separate bracketed groups do not wrap the whole line, so it stays main.
        assertFalse(LyricsTextUtils.isSecondaryLine(new LyricsLine(0, "(oh) and (yeah)")));
        // Tag brackets mark a tag, not a vocal.
        assertFalse(LyricsTextUtils.isSecondaryLine(new LyricsLine(0, "(\u3010Chorus\u3011)")));

        // Both bracket levels and the outer spaces are removed.
        assertEquals("oh yeah", LyricsTextUtils.displayLineText(new LyricsLine(0, " (oh (yeah)) ")));
        // Full-width parentheses U+FF08/U+FF09 are stripped as well, here on a background line.
        assertEquals("ooh", LyricsTextUtils.displayLineText(background(" \uFF08ooh\uFF09")));
        // A main line comes back unchanged, leading space included.
        assertEquals(" (oh) and (yeah)", LyricsTextUtils.displayLineText(new LyricsLine(0, " (oh) and (yeah)")));
    }

    @Test
    public void bidiControlsAreRemovedAndCleanTextIsKept() {
        String clean = "abc";

        // When nothing needs removing, the same String instance is returned.
        assertSame(clean, LyricsTextUtils.stripBidiControls(clean));
        // Removes the right-to-left mark, the zero-width space, U+FEFF and the pop directional
        // isolate.
        assertEquals("abc", LyricsTextUtils.stripBidiControls("\u200Fa\u200Bb\uFEFFc\u2069"));
        // null gives the empty string.
        assertEquals("", LyricsTextUtils.stripBidiControls(null));
    }

    @Test
    public void joiningScriptsAndMarksAreFound() {
        // Letters from the Arabic block join.
        assertTrue(LyricsTextUtils.containsJoiningScript("\u0633\u0644\u0627\u0645"));
        // A combining acute accent after a base letter counts.
        assertTrue(LyricsTextUtils.containsJoiningScript("e\u0301"));
        // Two emoji joined by U+200D count.
        assertTrue(LyricsTextUtils.containsJoiningScript("\uD83D\uDC68\u200D\uD83D\uDC69"));
        // A precomposed é and CJK ideographs do not count.
        assertFalse(LyricsTextUtils.containsJoiningScript("caf\u00E9 \u6771\u4EAC"));
        assertEquals(4, LyricsTextUtils.indexOfIgnoreCase("One two TWO", "TWO", 0));
        // Searching from index 5 skips the match at 4 and finds the one at 8.
        assertEquals(8, LyricsTextUtils.indexOfIgnoreCase("One two TWO", "two", 5));
        assertEquals(-1, LyricsTextUtils.indexOfIgnoreCase("ab", "abc", 0));
    }
}
