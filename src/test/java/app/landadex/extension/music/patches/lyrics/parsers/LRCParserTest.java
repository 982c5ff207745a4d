/*
 * Checks LRCParser.parseSynced, which turns LRC text into LyricsLine objects sorted by start time.
 * Metadata tags and untimed text give no lines, and null input gives an empty list.
 */
package app.landadex.extension.music.patches.lyrics.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import java.util.List;
import org.junit.Test;

public class LRCParserTest {

    @Test
    public void repeatedTagsSortAndEachLineEndsWhereTheNextStarts() {
        // A line with two time tags yields two lines. The fraction is read by its digit count:
        // ".5" is 500 ms, ".05" is 50 ms and ".123" is 123 ms. So the three lines start at 1050,
        // 12500 and 20123, and each line ends where the next one starts.
        List<LyricsLine> lines = LRCParser.parseSynced(
                "[ti:Song]\n[00:12.5]Second\n[00:01.05][00:20.123]First\nuntimed text");

        assertEquals(3, lines.size());
        assertEquals(1050, lines.get(0).startTimeMs());
        assertEquals("First", lines.get(0).text());
        assertEquals(12500, lines.get(0).endTimeMs());
        assertEquals("Second", lines.get(1).text());
        assertEquals(20123, lines.get(1).endTimeMs());
        assertEquals(20123, lines.get(2).startTimeMs());
        // The last line has no following start, so its end stays at -1.
        assertEquals(-1, lines.get(2).endTimeMs());
    }

    @Test
    public void wordTagsTimeEachWordAndStretchTheLine() {
        // Each word tag starts a word, and the next tag ends it. The bare closing tag at 00:03.00
        // ends "lo" and stretches the line's end to 3000.
        List<LyricsLine> lines = LRCParser.parseSynced("[00:01.00]<00:01.00>Hel <00:01.50>lo<00:03.00>");

        LyricsLine line = lines.get(0);
        assertEquals("Hel lo", line.text());
        assertEquals(2, line.words().size());
        assertEquals(1500, line.words().get(0).endMs());
        assertEquals(3000, line.words().get(1).endMs());
        assertEquals(3000, line.endTimeMs());
    }

    @Test
    public void textWithoutTimeTagsGivesNoLines() {
        // The result is an empty list rather than null when nothing is timed.
        assertTrue(LRCParser.parseSynced("just words\n[ar:Someone]").isEmpty());
        assertTrue(LRCParser.parseSynced(null).isEmpty());
    }
}
