/*
 * Forwards queue change events to its MusicPlaybackQueue. Removals make the queue refresh its
 * position, and index changes may start a prefetch for the new index; inserts and moves are
 * ignored.
 */
package unnamed;

final class QueueEventListener implements QueueListChangeListener, QueueIndexListener {
    final MusicPlaybackQueue queue;

    public QueueEventListener(MusicPlaybackQueue musicPlaybackQueue) {
        this.queue = musicPlaybackQueue;
    }

    @Override
    public final void onItemsInserted(int listId, int index, int count) {
    }

    @Override
    public final void onItemsMoved(int listId, int fromIndex, int toIndex, int count) {
    }

    @Override
    public final void onItemsRemoved(int listId, int index, int count) {
        this.queue.refreshPosition();
    }

    @Override
    public final void onIndexChanged(int previousIndex, int index) {
        // Only the new index is passed; previousIndex is not used.
        this.queue.maybePrefetch(index);
    }
}
