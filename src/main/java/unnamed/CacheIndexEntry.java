/*
 * Tracks one cached request's outstanding item keys and turns transfer updates into completion
 * percentages. The owning index supplies the lock and records, for each pending key, which request
 * depends on it; addPending and updateProgress keep that dependency map in step with the pending
 * set. updateProgress recomputes the percentages and remaining count and drops the cached
 * snapshot, so the next getSnapshot builds a fresh DataAccessor from the request and the current
 * pending count.
 */
package unnamed;

import java.util.HashSet;

public class CacheIndexEntry {
    public DataAccessor snapshot;
    public volatile int previousPercent;
    public volatile int percent;
    public volatile int initialPercent;
    public volatile int initialCount;
    public volatile int remainingCount;
    public volatile int failureCount;
    public volatile boolean failed;
    public final CacheIndex index;
    public final CacheRequest request;
    /**
     * Item keys not yet accounted for; the set is sized from request.total, and HashSet semantics
     * collapse duplicate keys.
     */
    public final HashSet pending;
    /**
     * The index object itself, so every entry of one index and that index's synchronized methods
     * share a single monitor.
     */
    public final Object lock;

    public CacheIndexEntry(CacheIndex index, CacheRequest request) {
        this.index = index;
        // Fails with NullPointerException on a null request before any field uses it.
        request.getClass();
        this.request = request;
        this.pending = new HashSet(request.total);
        this.lock = index;
    }

    public DataAccessor getSnapshot() {
        Object lock = this.lock;
        synchronized (lock) {
            DataAccessor snapshot = this.snapshot;
            if (snapshot == null) {
                CacheRequest request = this.request;
                int remaining = getPendingCount();
                this.snapshot = new DataAccessor(request, remaining);
                return this.snapshot;
            } else {
                return snapshot;
            }
        }
    }

    public void addPending(String key) {
        synchronized (lock) {
            TextUtils2.checkNotBlank(key);
            pending.add(key);
            // Records the item key as a dependency of this request's playlistId, letting the index
            // list the entries waiting on that item.
            index.addDependency(key, request.playlistId);
        }
    }

    public boolean updateProgress(OfflineTransfer transfer) {
        boolean result = false;
        synchronized (lock) {
            String itemKey = CacheKeys.toCacheKey(transfer.id);
            HashSet set = this.pending;
            // Only transfers whose key is pending here change any state; any other transfer
            // returns false with nothing touched.
            if (set.contains(itemKey)) {
                if (!transfer.isFinished()) {
                    set.remove(itemKey);
                    index.removeDependency(itemKey, request.playlistId);
                    if (transfer.state == TransferState.TRANSFER_STATE_FAILED) {
                        this.failed = true;
                        this.failureCount++;
                    }
                }
                // Percent only rises and stays below 100 until the pending set is empty. Example:
                // total 4 with 1 key left gives current 3 and value 300/4 = 75 before any transfer
                // share; at 0 left it becomes 100.
                int total = request.total;
                if (total > 0) {
                    int current = total - set.size();
                    if (current == total) {
                        this.previousPercent = this.percent;
                        this.percent = 100;
                    } else {
                        int value = (current * 100) / total;
                        // A transfer still running adds its own share of progress.
                        if (transfer.isFinished()) {
                            value += transfer.getProgress() / total;
                        }
                        // A zero result becomes 1 whenever the transfer's totalBytes is positive.
                        if (value == 0) {
                            value = transfer.totalBytes > 0 ? 1 : 0;
                        }
                        int clamped = Math.min(99, value);
                        if (clamped > this.percent) {
                            this.previousPercent = this.percent;
                            this.percent = clamped;
                        }
                    }
                    this.remainingCount = current;
                }
                // Progress counted only over the items added after registration.
                int adjustedTotal = total - this.initialCount;
                if (adjustedTotal > 0) {
                    int adjustedCurrent = adjustedTotal - set.size();
                    if (adjustedCurrent == adjustedTotal) {
                        this.initialPercent = 100;
                    } else {
                        int value = (adjustedCurrent * 100) / adjustedTotal;
                        if (transfer.isFinished()) {
                            value += transfer.getProgress() / adjustedTotal;
                        }
                        if (value == 0) {
                            value = transfer.totalBytes > 0 ? 1 : 0;
                        }
                        int clamped = Math.min(99, value);
                        if (clamped > this.initialPercent) {
                            this.initialPercent = clamped;
                        }
                    }
                    // Algebraically this is total minus pending size again, so it matches the
                    // earlier assignment.
                    this.remainingCount = adjustedCurrent + this.initialCount;
                }
                // Clearing the cache makes the next getSnapshot rebuild with the new pending
                // count.
                this.snapshot = null;
                return true;
            }
            return result;
        }
    }

    public final int getPendingCount() {
        synchronized (lock) {
            return pending.size();
        }
    }
}
