/*
 * Drives the Rime dictionary list dialog opened by LyricsRimeDictionaryDialog.show. Its add button
 * opens an add dialog with three fields: code, name and URL. On Save, an accepted entry is
 * appended to LYRICS_RIME_CUSTOM_DICTS as a line of pipe-separated fields, the submit callback
 * runs, and a dialog with a checkbox for the new name is shown. A refused entry instead shows a
 * toast and brings the add dialog back with the typed text. Each add builds a fresh activity, but
 * stored settings carry over within a test.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.settings.Setting;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Rime dictionary dialogs: a dictionary added through the add dialog, and the checks that refuse a bad one. */
@RunWith(RobolectricTestRunner.class)
public class LyricsRimeDictionaryDialogTest {
    /**
     * Counts calls of the callback passed to show; the refused case shows it stays at 0 when
     * nothing is stored.
     */
    private final AtomicInteger submitted = new AtomicInteger();

    @Before
    public void clearSettings() {
        Setting.preferences.preferences.edit().clear().commit();
    }

    /**
     * Button actions and toasts run through the main looper, so every press is followed by an
     * idle.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(Dialog dialog, String textKey) {
        ThemedInput.findButton((ViewGroup) dialog.getWindow().getDecorView(), StringRef.str(textKey)).performClick();
        idle();
    }

    // Opens the list, then its add dialog, types code, name and URL, and presses Save. Returns the dialog shown after.
    private Dialog add(String code, String name, String url) {
        LyricsRimeDictionaryDialog.show(FormDialogs.activity(), submitted::incrementAndGet, null);
        press(ShadowDialog.getLatestDialog(), "landadex_music_lyrics_rime_dict_add");
        Dialog addDialog = ShadowDialog.getLatestDialog();
        List<EditText> fields = FormDialogs.fields(addDialog);
        fields.get(0).setText(code);
        fields.get(1).setText(name);
        fields.get(2).setText(url);
        press(addDialog, "landadex_settings_save");
        // The latest dialog is whatever the Save handling showed: the list on success, or the add
        // dialog again on refusal.
        return ShadowDialog.getLatestDialog();
    }

    private static boolean hasCheckBox(Dialog dialog, String label) {
        return hasCheckBox((ViewGroup) dialog.getWindow().getDecorView(), label);
    }

    /**
     * Searches the view tree depth first for a CheckBox whose text contains the label, so other
     * text in the box's label does not prevent a match.
     */
    private static boolean hasCheckBox(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof CheckBox box && box.getText().toString().contains(label)) {
                return true;
            }
            if (group.getChildAt(i) instanceof ViewGroup child && hasCheckBox(child, label)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void anAddedDictionaryIsStoredAndListed() {
        // " TT " is stored as "tt", so the code is trimmed and lower-cased; the entry starts with
        // code, name and URL, and the check ignores what follows the last pipe.
        Dialog after = add(" TT ", "Tt Dict", "https://example.org/tt.zip");

        assertTrue(Settings.LYRICS_RIME_CUSTOM_DICTS.get().startsWith("tt|Tt Dict|https://example.org/tt.zip|"));
        assertEquals(1, submitted.get());
        assertTrue(hasCheckBox(after, "Tt Dict"));

        add("kk", "Kk Dict", "https://example.org/kk.zip");
        // Entries are separated by newlines, so two accepted adds give two lines.
        assertEquals(2, Settings.LYRICS_RIME_CUSTOM_DICTS.get().split("\n").length);
    }

    @Test
    public void aRefusedEntryIsNotStoredAndTheAddDialogComesBackWithTheText() {
        // "t1" is refused with the bad-code toast.
        Dialog after = add("t1", "Tt Dict", "https://example.org/tt.zip");

        assertEquals("", Settings.LYRICS_RIME_CUSTOM_DICTS.get());
        assertEquals(StringRef.str("landadex_music_lyrics_rime_dict_bad_code"), ShadowToast.getTextOfLatestToast());
        // The add dialog is showing again with the typed code kept, and no submit was counted.
        assertTrue(after.isShowing());
        assertEquals("t1", FormDialogs.fields(after).get(0).getText().toString());
        assertEquals(0, submitted.get());
    }

    @Test
    public void eachCheckRefusesItsCase() {
        // An empty name is refused as incomplete.
        add("tt", "", "https://example.org/tt.zip");
        assertEquals(StringRef.str("landadex_music_lyrics_rime_dict_incomplete"), ShadowToast.getTextOfLatestToast());
        // A URL that is not https is refused as a bad URL, and so is an https URL with nothing
        // after the scheme.
        add("tt", "Tt Dict", "http://example.org/tt.zip");
        assertEquals(StringRef.str("landadex_music_lyrics_rime_dict_bad_url"), ShadowToast.getTextOfLatestToast());
        add("tt", "Tt Dict", "https://");
        assertEquals(StringRef.str("landadex_music_lyrics_rime_dict_bad_url"), ShadowToast.getTextOfLatestToast());
        // A pipe in the name, the character that separates stored fields, is refused as a bad
        // field.
        add("tt", "Tt|Dict", "https://example.org/tt.zip");
        assertEquals(StringRef.str("landadex_music_lyrics_rime_dict_bad_field"), ShadowToast.getTextOfLatestToast());
        // "yue" counts as a duplicate even though nothing is stored, and "zh" is refused as
        // reserved.
        add("yue", "Yue Dict", "https://example.org/yue.zip");
        assertEquals(StringRef.str("landadex_music_lyrics_rime_dict_duplicate", "yue"), ShadowToast.getTextOfLatestToast());
        add("zh", "Zh Dict", "https://example.org/zh.zip");
        assertEquals(StringRef.str("landadex_music_lyrics_rime_dict_reserved", "zh"), ShadowToast.getTextOfLatestToast());

        // None of the six refused entries reached the store.
        assertEquals("", Settings.LYRICS_RIME_CUSTOM_DICTS.get());
    }
}
