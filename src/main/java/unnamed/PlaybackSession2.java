package unnamed;

import java.util.List;

/**
 * Adds access to the contained items on top of the combined item interfaces.
 */
public interface PlaybackSession2 extends QueueItem, Identifiable, DescribedItem, TimedItem {
    List getItems();

    /** The item's video id: the reference list logs it for an item missing from the queue. */
    String getVideoId();
}
