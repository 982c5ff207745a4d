package app.landadex.extension.music.patches.lyrics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Where the section dots go: the intro and every pause of three seconds or more between sung lines. */
public class SectionDotsMotionTest {

    private static LyricsLine line(long start, long end, String text) {
        return new LyricsLine(start, end, text, null, null, false, false, null);
    }

    @Test
    public void introAndLongPausesGetDotsShortOnesDoNot() {
        List<LyricsLine> lines = Arrays.asList(
                line(4500L, 10_000L, "first"),
                line(13_000L, 14_000L, "second"),
                new LyricsLine(15_000L, -1L, "ooh", null, null, false, true, null),
                line(18_000L, 19_000L, "third"),
                line(21_999L, 23_000L, "fourth"),
                null,
                line(30_000L, 31_000L, "fifth"));
        assertEquals(Arrays.asList(
                        new SectionDotsMotion.Gap(0, 0L, 4500L),
                        new SectionDotsMotion.Gap(1, 10_000L, 13_000L),
                        // The background line in this pause neither ends nor starts a gap.
                        new SectionDotsMotion.Gap(3, 14_000L, 18_000L),
                        new SectionDotsMotion.Gap(6, 23_000L, 30_000L)),
                SectionDotsMotion.computeGaps(lines));
    }

    @Test
    public void untimedLineEndsFallBackToWordsThenTextLength() {
        Word word = new Word(1000L, 2000L, "hey", null, false, null);
        List<LyricsLine> byWord = Arrays.asList(
                new LyricsLine(1000L, -1L, "hey", List.of(word), null, false, false, null),
                line(5000L, 6000L, "next"));
        assertEquals(List.of(new SectionDotsMotion.Gap(1, 2000L, 5000L)), SectionDotsMotion.computeGaps(byWord));

        // Ten characters are estimated at 2,100 ms: 1,000 + 2,100 leaves 2,900 ms, too short.
        assertTrue(SectionDotsMotion.computeGaps(Arrays.asList(
                line(1000L, 1000L, "0123456789"), line(6000L, 7000L, "next"))).isEmpty());
        assertEquals(List.of(new SectionDotsMotion.Gap(1, 3100L, 6100L)), SectionDotsMotion.computeGaps(Arrays.asList(
                line(1000L, 1000L, "0123456789"), line(6100L, 7000L, "next"))));
        // No text and no timing: the end is unknown and no gap is drawn.
        assertTrue(SectionDotsMotion.computeGaps(Arrays.asList(
                line(1000L, -1L, ""), line(60_000L, 61_000L, "next"))).isEmpty());
    }
}
