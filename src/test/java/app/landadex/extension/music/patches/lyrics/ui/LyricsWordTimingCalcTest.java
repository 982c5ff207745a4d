/*
 * Checks computeWordTimings, which returns spans of one line's text, each with a highlight start
 * and end time. Timed Word entries are matched onto the line text. A line without them, in a song
 * that has word timing, gets per-character times from the gap to the next line, capped. In a song
 * timed only by line, per-word times come only when the final flag asks for the fallback.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The word highlight timings of a lyric line: from its timed words, or spread over its window when it has none. */
@RunWith(RobolectricTestRunner.class)
public class LyricsWordTimingCalcTest {

    /**
     * Flattens each timing to text start, text end, start ms and end ms.
     */
    private static List<long[]> times(List<WordTiming> timings) {
        List<long[]> out = new ArrayList<>();
        for (WordTiming t : timings) out.add(new long[] {t.start(), t.end(), t.startMs(), t.endMs()});
        return out;
    }

    /**
     * Compares entry by entry as printed arrays, so a failure shows both value lists.
     */
    private static void assertTimings(long[][] expected, List<WordTiming> actual) {
        assertEquals(expected.length, actual.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(Arrays.toString(expected[i]), Arrays.toString(times(actual).get(i)));
        }
    }

    @Test
    public void timedWordsAreMatchedOntoTheLineText() {
        // The first word uses the five-argument Word form; its extra arguments play no part in the
        // asserted spans.
        LyricsLine sung = new LyricsLine(1000L, 2000L, "Hello world", List.of(
                new Word(1000L, 1400L, "Hello", null, true), new Word(1500L, 2000L, "world")),
                null, false, false, null);
        // The arguments are the line list, the index of the line to time and the fallback flag.
        List<WordTiming> timings = LyricsWordTimingCalc.computeWordTimings(List.of(sung), 0, false);
        // Hello maps to offsets 0 to 5 and world to 6 to 11, each keeping its own times; the 100
        // ms gap between them is left as it is.
        assertTimings(new long[][] {{0, 5, 1000, 1400}, {6, 11, 1500, 2000}}, timings);
    }

    @Test
    public void untimedLineInAWordSyncedSongGetsCappedCharacterTimings() {
        LyricsLine sung = new LyricsLine(0L, 900L, "la la", List.of(
                new Word(0L, 400L, "la", null, true), new Word(500L, 900L, "la")), null, false, false, null);
        List<LyricsLine> lines = List.of(sung, new LyricsLine(10_000L, "abcd"), new LyricsLine(20_000L, "x"));
        // The window borrowed from the next line is capped at 1,800 ms for four characters.
        assertTimings(new long[][] {{0, 1, 10_000, 10_450}, {1, 2, 10_450, 10_900},
                        {2, 3, 10_900, 11_350}, {3, 4, 11_350, 11_800}},
                LyricsWordTimingCalc.computeWordTimings(lines, 1, false));

        // A single timed word without spaces is spread over its characters.
        LyricsLine ooh = new LyricsLine(5000L, 6000L, "Ooh", List.of(new Word(5000L, 5300L, "Ooh")),
                null, false, false, null);
        // The one word spans 300 ms, spread as 100 ms over each of its three characters.
        assertTimings(new long[][] {{0, 1, 5000, 5100}, {1, 2, 5100, 5200}, {2, 3, 5200, 5300}},
                LyricsWordTimingCalc.computeWordTimings(List.of(ooh), 0, false));
    }

    @Test
    public void lineTimedSongsAreSplitPerWordOnlyWithTheFallback() {
        // These lines have only start times, so the song has no word timing.
        List<LyricsLine> lines = List.of(new LyricsLine(1000L, "a b"), new LyricsLine(3000L, "c"));
        // Without the fallback flag, nothing is produced.
        assertTrue(LyricsWordTimingCalc.computeWordTimings(lines, 0, false).isEmpty());
        assertTimings(new long[][] {{0, 1, 1000, 2000}, {2, 3, 2000, 3000}},
                LyricsWordTimingCalc.computeWordTimings(lines, 0, true));
        // The last line has no window.
        assertTrue(LyricsWordTimingCalc.computeWordTimings(lines, 1, true).isEmpty());
        // A line at 0 without a window gets a minimal clock.
        assertTimings(new long[][] {{0, 4, 0, 1}},
                LyricsWordTimingCalc.computeWordTimings(List.of(new LyricsLine(0L, "solo")), 0, true));
    }
}
