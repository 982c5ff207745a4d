/*
 * Drives the line limits dialog with three texts typed in field order: character limit, artist
 * character limit and full-width multiplier. Save stores all three only if every field is
 * accepted. If any field is refused, all three keep their defaults of 30, 30 and 2.0. Reset
 * restores those defaults whatever the fields hold.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.settings.Setting;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mini lyrics line limits dialog: the three values are checked together, then saved or reset together. */
@RunWith(RobolectricTestRunner.class)
public class LyricsLineLimitsPreferenceTest {

    @Before
    public void clearSettings() {
        Setting.preferences.preferences.edit().clear().commit();
    }

    // Opens the dialog as a tap on the row does, types the three fields and presses the button.
    private static void enterAndPress(String button, String chars, String artistChars, String multiplier) {
        // Each call builds a fresh activity and row, so the presses within one test do not share a
        // dialog.
        FormDialogs.tapTypeAndPress(a -> new LyricsLineLimitsPreference(a, null).onClick(), button, chars, artistChars, multiplier);
    }

    @Test
    public void saveStoresAllThreeValuesAtTheBounds() {
        // The spaces around 10000 are trimmed; 10000 and 0 are both accepted, so those two limit
        // values pass the range check.
        enterAndPress("landadex_settings_save", " 10000 ", "0", "1.5");

        assertEquals(10000, (int) Settings.LYRICS_MINI_CHAR_LIMIT.get());
        assertEquals(0, (int) Settings.LYRICS_MINI_ARTIST_CHAR_LIMIT.get());
        assertEquals(1.5f, Settings.LYRICS_MINI_FULL_WIDTH_MULTIPLIER.get(), 0f);
    }

    @Test
    public void oneLimitOverTheBoundSavesNothing() {
        // 10001 is refused, and although the other two values are valid, all three read back as
        // their defaults.
        enterAndPress("landadex_settings_save", "40", "10001", "1.5");

        assertEquals(30, (int) Settings.LYRICS_MINI_CHAR_LIMIT.get());
        assertEquals(30, (int) Settings.LYRICS_MINI_ARTIST_CHAR_LIMIT.get());
        assertEquals(2.0f, Settings.LYRICS_MINI_FULL_WIDTH_MULTIPLIER.get(), 0f);
    }

    @Test
    public void aBadMultiplierOrAnEmptyFieldSavesNothing() {
        // NaN and 0 are refused as multipliers, and an empty artist field is refused rather than
        // read as zero; after all three presses the defaults remain.
        enterAndPress("landadex_settings_save", "40", "20", "NaN");
        enterAndPress("landadex_settings_save", "40", "20", "0");
        enterAndPress("landadex_settings_save", "40", "", "1.5");

        assertEquals(30, (int) Settings.LYRICS_MINI_CHAR_LIMIT.get());
        assertEquals(2.0f, Settings.LYRICS_MINI_FULL_WIDTH_MULTIPLIER.get(), 0f);
    }

    @Test
    public void resetRestoresAllThreeDefaults() {
        Settings.LYRICS_MINI_CHAR_LIMIT.save(50);
        Settings.LYRICS_MINI_ARTIST_CHAR_LIMIT.save(60);
        Settings.LYRICS_MINI_FULL_WIDTH_MULTIPLIER.save(3.0f);

        // The typed values play no part in a reset.
        enterAndPress("landadex_settings_reset", "1", "1", "1");

        assertEquals(30, (int) Settings.LYRICS_MINI_CHAR_LIMIT.get());
        assertEquals(30, (int) Settings.LYRICS_MINI_ARTIST_CHAR_LIMIT.get());
        assertEquals(2.0f, Settings.LYRICS_MINI_FULL_WIDTH_MULTIPLIER.get(), 0f);
    }
}
