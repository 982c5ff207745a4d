package app.landadex.extension.music.patches;

import static org.junit.Assert.assertTrue;

import app.landadex.extension.shared.settings.Setting;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notification's shuffle action gives way to the loop button when the setting is on. */
@RunWith(RobolectricTestRunner.class)
public class MusicMediaNotificationControlsPatchTest {
    @Test
    public void withTheSettingOnTheShuffleActionIsHidden() {
        // The patch reads its settings once, when the class loads: they are written before.
        Setting.preferences.preferences.edit()
                .putBoolean("landadex_music_replace_shuffle_with_loop_button", true)
                .putBoolean("landadex_hide_notification_media_prev_next", false)
                .commit();

        assertTrue(MusicMediaNotificationControlsPatch.hideShuffleAction());
    }
}
