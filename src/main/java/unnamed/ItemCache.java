/*
 * LRU cache of at most 20 queue items keyed by item ID. It records the ID of each evicted entry in
 * the queue's evictedIds.
 */
package unnamed;

import android.util.LruCache;

final class ItemCache extends LruCache {
    final MediaQueue queue;

    public ItemCache(MediaQueue queue) {
        super(20);
        this.queue = queue;
    }

    @Override
    protected final void entryRemoved(boolean flag, Object itemId, Object paramObj2, Object newItem) {
        Integer itemId2 = (Integer) itemId;
        PlaybackParams3 oldItem = (PlaybackParams3) paramObj2;
        PlaybackParams3 newItem2 = (PlaybackParams3) newItem;
        // flag is true when LruCache drops an entry to make room or through evictAll, and false
        // for remove or for replacement by put. Only the first kind is recorded.
        if (flag) {
            queue.evictedIds.add(itemId2);
        }
    }
}
