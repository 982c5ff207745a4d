/*
 * Runs one of twenty numbered actions, or a default one, chosen by the case id fixed at
 * construction, against a single target object that each branch casts to the type it needs. The
 * actions include pushing captured playback state or metadata to a media session, starting
 * autoplay or autonav playback, resetting double-tap seek state, and computing a seek window
 * across caption tracks. Others refresh overlay state through a bit-flag protocol, drain or notify
 * transfer queues, refresh the offline video cache and offline stores, and decide whether an
 * offline policy refresh is due. Each call to run executes exactly one branch, and the object
 * reads or writes no state of its own besides these two final fields.
 */
package unnamed;

import javax.inject.Provider;
import android.database.Cursor;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Each instance binds one action to one target so the pair can be handed to an executor or handler
 * as a plain Runnable.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 through 19 have their own branches and any other value
     * takes the default one.
     */
    private final int caseId;
    /**
     * Stored untyped and cast in each branch, so a target whose type does not match the case id's
     * branch fails with a ClassCastException when run is called.
     */
    public final Object target;

    /**
     * Typed overload for presenter targets, used by cases 10 and 11; it stores the presenter
     * exactly as the generic constructor does.
     */
    public SwitchRunnable(InvideoProgrammingOverlayPresenter presenter, int caseId) {
        this.caseId = caseId;
        this.target = presenter;
    }

    public SwitchRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Dispatches on caseId, and every branch returns, so no case falls through into the next one.
     */
    @Override
    public final void run() {
        switch (this.caseId) {
            case 19:
                // The target must be a list of disposables; each is disposed in list order, and an
                // empty list does nothing.
                Iterator<DisposableEntry> disposableIterator = ((List<DisposableEntry>) this.target).iterator();
                while (disposableIterator.hasNext()) {
                    disposableIterator.next().dispose();
                }
                return;
            case 18:
                MediaSessionUpdater playbackSession = (MediaSessionUpdater) this.target;
                MediaSessionWrapper playbackMediaSession = playbackSession.session;
                PlaybackStateSource playbackState = playbackSession.playbackState;
                // Pushing state needs a live, active session and a pending state source; if any of
                // these is missing the push is skipped, but the source is still cleared below.
                if (playbackMediaSession != null && playbackMediaSession.isActive() && playbackState != null) {
                    boolean isThreadSafe = playbackSession.threadSafe;
                    // The state is captured before the lock is taken, so the lock is held only for
                    // the session call.
                    PlaybackStateCompat capturedPlaybackState = playbackState.getState();
                    if (isThreadSafe) {
                        synchronized (playbackSession.lock) {
                            // Activity is checked again under the lock because another thread may
                            // have deactivated the session after the first check.
                            if (playbackMediaSession.isActive()) {
                                playbackSession.stateSent = false;
                                playbackMediaSession.setPlaybackState(capturedPlaybackState);
                            }
                        }
                    } else {
                        playbackMediaSession.setPlaybackState(capturedPlaybackState);
                    }
                }
                // Clearing the source on every path means each captured state is pushed at most
                // once, and a later run with no new source does nothing.
                playbackSession.playbackState = null;
                return;
            case 17:
                MediaSessionUpdater metadataSession = (MediaSessionUpdater) this.target;
                MediaSessionWrapper metadataMediaSession = metadataSession.session;
                SubtitleProvider metadataProvider = metadataSession.provider;
                // Unlike the playback-state case, metadata is pushed whether or not the session is
                // active.
                if (metadataMediaSession != null && metadataProvider != null) {
                    boolean isThreadSafe = metadataSession.threadSafe;
                    MediaMetadataCompat capturedMetadata = metadataProvider.getMetadata();
                    if (isThreadSafe) {
                        synchronized (metadataSession.lock) {
                            metadataSession.pendingMetadata = true;
                            metadataMediaSession.setMetadata(capturedMetadata);
                        }
                    } else {
                        metadataMediaSession.setMetadata(capturedMetadata);
                    }
                    // Marked as sent after the push in both locking modes, and the provider is
                    // then cleared so the same metadata is not pushed again.
                    metadataSession.metadataSent = true;
                }
                metadataSession.provider = null;
                return;
            case 16:
                AutoplayLauncher autonavLauncher = (AutoplayLauncher) this.target;
                ActionLoggerInstance autonavLogger = autonavLauncher.autonavLogger.get();
                AutoplayType autonavType = AutoplayType.AUTONAV;
                // Builds start parameters whose video source is the autonav logger, then hands an
                // AUTONAV request with no other arguments to the callbacks; case 15 is identical
                // except for the AUTOPLAY type and its own logger.
                PlaybackStartSettingsBuilder autonavSettings = PlaybackStartParameters.newBuilder();
                autonavSettings.videoSource = autonavLogger;
                PlaybackStartParameters autonavPlayerParams = autonavSettings.build();
                PlaybackRequest autonavRequest = new PlaybackRequest(autonavType, null, autonavPlayerParams, null);
                autonavLauncher.callbacks.get().setSelected(autonavRequest);
                return;
            case 15:
                AutoplayLauncher autoplayLauncher = (AutoplayLauncher) this.target;
                ActionLoggerInstance autoplayLogger = autoplayLauncher.autoplayLogger.get();
                AutoplayType autoplayType = AutoplayType.AUTOPLAY;
                PlaybackStartSettingsBuilder autoplaySettings = PlaybackStartParameters.newBuilder();
                autoplaySettings.videoSource = autoplayLogger;
                PlaybackStartParameters autoplayPlayerParams = autoplaySettings.build();
                PlaybackRequest autoplayRequest = new PlaybackRequest(autoplayType, null, autoplayPlayerParams, null);
                autoplayLauncher.callbacks.get().setSelected(autoplayRequest);
                return;
            case 14:
                DoubleTapSeekHandler doubleTapSeekHandler = (DoubleTapSeekHandler) this.target;
                // Clears the direction flag before resetting the shared seek state so that no
                // later read sees a reset state with a stale forward direction.
                doubleTapSeekHandler.isSeekingForward = false;
                doubleTapSeekHandler.seekState.reset();
                return;
            case 13:
                ProgressTicker progressTicker = (ProgressTicker) this.target;
                PlaybackController controller = progressTicker.controller;
                AccountSource[] sourceTracks = null;
                // The track array is read under the controller's state lock, and the rest of this
                // case then works on that snapshot without holding the lock.
                synchronized ((Object) controller.stateLock) {
                    sourceTracks = controller.sourceTracks;
                }
                if (sourceTracks != null) {
                    // Despite its name this holds microseconds; -1 marks that no track has been
                    // taken in yet.
                    long maxWindowMs = -1;
                    int i2 = 0;
                    while (true) {
                        int i3 = sourceTracks.length;
                        if (i2 < i3) {
                            AccountSource captionTrack = sourceTracks[i2];
                            PlaybackController controller2 = progressTicker.controller;
                            long positionMicros = TimeUnit.MILLISECONDS.toMicros(controller2.positionMs);
                            SpanRange spanRange = null;
                            // For cacheable tracks a range is first looked up from cached spans;
                            // whenever the video id, player, cache key or span is missing, the
                            // fallback is a range starting at the current position with end -1.
                            boolean isCacheable = captionTrack.isCacheable();
                            VideoCacheManager videoCache = controller2.eventBus;
                            SpanRange cacheRange = null;
                            if (isCacheable) {
                                String videoId = captionTrack.videoId;
                                if (!TextUtils.isEmpty(videoId)) {
                                    String videoFormat = captionTrack.format;
                                    TextUtils2.checkNotBlank(videoId);
                                    TextUtils2.checkNotBlank(videoFormat);
                                    if (videoCache.player.get() == null) {
                                        cacheRange = new SpanRange(positionMicros, -1, -1, -1);
                                    } else {
                                        Set<SpanRangeGroup> spanIndex = videoCache.getSpansSet();
                                        String bestCacheKey = videoCache.findBestCacheKey(spanIndex, videoId, videoFormat);
                                        if (bestCacheKey == null) {
                                            cacheRange = new SpanRange(positionMicros, -1, -1, -1);
                                        } else {
                                            SessionHolder2 cacheMetrics = videoCache.cacheSpanStore.findSpan(spanIndex, bestCacheKey, false);
                                            if (cacheMetrics == null) {
                                                cacheRange = new SpanRange(positionMicros, -1, -1, -1);
                                            } else {
                                                cacheRange = videoCache.buildRange(spanIndex, bestCacheKey, cacheMetrics, positionMicros);
                                            }
                                        }
                                    }
                                } else {
                                    cacheRange = new SpanRange(positionMicros, -1, -1, -1);
                                }
                                spanRange = cacheRange;
                            }
                            // A missing range or an end of -1 triggers a second attempt that
                            // splits the track from its offset over its duration into chunks and
                            // builds the range from those chunks instead.
                            if (spanRange == null || spanRange.end == -1) {
                                String videoId2 = captionTrack.videoId;
                                if (!TextUtils.isEmpty(videoId2)) {
                                    String videoFormat2 = captionTrack.format;
                                    long trackOffset = captionTrack.getOffset();
                                    long trackDurationMicros = TimeUnit.MILLISECONDS.toMicros(captionTrack.durationMs);
                                    TextUtils2.checkNotBlank(videoId2);
                                    TextUtils2.checkNotBlank(videoFormat2);
                                    Provider<RangeChunker> playerProvider = videoCache.player;
                                    if (playerProvider.get() == null) {
                                        spanRange = new SpanRange(positionMicros, -1, -1, -1);
                                    } else {
                                        SessionHolder2 chunkMetrics = playerProvider.get().splitIntoChunks(trackOffset, trackDurationMicros);
                                        if (chunkMetrics == null) {
                                            spanRange = new SpanRange(positionMicros, -1, -1, -1);
                                        } else {
                                            Set<SpanRangeGroup> rangeGroups = videoCache.getSpansSet();
                                            String bestCacheKey = videoCache.findBestCacheKey(rangeGroups, videoId2, videoFormat2);
                                            if (bestCacheKey == null) {
                                                spanRange = new SpanRange(positionMicros, -1, -1, -1);
                                            } else {
                                                spanRange = videoCache.buildRange(rangeGroups, bestCacheKey, chunkMetrics, positionMicros);
                                            }
                                        }
                                    }
                                } else {
                                    spanRange = new SpanRange(positionMicros, -1, -1, -1);
                                }
                            }
                            long trackMaxMicros = spanRange.end;
                            // An open-ended range, with end Long.MAX_VALUE, is capped at the
                            // track's own duration in microseconds.
                            if (trackMaxMicros == Long.MAX_VALUE) {
                                trackMaxMicros = TimeUnit.MILLISECONDS.toMicros(captionTrack.durationMs);
                            }
                            // Takes the smallest end across tracks; for example, ends of 5,000,000
                            // and 3,000,000 microseconds give 3,000,000. A negative running value
                            // is replaced by the next track's value instead of being compared with
                            // it.
                            if (maxWindowMs < 0) {
                                maxWindowMs = trackMaxMicros;
                            } else {
                                maxWindowMs = Math.min(maxWindowMs, trackMaxMicros);
                            }
                            i2++;
                        } else {
                            PlaybackController controller3 = progressTicker.controller;
                            long maxWindowMicros = maxWindowMs;
                            // Integer division converts to milliseconds: 3,000,000 becomes 3000,
                            // and with no tracks the -1 becomes 0.
                            long finalWindowMs = maxWindowMicros / 1000;
                            TimeUnit.MICROSECONDS.getClass();
                            controller3.seekWindowMs = finalWindowMs;
                            CompletionSpread completionSpread = new CompletionSpread((Object) progressTicker, 14);
                            // The follow-up action runs on the controller's executor and is queued
                            // before the cancel check below.
                            controller3.executor.execute(completionSpread);
                            // Once the seek window reaches the buffered position, the ticker
                            // stops; otherwise it keeps running.
                            if (controller3.seekWindowMs >= controller3.bufferedMs) {
                                progressTicker.cancel();
                                return;
                            }
                            return;
                        }
                    }
                } else {
                    // With no track snapshot at all there is nothing to measure, so the ticker is
                    // cancelled right away.
                    progressTicker.cancel();
                    return;
                }
            case 12:
                OverlayStateCoordinator stateHost = (OverlayStateCoordinator) this.target;
                try {
                    PlayerOverlayController playerOverlay = stateHost.controller;
                    playerOverlay.getClass().getSimpleName();
                    boolean playerIsReady = playerOverlay.isReady();
                    // Work proceeds only if an update was requested through flag 1 or the player
                    // is ready; otherwise the branch returns and only the finally step runs.
                    boolean requestingUpdate = stateHost.hasFlag(1);
                    if (requestingUpdate || playerIsReady) {
                        // The transition flag (4) and the state-change flag (2) are read after
                        // resetFlags, so they reflect the flag state that call leaves behind.
                        stateHost.resetFlags();
                        boolean transitionComplete = stateHost.hasFlag(4);
                        boolean stateChanging = stateHost.hasFlag(2);
                        if (playerIsReady) {
                            if (stateChanging) {
                                ((FrameLayout) stateHost.container).getWidth();
                                if (playerOverlay.hasFlag(2)) {
                                    SeekSuppressionStore seekSuppressionStore = playerOverlay.seekHelper;
                                    boolean epoch = playerOverlay.visible;
                                    // The suppression store is touched only while it is active and
                                    // its forced visibility differs from the overlay's; the
                                    // scheduler then receives the view state and whether the
                                    // overlay is visible or forced.
                                    if (seekSuppressionStore.active) {
                                        if (seekSuppressionStore.forceVisible != epoch) {
                                            seekSuppressionStore.forceVisible = epoch;
                                            BackgroundTaskScheduler scheduler = seekSuppressionStore.scheduler;
                                            ViewState2 viewState = ((AdState) seekSuppressionStore.state).viewState;
                                            boolean adState = epoch || ((AdState) seekSuppressionStore.state).forced;
                                            scheduler.updateViewState(viewState, adState);
                                        }
                                    }
                                    TextVisibilityPresenter primaryView = playerOverlay.primaryView;
                                    epoch = playerOverlay.visible;
                                    if (primaryView.allowed != epoch) {
                                        primaryView.allowed = epoch;
                                        boolean shouldShow = primaryView.shouldShow(primaryView.enabled, epoch);
                                        OverlayTextView labelView = primaryView.labelView;
                                        boolean showLabel = shouldShow;
                                        if (labelView != null && ((TextState) primaryView.textState).visible) {
                                            // Uses the Android visibility constants 0 (VISIBLE)
                                            // and 8 (GONE), and changes nothing while the label
                                            // view is missing or the text state is hidden.
                                            labelView.setVisibility(showLabel?0:8);
                                        }
                                    }
                                    ((Boolean)playerOverlay.secondaryView.key).booleanValue();
                                    ((Boolean)playerOverlay.controlsHelper.key).booleanValue();
                                }
                                // Flag 1 on the overlay pushes each stored visibility, with the
                                // same ready snapshot, to all five helpers so they agree with one
                                // another.
                                if (playerOverlay.hasFlag(1)) {
                                    boolean capturedState = playerOverlay.isReady();
                                    StateHolder overlayState = playerOverlay.stateHolder;
                                    playerOverlay.bufferHelper.update(overlayState.bufferVisibility, capturedState);
                                    playerOverlay.primaryView.update(overlayState.primaryVisibility, capturedState);
                                    playerOverlay.secondaryView.update(overlayState.secondaryVisibility, capturedState);
                                    playerOverlay.controlsHelper.update(overlayState.controlsVisibility, capturedState);
                                    playerOverlay.seekHelper.update(overlayState.seekVisibility, capturedState);
                                }
                                stateHost.updateFlags(2);
                                // Pending flags are zeroed only after the state-change update has
                                // been applied.
                                stateHost.pendingFlags = 0;
                            }
                            // When the player is ready but no transition is flagged, the render
                            // step below is skipped.
                            if (!transitionComplete) {
                                return;
                            }
                        } else if (stateHost.shouldShow()) {
                            stateHost.updateFlags(8);
                            boolean hasElapsedTime = stateHost.elapsedMs > 0;
                            if (!transitionComplete && hasElapsedTime) {
                                stateHost.addFlags(16);
                            }
                            stateHost.addFlags(4);
                        } else {
                            return;
                        }
                        if (stateHost.hasFlag(1)) {
                            boolean shouldFade = stateHost.hasFlag(8);
                            boolean noAnimation = stateHost.hasFlag(16);
                            TransitionPainter transitionPainter = stateHost.renderer;
                            // Renders using the fade and no-animation flags, then passes 28, which
                            // is 4 + 8 + 16, covering exactly the three flags this step reads or
                            // sets.
                            transitionPainter.render(shouldFade, noAnimation);
                            stateHost.updateFlags(28);
                        }
                        stateHost.updateFlags(4);
                        return;
                    }
                    return;
                } finally {
                    // Runs on every exit from this case, including early returns and exceptions,
                    // so flag 32 is always updated after an attempt.
                    stateHost.updateFlags(32);
                }
            case 11:
                VideoPlayer videoPlayer = ((InvideoProgrammingOverlayPresenter) this.target).clock.player;
                // Playback resumes only when the clock has a player attached; otherwise nothing
                // happens.
                if (videoPlayer != null) {
                    videoPlayer.play();
                    return;
                }
                return;
            case 10:
                InvideoProgrammingOverlayPresenter fullscreenPresenter = (InvideoProgrammingOverlayPresenter) this.target;
                // The overlay view is hidden only when the presenter is showing and the overlay is
                // currently on top, but the visibility flags are recomputed in every case.
                if (fullscreenPresenter.isShowing && fullscreenPresenter.isOverlayOnTop) {
                    fullscreenPresenter.isOverlayOnTop = false;
                    fullscreenPresenter.overlayView.updateVisibility(false, true);
                }
                fullscreenPresenter.updateVisibilityFlags();
                return;
            case 9:
                TransferEventStore transferEventStore = (TransferEventStore) this.target;
                String storeTag = ((SettingsKeys) transferEventStore.settingsProvider.get()).getStoreTag();
                TransferQueue transferQueue = transferEventStore.queue;
                // The tag is applied only when a queue exists and the settings do not return the
                // sentinel tag.
                if (transferQueue != null && !"NO_OP_STORE_TAG".equals(storeTag)) {
                    transferQueue.setTag(storeTag);
                    return;
                }
                return;
            case 8:
                ((TransferQueue) this.target).drain();
                return;
            case 7:
                // Keeps draining one item at a time until drainNext reports that nothing more was
                // drained.
                while (((TransferQueue) this.target).drainNext()) {
                    // Drain the queue.
                }
                return;
            case 6:
                ((BatchFlusher) this.target).flush();
                return;
            case 5:
                TransferQueue transferQueue2 = (TransferQueue) this.target;
                // The idle check runs under the queue's lock so the future, size and stopped flag
                // are read together as a consistent set.
                synchronized (transferQueue2.lock) {
                    ListenableFuture<?> drainingFuture = transferQueue2.future;
                    // Notifies only when no drain is running, the queue is empty and the queue has
                    // not been stopped.
                    if ((drainingFuture == null || drainingFuture.isDone()) && transferQueue2.size() <= 0 && !transferQueue2.stopped) {
                        TransferCallback transferCallback = transferQueue2.callback;
                        boolean isNotPaused = !transferQueue2.paused;
                        boolean isNetworkNotConnected = !transferQueue2.network.isConnected();
                        Executor executor = ((ExecutingListener)transferCallback).executor;
                        // The listener is told whether the queue is unpaused and whether the
                        // network is disconnected, and it is invoked on its own executor rather
                        // than under this lock.
                        executor.execute(RunnableWrapper.wrap(new ListenerNotifier((ExecutingListener)transferCallback, isNotPaused, isNetworkNotConnected)));
                    }
                }
                return;
            case 4:
                ((Executor) this.target).execute();
                return;
            case 3:
                OfflineVideoCache offlineVideoCache = (OfflineVideoCache) this.target;
                // Closing the condition blocks waiters while the cache is refreshed; the finally
                // step reopens it even if the refresh throws.
                offlineVideoCache.readyCondition.close();
                try {
                    if (((OfflineVideoCache) this.target).memoryCache != null) {
                        List<SessionEntry> persistedEntries = ((OfflineVideoCache) this.target).videoStore.listAll();
                        Collection<CacheEntry> activeEntries = ((OfflineVideoCache) this.target).memoryCache.getEntries();
                        for (CacheEntry entry : activeEntries) {
                            // Only entries whose status is COMPLETE are checked against the
                            // persisted list, and every registered listener then gets a fresh
                            // event.
                            if (entry.getConfig() == DownloadStatus.COMPLETE) {
                                ((OfflineVideoCache) this.target).refreshStorage(entry, persistedEntries);
                            }
                        }
                        for (ControllerHolder controllerHolder : ((OfflineVideoCache) this.target).listeners) {
                            AppSearchPlaceholder event = new AppSearchPlaceholder();
                            ((OfflineEventDispatcher) controllerHolder.dispatcher).dispatch(event);
                        }
                    }
                    return;
                } finally {
                    offlineVideoCache.readyCondition.open();
                }
            case 2:
                DefaultOfflineVideosStore offlineVideosStore = ((VideosStoreTransferListener) this.target).store;
                ValueHolder7 channelStoredSettings = offlineVideosStore.channel;
                String channelAccountId = offlineVideosStore.accountId;
                String storedAccountId = channelStoredSettings.getSessionId();
                // Syncing happens only while the store's account still matches the channel's
                // session id; otherwise this case does nothing.
                if (channelAccountId.equals(storedAccountId)) {
                    DefaultOfflinePlaylistsStore database = (DefaultOfflinePlaylistsStore) offlineVideosStore.databaseProvider.get();
                    ItemTracker statsTracker = (ItemTracker) offlineVideosStore.statsProvider.get();
                    Collection<OfflineTransfer> headers = channelStoredSettings.getHeadersFor(storedAccountId).values();
                    boolean isTransferred = false;
                    for (OfflineTransfer refreshedAction : headers) {
                        // Valid transfers are stored under their derived key and refreshed; the
                        // change is flagged if any of them is among the tracker's items.
                        if (CacheKeys.isValid(refreshedAction)) {
                            String refreshedVideoId = CacheKeys.keyOf(refreshedAction.id);
                            database.put(refreshedVideoId, refreshedAction);
                            offlineVideosStore.refreshVideo(refreshedVideoId);
                            if (statsTracker.getItems().contains(refreshedVideoId)) {
                                isTransferred = true;
                            }
                        }
                    }
                    if (isTransferred) {
                        // A single change is scheduled after the loop, using the tracker's summary
                        // count, rather than one per transfer.
                        offlineVideosStore.scheduleChange(statsTracker.getSummary().getCount());
                    }
                    // After syncing, every stored video whose status is PLAYABLE gets its expiry
                    // scheduled.
                    for (AccountRequest storedVideo : database.getAll()) {
                        if (storedVideo.getStatus() == OfflineStatus.PLAYABLE) {
                            offlineVideosStore.scheduleExpiry(storedVideo);
                        }
                    }
                }
                return;
            case 1:
                ((Scheduler) this.target).liveValue.setValue(Boolean.TRUE);
                return;
            case 0:
                DefaultOfflineVideoPolicyStore policyStore = (DefaultOfflineVideoPolicyStore) this.target;
                AccountSnapshotStore accountSnapshotStore = policyStore.snapshotStore;
                // Nothing happens until the snapshot store is ready.
                if (accountSnapshotStore.isReady()) {
                    Clock5 clock = policyStore.clock;
                    long nowMs = clock.getMillis();
                    long lastRefreshMs = policyStore.lastUpdateMs;
                    // A last-update value of 0 means no check has run yet; otherwise checks are
                    // throttled to one per minimum interval, and the timestamp is recorded before
                    // any outcome so that a failing refresh is also throttled.
                    if (lastRefreshMs == 0 || nowMs - lastRefreshMs >= DefaultOfflineVideoPolicyStore.MIN_REFRESH_INTERVAL_MS) {
                        policyStore.lastUpdateMs = nowMs;
                        ConfigStore configStore = policyStore.requestFactoryProvider.get();
                        String userAccountId = policyStore.accountId;
                        long refreshIntervalSeconds = configStore.getRefreshSeconds(userAccountId);
                        // A refresh interval of zero or less turns the refresh off for this
                        // account.
                        if (refreshIntervalSeconds > 0) {
                            DefaultOfflinePlaylistsStore videoStore = policyStore.videoPolicyProvider.get();
                            long lastRefreshMs2 = -1;
                            Cursor cursor = videoStore.databaseHolder.getDatabase().rawQuery("SELECT max(last_refresh_timestamp) FROM videosV2", null);
                            try {
                                if (cursor.moveToFirst()) {
                                    lastRefreshMs2 = cursor.getLong(0);
                                }
                            } catch (Throwable th) {
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable th2) {
                                        th.addSuppressed(th2);
                                    }
                                }
                                throw th;
                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                            long lastRefreshMs3 = lastRefreshMs2;
                            long minTime = Long.MAX_VALUE;
                            // The refresh is due at the latest stored refresh time plus the
                            // interval; for example, 1,000,000 ms plus 3600 s gives 4,600,000 ms.
                            // If no timestamp was read, the due time stays at Long.MAX_VALUE, so
                            // no refresh is triggered.
                            if (lastRefreshMs3 >= 0) {
                                minTime = lastRefreshMs3 + TimeUnit.SECONDS.toMillis(refreshIntervalSeconds);
                            }
                            if (clock.getInstant().toEpochMilli() > minTime) {
                                policyStore.playerResponseProvider.get().refresh(userAccountId);
                            }
                        }
                    }
                }
                return;
            default:
                ((RendererListener) this.target).component = ComponentProvider.DEFAULT;
                return;
        }
    }
}
