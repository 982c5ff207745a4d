/*
 * Tests StoryFactFetcher.merge and clipAtSentence. merge skips null and empty contributions and
 * turns each remaining one into a "label: text" line with its inner whitespace collapsed. It joins
 * the kept labels with a middle dot and clips each source's text, and the whole corpus stops at a
 * 6,000-character budget. clipAtSentence trims its input, then cuts at a sentence end, else at a
 * word end, within the second half of the limit, and makes a hard cut when neither is there.
 */
package app.landadex.extension.music.patches.lyrics.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.requests.StoryFactFetcher.Contribution;
import app.landadex.extension.music.patches.lyrics.requests.StoryFactFetcher.Facts;
import java.util.Arrays;
import org.junit.Test;

/** The Story view's facts corpus: labelled lines from each source, clipped to the budgets. */
public class StoryFactFetcherTest {

    // A text of n characters: sentences of 10 characters ("aaaaaaaaa.") with spaces between.
    private static String sentences(int n) {
        StringBuilder b = new StringBuilder();
        while (b.length() < n) b.append(b.length() % 11 == 10 ? " " : b.length() % 11 == 9 ? "." : "a");
        // The pattern repeats every 11 characters, so periods fall at 9, 20, 31 and so on, and the
        // one at 2,198 is why a clip at 2,199 ends on a period.
        return b.substring(0, n);
    }

    @Test
    public void sourcesBecomeLabelledLinesWithJoinedLabelsAndTheVerifiedFlag() {
        Facts facts = StoryFactFetcher.merge(Arrays.asList(
                new Contribution("Written in 1999.\n  Produced by X.", "Genius Verified", true),
                null,
                new Contribution("", "Last.fm", false),
                new Contribution("A single.", "Wikipedia", false)));

        // The newline and the double space inside the first text become one space, and the null
        // entry and the empty Last.fm text add no line and no label.
        assertEquals("Genius Verified: Written in 1999. Produced by X.\nWikipedia: A single.", facts.text());
        assertEquals("Genius Verified \u00B7 Wikipedia", facts.sourceLabel());
        // The verified flag comes from the kept Genius Verified contribution, and it stays false
        // when nothing is merged.
        assertTrue(facts.verified());

        Facts none = StoryFactFetcher.merge(Arrays.asList());
        assertEquals("", none.text());
        assertEquals("", none.sourceLabel());
        assertFalse(none.verified());
    }

    @Test
    public void eachSourceIsClippedAndTheCorpusStopsAtItsBudget() {
        String text = sentences(3000);
        // Genius is the fourth source, and it is left out entirely because the Last.fm line has
        // used up the rest of the budget.
        Facts facts = StoryFactFetcher.merge(Arrays.asList(
                new Contribution(text, "Wikipedia", false),
                new Contribution(text, "MusicBrainz", false),
                new Contribution(text, "Last.fm", false),
                new Contribution("short", "Genius", false)));

        String[] lines = facts.text().split("\n");
        // 2,200 characters clip to the sentence ending at 2,199; the third line gets the rest of 6,000.
        assertEquals(3, lines.length);
        assertEquals("Wikipedia: " + text.substring(0, 2199), lines[0]);
        assertEquals("MusicBrainz: " + text.substring(0, 2199), lines[1]);
        assertTrue(lines[2].startsWith("Last.fm: aaaa") && lines[2].endsWith("."));
        // The first line and its newline take 11 + 2,199 + 1 = 2,211 characters and the second 13
        // + 2,199 + 1 = 2,213, which leaves at most 1,576 of the 6,000 for the Last.fm line, label
        // included.
        assertTrue(lines[2].length() <= 6000 - 2211 - 2213);
        // The dropped source is not named.
        assertEquals("Wikipedia \u00B7 MusicBrainz \u00B7 Last.fm", facts.sourceLabel());
    }

    @Test
    public void clipPrefersASentenceEndThenAWordEndInTheSecondHalf() {
        // The first 16 characters are "One two. Three f"; the period ends at 8, only half the
        // limit, so the cut falls at the last word end instead.
        assertEquals("One two. Three", StoryFactFetcher.clipAtSentence("One two. Three four five", 16));
        // Here the period ends at 12, past half of 16, so it wins over the later word end that
        // would have kept "And".
        assertEquals("Hello world.", StoryFactFetcher.clipAtSentence("Hello world. And more words", 16));
        // No boundary past the halfway point: a hard cut.
        assertEquals("Supercalifragil", StoryFactFetcher.clipAtSentence("Supercalifragilistic word", 15));
        // Leading and trailing spaces are trimmed before clipping.
        assertEquals("short", StoryFactFetcher.clipAtSentence("  short ", 15));
        // Null text or a zero limit gives an empty string, not null.
        assertEquals("", StoryFactFetcher.clipAtSentence(null, 15));
        assertEquals("", StoryFactFetcher.clipAtSentence("text", 0));
    }
}
