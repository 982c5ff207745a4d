/*
 * Static entry points forward media-session metadata, playback-state changes and like clicks to
 * the shared ScrobbleManager instance, so that an Exception thrown there is logged instead of
 * reaching the caller.
 */
package app.landadex.extension.music.patches.scrobbling;

import android.media.MediaMetadata;
import android.media.session.PlaybackState;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

public class ScrobblePatch {

    public static void onSetMetadata(MediaMetadata metadata) {
        try {
            ScrobbleManager.getInstance().onSetMetadata(metadata);
        } catch (Exception e) {
            Logger.printException(() -> "onSetMetadata failure", e);
        }
    }

    public static void onSetPlaybackState(PlaybackState state) {
        try {
            ScrobbleManager.getInstance().onSetPlaybackState(state);
        } catch (Exception e) {
            Logger.printException(() -> "onSetPlaybackState failure", e);
        }
    }

    public static void onLikeClicked(String videoId, String songName) {
        // Unlike the other two entry points, this call goes through
        // Utils.runOnMainThreadNowOrLater, so the try/catch sits inside the passed task and
        // catches failures wherever that task runs.
        Utils.runOnMainThreadNowOrLater(() -> {
            try {
                ScrobbleManager.getInstance().onLikeClicked(videoId, songName);
            } catch (Exception e) {
                Logger.printException(() -> "onLikeClicked failure", e);
            }
        });
    }
}
