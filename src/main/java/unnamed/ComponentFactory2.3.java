package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.apps.youtube.music.player.widget.MusicWidgetProvider;
import com.google.android.apps.youtube.music.player.widget.gm3.FlipWidgetProvider;
import com.google.android.apps.youtube.music.player.widget.gm3.FreeformMusicWidgetProvider;
import com.google.android.apps.youtube.music.player.widget.gm3.NowPlayingWidgetProvider;
import com.google.android.libraries.youtube.systemhealth.termination.NativeCrashDetectorUtil;

import java.util.Optional;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Provider3 whose single factoryId picks which of one hundred bindings, numbered 200 to 299,
 * create() builds. Several ids build the same class through different constructors: ManagedService
 * (216, 229, 269, 284), Health (204, 250, 265), FileSystem2 (203, 214), AccountEvent (207, 257)
 * and Callbacks (205, 263). Those are separate bindings, so an id cannot be swapped for another
 * that returns the same type.
 */
public final class ComponentFactory2 implements Provider3 {
    /**
     * Every dependency is read from this component or its core at the moment a case runs, not when
     * the factory is made.
     */
    public final AppComponent app;
    /**
     * Must be one of the case labels in create(), 200 to 299; any other value reaches the default
     * branch and throws.
     */
    private final int factoryId;

    /** Builds the instance bound to this factory's id. */
    private final Object createFor2xx() {
        // Read once into a local so the default branch reports the same value the switch tested.
        int id = this.factoryId;
        // Arguments bind by position. Where a constructor takes two or more values of one type
        // (ExecutionContext, ExperimentFlags, ConfigValue, NotificationAction), swapping them
        // still compiles, so keep the order exactly as written.
        switch (id) {
            case 200: {
                AppComponent component = this.app;
                // Network state and ad slot source are passed as providers and are not resolved
                // here. CommonService and AppEnvironment are fetched now, so each must already be
                // buildable when id 200 is requested.
                return new AdSlotFactory(component.networkStateMonitorProvider,
                        component.adSlotSourceProvider, (CommonService) component.commonServiceProvider.get(),
                        (AppEnvironment) component.appEnvironmentProvider.get());
            }
            case 201: {
                AppComponent component = this.app;
                // The three providers are handed over without calling get() on them in this
                // method.
                return new DeferredServices(ScopedProvider.wrap(
                        component.core.deferredServiceProvider), ScopedProvider.wrap(
                        component.eventBusProvider), ScopedProvider.wrap(
                        component.core.deferredExtrasProvider));
            }
            case 202: {
                AppComponent component = this.app;
                // Every argument except accountEvent(), playbackControlProvider and
                // queueSourceProvider is resolved now. Each cast throws ClassCastException if its
                // provider yields another type.
                return new MdxPlaybackQueueSwitcher(
                        (QueueControllerImpl) component.queueControllerProvider.get(),
                        (MusicNavigablePlaybackQueue) component.navigablePlaybackQueueProvider.get(), component.accountEvent(),
                        (MusicPlaybackServiceStub) component.playbackServiceStubProvider.get(),
                        component.playbackControlProvider, component.queueSourceProvider,
                        (AppContext) component.appContextProvider.get(),
                        (TrackInfoProvider) component.trackInfoProviderProvider.get(),
                        (EventBus2) component.eventBusProvider.get(),
                        (IdProvider) component.idProviderProvider.get(),
                        (CastConfigSource) component.castConfigSourceProvider.get(), (FeatureConfig) component.featureConfigProvider.get(),
                        (SecureRandom) component.secureRandomProvider.get(),
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        (PlayQueue) component.playQueueProvider.get());
            }
            case 203: {
                AppComponent component = this.app;
                return new FileSystem2(ScopedProvider.wrap(
                        component.fileSystemSourceProvider), ScopedProvider.wrap(
                        component.fileSystemStorageProvider),
                        ScopedProvider.wrap(component.signalSourceProvider));
            }
            case 204: {
                AppComponent component = this.app;
                // The application comes first, and the rest are wrapped providers that are not
                // fetched in this method.
                return new Health(component.application(),
                        ScopedProvider.wrap(component.eventBusProvider),
                        ScopedProvider.wrap(component.healthStatsProvider), ScopedProvider.wrap(component.playlistStorageProvider), ScopedProvider.wrap(component.runtimeConfigProvider), ScopedProvider.wrap(component.appEnvironmentProvider));
            }
            case 205: {
                AppComponent component = this.app;
                // The application is taken from the component's activity, so this case depends on
                // getActivity(component) returning one.
                return new Callbacks(AppModule.provideApplication(AppComponent.getActivity(component)),
                        ScopedProvider.wrap(
                                component.core.callbackRegistryProvider));
            }
            case 206:
                // Has no dependencies, so each call yields a fresh dispatcher unless the caller
                // caches it.
                return new ActivityCallbackDispatcher();
            case 207: {
                AppComponent component = this.app;
                return new AccountEvent(AppModule.provideApplication(AppComponent.getActivity(component)),
                        ScopedProvider.wrap(component.accountEventSourceProvider),
                        ScopedProvider.wrap(component.core.accountStateProvider),
                        (AppEnvironment) component.appEnvironmentProvider.get());
            }
            case 208: {
                AppComponent component = this.app;
                // The two request providers are passed unresolved, while the request flags and app
                // scope are fetched now.
                return new VideoRequestService(component.core.videoRequestQueueProvider,
                        component.core.videoRequestCacheProvider,
                        component.appContext(), (ExperimentFlags) component.requestFlagsProvider.get(),
                        (AppScope) component.appScopeProvider.get());
            }
            case 209: {
                AppComponent component = this.app;
                // The result is discarded. The call is kept so sharedState() runs before the three
                // providers below are resolved, and removing it changes that order.
                component.core.sharedState();
                return new PlaybackSupervisor(
                        (ContextHolder) component.contextHolderProvider.get(),
                        (RequestExecutor) component.core.requestExecutorProvider.get(),
                        (ExecutionContext) component.primaryExecutionContextProvider.get());
            }
            case 210: {
                AppComponent component = this.app;
                // The service binding stays a wrapped provider, while the secondary execution
                // context is resolved immediately.
                return ServiceFactory.provideLazyBinding(ScopedProvider.wrap(
                        component.core.serviceBindingProvider),
                        (ExecutionContext) component.secondaryExecutionContextProvider.get());
            }
            case 211: {
                AppComponent component = this.app;
                // The locals fix the order: context, then execution context, then options, then
                // serviceEnvironment(), and only then the binding call.
                Context context = (Context) component.contextProvider.get();
                ExecutionContext executionContext = (ExecutionContext) component.secondaryExecutionContextProvider.get();
                ServiceOptions options = component.serviceOptions();
                // Called only for its effect; the returned value is not used.
                component.serviceEnvironment();
                return ServiceFactory.provideContextBinding(context, executionContext, options);
            }
            case 212: {
                AppComponent component = this.app;
                return new ActionBinder(
                        (ServiceRegistry) component.core.serviceRegistryProvider.get(),
                        (ExecutionContext) component.primaryExecutionContextProvider.get(),
                        (FlagRegistry) component.flagRegistryProvider.get(), (Context) component.contextProvider.get(),
                        (PreferenceStore) component.preferenceStoreProvider.get(),
                        OptionalHelper.of(Boolean.TRUE),
                        ((Boolean) component.core.serviceEnabledProvider.get()).booleanValue(),
                        component.dispatchSettingsProvider);
            }
            case 213: {
                AppComponent component = this.app;
                // The serviceOverride() value is wrapped in an Optional here, so ServiceDispatcher
                // receives it as an Optional.
                return new ServiceDispatcher(OptionalHelper.of(component.serviceOverride()),
                        (FileSystem2) component.core.fileSystemProvider.get(),
                        component.core.sharedState(), component.core.dispatchPolicy(),
                        (ManagedService) component.core.managedServiceProvider.get(),
                        (ExecutionContext) component.primaryExecutionContextProvider.get(),
                        (FlagRegistry) component.flagRegistryProvider.get(),
                        ScopedProvider.wrap(
                                component.core.playbackHistoryProvider),
                        (PlaybackEngine) component.core.playbackEngineProvider.get(),
                        (TaskHandler) component.core.taskHandlerProvider.get(),
                        (TaskScheduler) component.taskSchedulerProvider.get(),
                        (SharedState) component.core.sharedStateProvider.get(),
                        ScopedProvider.wrap(
                                component.core.playerMetricsProvider),
                        (CommonService) component.commonServiceProvider.get(),
                        (ConfigHolder) component.configHolderProvider.get(),
                        component.core.playbackListenersProvider,
                        OptionalHelper.of(component.core.playbackExtension()),
                        (ContextHolder) component.contextHolderProvider.get(), (Context) component.contextProvider.get(),
                        (PlaybackMetricsLogger) component.metricsLoggerProvider.get(),
                        OptionalHelper.of(component.core.playbackExtension()),
                        component.core.flagRegistry(), component.dispatchSettingsProvider,
                        component.core.serviceEnabledProvider);
            }
            case 214: {
                AppComponent component = this.app;
                // A second FileSystem2 binding, distinct from id 203. This one takes shared state
                // and the primary execution context instead of wrapped providers.
                return new FileSystem2(component.core.sharedState(),
                        (ExecutionContext) component.primaryExecutionContextProvider.get());
            }
            case 215: {
                AppComponent component = this.app;
                return new ServiceConfig((Context) component.contextProvider.get(),
                        (ConfigHolder) component.configHolderProvider.get(),
                        EmptyOptionalFactory.absent(),
                        OptionalHelper.of(component.serviceOverride()),
                        component.serviceLayout(),
                        (ServiceTaskRunner) component.serviceTaskRunnerProvider.get(),
                        component.dispatchSettingsProvider,
                        (PlaybackMetricsLogger) component.metricsLoggerProvider.get());
            }
            case 216: {
                AppComponent component = this.app;
                // The auxiliary context goes before the secondary one; both are ExecutionContext,
                // so reversing them compiles without error.
                return new ManagedService((Context) component.contextProvider.get(),
                        ScopedProvider.wrap(
                                component.core.audioOutputProvider),
                        (ContextHolder) component.contextHolderProvider.get(),
                        (ServiceGateway) component.serviceGatewayProvider.get(),
                        (ExecutionContext) component.auxiliaryExecutionContextProvider.get(),
                        (ExecutionContext) component.secondaryExecutionContextProvider.get());
            }
            case 217: {
                AppComponent component = this.app;
                // The locals preserve the call order before the binding is built, with
                // serviceEnvironment() last.
                Context context = (Context) component.contextProvider.get();
                AppScope appScope = component.appScope();
                SharedPreferences preferences = (SharedPreferences) component.core.servicePreferencesProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) component.preferenceStoreProvider.get();
                ServiceOptions options = component.serviceOptions();
                // Called only for its effect; the binding below does not receive its value.
                component.serviceEnvironment();
                return ServiceFactory.providePreferenceBinding(context, appScope, preferences, preferenceStore, options);
            }
            case 218: {
                AppComponent component = this.app;
                Context context = (Context) component.contextProvider.get();
                // Runs before the binding is built, although its result is not passed on.
                component.serviceEnvironment();
                return ServiceFactory.provideForContext(context);
            }
            case 219: {
                AppComponent component = this.app;
                return ServiceFactory.provideDeferredBinding(ScopedProvider.wrap(
                        component.core.audioOutputProvider),
                        (ExecutionContext) component.secondaryExecutionContextProvider.get());
            }
            case 220: {
                AppComponent component = this.app;
                // Two ExecutionContext arguments follow in the order auxiliary, then primary; the
                // constructor takes them by position.
                return new PlaybackStateStore(component.core.playbackOptions(),
                        component.core.sharedState(),
                        (FlagRegistry) component.flagRegistryProvider.get(),
                        ScopedProvider.wrap(
                                component.core.playbackHistoryProvider),
                        (ExecutionContext) component.auxiliaryExecutionContextProvider.get(),
                        (ExecutionContext) component.primaryExecutionContextProvider.get(),
                        OptionalHelper.of(component.core.playbackExtension()),
                        (ConfigHolder) component.configHolderProvider.get(),
                        (PlaybackMetricsLogger) component.metricsLoggerProvider.get(),
                        (Context) component.contextProvider.get(),
                        (CommonService) component.commonServiceProvider.get(),
                        OptionalHelper.of(component.core.playbackObserver()),
                        component.core.flagRegistry(), component.core.playbackListenersProvider);
            }
            case 221: {
                AppComponent component = this.app;
                return new PlayerOverlay((Context) component.contextProvider.get(),
                        (OverlayHost) component.overlayHostProvider.get(),
                        (PreferenceStore) component.preferenceStoreProvider.get());
            }
            case 222: {
                AppComponent component = this.app;
                return new PlayerSession((CommonService) component.commonServiceProvider.get(),
                        (ConfigHolder) component.configHolderProvider.get(), component.sessionPriority(),
                        (ThreadMonitor) component.threadMonitorProvider.get(),
                        (TaskQueue) component.core.taskQueueProvider.get());
            }
            case 223:
                // Returns whatever fromStatus makes of the component's statusSource() at this
                // call.
                return StatusHelper.fromStatus(this.app.statusSource());
            case 224: {
                AppComponent component = this.app;
                return new PlaybackRouter((PlaybackEngine) component.core.playbackEngineProvider.get(),
                        (PlaybackQueueFactory) component.playbackQueueFactoryProvider.get(),
                        (ExecutionContext) component.primaryExecutionContextProvider.get(),
                        (SharedState) component.core.sharedStateProvider.get(),
                        (FlagRegistry) component.flagRegistryProvider.get(), component.core.dispatchPolicy(),
                        OptionalHelper.of(component.core.playbackExtension()),
                        (PlaybackMetricsLogger) component.metricsLoggerProvider.get(),
                        (Context) component.contextProvider.get(),
                        (PlayerMetrics) component.core.playerMetricsProvider.get(),
                        (ContextHolder) component.contextHolderProvider.get(),
                        (ManagedService) component.core.managedServiceProvider.get(),
                        (TaskScheduler) component.taskSchedulerProvider.get(), component.core.routingTable(),
                        (ConfigHolder) component.configHolderProvider.get(), component.core.flagRegistry());
            }
            case 225: {
                AppComponent component = this.app;
                return new SharedState(component.core.sharedState(),
                        (ExecutionContext) component.primaryExecutionContextProvider.get());
            }
            case 226:
                // PlayerMetrics receives metricsConfig() wrapped as an Optional.
                return new PlayerMetrics(
                        OptionalHelper.of(this.app.metricsConfig()));
            case 227:
                // Always the same boxed TRUE; no state is involved.
                return Boolean.TRUE;
            case 228:
                return new OfflineNotifier(
                        (RequestExecutor) this.app.core.requestExecutorProvider.get());
            case 229: {
                AppComponent component = this.app;
                // Seven wrapped providers and nothing resolved here, unlike the other
                // ManagedService ids, which fetch some values now.
                return new ManagedService(ScopedProvider.wrap(
                        component.core.audioFocusProvider),
                        ScopedProvider.wrap(
                                component.core.audioRoutingProvider),
                        ScopedProvider.wrap(component.core.audioDevicesProvider),
                        ScopedProvider.wrap(
                                component.core.audioEffectsProvider), ScopedProvider.wrap(
                        component.audioSessionStoreProvider), ScopedProvider.wrap(
                        component.audioSessionEventsProvider),
                        ScopedProvider.wrap(component.audioSessionPolicyProvider));
            }
            case 230: {
                AppComponent component = this.app;
                // requestFlags precedes syncFlags. Both are ExperimentFlags, so only their
                // position tells them apart.
                return new PlayerConfigHolder((Context) component.contextProvider.get(),
                        (EventBus2) component.eventBusProvider.get(),
                        (ZoneSource) component.zoneSourceProvider.get(),
                        (LayoutConfig) component.layoutConfigProvider.get(),
                        (AccountSettings) component.accountSettingsProvider.get(),
                        (AccountEvent) component.accountEventProvider.get(),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (Executor) component.executorProvider.get(),
                        (ViewConfig) component.core.viewConfigProvider.get(),
                        (ChangeListener) component.changeListenerProvider.get(),
                        (SyncController) component.syncControllerProvider.get(),
                        (AccountHolder) component.accountHolderProvider.get(),
                        (ThreadMonitor) component.accountThreadMonitorProvider.get(),
                        (ExperimentFlags) component.requestFlagsProvider.get(),
                        (ExperimentFlags) component.syncFlagsProvider.get(),
                        (FcmTokenStore) component.fcmTokenStoreProvider.get());
            }
            case 231: {
                AppComponent component = this.app;
                // All five are passed as raw providers, so none is resolved when the bundle is
                // built.
                return new ServiceBundle(component.accountHolderProvider,
                        component.accountSettingsProvider,
                        component.core.serviceBundleStoreProvider,
                        component.networkStateMonitorProvider,
                        component.core.serviceBundleSyncProvider);
            }
            case 232: {
                AppComponent component = this.app;
                return new AccountSource((AccountHolder) component.accountHolderProvider.get(),
                        (CommonService) component.commonServiceProvider.get(),
                        component.accountStateStream());
            }
            case 233: {
                AppComponent component = this.app;
                return new EventSink((EventBus2) component.eventBusProvider.get(),
                        component.core.eventSinks(),
                        (AccountWatchConfig) component.accountWatchConfigProvider.get());
            }
            case 234: {
                AppComponent component = this.app;
                // Every dependency but the sync flags is wrapped, and the flags are fetched
                // immediately.
                return new AccountSyncGate(ScopedProvider.wrap(
                        component.contextProvider),
                        ScopedProvider.wrap(
                                component.accountEventProvider), ScopedProvider.wrap(
                        component.accountSettingsProvider),
                        ScopedProvider.wrap(component.changeListenerProvider),
                        ScopedProvider.wrap(
                                component.accountSyncStateProvider), ScopedProvider.wrap(
                        component.layoutConfigProvider),
                        ScopedProvider.wrap(component.accountThreadMonitorProvider),
                        ScopedProvider.wrap(component.zoneSourceProvider),
                        (ExperimentFlags) component.syncFlagsProvider.get());
            }
            case 235: {
                AppComponent component = this.app;
                // Twenty-nine wrapped providers are passed in a fixed order that the constructor
                // reads by position. Only the app environment and the item limit are resolved now.
                return new ExtendedSupplier(ScopedProvider.wrap(
                        component.core.homeFeedProvider),
                        ScopedProvider.wrap(
                                component.core.exploreFeedProvider),
                        ScopedProvider.wrap(
                                component.sessionStateProvider),
                        ScopedProvider.wrap(component.core.libraryFeedProvider),
                        ScopedProvider.wrap(
                                component.downloadStateProvider),
                        ScopedProvider.wrap(component.core.historyFeedProvider),
                        ScopedProvider.wrap(
                                component.core.recapFeedProvider),
                        ScopedProvider.wrap(component.core.moodFeedProvider),
                        ScopedProvider.wrap(component.core.chartFeedProvider),
                        ScopedProvider.wrap(
                                component.playbackPresenterProvider),
                        ScopedProvider.wrap(component.offlineStoreProvider),
                        ScopedProvider.wrap(
                                component.controlsModelProvider),
                        ScopedProvider.wrap(component.playbackControlProvider),
                        ScopedProvider.wrap(
                                component.core.radioFeedProvider),
                        ScopedProvider.wrap(component.core.podcastFeedProvider),
                        ScopedProvider.wrap(
                                component.core.artistFeedProvider),
                        ScopedProvider.wrap(component.core.albumFeedProvider),
                        ScopedProvider.wrap(
                                component.mediaBrowserProvider),
                        ScopedProvider.wrap(
                                component.mediaSessionProvider), ScopedProvider.wrap(
                        component.searchHistoryProvider),
                        ScopedProvider.wrap(component.core.playlistFeedProvider),
                        ScopedProvider.wrap(
                                component.likeStatusProvider), ScopedProvider.wrap(
                        component.libraryStateProvider),
                        ScopedProvider.wrap(component.castSessionProvider),
                        ScopedProvider.wrap(
                                component.core.searchFeedProvider),
                        ScopedProvider.wrap(
                                component.core.settingsFeedProvider),
                        ScopedProvider.wrap(
                                component.uploadStateProvider),
                        ScopedProvider.wrap(
                                component.interactionLoggerControllerProvider),
                        (AppEnvironment) component.appEnvironmentProvider.get(),
                        ((Integer) component.itemLimitProvider.get()).intValue());
            }
            case 236: {
                AppComponent component = this.app;
                // Playback control is fetched before playbackBinding() runs, and the local keeps
                // that order.
                PlaybackControl playbackControl = (PlaybackControl) component.playbackControlProvider.get();
                // Called only for its effect; the controller does not receive its result.
                component.playbackBinding();
                return new PlaybackViewController(
                        playbackControl,
                        (PlaybackPresenter) component.playbackPresenterProvider.get(),
                        (IpcClient) component.ipcClientProvider.get(),
                        (AnalyticsReporter) component.analyticsReporterProvider.get());
            }
            case 237: {
                AppComponent component = this.app;
                // widgetFlags comes before modeFlags. Both are ExperimentFlags, so the order is
                // the only thing that tells them apart.
                return new PlayerModeController((QueueControllerImpl) component.queueControllerProvider.get(),
                        component.playbackPresenterProvider,
                        (IpcClient) component.ipcClientProvider.get(),
                        (UserPrefs) component.userPrefsProvider.get(),
                        (AccountEvent) component.accountEventProvider.get(),
                        (EventLogger) component.eventLoggerProvider.get(),
                        (StartPageController) component.startPageControllerProvider.get(),
                        (ExperimentFlags) component.widgetFlagsProvider.get(),
                        (WidgetLogHelper) component.widgetLogHelperProvider.get(),
                        (SignalSource) component.signalSourceProvider.get(),
                        (ModeHelper) component.modeHelperProvider.get(),
                        (ExperimentFlags) component.modeFlagsProvider.get());
            }
            case 238: {
                AppComponent component = this.app;
                // The widget provider classes given to the controller are exactly the four listed
                // below. A further widget provider class is not passed unless it is added to this
                // set.
                return new WidgetController((Context) component.contextProvider.get(),
                        (ServiceSession) component.serviceSessionProvider.get(),
                        (StateStream) component.core.widgetStateStreamProvider.get(),
                        component.playbackStateStream(),
                        (WidgetState) component.core.widgetStateProvider.get(),
                        (InteractionLogger2) component.interactionLoggerProvider.get(),
                        (InteractionLoggerController) component.interactionLoggerControllerProvider.get(),
                        ClassSet.of(MusicWidgetProvider.class, FreeformMusicWidgetProvider.class,
                                NowPlayingWidgetProvider.class, FlipWidgetProvider.class),
                        component.core.widgetProviderMap(),
                        (WidgetUpdateController) component.widgetUpdateControllerProvider.get(),
                        (PlayerControlsModelRestorer) component.core.controlsModelRestorerProvider.get(),
                        (Executor) component.backgroundExecutorProvider.get(),
                        (SignalSource) component.widgetSignalSourceProvider.get());
            }
            case 239:
                // Returns restoredState() as read at this call, not the restorer itself.
                return ((PlaybackRestorer) this.app.playbackRestorerProvider.get()).restoredState();
            case 240:
                return new WidgetState(this.app.widgetSnapshot());
            case 241:
                return new WidgetRenderer(
                        this.app.core.widgetTheme());
            case 242:
                return new LightsourcePaletteExtractor(
                        (ExperimentFlags) this.app.paletteFlagsProvider.get(),
                        (ExperimentFlags) this.app.lightsourceFlagsProvider.get());
            case 243:
                return new FreeformWidgetRenderer(
                        this.app.core.widgetTheme());
            case 244: {
                AppComponent component = this.app;
                return new NowPlayingWidgetRenderer(component.core.widgetTheme(),
                        (ExperimentFlags) component.widgetFlagsProvider.get());
            }
            case 245: {
                CoreComponent core = this.app.core;
                // Reuses the object from nowPlayingWidgetRendererProvider rather than building its
                // own renderer.
                return new FlipWidgetRenderer(core.widgetTheme(),
                        (NowPlayingWidgetRenderer) core.nowPlayingWidgetRendererProvider.get());
            }
            case 246: {
                AppComponent component = this.app;
                return new PlayerControlsModelRestorer((PlayerHandle) component.playerHandleProvider.get(),
                        ScopedProvider.wrap(
                                component.controlsStateProvider),
                        ScopedProvider.wrap(component.controlsModelProvider),
                        (Executor) component.restoreExecutorProvider.get());
            }
            case 247: {
                AppComponent component = this.app;
                return new PlaybackRetryController((QueueSource) component.queueSourceProvider.get(),
                        (AccountFlags) component.accountFlagsProvider.get());
            }
            case 248: {
                AppComponent component = this.app;
                return new BitrateQualityController((SharedPreferences) component.sharedPreferencesProvider.get(),
                        (NetworkStateMonitor) component.networkStateMonitorProvider.get(),
                        component.playbackControlProvider,
                        (StateStream) component.qualityStateStreamProvider.get(),
                        (AccountEvent) component.accountEventProvider.get());
            }
            case 249: {
                AppComponent component = this.app;
                // fcmTokenStore and analyticsReporter are fetched only for their effect. Together
                // with the locals, this fixes the order in which these providers first run.
                component.fcmTokenStoreProvider.get();
                Context context = (Context) component.contextProvider.get();
                StateStream sessionStream = (StateStream) component.sessionStateStreamProvider.get();
                StateStream playbackStream = component.playbackStateStream();
                UserPrefs userPrefs = (UserPrefs) component.userPrefsProvider.get();
                component.analyticsReporterProvider.get();
                // The first four dependencies go in as providers and are resolved later by
                // QueueSessionSync.
                return new QueueSessionSync(component.serviceSessionProvider,
                        component.queueControllerProvider,
                        component.sessionStateProvider, component.playbackServiceStubProvider,
                        context,
                        sessionStream,
                        playbackStream,
                        userPrefs,
                        (StartPageController) component.startPageControllerProvider.get(),
                        (ExperimentFlags) component.queueFlagsProvider.get(),
                        (SignalSource) component.signalSourceProvider.get());
            }
            case 250: {
                AppComponent component = this.app;
                // The restorer and restore state are passed as raw providers, while the restore
                // stream and signal source are resolved now.
                return new Health(component.playbackRestorerProvider,
                        component.restoreStateProvider,
                        (StateStream) component.core.restoreStateStreamProvider.get(),
                        component.playbackStateStream(),
                        ScopedProvider.wrap(
                                component.playbackPresenterProvider),
                        (SignalSource) component.signalSourceProvider.get());
            }
            case 251:
                // Returns what build() produces, not the controller.
                return ((ControlsController) this.app.controlsControllerProvider.get()).build();
            case 252: {
                AppComponent component = this.app;
                return StatsBinding.createBinding((StatsEventListener) component.statsEventListenerProvider.get(),
                        (AppContext) component.statsAppContextProvider.get());
            }
            case 253: {
                AppComponent component = this.app;
                RuntimeConfig runtimeConfig = (RuntimeConfig) component.runtimeConfigProvider.get();
                MediaFormatPolicy formatPolicy = component.mediaFormatPolicy();
                // The bandwidth sampler is fetched only for its effect, after the runtime config
                // and format policy and before the coordinator is built.
                component.bandwidthSamplerProvider.get();
                return new RequestCoordinator(runtimeConfig, formatPolicy,
                        ScopedProvider.wrap(
                                component.requestInterceptorsProvider),
                        component.requestBuilder(),
                        (DataCache) component.dataCacheProvider.get(), (CacheManager) component.cacheManagerProvider.get(),
                        component.cacheEvictionProvider, (EventLogger) component.eventLoggerProvider.get(),
                        (CommonService) component.commonServiceProvider.get(),
                        (StatsFlags) component.statsFlagsProvider.get(), (AccountStore) component.accountStoreProvider.get(),
                        (ConfigValue) component.primaryConfigValueProvider.get(), (ConfigValue) component.secondaryConfigValueProvider.get());
            }
            case 254: {
                AppComponent component = this.app;
                return new StartPageController((PlaybackPresenter) component.playbackPresenterProvider.get(), (StateStream) component.startPageStreamProvider.get(),
                        (StateStream) component.core.startPageStateStreamProvider.get(),
                        (SignalSource) component.signalSourceProvider.get(), (UiState) component.uiStateProvider.get(),
                        (StartPageController) component.startPageControllerProvider.get());
            }
            case 255:
                // Returns state() of the active play queue as read at this call.
                return ((PlayQueue) this.app.activePlayQueueProvider.get()).state();
            case 256: {
                AppComponent component = this.app;
                // Play, pause and skip are all NotificationAction, so their order is the only link
                // to each role.
                return new NotificationBuilder((ServiceSession) component.serviceSessionProvider.get(),
                        (NotificationAction) component.playActionProvider.get(),
                        (NotificationAction) component.pauseActionProvider.get(),
                        (NotificationAction) component.skipActionProvider.get(),
                        component.core.primaryNotificationLayout(),
                        component.core.compactNotificationLayout(),
                        (List) component.notificationActionsProvider.get(),
                        ScopedProvider.wrap(component.notificationChannelProvider));
            }
            case 257: {
                AppComponent component = this.app;
                return new AccountEvent(ScopedProvider.wrap(
                        component.playbackPresenterProvider),
                        (SignalSource) component.widgetSignalSourceProvider.get(),
                        (ExperimentFlags) component.widgetFlagsProvider.get());
            }
            case 258: {
                AppComponent component = this.app;
                return new ContentLoader((ZoneSource) component.zoneSourceProvider.get(),
                        (ExperimentFlags) component.contentFlagsProvider.get(),
                        (ContentRepository) component.contentRepositoryProvider.get(),
                        (ExperimentsHelper) component.experimentsHelperProvider.get(),
                        component.core.contentLoaderConfig(), (Executor) component.backgroundExecutorProvider.get(),
                        (WorkQueue) component.workQueueProvider.get(), (EventBus2) component.eventBusProvider.get());
            }
            case 259: {
                AppComponent component = this.app;
                return new ContentPrefetcher((ZoneSource) component.zoneSourceProvider.get(),
                        (ContentRepository) component.contentRepositoryProvider.get(),
                        (SignalSource) component.contentSignalSourceProvider.get());
            }
            case 260: {
                AppComponent component = this.app;
                return new SelectionCoordinator((SelectionState) component.selectionStateProvider.get(),
                        (CueTracker) component.cueTrackerProvider.get());
            }
            case 261:
                // The cast to Object selects the constructor parameter type used for the wrapped
                // provider.
                return new DeferredHolder((Object) ScopedProvider.wrap(
                        this.app.core.deferredValueProvider));
            case 262: {
                AppComponent component = this.app;
                return new SideloadedPlaylistExporterManager(component.playlistStorageProvider,
                        component.core.playlistExporterProvider);
            }
            case 263: {
                AppComponent component = this.app;
                return new Callbacks(ScopedProvider.wrap(
                        component.runtimeConfigProvider),
                        ScopedProvider.wrap(
                                component.core.callbackTargetsProvider));
            }
            case 264:
                return new LifecycleMonitor(this.app.lifecycleOwnerProvider);
            case 265: {
                AppComponent component = this.app;
                // The application's return value is dropped. The call still requires
                // getActivity(component) to succeed before Health is built.
                AppModule.provideApplication(AppComponent.getActivity(component));
                return new Health(component.core.healthReportersProvider,
                        ScopedProvider.wrap(
                                component.core.healthUploaderProvider),
                        ScopedProvider.wrap(component.core.healthSchedulerProvider),
                        ScopedProvider.wrap(
                                component.core.reportingServiceProvider),
                        component.eventLoggerProvider,
                        ScopedProvider.wrap(component.core.healthConfigProvider));
            }
            case 266: {
                AppComponent component = this.app;
                return new ReportingService((Context) component.contextProvider.get(), component.reportingTargetsProvider,
                        (CommonService) component.commonServiceProvider.get(),
                        (EventBus2) component.eventBusProvider.get(),
                        component.networkStateMonitorProvider,
                        component.reportingUploaderProvider, component.reportingScheduleProvider,
                        (ExperimentFlags) component.reportingFlagsProvider.get());
            }
            case 267:
                // A new counter starting at 0 on every call; it is not shared with id 281.
                return new CounterState(0);
            case 268: {
                AppComponent component = this.app;
                FeatureSource featureSource = (FeatureSource) component.featureSourceProvider.get();
                CoreComponent core = component.core;
                ManagedService reportingService = (ManagedService) core.reportingServiceProvider.get();
                AppEnvironment environment = (AppEnvironment) component.appEnvironmentProvider.get();
                // Optional.of throws NullPointerException when its argument is null, so a missing
                // reportSamplerProvider stops this case before ReportScheduler is built. The
                // Optional itself is discarded.
                Optional.of(core.reportSamplerProvider);
                return new ReportScheduler(featureSource,
                        reportingService,
                        environment,
                        component.eventLoggerProvider,
                        core.reportQueueProvider,
                        core.reportFormatterProvider,
                        core.reportFiltersProvider,
                        core.reportStorageProvider,
                        core.reportContextProvider,
                        (ExperimentFlags) component.reportingFlagsProvider.get(),
                        core.reportTransportProvider,
                        component.reportingSettingsProvider);
            }
            case 269: {
                AppComponent component = this.app;
                return new ManagedService((WatchdogTimer) component.watchdogTimerProvider.get(), component.core.anrJournalsProvider,
                        component.core.anrEventsProvider,
                        component.core.anrProcessorsProvider, component.anrUploaderProvider,
                        component.core.anrListenersProvider, component.core.reportContextProvider);
            }
            case 270: {
                AppComponent component = this.app;
                return new AnrWatchdogState((WatchdogTimer) component.watchdogTimerProvider.get(),
                        (AnrStateHolder) component.core.anrStateHolderProvider.get());
            }
            case 271:
                return new AnrStateHolder((WatchdogTimer) this.app.watchdogTimerProvider.get());
            case 272: {
                AppComponent component = this.app;
                return new AnrJournal((WatchdogTimer) component.watchdogTimerProvider.get(),
                        (AnrJournalUploader) component.core.anrJournalUploaderProvider.get(),
                        (AppEnvironment) component.appEnvironmentProvider.get(),
                        component.secondaryConfigValueProvider, component.primaryConfigValueProvider);
            }
            case 273: {
                AppComponent component = this.app;
                return new AnrJournalUploader((WatchdogTimer) component.watchdogTimerProvider.get(),
                        component.eventLoggerProvider);
            }
            case 274: {
                AppComponent component = this.app;
                return new AnrEventProcessor((WatchdogTimer) component.watchdogTimerProvider.get(),
                        (AnrEventRecorder) component.core.anrEventRecorderProvider.get(),
                        (AppEnvironment) component.appEnvironmentProvider.get(),
                        component.anrThresholdProvider, component.anrSamplingProvider);
            }
            case 275: {
                AppComponent component = this.app;
                return new AnrEventRecorder((WatchdogTimer) component.watchdogTimerProvider.get(),
                        component.eventLoggerProvider,
                        (AppEnvironment) component.appEnvironmentProvider.get(),
                        component.core.anrEventSinkProvider,
                        component.anrClockProvider);
            }
            case 276: {
                AppComponent component = this.app;
                // The watchdog timer and app environment are resolved only for their effect.
                // ReportDispatcher receives neither of them.
                component.watchdogTimerProvider.get();
                component.appEnvironmentProvider.get();
                return new ReportDispatcher(component.core.anrReportTargetProvider,
                        component.reportingFlagsProvider);
            }
            case 277:
                // Returns the handler made by create(), not the factory.
                return ((HandlerFactory) this.app.crashHandlerFactoryProvider.get()).create();
            case 278:
                return new NativeCrashDetectorUtil();
            case 279: {
                CoreComponent core = this.app.core;
                // The casts give each argument a static type for overload resolution; the typed
                // null does the same for the third parameter.
                return new ProviderPair((Object) core.primaryCrashHandlerProvider,
                        (Object) core.fallbackCrashHandlerProvider, (short[]) null);
            }
            case 280: {
                AppComponent component = this.app;
                RuntimeConfig runtimeConfig = (RuntimeConfig) component.runtimeConfigProvider.get();
                // Fetched only for its effect, after the runtime config and before the
                // environment.
                component.core.counterStateProvider.get();
                return new FcmTokenStore(runtimeConfig,
                        (Environment2) component.core.environmentProvider.get());
            }
            case 281:
                return new CounterState(0);
            case 282:
                // Passes this factory itself, so the Environment2 instance can reach app through
                // it.
                return new Environment2(this);
            case 283:
                // The second argument is always null here.
                return new DeferredProvider(this.app.core.anrReportTargetProvider, null);
            case 284: {
                AppComponent component = this.app;
                return new ManagedService((AppEnvironment) component.appEnvironmentProvider.get(),
                        component.core.crashLogProvider,
                        component.crashLogUploaderProvider, (WatchdogTimer) component.watchdogTimerProvider.get(),
                        component.eventLoggerProvider, component.core.anrEventSinkProvider, component.crashLogSettingsProvider);
            }
            case 285: {
                // Returns the same pool object the core provider gave, after checkPresent has run
                // on it.
                ObjectPool pool = (ObjectPool) this.app.core.objectPoolProvider.get();
                PoolHelper.checkPresent(pool);
                return pool;
            }
            case 286: {
                AppComponent component = this.app;
                return AdUtils.bindProviders(component.core.adBindingsProvider, component.adRendererProvider);
            }
            case 287: {
                AppComponent component = this.app;
                WorkerSource workerSource = (WorkerSource) component.workerSourceProvider.get();
                component.workerEnvironment();
                // queueBackendProvider fills two adjacent parameter slots.
                return new WorkerManager(workerSource, component.workerConfigProvider, component.workerSchedulerProvider,
                        component.queueBackendProvider, component.queueBackendProvider,
                        component.core.workerListenersProvider);
            }
            case 288: {
                AppComponent component = this.app;
                // Result discarded; the override provider is only wrapped, and the scope comes
                // from primaryScopeProvider alone.
                OptionalHelper.of(component.primaryScopeOverrideProvider);
                return ScopeHelper.providePrimaryScope(component.primaryScopeProvider);
            }
            case 289: {
                AppComponent component = this.app;
                OptionalHelper.of(component.keyedScopeOverrideProvider);
                return ScopeHelper.provideKeyedScope(component.keyedScopeProvider);
            }
            case 290: {
                AppComponent component = this.app;
                // These three providers are resolved only for their effect. WorkerHandler takes no
                // arguments.
                component.workerExecutorProvider.get();
                component.queueBackendProvider.get();
                component.workerCommonServiceProvider.get();
                return new WorkerHandler();
            }
            case 291:
                // Always built from an absent Optional.
                return ServiceFactory.provideOptionalBinding(EmptyOptionalFactory.absent());
            case 292: {
                AppComponent component = this.app;
                OptionalHelper.of(component.poolOverrideProvider);
                return PoolHelper.providePoolScope(component.poolScopeProvider);
            }
            case 293:
                return ScopeHelper.provideValueScope(this.app.valueScopeProvider);
            case 294: {
                AppComponent component = this.app;
                OptionalHelper.of(component.unscopedOverrideProvider);
                return ScopeHelper.provideUnscoped(component.unscopedProvider);
            }
            case 295: {
                AppComponent component = this.app;
                OptionalHelper.of(component.typedScopeOverrideProvider);
                return ScopeHelper.provideTypedScope(component.typedScopeProvider);
            }
            case 296: {
                AppComponent component = this.app;
                // Uses the same override and provider as id 294 but builds a linked scope instead
                // of an unscoped one.
                OptionalHelper.of(component.unscopedOverrideProvider);
                return ScopeHelper.provideLinkedScope(component.unscopedProvider);
            }
            case 297: {
                AppComponent component = this.app;
                return new ServiceGroup(component.serviceGroupRootProvider, component.core.serviceGroupMembersProvider,
                        component.core.serviceGroupObserversProvider,
                        component.core.serviceGroupHandlersProvider, component.core.serviceGroupFiltersProvider,
                        component.core.serviceGroupListenersProvider);
            }
            case 298:
                // Resolves the flag state now and wraps it, so the Optional is present whenever
                // the provider returns a value.
                return OptionalHelper.of(
                        (FlagState) this.app.core.flagStateProvider.get());
            case 299:
                // A new FlagState starting at 0 on every call.
                return new FlagState(0);
            // An id outside 200 to 299 throws AssertionError with the id as its message; for
            // example, 300 gives the message "300".
            default:
                throw new AssertionError(id);
        }
    }
}
