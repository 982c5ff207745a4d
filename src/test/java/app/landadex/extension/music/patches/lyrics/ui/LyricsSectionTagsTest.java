/*
 * Checks which lines of a lyrics list count as secondary echoes or background vocals of an earlier
 * main line. It exercises the flag array from secondaryLineFlags, the per-index
 * isSecondaryLyricLine and the start-time comparison isBgBeforeMain. Lines come from two helpers,
 * which differ in end time and in the seventh constructor flag, and from the two-argument
 * constructor that takes only a start time.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which lyric lines are secondary (background or echo) lines of an earlier main line. */
@RunWith(RobolectricTestRunner.class)
public class LyricsSectionTagsTest {

    /**
     * A main line with both a start and an end time and every flag false.
     */
    private static LyricsLine main(long start, long end, String text) {
        return new LyricsLine(start, end, text, null, null, false, false, null);
    }

    /**
     * A background line: end time -1 and the seventh constructor argument true, where main passes
     * false.
     */
    private static LyricsLine bg(long start, String text) {
        return new LyricsLine(start, -1L, text, null, null, false, true, null);
    }

    @Test
    public void echoesAndBackgroundLinesAfterAMainLineAreSecondary() {
        // The first bracketed echo at 17,000 is expected to be secondary, while the identical one
        // at 26,000 stays main. The background line at 11,500 is secondary as well.
        List<LyricsLine> lines = Arrays.asList(
                main(10_000L, 12_000L, "Hold on"),
                bg(11_500L, "ooh"),
                new LyricsLine(17_000L, "(hold on)"),
                new LyricsLine(26_000L, "(hold on)"),
                new LyricsLine(26_500L, "Let go"));
        assertArrayEquals(new boolean[] {false, true, true, false, false},
                LyricsSectionTags.secondaryLineFlags(lines));
        // A repeat starting 2,500 ms after its main line ends at 1,000 is still secondary, despite
        // different case and a trailing exclamation mark.
        assertTrue(LyricsSectionTags.isSecondaryLyricLine(1, Arrays.asList(
                main(0L, 1_000L, "Again"), new LyricsLine(3_500L, "again!"))));
    }

    @Test
    public void repeatsTooLateOrTaggedAndLinesWithoutAMainLineStayMain() {
        // One millisecond later, at 3,501, the same kind of repeat stays main, so these two cases
        // bound the echo window.
        assertFalse(LyricsSectionTags.isSecondaryLyricLine(1, Arrays.asList(
                main(0L, 1_000L, "again"), new LyricsLine(3_501L, "again"))));
        // Text in U+3010/U+3011 brackets stays main even inside the window.
        assertFalse(LyricsSectionTags.isSecondaryLyricLine(1, Arrays.asList(
                main(0L, 1_000L, "again"), new LyricsLine(500L, "\u3010again\u3011"))));
        // Background lines with no main line before them stay main.
        assertFalse(LyricsSectionTags.isSecondaryLyricLine(1, Arrays.asList(
                bg(0L, "ooh"), bg(500L, "aah"))));
        // An index past the end of the list gives false rather than an exception.
        assertFalse(LyricsSectionTags.isSecondaryLyricLine(2, Arrays.asList(
                main(0L, 1_000L, "a"), bg(500L, "b"))));
    }

    @Test
    public void untimedBracketedVocalTrustsTheBrackets() {
        // With both start times at -1 there is no timing to compare, so the parentheses alone make
        // the second line secondary.
        assertTrue(LyricsSectionTags.isSecondaryLyricLine(1, Arrays.asList(
                new LyricsLine(-1L, "Hold on"), new LyricsLine(-1L, "(yeah)"))));
    }

    @Test
    public void backgroundBeforeMainComparesStartTimes() {
        // isBgBeforeMain is true only for (0, 1), where the line at the first index starts at
        // 1,000, before the one at the second index at 1,500. Reversed order, an untimed line at
        // -1 and index 3 past the end all give false.
        List<LyricsLine> lines = Arrays.asList(
                main(1_000L, 2_000L, "main"), bg(1_500L, "bg"), new LyricsLine(-1L, "untimed"));
        assertFalse(LyricsSectionTags.isBgBeforeMain(lines, 1, 0));
        assertTrue(LyricsSectionTags.isBgBeforeMain(lines, 0, 1));
        assertFalse(LyricsSectionTags.isBgBeforeMain(lines, 1, 2));
        assertFalse(LyricsSectionTags.isBgBeforeMain(lines, 2, 0));
        assertFalse(LyricsSectionTags.isBgBeforeMain(lines, 1, 3));
    }
}
