/*
 * Checks how LocalRomanizer.romanize reads whole lines by their script, and which dictionary label
 * its Result reports. It also checks the KanaRomanizer rules that the kana path uses. Every call
 * here is static and no dictionary is built, so Han text has no pinyin reading in these tests.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The built-in ("local") romanization of lyrics lines by their script, without downloaded dictionaries. */
@RunWith(RobolectricTestRunner.class)
public class LocalRomanizerTest {

    @Test
    public void kanaAndHangulLinesAreRomanizedByRule() {
        // Kana-only lines are read kana by kana with no spaces, so the first line ends in "ha"
        // rather than the "wa" that the Kuromoji path gives a particle.
        LocalRomanizer.Result kana = LocalRomanizer.romanize(Arrays.asList("\u3053\u3093\u306B\u3061\u306F", "\u30AB\u30BF\u30AB\u30CA"));
        assertEquals(Arrays.asList("konnichiha", "katakana"), kana.lines);
        // Kana alone uses no dictionary.
        assertNull(kana.dictionary);

        // Hangul also goes through built-in rules, but unlike kana its Result names a dictionary
        // label.
        LocalRomanizer.Result hangul = LocalRomanizer.romanize(Arrays.asList("\uC0AC\uB791\uD574\uC694"));
        assertEquals(Arrays.asList("saranghaeyo"), hangul.lines);
        assertEquals("Built-in Romanization", hangul.dictionary);
    }

    @Test
    public void nothingChangedGivesNull() {
        // romanize returns null instead of a Result whenever no line changed: Latin text, Han
        // without pinyin tables, an empty list and a null list all end here.
        assertNull(LocalRomanizer.romanize(Arrays.asList("hello", "world")));
        // Han without the pinyin dictionary is left as it is.
        assertNull(LocalRomanizer.romanize(Arrays.asList("\u6211\u7231\u4F60")));
        assertNull(LocalRomanizer.romanize(Arrays.asList()));
        assertNull(LocalRomanizer.romanize(null));
    }

    @Test
    public void kanaRulesForContractedSoundsLongVowelsSmallTsuAndMoraicN() {
        // Small ya/yu, the long vowel mark and the small tsu.
        assertEquals("kyariipamyupamyu", KanaRomanizer.romanize("\u304D\u3083\u308A\u30FC\u3071\u307F\u3085\u3071\u307F\u3085"));
        assertEquals("chotto", KanaRomanizer.romanize("\u3061\u3087\u3063\u3068"));
        // A small tsu doubles the consonant of the kana after it, giving "tt" and "kk" in these
        // two words.
        assertEquals("gakkou", KanaRomanizer.romanize("\u304C\u3063\u3053\u3046"));
        // The moraic n reads m before b.
        assertEquals("shimbun", KanaRomanizer.romanize("\u3057\u3093\u3076\u3093"));
        // The two conversions map between the kana blocks one for one; here four kana give four
        // kana.
        assertEquals("\u304B\u305F\u304B\u306A", KanaRomanizer.toHiragana("\u30AB\u30BF\u30AB\u30CA"));
        assertEquals("\u30D2\u30E9\u30AC\u30CA", KanaRomanizer.toKatakana("\u3072\u3089\u304C\u306A"));
    }

    @Test
    public void aSmallTsuBeforeShOrChAndADoubledNFollowHepburn() {
        // Before "ch" the small tsu is written "t" rather than a second "c". Before "sh" it
        // doubles the "s".
        assertEquals("matcha", KanaRomanizer.romanize("\u307E\u3063\u3061\u3083"));
        assertEquals("zasshi", KanaRomanizer.romanize("\u3056\u3063\u3057"));
        // Each moraic n gives one "n", so two in a row read "nn" with no separator.
        assertEquals("unn", KanaRomanizer.romanize("\u3046\u3093\u3093"));
    }

    @Test
    public void aDashIsALongVowelOnlyAfterKana() {
        // An em dash after a katakana syllable lengthens its vowel as the long vowel mark does, so
        // "ra" becomes "raa".
        assertEquals("raamen", KanaRomanizer.romanize("\u30E9\u2014\u30E1\u30F3"));
        // Between digits the same dash is not a long vowel and is copied unchanged.
        assertEquals("1\u20142", KanaRomanizer.romanize("1\u20142"));
    }

    @Test
    public void anUpperCaseToneMarkedSyllableIsSplit() {
        // A joined pinyin run is split into syllables even when it starts with an upper-case vowel
        // that carries a tone mark.
        assertEquals("\u00C0i ni", LocalRomanizer.expandPinyinReading("\u00C0ini"));
    }
}
