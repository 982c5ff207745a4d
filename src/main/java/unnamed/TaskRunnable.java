/*
 * A single Runnable type that switches on caseId between unrelated pieces of offline work. owner
 * and payload are cast to types fixed by each case, so whoever builds one must pair the case id
 * with matching objects. Cases 0 to 3 refresh playlist progress, 4 runs a payload if the
 * dispatcher has started, 5 rebuilds an account database, 6 to 9 are video policy operations gated
 * on snapshot readiness, and 10 and 11 handle video expiry and transfer updates. Case 14 fires a
 * retry alarm, 15 runs work under a limiter and logs its duration, and 16 to 19 plus the default
 * record transfers and dispatch events.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.LoggingApi;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {
    public final Object payload;
    public final Object owner;
    private final int caseId;

    /**
     * Fixes owner as the registry and payload as the class, matching the casts in case 13.
     */
    public TaskRunnable(ClassRegistry registry, Class cls, int i) {
        this.caseId = i;
        this.payload = cls;
        this.owner = registry;
    }

    public TaskRunnable(Object owner, Object payload, int i) {
        this.caseId = i;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * The byte array is ignored and only picks this overload; note that payload comes before owner
     * here, the reverse of the two-object constructor above.
     */
    public TaskRunnable(Object payload, Object owner, int i, byte[] bytes) {
        this.caseId = i;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (caseId) {
            // Cases 0 to 3 do the same work; the id only records which transfer event posted the
            // task.
            case 0: {
                PlaylistTransferListener listener = (PlaylistTransferListener) owner;
                OfflineTransfer transfer = (OfflineTransfer) payload;

                listener.notifyPlaylistListeners(transfer);

                return;
            }
            case 1: {
                PlaylistTransferListener listener = (PlaylistTransferListener) owner;
                OfflineTransfer transfer = (OfflineTransfer) payload;

                listener.notifyPlaylistListeners(transfer);

                return;
            }
            case 2: {
                PlaylistTransferListener listener = (PlaylistTransferListener) owner;
                OfflineTransfer transfer = (OfflineTransfer) payload;

                listener.notifyPlaylistListeners(transfer);

                return;
            }
            case 3: {
                PlaylistTransferListener listener = (PlaylistTransferListener) owner;
                OfflineTransfer transfer = (OfflineTransfer) payload;

                listener.notifyPlaylistListeners(transfer);

                return;
            }
            case 4: {
                OfflineEventDispatcher dispatcher = (OfflineEventDispatcher) owner;
                // If the dispatcher has not started, the payload is dropped without running.
                if (dispatcher.isStarted()) {
                    ((Runnable) payload).run();
                    return;
                }
                return;
            }
            case 5: {
                Identity identity = (Identity) owner;

                String str = identity.getId();
                String databaseName = OfflineEventDispatcher.toDbName(str);
                Scheduler scheduler = (Scheduler) payload;
                // The old database file is deleted before recreateStore, so the store is rebuilt
                // from an empty database named after the identity.
                scheduler.context.deleteDatabase(databaseName);
                Context context = scheduler.context;
                DatabaseUtils.recreateStore(context, scheduler.accountId, str, scheduler.config, scheduler.reader);

                return;
            }
            case 6: {
                DefaultOfflineVideoPolicyStore policyStore = (DefaultOfflineVideoPolicyStore) owner;
                if (policyStore.snapshotStore.isReady()) {
                    String videoId = (String) payload;
                    // Cancels the video before refreshing it, so the refresh starts after the
                    // cancellation.
                    policyStore.cancel(videoId);

                    policyStore.refreshVideo(videoId);

                    return;
                }
                return;
            }
            case 7: {
                DefaultOfflineVideoPolicyStore policyStore = (DefaultOfflineVideoPolicyStore) owner;
                if (policyStore.snapshotStore.isReady()) {
                    Object payload = this.payload;
                    DefaultOfflinePlaylistsStore database = (DefaultOfflinePlaylistsStore) policyStore.videoPolicyProvider.get();
                    String videoId = (String) payload;
                    // Removes the policy record first, so the refresh sees the video without it.
                    database.removeRecord(videoId);

                    policyStore.refreshVideo(videoId);

                    return;
                }
                return;
            }
            case 8: {
                DefaultOfflineVideoPolicyStore policyStore = (DefaultOfflineVideoPolicyStore) owner;
                if (policyStore.snapshotStore.isReady()) {
                    Object payload = this.payload;
                    AndroidUtils.checkNotOnMainThread();

                    DefaultOfflineVideosStore videosStore = (DefaultOfflineVideosStore) policyStore.videosStoreProvider.get();
                    AndroidUtils.checkNotOnMainThread();
                    // Refreshes the stored metadata; a failed request only skips this step.
                    updateMetadata:
                    {
                        if (videosStore.snapshotStore.isReady()) {
                            DefaultOfflinePlaylistsStore database = (DefaultOfflinePlaylistsStore) videosStore.databaseProvider.get();
                            String videoId = (String) payload;
                            // Metadata is refreshed only for videos that already have an entry in
                            // the database.
                            if (database.findEntry(videoId) != null) {
                                OfflineVideoData videoData;
                                try {
                                    videoData = ((OfflineVideoService) videosStore.identifierProvider.get()).fetchVideoData((String) payload);
                                } catch (ExecutionException e) {
                                    SharedHelpers.logWithArgAndCause(DefaultOfflineVideosStore.logger.atWarning(), "Failed requesting video %s for offline", payload,
                                            "com/google/android/libraries/youtube/offline/client/DefaultOfflineVideosStore",
                                            "updateVideoMetadataInternal", '\u038a',
                                            "DefaultOfflineVideosStore.java", e);
                                    break updateMetadata;
                                }
                                // Only data that passes shouldStore reaches the response cache;
                                // the video is then expired and expired entries cleared, in that
                                // order.
                                if (database.shouldStore(videoData)) {
                                    ((PlayerResponseCache) videosStore.playerResponseProvider.get()).onRequestFetched(videoData);

                                    videosStore.expireVideo(videoId);

                                    videosStore.clearExpired();
                                }
                            }
                        }
                    }
                    AndroidUtils.checkNotOnMainThread();
                    DefaultOfflinePlaylistsStore policyDatabase = (DefaultOfflinePlaylistsStore) policyStore.videoPolicyProvider.get();
                    String str = (String) payload;
                    // A missing policy record only logs a warning; no transfer starts, but the
                    // listener tasks below still run.
                    if (policyDatabase.getRecord(str) == null) {
                        GoogleLogger logger2 = DefaultOfflineVideoPolicyStore.logger;
                        LoggingApi withStackTrace = logger2.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/offline/client/DefaultOfflineVideoPolicyStore", "refreshVideoThumbnailInBackground", 615, "DefaultOfflineVideoPolicyStore.java");
                        withStackTrace.log("Refresh video failed because snapshot invalid for %s", payload);
                    } else {
                        OfflineSyncCoordinator coordinator = (OfflineSyncCoordinator) policyStore.downloadTaskProvider.get();
                        AndroidUtils.checkNotOnMainThread();
                        Object cacheRepository = coordinator.cacheRepository;
                        ((OfflineVideoService) coordinator.pendingRequests).startTransfer((String) cacheRepository, str);
                    }
                    // Every registered task runs once both phases are done, whatever their
                    // outcome.
                    Iterator it = ((ListenerCollection) policyStore.listeners).unmodifiableIterator();
                    while (it.hasNext()) {
                        Task task = (Task) it.next();
                        OfflineVideosApi videosApi = (OfflineVideosApi) policyStore.videosStoreProvider.get();
                        task.run();
                    }
                    return;
                }
                return;
            }
            case 9: {
                DefaultOfflineVideoPolicyStore policyStore = (DefaultOfflineVideoPolicyStore) owner;
                if (policyStore.snapshotStore.isReady()) {
                    policyStore.scheduleDownload((String) payload);

                    return;
                }
                return;
            }
            case 10: {
                DefaultOfflineVideosStore videosStore = (DefaultOfflineVideosStore) owner;
                DefaultOfflinePlaylistsStore database = (DefaultOfflinePlaylistsStore) videosStore.databaseProvider.get();
                String videoId = (String) payload;

                OfflineNotifier notifier = database.getRecord(videoId);
                // Records with no stream are skipped; a stream that has not expired gets its
                // expiry scheduled, and an expired one triggers refreshVideo.
                if (notifier != null && notifier.getStream() != null) {
                    AccountRequest accountRequest = notifier.getStream();
                    if (accountRequest == null || !accountRequest.isExpired()) {
                        videosStore.scheduleExpiry(notifier);

                    } else {
                        videosStore.refreshVideo(videoId);
                    }
                }
                return;
            }
            case 11: {
                VideosStoreTransferListener listener = (VideosStoreTransferListener) owner;
                DefaultOfflineVideosStore store = listener.store;
                OfflineTransfer transfer = (OfflineTransfer) payload;

                String videoId = CacheKeys.toKey(transfer.preferences);

                ((DefaultOfflinePlaylistsStore) store.databaseProvider.get()).upsertTransfer(videoId, transfer);

                store.refreshVideo(videoId);

                ItemTracker tracker = (ItemTracker) store.statsProvider.get();
                // Progress is updated only for videos the tracker lists, and a change is scheduled
                // only when updateProgress reports one.
                if (tracker.getItems().contains(videoId)) {
                    ItemSummary summary = tracker.getSummary();
                    if (summary.updateProgress(transfer)) {
                        ItemStats stats = summary.getStats();
                        store.scheduleChange(stats);
                        return;
                    }
                    return;
                }
                return;
            }
            case 12: {
                int flags = OrchestrationConstants.DEFAULT_FLAGS;
                Object worker = owner;
                ((DeferredExecution) payload).process((OrchestrationWorker) worker);
                return;
            }
            case 13: {
                ClassRegistry registry = (ClassRegistry) owner;
                Object obj = payload;

                registry.handleClass((Class) obj);
                return;
            }
            case 14: {
                RetryScheduler scheduler = (RetryScheduler) owner;
                Object obj2 = scheduler.lock;
                Object payload = this.payload;
                // The check and the cancellation happen under the scheduler's lock, so only an id
                // still pending at this moment fires its alarm.
                synchronized (obj2) {
                    if (scheduler.pendingIds.contains(payload)) {
                        ScheduledFuture future = (ScheduledFuture) scheduler.scheduledFutures.remove(payload);
                        if (future != null) {
                            // cancel(false) does not interrupt a scheduled task that is already
                            // running.
                            future.cancel(false);
                        }
                        AlarmEventBuilder builder = AlarmEvent.builder(11);
                        builder.setId((String) payload);
                        AlarmEvent alarmEvent = builder.build();
                        scheduler.dispatch(alarmEvent);
                    }
                    return;
                }
            }
            case 15: {
                WakeLockedRunner runner = (WakeLockedRunner) payload;

                ConfigReader reader = runner.config;
                // The flag is read in minutes and converted to milliseconds; for example, a value
                // of 2 gives 120,000 ms, and 0 or less selects the no-argument acquire.
                long millis = TimeUnit.MINUTES.toMillis(reader.flags.getLongFlag(8, 45385102L, 0L));
                Object runnable = owner;
                // The start time comes from the wall clock, despite the variable's name.
                long uptimeMillis = System.currentTimeMillis();
                if (millis > 0) {
                    runner.limiter.acquire(millis);
                } else {
                    runner.limiter.acquire();
                }

                try {
                    ((IndexedRunnable) runnable).run();
                } finally {
                    // Runs in finally, so the limiter is released and the time is logged even if
                    // the task throws.
                    runner.release();
                    long currentTimeMillis = System.currentTimeMillis() - uptimeMillis;
                    long minWakelockTimeMillis = currentTimeMillis;
                    if (millis > 0) {
                        // The logged time is capped at the limit; for example, a run of 200,000 ms
                        // with a limit of 120,000 ms logs 120,000.
                        minWakelockTimeMillis = Math.min(currentTimeMillis, millis);
                    }

                    GoogleLogger logger2 = WakeLockedRunner.log;
                    LoggingApi withStackTrace = logger2.atInfo().withInjectedLogSite("com/google/android/libraries/youtube/offline/transfer/executor/ExecutorServiceTransfersRunner", "runTaskWithWakeLock", 88, "ExecutorServiceTransfersRunner.java");
                    withStackTrace.log("[Offline] Transfer wakelock held for %d ms", minWakelockTimeMillis);
                }
                return;
            }
            case 16: {
                // In cases 16 to 19 and the default, owner is the transfer and payload the
                // listener, the reverse of cases 0 to 3.
                ExecutingListener listener = (ExecutingListener) payload;
                TransferEventStore observer = (TransferEventStore) listener.target;
                Object transfer = owner;

                // Records the transfer by id before dispatching code 5, then flushes, and submits
                // DOWNLOAD_STARTED only when the throttle is enabled.
                observer.transfersById.put(((OfflineTransfer) transfer).id, transfer);
                DispatchConsumer dispatchConsumer = new DispatchConsumer(transfer, 5);
                observer.dispatch(dispatchConsumer);

                observer.flush();
                if (observer.throttle.isEnabled()) {
                    MediaComponentWrapper wrapper = (MediaComponentWrapper) observer.mediaProvider.get();
                    wrapper.submitRequest(RequestType.DOWNLOAD_STARTED);
                }

                return;
            }
            case 17: {
                Object transferObject = owner;
                OfflineTransfer transfer = (OfflineTransfer) transferObject;
                ExecutingListener listener = (ExecutingListener) payload;

                String id = transfer.id;
                Object target = listener.target;
                TransferEventStore eventStore = (TransferEventStore) target;
                // Removes the transfer and dispatches code 7; activeId is cleared only if this
                // playlist transfer was the active one.
                eventStore.transfersById.remove(id);
                DispatchConsumer dispatchConsumer = new DispatchConsumer(transferObject, 7);
                eventStore.dispatch(dispatchConsumer);

                if (CacheKeys.isPlaylist(transfer) && id.equals(eventStore.activeId)) {
                    eventStore.activeId = null;
                }
                DispatchRunnable dispatchRunnable = new DispatchRunnable(target, transferObject, 2);
                // Follow-up work for the removed transfer is posted to the event store's executor
                // rather than run inline.
                eventStore.executor.execute(dispatchRunnable);

                return;
            }
            case 18: {
                ExecutingListener listener = (ExecutingListener) payload;
                TransferEventStore observer = (TransferEventStore) listener.target;
                Object transfer = owner;

                observer.transfersById.put(((OfflineTransfer) transfer).id, transfer);
                DispatchConsumer dispatchConsumer = new DispatchConsumer(transfer, 4);
                observer.dispatch(dispatchConsumer);
                return;
            }
            case 19: {
                ExecutingListener listener = (ExecutingListener) payload;
                TransferEventStore observer = (TransferEventStore) listener.target;
                Object transfer = owner;

                observer.transfersById.put(((OfflineTransfer) transfer).id, transfer);
                DispatchConsumer dispatchConsumer = new DispatchConsumer(transfer, 1);
                observer.dispatch(dispatchConsumer);
                return;
            }
            // Any caseId not listed above, including negative values, lands here and dispatches
            // code 3.
            default: {
                ExecutingListener listener = (ExecutingListener) payload;
                TransferEventStore observer = (TransferEventStore) listener.target;
                Object transfer = owner;

                observer.transfersById.put(((OfflineTransfer) transfer).id, transfer);
                DispatchConsumer dispatchConsumer = new DispatchConsumer(transfer, 3);
                observer.dispatch(dispatchConsumer);
                return;
            }
        }
    }
}
