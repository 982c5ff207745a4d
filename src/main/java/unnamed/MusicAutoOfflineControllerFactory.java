/*
 * Factory that holds a provider for each of the controller's dependencies and builds a new
 * DefaultMusicAutoOfflineController with a caller-supplied config on each createController call.
 * The constructor null-checks most providers through getClass. createController calls get on every
 * provider, null-checks each value, casts it, and passes it in constructor order. The settings and
 * media-store values are passed on as Lazy.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.Lazy;

public final class MusicAutoOfflineControllerFactory {
    private final Provider contextProvider;
    private final Provider clockProvider;
    private final Provider batteryLevelProvider;
    private final Provider requestFactoryProvider;
    private final Provider autoOfflineListenerProvider;
    private final Provider downloadCoordinatorProvider;
    private final Provider preferencesProvider;
    private final Provider resultSourceProvider;
    private final Provider foregroundTrackerProvider;
    private final Provider settingsProvider;
    private final Provider executorProvider;
    private final Provider autoOfflinePreferencesProvider;
    private final Provider offlineSettingsProvider;
    private final Provider networkMonitorProvider;
    private final Provider mediaStoreProvider;
    private final Provider apiHelpersProvider;
    private final Provider trackDownloadControllerProvider;
    private final Provider playlistDownloadControllerProvider;
    private final Provider valueHolderProvider;
    private final Provider queueHolderProvider;
    private final Provider entityProviderProvider;
    private final Provider taskSchedulerProvider;
    private final Provider playlistLoaderProvider;
    private final Provider downloadsLibraryProvider;
    private final Provider eventBusProvider;
    private final Provider maxAttemptsProvider;
    private final Provider syncTimesLoggerProvider;
    private final Provider flagAccessorProvider;

    /**
     * getClass on each provider throws NullPointerException at construction time. The settings,
     * autoOfflinePreferences, mediaStore and taskScheduler providers are stored unchecked, so a
     * null one fails only when createController calls get on it.
     */
    public MusicAutoOfflineControllerFactory(Provider context, Provider clock, Provider batteryLevel, Provider requestFactory, Provider autoOfflineListener, Provider downloadCoordinator, Provider preferences, Provider resultSource, Provider foregroundTracker, Provider settings, Provider executor, Provider autoOfflinePreferences, Provider offlineSettings, Provider networkMonitor, Provider mediaStore, Provider apiHelpers, Provider trackDownloadController, Provider playlistDownloadController, Provider valueHolder, Provider queueHolder, Provider entityProvider, Provider taskScheduler, Provider playlistLoader, Provider downloadsLibrary, Provider eventBus, Provider maxAttempts, Provider syncTimesLogger, Provider flagAccessor) {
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
        // Stored without a null check, unlike its neighbours.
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

    /**
     * Calls get on every provider each time it runs, so whether the controllers share dependency
     * instances depends on how those providers are scoped.
     */
    public final DefaultMusicAutoOfflineController createController(AutoOfflineConfig options) {
        Object logger = DefaultMusicAutoOfflineController.logger4;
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
        // Read as Object and cast to Lazy only in the constructor call, so a provider that
        // supplies anything else fails there with ClassCastException.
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
        // Handled like settings: it is null-checked here and cast to Lazy at the constructor call.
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
        // This Integer becomes the controller's maxAttempts, and a null value throws here rather
        // than inside the controller.
        Integer num = (Integer) this.maxAttemptsProvider.get();
        num.getClass();
        MusicSmartDownloadsSyncTimesLogger syncTimesLogger = (MusicSmartDownloadsSyncTimesLogger) this.syncTimesLoggerProvider.get();
        syncTimesLogger.getClass();
        ExperimentFlags flagAccessor = (ExperimentFlags) this.flagAccessorProvider.get();
        flagAccessor.getClass();
        // The config is checked last, so a null one is caught only after every provider has been
        // queried.
        options.getClass();
        // Argument order must match the controller's constructor exactly. For example, the track
        // download controller comes before the playlist download controller here, just as in its
        // parameter list.
        return new DefaultMusicAutoOfflineController(context, clock, batteryLevel, requestFactory, autoOfflineListener, downloadCoordinator, preferences, resultSource, foregroundTracker, (Lazy) settings, executor, autoOfflinePreferences, offlineSettings, networkMonitor, (Lazy) mediaStore, trackDownloadController, playlistDownloadController, valueHolder, queueHolder, entityProvider, taskScheduler, playlistLoader, downloadsLibrary, eventBus, num, syncTimesLogger, flagAccessor, options);
    }
}
