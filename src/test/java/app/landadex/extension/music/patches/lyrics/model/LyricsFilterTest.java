/*
 * Checks the two cleaning passes of LyricsFilter over a Lyrics value. filterCreditLines moves
 * credit-like lines near the start and end of the lyrics into the credits, and trims the
 * romanization and translation lists by the same indices. filterLyricsText removes matches of the
 * user's pattern. Both passes read their patterns from LyricsFilterDefaults settings, and the
 * @Before method resets those settings before every test, so a pattern saved in one test does not
 * reach another. LyricsMatch.isValidLyrics is also checked on lyrics that hold nothing but
 * credits.
 */
package app.landadex.extension.music.patches.lyrics.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.LyricsMatch;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cleaning of fetched lyrics: credit lines moved out of the lines, and the user's text filter. */
@RunWith(RobolectricTestRunner.class)
public class LyricsFilterTest {
    /**
     * Its artist and title are what the "Singer - Song" header line in the first test repeats; the
     * album is empty.
     */
    private static final TrackInfo TRACK = new TrackInfo("Song", "Singer", "", 200);

    /**
     * Line i starts at i * 1000 ms, so the third text starts at 2000. This lets a test check that
     * a kept line keeps its original time.
     */
    private static List<LyricsLine> lines(String... texts) {
        List<LyricsLine> lines = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) lines.add(new LyricsLine(i * 1000L, texts[i]));
        return lines;
    }

    /**
     * Keeps the order of the lines, so assertEquals on the result also checks ordering.
     */
    private static List<String> texts(List<LyricsLine> lines) {
        List<String> texts = new ArrayList<>();
        for (LyricsLine line : lines) texts.add(line.text());
        return texts;
    }

    /**
     * The credit markers are one comma-separated setting: "lyrics by", "composer" and a Han-script
     * marker.
     */
    @Before
    public void markers() {
        LyricsFilterDefaults.LYRICS_CREDIT_LINE_REGEX.save("lyrics by,composer,\u4F5C\u8BCD");
        // An empty text filter makes filterLyricsText hand back the same instance, which the last
        // test asserts before it saves a pattern.
        LyricsFilterDefaults.LYRICS_TEXT_FILTER.save("");
    }

    @Test
    public void creditsAtTheEndsAreMovedToTheCreditsAndAlignedLinesFollow() {
        // Indices 0 to 2 are the leading credits and "one" is index 3. Index 12 is a trailing
        // credit. "Composer: in the middle" sits at index 7, which is 7 lines from the start and 5
        // from the end, so it stays.
        List<LyricsLine> lines = lines("Singer - Song", "Lyrics by: Anna", "\u4F5C\u8BCD\uFF1A\u674E", "one", "two", "three",
                "four", "Composer: in the middle", "five", "six", "seven", "eight", "Composer: Bo");
        // The romanization runs parallel to the 13 lines. The "en" translation has only four
        // entries, so trimming indices 0 to 2 leaves just t3.
        Lyrics lyrics = new Lyrics(lines, "LRCLIB", true, lines("r0", "r1", "r2", "r3", "r4", "r5", "r6", "r7", "r8", "r9", "r10", "r11", "r12"),
                Map.of("en", lines("t0", "t1", "t2", "t3")), null, null, List.of("Lyrics by: Anna", "Label X"),
                null, null, null, null, null);

        Lyrics filtered = LyricsFilter.filterCreditLines(lyrics, TRACK);

        // A credit-like line more than three lines away from both ends stays.
        assertEquals(Arrays.asList("one", "two", "three", "four", "Composer: in the middle", "five", "six", "seven", "eight"),
                texts(filtered.lines()));
        assertEquals(Arrays.asList("r3", "r4", "r5", "r6", "r7", "r8", "r9", "r10", "r11"), texts(filtered.romanization()));
        assertEquals(Arrays.asList("t3"), texts(filtered.translations().get("en")));
        // The removed lines come first in their original order, then the lines from the old
        // credits list. "Lyrics by: Anna" was already in the old credits and appears only once.
        assertEquals(Arrays.asList("Singer - Song", "Lyrics by: Anna", "\u4F5C\u8BCD\uFF1A\u674E", "Composer: Bo", "Label X"),
                filtered.credits());
    }

    @Test
    public void aTitleLineBeforeTheLeadingCreditsGoesWithThem() {
        // The track is null here, so the title line goes to the credits because of where it sits,
        // not because it matches a track name. "Composer/Bo" shows that a slash after a marker
        // also counts.
        Lyrics lyrics = new Lyrics(lines("My Title", "Lyrics by: Anna", "Composer/Bo", "one", "two", "three", "four"),
                "LRCLIB", true, null, null, null, null, null, null, null);

        Lyrics filtered = LyricsFilter.filterCreditLines(lyrics, null);

        assertEquals(Arrays.asList("one", "two", "three", "four"), texts(filtered.lines()));
    }

    @Test
    public void aBlankLineAfterTheFirstLyricDoesNotTakeItToTheCredits() {
        Lyrics filtered = LyricsFilter.filterCreditLines(new Lyrics(lines("Hello there", "", "one", "two", "three", "four"),
                "LRCLIB", true, null, null, null, null, null, null, null), TRACK);

        // The blank line is dropped, but it is not treated as a credit, and nothing else moves
        // either, so credits stay null.
        assertEquals(Arrays.asList("Hello there", "one", "two", "three", "four"), texts(filtered.lines()));
        assertNull(filtered.credits());
    }

    @Test
    public void wordsThatOnlyStartLikeAMarkerAreNoCredit() {
        Lyrics lyrics = new Lyrics(lines("Lyrics bypass the night", "composers sing", "one"),
                "LRCLIB", true, null, null, null, null, null, null, null);

        // A marker only counts at a word boundary. When nothing moves, the very same instance
        // comes back.
        assertSame(lyrics, LyricsFilter.filterCreditLines(lyrics, TRACK));
    }

    @Test
    public void lyricsMadeOnlyOfCreditsAreNoMatch() {
        // Credits and a blank line alone leave no lyric, but a single real line such as "la la" is
        // enough.
        assertFalse(LyricsMatch.isValidLyrics(new Lyrics(lines("Lyrics by: Anna", "", "Composer: Bo"),
                "LRCLIB", true, null, null, null, null, null, null, null), TRACK));
        assertTrue(LyricsMatch.isValidLyrics(new Lyrics(lines("Lyrics by: Anna", "la la"),
                "LRCLIB", true, null, null, null, null, null, null, null), TRACK));
        assertFalse(LyricsMatch.isValidLyrics(Lyrics.NOT_FOUND, TRACK));
    }

    @Test
    public void theTextFilterRemovesMatchesAndDropsEmptiedLinesWithTheirTranslation() {
        Lyrics lyrics = new Lyrics(lines("Hello (ooh) world", "(ooh ooh)", "Bye"), "LRCLIB", true, null,
                Map.of("de", lines("Hallo Welt", "-", "Tschuss")), null, null, null, null, null);
        // With the empty pattern from the @Before method, the input comes back untouched.
        assertSame(lyrics, LyricsFilter.filterLyricsText(lyrics));

        // This is a non-greedy match of one parenthesized group.
        LyricsFilterDefaults.LYRICS_TEXT_FILTER.save("\\(.*?\\)");
        Lyrics filtered = LyricsFilter.filterLyricsText(lyrics);

        // The double space left where "(ooh)" was removed collapses to one. "(ooh ooh)" becomes
        // empty, so that line is dropped together with its "-" translation.
        assertEquals(Arrays.asList("Hello world", "Bye"), texts(filtered.lines()));
        assertEquals(1000L * 0, filtered.lines().get(0).startTimeMs());
        assertEquals(Arrays.asList("Hallo Welt", "Tschuss"), texts(filtered.translations().get("de")));
        // A null romanization stays null instead of becoming an empty list.
        assertNull(filtered.romanization());
    }
}
