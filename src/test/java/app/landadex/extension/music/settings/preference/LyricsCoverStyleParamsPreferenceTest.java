/*
 * Clicks the cover style parameters row, types into its single field and presses a button chosen
 * by its string key. Save stores the text with its outer whitespace and newlines removed and its
 * inner newline kept. Reset stores the default, which reads back as the empty string whatever was
 * typed.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.settings.Setting;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cover style parameters dialog: the text is saved trimmed, and reset restores the default. */
@RunWith(RobolectricTestRunner.class)
public class LyricsCoverStyleParamsPreferenceTest {

    @Before
    public void clearSettings() {
        Setting.preferences.preferences.edit().clear().commit();
    }

    @Test
    public void theTextIsSavedTrimmed() {
        // "\n blur=12\nscale=2 \n" is stored as "blur=12\nscale=2": only the leading newline and
        // space and the trailing space and newline are removed.
        FormDialogs.tapTypeAndPress(a -> new LyricsCoverStyleParamsPreference(a).onClick(),
                "landadex_settings_save", "\n blur=12\nscale=2 \n");

        assertEquals("blur=12\nscale=2", Settings.LYRICS_COVER_STYLE_PARAMS.get());
    }

    @Test
    public void resetRestoresTheDefault() {
        // A value other than the default is stored first, so the reset has something to undo.
        Settings.LYRICS_COVER_STYLE_PARAMS.save("blur=12");

        FormDialogs.tapTypeAndPress(a -> new LyricsCoverStyleParamsPreference(a).onClick(),
                "landadex_settings_reset", "scale=2");

        assertEquals("", Settings.LYRICS_COVER_STYLE_PARAMS.get());
    }
}
