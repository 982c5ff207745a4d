/*
 * Wires the extension's previous and next buttons inside the miniplayer view: each is found by its
 * resource id and, depending on the setting, either hidden or shown with a click listener. A click
 * dispatches a media key press through AudioManager, so the media session that receives media keys
 * skips the track. Both ids are resolved once, when the class loads.
 */
package app.landadex.extension.music.patches;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceUtils;

/**
 * Shows the extension's previous and next buttons in the miniplayer. They skip tracks through
 * media key events, which the app's playing media session receives.
 */
@SuppressWarnings("unused")
public final class MiniplayerPreviousNextButtonsPatch {
    /**
     * An id of zero is treated as absent, and setUp then leaves that button alone.
     */
    private static final int PREVIOUS_BUTTON = ResourceUtils.getIdIdentifier("landadex_miniplayer_previous_button");
    private static final int NEXT_BUTTON = ResourceUtils.getIdIdentifier("landadex_miniplayer_next_button");

    private MiniplayerPreviousNextButtonsPatch() {
    }

    /**
     * Injection point: the miniplayer's view.
     */
    public static void setPreviousNextButtonOnClickListener(View miniplayer) {
        if (miniplayer == null) return;
        setUp(miniplayer, PREVIOUS_BUTTON, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        setUp(miniplayer, NEXT_BUTTON, KeyEvent.KEYCODE_MEDIA_NEXT);
    }

    private static void setUp(View miniplayer, int id, int keyCode) {
        if (id == 0) return;
        final View button = miniplayer.findViewById(id);
        if (button == null) return;
        // The setting is read on every call, so turning it off hides buttons that an earlier call
        // had made visible.
        if (!Settings.MINIPLAYER_PREVIOUS_NEXT_BUTTONS.get()) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> sendMediaKey(v.getContext(), keyCode));
    }

    private static void sendMediaKey(Context context, int keyCode) {
        try {
            AudioManager audioManager = context.getSystemService(AudioManager.class);
            if (audioManager == null) return;
            final long now = SystemClock.uptimeMillis();
            // A down event followed by an up event makes one full key press; both share the same
            // timestamps and a repeat count of zero.
            audioManager.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
            audioManager.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
        } catch (Exception ex) {
            Logger.printException(() -> "sendMediaKey failure", ex);
        }
    }
}
