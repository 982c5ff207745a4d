package unnamed;

import java.util.List;

final class PlaylistReplaceCallback implements QueueFetchCallback {
    final PlaybackQueue queue;

    public PlaylistReplaceCallback(PlaybackQueue playbackQueue) {
        this.queue = playbackQueue;
    }

    @Override
    public final void onResult(List list) {
        // Puts the new items at the front, then drops what is left of the old ones.
        queue.insertItems(1, 0, (List) list);
        int size = list.size();
        // Example: with 3 new items and 5 old, the size becomes 8, so 5 items are removed starting
        // at index 3.
        queue.removeItems(1, size, queue.getSize(1) - size);
    }

    /**
     * A failed fetch leaves the queue unchanged.
     */
    @Override
    public final void onError() {}
}
