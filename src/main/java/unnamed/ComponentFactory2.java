package unnamed;

import android.content.Context;
import android.os.Handler;
import com.google.android.apps.youtube.music.offline.appsearch.schema.MusicOfflineAlbumAppSearchDocument;
import com.google.android.apps.youtube.music.offline.appsearch.schema.MusicOfflinePlaylistAppSearchDocument;
import com.google.android.apps.youtube.music.offline.appsearch.schema.MusicOfflineVideoAppSearchDocument;

import java.util.Optional;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// Builds dependencies on demand; the factory id picks which one is created.
public final class ComponentFactory2 implements DependencyProvider {
  /**
   * This is the graph every case draws its providers and module bindings from.
   */
  public final AppComponent component;
  /**
   * This is fixed at construction, so one instance only ever builds the single kind of object its
   * id selects, 0 through 99.
   */
  private final int factoryId;

  /**
   * Neither argument is checked here. An id outside 0 to 99 only fails later, when createInstance
   * reaches the default branch.
   */
  public ComponentFactory2(AppComponent component, int factoryId) {
    this.component = component;
    this.factoryId = factoryId;
  }

  /**
   * Builds the object for factoryId on every call. Cases that use new return a fresh instance each
   * time, and any sharing comes only from the providers they read. Java evaluates arguments left
   * to right, so providers resolved with get() are created in the order written, before the
   * constructor or module method runs. Providers passed without get() are handed over unresolved,
   * for the callee to resolve later. Many constructors below take several arguments of one type,
   * so swapping two of them still compiles and must be checked by hand.
   */
  private final Object createInstance() {
    AppComponent component = this.component;
    switch (factoryId) {
      case 0:
        return new SelectionState(component.moduleBindings.getStartupListeners());
      case 1:
        component.getStorageHelper();
        return new OptionalServiceBundle(Optional.empty(), component.moduleBindings.primaryServiceProvider,
          component.moduleBindings.secondaryServiceProvider, component.moduleBindings.tertiaryServiceProvider,
          component.moduleBindings.quaternaryServiceProvider);
      case 2:
        return new ServiceInitializer(
          (Context) component.contextProvider.get(),
          component.getStorageHelper(),
          component.getServiceMap(),
          component.moduleBindings.getServiceListeners(),
          SetFactory.empty(),
          SetFactory.empty(),
          (TaskExecutor) component.taskExecutorProvider.get(),
          ScopedProvider.wrap(component.serviceLifecycleProvider),
          component.serviceStarterProvider,
          component.getPlayerRequestFactory(),
          component.serviceStopperProvider);
      case 3:
        // Unboxing the Boolean throws NullPointerException if syncEnabledProvider yields null.
        // Case 4 unboxes the same value and fails the same way.
        return new GatedSyncFuture(component.moduleBindings.syncGateProvider,
          ((Boolean) component.syncEnabledProvider.get()).booleanValue());
      case 4:
        return AppModule.provideSyncManager(
          ((Boolean) component.syncEnabledProvider.get()).booleanValue(),
          component.syncScheduleProvider,
          component.syncWorkerProvider,
          component.getStorageHelper(),
          component.moduleBindings.getSyncSettings(),
          AppComponent.getSyncDefaults());
      case 5:
        return new DisplayPreferencesHolder((DisplayPreferences) component.moduleBindings.displayPreferencesProvider.get());
      case 6:
        return CommandModule.provideCommandHandler(
          OptionalValue.of((CommandService) component.commandServiceProvider.get()),
          (Context) component.contextProvider.get(),
          component.getCommandContext(),
          (TaskRunner) component.taskExecutorProvider.get(),
          (CommandQueueResultHandle) component.commandResultHandleProvider.get(),
          (CommandLogger) component.commandLoggerProvider.get(),
          (DownloadQueue) component.moduleBindings.downloadQueueProvider.get());
      case 7:
        return ExtensionReader.fromSet(component.moduleBindings.getExtensions());
      case 8:
        return new BackgroundTaskController(
          component.moduleBindings.applicationProvider,
          component.moduleBindings.backgroundTaskProvider,
          (FeatureFlagAccessor) component.featureFlagAccessorProvider.get(),
          (Clock5) component.systemClockProvider.get());
      case 9:
        return new SharedHelper((Map) component.moduleBindings.sharedHelperMapProvider.get(), null);
      case 10:
        return component.moduleBindings.getAccountState();
      case 11:
        return new NotificationActionHandler(
          component.moduleBindings.getNotificationActionRegistry(),
          component.moduleBindings.getNotificationActionSource(),
          0);
      case 12: {
        TopicSubscriptionListener listener =
          (TopicSubscriptionListener) component.moduleBindings.topicSubscriptionListenerProvider.get();
        // The listener goes through ModuleProviders.validate before it is returned. The object
        // that was validated is the same one handed to the caller.
        ModuleProviders.validate(listener);
        return listener;
      }
      case 13: {
        ScheduledExecutorService service = (ScheduledExecutorService) component.scheduledExecutorProvider.get();
        Executor executor = (Executor) component.executorProvider.get();
        RegistrationHandler registrationHandler = (RegistrationHandler) component.registrationHandlerProvider.get();
        StreamingConfig streamingConfig = component.moduleBindings.getStreamingConfig();
        CachedEntityStore entityStore = (CachedEntityStore) component.cachedEntityStoreProvider.get();
        component.timeSourceProvider.get();
        component.systemClockProvider.get();
        return StreamingUtils.createBackgroundController(
          service,
          executor,
          registrationHandler,
          streamingConfig,
          component.accountChangeProvider,
          entityStore);
      }
      case 14:
        return new CacheStore(
          component.moduleBindings.applicationProvider,
          component.sharedTaskSchedulerProvider,
          component.timeSourceProvider,
          component.eventBusProvider,
          component.backgroundExecutorProvider,
          component.cachedEntityStoreProvider,
          component.cacheCleanerProvider,
          component.accountChangeProvider);
      case 15:
        // The primary result handle comes before the secondary one here, while case 60 passes them
        // the other way round. Both have the same type, so nothing at compile time checks which is
        // which.
        return new AccountRestorer(
          (Context) component.contextProvider.get(),
          (NotificationHandler2) component.moduleBindings.notificationHandlerProvider.get(),
          (ClockworkEventLogger) component.clockworkEventLoggerProvider.get(),
          (OfflineStore) component.offlineStoreProvider.get(),
          (OfflineSettings) component.moduleBindings.offlineSettingsProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          (AppInfo3) component.appInfoProvider.get(),
          component.playerPreferencesProvider,
          (SharedStateHolder) component.offlineStateHolderProvider.get(),
          (CommandQueueResultHandle) component.primaryResultHandleProvider.get(),
          (CommandQueueResultHandle) component.secondaryResultHandleProvider.get(),
          (OfflineConfig) component.moduleBindings.offlineConfigProvider.get());
      case 16:
        return new OfflineSyncManager(
          (Context) component.contextProvider.get(),
          component.getOfflineModeHolder(),
          OptionalValue.of(component.moduleBindings.getOfflineModeSource()),
          (OfflineKeyStore) component.moduleBindings.offlineKeyStoreProvider.get(),
          (PlaylistResolver) component.playlistResolverProvider.get(),
          (ClockworkEventLogger) component.clockworkEventLoggerProvider.get(),
          (OfflineStore) component.offlineStoreProvider.get(),
          (PlaylistWriter) component.playlistWriterProvider.get(),
          (PolicyCache) component.policyCacheProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          (AppInfo3) component.appInfoProvider.get(),
          component.getOfflineHandlers(),
          (Clock5) component.systemClockProvider.get(),
          component.getEntityGenerator(),
          (SharedStateHolder) component.offlineStateHolderProvider.get(),
          ScopedProvider.wrap(component.moduleBindings.offlineSettingsProvider),
          component.playerPreferencesProvider,
          ScopedProvider.wrap(component.moduleBindings.offlineConfigProvider),
          ScopedProvider.wrap(component.moduleBindings.offlineAnalyticsProvider),
          ScopedProvider.wrap(component.transferObserverProvider),
          (PendingChangeTracker) component.moduleBindings.pendingChangeTrackerProvider.get(),
          ScopedProvider.wrap(component.moduleBindings.offlineOperationQueueProvider));
      case 17:
        return OfflineModule.provideThreadSync(
          (ThreadStore) component.moduleBindings.threadStoreProvider.get(),
          component.getThreadStoreConfig());
      case 18:
        return new OfflineModeHolder(OptionalValue.of(component.moduleBindings.getOfflineModeSource()));
      case 19:
        return new OfflineVideoSyncer(
          (OfflineVideoManager) component.moduleBindings.offlineVideoManagerProvider.get(),
          (OfflineTransferHandler) component.moduleBindings.transferHandlerProvider.get(),
          component.moduleBindings.getTransferConfig(),
          (CommandQueueResultHandle) component.secondaryResultHandleProvider.get(),
          (AppInfo3) component.appInfoProvider.get(),
          (PlayerPreferences) component.playerPreferencesProvider.get(),
          (Context) component.contextProvider.get());
      case 20:
        return new OfflineVideoManager(
          (Context) component.contextProvider.get(),
          (AppInfo3) component.appInfoProvider.get(),
          (OfflineVideoRepository) component.moduleBindings.offlineVideoRepositoryProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          component.playerPreferencesProvider,
          (PendingJobStore) component.pendingJobStoreProvider.get(),
          (Clock5) component.systemClockProvider.get());
      case 21:
        return new OfflineRefresher(
          (NotificationHandler2) component.moduleBindings.notificationHandlerProvider.get(),
          ScopedProvider.wrap(SetFactory.empty()),
          ScopedProvider.wrap(component.refreshListenerProvider),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          (Context) component.contextProvider.get(),
          (AppInfo3) component.appInfoProvider.get(),
          component.playerPreferencesProvider,
          (SharedStateHolder) component.refresherStateHolderProvider.get(),
          component.clockworkEventLoggerProvider,
          (Clock5) component.systemClockProvider.get(),
          ScopedProvider.wrap(component.moduleBindings.offlineOperationQueueProvider),
          (Flow) component.moduleBindings.flowProvider.get());
      case 22:
        return new OfflineTaskRunner(
          (Context) component.contextProvider.get(),
          (TaskScheduler) component.taskSchedulerProvider.get(),
          ScopedProvider.wrap(component.transferObserverProvider),
          (TransferScheduler) component.transferSchedulerProvider.get(),
          (AppInfo3) component.appInfoProvider.get(),
          (PlayerPreferences) component.playerPreferencesProvider.get(),
          (Clock5) component.systemClockProvider.get(),
          ScopedProvider.wrap(component.moduleBindings.fetchLatestThreadsTaskProvider),
          ScopedProvider.wrap(component.moduleBindings.fetchUpdatedThreadsTaskProvider),
          ScopedProvider.wrap(component.moduleBindings.syncTaskProvider),
          ScopedProvider.wrap(component.moduleBindings.cleanupTaskProvider),
          ScopedProvider.wrap(component.moduleBindings.threadStateUpdateTaskProvider),
          ScopedProvider.wrap(component.moduleBindings.refreshTaskProvider),
          ScopedProvider.wrap(component.moduleBindings.fetchLatestThreadsJobProvider),
          ScopedProvider.wrap(component.moduleBindings.fetchUpdatedThreadsJobProvider),
          ScopedProvider.wrap(component.moduleBindings.syncJobProvider),
          ScopedProvider.wrap(component.moduleBindings.cleanupJobProvider),
          ScopedProvider.wrap(component.moduleBindings.threadStateUpdateJobProvider),
          ScopedProvider.wrap(component.moduleBindings.refreshJobProvider),
          (CommandQueueResultHandle) component.primaryResultHandleProvider.get(),
          (CommandQueueResultHandle) component.secondaryResultHandleProvider.get());
      case 23: {
        FetchLatestThreadsTask fetchLatestThreadsTask =
          new FetchLatestThreadsTask((TaskStore) component.moduleBindings.taskStoreProvider.get());
        // Registration happens before the return, so the object registered with moduleBindings is
        // the very instance the caller receives. Every call creates and registers another one.
        // Cases 43 to 47 follow the same pattern.
        component.moduleBindings.registerFetchLatestThreadsTask(fetchLatestThreadsTask);
        return fetchLatestThreadsTask;
      }
      case 24:
        // This constructor receives three Callback4, two AdFeatureFlags and two AndroidUtils
        // values from different providers. Only their position tells them apart, so the order must
        // match the constructor's parameters exactly.
        return new OfflineEntityCoordinator(
          (OfflineStateStore) component.offlineStateStoreProvider.get(),
          (Cancellable) component.cancellableProvider.get(),
          (Callback4) component.callbackProvider.get(),
          (AndroidUtils) component.utilsProvider.get(),
          (Callback4) component.moduleBindings.primaryCallbackProvider.get(),
          (AdFeatureFlags) component.moduleBindings.adFeatureFlagsProvider.get(),
          (Callback4) component.moduleBindings.secondaryCallbackProvider.get(),
          (StorageHelper) component.moduleBindings.storageHelperProvider.get(),
          (OfflineEntityUpdater) component.moduleBindings.offlineEntityUpdaterProvider.get(),
          (AndroidUtils) component.moduleBindings.androidUtilsProvider.get(),
          (AdFeatureFlags) component.moduleBindings.secondaryAdFeatureFlagsProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          component.moduleBindings.offlineEventSinkProvider);
      case 25:
        // This is the same class as case 27 but a different constructor. The overload is chosen by
        // the OfflineQueue in the second slot, where case 27 passes a PlaylistDownloader.
        return new Callback4(
          (AppInfo3) component.appInfoProvider.get(),
          (OfflineQueue) component.offlineQueueProvider.get(),
          (BackgroundTaskScheduler) component.offlineTaskSchedulerProvider.get());
      case 26:
        // The trailing null selects a different AdFeatureFlags constructor from the two-argument
        // one used in case 31.
        return new AdFeatureFlags(
          (AppInfo3) component.appInfoProvider.get(),
          (BackgroundTaskScheduler) component.offlineTaskSchedulerProvider.get(),
          null);
      case 27:
        return new Callback4(
          (AppInfo3) component.appInfoProvider.get(),
          (PlaylistDownloader) component.playlistDownloaderProvider.get(),
          (BackgroundTaskScheduler) component.offlineTaskSchedulerProvider.get());
      case 28:
        return new StorageHelper(
          (AppInfo3) component.appInfoProvider.get(),
          (BackgroundTaskScheduler) component.offlineTaskSchedulerProvider.get());
      case 29:
        return new OfflineEntityUpdater(
          (AppInfo3) component.appInfoProvider.get(),
          (PlaylistDownloader) component.playlistDownloaderProvider.get(),
          (OfflineQueue) component.offlineQueueProvider.get(),
          (BackgroundTaskScheduler) component.offlineTaskSchedulerProvider.get(),
          (PlaybackPolicy) component.playbackPolicyProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          (OptionalValue) component.moduleBindings.offlineEntityUpdaterOptionProvider.get(),
          (Context) component.contextProvider.get(),
          (PlayerPreferences) component.playerPreferencesProvider.get(),
          (FlagRegistry) component.flagRegistryProvider.get(),
          (CommandQueueResultHandle) component.primaryResultHandleProvider.get());
      case 30:
        return new AndroidUtils(
          (AppInfo3) component.appInfoProvider.get(),
          (BackgroundTaskScheduler) component.offlineTaskSchedulerProvider.get());
      case 31:
        return new AdFeatureFlags(
          (AppInfo3) component.appInfoProvider.get(),
          (BackgroundTaskScheduler) component.offlineTaskSchedulerProvider.get());
      case 32:
        return new OfflineAccountSync(
          (OfflineSettings) component.moduleBindings.offlineSettingsProvider.get(),
          (OfflineStore) component.offlineStoreProvider.get(),
          (SharedStateHolder) component.moduleBindings.sharedStateHolderProvider.get(),
          (OfflineVideoRepository) component.moduleBindings.offlineVideoRepositoryProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          (Set) SetFactory.empty().get(),
          (Clock5) component.systemClockProvider.get(),
          component.moduleBindings.offlineEventSinkProvider,
          (PendingItemRegistry) component.moduleBindings.pendingItemRegistryProvider.get());
      case 33:
        // The casts to Object and the typed char[] null fix which SharedStateHolder constructor
        // the compiler picks. Without them a different overload could bind, or the call could
        // become ambiguous.
        return new SharedStateHolder(
          (Object) (OfflineUsageTracker) component.offlineUsageTrackerProvider.get(),
          (Object) (Clock5) component.systemClockProvider.get(),
          (char[]) null);
      case 34:
        return ServiceModule2.provideChimeService(
          (CloseConfirmationHost) component.moduleBindings.closeConfirmationHostProvider.get());
      case 35:
        // The host receives this factory itself rather than a built object, so it can call back
        // into it later. Case 34 obtains its host through closeConfirmationHostProvider instead.
        return new CloseConfirmationHost(this);
      case 36:
        return OfflineModule.provideOfflineSync(
          ScopedProvider.wrap(component.moduleBindings.offlineSyncProvider),
          (Clock5) component.systemClockProvider.get(),
          component.getOfflineSyncOptions());
      case 37: {
        Context context = (Context) component.contextProvider.get();
        CommandQueueResultHandle resultHandle = (CommandQueueResultHandle) component.primaryResultHandleProvider.get();
        OfflineDownloadPolicy downloadPolicy = component.getDownloadPolicy();
        // The download policy is fetched first, then initDownloadPolicy runs, and the policy
        // fetched before that call is the one passed on. Case 67 repeats these steps with the
        // secondary result handle instead of the primary one.
        component.initDownloadPolicy();
        return OfflineModule.provideDownloadNotifier(context, resultHandle, downloadPolicy);
      }
      case 38:
        return new OfflinePlaylistPruner(
          (OfflineSettings) component.moduleBindings.offlineSettingsProvider.get(),
          (OfflineStore) component.offlineStoreProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          (Clock5) component.systemClockProvider.get());
      case 39:
        return new OfflineAlertNotifier(
          (NotificationHandler2) component.moduleBindings.notificationHandlerProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get());
      case 40:
        return new PlaylistUpdateProcessor(
          (OfflineStore) component.offlineStoreProvider.get(),
          (PendingJobStore) component.pendingJobStoreProvider.get(),
          (Clock5) component.systemClockProvider.get(),
          (PlaylistAggregator) component.moduleBindings.playlistAggregatorProvider.get(),
          (FlagRegistry) component.flagRegistryProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get());
      case 41:
        return new OfflineKeepAlive(
          (OfflineOperationQueue) component.moduleBindings.offlineOperationQueueProvider.get(),
          (TaskStore) component.moduleBindings.taskStoreProvider.get(),
          (Clock5) component.systemClockProvider.get(),
          (CommandQueueResultHandle) component.tertiaryResultHandleProvider.get(),
          (CommandQueueResultHandle) component.secondaryResultHandleProvider.get());
      case 42:
        return new PlaylistUpdateMonitor(
          (OfflineStore) component.offlineStoreProvider.get());
      case 43: {
        FetchUpdatedThreadsTask fetchUpdatedThreadsTask = new FetchUpdatedThreadsTask(
          (TaskStore) component.moduleBindings.taskStoreProvider.get(),
          (SharedStateHolder) component.moduleBindings.sharedStateHolderProvider.get());
        component.moduleBindings.registerFetchUpdatedThreadsTask(fetchUpdatedThreadsTask);
        return fetchUpdatedThreadsTask;
      }
      case 44: {
        SyncTask syncTask = new SyncTask((TaskStore) component.moduleBindings.taskStoreProvider.get());
        component.moduleBindings.registerSyncTask(syncTask);
        return syncTask;
      }
      case 45: {
        CleanupTask cleanupTask = new CleanupTask((TaskStore) component.moduleBindings.taskStoreProvider.get());
        component.moduleBindings.registerCleanupTask(cleanupTask);
        return cleanupTask;
      }
      case 46: {
        ThreadStateUpdateTask threadStateUpdateTask = new ThreadStateUpdateTask(
          (TaskStore) component.moduleBindings.taskStoreProvider.get(),
          (TransferScheduler) component.transferSchedulerProvider.get());
        component.moduleBindings.registerThreadStateUpdateTask(threadStateUpdateTask);
        return threadStateUpdateTask;
      }
      case 47: {
        RefreshTask refreshTask = new RefreshTask(
          (TaskStore) component.moduleBindings.taskStoreProvider.get(),
          (TransferScheduler) component.transferSchedulerProvider.get());
        component.moduleBindings.registerRefreshTask(refreshTask);
        return refreshTask;
      }
      case 48:
        return ServiceModule2.scheduleFetchLatestThreads(
          component.moduleBindings.getJobScheduler(),
          (FetchLatestThreadsTask) component.moduleBindings.fetchLatestThreadsTaskProvider.get());
      case 49:
        return new OfflineNotifier(
          (Context) component.contextProvider.get());
      case 50:
        return ServiceModule2.scheduleFetchUpdatedThreads(
          component.moduleBindings.getJobScheduler(),
          (FetchUpdatedThreadsTask) component.moduleBindings.fetchUpdatedThreadsTaskProvider.get());
      case 51:
        return OfflineModule.scheduleSyncTask(
          component.moduleBindings.getJobScheduler(),
          (SyncTask) component.moduleBindings.syncTaskProvider.get());
      case 52:
        return OfflineModule.scheduleCleanupTask(
          component.moduleBindings.getJobScheduler(),
          (CleanupTask) component.moduleBindings.cleanupTaskProvider.get());
      case 53:
        return ServiceModule2.scheduleThreadStateUpdate(
          component.moduleBindings.getJobScheduler(),
          (ThreadStateUpdateTask) component.moduleBindings.threadStateUpdateTaskProvider.get());
      case 54:
        return OfflineModule.scheduleRefreshTask(
          component.moduleBindings.getJobScheduler(),
          (RefreshTask) component.moduleBindings.refreshTaskProvider.get());
      case 55:
        return new Flow(false);
      case 56: {
        TransferScheduler transferScheduler = (TransferScheduler) component.transferSchedulerProvider.get();
        TaskScheduler taskScheduler = (TaskScheduler) component.taskSchedulerProvider.get();
        TransferInfoSource transferInfoSource = component.moduleBindings.getTransferInfoSource();
        // The getters and the prepare or init calls on moduleBindings alternate in this order.
        // transferInfoSource is read before prepareTransfers, and pendingJobTracker is read before
        // initTransferHandler.
        component.moduleBindings.prepareTransfers();
        PendingJobTracker pendingJobTracker = component.moduleBindings.getPendingJobTracker();
        component.moduleBindings.initTransferHandler();
        return new OfflineTransferHandler(
          transferScheduler,
          taskScheduler,
          ScopedProvider.wrap(component.transferObserverProvider),
          transferInfoSource,
          pendingJobTracker);
      }
      case 57:
        return new OfflineCleanupCoordinator(
          (TransferScheduler) component.transferSchedulerProvider.get(),
          (OfflineStore) component.offlineStoreProvider.get(),
          (OfflineVideoManager) component.moduleBindings.offlineVideoManagerProvider.get(),
          (Clock5) component.systemClockProvider.get());
      case 58:
        // Keys 1, 2 and 3 pair with the primary, secondary and tertiary adapters, in that order.
        return IndexedMap.of(1, (PlaybackAdapter) component.moduleBindings.playbackAdapterProvider.get(),
          2, component.moduleBindings.getSecondaryAdapter(),
          3, component.moduleBindings.getTertiaryAdapter());
      case 59:
        return new PlaylistBackfillJob(
          (Context) component.contextProvider.get(),
          (AppInfo3) component.appInfoProvider.get(),
          (OfflineKeyStore) component.moduleBindings.offlineKeyStoreProvider.get(),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          component.playerPreferencesProvider);
      case 60:
        return new PlaylistBackfillScheduler(
          ScopedProvider.wrap(component.moduleBindings.backfillSourceProvider),
          ScopedProvider.wrap(component.moduleBindings.backfillTargetProvider),
          (NotificationHandler2) component.moduleBindings.notificationHandlerProvider.get(),
          (SharedStateHolder) component.offlineStateHolderProvider.get(),
          (ClockworkEventLogger) component.clockworkEventLoggerProvider.get(),
          (OfflineStore) component.offlineStoreProvider.get(),
          (CommandQueueResultHandle) component.secondaryResultHandleProvider.get(),
          (CommandQueueResultHandle) component.primaryResultHandleProvider.get());
      case 61:
        // Unlike case 18, no offline mode source is supplied here. Cases 61 and 62 build the same
        // holder with Empty.instance().
        return new OfflineModeHolder(Empty.instance());
      case 62:
        return new OfflineModeHolder(Empty.instance());
      case 63: {
        TaskScheduler taskScheduler = (TaskScheduler) component.taskSchedulerProvider.get();
        OfflineVideoSource videoSource = (OfflineVideoSource) component.moduleBindings.offlineVideoSourceProvider.get();
        OfflineTransferTracker transferTracker =
          (OfflineTransferTracker) component.moduleBindings.offlineTransferTrackerProvider.get();
        // startCallbackDispatch runs after the three dependencies above are obtained and before
        // the service is constructed.
        component.moduleBindings.startCallbackDispatch();
        return new OfflineTransferService(
          taskScheduler,
          ScopedProvider.wrap(component.transferObserverProvider),
          videoSource,
          transferTracker,
          ScopedProvider.wrap(component.moduleBindings.transferCallbackProvider),
          component.clockworkEventLoggerProvider,
          component.offlineStoreProvider,
          component.offlineStateHolderProvider);
      }
      case 64:
        return new OfflineVideoExpirer(
          component.taskSchedulerProvider,
          ScopedProvider.wrap(component.transferObserverProvider));
      case 65:
        // Three SharedStateHolder values from different providers are told apart only by position,
        // so their order must follow the constructor.
        return new OfflineVideoWatcher(
          (OfflineStore) component.offlineStoreProvider.get(),
          (SharedStateHolder) component.moduleBindings.sharedStateHolderProvider.get(),
          (SharedStateHolder) component.refresherStateHolderProvider.get(),
          (SharedStateHolder) component.moduleBindings.videoStateHolderProvider.get(),
          (PlaybackPreferences) component.moduleBindings.playbackPreferencesProvider.get(),
          ScopedProvider.wrap(component.videoWatcherListenerProvider),
          (OfflineLogger) component.offlineLoggerProvider.get(),
          (Set) SetFactory.empty().get(),
          (CommandQueueResultHandle) component.primaryResultHandleProvider.get());
      case 66:
        return OfflineModule.provideVideoWatcherState(
          (SharedStateHolder) component.moduleBindings.watcherStateHolderProvider.get(),
          component.moduleBindings.getVideoWatcherConfig());
      case 67: {
        Context context = (Context) component.contextProvider.get();
        CommandQueueResultHandle resultHandle = (CommandQueueResultHandle) component.secondaryResultHandleProvider.get();
        OfflineDownloadPolicy downloadPolicy = component.getDownloadPolicy();
        component.initDownloadPolicy();
        return OfflineModule.provideDownloadMonitor(context, resultHandle, downloadPolicy);
      }
      case 68:
        return ServiceModule2.schedulePeriodicJob(
          component.moduleBindings.getJobScheduler(),
          (OfflineVideoWatcher) component.moduleBindings.offlineVideoWatcherProvider.get());
      case 69:
        return new OfflineTransferTracker(
          (OfflineConfig) component.moduleBindings.offlineConfigProvider.get(),
          (CommandQueueResultHandle) component.primaryResultHandleProvider.get());
      case 70:
        return component.moduleBindings.provideOfflineComponent();
      case 71:
        return OptionalValue.of(component.moduleBindings.getAppSearchConfig());
      case 72:
        return new PendingChangeTracker();
      case 73:
        return ModuleProviders.createNotificationStorage(
          (Context) component.contextProvider.get(),
          (DataStoreRegistry) component.dataStoreRegistryProvider.get());
      case 74:
        return new NotificationChannelManager(
          component.moduleBindings.getNotificationChannelConfig());
      case 75:
        return new GlUtil(0);
      case 76:
        return new ConfigFetchTaskRunner(
          component.moduleBindings.configFetchTaskProvider);
      case 77:
        return ConfigModule.provideConfigFetcher(
          (InnertubeRequestConfig) component.innertubeRequestConfigProvider.get(),
          component.moduleBindings.requestConfigProvider);
      case 78:
        return new ConfigFetchScheduler(
          component.moduleBindings.suggestConfigProvider,
          (BackgroundTaskScheduler) component.sharedTaskSchedulerProvider.get(),
          (ConfigSource4) component.configSourceProvider.get());
      case 79:
        // The typed char[] and byte[] nulls decide which SuggestConfig constructor overload is
        // called.
        return new SuggestConfig(
          component.moduleBindings.getSuggestService(),
          (DownloadCoordinator) component.downloadCoordinatorProvider.get(),
          (ResultSource3) component.identitySourceProvider.get(),
          (RequestQueue) component.requestQueueProvider.get(),
          (char[]) null,
          (byte[]) null);
      case 80:
        return new SimpleConfigRefresher(
          (SuggestConfig) component.moduleBindings.suggestConfigProvider.get());
      case 81:
        return new DispatchTask10(
          (IdentityStore) component.identitySourceProvider.get(),
          (AccountHelper) component.accountHelperProvider.get(),
          ScopedProvider.wrap(component.moduleBindings.dispatchTaskProvider),
          1);
      case 82:
        // identitySourceProvider is read twice, once for each interface the builder needs. Whether
        // both reads give the same object depends on that provider.
        return new AdLayoutBuilder(
          (IdentityStore) component.identitySourceProvider.get(),
          (IdentityStateListener) component.identitySourceProvider.get(),
          (AuthTokenFetcher) component.authTokenFetcherProvider.get(),
          (AccountSettingsStore) component.accountSettingsStoreProvider.get(),
          (AccountHelper) component.secondaryAccountHelperProvider.get(),
          (AccountCache) component.accountCacheProvider.get(),
          component.moduleBindings.adLayoutProvider,
          (EventBus) component.eventBusProvider.get(),
          ScopedProvider.wrap(component.accountChangeProvider));
      case 83:
        // Ten listeners are passed in total: six as direct arguments and the last four through the
        // trailing array.
        return ImmutableItems.ofElements(
          (ResultListener7) component.moduleBindings.primaryResultListenerProvider.get(),
          (ResultListener7) component.searchResultListenerProvider.get(),
          (ResultListener7) component.browseResultListenerProvider.get(),
          (ResultListener7) component.moduleBindings.appSearchIndexManagerProvider.get(),
          (ResultListener7) component.accountComponentProvider.get(),
          (ResultListener7) component.accountCacheProvider.get(),
          new ResultListener7[] {
            (ResultListener7) component.libraryResultListenerProvider.get(),
            (ResultListener7) component.downloadResultListenerProvider.get(),
            (ResultListener7) component.uploadResultListenerProvider.get(),
            (ResultListener7) component.syncResultListenerProvider.get()});
      case 84:
        return new SessionEventListener(
          (ResultSource3) component.identitySourceProvider.get(),
          (PlaybackService) component.playbackServiceProvider.get(),
          (Handler) component.handlerProvider.get());
      case 85: {
        Context context = (Context) component.contextProvider.get();
        AppSearchSession appSearchSession = (AppSearchSession) component.moduleBindings.appSearchSessionProvider.get();
        Clock3 clock = (Clock3) component.moduleBindings.appSearchClockProvider.get();
        component.moduleBindings.offlineNotifierProvider.get();
        AppSearchIndexer indexer = (AppSearchIndexer) component.moduleBindings.appSearchIndexerProvider.get();
        return new AppSearchIndexManager(
          context,
          ImmutableItems.of(MusicOfflineVideoAppSearchDocument.class, MusicOfflinePlaylistAppSearchDocument.class, MusicOfflineAlbumAppSearchDocument.class),
          appSearchSession,
          ScopedProvider.wrap(component.moduleBindings.appSearchSchemaProvider),
          clock,
          indexer,
          (ResultSource3) component.identitySourceProvider.get(),
          (EventBus) component.eventBusProvider.get(),
          (Executor) component.backgroundExecutorProvider.get());
      }
      case 86:
        return new OfflineStoreTaskScheduler(
          component.sharedTaskSchedulerProvider,
          (OfflineNotifier) component.moduleBindings.offlineNotifierProvider.get(),
          (Clock3) component.moduleBindings.appSearchClockProvider.get());
      case 87:
        return new OfflineNotifier(
          (ResultSource3) component.identitySourceProvider.get());
      case 88:
        return new Clock3(
          (ConfigSource4) component.configSourceProvider.get(),
          (CachedEntityStore) component.cachedEntityStoreProvider.get(),
          (FeatureFlagAccessor) component.secondaryFeatureFlagAccessorProvider.get());
      case 89:
        // Optional.of throws NullPointerException when the gateway provider yields null. This
        // differs from the Optional.empty() that case 1 passes in its first slot.
        return ModuleProviders.provideAppSearchGateway(
          Optional.of((AppSearchGateway) component.moduleBindings.appSearchGatewayProvider.get()),
          (AppSearchSyncer) component.moduleBindings.appSearchSyncerProvider.get());
      case 90:
        // The two OfflineNotifier arguments come from different providers and share a type, so
        // their positions must not be swapped. Case 98 has the same pairing.
        return new LibrarySyncController(
          (EntityProvider) component.entitySourceProvider.get(),
          (AppSearchIndexManager) component.moduleBindings.appSearchIndexManagerProvider.get(),
          (OfflineNotifier) component.moduleBindings.secondaryOfflineNotifierProvider.get(),
          (Executor) component.lightweightExecutorProvider.get(),
          (BackgroundScheduler) component.backgroundSchedulerProvider.get(),
          (Clock3) component.moduleBindings.appSearchClockProvider.get(),
          (OfflineNotifier) component.moduleBindings.offlineNotifierProvider.get(),
          (AppSearchIndexer) component.moduleBindings.appSearchIndexerProvider.get());
      case 91:
        return new OfflineNotifier(
          component.moduleBindings.getOfflineNotifierMap(),
          null);
      case 92:
        return new CollectionFutureAggregator(
          (OfflineNotifier) component.moduleBindings.offlineNotifierProvider.get());
      case 93:
        // Cases 93 and 94 differ only in the trailing 0 or 1.
        return new ItemFutureMapper(
          (OfflineNotifier) component.moduleBindings.offlineNotifierProvider.get(),
          (EntityProvider) component.entitySourceProvider.get(),
          (Executor) component.backgroundExecutorProvider.get(),
          0);
      case 94:
        return new ItemFutureMapper(
          (OfflineNotifier) component.moduleBindings.offlineNotifierProvider.get(),
          (EntityProvider) component.entitySourceProvider.get(),
          (Executor) component.backgroundExecutorProvider.get(),
          1);
      case 95:
        return ModuleProviders.selectIndexer(
          (Clock3) component.moduleBindings.appSearchClockProvider.get(),
          ScopedProvider.wrap(component.moduleBindings.primaryIndexerSourceProvider),
          ScopedProvider.wrap(component.moduleBindings.secondaryIndexerSourceProvider));
      case 96:
        return new AppSearchPlaylistSource(
          (AbstractEventLogger) component.eventLoggerProvider.get());
      case 97:
        return new AppSearchSongSource(
          (AbstractEventLogger) component.eventLoggerProvider.get());
      case 98:
        return new AppSearchSyncer(
          (AppSearchIndexManager) component.moduleBindings.appSearchIndexManagerProvider.get(),
          (OfflineNotifier) component.moduleBindings.secondaryOfflineNotifierProvider.get(),
          (Executor) component.lightweightExecutorProvider.get(),
          (BackgroundScheduler) component.backgroundSchedulerProvider.get(),
          (Clock3) component.moduleBindings.appSearchClockProvider.get(),
          (OfflineNotifier) component.moduleBindings.offlineNotifierProvider.get(),
          (AppSearchIndexer) component.moduleBindings.appSearchIndexerProvider.get(),
          ScopedProvider.wrap(component.eventBusProvider),
          (AccountComponent) component.accountComponentProvider.get());
      case 99:
        return new RegistrationRestorer(
          (ResultSource3) component.identitySourceProvider.get(),
          (IdentityDatabase) component.identityDatabaseProvider.get(),
          component.moduleBindings.createAccountClientShared());
      default:
        // The id becomes the error's message, so an unexpected value shows up in the stack trace.
        throw new AssertionError(factoryId);
    }
  }
}
