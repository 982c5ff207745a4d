/*
 * Checks how ScriptDetector picks one script for a lyric line or a whole song by counting
 * characters per script, and how isLineRtl decides reading direction. Han, Hangul and kana are
 * weighed against each other by ratios. The other scripts are tried in a fixed order, so a single
 * letter of an earlier script outranks many letters of a later one. Null input gives null, while
 * empty or Latin-only text gives OTHER.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.romanizers.ScriptDetector.Script;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The script that lyrics are romanized from, and the reading direction of a line. */
@RunWith(RobolectricTestRunner.class)
public class ScriptDetectorTest {

    @Test
    public void hangulAndKanaAreWeighedAgainstHan() {
        // Hangul at least half as often as Han.
        assertEquals(Script.KOREAN, ScriptDetector.detect("\uC0AC \u611B\u611B"));
        // One Hangul letter against three Han is 1 < 3 / 2, so the line falls back to Han.
        assertEquals(Script.HAN, ScriptDetector.detect("\uC0AC \u611B\u611B\u611B"));
        // Any hiragana makes it Japanese.
        assertEquals(Script.JAPANESE, ScriptDetector.detect("\u4E2D\u56FD\u306E\u6B4C"));
        // Katakana among Han needs three, and one for every six Han.
        assertEquals(Script.JAPANESE, ScriptDetector.detect("\u6771\u4EAC\u30BF\u30EF\u30FC\u591C"));
        assertEquals(Script.HAN, ScriptDetector.detect("\u6771\u4EAC\u30BF\u30EF\u591C"));
        // Three katakana cover 18 Han (3 × 6) but not 19, so this line stays Han while the next,
        // with 18 Han, is Japanese.
        assertEquals(Script.HAN, ScriptDetector.detect("\u30A2\u30A4\u30A6" + "\u4E00".repeat(19)));
        assertEquals(Script.JAPANESE, ScriptDetector.detect("\u30A2\u30A4\u30A6" + "\u4E00".repeat(18)));
    }

    @Test
    public void linesAreCountedTogether() {
        // The null line is skipped, and the single hiragana in the last line turns the three Han
        // of the first line into Japanese once all lines are counted.
        List<String> song = Arrays.asList("\u6211\u7231\u4F60", null, "\u3042");

        assertEquals(Script.HAN, ScriptDetector.detect(song.get(0)));
        assertEquals(Script.JAPANESE, ScriptDetector.detect(song));
    }

    @Test
    public void otherScriptsGoByOrderAndLatinIsNone() {
        // Three Greek letters lose to one Cyrillic letter, since Cyrillic is tried first.
        assertEquals(Script.CYRILLIC, ScriptDetector.detect("\u03B1\u03B2\u03B3 \u0434"));
        assertEquals(Script.GREEK, ScriptDetector.detect("\u03B1\u03B2\u03B3"));
        assertEquals(Script.HEBREW, ScriptDetector.detect("\u05E9\u05DC\u05D5\u05DD"));
        assertEquals(Script.OTHER, ScriptDetector.detect("Caf\u00E9"));
        assertEquals(Script.OTHER, ScriptDetector.detect(""));
        assertNull(ScriptDetector.detect((String) null));
    }

    @Test
    public void aLineReadsFromTheRightWhenRightToLeftLettersAreNoFewer() {
        // Three Hebrew letters against three Latin ones is a tie, and a tie reads right to left.
        assertTrue(ScriptDetector.isLineRtl("\u05E9\u05DC\u05D5 abc"));
        assertFalse(ScriptDetector.isLineRtl("\u05E9\u05DC abc"));
        // Digits and punctuation hold no letters on either side, and a 0 to 0 tie is not right to
        // left.
        assertFalse(ScriptDetector.isLineRtl("123 !"));
    }

    @Test
    public void aByteOrderMarkIsNotAnArabicLetter() {
        // U+FEFF lies at the end of a Unicode block of Arabic presentation forms, yet it is not
        // counted, leaving only Latin letters and so OTHER.
        assertEquals(Script.OTHER, ScriptDetector.detect("\uFEFFhello"));
    }
}
