/*
 * Tests the static dictionary choice in LyricsLocalRomanizationDownloads, which is kept as a
 * comma-separated string in LYRICS_LOCAL_DICTIONARIES. chosen parses that string into a six-slot
 * boolean array indexed by the slot constants. saveChoice takes six flags, writes the string back
 * with the dictionaries they depend on, and may set the Japanese engine. hasChoice tells a saved
 * empty choice apart from no saved choice at all.
 */
package app.landadex.extension.music.settings.preference;

import static app.landadex.extension.music.settings.preference.LyricsLocalRomanizationDownloads.CLDR;
import static app.landadex.extension.music.settings.preference.LyricsLocalRomanizationDownloads.JIEBA;
import static app.landadex.extension.music.settings.preference.LyricsLocalRomanizationDownloads.KUROMOJI;
import static app.landadex.extension.music.settings.preference.LyricsLocalRomanizationDownloads.PINYIN;
import static app.landadex.extension.music.settings.preference.LyricsLocalRomanizationDownloads.SUDACHI;
import static app.landadex.extension.music.settings.preference.LyricsLocalRomanizationDownloads.UNIDICT;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.settings.Setting;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local romanization dictionary choice: how it is saved and read back, and which Japanese engine it picks. */
@RunWith(RobolectricTestRunner.class)
public class LyricsLocalRomanizationDownloadsTest {

    @Before
    public void clearSettings() {
        Setting.preferences.preferences.edit().clear().commit();
    }

    /**
     * The array length of 6 matches what chosen returns; each argument is a slot index, and no
     * arguments gives an array that is all false.
     */
    private static boolean[] slots(int... on) {
        boolean[] slots = new boolean[6];
        for (int slot : on) {
            slots[slot] = true;
        }
        return slots;
    }

    @Test
    public void theStoredChoiceIsReadWithItsAliases() {
        // Entries are trimmed and case does not matter: "JA" and "zh" together yield SUDACHI,
        // UNIDICT and PINYIN, "cldr" yields CLDR, and "bogus" is dropped without an error.
        Settings.LYRICS_LOCAL_DICTIONARIES.save(" JA , zh,cldr,bogus");

        assertArrayEquals(slots(SUDACHI, UNIDICT, PINYIN, CLDR), LyricsLocalRomanizationDownloads.chosen());
    }

    @Test
    public void jiebaBringsPinyinAndUniDictAlong() {
        // Only the sixth flag (jieba) is set, yet the string also lists unidict and pinyin before
        // it, so choosing jieba pulls in both.
        LyricsLocalRomanizationDownloads.saveChoice(false, false, false, false, false, true);

        assertEquals("unidict,pinyin,jieba", Settings.LYRICS_LOCAL_DICTIONARIES.get());
        assertArrayEquals(slots(UNIDICT, PINYIN, JIEBA), LyricsLocalRomanizationDownloads.chosen());
    }

    @Test
    public void choosingNothingIsStillAChoice() {
        // Right after clearing, nothing is stored, so hasChoice is false.
        assertFalse(LyricsLocalRomanizationDownloads.hasChoice());

        // Saving all false still writes a value, so hasChoice turns true while chosen stays all
        // false.
        LyricsLocalRomanizationDownloads.saveChoice(false, false, false, false, false, false);

        assertTrue(LyricsLocalRomanizationDownloads.hasChoice());
        assertArrayEquals(slots(), LyricsLocalRomanizationDownloads.chosen());
    }

    @Test
    public void aSingleJapaneseDictionaryBecomesTheEngineAndBothLeaveItAsItWas() {
        // With only the second flag (sudachi) set, the engine becomes "sudachi".
        LyricsLocalRomanizationDownloads.saveChoice(false, true, false, false, false, false);
        assertEquals("sudachi", Settings.LYRICS_JAPANESE_DICT_ENGINE.get());

        // With both Japanese dictionaries chosen, the engine stays at the value the previous save
        // set.
        LyricsLocalRomanizationDownloads.saveChoice(true, true, false, false, false, false);
        assertEquals("sudachi", Settings.LYRICS_JAPANESE_DICT_ENGINE.get());
        assertArrayEquals(slots(KUROMOJI, SUDACHI), LyricsLocalRomanizationDownloads.chosen());

        // With only kuromoji chosen, the engine switches to "kuromoji".
        LyricsLocalRomanizationDownloads.saveChoice(true, false, false, false, false, false);
        assertEquals("kuromoji", Settings.LYRICS_JAPANESE_DICT_ENGINE.get());
    }
}
