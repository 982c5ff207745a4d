/*
 * Checks that the mini-player track line dialog saves its format together with the artist minimum
 * and maximum timings, refuses all three when the timings are invalid, and restores defaults on
 * reset. Each test clears preferences, then FormDialogs.tapTypeAndPress opens the dialog, types
 * the format and the two millisecond values into its fields and presses the named button.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.settings.Setting;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mini-player track line dialog: format and artist timings are saved only when the timings are valid. */
@RunWith(RobolectricTestRunner.class)
public class LyricsTrackFormatPreferenceTest {
    /**
     * The format expected after a refused save or a reset.
     */
    private static final String DEFAULT_FORMAT = "{t} :({v}): - {a}";

    @Before
    public void clearSettings() {
        Setting.preferences.preferences.edit().clear().commit();
    }

    private static void enterAndPress(String button, String format, String minMs, String maxMs) {
        // The typed values fill the dialog's fields in argument order: format, then minimum ms,
        // then maximum ms.
        FormDialogs.tapTypeAndPress(a -> new LyricsTrackFormatPreference(a, null).onClick(), button, format, minMs, maxMs);
    }

    @Test
    public void saveStoresTheFormatAndEqualTimings() {
        // Equal minimum and maximum, 700 and 700, count as valid.
        enterAndPress("landadex_settings_save", "{a} - {t}", "700", "700");

        assertEquals("{a} - {t}", Settings.LYRICS_MINI_TRACK_FORMAT.get());
        assertEquals(700, (int) Settings.LYRICS_MINI_ARTIST_MIN_MS.get());
        assertEquals(700, (int) Settings.LYRICS_MINI_ARTIST_MAX_MS.get());
    }

    @Test
    public void invalidTimingsSaveNeitherTimingsNorFormat() {
        // Three refused cases: a minimum above the maximum (800 over 500), two zeros, and a value
        // that is not a number; none of them writes the format either.
        enterAndPress("landadex_settings_save", "{a}", "800", "500");
        enterAndPress("landadex_settings_save", "{a}", "0", "0");
        enterAndPress("landadex_settings_save", "{a}", "x", "500");

        assertEquals(DEFAULT_FORMAT, Settings.LYRICS_MINI_TRACK_FORMAT.get());
        // 500 and 3000 are what the cleared store gives for minimum and maximum, so they show that
        // nothing was saved.
        assertEquals(500, (int) Settings.LYRICS_MINI_ARTIST_MIN_MS.get());
        assertEquals(3000, (int) Settings.LYRICS_MINI_ARTIST_MAX_MS.get());
    }

    @Test
    public void resetRestoresAllThreeDefaults() {
        Settings.LYRICS_MINI_TRACK_FORMAT.save("{t}");
        Settings.LYRICS_MINI_ARTIST_MIN_MS.save(100);
        Settings.LYRICS_MINI_ARTIST_MAX_MS.save(200);

        // Reset ignores the typed 1 and 2 and writes the three defaults.
        enterAndPress("landadex_settings_reset", "{a}", "1", "2");

        assertEquals(DEFAULT_FORMAT, Settings.LYRICS_MINI_TRACK_FORMAT.get());
        assertEquals(500, (int) Settings.LYRICS_MINI_ARTIST_MIN_MS.get());
        assertEquals(3000, (int) Settings.LYRICS_MINI_ARTIST_MAX_MS.get());
    }
}
