package app.landadex.extension.music.patches;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;

/**
 * Takes songs the user already liked out of the queue, so that mixes and radios bring new songs.
 * The liked songs are learned from the liked songs playlist: every song the app queues while that
 * playlist plays is remembered in the app's preferences. That playlist's own queue is never
 * filtered, nor is the playing song.
 */
@SuppressWarnings("unused")
public final class QueueLikeFilterPatch {
    /** The app's playlist of liked songs. */
    private static final String LIKED_SONGS_PLAYLIST_ID = "LM";

    /** The most liked songs remembered; the oldest are dropped first. */
    private static final int MAX_LIKED_SONGS = 5000;

    /** The app's play queue. */
    public interface QueueAccess {
        /** Adds a change listener to a lane. */
        void patch_likeFilterAddListener(Object lane, Object listener);

        int patch_likeFilterCurrentIndex();

        /** The executor the queue is edited on. */
        Executor patch_likeFilterExecutor();

        Object patch_likeFilterLane(int laneIndex);

        List patch_likeFilterLaneItems(int laneIndex);

        void patch_likeFilterRemove(Object item);

        String patch_likeFilterVideoId(Object item);
    }

    private static WeakReference<QueueAccess> capturedQueue = new WeakReference<>(null);

    private static volatile String playlistId;

    private static Set<String> likedIds;

    private QueueLikeFilterPatch() {
    }

    /**
     * Injection point: the app's queue, once all its fields are set.
     */
    public static void setQueue(QueueAccess queue) {
        capturedQueue = new WeakReference<>(queue);
    }

    /**
     * Injection point: a playlist starts playing.
     */
    public static void onPlaylistChanged(String playlistId, String playlistName, int startIndex) {
        QueueLikeFilterPatch.playlistId = playlistId;
    }

    /**
     * Injection point: the songs the server sent for the queue, before the app inserts them.
     * While the liked songs playlist plays they are remembered as liked. Otherwise, once the app
     * inserted them, the liked ones are taken out of the queue.
     */
    public static void onSongsEnqueued(List queueItems) {
        try {
            if (!Settings.QUEUE_LIKE_FILTER.get() || queueItems == null || queueItems.isEmpty()) {
                return;
            }
            final QueueAccess queue = capturedQueue.get();
            if (queue == null) {
                return;
            }

            if (isLikedSongsPlaylist(playlistId)) {
                List<String> ids = new ArrayList<>(queueItems.size());
                for (Object item : queueItems) {
                    final String videoId = queue.patch_likeFilterVideoId(item);
                    if (videoId != null && !videoId.isEmpty()) ids.add(videoId);
                }
                rememberLiked(ids);
                return;
            }

            // The app inserts the songs after this hook returns, on the same executor.
            queue.patch_likeFilterExecutor().execute(() -> removeLiked(queue));
        } catch (Exception ex) {
            Logger.printException(() -> "onSongsEnqueued failure", ex);
        }
    }

    private static boolean isLikedSongsPlaylist(String id) {
        return LIKED_SONGS_PLAYLIST_ID.equals(id) || ("VL" + LIKED_SONGS_PLAYLIST_ID).equals(id);
    }

    /**
     * Removes the liked songs after the playing one from the queue and the autoplay lane.
     */
    private static void removeLiked(QueueAccess queue) {
        try {
            final Set<String> liked = likedIds();
            if (liked.isEmpty()) return;

            final int current = queue.patch_likeFilterCurrentIndex();
            for (int lane = 0; lane < 2; lane++) {
                final List items = new ArrayList<>(queue.patch_likeFilterLaneItems(lane));
                // The playing song and those before it stay.
                final int first = lane == 0 ? current + 1 : 0;
                for (int i = Math.max(first, 0); i < items.size(); i++) {
                    final Object item = items.get(i);
                    final String videoId = queue.patch_likeFilterVideoId(item);
                    if (videoId != null && liked.contains(videoId)) {
                        Logger.printDebug(() -> "Removing liked song from the queue: " + videoId);
                        queue.patch_likeFilterRemove(item);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.printException(() -> "removeLiked failure", ex);
        }
    }

    private static synchronized Set<String> likedIds() {
        if (likedIds == null) {
            likedIds = new LinkedHashSet<>();
            for (String id : Settings.QUEUE_LIKE_FILTER_LIKED_IDS.get().split(",")) {
                if (!id.isEmpty()) likedIds.add(id);
            }
        }
        return Collections.unmodifiableSet(new LinkedHashSet<>(likedIds));
    }

    private static synchronized void rememberLiked(List<String> ids) {
        likedIds();
        boolean changed = false;
        for (String id : ids) {
            // Removing first moves a song seen again to the newest end.
            likedIds.remove(id);
            changed |= likedIds.add(id);
        }
        while (likedIds.size() > MAX_LIKED_SONGS) {
            likedIds.remove(likedIds.iterator().next());
        }
        if (changed) {
            Settings.QUEUE_LIKE_FILTER_LIKED_IDS.save(String.join(",", likedIds));
        }
    }
}
