package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

/**
 * Keeps one provider per controller dependency and resolves all of them on every createController
 * call. Each call builds a new controller from the values the providers return at that moment.
 */
public final class MusicAutoOfflineControllerFactory {
    private final Provider3 contextProvider;
    private final Provider3 clockProvider;
    private final Provider3 batteryLevelProvider;
    private final Provider3 requestFactoryProvider;
    private final Provider3 autoOfflineListenerProvider;
    private final Provider3 downloadCoordinatorProvider;
    private final Provider3 preferencesProvider;
    private final Provider3 resultSourceProvider;
    private final Provider3 foregroundTrackerProvider;
    private final Provider3 settingsProvider;
    private final Provider3 executorProvider;
    private final Provider3 autoOfflinePreferencesProvider;
    private final Provider3 offlineSettingsProvider;
    private final Provider3 networkMonitorProvider;
    private final Provider3 mediaStoreProvider;
    private final Provider3 apiHelpersProvider;
    private final Provider3 trackDownloadControllerProvider;
    private final Provider3 playlistDownloadControllerProvider;
    private final Provider3 valueHolderProvider;
    private final Provider3 queueHolderProvider;
    private final Provider3 entityProviderProvider;
    private final Provider3 taskSchedulerProvider;
    private final Provider3 playlistLoaderProvider;
    private final Provider3 downloadsLibraryProvider;
    private final Provider3 eventBusProvider;
    private final Provider3 maxAttemptsProvider;
    private final Provider3 syncTimesLoggerProvider;
    private final Provider3 flagAccessorProvider;

    public MusicAutoOfflineControllerFactory(Provider3 context, Provider3 clock, Provider3 batteryLevel, Provider3 requestFactory, Provider3 autoOfflineListener, Provider3 downloadCoordinator, Provider3 preferences, Provider3 resultSource, Provider3 foregroundTracker, Provider3 settings, Provider3 executor, Provider3 autoOfflinePreferences, Provider3 offlineSettings, Provider3 networkMonitor, Provider3 mediaStore, Provider3 apiHelpers, Provider3 trackDownloadController, Provider3 playlistDownloadController, Provider3 valueHolder, Provider3 queueHolder, Provider3 entityProvider, Provider3 taskScheduler, Provider3 playlistLoader, Provider3 downloadsLibrary, Provider3 eventBus, Provider3 maxAttempts, Provider3 syncTimesLogger, Provider3 flagAccessor) {
        // Providers are null-checked through getClass() at construction. settings,
        // autoOfflinePreferences, mediaStore and taskScheduler are stored without that check, so a
        // null one shows up only when createController calls iI() on it.
        context.getClass();
        this.contextProvider = context;
        clock.getClass();
        this.clockProvider = clock;
        batteryLevel.getClass();
        this.batteryLevelProvider = batteryLevel;
        requestFactory.getClass();
        this.requestFactoryProvider = requestFactory;
        autoOfflineListener.getClass();
        this.autoOfflineListenerProvider = autoOfflineListener;
        downloadCoordinator.getClass();
        this.downloadCoordinatorProvider = downloadCoordinator;
        preferences.getClass();
        this.preferencesProvider = preferences;
        resultSource.getClass();
        this.resultSourceProvider = resultSource;
        foregroundTracker.getClass();
        this.foregroundTrackerProvider = foregroundTracker;
        this.settingsProvider = settings;
        executor.getClass();
        this.executorProvider = executor;
        this.autoOfflinePreferencesProvider = autoOfflinePreferences;
        offlineSettings.getClass();
        this.offlineSettingsProvider = offlineSettings;
        networkMonitor.getClass();
        this.networkMonitorProvider = networkMonitor;
        this.mediaStoreProvider = mediaStore;
        apiHelpers.getClass();
        this.apiHelpersProvider = apiHelpers;
        trackDownloadController.getClass();
        this.trackDownloadControllerProvider = trackDownloadController;
        playlistDownloadController.getClass();
        this.playlistDownloadControllerProvider = playlistDownloadController;
        valueHolder.getClass();
        this.valueHolderProvider = valueHolder;
        queueHolder.getClass();
        this.queueHolderProvider = queueHolder;
        entityProvider.getClass();
        this.entityProviderProvider = entityProvider;
        this.taskSchedulerProvider = taskScheduler;
        playlistLoader.getClass();
        this.playlistLoaderProvider = playlistLoader;
        downloadsLibrary.getClass();
        this.downloadsLibraryProvider = downloadsLibrary;
        eventBus.getClass();
        this.eventBusProvider = eventBus;
        maxAttempts.getClass();
        this.maxAttemptsProvider = maxAttempts;
        syncTimesLogger.getClass();
        this.syncTimesLoggerProvider = syncTimesLogger;
        flagAccessor.getClass();
        this.flagAccessorProvider = flagAccessor;
    }

    public final DefaultMusicAutoOfflineController createController(AutoOfflineConfig options) {
        // Reading this static field initializes the controller class, and with it its logger,
        // before any dependency is resolved.
        Object logger = DefaultMusicAutoOfflineController.logger4;
        // Every resolved value is null-checked right after iI(). A provider yielding null throws
        // NullPointerException here, before the controller is built and before later providers are
        // queried.
        Context context = (Context) this.contextProvider.get();
        context.getClass();
        Clock5 clock = (Clock5) this.clockProvider.get();
        clock.getClass();
        BatteryLevelProvider batteryLevel = (BatteryLevelProvider) this.batteryLevelProvider.get();
        batteryLevel.getClass();
        HandoffClient requestFactory = (HandoffClient) this.requestFactoryProvider.get();
        requestFactory.getClass();
        AutoOfflineListener autoOfflineListener = (AutoOfflineListener) this.autoOfflineListenerProvider.get();
        autoOfflineListener.getClass();
        DownloadCoordinator downloadCoordinator = (DownloadCoordinator) this.downloadCoordinatorProvider.get();
        downloadCoordinator.getClass();
        SharedPreferences preferences = (SharedPreferences) this.preferencesProvider.get();
        preferences.getClass();
        ResultSource3 resultSource = (ResultSource3) this.resultSourceProvider.get();
        resultSource.getClass();
        ForegroundActivityTracker foregroundTracker = (ForegroundActivityTracker) this.foregroundTrackerProvider.get();
        foregroundTracker.getClass();
        // settings and mediaStore stay as Object until the constructor call casts them to
        // Provider2. A value of another type throws ClassCastException there, after every other
        // provider has been queried.
        Object settings = this.settingsProvider.get();
        settings.getClass();
        Executor executor = (Executor) this.executorProvider.get();
        executor.getClass();
        AutoOfflinePreferences autoOfflinePreferences = (AutoOfflinePreferences) this.autoOfflinePreferencesProvider.get();
        autoOfflinePreferences.getClass();
        OfflineSettings2 offlineSettings = (OfflineSettings2) this.offlineSettingsProvider.get();
        offlineSettings.getClass();
        NetworkStateMonitor networkMonitor = (NetworkStateMonitor) this.networkMonitorProvider.get();
        networkMonitor.getClass();
        Object mediaStore = this.mediaStoreProvider.get();
        mediaStore.getClass();
        ApiHelpers apiHelpers = (ApiHelpers) this.apiHelpersProvider.get();
        apiHelpers.getClass();
        MusicTrackDownloadController trackDownloadController = (MusicTrackDownloadController) this.trackDownloadControllerProvider.get();
        trackDownloadController.getClass();
        MusicPlaylistDownloadController playlistDownloadController = (MusicPlaylistDownloadController) this.playlistDownloadControllerProvider.get();
        playlistDownloadController.getClass();
        ValueHolder7 valueHolder = (ValueHolder7) this.valueHolderProvider.get();
        valueHolder.getClass();
        QueueHolder queueHolder = (QueueHolder) this.queueHolderProvider.get();
        queueHolder.getClass();
        EntityProvider entityProvider = (EntityProvider) this.entityProviderProvider.get();
        entityProvider.getClass();
        BackgroundTaskScheduler taskScheduler = (BackgroundTaskScheduler) this.taskSchedulerProvider.get();
        taskScheduler.getClass();
        PlaylistDataLoader playlistLoader = (PlaylistDataLoader) this.playlistLoaderProvider.get();
        playlistLoader.getClass();
        DownloadsLibrary downloadsLibrary = (DownloadsLibrary) this.downloadsLibraryProvider.get();
        downloadsLibrary.getClass();
        EventBus eventBus = (EventBus) this.eventBusProvider.get();
        eventBus.getClass();
        Integer num = (Integer) this.maxAttemptsProvider.get();
        num.getClass();
        MusicSmartDownloadsSyncTimesLogger syncTimesLogger = (MusicSmartDownloadsSyncTimesLogger) this.syncTimesLoggerProvider.get();
        syncTimesLogger.getClass();
        FeatureFlagAccessor flagAccessor = (FeatureFlagAccessor) this.flagAccessorProvider.get();
        flagAccessor.getClass();
        // options is checked last, so a null options still causes every provider's iI() to run
        // first.
        options.getClass();
        // Argument order must match the controller constructor. The two Provider2 values differ
        // only by position (settings before executor, mediaStore after networkMonitor), so
        // swapping them still compiles.
        return new DefaultMusicAutoOfflineController(context, clock, batteryLevel, requestFactory, autoOfflineListener, downloadCoordinator, preferences, resultSource, foregroundTracker, (Provider2) settings, executor, autoOfflinePreferences, offlineSettings, networkMonitor, (Provider2) mediaStore, trackDownloadController, playlistDownloadController, valueHolder, queueHolder, entityProvider, taskScheduler, playlistLoader, downloadsLibrary, eventBus, num, syncTimesLogger, flagAccessor, options);
    }
}
