/*
 * Checks the word cloud proper nouns dialog through FormDialogs.tapTypeAndPress: the typed text is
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

/** The word cloud proper nouns dialog: the text is saved as typed, and reset restores the default. */
@RunWith(RobolectricTestRunner.class)
public class LyricsWordCloudProperNounsPreferenceTest {

    @Before
    public void clearSettings() {
        Setting.preferences.preferences.edit().clear().commit();
    }

    @Test
    public void theTextIsSavedAsTyped() {
        // The leading space, the inner newline and the trailing space and newline must all
        // survive, so the save neither trims nor splits the text.
        FormDialogs.tapTypeAndPress(a -> new LyricsWordCloudProperNounsPreference(a).onClick(),
                "landadex_settings_save", " New York\nParis \n");

        assertEquals(" New York\nParis \n", Settings.LYRICS_WORD_CLOUD_PROPER_NOUNS.get());
    }

    @Test
    public void resetRestoresTheDefault() {
        Settings.LYRICS_WORD_CLOUD_PROPER_NOUNS.save("Paris");

        // "Rome" is typed but reset ignores it; the default here is the empty string.
        FormDialogs.tapTypeAndPress(a -> new LyricsWordCloudProperNounsPreference(a).onClick(),
                "landadex_settings_reset", "Rome");

        assertEquals("", Settings.LYRICS_WORD_CLOUD_PROPER_NOUNS.get());
    }
}
