package app.landadex.extension.music.patches;

import android.text.TextUtils;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;

import com.google.protobuf.MessageLite;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Disable automatic playback of mixes generated from a single played song.
 *
 * Detects when the watch reply of a single song loads a mix, and moves the songs
 * of that mix from the song list into the autoplay lane of the queue.
 */
@SuppressWarnings("unused")
public final class NoAutomaticMixPatch {
    public interface PlaybackStart {
        String patch_getVideoId();
        String patch_getPlaylistId();
    }

    public interface Queue {
        void patch_addToLane(int lane, int index, Collection<?> songs);
        void patch_removeFromLane(int lane, int index, int amount);
        int patch_getLaneSize(int lane);
        void patch_setEndless(boolean enabled);
        void patch_setAutoplayLaneHasMix(boolean hasMix);
    }

    public interface ParsedSongs {
        List<Object> patch_getSongs();
        int patch_getCurrentIndex();
    }

    private static final String MIX_PLAYLIST_ID_PREFIX = "RD";
    // Protobuf field of the next request that holds the playlist id.
    private static final int SONG_LIST_PLAYLIST_ID_FIELD = 5;
    // Queue lane used for autoplay.
    private static final int AUTOPLAY_LANE = 1;

    /**
     * Weak, so a stored reply object can still be garbage collected. It is only compared by
     * identity later.
     */
    private static volatile WeakReference<Object> singleSongReply = new WeakReference<>(null);
    private static boolean loadingSingleSongReply;
    private static boolean mixMoved;

    /**
     * Records the reply only for a single-song start: a video id is set and no playlist id is set.
     */
    public static void onWatchReply(PlaybackStart params, Object reply) {
        try {
            if (params == null || reply == null || !Settings.NO_AUTOMATIC_MIX.get()) return;
            if (TextUtils.isEmpty(params.patch_getVideoId())
                    || !TextUtils.isEmpty(params.patch_getPlaylistId())) return;
            singleSongReply = new WeakReference<>(reply);
        } catch (Exception ex) {
            Logger.printException(() -> "onWatchReply failure", ex);
        }
    }

    public static void onWatchReplyLoading(Object reply) {
        // Checked against every reply that starts loading, so any other reply clears the flag.
        loadingSingleSongReply = reply != null && reply == singleSongReply.get();
    }

    public static void moveMixToAutoplay(Queue queuePlayer, MessageLite nextRequest, ParsedSongs parsed) {
        // Cleared on every call so an earlier move can't mark a later reply as having a mix.
        mixMoved = false;
        if (!loadingSingleSongReply) return;
        // The flag is consumed here, so only the first song list after the matched reply is
        // handled.
        loadingSingleSongReply = false;
        try {
            // Check for a mixlist
            String playlistId = new ProtoMessage(nextRequest.toByteArray())
                    .stringField(SONG_LIST_PLAYLIST_ID_FIELD);
            if (!playlistId.startsWith(MIX_PLAYLIST_ID_PREFIX)) return;

            List<Object> songs = parsed.patch_getSongs();
            int currentlPlayingIndex = parsed.patch_getCurrentIndex();
            // Needs the first song playing and at least one song after it. For example, [A, B, C]
            // keeps A and moves [B, C].
            if (currentlPlayingIndex > 0 || songs.size() < 2) return;

            List<Object> mixSongs = songs.subList(1, songs.size());
            // The sublist is a view over songs. It must be copied before clear(), or clearing it
            // would also empty the moved songs.
            List<Object> movedSongs = new ArrayList<>(mixSongs);
            // Remove the mix songs from the song list, so only the first song remains.
            mixSongs.clear();

            // Replaces whatever the autoplay lane held with the mix songs.
            int lanes = queuePlayer.patch_getLaneSize(AUTOPLAY_LANE);
            if (lanes > 0) queuePlayer.patch_removeFromLane(AUTOPLAY_LANE, 0, lanes);
            queuePlayer.patch_addToLane(AUTOPLAY_LANE, 0, movedSongs);

            mixMoved = true;
            Logger.printDebug(() -> "Moved " + movedSongs.size() + " songs of " + playlistId + " to autoplay");
        } catch (Exception ex) {
            Logger.printException(() -> "moveMixToAutoplay failure", ex);
        }
    }

    public static void onWatchReplyLoaded(Queue queuePlayer) {
        try {
            // Runs only after a move in moveMixToAutoplay, and consumes that result.
            if (!mixMoved) return;
            mixMoved = false;
            queuePlayer.patch_setAutoplayLaneHasMix(true);
            queuePlayer.patch_setEndless(false);
        } catch (Exception ex) {
            Logger.printException(() -> "onWatchReplyLoaded failure", ex);
        }
    }
}
