/*
 * Checks the parsers in KuwoProvider. parseKuwoLrc reads Kuwo's LRC variant: angle-bracket pairs
 * time each word, [offset:] moves line times earlier, [kuwo:] sets a scale, a second line at an
 * earlier stamp becomes a translation, and [by:] gives songwriters. parseScale decodes that scale
 * tag. parseMobileLrc reads a JSON array of line objects. Both parsers return null when no line
 * comes out.
 */
package app.landadex.extension.music.patches.lyrics.requests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;
import java.util.List;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Kuwo's lyric texts: the word-timed LRC with its offset, scale and translation lines, and the mobile line list. */
@RunWith(RobolectricTestRunner.class)
public class KuwoProviderTest {

    @Test
    public void wordTimedLrcGivesTimedWordsOffsetAndTranslation() {
        String text = "[offset:500]\n"
                + "[by:Tester]\n"
                + "[00:10.00]<1000,600>Hel<2000,1000>lo\n"
                + "[00:10.00]<0,0>\u4F60\u597D\n"
                + "[00:12.50]plain\n"
                + "[00:12.500]plain\n"
                + "[00:20.000]last\n";
        // "[00:12.50]" and "[00:12.500]" carry the same time and text, so they give one line, not
        // a line plus a translation; that is why three lines remain.
        Lyrics lyrics = KuwoProvider.parseKuwoLrc(text, "src");
        List<LyricsLine> lines = lyrics.lines();
        assertEquals(3, lines.size());
        assertTrue(lyrics.synced());

        LyricsLine first = lines.get(0);
        assertEquals("Hello", first.text());
        // 10000 ms minus the 500 ms offset gives 9500.
        assertEquals(9500L, first.startTimeMs());
        // The end comes from the line's words, not from the next line: it is 11500, not the 11990
        // that the 10 ms rule would give.
        assertEquals(11_500L, first.endTimeMs());
        Word hel = first.words().get(0);
        assertEquals(10_300L, hel.startMs());
        assertEquals(10_500L, hel.endMs());

        // Lines without words end 10 ms before the next; the last one 3,990 ms after its start.
        assertEquals(12_000L, lines.get(1).startTimeMs());
        assertEquals(19_490L, lines.get(1).endTimeMs());
        assertEquals(23_490L, lines.get(2).endTimeMs());

        // The line that repeats the 00:10.00 stamp is stored under the "default" key with the same
        // shifted start as its lead line.
        List<LyricsLine> translation = lyrics.translations().get("default");
        assertEquals(1, translation.size());
        assertEquals("\u4F60\u597D", translation.get(0).text());
        assertEquals(9500L, translation.get(0).startTimeMs());
        assertEquals(List.of("Tester"), lyrics.songwriters());

        // Empty text gives null, not an empty Lyrics.
        assertNull(KuwoProvider.parseKuwoLrc("", "src"));
    }

    @Test
    public void scaleTagIsOctalAndSplitsIntoStartAndEndFactors() {
        // Octal 025 is decimal 21, and its two digits give the factors {2, 1}.
        assertArrayEquals(new int[] {2, 1}, KuwoProvider.parseScale("[kuwo:025]"));
        // "12" gives the default {1, 1}, and so does "9", which is not an octal digit. A null tag
        // also gives the default.
        assertArrayEquals(new int[] {1, 1}, KuwoProvider.parseScale("[kuwo:12]"));
        assertArrayEquals(new int[] {1, 1}, KuwoProvider.parseScale("[kuwo:9]"));
        assertArrayEquals(new int[] {1, 1}, KuwoProvider.parseScale(null));

        Word word = KuwoProvider.parseKuwoLrc("[kuwo:025]\n[00:01.00]<1000,600>hi", "src")
                .lines().get(0).words().get(0);
        assertEquals(1400L, word.startMs());
        assertEquals(1600L, word.endMs());
    }

    @Test
    public void mobileLinesAreSortedAndBadTimesSkipped() throws Exception {
        // Times are strings of seconds. "NaN" and "oops" are skipped, the blank " " line is
        // dropped, and the "lyric" key is read when "lineLyric" is absent, with its "<1,2>" tag
        // stripped.
        JSONArray items = new JSONArray("[{\"time\":\"2.5\",\"lineLyric\":\"b\"},"
                + "{\"time\":\"1\",\"lineLyric\":\"a\"},"
                + "{\"time\":\"NaN\",\"lineLyric\":\"x\"},"
                + "{\"time\":\"oops\",\"lineLyric\":\"y\"},"
                + "{\"time\":\"4\",\"lineLyric\":\" \"},"
                + "{\"time\":\"3\",\"lyric\":\"<1,2>c\"}]");
        List<LyricsLine> lines = KuwoProvider.parseMobileLrc(items, "src").lines();
        assertEquals(3, lines.size());
        assertEquals("a", lines.get(0).text());
        assertEquals(1000L, lines.get(0).startTimeMs());
        // Unlike the LRC form, a mobile line ends exactly where the next kept line starts, here at
        // 2500.
        assertEquals(2500L, lines.get(0).endTimeMs());
        assertEquals("c", lines.get(2).text());
        // The last line runs 4000 ms past its 3000 start.
        assertEquals(7000L, lines.get(2).endTimeMs());
        // An empty array gives null.
        assertNull(KuwoProvider.parseMobileLrc(new JSONArray(), "src"));
    }
}
