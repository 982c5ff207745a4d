/*
 * Decides whether an automatic offline (smart download) run should go ahead for an account, builds
 * the request for it, and acts on the response. runAutoOffline combines a local preference with an
 * asynchronously fetched per-account enable flag, then checks pending feedback tokens, battery,
 * foreground state and offline settings. It posts an outcome code through eventLogger and hands
 * off to the base controller's runAutoOffline only when every check passes. createRequest clears a
 * fresh request, decorates it with smart-download state and fetched library data, then fills in
 * device, battery and time fields. syncOfflineContent and processResponse read the response
 * entries and queue playlist and library work through callbacks on the shared executor.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.stream.Collectors;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

public final class DefaultMusicAutoOfflineController extends DefaultAutoOfflineController implements AutoOfflineRunner {
    /**
     * Used by the debug-with-cause calls, which tag each entry with "DefaultMusicAutoOffline"; it
     * is public, and the factory also reads it.
     */
    public static final GoogleLogger logger4 = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/autooffline/DefaultMusicAutoOfflineController");
    public final Context context;
    private final HandoffClient requestFactory;
    private final BatteryLevelProvider batteryMonitor;
    private final DownloadCoordinator clientInfo;
    private final SharedPreferences preferences;
    private final ResultSource3 accountProvider;
    private final ForegroundActivityTracker foregroundMonitor;
    private final Lazy settings2;
    public final Executor executor;
    private final AutoOfflinePreferences smartDownloadSettings;
    public final OfflineSettings2 offlineSettings;
    private final NetworkStateMonitor networkStatus;
    public final Lazy mediaStore;
    public final MusicPlaylistDownloadController offlineStore;
    private final ValueHolder7 eventLogger;
    public final MusicTrackDownloadController downloadScheduler;
    public final QueueHolder playlistConverter;
    private final EntityProvider accountFetcher;
    private final BackgroundTaskScheduler accountManager;
    public final PlaylistDataLoader playlistRefresher;
    public final DownloadsLibrary offlineSyncer;
    private final EventBus downloadsStore;
    public final Integer maxAttempts;
    private final MusicSmartDownloadsSyncTimesLogger offlineTracker;
    public final ExperimentFlags experiments;

    /**
     * Clock, battery provider, request factory, listener, coordinator and config go to the base
     * class. The battery provider, request factory and coordinator are also kept here because
     * createRequest, populateRequest, runAutoOffline and shouldOfflineSync read them directly.
     */
    public DefaultMusicAutoOfflineController(Context context, Clock5 clock, BatteryLevelProvider batteryLevelProvider, HandoffClient requestFactory, AutoOfflineListener autoOfflineListener, DownloadCoordinator downloadCoordinator, SharedPreferences preferences, ResultSource3 resultSource, ForegroundActivityTracker foregroundActivityTracker, Lazy settings2, Executor executor, AutoOfflinePreferences autoOfflinePreferences, OfflineSettings2 offlineSettings, NetworkStateMonitor networkStateMonitor, Lazy mediaStore, MusicTrackDownloadController musicTrackDownloadController, MusicPlaylistDownloadController musicPlaylistDownloadController, ValueHolder7 valueHolder7, QueueHolder queueHolder, EntityProvider entityProvider, BackgroundTaskScheduler backgroundTaskScheduler, PlaylistDataLoader playlistDataLoader, DownloadsLibrary downloadsLibrary, EventBus eventBus, Integer num, MusicSmartDownloadsSyncTimesLogger musicSmartDownloadsSyncTimesLogger, ExperimentFlags featureFlagAccessor, AutoOfflineConfig config) {
        super(clock, batteryLevelProvider, requestFactory, autoOfflineListener, downloadCoordinator, config);
        this.context = context;
        this.requestFactory = requestFactory;
        this.batteryMonitor = batteryLevelProvider;
        this.clientInfo = downloadCoordinator;
        this.preferences = preferences;
        this.accountProvider = resultSource;
        this.foregroundMonitor = foregroundActivityTracker;
        this.settings2 = settings2;
        this.executor = executor;
        this.smartDownloadSettings = autoOfflinePreferences;
        this.offlineSettings = offlineSettings;
        this.networkStatus = networkStateMonitor;
        this.mediaStore = mediaStore;
        this.offlineStore = musicPlaylistDownloadController;
        this.eventLogger = valueHolder7;
        this.downloadScheduler = musicTrackDownloadController;
        this.playlistConverter = queueHolder;
        this.accountFetcher = entityProvider;
        this.accountManager = backgroundTaskScheduler;
        this.playlistRefresher = playlistDataLoader;
        this.offlineSyncer = downloadsLibrary;
        this.downloadsStore = eventBus;
        this.maxAttempts = num;
        this.offlineTracker = musicSmartDownloadsSyncTimesLogger;
        this.experiments = featureFlagAccessor;
    }

    /**
     * Counts the track ids in the entry's optional details and returns 0 when
     * CommonUtils.getOptionalDetails yields null, so an entry without details counts as empty
     * rather than throwing.
     */
    public static int getItemCount(AutoOfflineEntry details) {
        EntryDetails optionalDetails = CommonUtils.getOptionalDetails(details);
        return optionalDetails != null ? optionalDetails.trackIds.size() : 0;
    }

    @Override
    protected final void processResponse(AutoOfflineResponse response, String str, OfflineAccount offlineAccount) {
        // Two filter/map passes turn the response values into a list built by
        // DefaultCollectionSupplier(7). That list is refreshed asynchronously with the flag false,
        // and the callback receives this controller, the account, the string and the whole
        // response on the shared executor.
        List list = (List) response.values.stream().filter(new SwitchablePredicate(19)).map(new FunctionDispatcher(17)).filter(new SwitchablePredicate(20)).map(new FunctionDispatcher(18)).collect(Collectors.toCollection(new DefaultCollectionSupplier(7)));
        Futures.addCallback(this.playlistRefresher.updateTracks(list, false), new CommentaryFutureCallback(this, offlineAccount, str, response, 1), this.executor);
    }

    /**
     * Returns 0 when the converted action item is scheduled on the event bus and 2 when converting
     * or scheduling throws AdditionException; the failure is only logged and not rethrown.
     */
    public final int enqueueOrchestrationAction(ActionItem actionItem, ActionToken actionToken, OfflineAccount offlineAccount) {
        int i7 = 0;
        try {
            OfflineStatusHelper.scheduleEvent(actionItem, actionToken, this.playlistConverter.convert(actionItem), this.downloadsStore, offlineAccount, 28);
        } catch (AdditionException e) {
            SharedHelpers.logDebugWithCause(logger4.atInfo().with(LogTags.TAG, "DefaultMusicAutoOffline"), "Failure to save or refresh playlist.", "com/google/android/apps/youtube/music/offline/autooffline/DefaultMusicAutoOfflineController", "enqueueOfflineOrchestrationAction", '\u0320', "DefaultMusicAutoOfflineController.java", e);
            i7 = 2;
        }
        return i7;
    }

    @Override
    public final synchronized int runAutoOffline(String str, OfflineAccount offlineAccount) {
        return runAutoOffline(false, str, offlineAccount);
    }

    // Returns 0 when smart downloads are off, 1 when the run is skipped, otherwise the base controller's result.
    public final int runAutoOffline(boolean forceSync, String str, OfflineAccount offlineAccount) {
        // Holding the instance lock means two runs never evaluate the gates or call the base run
        // at the same time.
        synchronized (this) {
            boolean isAutoOfflineEnabled;
            try {
                // Blocks with no timeout, while holding the lock, until the per-account flag
                // resolves. An interrupt or a failed future counts as false, so only the local
                // preference can then enable the run.
                isAutoOfflineEnabled = ((Boolean) getSmartDownloadEnabledFuture().get()).booleanValue();
            } catch (InterruptedException | ExecutionException e) {
                SharedHelpers.logDebugWithCause(logger4.atInfo().with(LogTags.TAG, "DefaultMusicAutoOffline"), "Failure to get enableSmartDownloadRecentMusic", "com/google/android/apps/youtube/music/offline/autooffline/DefaultMusicAutoOfflineController", "runAutoOffline", '\u00f9', "DefaultMusicAutoOfflineController.java", e);
                isAutoOfflineEnabled = false;
            }
            boolean clientEnabled = false;
            // The client counts as enabled when either the local smart-download preference or the
            // fetched flag is true.
            if (true == this.smartDownloadSettings.isAutoOfflineEnabled() || isAutoOfflineEnabled) {
                clientEnabled = true;
            }
            // Feedback tokens are read from shared preferences for the account returned by
            // getEmpty(). Any stored token skips the run with code pair (2, 2) and a return of 1.
            boolean isEmpty = BuilderUtils.getFeedbackTokens(this.preferences, this.accountProvider.getEmpty()).isEmpty();
            BatteryLevelProvider batteryLevelProvider = this.batteryMonitor;
            ForegroundActivityTracker foregroundActivityTracker = this.foregroundMonitor;
            OfflineSettings2 offlineSettings = this.offlineSettings;
            NetworkStateMonitor networkStateMonitor = this.networkStatus;
            float batteryLevel = batteryLevelProvider.getBatteryLevel();
            boolean isPluggedIn = batteryLevelProvider.isPluggedIn();
            boolean hasResumedActivity = foregroundActivityTracker.hasResumedActivity();
            boolean isOfflinePolicyEnabled = offlineSettings.isOfflinePolicyEnabled();
            boolean isNetworkType = networkStateMonitor.isNetworkType(1);
            String.format("smartDownloadsClientEnabled=%s, ", Boolean.valueOf(clientEnabled));
            String.format("batteryLevel=%s, ", Float.valueOf(batteryLevel));
            String.format("batteryPluggedIn=%s, ", Boolean.valueOf(isPluggedIn));
            String.format("forceSync=%s, ", Boolean.valueOf(forceSync));
            String.format("feedbackTokensEmpty=%s, ", Boolean.valueOf(isEmpty));
            String.format("inForeground=%s, ", Boolean.valueOf(hasResumedActivity));
            String.format("canOfflineOverWifiOnly=%s, ", Boolean.valueOf(isOfflinePolicyEnabled));
            String.format("onWifiNetwork=%s", Boolean.valueOf(isNetworkType));
            // Each exit posts action 2: alone when the client is disabled or the run proceeds, and
            // paired with 2, 5, 7 or 4 on the different skip branches.
            if (!clientEnabled) {
                this.eventLogger.postIntAction(2);
                return 0;
            }
            if (!isEmpty) {
                MetadataKey tag = LogTags.TAG;
                this.eventLogger.postIntPairAction(2, 2);
            } else {
                // The battery gate passes when the run is forced, the level is at least 0.2, or
                // the device is charging. For example, 0.15 unplugged and unforced posts (2, 5)
                // and returns 1, while 0.15 plugged in continues.
                if (forceSync || !(batteryLevel < 0.2f) || isPluggedIn) {
                    // Unforced runs are also skipped with (2, 7) when PlaybackMonitor reports a
                    // pending seek, or when an activity is resumed on a device that is neither a
                    // TV nor a car.
                    if (!forceSync) {
                        if (((PlaybackMonitor) this.settings2.get()).hasPendingSeek()) {
                            MetadataKey tag = LogTags.TAG;
                            this.eventLogger.postIntPairAction(2, 7);
                            return 1;
                        }
                        if (hasResumedActivity) {
                            Context context = this.context;
                            if (!DeviceChecks.isTvDevice(context) && !DeviceChecks.isCarDevice(context)) {
                                MetadataKey tag = LogTags.TAG;
                                this.eventLogger.postIntPairAction(2, 7);
                                return 1;
                            }
                        }
                    }
                    // Forced runs are gated by canDownload and unforced runs by isPlaybackAllowed;
                    // either one returning false posts (2, 4) and returns 1.
                    if (forceSync) {
                        if (!offlineSettings.canDownload()) {
                            MetadataKey tag = LogTags.TAG;
                            this.eventLogger.postIntPairAction(2, 4);
                            return 1;
                        }
                    } else if (!offlineSettings.isPlaybackAllowed()) {
                        MetadataKey tag = LogTags.TAG;
                        this.eventLogger.postIntPairAction(2, 4);
                        return 1;
                    }
                    MetadataKey tag = LogTags.TAG;
                    this.eventLogger.postIntAction(2);
                    // This is the only path that reaches the base run, and its result is returned
                    // unchanged.
                    return super.runAutoOffline(str, offlineAccount);
                }
                MetadataKey tag = LogTags.TAG;
                this.eventLogger.postIntPairAction(2, 5);
            }
        }
        // Reached only after the feedback-token or battery skip, both of which fall out of the
        // synchronized block.
        return 1;
    }

    @Override
    protected final AutoOfflineRequest createRequest(OfflineAccount offlineAccount) {
        // Clears the factory's request before decorating, so decoration and population start from
        // an empty message. Decoration can block for up to about a second per wait before the
        // device, battery and time fields are set.
        AutoOfflineRequest request = this.requestFactory.newSettings();
        request.clear();
        decorateRequest(request);
        populateRequest(request, offlineAccount);
        return request;
    }

    @Override
    protected final void addVideoList(OfflineAccount offlineAccount, Builder watchBuilder, Set set) {
    }

    public final void syncOfflineContent(OfflineAccount offlineAccount, String str, AutoOfflineResponse response, SyncContext syncContext) {
        MusicSmartDownloadsSyncTimesLogger tracker = this.offlineTracker;
        // The last sync time is recorded before any response entry is processed.
        tracker.updateLastSyncTime();
        Set items = new HashSet<>();
        // The consumer gathers playlist items into the set while it walks the filtered entries.
        // anyMatch is then computed over a separately filtered stream.
        response.values.stream().filter(new FilterPredicate5(1)).forEach(new OfflinePlaylistConsumer(this, syncContext, offlineAccount, items, 1));
        boolean anyMatch = response.values.stream().filter(new SwitchablePredicate(16)).anyMatch(new SwitchablePredicate(17));
        ExperimentFlags flagAccessor = this.experiments;
        // With experiment flag 66/45858271 on, the library is fetched when items is non-empty or
        // no entry matched. With it off, the fetch needs items non-empty, which checkState then
        // asserts. For example, flag on, items empty and anyMatch false still fetches, passing the
        // empty set.
        if (flagAccessor.getBooleanFlagSafe(66, 45858271L, false) ? !items.isEmpty() || !anyMatch : !items.isEmpty()) {
            if (!flagAccessor.getBooleanFlagSafe(66, 45858271L, false)) {
                Preconditions.checkState(!items.isEmpty());
            }
            Futures.addCallback(this.accountFetcher.fetch(ApiHelpers.getDownloadsLibraryKey()), new FutureCallbackHandler(this, items, 3), this.executor);
        }
        Context context = this.context;
        // On devices that are neither TV nor car, a second list is mapped from the response and
        // fetched against the downloads library when it is non-empty or the flag is on.
        if (!DeviceChecks.isTvDevice(context) && !DeviceChecks.isCarDevice(context)) {
            List list = (List) response.values.stream().filter(new SwitchablePredicate(18)).map(new FunctionDispatcher(16)).collect(Collectors.toCollection(new DefaultCollectionSupplier(7)));
            if (!list.isEmpty() || flagAccessor.getBooleanFlagSafe(66, 45858271L, false)) {
                Futures.addCallback(this.accountFetcher.fetch(ApiHelpers.getDownloadsLibraryKey()), new FutureCallbackHandler(this, list, 4), this.executor);
            }
        }
        // The next sync is scheduled from the response count, and the base notification runs last.
        tracker.scheduleNextSync(response.count);
        notifyResult(response, str);
    }

    private ListenableFuture getSmartDownloadEnabledFuture() {
        // Fetches the account for getEmpty() from the scheduler, then transforms it asynchronously
        // with AsyncFunction2(12) on the shared executor; callers read the result as a Boolean.
        return Futures.transformAsync(this.accountManager.fetchAccountAsync(this.accountProvider.getEmpty()), new AsyncFunction2(this, 12), this.executor);
    }

    /**
     * Builds a ToggleState whose active bit (mask 1) comes from isActive and whose visible bit
     * (mask 2) comes from the local preference. It wraps the ToggleState in a SmartDownloadState
     * of kind 1 and stores that on the request. copyOnWrite precedes each direct instance write so
     * that the builder's own message is the one mutated.
     */
    public final void setSmartDownloadState(AutoOfflineRequest request, boolean isActive) {
        Builder smartDownloadStateButton = SmartDownloadState.DEFAULT_INSTANCE.newBuilderForType();
        Builder toggleBuilder = ToggleState.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(toggleBuilder);
        ToggleState main = (ToggleState) BuilderAccess.instance(toggleBuilder);
        main.code |= 1;
        main.active = isActive;
        boolean isSmartDownload = this.smartDownloadSettings.isAutoOfflineEnabled();
        BuilderAccess.copyOnWrite(toggleBuilder);
        ToggleState state = (ToggleState) BuilderAccess.instance(toggleBuilder);
        state.code |= 2;
        state.visible = isSmartDownload;
        BuilderAccess.copyOnWrite(smartDownloadStateButton);
        SmartDownloadState smartDownloadStateButton2 = (SmartDownloadState) BuilderAccess.instance(smartDownloadStateButton);
        ToggleState toggleState = (ToggleState) toggleBuilder.build();
        toggleState.getClass();
        smartDownloadStateButton2.value = toggleState;
        smartDownloadStateButton2.kind = 1;
        request.state = (SmartDownloadState) smartDownloadStateButton.build();
    }

    public final boolean shouldOfflineSync(float batteryLevel, boolean forceSync) {
        BatteryLevelProvider batteryLevelProvider = this.batteryMonitor;
        // The battery check is skipped on TV devices. For example, with a threshold of 0.3, a
        // phone at 0.25 and unplugged returns false, while a TV at the same level moves on to the
        // download check.
        if (batteryLevelProvider.getBatteryLevel() < batteryLevel && !batteryLevelProvider.isPluggedIn() && !DeviceChecks.isTvDevice(this.context)) {
            MetadataKey tag = LogTags.TAG;
            return false;
        } else if ((!forceSync || !DeviceChecks.isTvDevice(this.context)) && !this.offlineSettings.canDownload()) {
            MetadataKey tag2 = LogTags.TAG;
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected final void populateRequest(AutoOfflineRequest request, OfflineAccount offlineAccount) {
        request.usedBytes = this.clientInfo.getUsedBytes();
        setDeviceInfo(request);
        request.mode = 0;
        BatteryLevelProvider batteryLevelProvider = this.batteryMonitor;
        // Battery is reported as 1.0 whenever the device is charging; for example, 0.4 while
        // plugged in is sent as 1.0.
        request.batteryLevel = batteryLevelProvider.isPluggedIn() ? 1.0f : batteryLevelProvider.getBatteryLevel();
        // The current time is truncated to whole seconds and narrowed to int.
        request.timestampSeconds = (int) currentTimeSeconds();
    }

    public final void runAutoOfflineAsync(String accountId, OfflineAccount offlineAccount) {
        // Returns at once; the wrapped TaskRunner2 for this account runs later on the shared
        // executor.
        TaskRunner2 taskRunner = new TaskRunner2(this, accountId, offlineAccount, 5);
        Executor executor = this.executor;
        Runnable runnable = RunnableWrapper.wrap(taskRunner);
        executor.execute(runnable);
    }

    private void decorateRequest(AutoOfflineRequest request) {
        // The library fetch and the enable-flag future are both started before any wait, so they
        // run concurrently.
        ListenableFuture getSync = this.accountFetcher.fetch(ApiHelpers.getDownloadsLibraryKey());
        ExperimentFlags flagAccessor = this.experiments;
        ListenableFuture enableFuture = getSmartDownloadEnabledFuture();
        if (flagAccessor.getBooleanFlagSafe(66, 45858271L, false)) {
            boolean bool = false;
            try {
                // Waits at most one second. On interruption the thread's interrupt status is
                // restored, and on failure or timeout the state is written with active false.
                bool = ((Boolean) enableFuture.get(1L, TimeUnit.SECONDS)).booleanValue();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                SharedHelpers.logDebugWithCause(logger4.atWarning().with(LogTags.TAG, "DefaultMusicAutoOffline"), "Failure to get enableSmartDownloadRecentMusic for GetAutoOfflineRequest", "com/google/android/apps/youtube/music/offline/autooffline/DefaultMusicAutoOfflineController", "maybeDecorateRequest", '\u02c4', "DefaultMusicAutoOfflineController.java", e);
            } catch (ExecutionException | TimeoutException e2) {
                SharedHelpers.logDebugWithCause(logger4.atWarning().with(LogTags.TAG, "DefaultMusicAutoOffline"), "Failure to get enableSmartDownloadRecentMusic for GetAutoOfflineRequest", "com/google/android/apps/youtube/music/offline/autooffline/DefaultMusicAutoOfflineController", "maybeDecorateRequest", '\u02c7', "DefaultMusicAutoOfflineController.java", e2);
            }
            setSmartDownloadState(request, bool);
        }
        AsyncFunction2 recentMusicFunction = new AsyncFunction2(this, 13);
        Executor executor = this.executor;
        // The recent-music future chains off the same enable-flag future, so it can start only
        // after that flag resolves.
        ListenableFuture recentMusic = Futures.transformAsync(enableFuture, recentMusicFunction, executor);
        try {
            // Waits up to one second for all three futures to finish populating the request.
            AutoOfflineRequest r1 = (AutoOfflineRequest) Futures.whenAllSucceed(getSync, enableFuture, recentMusic).call(new BatchTask(this, request, getSync, recentMusic, enableFuture, 2), executor).get(1L, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e3) {
            // A failure or timeout is logged and swallowed, leaving the request with whatever
            // fields were already set, so createRequest still goes on to populate it.
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.offline, "Cannot retrieve offline data to populate GetAutoOfflineRequest", e3);
        }
    }
}
