package app.landadex.extension.music.patches.jam;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * What the group listening hooks read from and do to the app's objects: the play queue, queue
 * items and their artwork.
 */
@SuppressWarnings("unused")
public final class YouTubeMusicBridge {
    /** An artwork message: its thumbnail entries. */
    public interface ArtworkAccess {
        Object[] patch_jamThumbnailEntries();
    }

    /** A queue item's title, artist and artwork. */
    public interface MetadataAccess {
        String patch_jamArtist();

        Object patch_jamArtwork();

        String patch_jamTitle();
    }

    /** A queue item's menu payload. */
    public interface ItemAccess {
        Object patch_jamMenuPayload();
    }

    /** The app's play queue. */
    public interface QueueAccess {
        /** Builds a queue item from a serialized item message. */
        Object patch_jamCreateItem(byte[] data, long itemId);

        int patch_jamCurrent();

        Object patch_jamDisplayedAutoplay();

        void patch_jamDisplayedAutoplay(Object videoItems);

        Object patch_jamDisplayedList();

        void patch_jamDisplayedList(Object videoItems);

        /** Enqueues a serialized queue command locally. */
        void patch_jamEnqueue(byte[] data);

        Executor patch_jamExecutor();

        long patch_jamItemId(Object item);

        Object[] patch_jamLaneItems(int index);

        /** Whether the queue plays on this device rather than a cast device. */
        boolean patch_jamLocal();

        Object[] patch_jamMenuItems(Object result);

        void patch_jamMoveLane(int laneIndex, int fromPosition, int toPosition);

        void patch_jamNotifyMove(Object moved, Object after);

        void patch_jamRefreshAutoplay();

        void patch_jamRefreshDisplay();

        void patch_jamRemoveItem(Object item);

        /** Resolves a serialized menu command. */
        Future patch_jamRequestMenu(byte[] data);

        String patch_jamVideoId(Object item);

        /** Runs on the queue view's thread. */
        void patch_jamViewThread(Runnable runnable);
    }

    private static WeakReference<QueueAccess> capturedQueue = new WeakReference<>(null);

    private YouTubeMusicBridge() {
    }

    /**
     * Injection point: the app's queue, once all its fields are set.
     */
    public static void capture(QueueAccess queue) {
        capturedQueue = new WeakReference<>(queue);
    }

    /**
     * @return The app's queue, or null before one is made.
     */
    static QueueAccess queue() {
        return capturedQueue.get();
    }
}
