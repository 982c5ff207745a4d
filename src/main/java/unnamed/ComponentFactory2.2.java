package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.util.Optional;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One class serves a hundred bindings. The fixed factoryId chooses which one this instance
 * produces, so the id and the case body must stay paired.
 */
public final class ComponentFactory2 implements Provider3 {
    /**
     * The component every case reads its providers from. Many bindings come from its context field
     * instead of from the component itself.
     */
    public final AppComponent component;
    /**
     * Fixed at construction. It is the only input that selects a case in createInstance.
     */
    private final int factoryId;

    // Creates the instance bound to this provider's factory id.
    private Object createFor1xx() {
        // Java evaluates constructor arguments left to right, so in every case the get() calls run
        // in the order they are written. Reordering arguments changes which provider is resolved
        // first, even when the resulting object is the same. Arguments passed as providers, or
        // wrapped with Providers.lazy or ProviderHolder.cached, are not resolved here at all; that
        // is deferred to the constructed object.
        switch (factoryId) {
            case 100:
                // The trailing int tells the JobActionHandler variants apart: this case passes 1
                // and cases 120, 121 and 122 pass 0, 3 and 2. Each id has to keep its own number.
                return new JobActionHandler(component.context.jobSourceProvider, 1);
            case 101:
                // Each cast checks the runtime type of what the provider returns. A mismatched
                // binding fails here with ClassCastException rather than inside the exporter.
                return new SideloadedPlaylistExporter(
                        (Context) component.contextProvider.get(),
                        (StoreConfig) component.executorProvider.get(),
                        (PlaylistFileWriter) component.context.playlistFileWriterProvider.get(),
                        (SideloadedStore) component.sideloadedStoreProvider.get(),
                        (EventDispatcher2) component.exportDispatcherProvider.get());
            case 102:
                return new PlaylistFileWriter((StoreConfig) component.executorProvider.get());
            case 103:
                return new SideloadedPlaylistMigrationRunner(
                        (SideloadedStore) component.sideloadedStoreProvider.get(),
                        (IdleExecutor) component.idleExecutorProvider.get(),
                        (EventDispatcher2) component.migrationDispatcherProvider.get(),
                        (Executor) component.mainExecutorProvider.get());
            case 104:
                return new SideloadedPlaylistExportRestoreTaskRunner(
                        component.context.jobSourceProvider);
            case 105:
                // NotificationActionHandler is built here and in cases 110, 111, 115, 130 and 133,
                // with trailing numbers 1 through 6. Each number belongs to exactly one case.
                return new NotificationActionHandler(component.notificationActionsProvider, component.dispatchTargetsProvider, 1);
            case 106:
                // DispatchTask10 is built in cases 106, 123 and 134 with trailing numbers 0, 2 and
                // 3, and with different argument types each time.
                return new DispatchTask10(
                        component.dispatchTaskProvider,
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        component.dispatchTargetsProvider,
                        0);
            case 107:
                return new DelayedPingFlushTaskRunner(
                        (ResponseListener5) component.responseListenerProvider.get());
            case 108:
                return new OfflineFeedbackTaskRunner(
                        (SessionClient) component.sessionClientProvider.get(),
                        (NetworkStateMonitor) component.networkStateMonitorProvider.get());
            case 109:
                // The literal 28 is also passed to OfflineSyncScheduler in case 129. The two cases
                // use the same value.
                return new RefreshJob(
                        component.settingsKeysProvider,
                        component.refreshTargetsProvider,
                        (QueueHolder) component.queueHolderProvider.get(),
                        OptionalValue.of(28),
                        (ConfigReader) component.configReaderProvider.get(),
                        (Executor) component.executorProvider.get(),
                        (Clock3) component.clockProvider.get(),
                        (SyncSettings) component.refreshSyncSettingsProvider.get(),
                        (FeatureConfig) component.featureConfigProvider.get());
            case 110:
                // The trailing null selects the four-argument constructor. Case 111 uses the
                // three-argument one with the same first provider.
                return new NotificationActionHandler(
                        component.settingsKeysProvider,
                        component.refreshTargetsProvider,
                        3,
                        null);
            case 111:
                return new NotificationActionHandler(
                        component.settingsKeysProvider,
                        component.context.notificationTargetsProvider,
                        4);
            case 112:
                // Both results are thrown away, so these calls are kept only for whatever get()
                // does as a side effect. They run before any constructor argument below is
                // fetched, so moving or removing them changes the order in which providers are
                // first resolved.
                component.mediaIdUtilProvider.get();
                component.authPromptProvider.get();
                // This constructor takes nineteen resolved dependencies. Every one is fetched
                // before PlaylistAutoSyncController2 exists, so a failure in any provider stops
                // construction.
                return new PlaylistAutoSyncController2(
                        (Context) component.contextProvider.get(),
                        (PlaylistSyncStore) component.playlistSyncStoreProvider.get(),
                        (SyncSettings) component.autoSyncSettingsProvider.get(),
                        (PlaybackSettings) component.playbackSettingsProvider.get(),
                        (NetworkStateMonitor) component.networkStateMonitorProvider.get(),
                        (Clock3) component.clockProvider.get(),
                        (BatteryLevelProvider) component.batteryLevelSourceProvider.get(),
                        (Flaggable) component.flaggableProvider.get(),
                        (PlaybackState2) component.playbackStateProvider.get(),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (AccountStateStore) component.accountStateStoreProvider.get(),
                        (AccountSource) component.accountSourceProvider.get(),
                        (ConstantsHolder) component.constantsHolderProvider.get(),
                        (MusicPlaylistSyncLogger) component.syncLoggerProvider.get(),
                        (ActionRouter) component.context.actionRouterProvider.get(),
                        (AppContext) component.appContextProvider.get(),
                        (DownloadsRepository) component.downloadsRepositoryProvider.get(),
                        (Executor) component.scheduledExecutorProvider.get(),
                        (FeatureConfig) component.featureConfigProvider.get());
            case 113:
                // The cast on this null picks the ActionRouter constructor. Java binds a typed
                // null only to an overload whose parameter accepts int[], so dropping the cast can
                // make the call ambiguous or bind a different constructor.
                return new ActionRouter(
                        Providers.lazy(component.settingsKeysProvider),
                        Providers.lazy(component.downloadsRepositoryProvider),
                        (ActionHandlerRegistry) component.context.actionHandlerRegistryProvider.get(),
                        (int[]) null);
            case 114:
                return new ActionHandlerRegistry(
                        ProviderHolder.cached(component.contentRepositoryProvider),
                        ProviderHolder.cached(component.accountSourceProvider),
                        component.contextProvider,
                        component.mediaIdUtilProvider,
                        component.authPromptProvider,
                        component.queueHolderProvider,
                        ProviderHolder.cached(component.playbackSettingsProvider),
                        component.actionSinkProvider,
                        component.scheduledExecutorProvider,
                        component.eventBusProvider,
                        component.actionConfigProvider,
                        null,
                        null,
                        null);
            case 115:
                return new NotificationActionHandler(
                        component.settingsKeysProvider,
                        component.context.notificationExtrasProvider,
                        2,
                        null);
            case 116:
                // The first argument is always an empty Optional. Only the context's binding
                // provider varies the result.
                return OptionalBindings.create(
                        Optional.empty(),
                        component.context.optionalBindingProvider);
            case 117:
                EntityStoreConfig entityStoreConfig = (EntityStoreConfig) component.context.entityStoreConfigProvider.get();
                return component.context.entityStoreFactory().create(entityStoreConfig);
            case 118:
                return ModuleProvides.provideDefault();
            case 119:
                return new AutoRefreshWorker(
                        (RefreshScheduler) component.refreshSchedulerProvider.get(),
                        (QueueHolder) component.queueHolderProvider.get());
            case 120:
                return new JobActionHandler((AppContext) component.jobAppContextProvider.get(), 0);
            case 121:
                return new JobActionHandler((AppContext) component.jobAppContextProvider.get(), 3);
            case 122:
                return new JobActionHandler((AppContext) component.jobAppContextProvider.get(), 2);
            case 123:
                return new DispatchTask10(
                        component.context.dispatchTaskSourceProvider,
                        component.dispatchSettingsProvider,
                        component.configReaderProvider,
                        2);
            // Only the priority executors, the flag object, the startup config, the startup
            // observable and the experiment flags are resolved while building the bootstrap. Every
            // Providers.lazy argument is left for ApplicationBootstrap to resolve. The last
            // provider is passed unwrapped.
            case 124:
                return new OfflineRefreshController(
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (ClientSettingsHolder) component.clientSettingsProvider.get(),
                        (OfflineStateStore) component.context.offlineStateStoreProvider.get(),
                        component.offlineTriggersProvider,
                        component.settingsKeysProvider,
                        (Clock3) component.clockProvider.get());
            case 125:
                return Binder2.create(
                        (FeatureConfig) component.featureConfigProvider.get(),
                        (OfflineSyncManager) component.context.offlineSyncManagerProvider.get(),
                        (OfflineSyncScheduler) component.context.offlineSyncSchedulerProvider.get());
            case 126:
                // These three get() results are discarded. The calls stay for their side effects
                // and run before the OfflineSyncManager arguments are evaluated.
                component.contextProvider.get();
                component.sharedPreferencesProvider.get();
                component.offlineSyncConfigProvider.get();
                return new OfflineSyncManager(
                        (SettingsStorage) component.playbackSettingsProvider.get(),
                        (Clock3) component.clockProvider.get(),
                        (Executor) component.executorProvider.get(),
                        component.settingsKeysProvider,
                        (ContentRepository) component.contentRepositoryProvider.get(),
                        Optional.empty(),
                        Optional.of((ContentSizerFactory) component.context.contentSizerFactoryProvider.get()),
                        Optional.empty(),
                        Optional.of((ChildPresenterGroup) component.context.childPresenterGroupProvider.get()),
                        Optional.empty(),
                        (AccountStateStore) component.accountStateStoreProvider.get(),
                        (QueueHolder) component.queueHolderProvider.get(),
                        (ConfigReader) component.configReaderProvider.get(),
                        component.syncCallbacksProvider);
            case 127:
                return new ContentSizerFactory(
                        component.downloadsRepositoryProvider,
                        (ContentRepository) component.contentRepositoryProvider.get(),
                        (AccountSource) component.accountSourceProvider.get(),
                        (Executor) component.scheduledExecutorProvider.get());
            case 128:
                // The (short[]) cast on the trailing null picks which ChildPresenterGroup
                // constructor runs. A bare null could match another overload or fail to compile as
                // ambiguous.
                return new ChildPresenterGroup(
                        component.downloadsRepositoryProvider,
                        (Executor) component.scheduledExecutorProvider.get(),
                        (short[]) null);
            case 129:
                // Discarded get() calls. They run before OfflineSyncScheduler's own arguments,
                // which keeps this case's resolution order.
                component.contextProvider.get();
                component.sharedPreferencesProvider.get();
                return new OfflineSyncScheduler(
                        (Executor) component.executorProvider.get(),
                        (AccountStateStore) component.accountStateStoreProvider.get(),
                        component.settingsKeysProvider,
                        OptionalValue.of((ContentSizerFactory) component.context.contentSizerFactoryProvider.get()),
                        OptionalValue.of((ChildPresenterGroup) component.context.childPresenterGroupProvider.get()),
                        (ContentRepository) component.contentRepositoryProvider.get(),
                        OptionalValue.of(28),
                        (OfflineQuotaTracker) component.quotaTrackerProvider.get());
            case 130:
                return new NotificationActionHandler(
                        component.context.libraryIndex(),
                        (SyncProvider) component.context.librarySyncProvider.get(),
                        5);
            case 131:
                // Cases 131 and 132 share their first six arguments in the same order. They differ
                // only in the last one: a LogUtil here, a SettingsKeys in 132.
                return new LibraryEntityStore(
                        (LibraryStore) component.context.libraryStoreProvider.get(),
                        (SyncProvider) component.context.entitySyncProvider.get(),
                        (Executor) component.executorProvider.get(),
                        (SyncProvider) component.context.librarySyncProvider.get(),
                        (Manager) component.context.managerProvider.get(),
                        (SearchListener) component.context.searchListenerProvider.get(),
                        (LogUtil) component.logUtilProvider.get());
            case 132:
                return new AppSearchIndexer(
                        (LibraryStore) component.context.libraryStoreProvider.get(),
                        (SyncProvider) component.context.entitySyncProvider.get(),
                        (Executor) component.executorProvider.get(),
                        (SyncProvider) component.context.librarySyncProvider.get(),
                        (Manager) component.context.managerProvider.get(),
                        (SearchListener) component.context.searchListenerProvider.get(),
                        (SettingsKeys) component.settingsKeysProvider.get());
            case 133:
                return new NotificationActionHandler(
                        component.context.libraryIndex(),
                        (SyncProvider) component.context.librarySyncProvider.get(),
                        6);
            case 134:
                return new DispatchTask10(
                        (LibraryStore) component.context.libraryStoreProvider.get(),
                        (SyncProvider) component.context.librarySyncProvider.get(),
                        (SearchListener) component.context.searchListenerProvider.get(),
                        3);
            case 135:
                return new ViewTagCache(
                        (Context) component.contextProvider.get(),
                        component.usageLoggerProvider,
                        component.startupFeatureConfigProvider,
                        (Clock3) component.clockProvider.get());
            case 136:
                return new ActionRouter();
            case 137:
                return ComponentBindings.resolve(
                        component.context.bindingSourceProvider,
                        component.bindings());
            case 138:
                return new SyncPeriodicWorker(
                        (SyncTaskRegistry) component.context.syncTaskRegistryProvider.get(),
                        (SchedulerClock) component.schedulerClockProvider.get(),
                        (PeriodicTaskConfig) component.periodicTaskConfig(),
                        (ScheduledExecutorService) component.scheduledExecutorProvider.get(),
                        component.backgroundExecutorConfig(),
                        component.periodicSyncSettings(),
                        (Boolean) component.periodicSyncEnabledProvider.get());
            case 139:
                return new CacheOwner(
                        component.context.cacheStore(),
                        null);
            case 140:
                // The local is never read. The field access itself makes the JVM initialize
                // ChannelFactory, if it has not already, before the constructor below runs. An
                // Object-typed field is never a compile-time constant, so this access is never
                // inlined away.
                Object defaultOptions = ChannelFactory.defaultOptions;
                // Both map arguments are empty maps, and the interceptors provider is deferred
                // through Providers.lazy.
                return new ChannelFactory(
                        (Context) component.contextProvider.get(),
                        component.backgroundExecutorConfig(),
                        (ExecutorService) component.scheduledExecutorProvider.get(),
                        (ListeningExecutor) component.mainExecutorProvider.get(),
                        component.channelSettings(),
                        component.poolSize(),
                        component.channelOptions(),
                        component.context.serviceOptions(),
                        MapProviders.empty(),
                        MapProviders.empty(),
                        Providers.lazy(component.context.channelInterceptorsProvider),
                        component.packageInfoProvider);
            case 141:
                return UiUtils.create(
                        (Context) component.contextProvider.get(),
                        (Callback4) component.callbackProvider.get());
            case 142:
                return new OrderedExecutor((Executor) component.sequentialExecutorProvider.get());
            case 143:
                // Optional.of throws NullPointerException if computeExecutor() or ioExecutor()
                // returns null. The three listening executors are resolved first, in the order
                // shown.
                return new ExecutorBundle(
                        (ListeningExecutor) component.scheduledExecutorProvider.get(),
                        (ListeningExecutor) component.sequentialExecutorProvider.get(),
                        (ListeningExecutor) component.lowPriorityExecutorProvider.get(),
                        Optional.of(component.context.computeExecutor()),
                        Optional.of(component.context.ioExecutor()));
            case 144:
                return FixedSet.pair(
                        (StartupHook) component.context.firstStartupHookProvider.get(),
                        (StartupHook) component.context.secondStartupHookProvider.get());
            case 145:
                return AppModule.createClient(
                        (Context) component.contextProvider.get(),
                        component.context.clientOptionsProvider.get(),
                        (ClientConfig) component.context.clientConfigProvider.get(),
                        (Executor) component.mainExecutorProvider.get(),
                        Providers.lazy(component.context.clientInterceptorsProvider),
                        Providers.lazy(component.context.clientListenersProvider));
            case 146:
                return new LazyClientHolder(
                        Providers.lazy(component.context.lazyClientProvider));
            case 147:
                // The new ClientIdentity wraps one already resolved from clientIdentityProvider,
                // together with a fixed string label.
                return new ClientIdentity(
                        OptionalValue.of((ClientIdentity) component.clientIdentityProvider.get()),
                        OptionalValue.of("youtube-direct"));
            case 148:
                return new ClientConfigProvider(component.context.clientConfigSourceProvider);
            case 149:
                return new MediaIdUtil((Context) component.contextProvider.get());
            case 150:
                return VersionInfo.fromPackageInfo((PackageInfo) component.packageInfoProvider.get());
            case 151:
                return ProtoUtil.create();
            case 152:
                return new ActionMessage(
                        component.actionMessageSource());
            case 153:
                return ModuleProvides.provideFromLazy(
                        Providers.lazy(component.context.valueSourceProvider));
            case 154:
                return new ApplicationBootstrap(
                        component.application(),
                        (PriorityExecutors) component.context.priorityExecutorsProvider.get(),
                        Providers.lazy(component.eventBusProvider),
                        Providers.lazy(component.sharedPreferencesProvider),
                        Providers.lazy(component.context.bootstrapPreferencesProvider),
                        Providers.lazy(component.bootstrapConfigProvider),
                        (Flaggable) component.flaggableProvider.get(),
                        Providers.lazy(component.context.startupLoggingProvider),
                        Providers.lazy(component.context.crashReporterProvider),
                        Providers.lazy(component.context.accountInitializerProvider),
                        Providers.lazy(component.context.networkInitializerProvider),
                        Providers.lazy(component.context.storageInitializerProvider),
                        Providers.lazy(component.context.playbackInitializerProvider),
                        Providers.lazy(component.context.notificationInitializerProvider),
                        Providers.lazy(component.context.downloadInitializerProvider),
                        Providers.lazy(component.context.configInitializerProvider),
                        Providers.lazy(component.context.experimentInitializerProvider),
                        Providers.lazy(component.context.analyticsInitializerProvider),
                        Providers.lazy(component.context.mediaSessionInitializerProvider),
                        Providers.lazy(component.context.widgetInitializerProvider),
                        Providers.lazy(component.context.cacheInitializerProvider),
                        Providers.lazy(component.bootstrapTaskProvider),
                        Providers.lazy(component.context.searchInitializerProvider),
                        Providers.lazy(component.context.libraryInitializerProvider),
                        Providers.lazy(component.context.offlineInitializerProvider),
                        Providers.lazy(component.context.syncInitializerProvider),
                        Providers.lazy(component.context.castInitializerProvider),
                        Providers.lazy(component.context.themeInitializerProvider),
                        (StartupConfig) component.context.startupConfigProvider.get(),
                        Providers.lazy(component.context.uiInitializerProvider),
                        Providers.lazy(component.context.updateInitializerProvider),
                        (Observable2) component.context.startupObservableProvider.get(),
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        Providers.lazy(component.context.shutdownInitializerProvider),
                        component.context.lateInitializerProvider);
            case 155:
                return new PriorityExecutors(
                        (Health2) component.context.healthProvider.get(),
                        component.context.healthListenersProvider,
                        (LatencyTracker) component.latencyTrackerProvider.get(),
                        (ElementsMeasurer) component.elementsMeasurerProvider.get(),
                        (FeatureConfig) component.startupFeatureConfigProvider.get());
            case 156:
                // The handler is fetched and dropped before Health2 is built. The call survives
                // only for the side effect of get().
                component.handlerProvider.get();
                // Health2 has two constructors in use. This one takes providers and a clock, while
                // case 187 takes resolved startup, session and bus objects.
                return new Health2(
                        component.executorProvider,
                        component.healthSignalsProvider,
                        (Clock3) component.clockProvider.get(),
                        new AndroidUtils(0),
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        (OneShotLatch) component.oneShotLatchProvider.get());
            case 157:
                return new StartupEventLogger(
                        (Context) component.contextProvider.get(),
                        (EventLoggerRegistry) component.eventLoggerRegistryProvider.get(),
                        (Health2) component.context.healthProvider.get(),
                        (StartupMonitor) component.startupMonitorProvider.get(),
                        component.networkStateMonitorProvider,
                        Optional.empty(),
                        (FeatureConfig) component.eventFeatureConfigProvider.get(),
                        (StartupListener) component.startupListenerProvider.get(),
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        component.context.startupEventSinkProvider);
            case 158:
                return new IdleHandler2(
                        component.context.idleTasks(),
                        (ExperimentFlags) component.experimentFlagsProvider.get());
            case 159:
                return ModuleProvides.provideFromRegistry(
                        (EventLoggerRegistry) component.eventLoggerRegistryProvider.get());
            case 160:
                return new AuthPrompt(0);
            case 161:
                // Case 198 also builds a ShuffleModeController, but through a different
                // constructor whose first argument is not an Application.
                return new ShuffleModeController(
                        AppModule.toApplication(AppComponent.moduleOf(component)),
                        Providers.lazy(component.executorProvider),
                        Providers.lazy(component.context.shuffleModeSourceProvider),
                        Providers.lazy(component.context.shuffleOrderProvider),
                        Providers.lazy(component.context.shuffleHistoryProvider),
                        Providers.lazy(component.context.queueStateProvider),
                        Providers.lazy(component.context.accountInitializerProvider),
                        (ExperimentFlags) component.experimentFlagsProvider.get());
            case 162:
                // Both values are discarded. The calls run before the StartupTask2 arguments are
                // evaluated, so they set the order of first resolution.
                component.contextProvider.get();
                component.ioExecutorProvider.get();
                return new StartupTask2(
                        (Executor) component.executorProvider.get(),
                        component.context.startupRunnerProvider,
                        component.context.startupSchedulerProvider,
                        component.startupTasksProvider,
                        component.settingsSnapshotProvider,
                        component.healthSignalsProvider,
                        component.context.startupCallbacksProvider,
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        (FeatureConfig) component.startupFeatureConfigProvider.get(),
                        Optional.of(component.context.startupHookProvider));
            case 163:
                return AndroidUtils.snapshotOf(
                        (SettingsSnapshot) component.settingsSnapshotProvider.get());
            case 164:
                return Objects.requireNonNull((ConnectivityReceiver)
                        component.context.connectivityReceiverProvider.get());
            case 165:
                // This is the constructor-built ConnectivityReceiver. Case 164 only re-exposes
                // what the receiver provider on the context returns.
                return new ConnectivityReceiver(
                        (Context) component.contextProvider.get(),
                        component.connectivityCallbacksProvider,
                        (NetworkStateMonitor2) component.networkStateMonitor2Provider.get());
            case 166:
                // Neither the context nor the wrapped Boolean is used. HeaderDrawable takes no
                // arguments, and these statements stay only for their side effects.
                component.contextProvider.get();
                OptionalValue.of(Boolean.TRUE);
                return new HeaderDrawable();
            case 167:
                return SnackbarModule.create();
            case 168:
                // The local is unused. Unless the field is a compile-time constant, reading it
                // initializes EventConsumerConfig before EventConsumer is built.
                int consumerFlags = EventConsumerConfig.flags;
                return new EventConsumer(
                        Providers.lazy(component.eventSourceProvider),
                        3);
            case 169:
                // The startup task is built over an empty set, so it starts with no parallel
                // members.
                return new ParallelStartupTask(
                        FixedSet.empty());
            case 170:
                return new Service3(
                        component.serviceBindingProvider,
                        (Context) component.contextProvider.get(),
                        component.serviceHandlerProvider,
                        component.serviceConfigProvider,
                        component.serviceListenerProvider,
                        component.serviceStateProvider,
                        component.serviceRegistryProvider,
                        component.context.serviceTargetsProvider,
                        component.executorProvider,
                        (ExperimentFlags) component.experimentFlagsProvider.get());
            case 171:
                return new SettingsProvider(
                        component.packageManager(),
                        component.telephonyManager(),
                        (DeviceIdentity) component.deviceIdentityProvider.get());
            case 172:
                return new Service4(
                        (Executor) component.executorProvider.get(),
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        component.dispatchTaskProvider,
                        component.dispatchTargetsProvider,
                        component.taskTargetsProvider,
                        component.taskRunnerProvider);
            case 173:
                // As in case 161, the application comes from this component's module through
                // AppModule.toApplication. Everything else except the last provider is deferred
                // through Providers.lazy.
                return new Lifecycle4(
                        AppModule.toApplication(AppComponent.moduleOf(component)),
                        Providers.lazy(component.eventBusProvider),
                        Providers.lazy(component.lifecycleObserversProvider),
                        Providers.lazy(component.context.errorReporterProvider),
                        Providers.lazy(component.context.lifecycleLoggerProvider),
                        Providers.lazy(component.lifecycleHandlerProvider),
                        Providers.lazy(component.context.lifecycleMonitorProvider),
                        Providers.lazy(component.context.lifecycleStateProvider),
                        Providers.lazy(component.context.queueStateProvider),
                        Providers.lazy(component.context.bootstrapPreferencesProvider),
                        Providers.lazy(component.executorProvider),
                        Providers.lazy(component.context.lifecycleCallbacksProvider),
                        Providers.lazy(component.context.playbackBundleListenerProvider),
                        Providers.lazy(component.context.lifecycleTasksProvider),
                        component.lifecycleConfigProvider);
            case 174:
                // The unused local exists only for the static field read. That read forces
                // FeedbackDataTracker's class initialization before the instance is constructed.
                Object defaultState = FeedbackDataTracker.defaultState;
                return new FeedbackDataTracker(
                        component.context.feedbackSourceProvider,
                        (Executor) component.ioExecutorProvider.get(),
                        (StoreConfig) component.sequentialExecutorProvider.get(),
                        (EventLogger) component.eventLoggerProvider.get());
            case 175:
                // The array form keeps the order given, which is the order the listener get()
                // calls run in.
                return FixedSet.ofMany(
                        (BundleStateListener) component.context.accountBundleListenerProvider.get(),
                        (BundleStateListener) component.context.settingsBundleListenerProvider.get(),
                        (BundleStateListener) component.context.queueBundleListenerProvider.get(),
                        (BundleStateListener) component.bundleStateListenerProvider.get(),
                        (BundleStateListener) component.context.searchBundleListenerProvider.get(),
                        (BundleStateListener) component.context.playbackBundleListenerProvider.get(),
                        new BundleStateListener[]{
                                (BundleStateListener) component.context.libraryBundleListenerProvider.get(),
                                (BundleStateListener) component.context.downloadBundleListenerProvider.get(),
                                (BundleStateListener) component.context.navigationBundleListenerProvider.get(),
                                component.context.bundleStateListener(),
                                (BundleStateListener) component.context.playerBundleListenerProvider.get()});
            case 176:
                return new NoOpBundleCallbacks();
            case 177:
                return new BundleProviderAdapter(
                        component.bundleSourceProvider,
                        0);
            case 178:
                return new BundleProviderAdapter(
                        component.bundleAdapterProvider,
                        3);
            case 179:
                return new BundleProviderAdapter(
                        (RequestHelper) component.requestHelperProvider.get(),
                        1);
            case 180:
                return new EventBusHolder(
                        component.eventBusProvider);
            case 181:
                return new BundleProviderAdapter(
                        (PlaybackHelper2) component.playbackHelperProvider.get(),
                        2);
            case 182:
                return new QueueObserver(
                        (PlaybackQueue) component.playbackQueueProvider.get());
            case 183:
                return new BackgroundSyncController(
                        (BackgroundTaskScheduler) component.backgroundTaskSchedulerProvider.get(),
                        (AccountSource) component.accountSourceProvider.get(),
                        (Context) component.contextProvider.get(),
                        (Executor) component.scheduledExecutorProvider.get());
            case 184:
                return new OfflineDiagnosticsReporter(
                        (OfflineStateStore) component.context.offlineStateStoreProvider.get(),
                        (FeatureConfig) component.featureConfigProvider.get(),
                        component.playbackSettingsProvider,
                        component.networkStateMonitorProvider);
            case 185:
                return new ErrorReporter5(
                        (Executor) component.executorProvider.get(),
                        component.errorSinkProvider,
                        Providers.lazy(component.errorHandlersProvider),
                        (SettingsSnapshot) component.settingsSnapshotProvider.get(),
                        component.errorConfigProvider,
                        (Context) component.contextProvider.get());
            case 186:
                return new EventLogger4(
                        (Executor) component.executorProvider.get(),
                        (ErrorReporter5) component.context.errorReporterProvider.get());
            case 187:
                return new Health2(
                        (StartupTracker) component.startupTrackerProvider.get(),
                        component.context.sessionStore(),
                        (ListenerBroadcaster) component.listenerBroadcasterProvider.get(),
                        (EventBus2) component.eventBusProvider.get(),
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        (Navigator) component.navigatorProvider.get());
            case 188:
                return new LiveChatStartupTask(
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        component.notificationActionsProvider,
                        component.liveChatConfigProvider,
                        component.usageLoggerProvider,
                        component.context.liveChatSourceProvider,
                        component.liveChatHandlerProvider,
                        component.dispatchTargetsProvider);
            case 189:
                return new ChatMessageTracker(
                        (ClientSettingsHolder) component.clientSettingsProvider.get(),
                        component.usageLoggerProvider,
                        component.context.chatHandlers(),
                        component.errorConfigProvider,
                        (SessionComponent) component.sessionComponentProvider.get(),
                        component.chatMessageSourceProvider,
                        component.accountSourceProvider,
                        component.chatSessionProvider,
                        (FeatureConfig) component.chatFeatureConfigProvider.get(),
                        (ExperimentFlags) component.experimentFlagsProvider.get());
            case 190:
                CountryCodeAnalyticsReporter countryCodeAnalyticsReporter = new CountryCodeAnalyticsReporter(
                        (Context) component.contextProvider.get(),
                        (ConfigSource4) component.configSourceProvider.get(),
                        component.countryCodeSourceProvider,
                        component.context.countryCodeConfigProvider);
                component.context.registerReporter(countryCodeAnalyticsReporter);
                return countryCodeAnalyticsReporter;
            case 191:
                return ReporterFactory.create(component.context.reporterSourceProvider);
            case 192:
                return new EventLogger4(
                        component.eventLogSinkProvider,
                        (ExperimentFlags) component.experimentFlagsProvider.get());
            case 193:
                return ModuleProvides.provideFromContext(
                        (Context) component.contextProvider.get());
            case 194:
                return new SettingsSnapshotBuilder(
                        (UsageLogger) component.usageLoggerProvider.get(),
                        (SharedPreferences) component.sharedPreferencesProvider.get(),
                        (AccountPreferences) component.accountPreferencesProvider.get(),
                        (AccountManagerHelper) component.accountManagerHelperProvider.get(),
                        (RequestHelper) component.context.settingsRequestHelperProvider.get(),
                        (FeatureConfig) component.settingsFeatureConfigProvider.get(),
                        (Executor) component.scheduledExecutorProvider.get());
            case 195:
                // The (byte[]) cast on the last null fixes which RequestHelper constructor is
                // chosen. The four providers are handed over as InjectProvider objects, not
                // resolved, so none of their get() calls happen here.
                return new RequestHelper(
                        (InjectProvider) component.contextProvider,
                        (InjectProvider) component.scheduledExecutorProvider,
                        (InjectProvider) component.accountSourceProvider,
                        (InjectProvider) component.backgroundTaskSchedulerProvider,
                        (byte[]) null);
            case 196:
                return new EventDispatcher3(
                        component.context.eventDispatchTargetsProvider,
                        component.configSourceProvider,
                        component.scheduledExecutorProvider,
                        component.eventBusProvider,
                        (Context) component.contextProvider.get());
            case 197:
                return MediaIdUtil.fromContext(
                        (Context) component.contextProvider.get());
            case 198:
                return new ShuffleModeController(
                        Providers.lazy(component.context.shuffleSourceProvider),
                        Providers.lazy(component.shuffleStateProvider),
                        Providers.lazy(component.shuffleSettingsProvider),
                        Providers.lazy(component.shuffleListenerProvider),
                        (ExperimentFlags) component.experimentFlagsProvider.get(),
                        Providers.lazy(component.startupTasksProvider),
                        Providers.lazy(component.context.shuffleStorageProvider),
                        Providers.lazy(component.context.shuffleLoggerProvider));
            case 199:
                return new SessionTracker(
                        component.sessionTrackerSourceProvider,
                        (ExperimentFlags) component.experimentFlagsProvider.get());
            // Only ids 100 through 199 are served. Any other id fails with an AssertionError whose
            // message is the id, the first time an instance is requested.
            default:
                throw new AssertionError(factoryId);
        }
    }
}
