package app.landadex.extension.music.patches;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import unnamed.ListChangeListener;

/**
 * Takes songs the user already liked out of the queue, so that mixes and radios bring new songs.
 * The liked songs are learned from the liked songs playlist: every song in the queue while that
 * playlist plays is remembered in the app's preferences. That playlist's own queue is never
 * filtered, nor are the playing song and the songs the user queued himself.
 */
@SuppressWarnings("unused")
public final class QueueLikeFilterPatch {
    /** The app's playlist of liked songs. */
    private static final String LIKED_SONGS_PLAYLIST_ID = "LM";

    /** The most liked songs remembered; the oldest are dropped first. */
    private static final int MAX_LIKED_SONGS = 5000;

    /** The queue's lanes: the queue itself and autoplay. */
    private static final int LANES = 2;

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

    /** The lanes listened to, so each gets one listener. */
    private static final Map<Object, Boolean> listenedLanes =
            Collections.synchronizedMap(new WeakHashMap<>());

    private static volatile String playlistId;

    /** Songs the user queued himself since the playlist started, which stay. */
    private static final Set<String> userQueued = Collections.synchronizedSet(new HashSet<>());

    private static Set<String> likedIds;

    private QueueLikeFilterPatch() {
    }

    /**
     * Injection point: the app's queue, once all its fields are set. Its lanes are listened to.
     */
    public static void setQueue(QueueAccess queue) {
        capturedQueue = new WeakReference<>(queue);
        try {
            final Executor executor = queue.patch_likeFilterExecutor();
            final Runnable listen = () -> {
                for (int lane = 0; lane < LANES; lane++) {
                    final Object laneObject = queue.patch_likeFilterLane(lane);
                    if (laneObject != null && listenedLanes.put(laneObject, Boolean.TRUE) == null) {
                        queue.patch_likeFilterAddListener(laneObject, new QueueListener());
                    }
                }
            };
            if (executor != null) executor.execute(listen);
            else listen.run();
        } catch (Exception ex) {
            Logger.printException(() -> "setQueue failure", ex);
        }
    }

    /**
     * Injection point: a playlist starts playing.
     */
    public static void onPlaylistChanged(String playlistId, String playlistName, int startIndex) {
        QueueLikeFilterPatch.playlistId = playlistId;
        userQueued.clear();
    }

    /**
     * Injection point: the songs the server sent for the user's play next or add to queue,
     * before the app inserts them. They stay in the queue even when liked.
     */
    public static void onSongsEnqueued(List queueItems) {
        try {
            final QueueAccess queue = capturedQueue.get();
            if (queue == null || queueItems == null) return;
            for (Object item : queueItems) {
                final String videoId = queue.patch_likeFilterVideoId(item);
                if (videoId != null) userQueued.add(videoId);
            }
        } catch (Exception ex) {
            Logger.printException(() -> "onSongsEnqueued failure", ex);
        }
    }

    /**
     * Songs came into a lane or changed: while the liked songs playlist plays they are
     * remembered as liked, otherwise the liked ones are taken out.
     */
    public static final class QueueListener implements ListChangeListener {
        @Override
        public void onRangeInserted(int position, int itemCount) {
            onQueueChanged();
        }

        @Override
        public void onRangeRemoved(int position, int itemCount) {
        }

        @Override
        public void onRangeChanged(int position, int itemCount) {
            onQueueChanged();
        }

        @Override
        public void onItemMoved(int oldPosition, int newPosition) {
        }
    }

    private static void onQueueChanged() {
        try {
            if (!Settings.QUEUE_LIKE_FILTER.get()) return;
            final QueueAccess queue = capturedQueue.get();
            if (queue == null) return;

            if (isLikedSongsPlaylist(playlistId)) {
                List<String> ids = new ArrayList<>();
                for (Object item : queue.patch_likeFilterLaneItems(0)) {
                    final String videoId = queue.patch_likeFilterVideoId(item);
                    if (videoId != null && !videoId.isEmpty()) ids.add(videoId);
                }
                rememberLiked(ids);
                return;
            }

            // Removing from within the change notification would edit the list being notified.
            queue.patch_likeFilterExecutor().execute(() -> removeLiked(queue));
        } catch (Exception ex) {
            Logger.printException(() -> "onQueueChanged failure", ex);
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
            for (int lane = 0; lane < LANES; lane++) {
                final List items = new ArrayList<>(queue.patch_likeFilterLaneItems(lane));
                // The playing song and those before it stay.
                final int first = lane == 0 ? current + 1 : 0;
                for (int i = Math.max(first, 0); i < items.size(); i++) {
                    final Object item = items.get(i);
                    final String videoId = queue.patch_likeFilterVideoId(item);
                    if (videoId != null && liked.contains(videoId) && !userQueued.contains(videoId)) {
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
