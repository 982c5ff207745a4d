/*
 * Implements PlaylistsApi over a DefaultOfflinePlaylistsStore fetched from a provider on each
 * call, a CacheIndex of progress entries, and an OfflineEventDispatcher that both gates readiness
 * and carries change events. Reads return null or an empty list while the dispatcher is not ready.
 * Writes are enqueued on the dispatcher, posted to an executor, or chained after the dispatcher's
 * readiness future. Playlist progress lives in CacheIndexEntry objects holding pending keys;
 * updatePlaylistProgress removes a key, recomputes the percentage and publishes a
 * PlaylistUpdatedEvent.
 */
package unnamed;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.LoggingApi;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

public final class PlaylistsStore implements PlaylistsApi {
    public static final GoogleLogger log = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/client/DefaultOfflinePlaylistsStore");
    public final Provider clockProvider;
    public final ConfigSource4 configSource;
    public final OfflineEventDispatcher dispatcher;
    public final Provider downloadProvider;
    public final Provider dependencyGraphProvider;
    public final Clock5 dbHelper;
    public final String accountId;
    public final Provider entryProvider;
    public final ValueHolder7 holder;
    public final ExperimentFlags flags;
    public final Provider experimentProvider;
    public final Provider expiryProvider;
    public final Executor executor;
    /**
     * Read once in the constructor; when true, deletePlaylistAsync runs its task on the direct
     * executor instead of backgroundExecutor.
     */
    private final boolean directExecution;
    public final Provider pendingProvider;
    public final Provider playlistStoreProvider;
    public final Provider syncProvider;
    public final PlaylistTransferListener listener;
    public final Provider statsProvider;
    public final Provider storeProvider;
    public final Provider videoStoreProvider;
    public final Provider settingsProvider;
    public final CachedEntityStore settingsHolder;
    private final Executor backgroundExecutor;
    /**
     * Download statuses keyed by id, each held until updatePlaylistProgress applies it to the
     * database; emptying the map can trigger a completion marker.
     */
    private final Map statusMap = new HashMap();
    /**
     * Volatile, so a write from any thread is seen by readers on other threads.
     */
    public volatile long lastSyncTime = 0;
    /**
     * One hour in milliseconds: TimeUnit.HOURS.toMillis(1) is 3,600,000.
     */
    public static final long hourMillis = TimeUnit.HOURS.toMillis(1);
    private final OfflineVideoService transferService;

    public PlaylistsStore(Clock5 dbHelper, String str, Provider syncProvider, ValueHolder7 valueHolder, Provider storeProvider, Provider downloadProvider, OfflineEventDispatcher dispatcher, Executor backgroundExecutor, Executor executor, PlaylistStore playlistStore, Provider playlistStoreProvider, Provider videoStoreProvider, Provider pendingProvider, Provider settingsProvider, Provider clockProvider, Provider entryProvider, Provider expiryProvider, OfflineVideoService offlineVideoService, Provider statsProvider, Provider experimentProvider, Provider dependencyGraphProvider, ConfigSource4 configSource4, CachedEntityStore cachedEntityStore, ExperimentFlags featureFlagAccessor, ConfigReader configReader) {
        this.dbHelper = dbHelper;
        this.accountId = str;
        this.syncProvider = syncProvider;
        this.holder = valueHolder;
        this.storeProvider = storeProvider;
        this.downloadProvider = downloadProvider;
        this.dispatcher = dispatcher;
        this.backgroundExecutor = backgroundExecutor;
        this.executor = executor;
        this.playlistStoreProvider = playlistStoreProvider;
        this.videoStoreProvider = videoStoreProvider;
        this.pendingProvider = pendingProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.entryProvider = entryProvider;
        this.expiryProvider = expiryProvider;
        this.transferService = offlineVideoService;
        this.statsProvider = statsProvider;
        this.experimentProvider = experimentProvider;
        this.dependencyGraphProvider = dependencyGraphProvider;
        // Built here so the listener always points back at this store and posts its work to this
        // store's executor.
        this.listener = new PlaylistTransferListener(this);
        this.configSource = configSource4;
        this.settingsHolder = cachedEntityStore;
        this.flags = featureFlagAccessor;
        this.directExecution = configReader.isDirectExecution();
        // The given PlaylistStore is not kept as a field; this registration of a
        // PlaylistStoreCallback (case 1) is its only link to this store.
        playlistStore.addListener(new PlaylistStoreCallback(this, 1));
    }

    @Override
    public final AccountEntry getPlaylist(String str) {
        // Returns null both when the dispatcher is not ready and when no entry exists, so callers
        // cannot tell the two apart.
        if (!this.dispatcher.isReady()) {
            return null;
        }
        return getPlaylistInternal(str);
    }

    /**
     * Skips the readiness check that getPlaylist applies.
     */
    public final AccountEntry getPlaylistInternal(String str) {
        return ((DefaultOfflinePlaylistsStore) this.playlistStoreProvider.get()).getEntry(str);
    }

    @Override
    public final ListenableFuture deletePlaylistAsync(String str) {
        // The delete task (InnertubeContextTask case 12) runs only after the dispatcher's
        // readiness future completes; the executor choice follows directExecution.
        return StreamingUtils.transformWithCatch(this.dispatcher.whenReady(), new InnertubeContextTask(this, str, 12, null), Optional.absent(), this.directExecution ? MoreExecutors.directExecutor() : this.backgroundExecutor);
    }

    @Override
    public final ListenableFuture refreshAllAsync() {
        // Same pattern as deletePlaylistAsync, but with an empty ImmutableList where that passes
        // Optional.absent(), and it always runs on backgroundExecutor.
        return StreamingUtils.transformWithCatch(this.dispatcher.whenReady(), new TaskCallable2(this, 15), ImmutableList.of(), this.backgroundExecutor);
    }

    @Override
    public final Collection getAllPlaylists() {
        if (!this.dispatcher.isReady()) {
            return ImmutableList.of();
        }
        return getAllPlaylistsInternal();
    }

    public final List getAllPlaylistsInternal() {
        return ((DefaultOfflinePlaylistsStore) this.playlistStoreProvider.get()).getAll();
    }

    /**
     * Each queue helper wraps the id in its own event class and dispatches it; only the event
     * class differs between them.
     */
    final void queuePlaylistUpdate(String playlistId, int updateType) {
        this.dispatcher.dispatch(new PriorityTagged(playlistId, updateType));
    }

    final void queuePlaylistRemoval(String playlistId) {
        this.dispatcher.dispatch(new ValidatedLabel(playlistId));
    }

    /**
     * Publishes the snapshot as a PlaylistUpdatedEvent; it is called for each entry whose progress
     * changed, from here and from PlaylistTransferListener.
     */
    public final void addPlaylistEntry(DataAccessor snapshot) {
        snapshot.getName();
        Object obj = snapshot.data;
        int accessType = snapshot.accessType;
        this.dispatcher.dispatch(new PlaylistUpdatedEvent(snapshot));
    }

    final void queuePlaylistRefresh(String playlistId) {
        this.dispatcher.dispatch(new ValidatedMarkerTwo(playlistId));
    }

    final void queuePlaylistDeletion(String playlistId) {
        this.dispatcher.dispatch(new StringValidatedMarker(playlistId));
    }

    @Override
    public final void loadPlaylist(String playlistId, Callback9 callback) {
        // A blank id is rejected here, on the caller's thread, before any work is posted.
        TextUtils2.checkNotBlank(playlistId);
        this.executor.execute(new DispatchTask9((Object) this, (Object) callback, (Object) playlistId, 6, (char[]) null));
    }

    @Override
    public final void savePlaylist(String playlistId, DeviceInfo2 flags) {
        // Unlike loadPlaylist, saving goes through the dispatcher's queue rather than the
        // executor.
        this.dispatcher.enqueue(new DispatchTask9(this, playlistId, flags, 7));
    }

    public final void removePlaylist(String playlistId, DeviceInfo2 flags) {
        // Must run off the main thread because it writes to the database directly.
        AndroidUtils.checkNotOnMainThread();
        // The deletion marker is dispatched before the row delete, so it goes out even when the
        // delete fails; the removal event follows only on success.
        queuePlaylistDeletion(playlistId);
        if (((DefaultOfflinePlaylistsStore) this.playlistStoreProvider.get()).deletePlaylistRow(playlistId, flags)) {
            queuePlaylistRemoval(playlistId);
        } else {
            ((LoggingApi) log.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/offline/client/DefaultOfflinePlaylistsStore", "removePlaylistInBackground", 1490, "DefaultOfflinePlaylistsStore.java")).log("[Offline] Failed removing playlist %s from database", (Object) playlistId);
        }
    }

    /**
     * playlistId is the key being removed from each dependent entry's pending set; requestId may
     * be null.
     */
    public final void updatePlaylistProgress(String playlistId, String requestId) {
        for (CacheIndexEntry cacheEntry : (List<CacheIndexEntry>) ((CacheIndex) this.dependencyGraphProvider.get()).getDependentEntries(playlistId)) {
            Object obj = cacheEntry.lock;
            // Holding the entry's lock keeps the pending set, the counters and the snapshot
            // consistent with one another.
            synchronized (obj) {
                // Entries that were not waiting on this video are left untouched.
                if (!cacheEntry.pending.remove(playlistId)) {
                    continue;
                }
                CacheIndex dependencyGraph = cacheEntry.index;
                CacheRequest cacheRequest = cacheEntry.request;
                // Drops the link from the key to the entry's playlist, so later lookups of this
                // key no longer return the entry.
                dependencyGraph.removeDependency(playlistId, cacheRequest.playlistId);
                int total = cacheRequest.total;
                // Guards against division by zero. Example: total 10 with 3 still pending gives
                // remainingCount 7 and percent 70; integer division truncates, so total 3 with 1
                // pending gives 66.
                if (total > 0) {
                    cacheEntry.remainingCount = total - cacheEntry.pending.size();
                    cacheEntry.previousPercent = cacheEntry.percent;
                    cacheEntry.percent = cacheEntry.remainingCount * 100 / total;
                }
                cacheEntry.snapshot = null;
            }
            // Published after the lock is released, so dispatch never runs while the entry's lock
            // is held.
            addPlaylistEntry(cacheEntry.getSnapshot());
        }
        Map map = this.statusMap;
        // Removing and reading in one step means each stored status is written to the database
        // once.
        DownloadStatus downloadStatus = (DownloadStatus) map.remove(playlistId);
        if (downloadStatus != null) {
            ((DefaultOfflinePlaylistsStore) this.playlistStoreProvider.get()).updateStatus(playlistId, downloadStatus);
            // With two stored ids, the first call leaves one and dispatches nothing; the second
            // empties the map and dispatches the marker, provided requestId is not null.
            if (map.isEmpty() && requestId != null) {
                this.dispatcher.dispatch(new ValidatedMarkerOne(requestId));
            }
        }
    }

    @Override
    public final void refreshPlaylists() {
        this.executor.execute(new DispatchRunnable22(this, 18));
    }

    @Override
    public final boolean queuePlaylistSync(List playlistIds, Map selections, Map priorities, int orderStrategy, long duration) {
        OfflineEventDispatcher offlineEventDispatcher = this.dispatcher;
        if (!offlineEventDispatcher.isReady()) {
            return false;
        }
        for (String playlistId : (List<String>) playlistIds) {
            // Readiness is checked again for each id, so if the dispatcher stops being ready
            // mid-loop, the snapshot stays null and the call returns false.
            boolean isReady = offlineEventDispatcher.isReady();
            DataAccessor dataAccessor = null;
            if (isReady) {
                Provider graphProvider = this.dependencyGraphProvider;
                CacheIndexEntry entry = ((CacheIndex) graphProvider.get()).getEntry(playlistId);
                if (entry == null) {
                    AccountEntry accountEntry = ((DefaultOfflinePlaylistsStore) this.playlistStoreProvider.get()).getEntry(playlistId);
                    if (accountEntry != null) {
                        entry = ((CacheIndex) graphProvider.get()).register(accountEntry.request, null);
                    }
                }
                if (entry != null) {
                    dataAccessor = entry.getSnapshot();
                }
            }
            if (dataAccessor == null) {
                return false;
            }
        }
        offlineEventDispatcher.enqueue(new PlaylistSyncTask(this, playlistIds, selections, priorities, orderStrategy, duration));
        return true;
    }

    @Override
    public final int startPlaylistSave(String playlistId, FormatType requestTag, TransferCondition region, byte[] shelf, OfflineRequestSource requestInfo) {
        TextUtils2.checkNotBlank(playlistId);
        OfflineEventDispatcher offlineEventDispatcher = this.dispatcher;
        if (!offlineEventDispatcher.isReady()) {
            return 2;
        }
        TextUtils2.checkNotBlank(playlistId);
        // Set before the existence check, so it is set even when 1 is returned.
        this.transferService.setUsesOffline(true);
        if (((DefaultOfflinePlaylistsStore) this.playlistStoreProvider.get()).getEntry(playlistId) != null) {
            return 1;
        }
        offlineEventDispatcher.enqueue(new PlaylistSaveTask(this, playlistId, requestTag, region, shelf, requestInfo));
        return 0;
    }

    @Override
    public final boolean requestPlaylistSync(String playlistId, long skip) {
        // Single-id wrapper: the id maps to Integer.MAX_VALUE in selections and to 0 in
        // priorities, orderStrategy is 0, and skip is passed as the duration.
        return this.dispatcher.isReady() && queuePlaylistSync(Collections.singletonList(playlistId), MapFactory.of(playlistId, Integer.valueOf(Integer.MAX_VALUE)), MapFactory.of(playlistId, Integer.valueOf(0)), 0, skip);
    }
}
