/*
 * Acts as a queue with no items: every query reports empty, idle or not found, and every mutation
 * and listener registration is ignored. Listeners added here never receive callbacks.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * An implementation of {@code MediaPlaybackQueue} whose operations are no-ops.  This corresponds
 * to an empty, idle queue.
 */
public final class EmptyPlaybackQueue implements MediaPlaybackQueue {

    @Override
    public int getCurrentIndex() {
        // -1 is the queue's marker for no current index, which QueueUtils.getCurrentItem turns
        // into a null current item.
        return -1;
    }

    @Override
    public QueueItem getItem(int section, int pos) {
        return null;
    }

    @Override
    public QueueListSnapshot snapshot() {
        // The snapshot pairs an empty main-section list with the same -1 index.
        return new QueueListSnapshot(ImmutableList.of(), -1);
    }

    @Override
    public void setCurrentIndex(int index) {
        // No-op
    }

    @Override
    public MediaItem createMediaItem(
            PlaybackStartDescriptor startDescriptor, PlaybackStartParameters startParams) {
        return null;
    }

    @Override
    public void insertItems(int section, int startPos, Collection items) {
        // No-op
    }

    @Override
    public void moveItem(int section, int fromPosition, int toSection, int toPosition) {
        // No-op
    }

    @Override
    public void removeItems(int section, int index, int amount) {
        // No-op
    }

    @Override
    public boolean isEmpty2() {
        return true;
    }

    @Override
    public int getSize(int section) {
        return 0;
    }

    @Override
    public boolean isIdle() {
        // No operation is ever in progress, so the queue always reports idle.
        return true;
    }

    @Override
    public int indexOf2(int section, QueueItem item) {
        return -1;
    }

    @Override
    public int indexOfMedia(MediaItem mediaItem) {
        return -1;
    }

    @Override
    public int selectItem(QueueItem item) {
        // Selection never succeeds; -1 signals that no index was chosen.
        return -1;
    }

    @Override
    public PlaybackLocation getLocation() {
        // Reports the local location, the same value LocalPlaybackQueue returns.
        return PlaybackLocation.LOCAL;
    }

    @Override
    public void clear2() {
        // No-op
    }

    @Override
    public void addIndexListener(IndexListener listener) {
        // No-op
    }

    @Override
    public void addItemListener(CurrentItemListener listener) {
        // No-op
    }

    @Override
    public void addQueueListener(QueueListener listener) {
        // No-op
    }

    @Override
    public void removeIndexListener(IndexListener listener) {
        // No-op
    }

    @Override
    public void removeItemListener(CurrentItemListener listener) {
        // No-op
    }

    @Override
    public void removeQueueListener(QueueListener listener) {
        // No-op
    }

    @Override
    public int getWeight(MediaItem currentItem) {
        // Every media item gets the fixed weight 1, whatever is passed, including null.
        return 1;
    }
}
