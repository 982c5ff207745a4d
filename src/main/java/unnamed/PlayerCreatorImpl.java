/*
 * Builds a DefaultPlayer for a playback start and drives it through its first setup. Each call to
 * create resolves fresh dependencies from the injected providers, constructs the player, notifies
 * its event listeners and resets its state. It also applies any remembered video quality to the
 * start parameters. It then creates and activates the primary controller with a cpn, sets the
 * start position and audio route, and emits the initial stage and state notifications. All of this
 * runs inside a trace span that is closed whether setup succeeds or throws.
 */
package unnamed;

import java.util.Optional;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.Lazy;

public final class PlayerCreatorImpl implements PlayerCreator {
    /**
     * Field names do not match what the providers yield; create shows the mapping. For example,
     * errorReporter yields the ActivePlayerTracker and subtitleProvider yields the PageEvent.
     */
    private final Provider sessionManager;
    private final Provider mediaSource;
    private final Provider scheduler;
    private final Provider networkState;
    private final Provider audioRoute;
    private final Provider playerConfig;
    private final Provider trackSelector;
    private final Provider bandwidthMeter;
    private final Provider loadControl;
    private final Provider clock;
    private final Provider contextProvider;
    private final Provider filterProvider;
    private final Provider renderers;
    private final Provider eventBus;
    private final Provider analytics;
    private final Provider errorReporter;
    private final Provider sessionToken;
    private final Provider qualityProvider;
    private final Provider streamResolver;
    private final Provider adsLoader;
    private final Provider timelineProvider;
    private final Provider drmProvider;
    private final Provider offlineStore;
    private final Provider dataSourceFactory;
    private final Provider pageSource;
    private final Provider pageCache;
    private final Provider watchHistory;
    private final Provider subtitleProvider;
    private final Provider deviceInfo;
    private final Provider playbackExperiments;
    private final Provider networkPolicy;
    private final Provider thumbnailLoader;
    private final Provider upgradeChecker;
    private final Provider clipboard;
    private final Provider executor;
    private final Provider listenerSet;
    private final Provider heartbeat;
    private final Provider storageHelper;

    public PlayerCreatorImpl(Provider sessionManager, Provider mediaSource, Provider scheduler,
                Provider networkState, Provider audioRoute, Provider playerConfig,
                Provider trackSelector, Provider bandwidthMeter, Provider loadControl, Provider clock,
                Provider contextProvider, Provider filterProvider, Provider renderers, Provider eventBus,
                Provider analytics, Provider errorReporter, Provider sessionToken, Provider qualityProvider,
                Provider streamResolver, Provider adsLoader, Provider timelineProvider, Provider drmProvider,
                Provider offlineStore, Provider dataSourceFactory, Provider pageSource, Provider pageCache,
                Provider watchHistory, Provider subtitleProvider, Provider deviceInfo,
                Provider playbackExperiments, Provider networkPolicy, Provider thumbnailLoader,
                Provider upgradeChecker, Provider clipboard, Provider executor, Provider listenerSet,
                Provider heartbeat, Provider storageHelper) {
        // Only some providers are null-checked here. An unchecked provider that is null fails with
        // NullPointerException at its first get in create, while playbackExperiments is handed on
        // as a Provider without any get.
        Objects.requireNonNull(sessionManager);
        this.sessionManager = sessionManager;
        Objects.requireNonNull(mediaSource);
        this.mediaSource = mediaSource;
        Objects.requireNonNull(scheduler);
        this.scheduler = scheduler;
        Objects.requireNonNull(networkState);
        this.networkState = networkState;
        this.audioRoute = audioRoute;
        this.playerConfig = playerConfig;
        this.trackSelector = trackSelector;
        this.bandwidthMeter = bandwidthMeter;
        Objects.requireNonNull(loadControl);
        this.loadControl = loadControl;
        Objects.requireNonNull(clock);
        this.clock = clock;
        this.contextProvider = contextProvider;
        this.filterProvider = filterProvider;
        Objects.requireNonNull(renderers);
        this.renderers = renderers;
        Objects.requireNonNull(eventBus);
        this.eventBus = eventBus;
        this.analytics = analytics;
        Objects.requireNonNull(errorReporter);
        this.errorReporter = errorReporter;
        this.sessionToken = sessionToken;
        Objects.requireNonNull(qualityProvider);
        this.qualityProvider = qualityProvider;
        this.streamResolver = streamResolver;
        this.adsLoader = adsLoader;
        Objects.requireNonNull(timelineProvider);
        this.timelineProvider = timelineProvider;
        Objects.requireNonNull(drmProvider);
        this.drmProvider = drmProvider;
        this.offlineStore = offlineStore;
        this.dataSourceFactory = dataSourceFactory;
        Objects.requireNonNull(pageSource);
        this.pageSource = pageSource;
        this.pageCache = pageCache;
        this.watchHistory = watchHistory;
        this.subtitleProvider = subtitleProvider;
        this.deviceInfo = deviceInfo;
        this.playbackExperiments = playbackExperiments;
        this.networkPolicy = networkPolicy;
        Objects.requireNonNull(thumbnailLoader);
        this.thumbnailLoader = thumbnailLoader;
        this.upgradeChecker = upgradeChecker;
        this.clipboard = clipboard;
        Objects.requireNonNull(executor);
        this.executor = executor;
        Objects.requireNonNull(listenerSet);
        this.listenerSet = listenerSet;
        this.heartbeat = heartbeat;
        this.storageHelper = storageHelper;
    }

    @Override
    public final Player create(PlaybackStartDescriptor startDescriptor, PlaybackStartParameters startParameters) {
        // Every provider is asked on each call and every result is checked non-null, so a provider
        // returning null aborts create before the player is constructed.
        Clock5 clock5 = (Clock5) Objects.requireNonNull(this.sessionManager.get());
        AppConfig2 appConfig2 = (AppConfig2) Objects.requireNonNull(this.mediaSource.get());
        StatsEventListener statsEventListener = (StatsEventListener) Objects.requireNonNull(this.scheduler.get());
        DownloadCoordinator downloadCoordinator = (DownloadCoordinator) Objects.requireNonNull(this.networkState.get());
        AudioRouteMonitor audioRouteMonitor = (AudioRouteMonitor) Objects.requireNonNull(this.audioRoute.get());
        ImageLoaderFactory imageLoaderFactory = (ImageLoaderFactory) Objects.requireNonNull(this.playerConfig.get());
        PlaybackModalityManager playbackModalityManager = (PlaybackModalityManager) Objects.requireNonNull(this.trackSelector.get());
        PlaybackBandwidthTracker bandwidthTracker = (PlaybackBandwidthTracker) Objects.requireNonNull(this.bandwidthMeter.get());
        PlayerConfigSupplier playerConfigSupplier = (PlayerConfigSupplier) Objects.requireNonNull(this.loadControl.get());
        RandomTokenGenerator randomTokenGenerator = (RandomTokenGenerator) Objects.requireNonNull(this.clock.get());
        AdSlotScheduler adSlotScheduler = (AdSlotScheduler) Objects.requireNonNull(this.contextProvider.get());
        PlayerErrorFilter errorFilter = (PlayerErrorFilter) Objects.requireNonNull(this.filterProvider.get());
        CachedEntityStore clientSettingsHolder = (CachedEntityStore) Objects.requireNonNull(this.renderers.get());
        ConfigSource4 configSource4 = (ConfigSource4) Objects.requireNonNull(this.eventBus.get());
        PlayerAnalytics analytics = (PlayerAnalytics) Objects.requireNonNull(this.analytics.get());
        ActivePlayerTracker playerTracker = (ActivePlayerTracker) Objects.requireNonNull(this.errorReporter.get());
        Lazy provider2 = (Lazy) Objects.requireNonNull(this.sessionToken.get());
        Objects.requireNonNull((QualityProvider) this.qualityProvider.get());
        PlaybackStartPositionResolver playbackStartPositionResolver = (PlaybackStartPositionResolver) Objects.requireNonNull(this.streamResolver.get());
        // Optional-typed providers must still return a non-null Optional; an empty Optional is
        // passed on as is.
        Optional adsLoaderOption = (Optional) Objects.requireNonNull(this.adsLoader.get());
        PlaybackFeatureConfig featureConfig = (PlaybackFeatureConfig) Objects.requireNonNull(this.timelineProvider.get());
        PoTokenController poTokenController = (PoTokenController) Objects.requireNonNull(this.drmProvider.get());
        Optional offlineStoreOption = (Optional) Objects.requireNonNull(this.offlineStore.get());
        PlaybackState2 playbackState2 = (PlaybackState2) Objects.requireNonNull(this.dataSourceFactory.get());
        ExperimentFlags pageSourceFlags = (ExperimentFlags) Objects.requireNonNull(this.pageSource.get());
        ExperimentFlags pageCacheFlags = (ExperimentFlags) Objects.requireNonNull(this.pageCache.get());
        PlaybackServiceFeatures playbackServiceFeatures = (PlaybackServiceFeatures) Objects.requireNonNull(this.watchHistory.get());
        PageEvent pageEvent = (PageEvent) Objects.requireNonNull(this.subtitleProvider.get());
        Lazy deviceInfoProvider = (Lazy) Objects.requireNonNull(this.deviceInfo.get());
        // This and listenerSetProvider are handed over as Providers rather than resolved values,
        // so the player decides when, and how often, to call get.
        Provider experimentsProvider = this.playbackExperiments;
        AdSlotScheduler networkPolicyScheduler = (AdSlotScheduler) Objects.requireNonNull(this.networkPolicy.get());
        QualityResolver qualityResolver = (QualityResolver) Objects.requireNonNull(this.thumbnailLoader.get());
        AppUpgradeChecker upgradeChecker = (AppUpgradeChecker) Objects.requireNonNull(this.upgradeChecker.get());
        Lazy clipboardProvider = (Lazy) Objects.requireNonNull(this.clipboard.get());
        Executor executor = (Executor) Objects.requireNonNull(this.executor.get());
        Provider listenerSetProvider = this.listenerSet;
        HeartbeatController heartbeatController = (HeartbeatController) Objects.requireNonNull(this.heartbeat.get());
        PlaybackCache playbackCache = (PlaybackCache) Objects.requireNonNull(this.storageHelper.get());
        // The argument order must match the DefaultPlayer constructor. Several arguments share a
        // type (two AdSlotScheduler, two ExperimentFlags, three Provider2), so a swap still
        // compiles.
        DefaultPlayer player = new DefaultPlayer(
                clock5,
                appConfig2,
                statsEventListener,
                downloadCoordinator,
                audioRouteMonitor,
                imageLoaderFactory,
                playbackModalityManager,
                bandwidthTracker,
                playerConfigSupplier,
                randomTokenGenerator,
                adSlotScheduler,
                errorFilter,
                clientSettingsHolder,
                configSource4,
                analytics,
                playerTracker,
                provider2,
                playbackStartPositionResolver,
                adsLoaderOption,
                featureConfig,
                poTokenController,
                offlineStoreOption,
                playbackState2,
                pageSourceFlags,
                pageCacheFlags,
                playbackServiceFeatures,
                pageEvent,
                deviceInfoProvider,
                experimentsProvider,
                networkPolicyScheduler,
                qualityResolver,
                upgradeChecker,
                clipboardProvider,
                executor,
                listenerSetProvider,
                heartbeatController,
                playbackCache);
        // The span opens before any setup. The catch below closes it and attaches a failing close
        // as a suppressed exception, the same as try-with-resources.
        FutureListener traceSpan = AndroidUtils.startSpan(TraceEvent2.LD_INIT);
        try {
            ImageLoaderFactory listenerHolder = player.imageLoaderFactory;
            Set set = ((Set) listenerHolder.listeners);
            // Each registered PlaybackEventListener hears onPlayerCreated before the player's
            // state is reset below.
            for (Object obj : set) {
                PlaybackEventListener listener = (PlaybackEventListener) obj;
                listener.onPlayerCreated(player);
            }
            // Puts the new player into its starting state: monitor cleared, load state 1,
            // attached, not prepared, display mode 1 and no pending request.
            player.playbackMonitor.clear();
            player.setLoadState(1);
            player.loadState = 1;
            player.stateHolder.detached = false;
            player.prepared = false;
            PlaybackModalityManager modalityManager = player.modalityManager;
            // Kept in a local because notifyStarted is called on the same manager at the end of
            // setup.
            modalityManager.setDisplayMode(1);
            player.clearPendingState();
            player.pendingRequest = null;
            // An absent sticky-quality provider becomes null, which skips the whole override.
            StickyVideoQualityProvider stickyProvider = (StickyVideoQualityProvider) player.stickyQualityProvider.orElse(null);
            PlaybackStartParameters startParameters2 = startParameters;
            // A remembered video quality overrides the one in the start parameters.
            if (stickyProvider != null && stickyProvider.isStickyEligible(startDescriptor, modalityManager)) {
                // Example: presenceBits 1 with resolution 720 gives n = 720 and no setting;
                // presenceBits 2 alone gives n = -1 plus the stored setting.
                Optional stickyQuality = stickyProvider.findStickyQuality();
                Optional resolutionOption = stickyQuality;
                // The Optional chain acts as filter then map: a message without bit 1 counts as
                // having no resolution, a present one maps to its resolution, and absence becomes
                // -1.
                if (true == resolutionOption.isPresent() && (((MessageHolderB) resolutionOption.get()).presenceBits & 1) == 0) {
                    resolutionOption = Optional.empty();
                }
                if (true == resolutionOption.isPresent()) {
                    resolutionOption = Optional.ofNullable(Integer.valueOf(((MessageHolderB) resolutionOption.get()).resolution));
                }
                Integer n = (Integer) resolutionOption.orElse(-1);
                Optional settingOption = stickyQuality;
                // Bit 2 plays the same role for the quality setting, and a missing setting ends as
                // null.
                if (true == settingOption.isPresent() && (((MessageHolderB) settingOption.get()).presenceBits & 2) == 0) {
                    settingOption = Optional.empty();
                }
                if (true == settingOption.isPresent()) {
                    // A setting number that forNumber does not recognise maps to
                    // VIDEO_QUALITY_SETTING_UNKNOWN, so it still counts as present.
                    VideoQualitySettingType setting = VideoQualitySettingType.forNumber(((MessageHolderB) settingOption.get()).qualitySetting);
                    settingOption = Optional.ofNullable(setting == null ? VideoQualitySettingType.VIDEO_QUALITY_SETTING_UNKNOWN : setting);
                }
                VideoQualitySettingType qualitySetting = (VideoQualitySettingType) settingOption.orElse(null);
                // When neither value is stored, the caller's startParameters are used unchanged.
                if (n.intValue() != -1 || qualitySetting != null) {
                    // Starts from a builder copy of the caller's parameters so their other fields
                    // carry over, or from a fresh builder when startParameters is null.
                    Optional builderOption = Optional.ofNullable(startParameters);
                    if (true == builderOption.isPresent()) {
                        builderOption = Optional.ofNullable(PlaybackStartParameters.toBuilder((PlaybackStartParameters) builderOption.get()));
                    }
                    PlaybackStartSettingsBuilder playbackStartSettingsBuilder = (PlaybackStartSettingsBuilder) builderOption.orElse(PlaybackStartParameters.newBuilder());
                    // A stored resolution takes precedence: the quality setting is applied only
                    // when no resolution was stored.
                    if (n.intValue() != -1) {
                        playbackStartSettingsBuilder.setPausedFrameDelay(n);
                    } else if (qualitySetting != null) {
                        playbackStartSettingsBuilder.setWatchNextResponse(qualitySetting);
                    }
                    // From here on startParameters2, not the caller's startParameters, feeds
                    // controller creation, warmup and the audio route.
                    startParameters2 = playbackStartSettingsBuilder.build();
                }
            }
            String cpn;
            // When isLoopEnabled holds and a descriptor is present, the cpn comes from the
            // descriptor's cached id via the token generator; otherwise a new token is generated.
            if (PlaybackFeatureConfig.isLoopEnabled(player.configFlags) && startDescriptor != null) {
                cpn = startDescriptor.consumeCachedId(player.tokenGenerator);
            } else {
                cpn = player.tokenGenerator.generateToken();
            }
            // The primary controller is created for index 0 with the chosen cpn and the possibly
            // overridden parameters; the later steps read its session.
            player.primaryController = player.createController(cpn, 0, startDescriptor, startParameters2, false);
            PlaybackFeatureConfig config = player.featureConfig;
            // When isSplitEnabled holds, the session's position state is tagged with the session
            // counter's value as a string, e.g. counter 3 gives sequence id "3".
            if (config.isSplitEnabled()) {
                String sequenceId = String.valueOf(player.sessionCounter.value());
                player.primaryController.session.getPositionState().setSequenceId(sequenceId);
            }
            listenerHolder.onSessionCreated(player.primaryController.session);
            // The mirror is prepared with the primary session before the active controller is
            // assigned and activated after it, so both calls see the same session.
            boolean mirrorEnabled = player.mirrorEnabled;
            if (mirrorEnabled) {
                player.sessionMirror.prepare(player.primaryController.session);
            }
            PlaybackState2 playbackState = player.playbackState;
            ActivePlaybackSession media = player.primaryController.session;
            // Records the session's title and user against the identity resolved for this player.
            playbackState.put(media.getTitle(), media.getUser(), player.identityProvider.resolve(player));
            PlayerController activeController = player.activeController = player.primaryController;
            if (mirrorEnabled) {
                player.sessionMirror.activate(activeController.session);
            }
            // Warmup runs only when isChapterEnabled is false, both a descriptor and parameters
            // exist, the watch config has warmupEnabled set and the secondary flag is off.
            if (!config.isChapterEnabled() && startDescriptor != null && startParameters2 != null && !config.isChapterEnabled()) {
                if (true == PlaybackFeatureConfig.getWatchConfig(config.watchResponse).warmupEnabled) {
                    if (!config.secondaryFlags.getBooleanFlagFromProvider(187, 45631634L)) {
                        player.warmup(startDescriptor, startParameters2, cpn);
                    }
                }
            }
            if (startDescriptor != null) {
                player.setInterruptible(startDescriptor.isInterruptible());
                // The descriptor's start position is used unless the flag is on and the descriptor
                // has none, in which case config.getCacheSize() becomes startMs.
                long j = startDescriptor.getStartPositionMs();
                if (config.mainFlags.getBooleanFlagSafe(224, 45704420L, false) && !startDescriptor.hasStartPositionMs()) {
                    j = config.getCacheSize();
                }
                player.getSession().getPositionState().startMs = j;
                // Under this flag the audio route comes from the possibly overridden start
                // parameters, or AUDIO_ROUTE_UNSPECIFIED when there are none; otherwise it comes
                // from the descriptor.
                if (player.experimentFlags.getBooleanFlagSafe(490, 45844977L, false)) {
                    if (startParameters2 == null) {
                        player.setAudioRoute(AudioRoute.AUDIO_ROUTE_UNSPECIFIED);
                    } else {
                        player.setAudioRoute(startParameters2.audioRoute);
                    }
                } else {
                    player.setAudioRoute(startDescriptor.getAudioRoute());
                }
            }
            // Stage and state notifications run after the active controller is set, since
            // notifyStateChanged reads its session; each of the two reports can be switched off by
            // its own flag.
            player.updateStage(0);
            ExperimentFlags mainFlags = config.mainFlags;
            if (!mainFlags.getBooleanFlagSafe(459, 45828455L, false)) {
                player.notifyStateChanged(false, 0, player.activeController.session);
            }
            if (!mainFlags.getBooleanFlagSafe(460, 45828463L, false)) {
                player.reportState(player.primaryController.session, 4, 0);
            }
            // Finishes by starting the modality manager and the session tracker, then marks
            // playback as pending.
            modalityManager.notifyStarted();
            player.primaryController.session.tracker().start();
            player.setPlaybackStatus(PlaybackStage.PLAYBACK_PENDING);
        } catch (Throwable e) {
            try {
                traceSpan.close();
            } catch (Throwable s) {
                e.addSuppressed(s);
            }
            throw e;
        }
        // On success the span is closed before the configured player is returned.
        traceSpan.close();
        return player;
    }
}
