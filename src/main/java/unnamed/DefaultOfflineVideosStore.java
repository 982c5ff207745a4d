/*
 * Exposes the downloaded-video requests held in the playlists store and turns status changes into
 * events on the shared dispatcher. Reads go through openStream, which returns null until the
 * dispatcher session is ready. Bulk operations chain after the dispatcher's ready future, run on
 * the background or direct executor, and map InactiveStoreException to a fallback result. Pausing,
 * expiry and deletion post expiry, delete, failure and stats events and schedule expiry tasks on
 * the dispatcher's scheduler. The transfer listener created in the constructor calls back into
 * this store.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import com.google.common.util.concurrent.FluentFuture;

public final class DefaultOfflineVideosStore implements OfflineVideosStore {
    /**
     * Upper bound on an expiry delay: 30 days, or 2,592,000 seconds.
     */
    private static final long EXPIRY_SECONDS = TimeUnit.DAYS.toSeconds(30L);
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/client/DefaultOfflineVideosStore");
    public final Clock5 clock;
    public final String accountId;
    public final ClickTrackingParams offlineVideoSync;
    public final OfflineEventDispatcher snapshotStore;
    public final Provider videosStoreProvider;
    public final Provider policyStoreProvider;
    public final ValueHolder7 channel;
    public final Provider offlineTaskProvider;
    public final Executor executor;
    public final Provider databaseProvider;
    public final Provider playerResponseProvider;
    public final Provider statsProvider;
    public final VideosStoreTransferListener listener;
    public final ExperimentFlags transferCallbacks;
    public final boolean useDirectExecutor;
    public final Provider videoStatusProvider;
    public final boolean preferDirectExecutor;
    private final Executor backgroundExecutor;
    private final boolean useDirectExecutorForSync;



    public DefaultOfflineVideosStore(Clock5 clock, String str, Provider wjhProvider, Provider policyMessages, ValueHolder7 proto, Provider j, OfflineEventDispatcher factoryProtoCache, Executor executor, Executor httpExecutor, StreamRegistry registry, Provider itemStoreProvider, Provider factoryProtoCacheProvider, Provider androidTasks, ClickTrackingParams clickTrackingParams, ExperimentFlags featureFlagAccessor, ConfigReader configReader, Provider cacheCleaner) {
        this.clock = clock;
        this.accountId = str;
        this.videosStoreProvider = wjhProvider;
        this.policyStoreProvider = policyMessages;
        this.channel = proto;
        this.offlineTaskProvider = j;
        this.snapshotStore = factoryProtoCache;
        this.executor = executor;
        this.backgroundExecutor = httpExecutor;
        this.databaseProvider = itemStoreProvider;
        this.playerResponseProvider = factoryProtoCacheProvider;
        this.statsProvider = androidTasks;
        this.offlineVideoSync = clickTrackingParams;
        this.transferCallbacks = featureFlagAccessor;
        this.useDirectExecutor = configReader.useDirectExecutor();
        this.useDirectExecutorForSync = configReader.useDirectExecutorForSync();
        this.videoStatusProvider = cacheCleaner;
        // The long flag enables preferDirectExecutor for values 1 through 4. Zero, the default,
        // and any other value disable it.
        int isEnabled = (int) configReader.flags.getLongFlag(31, 45854930L, 0L);
        this.preferDirectExecutor = (isEnabled == 1 || isEnabled == 2 || isEnabled == 3 || isEnabled == 4);
        this.listener = new VideosStoreTransferListener(this);
        // Registration comes last, after every field, including listener, has been assigned.
        registry.register(new StoreRegistration(this, 1));
    }

    /**
     * With checkSession, the result is the session state. Without it, the method returns true
     * whether or not the ready future has completed.
     */
    private final boolean isStoreReady(boolean checkSession)

    {
        OfflineEventDispatcher span = this.snapshotStore;
        if (checkSession) return (span.isSessionReady());
        span.getReadyFuture().isDone();
        return (true);
    }

    @Override
    public final AccountRequest getStream(String videoId) {
        return openStream(videoId, true);
    }

    /**
     * Returns null before the store is ready. Otherwise returns the playlist store's request for
     * the id, which may itself be null.
     */
    @Override
    public final AccountRequest openStream(String videoId, boolean checkSession) {
        if (!isStoreReady(checkSession)) return null;
        return ((DefaultOfflinePlaylistsStore) this.databaseProvider.get()).findRequest(videoId);
    }

    /**
     * Submitted to the background executor at once, without waiting for the dispatcher's ready
     * future, unlike clearAll, syncAll and deleteStream.
     */
    @Override
    public final ListenableFuture refreshAll() {
        TaskRunner3 task = new TaskRunner3(this, 12);
        return FutureUtils.submit(task, this.backgroundExecutor);
    }

    /**
     * Waits for the ready future, then runs on the background executor. An InactiveStoreException
     * is converted on the direct executor; any other failure passes through to the returned
     * future.
     */
    @Override
    public final ListenableFuture clearAll() {
        FluentFuture readyFuture = FluentFuture.from(this.snapshotStore.getReadyFuture());
        DataPushFunction dataPush = new DataPushFunction(this, 9);
        int storeFlags = OfflineStoreFlags.defaultFlags;
        ListenableFuture transformed = readyFuture.transform(dataPush, this.backgroundExecutor);
        Class exceptionClass = InactiveStoreException.class;
        ConvertingFunction3 convertingFunction3 = new ConvertingFunction3(15);
        Executor directExecutor = MoreExecutors.directExecutor();
        return ((FluentFuture) transformed).catching(exceptionClass, convertingFunction3, directExecutor);
    }

    @Override
    public final ListenableFuture deleteStream(String videoId) {
        FluentFuture readyFuture = FluentFuture.from(this.snapshotStore.getReadyFuture());
        StoreTask storeTask = new StoreTask(this, videoId, 3, null);
        int storeFlags = OfflineStoreFlags.defaultFlags;
        // useDirectExecutorForSync runs the delete on the thread that completes the ready future,
        // instead of on the background executor.
        ListenableFuture transformed = readyFuture.transform(storeTask, this.useDirectExecutorForSync ?
                MoreExecutors.directExecutor() :
                this.backgroundExecutor);
        Class exceptionClass = InactiveStoreException.class;
        ConverterFunction converterFunction = new ConverterFunction(8);
        Executor executor = MoreExecutors.directExecutor();
        return ((FluentFuture) transformed).catching(exceptionClass, converterFunction, executor);
    }


    @Override
    public final ListenableFuture syncAll() {
        FluentFuture readyFuture = FluentFuture.from(this.snapshotStore.getReadyFuture());
        DataPushFunction dataPush = new DataPushFunction(this, 10);
        int storeFlags = OfflineStoreFlags.defaultFlags;
        ListenableFuture transformed = readyFuture.transform(dataPush, this.backgroundExecutor);
        Class exceptionClass = InactiveStoreException.class;
        ConvertingFunction3 convertingFunction3 = new ConvertingFunction3(16);
        Executor directExecutor = MoreExecutors.directExecutor();
        return ((FluentFuture) transformed).catching(exceptionClass, convertingFunction3, directExecutor);
    }

    @Override
    public final ListenableFuture cancelAll() {
        return this.snapshotStore.getReadyFuture();
    }

    @Override
    public final Collection getStreamNames() {
        return getDownloads();
    }

    /**
     * Must run off the main thread. Ids present in the playlist store are skipped. The rest are
     * collected when their request is missing, failed, unplayable, or carries an expiry that has
     * already passed.
     */
    final Set filterExpiredIds(List<RequestAnimator> requests) {
        AndroidUtils.checkNotOnMainThread();
        HashSet expiredIds = new HashSet();
        Iterator iterator = requests.iterator();
        while (iterator.hasNext()) {
            RequestAnimator animator = (RequestAnimator) iterator.next();
            String videoId = animator.getUrl();
            if (((DefaultOfflinePlaylistsStore) this.databaseProvider.get()).containsId(videoId))
                continue;

            AccountRequest snapshot = openStream(videoId, true);
            if (snapshot == null ||
                    snapshot
                            .isFailed() ||
                    snapshot.hasExpiry() &&
                            snapshot.isExpiredNow() ||
                    snapshot.isUnplayable())
                expiredIds.add(videoId);

        }
        return expiredIds;
    }

    final void clearExpired() {
        EmptyMarker event = new EmptyMarker();
        this.snapshotStore.post(event);
    }

    /**
     * Does nothing for an unknown id. Otherwise it reschedules the expiry task before posting
     * VideoExpiryEvent.
     */
    final void expireVideo(String videoId) {
        AccountRequest snapshot = openStream(videoId, true);
        if (snapshot == null) return;
        scheduleExpiry(snapshot);
        VideoExpiryEvent event = new VideoExpiryEvent(snapshot);
        this.snapshotStore.post(event);
    }

    /**
     * The tracker total is recounted from getDownloads after the delete event is posted, so it
     * reflects what the playlist store holds at that moment.
     */
    public final void removeVideo(String videoId) {
        if (this.preferDirectExecutor) {
            PlayerResponseCache videoStatusMonitor =
                    (PlayerResponseCache) videoStatusProvider.get();
            videoStatusMonitor.prefetchPlayerResponse(videoId);
        }
        VideoDeleteEvent event = new VideoDeleteEvent(videoId);
        this.snapshotStore.post(event);
        ((ItemTracker) this.statsProvider.get()).setTotal(getDownloads().size());
    }

    final void refreshVideo(String videoId) {
        markFailed(videoId, FailureReason.UNKNOWN_FAILURE_REASON);
    }

    /**
     * Posts a VideoFailureEvent with the given reason. An unknown id, or a store that is not
     * ready, posts nothing.
     */
    public final void markFailed(String videoId, FailureReason reason) {
        AccountRequest snapshot = openStream(videoId, true);
        if (snapshot == null)
            return;
        String.valueOf(snapshot.statusCode);
        snapshot.getTransferState();
        snapshot.getTitle();
        VideoFailureEvent event = new VideoFailureEvent(snapshot, reason);
        this.snapshotStore.post(event);
    }

    public final void scheduleChange(TransferStats stats) {
        int completed = stats.completedCount;
        int pending = stats.pendingCount;
        int failed = stats.failedCount;
        OfflineVideoStatsEvent d = new OfflineVideoStatsEvent(stats);
        this.snapshotStore.post(d);
    }

    /**
     * Always refreshes the expiry timer and posts an expiry event plus an EmptyMarker. Only when
     * status is true does it also reset the tracker total, add the id as pending and post the new
     * stats.
     */
    @Override
    public final void setPaused(String videoId, boolean status) {
        expireVideo(videoId);
        clearExpired();
        if (status) {
            ItemTracker androidTasks =
                    (ItemTracker) statsProvider.get();
            Collection downloads = getDownloads();

            int j = downloads.size();
            androidTasks.setTotal(j);
            TrackerStats summary = androidTasks.getSummary();
            summary.addPending(videoId);
            TransferStats stats = summary.getStats();
            scheduleChange(stats);
        }
    }

    /**
     * Schedules a task one second after the entry expires, counted in whole seconds and capped at
     * 30 days. For example, an expiry 90,500 ms away gives 90 + 1 = 91 s, an expiry already passed
     * gives 0 + 1 = 1 s, and one 60 days away gives 2,592,000 + 1 s. Requests without a stream
     * entry are skipped.
     */
    final void scheduleExpiry(AccountRequest request) {
        OfflineStreamEntry streamEntry = request.getStreamEntry();
        if (streamEntry == null)
            return;

        TimeUnit milliseconds = TimeUnit.MILLISECONDS;

        long len = streamEntry.getExpiryTimeMs() - this.clock.getInstant().toEpochMilli();
        long expirySeconds = Math.max(len / 1000L, 0L);
        expirySeconds = Math.min(expirySeconds, EXPIRY_SECONDS);

        long triggerTime = expirySeconds + 1L;

        OfflineEventDispatcher span = this.snapshotStore;
        String videoId = streamEntry.videoId;

        // The store task is wrapped together with the dispatcher before it is handed to the
        // dispatcher's scheduler.
        TaskRunnable params = new TaskRunnable(this, videoId, 10);
        TaskRunnable expiredMarker = new TaskRunnable(span, params, 4);
        TimeUnit seconds = TimeUnit.SECONDS;

        span.scheduler.schedule(expiredMarker, triggerTime, seconds);
    }

    /**
     * The limit is applied by a task on executor, not on the calling thread.
     */
    @Override
    public final void setLimit(String videoId, long limit) {
        final String str = videoId;

        final long limitValue = limit;
        DispatchRunnable11 task = new DispatchRunnable11(this, str, limitValue, 15);
        this.executor.execute(task);
    }

    @Override
    public final Collection getDownloads() {
        // Returns the shared empty collection, not null, while the session is not ready.
        if (!isStoreReady(true)) return EmptyCollections.EMPTY;

        return ((DefaultOfflinePlaylistsStore) this.databaseProvider.get()).getAll();
    }

    @Override
    public final void setRecord(String videoId, DeviceInfo2 record) {
        DispatchTask9 dispatch = new DispatchTask9(this, videoId, record, 10);
        this.snapshotStore.postTask(dispatch);
    }

    /**
     * If the delete fails, it logs and returns, leaving the event, the tracker and the cache entry
     * untouched. On success it posts the delete event and recounts before clearing the cache
     * entry.
     */
    public final void removeVideoInBackground(String videoId, DeviceInfo2 deviceInfo) {
        AndroidUtils.checkNotOnMainThread();
        DefaultOfflinePlaylistsStore videoCacheStore = (DefaultOfflinePlaylistsStore) this.databaseProvider.get();

        if (!videoCacheStore.deleteRecord(videoId, deviceInfo)) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger
                    .atWarning())
                    .withInjectedLogSite("com/google/android/libraries/youtube/offline/client/DefaultOfflineVideosStore", "removeVideoInBackground", 1275, "DefaultOfflineVideosStore.java"))
                    .log("Failed removing video %s from database", videoId);
            return;
        }
        removeVideo(videoId);
        videoCacheStore.clearVideoEntry(videoId);
    }
}
