/*
 * Fans queue events out to three listener sets: inserts, moves and removals go to stateListeners,
 * index changes to indexListeners, current-item changes to dataListeners. Each set is a
 * CopyOnWriteArraySet, so listeners may be added or removed during a broadcast without a
 * ConcurrentModificationException; each loop sees the set as it was when iteration began, and
 * duplicate registrations are ignored. Members are cast to the matching listener interface only on
 * delivery, so a wrongly typed listener fails then.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

final class MdxEventDispatcher implements QueueItemListener, CurrentItemListener, QueueIndexListener {
    final Set stateListeners = new CopyOnWriteArraySet<>();
    final Set indexListeners = new CopyOnWriteArraySet<>();
    final Set dataListeners = new CopyOnWriteArraySet<>();

    public MdxEventDispatcher() {}

    @Override
    public final void onItemsInserted(int start, int count, int totalSize) {
        MetadataKey tag = LogTags.TAG;
        for (Object stateListener : stateListeners) {
            QueueItemListener arrBubble = (QueueItemListener) stateListener;
            arrBubble.onItemsInserted(start, count, totalSize);
        }
    }

    @Override
    public final void onItemsMoved(int itemsFrom, int itemsTo, int countBefore, int adjustedTo) {
        MetadataKey tag = LogTags.TAG;
        for (Object stateListener : stateListeners) {
            QueueItemListener arrBubble = (QueueItemListener) stateListener;
            arrBubble.onItemsMoved(itemsFrom, itemsTo, countBefore, adjustedTo);
        }
    }

    @Override
    public final void onItemsRemoved(int start, int count, int totalSize) {
        MetadataKey tag = LogTags.TAG;
        for (Object stateListener : stateListeners) {
            QueueItemListener arrBubble = (QueueItemListener) stateListener;
            arrBubble.onItemsRemoved(start, count, totalSize);
        }
    }

    @Override
    public final void onIndexChanged(int oldIndex, int newIndex) {
        MetadataKey tag = LogTags.TAG;
        for (Object indexListener : indexListeners) {
            QueueIndexListener indexBubble = (QueueIndexListener) indexListener;
            indexBubble.onIndexChanged(oldIndex, newIndex);
        }
    }

    @Override
    public final void onCurrentItemChanged(Object object, RequestTransformer loggingMetadata) {
        MetadataKey tag = LogTags.TAG;
        // A null current item is still forwarded; only the toString call is skipped for it.
        if (object != null) {
            object.toString();
        }
        for (Object dataListener : dataListeners) {
            CurrentItemListener dataBubble = (CurrentItemListener) dataListener;
            dataBubble.onCurrentItemChanged(object, loggingMetadata);
        }
    }
}
