/*
 * Covers the transcription key row: its summary for a blank or set key, and how a blank save or
 * the reset button clears the stored key. Each test clears the preferences; the dialog tests use
 * FormDialogs.tapTypeAndPress to open the dialog from onClick, fill its field and press a button,
 * and it returns the dialog's text fields. Results are checked against the setting, the latest
 * toast and the row's summary, with expected texts looked up through StringRef so the tests follow
 * the string resources.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.EditText;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.settings.Setting;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The transcription key row: its summary, and the key cleared by a blank save or by reset (no key check runs then). */
@RunWith(RobolectricTestRunner.class)
public class LyricsTranscribeKeyPreferenceTest {

    @Before
    public void clearSettings() {
        Setting.preferences.preferences.edit().clear().commit();
    }

    @Test
    public void aBlankKeyCountsAsUnsetInTheSummary() {
        // Three spaces count as no key, so the summary stays the unset one.
        Settings.LYRICS_TRANSCRIBE_KEY.save("   ");
        assertEquals(StringRef.str("landadex_music_lyrics_transcribe_key_summary"),
                new LyricsTranscribeKeyPreference(FormDialogs.activity()).getSummary());

        // Any non-blank value gives the set summary.
        Settings.LYRICS_TRANSCRIBE_KEY.save("qlrc_1");
        assertEquals(StringRef.str("landadex_music_lyrics_transcribe_key_set_summary"),
                new LyricsTranscribeKeyPreference(FormDialogs.activity()).getSummary());
    }

    @Test
    public void savingABlankEntryClearsTheStoredKey() {
        Settings.LYRICS_TRANSCRIBE_KEY.save("qlrc_old");

        // Two spaces typed and saved end up as an empty stored key.
        FormDialogs.tapTypeAndPress(a -> new LyricsTranscribeKeyPreference(a).onClick(), "landadex_settings_save", "  ");
        // Idles the main looper so the toast from the save has been posted before its text is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", Settings.LYRICS_TRANSCRIBE_KEY.get());
        assertEquals(StringRef.str("landadex_music_lyrics_transcribe_key_cleared"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetClearsTheKeyAndTheFieldAndKeepsTheDialogOpen() {
        Settings.LYRICS_TRANSCRIBE_KEY.save("qlrc_old");

        // Reset is pressed with nothing typed; get(0) is the key field, which reset empties as
        // well as the setting.
        EditText field = FormDialogs.tapTypeAndPress(a -> new LyricsTranscribeKeyPreference(a).onClick(),
                "landadex_settings_reset").get(0);

        assertEquals("", Settings.LYRICS_TRANSCRIBE_KEY.get());
        assertEquals("", field.getText().toString());
        // Reset does not dismiss the dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theSummaryTurnsUnsetWhenTheKeyIsReset() {
        Settings.LYRICS_TRANSCRIBE_KEY.save("qlrc_old");
        // A one-element array lets the lambda hand the row it creates back to the test, since a
        // local variable can't be assigned inside a lambda.
        LyricsTranscribeKeyPreference[] row = new LyricsTranscribeKeyPreference[1];

        FormDialogs.tapTypeAndPress(a -> (row[0] = new LyricsTranscribeKeyPreference(a)).onClick(),
                "landadex_settings_reset");

        // The same row object, read after the reset, shows the unset summary without being
        // rebuilt.
        assertEquals(StringRef.str("landadex_music_lyrics_transcribe_key_summary"), row[0].getSummary());
    }
}
