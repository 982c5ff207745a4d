package app.landadex.extension.music.patches;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.settings.SharedYouTubeSettings;

@SuppressWarnings("unused")
public class MusicMediaNotificationControlsPatch {

    /**
     * Read once when the class loads. A change takes effect only after a restart.
     */
    private static final boolean REPLACE_SHUFFLE_WITH_LOOP_BUTTON =
            Settings.REPLACE_SHUFFLE_WITH_LOOP_BUTTON.get()
            // Off while the previous/next notification buttons are set to be hidden.
            && !SharedYouTubeSettings.HIDE_NOTIFICATION_MEDIA_PREV_NEXT.get();


    /**
     * Injection point.
     */
    public static boolean hideShuffleAction() {
        // True hides the shuffle action.
        return REPLACE_SHUFFLE_WITH_LOOP_BUTTON;
    }
}
