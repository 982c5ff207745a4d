/*
 * Checks LyricsReadingCalc, which splits a romanized line into tokens and gives each token a time
 * span taken from the windows of the displayed words, shared by token length. WordTiming holds a
 * character range in the reading plus a start and end time, and spans prints each as "[start,end
 * startMs-endMs]".
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.landadex.extension.music.patches.lyrics.model.Word;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Timing a whole-line reading (romanization) over the words of the displayed line. */
public class LyricsReadingCalcTest {

    /**
     * "Hello" spans 1000-2000 and "world" spans 2000-3000.
     */
    private static final List<WordTiming> HELLO_WORLD = List.of(
            new WordTiming(0, 5, 1000L, 2000L, null, true), new WordTiming(6, 11, 2000L, 3000L, null, false));

    private static String spans(List<WordTiming> timings) {
        StringBuilder sb = new StringBuilder();
        for (WordTiming t : timings) {
            sb.append('[').append(t.start()).append(',').append(t.end()).append(' ')
                    .append(t.startMs()).append('-').append(t.endMs()).append(']');
        }
        return sb.toString();
    }

    @Test
    public void readingTokensShareTheirWordsWindowByLength() {
        // "ha" and "ro" split Hello's 1000 ms evenly; "wa" and "rudo" split world's window 2 to 4,
        // so wa ends at 2000 + 1000 × 2 / 6 = 2333.
        assertEquals("[0,2 1000-1500][3,5 1500-2000][6,8 2000-2333][9,13 2333-3000]",
                spans(LyricsReadingCalc.spreadOverWords("ha ro wa rudo", "Hello world", HELLO_WORLD)));
        // One token for two words spans both.
        assertEquals("[0,1 1000-3000]", spans(LyricsReadingCalc.spreadOverWords("a", "Hello world", HELLO_WORLD)));
        // With no word timings there is nothing to spread over, so the result is null.
        assertNull(LyricsReadingCalc.spreadOverWords("a", "Hello world", List.of()));
    }

    @Test
    public void wordWindowReachesTheNextWordAndNeverCollapses() {
        List<Word> words = List.of(new Word(1000L, 2500L, "a"), new Word(2000L, 2600L, "b"), new Word(-1L, -1L, "c"));
        // Word a ends at 2500 but b starts at 2000, so a's window stops at 2000.
        assertEquals(2000L, LyricsReadingCalc.windowEndFor(words, 0, 2500L));
        // The next word has no timing (-1), so the given end, 2600, is used.
        assertEquals(2600L, LyricsReadingCalc.windowEndFor(words, 1, 2600L));
        assertEquals(9L, LyricsReadingCalc.windowEndFor(words, 2, 9L));

        List<WordTiming> out = new ArrayList<>();
        LyricsReadingCalc.spreadWordWindow(out, new int[][] {{0, 2}, {2, 6}}, 0, 2, 1000L, 1600L, true);
        // 600 ms split 2 to 4 gives 200 and 400.
        assertEquals("[0,2 1000-1200][2,6 1200-1600]", spans(out));
        out.clear();
        LyricsReadingCalc.spreadWordWindow(out, new int[][] {{0, 2}, {2, 6}}, 0, 2, 1000L, 1000L, true);
        // In a zero-length window, each span still ends 1 ms after its start.
        assertEquals("[0,2 1000-1001][2,6 1000-1001]", spans(out));
    }
}
