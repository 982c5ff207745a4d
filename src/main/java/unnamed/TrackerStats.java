/*
 * Follows progress over a copy of a tracker's items, using the tracker object as its lock so it
 * serializes with that tracker's synchronized methods. addPending feeds keys into both the local
 * set and the tracker, updateProgress removes keys and recomputes a percentage against the
 * tracker's total, and getStats lazily caches a TransferStats of total, pending count and percent
 * until the next update or setTotal clears it.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class TrackerStats {
    public TransferStats stats;
    private int percent;
    public final ItemTracker tracker;
    public final HashSet pending;
    public final Object lock;

    public TrackerStats(ItemTracker tracker, HashSet items) {
        this.tracker = tracker;
        // Copies the items so later tracker changes don't alter this set; addPending adds to both.
        this.pending = new HashSet(items);
        this.lock = tracker;
    }

    public TransferStats getStats() {
        Object lock = this.lock;
        synchronized (lock) {
            TransferStats current = this.stats;
            if (current == null) {
                ItemTracker t = this.tracker;
                int total = t.getTotal();
                int pendingCount = 0;
                synchronized (lock) {
                    pendingCount = pending.size();
                }
                int percent = this.percent;
                this.stats = new TransferStats(total, pendingCount, percent);
                return this.stats;
            } else {
                return current;
            }
        }
    }

    public void addPending(String item) {
        synchronized (lock) {
            TextUtils2.checkNotBlank(item);
            pending.add(item);
            tracker.addItem(item);
        }
    }

    public void addAllPending(Collection collection) {
        synchronized (lock) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                // The lock is held across the whole loop, so other holders see all keys added or
                // none.
                addPending((String) it.next());
            }
        }
    }

    public boolean updateProgress(OfflineTransfer transfer) {
        boolean result = false;
        Object outerLock = lock;
        synchronized (outerLock) {
            String itemKey = CacheKeys.toCacheKey(transfer.id);
            HashSet set = pending;
            if (set.contains(itemKey)) {
                if (!transfer.isFinished()) {
                    set.remove(itemKey);
                    // Once nothing is pending, the tracker's live item set is emptied too.
                    if (set.isEmpty()) {
                        tracker.getItems().clear();
                    }
                }
                synchronized (outerLock) {
                    int total = tracker.getTotal();
                    if (total > 0) {
                        // Unlike CacheIndexEntry, the percent is assigned outright and may fall.
                        // Example: total 5 with 2 pending gives current 3 and 60.
                        int current = total - set.size();
                        if (current == total) {
                            percent = 100;
                        } else {
                            int value = (current * 100) / total;
                            // A transfer still running adds its own share of progress.
                            if (transfer.isFinished()) {
                                value += transfer.getProgress() / total;
                            }
                            if (value == 0) {
                                value = transfer.totalBytes > 0 ? 1 : 0;
                            }
                            percent = Math.min(99, value);
                        }
                    }
                }
                // Dropping the cache forces getStats to rebuild with the new count and percent.
                stats = null;
                return true;
            }
            return result;
        }
    }
}
