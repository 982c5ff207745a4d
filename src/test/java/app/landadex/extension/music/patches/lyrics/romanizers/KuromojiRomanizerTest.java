package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;
import app.landadex.extension.shared.settings.Setting;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Japanese lyrics read with the Kuromoji tokenizer: romaji lines, word groups and furigana. */
@RunWith(RobolectricTestRunner.class)
public class KuromojiRomanizerTest {

    private static KuromojiDictionary.TestLexeme lexeme(String surface, String pos, String detail, String reading,
                                                        String pronunciation) {
        return new KuromojiDictionary.TestLexeme(surface, (short) 0, (short) 0, (short) 100, pos, detail, surface,
                reading, pronunciation);
    }

    @Before
    public void useASmallDictionary() throws Exception {
        KuromojiDictStore.setTestTokenizer(new KuromojiTokenizer(KuromojiDictionary.buildSyntheticForTest(Arrays.asList(
                lexeme("\u79C1", "\u540D\u8A5E", "\u4EE3\u540D\u8A5E", "\u30EF\u30BF\u30B7", "\u30EF\u30BF\u30B7"),
                lexeme("\u306F", "\u52A9\u8A5E", "\u4FC2\u52A9\u8A5E", "\u30CF", "\u30EF"),
                lexeme("\u6771\u4EAC", "\u540D\u8A5E", "\u56FA\u6709\u540D\u8A5E", "\u30C8\u30A6\u30AD\u30E7\u30A6",
                        "\u30C8\u30FC\u30AD\u30E7\u30FC"),
                lexeme("\u6771", "\u540D\u8A5E", "\u4E00\u822C", "\u30D2\u30AC\u30B7", "\u30D2\u30AC\u30B7"),
                lexeme("\u4EAC", "\u540D\u8A5E", "\u4E00\u822C", "\u30AD\u30E7\u30A6", "\u30AD\u30E7\u30A6"),
                lexeme("\u306B", "\u52A9\u8A5E", "\u683C\u52A9\u8A5E", "\u30CB", "\u30CB"),
                lexeme("\u884C\u304F", "\u52D5\u8A5E", "\u81EA\u7ACB", "\u30A4\u30AF", "\u30A4\u30AF"),
                lexeme("\u884C\u3063", "\u52D5\u8A5E", "\u81EA\u7ACB", "\u30A4\u30C3", "\u30A4\u30C3"),
                lexeme("\u305F", "\u52A9\u52D5\u8A5E", "*", "\u30BF", "\u30BF")))));
    }

    @After
    public void dropTheDictionary() {
        KuromojiDictStore.setTestTokenizer(null);
        // The preferences outlive the test.
        Setting.preferences.preferences.edit().remove("landadex_music_lyrics_ruby_language").commit();
    }

    @Test
    public void japaneseLinesAreRomanizedByBunsetsu() {
        LocalRomanizer.Result result = LocalRomanizer.romanize(Arrays.asList(
                "\u79C1\u306F\u6771\u4EAC\u306B\u884C\u304F", "\u884C\u3063\u305F"));

        // The cheapest path reads 東京 as one word. は as a particle reads "wa"; an auxiliary verb joins its verb, and a small tsu doubles
        // the next token's consonant.
        assertEquals(Arrays.asList("watashi wa toukyou ni iku", "itta"), result.lines);
        assertEquals("Kuromoji", result.dictionary);
    }

    @Test
    public void eachTokenIsAWordGroup() {
        assertArrayEquals(new int[] {0, 1, 2, 2, 3, 4, 4},
                CjkWordGroups.forLine("\u79C1\u306F\u6771\u4EAC\u306B\u884C\u304F"));
    }

    @Test
    public void kanjiWordsGetFuriganaWithoutOkurigana() {
        Setting.preferences.preferences.edit().putString("landadex_music_lyrics_ruby_language", "ja").commit();
        LyricsLine line = new LyricsLine(0, 3000, "\u6771\u4EAC\u306B\u884C\u304F", List.of(
                new Word(0, 1000, "\u6771\u4EAC"), new Word(1000, 2000, "\u306B"), new Word(2000, 3000, "\u884C\u304F")),
                null, false, false, null);

        Lyrics enriched = RubyGenerator.applyLocal(
                new Lyrics(List.of(line), "test", true, null, null, null, null, null, null, null));

        List<String> rubies = new ArrayList<>();
        for (Word word : enriched.lines().get(0).words()) rubies.add(word.text() + ":" + word.ruby());
        // The okurigana of 行く becomes a word of its own, without ruby.
        assertEquals(Arrays.asList("\u6771\u4EAC:\u3068\u3046\u304D\u3087\u3046", "\u306B:null", "\u884C:\u3044",
                "\u304F:null"), rubies);
    }

    @Test
    public void wordSyncedLinesGetEachWordsReadingInTheLinesContext() {
        LyricsLine line = new LyricsLine(0, 3000, "\u79C1\u306F\u6771\u4EAC\u306B\u884C\u304F", List.of(
                new Word(0, 1000, "\u79C1\u306F"), new Word(1000, 1500, "\u6771"),
                new Word(1500, 3000, "\u4EAC\u306B\u884C\u304F")), null, false, false, null);
        LyricsLine guide = new LyricsLine(0, 3000, "watashi wa toukyou ni iku", List.of(), null, false, false, null);

        List<String> romaji = new ArrayList<>();
        for (Word word : LocalRomanizer.alignWords(List.of(line), List.of(guide)).get(0).words()) {
            romaji.add(word.romaji().trim());
        }
        // A word cut out of 東京 is read as part of it, not as 東 on its own.
        assertEquals(Arrays.asList("watashi wa", "tou", "kyou ni iku"), romaji);
    }

    @Test
    public void syllableSlotsAreReadInTheirLinesContext() {
        String line = "\u79C1\u306F\u6771\u4EAC\u306B\u884C\u3063\u305F";

        // One character a slot: a word's reading is split over its kanji, and a small tsu keeps the doubled consonant.
        assertArrayEquals(new String[] {"watashi", "wa", "tou", "kyou", "ni", "i", "t", "ta"},
                LocalRomanizer.syllableReadingsInContext(line, new int[] {0, 1, 2, 3, 4, 5, 6, 7},
                        new int[] {1, 2, 3, 4, 5, 6, 7, 8}));
        assertArrayEquals(new String[] {"watashi wa", "toukyou ni", "itta"},
                LocalRomanizer.syllableReadingsInContext(line, new int[] {0, 2, 5}, new int[] {2, 5, 8}));
        // Slots that don't pair up give nothing.
        assertNull(LocalRomanizer.syllableReadingsInContext(line, new int[] {0, 2}, new int[] {2}));
    }

    private static KuromojiTokenizer.Token token(String surface, String pos, String detail, String reading) {
        return new KuromojiTokenizer.Token(surface, pos, detail, surface, reading, reading, true);
    }

    @Test
    public void romanizeLineReadsParticlesAndKeepsSpacesTheLineHas() throws Exception {
        KuromojiTokenizer tokenizer = new KuromojiTokenizer(KuromojiDictionary.buildSyntheticForTest(Arrays.asList(
                lexeme("\u5B66\u6821", "\u540D\u8A5E", "\u4E00\u822C", "\u30AC\u30C3\u30B3\u30A6", "\u30AC\u30C3\u30B3\u30A6"),
                lexeme("\u3078", "\u52A9\u8A5E", "\u683C\u52A9\u8A5E", "\u30D8", "\u30D8"),
                lexeme("\u3092", "\u52A9\u8A5E", "\u683C\u52A9\u8A5E", "\u30F2", "\u30F2"),
                lexeme("\u672C", "\u540D\u8A5E", "\u4E00\u822C", "\u30DB\u30F3", "\u30DB\u30F3"),
                lexeme("\u8AAD\u3093", "\u52D5\u8A5E", "\u81EA\u7ACB", "\u30E8\u30F3", "\u30E8\u30F3"),
                lexeme("\u3060", "\u52A9\u52D5\u8A5E", "*", "\u30C0", "\u30C0"),
                lexeme("\u4F55", "\u540D\u8A5E", "\u4EE3\u540D\u8A5E", "\u30CA\u30CB", "\u30CA\u30CB"),
                lexeme("\u304B", "\u52A9\u8A5E", "\u526F\u52A9\u8A5E", "\u30AB", "\u30AB"))));

        // As particles, \u3078 and \u3092 read "e" and "o"; \u3060 joins a verb but stays apart after a noun.
        assertEquals("gakkou e", KuromojiRomanizer.romanizeLine("\u5B66\u6821\u3078", tokenizer));
        assertEquals("hon o yonda", KuromojiRomanizer.romanizeLine("\u672C\u3092\u8AAD\u3093\u3060", tokenizer));
        assertEquals("hon da", KuromojiRomanizer.romanizeLine("\u672C\u3060", tokenizer));
        // \u4F55\u304B is one group, unless the line itself puts a space between them. Latin text passes through.
        assertEquals("nanika", KuromojiRomanizer.romanizeLine("\u4F55\u304B", tokenizer));
        assertEquals("nani ka", KuromojiRomanizer.romanizeLine("\u4F55 \u304B", tokenizer));
        assertEquals("abc", KuromojiRomanizer.romanizeLine("abc", tokenizer));
        assertEquals("", KuromojiRomanizer.romanizeLine(null, tokenizer));
        // A space is between groups; a line or tokenizer with nothing gives no groups.
        assertArrayEquals(new int[] {0, -1, 1}, KuromojiRomanizer.wordGroups("\u672C \u3092", tokenizer));
        assertNull(KuromojiRomanizer.wordGroups("\u672C", null));
        assertNull(KuromojiRomanizer.wordGroups("", tokenizer));
    }

    @Test
    public void bracketsAndSymbolsDecideTheGroups() {
        String symbol = "\u8A18\u53F7";
        KuromojiTokenizer.Token noun = token("\u672C", "\u540D\u8A5E", "\u4E00\u822C", "\u30DB\u30F3");
        // An opening bracket is known by its tag or, failing that, by its character.
        KuromojiTokenizer.Token open = token("\uFF5B", symbol, "\u62EC\u5F27\u958B", "");

        assertTrue(KuromojiRomanizer.shouldAttachToPrev(noun, null));
        assertFalse(KuromojiRomanizer.shouldAttachToPrev(open, noun));
        assertFalse(KuromojiRomanizer.shouldAttachToPrev(token("(", symbol, "\u4E00\u822C", ""), noun));
        assertTrue(KuromojiRomanizer.shouldAttachToPrev(noun, open));
        assertTrue(KuromojiRomanizer.shouldAttachToPrev(token("\u300D", symbol, "\u62EC\u5F27\u9589", ""), noun));
        assertFalse(KuromojiRomanizer.shouldAttachToPrev(token(" ", symbol, "\u7A7A\u767D", ""), noun));
        assertFalse(KuromojiRomanizer.shouldAttachToPrev(noun, noun));
    }

    @Test
    public void readingsAreSplitOverTheCharactersOfAWord() {
        // \u3093 joins the unit before it while each kanji still gets one; two kanji split a three-unit reading by its long
        // or coda second unit; okurigana keep their own kana.
        assertArrayEquals(new String[] {"\u3057\u3093", "\u3076\u3093", "\u3057"},
                KuromojiRomanizer.splitTokenReadingToHiragana("\u65B0\u805E\u7D19", "\u3057\u3093\u3076\u3093\u3057"));
        assertArrayEquals(new String[] {"\u304B\u3093", "\u3058"},
                KuromojiRomanizer.splitTokenReadingToHiragana("\u6F22\u5B57", "\u304B\u3093\u3058"));
        assertArrayEquals(new String[] {"\u3075", "\u3076\u304D"},
                KuromojiRomanizer.splitTokenReadingToHiragana("\u5439\u96EA", "\u3075\u3076\u304D"));
        assertArrayEquals(new String[] {"\u305F", "\u3079", "\u308B"},
                KuromojiRomanizer.splitTokenReadingToHiragana("\u98DF\u3079\u308B", "\u305F\u3079\u308B"));
        // Small kana stay with the kana before them.
        assertArrayEquals(new String[] {"\u3087", "\u304D\u3083", "\u3063"},
                KuromojiRomanizer.splitKanaToCharReadings("\u3087\u304D\u3083\u3063"));
        // Latin letters pass one to a slot; a kanji with no reading keeps itself.
        assertArrayEquals(new String[] {"o", "k"},
                KuromojiRomanizer.perCharRomajiForToken(token("ok", "\u540D\u8A5E", "\u4E00\u822C", "")));
        assertArrayEquals(new String[] {"\u9B31"},
                KuromojiRomanizer.perCharRomajiForToken(token("\u9B31", "\u540D\u8A5E", "\u4E00\u822C", "")));
    }

    @Test
    public void smallTsuAndLongVowelMarksTakeTheirSoundFromTheSlotsAround() {
        // \u3063 doubles the next slot's consonant ("c" as "t"), empty slots are skipped, and \u30FC repeats the last vowel.
        assertArrayEquals(new String[] {"ma", "t", "chi", "", "i", "ka"}, KuromojiRomanizer.convertCharHiraganaToRomaji(
                new String[] {"\u307E", "\u3063", "\u3061", null, "\u30FC", "\u304B"}));
        // With nothing before it \u30FC gives nothing, as does \u3063 at the end; \u3093 in a longer reading is "n".
        assertArrayEquals(new String[] {"", "a", ""},
                KuromojiRomanizer.convertCharHiraganaToRomaji(new String[] {"\u30FC", "\u3042", "\u3063"}));
        assertArrayEquals(new String[] {"kat", "ta", "shinbun"}, KuromojiRomanizer.convertCharHiraganaToRomaji(
                new String[] {"\u304B\u3063", "\u305F", "\u3057\u3093\u3076\u3093"}));
    }
}
