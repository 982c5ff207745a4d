/*
 * Checks TTMLGenerator.generate, which writes a Lyrics value out as a TTML XML string, or returns
 * null when there are no lines. The tests call three overloads: a plain one; one that also takes
 * translations, romanized lines and a language; and one that also takes a millisecond offset and
 * skipped segments. Each assertion looks for an exact substring, so attribute order, spacing and
 * escaping in the output are part of what is tested.
 */
package app.landadex.extension.music.patches.lyrics.parsers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.SkipSegments;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lyrics written out as a TTML document. */
@RunWith(RobolectricTestRunner.class)
public class TTMLGeneratorTest {

    /**
     * Builds a line with no words, the sixth constructor flag false, and an agent, background flag
     * and song part supplied by the caller.
     */
    private static LyricsLine line(long start, long end, String text, String agent, boolean bg, String part) {
        return new LyricsLine(start, end, text, null, agent, false, bg, part);
    }

    /**
     * Fills the Lyrics constructor by position. Source "test" appears in the metadata, credits and
     * raw text feed the head, and agentNames gives each agent its display name.
     */
    private static Lyrics lyrics(List<LyricsLine> lines, boolean synced, List<String> credits, String raw,
                                 String format, Map<String, String> agentNames) {
        return new Lyrics(lines, "test", synced, null, null, null, null, credits, raw, format, null, null, agentNames);
    }

    private static void assertHas(String xml, String part) {
        // The whole document is the failure message, so a failed check prints what was generated.
        assertTrue(xml, xml.contains(part));
    }

    @Test
    public void linesAreGroupedBySongPartWithBackgroundVocalsInsideTheirLine() {
        String xml = TTMLGenerator.generate(lyrics(Arrays.asList(
                line(1000, 2000, "Hello & <you>", "v1", false, "Verse"),
                line(1500, 1900, "(oh)", "v2", true, null),
                line(2000, 3000, "next", null, false, null),
                line(4000, 75123, "chorus", "v2", false, "Chorus")), true, null, null, null, Map.of("v1", "Ann")),
                null, null);

        // Both agents are listed in order of appearance. v2 has no entry in the names map, so its
        // agent element is empty.
        assertHas(xml, "<agent xml:id=\"v1\" ttm:type=\"person\"><ttm:name>Ann</ttm:name></agent>"
                + "<agent xml:id=\"v2\" ttm:type=\"person\"></agent>");
        // A line without a part carries on the open one; the div ends at its latest line end.
        assertHas(xml, "<div itunes:songPart=\"Verse\" begin=\"00:01.000\" end=\"00:03.000\">"
                + "<p itunes:key=\"L1\" begin=\"00:01.000\" end=\"00:02.000\" ttm:agent=\"v1\">Hello &amp; &lt;you&gt;"
                + "<span ttm:role=\"x-bg\" begin=\"00:01.500\" end=\"00:01.900\" ttm:agent=\"v2\">(oh)</span></p>"
                + "<p itunes:key=\"L2\" begin=\"00:02.000\" end=\"00:03.000\" ttm:agent=\"v1\">next</p></div>");
        // 75123 ms is written as 01:15.123, that is, minutes, seconds and milliseconds.
        assertHas(xml, "<div itunes:songPart=\"Chorus\" begin=\"00:04.000\" end=\"01:15.123\"><p itunes:key=\"L3\"");
    }

    @Test
    public void theOffsetAndSkippedSegmentsShiftEveryTimeAndUnsyncedLyricsHaveNone() {
        List<LyricsLine> lines = Collections.singletonList(line(1000, 5000, "la", null, false, null));
        // Here the offset is -1500 ms and a single segment is skipped from 2000 to 3000 ms.
        String shifted = TTMLGenerator.generate(lyrics(lines, true, null, null, null, null), null, null,
                null, null, null, null, -1500, List.of(new SkipSegments.Seg(2000, 3000)));
        // 1000 - 1500 is clamped to 0; 3500 is after the 1 s skipped at 2000.
        assertHas(shifted, "<p itunes:key=\"L1\" begin=\"00:00.000\" end=\"00:04.500\"");

        String unsynced = TTMLGenerator.generate(lyrics(lines, false, null, null, null, null), null, null);
        // Unsynced lyrics are marked with timing None and carry no begin or end attributes at all.
        assertHas(unsynced, " itunes:timing=\"None\"");
        assertFalse(unsynced.contains("begin="));
        // An empty line list gives null, not an empty document.
        assertNull(TTMLGenerator.generate(lyrics(Collections.emptyList(), true, null, null, null, null), null, null));
    }

    @Test
    public void translationsAndWordRomajiAreKeyedToTheLeadLines() {
        // The lead word carries a romaji form and a kana reading; the reading becomes ruby and the
        // romaji becomes an x-roman span.
        List<LyricsLine> lines = Arrays.asList(
                new LyricsLine(1000, 2000, "\u6771\u4EAC", List.of(
                        new Word(1000, 2000, "\u6771\u4EAC", "toukyou", false, "\u3068\u3046\u304D\u3087\u3046")),
                        null, false, false, null),
                line(1500, 1900, "bg", null, true, null),
                line(2000, 3000, "two", null, false, null));
        // Indexed like the lines, with null meaning no romanization. Only the third line has one.
        List<LyricsLine> romanized = Arrays.asList(null, null, line(2000, 3000, "tuu", null, false, null));

        // The translations are indexed over all three lines, background included. "fondo", the
        // background line's entry, appears nowhere in the asserted output.
        String xml = TTMLGenerator.generate(lyrics(lines, true, null, null, null, null), null, null,
                Arrays.asList("Tokio", "fondo", "dos"), romanized, "es", null);

        // Keys count lead lines only, so the third line is L2.
        assertHas(xml, "<translation xml:lang=\"es\"><text for=\"L1\">Tokio</text><text for=\"L2\">dos</text></translation>");
        assertHas(xml, "<transliteration><text for=\"L2\">tuu</text></transliteration>");
        // The ruby container takes the word's times. The translation span and the word's romaji
        // follow inside the same p, each separated by a space.
        assertHas(xml, "<span tts:ruby=\"container\" begin=\"00:01.000\" end=\"00:02.000\"><span tts:ruby=\"base\">\u6771\u4EAC</span>"
                + "<span tts:ruby=\"textContainer\"><span tts:ruby=\"text\">\u3068\u3046\u304D\u3087\u3046</span></span></span>"
                + " <span ttm:role=\"x-translation\" xml:lang=\"es\">Tokio</span> <span ttm:role=\"x-roman\" xml:lang=\"romaji\">toukyou</span>");
        // A line without word romaji takes its x-roman text from the romanized list instead.
        assertHas(xml, ">two <span ttm:role=\"x-translation\" xml:lang=\"es\">dos</span> <span ttm:role=\"x-roman\" xml:lang=\"romaji\">tuu</span></p>");
    }

    @Test
    public void lrcTagsAndCreditsFillTheHead() {
        // The raw LRC has an empty [ar:] tag followed by a filled one, and the credits contain a
        // duplicate.
        String xml = TTMLGenerator.generate(lyrics(Collections.singletonList(line(0, 1000, "la", null, false, null)), true,
                Arrays.asList("Copyright: 2024 Label", "Mixed by Someone", "Mixed by Someone"),
                "[ti:Song]\n[ar:]\n[ar:Singer]\n[lang:ja]\n[00:00.00]la", "lrc", null), null, null);

        assertHas(xml, "<head><metadata><title>Song</title><artist>Singer</artist><copyright>2024 Label</copyright>");
        // The duplicate credit is written once, and [lang:ja] becomes the language element.
        assertHas(xml, "<landadex:language>ja</landadex:language><landadex:credits>Mixed by Someone</landadex:credits>"
                + "<landadex:source>test</landadex:source></metadata>");
    }
}
