/*
 * Holds one video list's fixed settings and lazily builds an AccountEntry snapshot that includes a
 * count of linked videos whose details are ready. The registry's isEnabled flag picks the
 * strategy. When it is false, the count runs inside the registry lock. When it is true, the linked
 * ids are copied under the lock and counted outside it. The result is then cached only if no
 * invalidate() bumped version in the meantime. invalidate() clears the cache so the next
 * getSnapshot recounts.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class VideoListState {
    private final FormatType options;
    private final int count;
    private final long timestampA;
    private final long timestampB;
    private final List videoIds;
    public final OfflineRegistry store;
    /**
     * Bumped by invalidate(); getSnapshot compares it to detect an invalidation during an unlocked
     * count.
     */
    private int version;
    /**
     * Null until the first getSnapshot and again after each invalidate().
     */
    private AccountEntry cachedSnapshot;
    public CacheRequest config;
    public OfflineRequestSource listener;

    public VideoListState(OfflineRegistry db, CacheRequest config,
                List videoIds, FormatType options,
                int count, long timestamp1, long timestamp2,
                OfflineRequestSource listener) {
        this.store = db;
        this.config = config;
        this.videoIds = videoIds;
        this.options = options;
        this.count = count;
        this.timestampA = timestamp1;
        this.timestampB = timestamp2;
        this.listener = listener;
    }

    /**
     * Counts the ids linked to config.playlistId whose entry exists and reports ready; ids with no
     * entry are skipped. For example, three linked ids with one missing and one ready give 1.
     */
    private final int countReadyItems() {
        OfflineRegistry registry = this.store;
        int readyCount = 0;
        if (!registry.isEnabled) {
            Object lock = registry.lock;
            synchronized (lock) {
                for (String videoId : (Set<String>) AndroidUtils.getOrCreateSet(registry.linkedIdsReverse, config.playlistId)) {
                    OfflineVideoEntry entry = registry.getEntry(videoId);
                    if (entry != null && entry.getDetails().isReady()) {
                        readyCount++;
                    }
                }
            }
        } else {
            OfflineRegistry lockedRegistry = this.store;
            Set linkedIds;
            synchronized (lockedRegistry.lock) {
                // The copy is taken under the lock so that the getEntry loop below runs without
                // holding it.
                linkedIds = AndroidUtils.copySet(lockedRegistry.linkedIdsReverse, config.playlistId);
            }

            if (!linkedIds.isEmpty()) {
                for (String videoId : (Set<String>) linkedIds) {
                    OfflineVideoEntry entry = this.store.getEntry(videoId);
                    if (entry != null && entry.getDetails().isReady()) {
                        readyCount++;
                    }
                }
            }
        }

        return readyCount;
    }

    /**
     * Reads config under the registry lock, because the field is public and can be replaced.
     */
    public final CacheRequest getConfig() {

        OfflineRegistry bc = this.store;
        synchronized (bc.lock) {
           return this.config;
        }
    }

    public final AccountEntry getSnapshot() {
        AccountEntry snapshot;
        int version;
        Object lock;
        OfflineRegistry registry = this.store;
        if (!registry.isEnabled) {
            lock = registry.lock;
            synchronized (lock) {
                snapshot = cachedSnapshot;
                // Counting under the same lock ties the snapshot's ready count to a single
                // registry state.
                if (snapshot == null) {
                    snapshot = new AccountEntry(
                            this.config, this.videoIds,
                            this.options, this.count,
                            this.countReadyItems(),
                            this.timestampA, this.timestampB,
                            this.listener);
                    this.cachedSnapshot = snapshot;
                }
            }
        } else {
            synchronized (this.store.lock) {
                snapshot = this.cachedSnapshot;
                version = this.version;
            }

            // The snapshot is re-read under the lock, so one cached by another thread during the
            // count wins and this one is discarded.
            if (snapshot == null) {
                int readyCount = countReadyItems();
                lock = this.store.lock;
                synchronized (lock) {
                    snapshot = this.cachedSnapshot;
                    if (snapshot == null) {
                        snapshot = new AccountEntry(
                                this.config, this.videoIds, this.options,
                                this.count, readyCount,
                                this.timestampA, this.timestampB,
                                this.listener);
                        // Only cache if no invalidation happened while counting outside the lock.
                        if (version == this.version) {
                            this.cachedSnapshot = snapshot;
                        }
                    }
                }
            }
        }
        return snapshot;
    }

    /**
     * The next getSnapshot recounts. The version bump makes a count already running on the enabled
     * path build its snapshot without caching it.
     */
    public final void invalidate() {
        this.cachedSnapshot = null;
        this.version += 1;
    }
}
