package app.landadex.extension.music.patches.jam;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The end of a queue addition: the displayed queue is brought up to date once the app inserted
 * the items.
 */
@SuppressWarnings("unused")
public final class JamCompletion {
    /** The additions in flight, by their callback. */
    private static final Map<Object, Boolean> pending =
            java.util.Collections.synchronizedMap(new WeakHashMap<>());

    private JamCompletion() {
    }

    /**
     * Injection point: a queue addition was started.
     */
    public static void attach(Object callback) {
        pending.put(callback, Boolean.TRUE);
    }

    /**
     * Injection point: a queue addition failed, after the app handled it.
     */
    public static void failed(Object callback) {
        pending.remove(callback);
    }

    /**
     * Injection point: a queue addition succeeded, after the app inserted the items. While a
     * session runs, the displayed queue is refreshed on the queue's view thread.
     */
    public static void succeeded(Object callback, List queueItems,
                                 YouTubeMusicBridge.QueueAccess queue) {
        if (pending.remove(callback) == null || !JamMirror.active() || queueItems == null
                || queueItems.isEmpty()) {
            return;
        }
        queue.patch_jamViewThread(() -> {
            queue.patch_jamRefreshDisplay();
            JamPlayback.refreshNow();
        });
    }
}
