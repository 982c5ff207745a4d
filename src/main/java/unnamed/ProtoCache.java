/*
 * Holds an in-memory snapshot of per-client, per-account list entries that is loaded
 * asynchronously from a backing store. Reads run under a read lock, and CacheEntryUpdater changes
 * are applied under the write lock. Until the first load completes, cachedSnapshot is null: reads
 * return the default entry and updates are queued in pendingUpdates. Each directly applied update
 * is followed by a store update, and RefreshRetryCallback retries it after a failure, for at most
 * three tries.
 */
package unnamed;


import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ProtoCache {
    private final ResultSource3 accountStore;

    public CacheSnapshot cachedSnapshot;

    private final Executor executor;

    /**
     * True once a read has been started, so load issues at most one read while it stays set.
     */
    public boolean loading = false;

    /**
     * True while a store update is in flight; it stops scheduleRefresh from starting another.
     */
    public boolean refreshing = false;

    public final ReentrantReadWriteLock rwLock;

    /**
     * Updaters created before the first load finishes; here they are only added while the write
     * lock is held.
     */
    public final Queue pendingUpdates;

    private final Task2 scheduler;

    public ProtoCache(Executor executor, Task2 snapshotStore, ResultSource3 accountStore) {
        this.rwLock = new ReentrantReadWriteLock();
        this.pendingUpdates = new ArrayDeque();
        this.executor = executor;
        this.scheduler = snapshotStore;
        this.accountStore = accountStore;
        // Starts loading immediately, so the snapshot may already be arriving before the first
        // call.
        load();
    }

    public final ListCacheEntry getSignals(MediaClientName client, String signalKey) {
        ListCacheEntry cacheEntry = ListCacheEntry.DEFAULT_INSTANCE;
        // Not yet loaded: triggers a load, which does nothing if one is already running, and
        // answers with the empty default entry.
        if (this.cachedSnapshot == null) {
            load();
            return cacheEntry;
        }
        this.rwLock.readLock().lock();
        try {
            String cacheKey = getCacheKey(client);
            CacheSnapshot cachedSnapshot = this.cachedSnapshot;
            CacheBucket defaultInstance = CacheBucket.DEFAULT_INSTANCE;
            // Two-level lookup, first the bucket by cache key and then the entry by signal key,
            // each falling back to its default when absent.
            return (ListCacheEntry) (java.util.Collections.unmodifiableMap(
                            ((CacheBucket) java.util.Collections.unmodifiableMap(cachedSnapshot.entries).getOrDefault(cacheKey, defaultInstance)).entries)).getOrDefault(signalKey,
                    cacheEntry);
        } finally {
            this.rwLock.readLock().unlock();
        }
    }
    final String getCacheKey(MediaClientName client) {
        Identity identity = accountStore.getEmpty();
        // The key is the client name followed by the account id, or by the literal signedout, so
        // one client keeps separate entries per account.
        return !identity.isSignedOut() ? client.name.concat(identity.getId()) : client.name.concat("signedout");
    }
    public final void load() {
        if (this.cachedSnapshot != null || this.loading) {
            return;
        }
        this.loading = true;
        Task2 protoCache = this.scheduler;
        Executor executor = this.executor;
        FutureCallbacks.addCallback(protoCache.read(), executor, new FailureCallback3(this, 16), new DispatchingConsumer4(this, 18), null);
    }

    public final void scheduleRefresh(int attempt) {
        // Only refreshes a loaded cache with no refresh in flight and attempts left; attempt 0
        // ends the retry chain, so starting at 3 allows at most three tries.
        if (this.cachedSnapshot != null && !this.refreshing && attempt > 0) {
            this.refreshing = true;
            Task2 protoCache = this.scheduler;
            ContextualMapper refreshFunction = new ContextualMapper(this, 20);
            Executor executor = this.executor;
            RefreshRetryCallback retryCallback = new RefreshRetryCallback(this, attempt);
            DispatchingConsumer4 refreshCallback = new DispatchingConsumer4(this, 19);
            FutureCallbacks.addCallback(protoCache.update(refreshFunction, executor), executor, retryCallback, refreshCallback, null);
        }
    }

    public final void update(MediaClientName client, String signalKey) {
        CacheEntryUpdater cacheEntryUpdater = new CacheEntryUpdater(this, client, signalKey);
        // Checked again under the write lock so an updater is not queued after the snapshot has
        // just arrived; in that case the update falls through and is applied directly.
        if (this.cachedSnapshot == null) {
            this.rwLock.writeLock().lock();
            try {
                if (this.cachedSnapshot == null) {
                    this.pendingUpdates.add(cacheEntryUpdater);
                    load();
                    return;
                }
            } finally {
                this.rwLock.writeLock().unlock();
            }
        }
        this.rwLock.writeLock().lock();
        try {
            this.cachedSnapshot = (CacheSnapshot) cacheEntryUpdater.apply(this.cachedSnapshot);
        } finally {
            this.rwLock.writeLock().unlock();
        }
        // Each directly applied update starts a refresh with three attempts; a queued updater
        // returns before reaching this line.
        scheduleRefresh(3);
    }
}
