/*
 * Tracks playback position and duration and saves them when a video is removed or playback stops.
 * State lives either in one shared record or, with a flag on, in per-id records kept in a map.
 * Stage events create or refresh a record's AdSlotCoordinator and OfflinePlaybackPositionReporter.
 * The first valid progress event runs the coordinator once and drops it, and every valid progress
 * event stores the latest start and end times. Removal and selected player states call
 * reportPlaybackPosition, which converts milliseconds to seconds, hands them to the record's
 * reporter and, under another flag, writes a position entity. currentVideoId is saved and restored
 * through ReporterState.
 */
package unnamed;
import com.google.common.base.Strings;
import com.google.common.flogger.GoogleLogger;

import android.os.Parcelable;
import android.text.TextUtils;

import java.time.Duration;
import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class PlaybackPositionTrackingPlaybackListener extends ListenerBase {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/player/PlaybackPositionTrackingPlaybackListener");
    private final Clock5 clock;
    private final OfflineSyncCoordinator helperFactory;
    private final Provider configStoreProvider;
    private final Clock3 stateFactory;
    private final QueryFactory streamUtil;
    private final ResultSource3 playerState;
    private final ExperimentFlags experiments;
    private String currentVideoId;
    /**
     * Shared record used whenever per-video tracking is off. It starts at zero times, while per-id
     * records start at -1, which reportPlaybackPosition skips.
     */
    private final PlaybackTrackingState defaultState = new PlaybackTrackingState(0L, 0L);
    /**
     * Per-id records, used only in per-video mode; entries are added on stage events and removed,
     * with their subscriptions disposed, in removeState.
     */
    private final Map statesByVideoId = new HashMap();
    /**
     * Id from the latest handled stage event in per-video mode; it stands in for a null id in
     * getState and removeState.
     */
    private String activeVideoId;

    public PlaybackPositionTrackingPlaybackListener(Clock3 adFactory, OfflineSyncCoordinator helperFactory, Provider configStoreProvider, ExperimentFlags experiments, Clock5 clock, ResultSource3 playerState, QueryFactory streamUtil) {
        super(0);
        this.stateFactory = adFactory;
        this.helperFactory = helperFactory;
        this.configStoreProvider = configStoreProvider;
        this.experiments = experiments;
        this.clock = clock;
        this.playerState = playerState;
        this.streamUtil = streamUtil;
    }

    /**
     * Does nothing without a reporter or with a negative start time, which is how reset or
     * never-updated records are skipped. With the flag on, positions under one second become 1, so
     * a short watch still stores a position: 700 ms gives 1 instead of 0, while 2500 ms gives 2
     * either way.
     */
    private final void reportPlaybackPosition(PlaybackTrackingState state) {
        OfflinePlaybackPositionReporter fetcher = state.fetcher;
        if (fetcher != null && state.startTimeMs >= 0) {
            long positionSeconds;
            if (this.experiments.getBooleanFlagFromProvider(111, 45619618L)) {
                long startTimeMs = state.startTimeMs;
                if (startTimeMs < 1000L) {
                    positionSeconds = 1L;
                } else {
                    positionSeconds = Duration.ofMillis(startTimeMs).toSeconds();
                }
            } else {
                positionSeconds = Duration.ofMillis(state.startTimeMs).toSeconds();
            }
            String videoId = state.videoId;
            PlayerResponse video = state.video;
            // The entity write needs an available account that is not restricted, a non-empty id,
            // a response, and live settings that are enabled, with missing configs read as
            // defaults.
            if (this.experiments.getBooleanFlagSafe(175, 45702256L, false)) {
                ResultSource3 settingsSource = this.playerState;
                if (settingsSource.isAvailable() && !Strings.isNullOrEmpty(videoId) && !((ConfigStore) this.configStoreProvider.get()).isRestricted(settingsSource.getEmpty().getAccountKey()) && video != null) {
                    PlaybackConfig2 playbackConfig = video.getMessage().playbackConfig;
                    LiveConfig liveSettings = (playbackConfig == null ? PlaybackConfig2.DEFAULT_INSTANCE : playbackConfig).liveSettings;
                    if ((liveSettings == null ? LiveConfig.DEFAULT_INSTANCE : liveSettings).enabled) {
                        EntityBuilder create = EntityFactory.create(EntityProtos.encodeStringWithTimestamp(76, videoId));
                        create.setVideoId(videoId);
                        create.setPositionSeconds(positionSeconds);
                        create.setTimestampMs(this.clock.getInstant().toEpochMilli());
                        EntityEditor editor = this.streamUtil.queriesFor(settingsSource.getEmpty()).getEditor();
                        editor.remove(create.build());
                        editor.saveAll().submit(new ResultHandler6(4));
                    }
                }
            }
            // The end time becomes the duration in whole seconds, truncated; for example, 90500 ms
            // gives 90.
            Optional duration = Optional.of(Duration.ofMillis(state.endTimeMs).toSeconds());
            ResultSource3 fetcherSettings = fetcher.settings;
            // Fetches the stored record for the reporter's own video id and, on the reporter's
            // executor, passes the computed position and duration to PlaybackPositionStorer.
            if (fetcherSettings.isAvailable() && !TextUtils.isEmpty(fetcher.videoId) && !((ConfigStore) fetcher.timer.get()).isRestricted(fetcherSettings.getEmpty().getAccountKey())) {
                FutureCallbacks.addCallback(fetcher.store.get(ApiHelpers.getShowKey(fetcher.videoId)), fetcher.executor, new ErrorHandler(12), new PlaybackPositionStorer(fetcher, positionSeconds, duration), null);
            }
        }
    }

    private final boolean isPerVideoTrackingEnabled() {
        return this.experiments.getBooleanFlagSafe(255, 45881217L, false);
    }

    /**
     * In shared mode this always returns defaultState. In per-video mode a null id means the
     * active id, and an id with no map entry gives null, so callers must handle null.
     */
    private final PlaybackTrackingState getState(String str) {
        PlaybackTrackingState playbackTrackingState = this.defaultState;
        if (!isPerVideoTrackingEnabled()) {
            return playbackTrackingState;
        }
        if (str == null) {
            str = this.activeVideoId;
        }
        return str != null ? (PlaybackTrackingState) this.statesByVideoId.get(str) : null;
    }

    @Override
    public final Parcelable saveState() {
        // Only currentVideoId is saved; times, reporters and the per-id map are rebuilt from later
        // events.
        return new ReporterState(this.currentVideoId);
    }

    @Override
    public final void restoreState(Parcelable parcelable, RestoreFlags restoreFlags) {
        // The state check fails for any other parcelable type. When needsResidual is set, the
        // saved id is not applied.
        CommonUtils.checkState(parcelable instanceof ReporterState);
        if (!restoreFlags.needsResidual) {
            ReporterState state = (ReporterState) parcelable;
            this.currentVideoId = state.videoId;
            this.defaultState.videoId = state.videoId;
        }
    }

    /**
     * A new record starts at -1 times, so it is not reported until a progress event sets real
     * values.
     */
    public final PlaybackTrackingState getOrCreateState(String str) {
        PlaybackTrackingState playbackTrackingState = (PlaybackTrackingState) this.statesByVideoId.get(str);
        if (playbackTrackingState != null) {
            return playbackTrackingState;
        }
        PlaybackTrackingState state = new PlaybackTrackingState(-1, -1);
        this.statesByVideoId.put(str, state);
        return state;
    }

    /**
     * In per-video mode the record is removed, its subscriptions disposed and its last position
     * reported; clearing a matching activeVideoId keeps later null-id lookups off the removed
     * entry. In shared mode the report happens here only while the flag that also gates
     * subscribeToPlayer is off, and the reset keeps the same times from being reported twice.
     */
    public final void removeState(String str) {
        if (isPerVideoTrackingEnabled()) {
            if (str == null) {
                str = this.activeVideoId;
            }
            if (str != null) {
                PlaybackTrackingState playbackTrackingState = (PlaybackTrackingState) this.statesByVideoId.remove(str);
                if (str.equals(this.activeVideoId)) {
                    this.activeVideoId = null;
                }
                if (playbackTrackingState != null) {
                    playbackTrackingState.subscriptions.dispose();
                    reportPlaybackPosition(playbackTrackingState);
                }
            }
        } else if (!this.experiments.getBooleanFlagSafe(182, 45712016L, false)) {
            PlaybackTrackingState state = this.defaultState;
            reportPlaybackPosition(state);
            if (state.fetcher != null) {
                state.reset();
            }
        }
    }

    /**
     * Only requested and playing stages are handled. In per-video mode a null id is ignored, and a
     * known id becomes the active one and gets a record on first sight.
     */
    public final void onVideoStage(String str, VideoStageEvent videoStageEvent) {
        PlaybackTrackingState state;
        if (videoStageEvent.stage == PlaybackStage.VIDEO_REQUESTED || videoStageEvent.stage == PlaybackStage.VIDEO_PLAYING) {
            if (!isPerVideoTrackingEnabled()) {
                state = this.defaultState;
            } else if (str != null) {
                this.activeVideoId = str;
                state = getOrCreateState(str);
            } else {
                return;
            }
            if (state != null) {
                // The response is stored even when null; reportPlaybackPosition then skips the
                // live entity write.
                state.video = videoStageEvent.videoData;
                PlayerResponse video = state.video;
                if (video != null) {
                    this.currentVideoId = video.getVideoId();
                    // The coordinator and fetcher are rebuilt only when the video id changes or
                    // no fetcher exists yet. Repeated stage events for the same video keep them.
                    if (state.videoId == null || !state.videoId.equals(this.currentVideoId) || state.fetcher == null) {
                        state.videoId = this.currentVideoId;
                        Clock3 adFactory = this.stateFactory;
                        String coordinatorVideoId = this.currentVideoId;
                        Clock5 clock = (Clock5) ((Provider) adFactory.clockProvider).get();
                        clock.getClass();
                        AdStateStore store = (AdStateStore) ((Provider) adFactory.configProvider).get();
                        store.getClass();
                        coordinatorVideoId.getClass();
                        // Each rebuild installs a fresh coordinator, so the first progress event
                        // for the new video runs it once more.
                        state.sessionState = new AdSlotCoordinator((Provider) adFactory.accountProvider, clock, store, coordinatorVideoId);
                        OfflineSyncCoordinator syncCoordinator = this.helperFactory;
                        String reporterVideoId = this.currentVideoId;
                        Object companion = OfflinePlaybackPositionReporter.COMPANION;
                        Clock5 clock2 = (Clock5) ((Provider) syncCoordinator.executor).get();
                        clock2.getClass();
                        ResultSource3 settingsSource = (ResultSource3) ((Provider) syncCoordinator.workerProvider).get();
                        settingsSource.getClass();
                        EntityProvider downloadStore = (EntityProvider) ((Provider) syncCoordinator.settingsStore).get();
                        downloadStore.getClass();
                        QueueHolder downloadQueue = (QueueHolder) ((Provider) syncCoordinator.pendingRequests).get();
                        downloadQueue.getClass();
                        Executor executor = (Executor) ((Provider) syncCoordinator.preferences).get();
                        executor.getClass();
                        ConfigReader empty = (ConfigReader) ((Provider) syncCoordinator.downloadStore).get();
                        empty.getClass();
                        reporterVideoId.getClass();
                        // The reporter is bound to one video id when it is created, which is why a
                        // change of id forces a new one.
                        state.fetcher = new OfflinePlaybackPositionReporter(clock2, (Provider) syncCoordinator.cacheRepository, settingsSource, downloadStore, downloadQueue, executor, empty, reporterVideoId);
                    }
                }
            }
        }
    }

    public final void updateProgress(String str, ProgressEvent progressEvent) {
        PlaybackTrackingState state = getState(str);
        // Progress is ignored for a missing record or an invalid event.
        if (state != null && progressEvent.valid) {
            AdSlotCoordinator adSlotCoordinator = state.sessionState;
            if (adSlotCoordinator != null) {
                Object slotSource = adSlotCoordinator.slotSource;
                // The coordinator runs once. When the slot id is non-empty, the store uses offline
                // playback, the user is signed in and a stream exists for that id, it sets that
                // stream's limit to the current time in ms. It is cleared afterwards whatever the
                // outcome.
                if (!TextUtils.isEmpty((CharSequence) slotSource) && ((AdStateStore) adSlotCoordinator.container).isUsingOffline()) {
                    AccountComponent accountComponent = (AccountComponent) ((Provider) adSlotCoordinator.adState).get();
                    if (accountComponent.isSignedIn()) {
                        OfflineStore account = accountComponent.getAccount();
                        StreamStore streams = account.getStreams();
                        String slotVideoId = (String) slotSource;
                        if (streams.getStream(slotVideoId) != null) {
                            long nowMs = ((Clock5) adSlotCoordinator.mainExecutor).getInstant().toEpochMilli();
                            account.getStreams().setLimit(slotVideoId, nowMs);
                        }
                    }
                }
                state.sessionState = null;
            }
            // These times are what a later removal or status change reports.
            state.startTimeMs = progressEvent.startMs;
            state.endTimeMs = progressEvent.endMs;
        }
    }

    public final void updatePlaybackStatus(String str, YouTubePlayerStateEvent youTubePlayerStateEvent) {
        PlaybackTrackingState state = getState(str);
        if (state != null) {
            // With the terminal flag on, any terminal event reports without a reset. Otherwise,
            // and only with the other flag on, states 7 and 4 report and then reset, so a second
            // such event finds -1 and reports nothing.
            if (this.experiments.getBooleanFlagSafe(174, 45700492L, false) && youTubePlayerStateEvent.isTerminal()) {
                reportPlaybackPosition(state);
            } else if (!this.experiments.getBooleanFlagSafe(182, 45712016L, false)) {
            } else {
                if (youTubePlayerStateEvent.state == 7 || youTubePlayerStateEvent.state == 4) {
                    reportPlaybackPosition(state);
                    if (state.fetcher != null) {
                        state.reset();
                    }
                }
            }
        }
    }

    public final void subscribeToPlayer(PlayerSession playerSession) {
        // Subscribes only when a session is given and the flag is on. Per-video mode listens to
        // start and stop events; shared mode combines session streams into three subscriptions
        // that dispatch back into this listener.
        if (playerSession == null || !this.experiments.getBooleanFlagSafe(182, 45712016L, false)) {
            return;
        }
        if (isPerVideoTrackingEnabled()) {
            playerSession.startEvents().asObservable().withDelay(new ObservableOperator(1)).subscribeWith(new DispatchingConsumer9(this, 18), new ErrorHandlingConsumer(16));
            playerSession.stopEvents().asObservable().withDelay(new ObservableOperator(1)).subscribeWith(new DispatchingConsumer9(this, 19), new ErrorHandlingConsumer(16));
            return;
        }
        playerSession.combine(new ConvertingFunction3(19), new ConvertingFunction3(20)).asObservable().withDelay(new ObservableOperator(1)).subscribeWith(new EventMapper(new EventDispatcher(this, 9), "PPTPL", 1), new ErrorHandlingConsumer(16));
        playerSession.combine(new ConvertingFunction3(19), new MetadataExtractor(1)).asObservable().withDelay(new ObservableOperator(1)).subscribeWith(new EventDispatcher(this, 7), new ErrorHandlingConsumer(16));
        playerSession.combine(new ConvertingFunction3(19), new ConvertingFunction3(18)).asObservable().withDelay(new ObservableOperator(1)).subscribeWith(new EventDispatcher(this, 8), new ErrorHandlingConsumer(16));
    }

    @Override
    public final void onVideoRemoved(String str) {
        // Delegates to removeState, which reports the last position before dropping the record.
        removeState(str);
    }

    @Override
    public final void onStage(VideoStageEvent videoStageEvent) {
        // Stage events key the state by videoCpn. Progress uses the active id and status uses cpn,
        // and all of them look up the same map.
        onVideoStage(videoStageEvent.videoCpn, videoStageEvent);
    }

    @Override
    public final void onProgress(ProgressEvent progressEvent) {
        updateProgress(null, progressEvent);
    }

    @Override
    public final void onPlaybackStatus(YouTubePlayerStateEvent youTubePlayerStateEvent) {
        updatePlaybackStatus(youTubePlayerStateEvent.cpn, youTubePlayerStateEvent);
    }
}
