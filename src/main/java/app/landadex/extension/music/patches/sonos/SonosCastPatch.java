package app.landadex.extension.music.patches.sonos;

import android.media.AudioTrack;
import android.media.MediaMetadata;
import android.view.View;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Hooks called from the patched app for the Sonos cast feature.
 */
@SuppressWarnings("unused")
public final class SonosCastPatch {

    /** Set while the app's own cast dialog is opened, so the click is not intercepted. */
    private static boolean openingCastDialog;

    private SonosCastPatch() {
    }

    /**
     * @return Whether the app's sound plays on a speaker rather than on the device.
     */
    public static boolean isStreamingToSpeaker() {
        return SonosCastManager.isConnected();
    }

    /**
     * Whether the cast button is shown: when the app shows it anyway, or when Sonos cast is enabled.
     */
    public static boolean isCastButtonAvailable(boolean showIfConnected) {
        return showIfConnected || Settings.SONOS_CAST.get();
    }

    /**
     * Handles a click on the cast button. Returns false to let the app handle the click.
     */
    public static boolean onCastButtonClick(View view) {
        try {
            // While openCastDialog is clicking, the click goes to the app's own dialog.
            if (!Settings.SONOS_CAST.get() || openingCastDialog) {
                return false;
            }
            SonosCastBottomSheet.show(view);
            return true;
        } catch (Exception e) {
            Logger.printException(() -> "onCastButtonClick failure", e);
            return false;
        }
    }

    /**
     * Opens the app's own cast dialog by clicking the cast button without the Sonos sheet
     * intercepting the click.
     */
    public static void openCastDialog(View playerControlsButton) {
        // performClick runs the click handler before it returns, so onCastButtonClick sees the
        // flag. The finally block resets it, even if the click throws.
        openingCastDialog = true;
        try {
            playerControlsButton.performClick();
        } finally {
            openingCastDialog = false;
        }
    }

    /**
     * Replaces the app's AudioTrack writes. While connected, the written bytes are also
     * handed to the cast. Returns the result of the original write.
     */
    public static int writeAudio(AudioTrack track, ByteBuffer buffer, int sizeInBytes, int writeMode) {
        if (!SonosCastManager.isConnected()) {
            return track.write(buffer, sizeInBytes, writeMode);
        }

        // Read before writing, because the write advances the position by the bytes written.
        int position = buffer.position();
        int written = track.write(buffer, sizeInBytes, writeMode);
        // Zero or a negative error code forwards nothing. For example, position 100 and 400
        // written pass on exactly bytes 100 to 500.
        if (written > 0) {
            try {
                // Duplicate, so the caller's buffer position and limit stay untouched.
                ByteBuffer chunk = buffer.duplicate();
                ((Buffer) chunk).position(position);
                ((Buffer) chunk).limit(position + written);
                SonosCastManager.onAudioWritten(track, chunk);
            } catch (Exception e) {
                // A cast failure never changes the write result returned to the app.
                Logger.printException(() -> "writeAudio failure", e);
            }
        }
        return written;
    }

    /**
     * Replaces the app's {@code AudioTrack.setVolume} calls.
     */
    public static int setVolume(AudioTrack track, float gainValue) {
        // With the setting off, volumes are not recorded, so a later connect cannot restore them.
        if (!Settings.SONOS_CAST.get()) {
            return track.setVolume(gainValue);
        }

        return track.setVolume(SonosCastManager.onPlayerVolume(track, gainValue));
    }

    /**
     * Called when the app sets the media session metadata.
     */
    public static void onSetMetadata(MediaMetadata metadata) {
        if (!Settings.SONOS_CAST.get()) {
            return;
        }

        try {
            SonosCastManager.onMetadata(metadata);
        } catch (Exception e) {
            Logger.printException(() -> "onSetMetadata failure", e);
        }
    }
}
