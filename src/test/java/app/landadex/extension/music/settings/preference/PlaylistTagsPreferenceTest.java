/*
 * Walks the playlist tags flow: onClick opens the tag manager dialog, its add button opens a name
 * dialog, and OK there stores the new tag. Buttons are found by their text through
 * ThemedInput.findButton under each dialog's decor view, and the result is checked by looking for
 * the quoted name in the stored tag data.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.settings.Setting;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The playlist tags row: a tap opens the tag manager, where a new tag can be added. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTagsPreferenceTest {

    @Test
    public void aTapOpensTheManagerThatAddsATag() {
        Setting.preferences.preferences.edit().clear().commit();
        new PlaylistTagsPreference(FormDialogs.activity()).onClick();
        Dialog manager = ShadowDialog.getLatestDialog();
        assertTrue(manager.isShowing());

        // The add button is matched by its resource string under the manager's decor view.
        ThemedInput.findButton((ViewGroup) manager.getWindow().getDecorView(),
                StringRef.str("landadex_music_playlist_tags_add")).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        // The name dialog is now the latest one, and its first text field takes the tag name.
        FormDialogs.fields(name).get(0).setText("Road trip");
        // OK is matched with the platform's own ok string, read through the dialog's context.
        ThemedInput.findButton((ViewGroup) name.getWindow().getDecorView(),
                name.getContext().getString(android.R.string.ok)).performClick();
        // Idles the main looper so any work posted by the OK press has run before the setting is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The name appears in double quotes in the stored data.
        assertTrue(Settings.PLAYLIST_TAGS_DATA.get().contains("\"Road trip\""));
    }
}
