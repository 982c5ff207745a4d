/*
 * Drives the romanization language picker under Robolectric. Each test starts from cleared
 * preferences plus one user-added Rime dictionary for "tt", opens the picker by calling onClick on
 * a new LyricsTargetLanguagePreference, taps a list item by index and then reads the lyrics
 * settings back. The ruby picker is reached through the romanization picker's neutral button. The
 * index helpers assume None is the last list entry and the user-added language sits just before
 * it, so a change to the list order breaks these tests.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.os.Looper;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.settings.Setting;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The romanization language picker and its ruby picker: None in one moves the other off None; the ruby provider label. */
@RunWith(RobolectricTestRunner.class)
public class LyricsTargetLanguagePreferenceTest {

    @Before
    public void clearSettings() {
        // Clearing the whole shared preference store before each test makes every Setting read its
        // default, so no test sees values saved by another.
        Setting.preferences.preferences.edit().clear().commit();
        // A Rime dictionary added by the user, for the language "tt".
        Settings.LYRICS_RIME_CUSTOM_DICTS.save("tt|Tt Dict|https://example.org/tt.zip|auto");
    }

    // Taps the romanization row (a row with any key but the translation one) and returns its picker.
    private static AlertDialog openRomanizationPicker() {
        new LyricsTargetLanguagePreference(FormDialogs.activity()).onClick();
        // Drains the main looper's queued work so anything onClick posted has run before the
        // latest dialog is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(AlertDialog picker, int index) {
        // The shadow performs the list tap, which calls the dialog's item listener with this
        // index.
        Shadows.shadowOf(picker).clickOnItem(index);
    }

    private static int lastIndex(AlertDialog picker) {
        // The index of the final list entry; with None last, lastIndex minus one is the entry just
        // before it.
        return picker.getListView().getAdapter().getCount() - 1;
    }

    @Test
    public void aUserAddedLanguageIsOfferedBeforeNoneAndSavedUpperCased() {
        AlertDialog picker = openRomanizationPicker();

        // The entry before None is the user-added "tt" language from the setup, and the picker
        // stores it upper-cased as "TT".
        pick(picker, lastIndex(picker) - 1);

        assertEquals("TT", Settings.LYRICS_ROMANIZE_LANGUAGE.get());
    }

    @Test
    public void noneInTheRomanizationPickerMovesTheRubyOffNone() {
        Settings.LYRICS_RUBY_LANGUAGE.save("NONE");
        AlertDialog picker = openRomanizationPicker();

        // The last entry is None; the ruby setting was None too, so it is moved to DEFAULT rather
        // than leaving both on None.
        pick(picker, lastIndex(picker));

        assertEquals("NONE", Settings.LYRICS_ROMANIZE_LANGUAGE.get());
        assertEquals("DEFAULT", Settings.LYRICS_RUBY_LANGUAGE.get());
    }

    @Test
    public void noneInTheRubyPickerMovesTheRomanizationOffNone() {
        Settings.LYRICS_ROMANIZE_LANGUAGE.save("NONE");
        // The neutral button of the romanization picker opens the ruby picker, which then becomes
        // the latest dialog.
        openRomanizationPicker().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        AlertDialog rubyPicker = (AlertDialog) ShadowDialog.getLatestDialog();

        pick(rubyPicker, lastIndex(rubyPicker));

        assertEquals("NONE", Settings.LYRICS_RUBY_LANGUAGE.get());
        assertEquals("DEFAULT", Settings.LYRICS_ROMANIZE_LANGUAGE.get());
    }

    @Test
    public void pickingTheStoredValueChangesNothing() {
        Settings.LYRICS_ROMANIZE_LANGUAGE.save("NONE");
        Settings.LYRICS_RUBY_LANGUAGE.save("NONE");
        AlertDialog picker = openRomanizationPicker();

        // Both settings already hold None, so tapping None again must not move the ruby setting
        // off it.
        pick(picker, lastIndex(picker));

        assertEquals("NONE", Settings.LYRICS_RUBY_LANGUAGE.get());
    }

    @Test
    public void theRubyLabelNamesAUserAddedDictionaryUnlessTheRomanizationUsesItToo() {
        Settings.LYRICS_RUBY_LANGUAGE.save("tt");
        // rubyProviderLabel is read statically from the settings, so no dialog is needed; with
        // ruby on "tt" it names the user dictionary from the setup.
        assertEquals("Tt Dict", LyricsTargetLanguagePreference.rubyProviderLabel());

        Settings.LYRICS_ROMANIZE_LANGUAGE.save("tt");
        // Once romanization uses the same "tt" dictionary, the label is null.
        assertNull(LyricsTargetLanguagePreference.rubyProviderLabel());
    }
}
