/*
 * Static helpers over PlaybackQueue: reading the current item, copying one section, and narrowing
 * to a mutable queue.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class QueueUtils {
    public static final int DEFAULT_INDEX = 0;

    public static QueueItem getCurrentItem(PlaybackQueue playbackQueue) {
        QueueItem item = null;
        int index = playbackQueue.getCurrentIndex();
        // An index of -1 means no current item, so null is returned without reading the queue's
        // items.
        if (index != -1) {
            item = playbackQueue.getItem(0, index);
        }
        return item;
    }

    public static List getSectionItems(PlaybackQueue playbackQueue, int j) {
        int size = playbackQueue.getSize(j);
        List list;
        // An empty section yields Collections.emptyList; otherwise each item is read by position
        // into an ImmutableList sized up front.
        if (size == 0) {
            list = Collections.emptyList();
        } else {
            ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(size);
            for (int i = 0; i < size; i++) {
                builder.add(playbackQueue.getItem(j, i));
            }
            list = builder.build();
        }
        return list;
    }


    public static MutablePlaybackQueue asMutableQueue(PlaybackQueue playbackQueue) {
        if (playbackQueue instanceof MutablePlaybackQueue) {
            return (MutablePlaybackQueue) playbackQueue;
        }
        // Null means the queue is not a MutablePlaybackQueue; callers must check for it.
        return null;
    }
}
