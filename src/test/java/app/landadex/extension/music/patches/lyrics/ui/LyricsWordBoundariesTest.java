/*
 * Tests how a lyric line is split into word or character spans, and how the line's start and end
 * times are shared among them when no word times exist. wordBoundaries returns start and end
 * offsets in pairs, and countWords counts those pairs. synthesizeLineWords and synthesizeLineChars
 * return WordTiming entries with text offsets and millisecond times.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Word and character spans of a lyric line, and line timing spread evenly across them. */
@RunWith(RobolectricTestRunner.class)
public class LyricsWordBoundariesTest {

    @Test
    public void lineTimingIsSpreadEvenlyOverItsWords() {
        // Two words over 1,000 ms get 500 ms each: 1,000 to 1,500 and 1,500 to 2,000.
        List<WordTiming> words = LyricsWordBoundaries.synthesizeLineWords("Hello, world", 1000L, 2000L);
        assertEquals(2, words.size());
        assertEquals(0, words.get(0).start());
        // The comma belongs to the first word, which ends at offset 6.
        assertEquals(6, words.get(0).end());
        assertEquals(1000L, words.get(0).startMs());
        assertEquals(1500L, words.get(0).endMs());
        assertTrue(words.get(0).hasTrailingSpace());
        // Times produced here are marked averaged.
        assertTrue(words.get(0).averaged());
        assertEquals(7, words.get(1).start());
        // The last word ends exactly at the line's end.
        assertEquals(2000L, words.get(1).endMs());
        assertFalse(words.get(1).hasTrailingSpace());

        // Every word lasts at least 1 ms, and text without words gives none.
        List<WordTiming> flat = LyricsWordBoundaries.synthesizeLineWords("a b", 100L, 100L);
        assertEquals(101L, flat.get(1).endMs());
        // Whitespace-only text gives an empty list.
        assertTrue(LyricsWordBoundaries.synthesizeLineWords("  ", 0L, 1000L).isEmpty());
    }

    @Test
    public void aNoBreakSpaceBetweenWordsGetsNoTiming() {
        // The no-break space U+00A0 splits words as a normal space does.
        List<WordTiming> words = LyricsWordBoundaries.synthesizeLineWords("oh\u00A0yeah", 0L, 1000L);
        assertEquals(2, words.size());
        assertEquals(500L, words.get(0).endMs());
        // The second word starts at offset 3, after the space at 2, so the space itself has no
        // span.
        assertEquals(3, words.get(1).start());
    }

    @Test
    public void punctuationJoinsItsWordAndCjkSplitsPerCharacter() {
        // Pairs are start and end offsets: the parentheses stay with oh, giving 0 to 4, then yeah
        // runs from 5 to 9.
        assertArrayEquals(new int[] {0, 4, 5, 9}, LyricsWordBoundaries.wordBoundaries("(oh) yeah"));
        // Without spaces only punctuation merges; letter runs stay separate words.
        assertArrayEquals(new int[] {0, 4, 4, 7}, LyricsWordBoundaries.wordBoundaries("foo,bar"));
        // Each CJK ideograph, at offsets 2 and 3, is its own word, while ab stays whole and c
        // follows the space.
        assertArrayEquals(new int[] {0, 2, 2, 3, 3, 4, 5, 6},
                LyricsWordBoundaries.wordBoundaries("ab\u6F22\u5B57 c"));
        assertEquals(4, LyricsWordBoundaries.countWords("ab\u6F22\u5B57 c"));
    }

    @Test
    public void charactersShareTheLineAndTheLastEndsAtItsEnd() {
        List<WordTiming> chars = LyricsWordBoundaries.synthesizeLineChars("abc", 0L, 100L);
        assertEquals(3, chars.size());
        // 100 ms over three characters gives 33 ms steps by integer division.
        assertEquals(33L, chars.get(0).endMs());
        assertEquals(66L, chars.get(2).startMs());
        // The last character ends at 100, not 99, taking the remainder.
        assertEquals(100L, chars.get(2).endMs());
        assertEquals(2, chars.get(2).start());
        // Unlike words, characters with an empty window give no entries.
        assertTrue(LyricsWordBoundaries.synthesizeLineChars("abc", 100L, 100L).isEmpty());
        assertTrue(LyricsWordBoundaries.synthesizeLineChars("", 0L, 100L).isEmpty());
    }
}
