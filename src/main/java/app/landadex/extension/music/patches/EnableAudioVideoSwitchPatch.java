package app.landadex.extension.music.patches;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.text.Normalizer;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.landadex.extension.music.patches.jam.QueueCommand;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

/**
 * Switches the playing track between a music video and its song version, through the play queue.
 * The pairs come from {@link AutoSongVersionPatch}, which also uses the queue helpers here.
 */
@SuppressWarnings("unused")
public final class EnableAudioVideoSwitchPatch {
    /**
     * The app's play queue, with the first lane (the tracks to play).
     */
    public interface QueueAccess {
        /** Adds a change listener to a lane. */
        void patch_atvAddListener(Object lane, Object listener);

        int patch_atvCurrentIndex();

        /** Enqueues a serialized queue command. */
        void patch_atvEnqueue(byte[] command);

        /** The executor the queue is edited on, or null. */
        Executor patch_atvExecutor();

        Object[] patch_atvItems();

        /** Whether the queue plays on this device rather than a cast device. */
        boolean patch_atvLocal();

        void patch_atvMove(int from, int to);

        Object patch_atvPrimaryLane();

        void patch_atvRemove(Object item);

        String patch_atvVideoId(Object item);
    }

    /** How long a queue edit may take on the queue's executor. */
    private static final long QUEUE_EXECUTOR_TIMEOUT_MILLISECONDS = 2000;
    private static final long WAIT_FOR_QUEUE_MILLISECONDS = 3000;
    private static final long POLL_MILLISECONDS = 50;

    private static WeakReference<QueueAccess> capturedQueue = new WeakReference<>(null);

    /** Both directions of every switch made: music video to song and back. */
    private static final Map<String, String> switchedPairs = new ConcurrentHashMap<>();

    /** Notified on every queue change, for {@link #await(BooleanSupplier, long)}. */
    private static final Object queueChanged = new Object();

    private EnableAudioVideoSwitchPatch() {
    }

    /**
     * Injection point: the app's queue.
     */
    public static void capture(QueueAccess queue) {
        capturedQueue = new WeakReference<>(queue);
    }

    /**
     * @return The app's queue, or null before one is made.
     */
    public static QueueAccess capturedQueue() {
        return capturedQueue.get();
    }

    /**
     * @return The video id at an index of the queue's first lane, or null when there is none.
     */
    public static String videoAt(QueueAccess queue, int index) {
        if (queue == null || index < 0) return null;
        final Object[] items = queue.patch_atvItems();
        if (items == null || index >= items.length || items[index] == null) return null;
        return queue.patch_atvVideoId(items[index]);
    }

    /**
     * Remembers that a music video was switched for its song, so the switch can be made back.
     */
    public static void rememberSwitch(String videoId, String songId) {
        if (videoId == null || songId == null || videoId.equals(songId)) return;
        switchedPairs.put(videoId, songId);
        switchedPairs.put(songId, videoId);
    }

    /**
     * Plays another track in place of the current one: it is put right after the current track,
     * then the current track is removed, so the queue moves on to it.
     *
     * @return Whether the queue now plays the other track.
     */
    public static boolean switchInQueue(Context context, QueueAccess queue, String videoId, String otherId) {
        if (queue == null || !queue.patch_atvLocal()) return false;
        final Executor executor = queue.patch_atvExecutor();
        if (executor == null) return false;

        final int current = queue.patch_atvCurrentIndex();
        final boolean[] inserted = {false};
        runOnQueueExecutor(executor, () -> {
            if (queue.patch_atvCurrentIndex() == current && videoId.equals(videoAt(queue, current))) {
                queue.patch_atvEnqueue(QueueCommand.encode(otherId, true));
                inserted[0] = true;
            }
        });
        if (!inserted[0] || !await(() -> otherId.equals(videoAt(queue, current + 1)), WAIT_FOR_QUEUE_MILLISECONDS)) {
            return false;
        }

        final boolean[] removed = {false};
        runOnQueueExecutor(executor, () -> {
            final Object[] items = queue.patch_atvItems();
            if (items != null && current < items.length && videoId.equals(queue.patch_atvVideoId(items[current]))) {
                queue.patch_atvRemove(items[current]);
                removed[0] = true;
            }
        });
        return removed[0] && await(() -> otherId.equals(videoAt(queue, queue.patch_atvCurrentIndex())),
                WAIT_FOR_QUEUE_MILLISECONDS);
    }

    /**
     * Waits until the condition holds, checking again at each queue change and every 50 ms.
     *
     * @param timeoutMilliseconds 0 checks once.
     * @return Whether the condition held in time.
     */
    public static boolean await(BooleanSupplier condition, long timeoutMilliseconds) {
        final long end = System.currentTimeMillis() + Math.max(0, timeoutMilliseconds);
        while (true) {
            try {
                if (condition.getAsBoolean()) return true;
            } catch (RuntimeException ex) {
                Logger.printDebug(() -> "await condition failed", ex);
            }
            final long remaining = end - System.currentTimeMillis();
            if (remaining <= 0) return false;
            synchronized (queueChanged) {
                try {
                    queueChanged.wait(Math.min(remaining, POLL_MILLISECONDS));
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
        }
    }

    /**
     * The queue changed: wakes those waiting in {@link #await(BooleanSupplier, long)}.
     */
    public static void notifyQueueChanged() {
        synchronized (queueChanged) {
            queueChanged.notifyAll();
        }
    }

    /**
     * Runs a task on the queue's executor and waits for it, at most 2 seconds.
     */
    public static void runOnQueueExecutor(Executor executor, Runnable task) {
        final CountDownLatch done = new CountDownLatch(1);
        executor.execute(() -> {
            try {
                task.run();
            } catch (Exception ex) {
                Logger.printException(() -> "Queue task failure", ex);
            } finally {
                done.countDown();
            }
        });
        try {
            if (!done.await(QUEUE_EXECUTOR_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)) {
                Logger.printDebug(() -> "Queue task did not finish in time");
            }
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Text made comparable: lower case, without accents, punctuation or repeated spaces.
     */
    public static String normalize(String text) {
        if (text == null) return "";
        String result = Normalizer.normalize(text, Normalizer.Form.NFKD)
                .replaceAll("\\p{M}+", "")
                .toLowerCase(Locale.ROOT)
                .replaceAll("[^\\p{L}\\p{N}]+", " ");
        return result.trim();
    }

    /**
     * @param watchEndpoint A watch endpoint of the web API.
     * @return Its music video type, such as "MUSIC_VIDEO_TYPE_ATV" for a song, or "" when it has
     *         none.
     */
    public static String musicVideoType(JSONObject watchEndpoint) {
        if (watchEndpoint == null) return "";
        JSONObject configs = watchEndpoint.optJSONObject("watchEndpointMusicSupportedConfigs");
        JSONObject config = configs == null ? null : configs.optJSONObject("watchEndpointMusicConfig");
        return config == null ? "" : config.optString("musicVideoType", "");
    }

    /**
     * Injection point: the song and video toggle. When the playing track was switched to or from
     * its song version, a tap switches it back through the queue; otherwise the app handles the
     * tap.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void installAudioVideoSwitchInterceptor(View toggle) {
        if (toggle == null) return;
        toggle.setOnTouchListener((view, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP || !Settings.AUTO_SONG_VERSION.get()) {
                return false;
            }
            final QueueAccess queue = capturedQueue();
            final String playing = videoAt(queue, queue == null ? -1 : queue.patch_atvCurrentIndex());
            final String other = playing == null ? null : switchedPairs.get(playing);
            if (other == null) {
                return false;
            }
            Utils.runOnBackgroundThread(() -> {
                try {
                    final boolean switched = switchInQueue(view.getContext(), queue, playing, other);
                    Logger.printDebug(() -> "Switched " + playing + " -> " + other + ": " + switched);
                } catch (Exception ex) {
                    Logger.printException(() -> "Audio video switch failure", ex);
                }
            });
            return true;
        });
    }
}
