/*
 * Applies queue change events to MediaQueue's shared state: the ordered itemIds list, idToIndex
 * mapping each ID to its position, itemCache and evictedIds. A handler that moves positions calls
 * rebuildIndex right after changing itemIds. A handler that meets an ID missing from idToIndex
 * calls reload and returns, possibly after earlier IDs were already changed. Updates are bracketed
 * by notifyChanged calls.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class QueueUpdateListener2 extends ComponentUtils {
    final MediaQueue queue;

    public QueueUpdateListener2(MediaQueue queue) {
        super();
        this.queue = queue;
    }

    @Override
    public final void prepareForReset() {
        long j = this.queue.getSessionId();
        MediaQueue queue = this.queue;
        // On a session change the new ID is stored and the queue cleared. reload runs only when
        // the new ID is nonzero, so an ended session leaves the queue empty.
        if (j != queue.sessionId) {
            queue.sessionId = j;
            queue.clear();
            MediaQueue mediaQueue = this.queue;
            if (mediaQueue.sessionId != 0L) {
                mediaQueue.reload();
            }
        }
    }

    @Override
    public final void onIdsChanged(int[] iArr) {
        MediaQueue queue = this.queue;
        List d = IntArrays.asList(iArr);
        // Work happens only when the new ID list differs from the current one.
        if (!queue.itemIds.equals(d)) {
            MediaQueue.notifyChanged(queue);
            // The cache and evictedIds are dropped before the new list is installed, and the index
            // is then rebuilt from that list.
            queue.itemCache.evictAll();
            queue.evictedIds.clear();
            queue.itemIds = d;
            queue.rebuildIndex();
            MediaQueue.notifyChanged(queue);
            MediaQueue.notifyChanged(queue);
        }
    }

    @Override
    public final void onIndexChanged(int[] iArr, int i) {
        MediaQueue queue = this.queue;
        int size;
        // ID 0 means append: with IDs [5, 6], new IDs go in at index 2. Any other i inserts before
        // that item, so i = 6 gives index 1. An unknown i reloads the queue instead.
        if (i == 0) {
            size = queue.itemIds.size();
        } else {
            size = queue.idToIndex.get(i, -1);
            if (size == -1) {
                this.queue.reload();
                return;
            }
        }
        MediaQueue queue2 = this.queue;
        MediaQueue.notifyChanged(queue2);
        queue2.itemIds.addAll(size, IntArrays.asList(iArr));
        // Rebuilding right after the insert makes idToIndex match the shifted positions.
        queue2.rebuildIndex();
        Set callbacks = queue2.callbacks;
        synchronized (callbacks) {
            Iterator it = callbacks.iterator();
            if (it.hasNext()) {
                BuilderUtils builderUtils = (BuilderUtils) it.next();
                throw null;
            }
        }
        MediaQueue.notifyChanged(this.queue);
    }

    @Override
    public final void onItemsLoaded(PlaybackParams3[] playbackParams3Arr) {
        // Changed positions are gathered in a set, so each position is reported once.
        HashSet hashSet = new HashSet();
        MediaQueue queue0 = this.queue;
        List d = queue0.evictedIds;
        // Cleared before the puts, so afterwards it holds only IDs that these puts pushed out of
        // the cache.
        d.clear();
        for (PlaybackParams3 playbackParams3 : playbackParams3Arr) {
            int itemId = playbackParams3.itemId;
            queue0.itemCache.put(Integer.valueOf(itemId), playbackParams3);
            int i2 = queue0.idToIndex.get(itemId, -1);
            // An item missing from the index means the local ID list is stale, so the whole queue
            // is reloaded.
            if (i2 == -1) {
                queue0.reload();
                return;
            }
            hashSet.add(Integer.valueOf(i2));
        }
        // Evicted IDs still in the queue count as changed because their cached data is gone, and
        // IDs no longer present are skipped. Loading items at positions 3 and 4 that evicts the
        // item at position 0 reports [0, 3, 4].
        Iterator it = d.iterator();
        while (it.hasNext()) {
            int intValue = ((Integer) it.next()).intValue();
            int i3 = queue0.idToIndex.get(intValue, -1);
            if (i3 != -1) {
                hashSet.add(Integer.valueOf(i3));
            }
        }
        d.clear();
        List arrayList = new ArrayList(hashSet);
        Collections.sort(arrayList);
        MediaQueue.notifyChanged(queue0);
        IntArrays.toIntArray(arrayList);
        MediaQueue.notifyChanged(queue0);
        MediaQueue.notifyChanged(queue0);
    }

    @Override
    public final void onSelectionChanged(int[] iArr) {
        ArrayList arrayList = new ArrayList();
        // Each ID is dropped from the cache and from idToIndex, and its old position is kept. An
        // unknown ID reloads and returns, leaving any earlier IDs already removed from the cache
        // and the index.
        for (int intValue : iArr) {
            MediaQueue queue = this.queue;
            queue.itemCache.remove(Integer.valueOf(intValue));
            SparseIntArray idToIndex = queue.idToIndex;
            int i = idToIndex.get(intValue, -1);
            if (i == -1) {
                queue.reload();
                return;
            }
            idToIndex.delete(intValue);
            arrayList.add(Integer.valueOf(i));
        }
        // An empty input array changes nothing and sends no notification.
        if (!arrayList.isEmpty()) {
            Collections.sort(arrayList);
            MediaQueue queue3 = this.queue;
            MediaQueue.notifyChanged(queue3);
            // removeAll compares Integer values and removes every occurrence of each ID.
            // rebuildIndex then renumbers the rest: removing 5 from [4, 5, 6] moves 6 from
            // position 2 to 1.
            queue3.itemIds.removeAll(IntArrays.asList(iArr));
            queue3.rebuildIndex();
            IntArrays.toIntArray(arrayList);
            Set callbacks = queue3.callbacks;
            synchronized (callbacks) {
                Iterator it = callbacks.iterator();
                if (it.hasNext()) {
                    BuilderUtils builderUtils = (BuilderUtils) it.next();
                    throw null;
                }
            }
            MediaQueue.notifyChanged(this.queue);
        }
    }

    @Override
    public final void onListsUpdated(List list, List list2, int i) {
        List arrayList = new ArrayList();
        if (i == 0) {
            this.queue.itemIds.size();
        } else if (list2.isEmpty()) {
            this.queue.log.warn("Received a Queue Reordered message with an empty reordered items IDs list.", new Object[0]);
        } else {
            SparseIntArray idToIndex = this.queue.idToIndex;
            if (idToIndex.get(i, -1) == -1) {
                idToIndex.get(((Integer) list2.get(0)).intValue(), -1);
            }
        }
        // Every reordered ID is looked up in the old index before itemIds is replaced. An unknown
        // ID triggers a reload instead.
        for (Object obj : list2) {
            int i2 = this.queue.idToIndex.get(((Integer) obj).intValue(), -1);
            if (i2 == -1) {
                this.queue.reload();
                return;
            }
            arrayList.add(Integer.valueOf(i2));
        }
        MediaQueue queue = this.queue;
        MediaQueue.notifyChanged(queue);
        // The list passed in becomes itemIds as the same object, and idToIndex is rebuilt from it.
        queue.itemIds = list;
        queue.rebuildIndex();
        Set callbacks = queue.callbacks;
        synchronized (callbacks) {
            Iterator it = callbacks.iterator();
            if (it.hasNext()) {
                BuilderUtils builderUtils = (BuilderUtils) it.next();
                throw null;
            }
        }
        MediaQueue.notifyChanged(this.queue);
    }

    @Override
    public final void onRangeChanged(int[] iArr) {
        // Changed items are removed from the cache and their positions are sorted. An unknown ID
        // reloads the queue. Unlike removal, itemIds and idToIndex stay as they are.
        ArrayList arrayList = new ArrayList();
        for (int intValue : iArr) {
            MediaQueue queue = this.queue;
            queue.itemCache.remove(Integer.valueOf(intValue));
            int i = queue.idToIndex.get(intValue, -1);
            if (i == -1) {
                queue.reload();
                return;
            }
            arrayList.add(Integer.valueOf(i));
        }
        Collections.sort(arrayList);
        MediaQueue queue3 = this.queue;
        MediaQueue.notifyChanged(queue3);
        IntArrays.toIntArray(arrayList);
        MediaQueue.notifyChanged(queue3);
        MediaQueue.notifyChanged(queue3);
    }

    @Override
    public final void onShown() {
        // The whole queue reloads on every call, whereas prepareForReset reloads only on a session
        // change.
        this.queue.reload();
    }
}
