/*
 * Checks the word cloud stopwords dialog through FormDialogs.tapTypeAndPress: the typed text is
 * stored unchanged on save, and reset stores the default whatever was typed. Preferences are
 * cleared before each test.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.settings.Setting;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The word cloud stopwords dialog: the text is saved as typed, and reset restores the default. */
@RunWith(RobolectricTestRunner.class)
public class LyricsWordCloudStopwordsPreferenceTest {

    @Before
    public void clearSettings() {
        Setting.preferences.preferences.edit().clear().commit();
    }

    @Test
    public void theTextIsSavedAsTyped() {
        // Spaces and newlines at both ends must be kept, so the save neither trims nor splits the
        // text.
        FormDialogs.tapTypeAndPress(a -> new LyricsWordCloudStopwordsPreference(a).onClick(),
                "landadex_settings_save", " the\nand \n");

        assertEquals(" the\nand \n", Settings.LYRICS_WORD_CLOUD_STOPWORDS.get());
    }

    @Test
    public void resetRestoresTheDefault() {
        Settings.LYRICS_WORD_CLOUD_STOPWORDS.save("the");

        // "and" is typed but reset ignores it and stores the empty default.
        FormDialogs.tapTypeAndPress(a -> new LyricsWordCloudStopwordsPreference(a).onClick(),
                "landadex_settings_reset", "and");

        assertEquals("", Settings.LYRICS_WORD_CLOUD_STOPWORDS.get());
    }
}
