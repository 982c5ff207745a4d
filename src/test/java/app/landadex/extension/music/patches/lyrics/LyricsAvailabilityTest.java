/*
 * Robolectric tests of LyricsAvailability's static checks, which read switches straight from the
 * shared preferences. Each feature needs the master lyrics switch and its own setting. AI sections
 * also need a base URL and a non-blank model. Ruby follows the romanize button. The saved
 * translation language applies only while the translate button is on; otherwise the device
 * language is used.
 */
package app.landadex.extension.music.patches.lyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import app.landadex.extension.music.patches.lyrics.requests.LyricsRequests;
import app.landadex.extension.shared.settings.Setting;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which lyrics features run: each switch counts only while the settings it depends on make it available. */
@RunWith(RobolectricTestRunner.class)
public class LyricsAvailabilityTest {
    // Written straight into the preferences file that the settings read.
    private static SharedPreferences.Editor prefs() {
        // Callers end each chain with commit, so the next check reads the new values
        // synchronously.
        return Setting.preferences.preferences.edit();
    }

    @Test
    public void aiSectionsNeedTheSwitchLyricsAndAConfiguredModel() {
        prefs().putBoolean("landadex_music_lyrics_enabled", true)
                .putBoolean("landadex_music_lyrics_use_ai_section", true)
                .putString("landadex_music_lyrics_ai_base_url", "http://ai.invalid")
                .putString("landadex_music_lyrics_ai_model", "m").commit();
        assertTrue(LyricsAvailability.aiSections());

        // A model made only of a space counts as not configured.
        prefs().putString("landadex_music_lyrics_ai_model", " ").commit();
        assertFalse(LyricsAvailability.aiSections());

        prefs().putString("landadex_music_lyrics_ai_model", "m")
                .putBoolean("landadex_music_lyrics_use_ai_section", false).commit();
        assertFalse(LyricsAvailability.aiSections());
    }

    @Test
    public void theButtonsAndRubyFollowTheLyricsSwitch() {
        prefs().putBoolean("landadex_music_lyrics_enabled", true)
                .putBoolean("landadex_music_lyrics_show_translate_button", true)
                .putBoolean("landadex_music_lyrics_show_romanize_button", true).commit();
        assertTrue(LyricsAvailability.translation());
        assertTrue(LyricsAvailability.romanization());
        // Ruby is on here because the romanize button is on.
        assertTrue(LyricsAvailability.ruby());

        prefs().putBoolean("landadex_music_lyrics_show_romanize_button", false).commit();
        assertFalse(LyricsAvailability.ruby());

        prefs().putBoolean("landadex_music_lyrics_enabled", false).commit();
        // Turning off the master switch turns translation off, even though its button stays on.
        assertFalse(LyricsAvailability.translation());
    }

    @Test
    public void theSavedTranslationLanguageAppliesOnlyWithTheTranslateButtonOn() {
        prefs().putBoolean("landadex_music_lyrics_enabled", true)
                .putBoolean("landadex_music_lyrics_show_translate_button", true)
                .putString("landadex_music_lyrics_translation_language", "de").commit();
        assertEquals("de", LyricsAvailability.translationLanguage());

        prefs().putBoolean("landadex_music_lyrics_show_translate_button", false).commit();
        // With the button off, the saved "de" is ignored and the device language is used.
        assertEquals(LyricsRequests.deviceLanguage(), LyricsAvailability.translationLanguage());
    }
}
