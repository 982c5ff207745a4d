package app.landadex.extension.music.patches.lyrics.model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The track line of the mini lyrics: its template, the frames it is cycled in, and the lyric template. */
@RunWith(RobolectricTestRunner.class)
public class MiniLyricsFormatterTest {

    @Test
    public void theTrackTemplateDropsAnEmptyVariantGroupAndTidiesTheLines() {
        assertEquals("Song - Singer", MiniLyricsFormatter.trackLabel(null, "Song", "Singer", null));
        assertEquals("Song (Live) - Singer", MiniLyricsFormatter.trackLabel(null, "Song", "Singer", " Live "));
        // An escaped colon is text, blank lines are dropped, a group without a placeholder shows.
        assertEquals("Singer: Song", MiniLyricsFormatter.trackLabel("{a}\\: {t}\n\n:[{v}]:", "Song", "Singer", " "));
        assertEquals("Singer - Song!\nnow", MiniLyricsFormatter.trackLabel("{a}  -   {t}:!:\n now", "Song", "Singer", ""));
    }

    @Test
    public void aTooWideTrackLineIsSplitIntoFramesAtSpaces() {
        assertEquals(Arrays.asList("A Very Long", "Song Title", "Here - Some Artist"),
                MiniLyricsFormatter.trackFrames(null, "A Very Long Song Title Here", "Some Artist", null, 20, 2.0));
        // Full-width characters count as the scale, an emoji with its joiner as one.
        assertEquals(4.0, MiniLyricsFormatter.width("ab\u6771", 2.0), 0);
        assertEquals(3, MiniLyricsFormatter.characterCount("a\uD83D\uDC4D\uD83C\uDFFDb"));
    }

    @Test
    public void theLyricTemplateCountsRepeatsAndFallsBackWhenItHasNoLyric() {
        List<LyricsLine> lines = List.of(new LyricsLine(0, "a"), new LyricsLine(1, "la"), new LyricsLine(2, "la"),
                new LyricsLine(3, "La"));

        assertEquals(2, MiniLyricsFormatter.repeatCount(lines, 2));
        assertEquals(1, MiniLyricsFormatter.repeatCount(lines, 3));
        assertEquals("\u00BBla\u00AB x2", MiniLyricsFormatter.encapsulate("\u00BB{lrc}\u00AB: x{n}:", "la", 2));
        assertEquals("\u00BBla\u00AB", MiniLyricsFormatter.encapsulate("\u00BB{lrc}\u00AB: x{n}:", "la", 1));
        assertEquals("la (x3)", MiniLyricsFormatter.encapsulate("no placeholder", "la", 3));
    }
}
