/*
 * Covers LyricsBracketSplitter. apply moves a line's bracketed backing vocals into a background
 * line placed right after it with the same start time, and inserts an empty entry into per-line
 * lists such as romanization so the indexes still line up. Lines holding only a label, a glued
 * run, a fully bracketed line, or a line already followed by a background line stay as they are;
 * if nothing splits, the same Lyrics instance is returned. Word-timed lines split at word
 * boundaries.
 */
package app.landadex.extension.music.patches.lyrics.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bracketed backing vocals split off a lyric line into a background line of their own. */
@RunWith(RobolectricTestRunner.class)
public class LyricsBracketSplitterTest {

    private static Lyrics lyrics(List<LyricsLine> lines, List<LyricsLine> romanization) {
        // The fourth argument is the per-line romanization list that must stay aligned.
        return new Lyrics(lines, "test", true, romanization, null, null, null, null, null, null);
    }

    private static List<String> texts(List<LyricsLine> lines) {
        List<String> out = new ArrayList<>();
        // Marks background lines so order and kind can be checked in one list.
        for (LyricsLine line : lines) out.add((line.isBG() ? "bg:" : "") + line.text());
        return out;
    }

    @Test
    public void outerBracketRunsBecomeABackgroundLineAndPerLineListsStayAligned() {
        List<LyricsLine> lines = List.of(new LyricsLine(1000, "(oh) hello (yeah)"), new LyricsLine(2000, "plain"),
                new LyricsLine(3000, "\uFF08oh\uFF09hello"));
        List<LyricsLine> romanization = List.of(new LyricsLine(1000, "r0"), new LyricsLine(2000, "r1"),
                new LyricsLine(3000, "r2"));

        Lyrics split = LyricsBracketSplitter.apply(lyrics(lines, romanization));

        // A full-width run needs no space after it.
        assertEquals(List.of("hello", "bg:oh yeah", "plain", "hello", "bg:oh"), texts(split.lines()));
        // The background line takes the start time of the line it came from, 1000 ms.
        assertEquals(1000, split.lines().get(1).startTimeMs());
        // An empty entry follows each split line, giving five entries for five lines.
        assertEquals(List.of("r0", "", "r1", "r2", ""), texts(split.romanization()));
    }

    @Test
    public void labelsGluedRunsWholeLinesAndLinesWithABackgroundLineStayWhole() {
        Lyrics given = lyrics(List.of(
                new LyricsLine(0, "(x2) hello"),
                new LyricsLine(1000, "(oh)yeah"),
                new LyricsLine(2000, "(ooh ooh)"),
                new LyricsLine(3000, "hello (Chorus)"),
                new LyricsLine(4000, "hi (there)"),
                new LyricsLine(4000, -1, "there", null, null, false, true, null)), null);

        // A "(x2)" repeat label, a run glued to a word, a wholly bracketed line, a "(Chorus)"
        // label and a line already followed by a background line all stay, so the input instance
        // itself comes back.
        assertSame(given, LyricsBracketSplitter.apply(given));
    }

    @Test
    public void wordTimedLinesSplitBetweenWordsWithTheBracketsTrimmed() {
        List<Word> words = List.of(new Word(0, 500, "(oh) "), new Word(500, 1000, "hello "),
                new Word(1000, 1500, "world"));
        LyricsLine line = new LyricsLine(0, 1500, "(oh) hello world", words, null, false, false, null);

        List<LyricsLine> split = LyricsBracketSplitter.apply(lyrics(List.of(line), null)).lines();

        // The bracketed first word is taken out of the main line and becomes the background line.
        assertEquals(List.of("hello world", "bg:oh"), texts(split));
        // The first remaining word is rebuilt with its extra trailing flag set to true; the others
        // are unchanged.
        assertEquals(List.of(new Word(500, 1000, "hello ", null, true), new Word(1000, 1500, "world")),
                split.get(0).words());
        // The moved word keeps its timing, with brackets and trailing space trimmed.
        assertEquals(List.of(new Word(0, 500, "oh")), split.get(1).words());
    }

    @Test
    public void aWordTimedLineEndingInARepeatLabelStaysWhole() {
        List<Word> words = List.of(new Word(0, 500, "hello "), new Word(500, 1000, "(x2)"));
        Lyrics given = lyrics(List.of(new LyricsLine(0, 1000, "hello (x2)", words, null, false, false, null)), null);

        // A repeat label as the last word is not a backing vocal, so the line and instance are
        // kept.
        assertSame(given, LyricsBracketSplitter.apply(given));
    }

    @Test
    public void bracketHelpersTellVocalsFromTags() {
        // Nested brackets within one outer pair count as a single vocal run.
        assertTrue(LyricsBracketSplitter.isBracketedVocal(" (ooh (ah)) "));
        // Two separate runs are not one bracketed vocal.
        assertFalse(LyricsBracketSplitter.isBracketedVocal("(a) (b)"));
        // A tag bracket inside the parentheses makes it a tag, not a vocal.
        assertFalse(LyricsBracketSplitter.isBracketedVocal("(\u3010Chorus\u3011)"));
        // Outer pairs are stripped repeatedly and the result trimmed.
        assertEquals("oh", LyricsBracketSplitter.stripOuterBrackets(" ((oh)) "));
        // Text that is not one enclosing run is left unchanged.
        assertEquals("(a) (b)", LyricsBracketSplitter.stripOuterBrackets("(a) (b)"));
        // Round brackets are removed even when unmatched, while the tag bracket kind is kept.
        assertEquals("ab\u3010c\u3011", LyricsBracketSplitter.stripAllBrackets("(a\uFF09b\u3010c\u3011"));
    }
}
