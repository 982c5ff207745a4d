/*
 * Checks how RubyGenerator sets each Word's ruby. applyLocal keeps, restyles or drops ruby already
 * in the lyrics, following the ruby-language preference. enrichFromAiLines places readings from
 * AI-written lines onto the matching kanji words. The helpers build one-line lyrics whose text is
 * the words joined, and flatten a result into "text:ruby" strings across all lines.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;
import app.landadex.extension.shared.settings.Setting;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Furigana (ruby) over the kanji of Japanese lyrics: embedded ruby, AI readings, okurigana. */
@RunWith(RobolectricTestRunner.class)
public class RubyGeneratorTest {

    private static Lyrics lyrics(LyricsLine... lines) {
        return new Lyrics(Arrays.asList(lines), "test", true, null, null, null, null, null, null, null);
    }

    /**
     * Every line spans 0 to 2000 ms whatever its words' times, and its text is the words
     * concatenated, so it matches them exactly.
     */
    private static LyricsLine line(Word... words) {
        StringBuilder text = new StringBuilder();
        for (Word word : words) text.append(word.text());
        return new LyricsLine(0, 2000, text.toString(), Arrays.asList(words), null, false, false, null);
    }

    // "text:ruby" per word.
    private static List<String> rubies(Lyrics lyrics) {
        List<String> out = new ArrayList<>();
        for (LyricsLine line : lyrics.lines()) for (Word word : line.words()) out.add(word.text() + ":" + word.ruby());
        return out;
    }

    private static void set(String key, String value) {
        Setting.preferences.preferences.edit().putString(key, value).commit();
    }

    @After
    public void restoreTheRubyLanguage() {
        // The preferences outlive the test.
        Setting.preferences.preferences.edit().remove("landadex_music_lyrics_ruby_language").commit();
    }

    @Test
    public void embeddedRubyIsKeptInTheStyleOfTheLanguageOrRemoved() {
        // The last argument of the six-argument Word is the embedded ruby, given here in katakana.
        Lyrics given = lyrics(line(new Word(0, 500, "\u541B", null, false, "\u30AD\u30DF"), new Word(500, 900, "\u306E")));

        // By default embedded ruby is on and shown in hiragana.
        assertEquals(Arrays.asList("\u541B:\u304D\u307F", "\u306E:null"), rubies(RubyGenerator.applyLocal(given)));

        set("landadex_music_lyrics_ruby_language", "NONE");
        // The value NONE turns ruby off, and applyLocal clears even the ruby the source provided.
        assertEquals(Arrays.asList("\u541B:null", "\u306E:null"), rubies(RubyGenerator.applyLocal(given)));

        // Lines with neither kanji nor ruby come back as they are.
        Lyrics kana = lyrics(line(new Word(0, 500, "\u304D\u307F")));
        // With no kanji and no ruby, applyLocal returns the same Lyrics object rather than a copy.
        assertSame(kana, RubyGenerator.applyLocal(kana));
    }

    @Test
    public void aiReadingsGoOnTheKanjiWordsWithoutTheirOkurigana() {
        Lyrics given = lyrics(line(new Word(0, 500, "\u6B4C\u3063\u305F "), new Word(500, 900, "\u7A7A")),
                line(new Word(1000, 1500, "\u7A7A")));

        // Each AI line gives a word followed by its reading in square brackets. The null entry
        // leaves the second lyrics line without ruby. With KATAKANA style, the first word's
        // reading loses the kana tail it shares with the word, leaving two kana.
        Lyrics enriched = RubyGenerator.enrichFromAiLines(given,
                Arrays.asList("\u6B4C\u3063\u305F[\u3046\u305F\u3063\u305F] \u7A7A[\u30BD\u30E9]", null),
                null, RubyGenerator.RubyStyle.KATAKANA);

        // Matching ignores the trailing space in the first word's text, and the word keeps that
        // space.
        assertEquals(Arrays.asList("\u6B4C\u3063\u305F :\u30A6\u30BF", "\u7A7A:\u30BD\u30E9", "\u7A7A:null"), rubies(enriched));
    }

    @Test
    public void okuriganaIsStrippedFromTheEndOfTheReadingOnly() {
        // The katakana reading loses the part that matches the word's kana ending and comes back
        // in hiragana.
        assertEquals("\u3046\u305F", RubyGenerator.stripOkurigana("\u6B4C\u3063\u305F", "\u30A6\u30BF\u30C3\u30BF"));
        // At least one kana stays, and a reading that does not end like the word is kept as given.
        assertEquals("\u3042", RubyGenerator.stripOkurigana("\u3042\u3044", "\u3042\u3044"));
        assertEquals("\u30BD\u30E9", RubyGenerator.stripOkurigana("\u7A7A", "\u30BD\u30E9"));
        // The upper-case "JA-kana" still maps to KATAKANA, so the language code is not matched by
        // exact case.
        assertEquals(RubyGenerator.RubyStyle.KATAKANA, RubyGenerator.rubyStyleFromLanguage("JA-kana"));
    }
}
