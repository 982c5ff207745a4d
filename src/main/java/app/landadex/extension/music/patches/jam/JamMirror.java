package app.landadex.extension.music.patches.jam;

import java.lang.ref.WeakReference;

/**
 * Mirrors a group listening session onto the app's queue: while a session runs, the session's
 * queue answers for the current item, selection, moves and removals, and the autoplay lane is
 * hidden. With no session (the state until one is started) every hook leaves the app's own
 * queue to do its work.
 */
@SuppressWarnings("unused")
public final class JamMirror {
    /** The app's autoplay lane controller. */
    public interface AutoplayUi {
        /** Caps the autoplay rows; 0 hides the lane. */
        void patch_jamAutoplayLimit(int limit);

        void patch_jamRefreshAutoplayUi();
    }

    /** Whether a session is mirrored onto the queue. No session until one is started. */
    private static volatile boolean sessionActive;

    /** The session's current index in the displayed queue, or -1 when it plays nothing. */
    private static volatile int sessionCurrentIndex = -1;

    private static WeakReference<AutoplayUi> autoplayUi = new WeakReference<>(null);

    private JamMirror() {
    }

    /**
     * @return Whether a group listening session is mirrored onto the queue.
     */
    public static boolean active() {
        return sessionActive;
    }

    /**
     * Injection point: after the app set its own autoplay lane. A session plays its own queue
     * only, so the autoplay lane is hidden while one runs.
     */
    public static void autoplayUi(AutoplayUi ui) {
        autoplayUi = new WeakReference<>(ui);
        if (sessionActive) {
            ui.patch_jamAutoplayLimit(0);
        }
    }

    /**
     * Injection point: whether a queue item is the selected one.
     *
     * @return -1 to let the app decide, otherwise 1 when the item is the session's current item
     *         and 0 when it is not.
     */
    public static int selection(Object item) {
        if (!sessionActive) {
            return -1;
        }
        YouTubeMusicBridge.QueueAccess queue = YouTubeMusicBridge.queue();
        if (queue == null) {
            return -1;
        }
        Object[] items = queue.patch_jamLaneItems(0);
        final int current = sessionCurrentIndex;
        return current >= 0 && current < items.length && items[current] == item ? 1 : 0;
    }

    /**
     * Injection point: the current index of a displayed queue.
     *
     * @return -2 to let the app answer, otherwise the session's current index.
     */
    public static int current(Object videoItems) {
        if (!sessionActive) {
            return -2;
        }
        YouTubeMusicBridge.QueueAccess queue = YouTubeMusicBridge.queue();
        if (queue == null || queue.patch_jamDisplayedList() != videoItems) {
            return -2;
        }
        return sessionCurrentIndex;
    }

    /**
     * Injection point: a drag in a displayed queue.
     *
     * @return true when the move was made on the session's queue, false to let the app move it.
     */
    public static boolean move(Object videoItems, int from, int to) {
        if (!sessionActive) {
            return false;
        }
        YouTubeMusicBridge.QueueAccess queue = YouTubeMusicBridge.queue();
        if (queue == null || queue.patch_jamDisplayedList() != videoItems) {
            return false;
        }
        queue.patch_jamMoveLane(0, from, to);
        final int current = sessionCurrentIndex;
        if (current == from) {
            sessionCurrentIndex = to;
        } else if (from < current && to >= current) {
            sessionCurrentIndex = current - 1;
        } else if (from > current && to <= current) {
            sessionCurrentIndex = current + 1;
        }
        queue.patch_jamRefreshDisplay();
        return true;
    }

    /**
     * Injection point: removing a queue item.
     *
     * @return true when the item was taken off the session's queue, false to let the app remove it.
     */
    public static boolean remove(Object item) {
        if (!sessionActive) {
            return false;
        }
        YouTubeMusicBridge.QueueAccess queue = YouTubeMusicBridge.queue();
        if (queue == null) {
            return false;
        }
        Object[] items = queue.patch_jamLaneItems(0);
        for (int i = 0; i < items.length; i++) {
            if (items[i] == item) {
                if (i < sessionCurrentIndex) {
                    sessionCurrentIndex--;
                }
                queue.patch_jamRemoveItem(item);
                queue.patch_jamRefreshDisplay();
                return true;
            }
        }
        return false;
    }
}
