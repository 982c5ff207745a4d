/*
 * Builds the peer objects for several activities (the main music screen, the picker, audio
 * preview, the browser, deep links, custom thumbnails and settings) from three sources: the
 * app-wide AppComponent and its SharedComponent, the ActivityBindingsComponent of the current
 * activity, and this component's own ProviderFactory3 bindings created once in the constructor.
 * Each peer getter resolves some dependencies at once, wraps others as Lazy, and passes all of
 * them by position to the peer constructor. All peer getters except the browser and settings ones
 * also call createDataModule and createExecutorModule, which build a new logger and a new
 * scheduler on every call. The remaining methods return single bindings (account visitor, logging
 * context, tracker source) or create child components, and createChildComponent hands the child
 * this instance so it shares these bindings.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import dagger.Lazy;
import io.reactivex.Observable;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.activities.MusicPickerActivity;
import com.google.android.apps.youtube.music.audiopreview.AudioPreviewPlayerActivity;
import com.google.android.apps.youtube.music.browser.BrowserActivity;
import com.google.android.apps.youtube.music.deeplink.MusicServiceDeepLinkActivity;
import com.google.android.apps.youtube.music.playlist.customthumbnail.CustomThumbnailCreationActivity;
import com.google.android.apps.youtube.music.settings.SettingsCompatActivity;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Serves many peer and scope interfaces from one object. Every peer getter constructs a new peer
 * on each call, while the binding fields are created once in the constructor and shared by all
 * calls on the same instance.
 */
public final class MusicActivityComponent implements PeerProvider, PeerProvider2, AudioPreviewPeerProvider, BrowserPeerProvider, DeepLinkHandlerProvider, ComponentProvider3, FragmentComponentProvider, AccountScopeProvider, ActivityScopeProvider, ServiceScopeProvider, RouterProvider, ScopedComponent, ComponentMarker {
    /**
     * App-wide parent. Peers take executors, flags and services from its providers, and reach the
     * SharedComponent through its sharedComponent field.
     */
    public final AppComponent appComponent;
    private final ModuleHolder module;
    /**
     * Activity-level parent. It is passed to every ProviderFactory3, to ChildComponent and to
     * ActivityServiceComponent, and it supplies each peer with the activity object and its views
     * and controllers.
     */
    public final ActivityBindingsComponent activityComponent;
    public final ContextHolder2 context;
    /**
     * Alias of this, given to each ChildComponent so the child resolves bindings through this same
     * instance.
     */
    private final MusicActivityComponent self = this;
    /**
     * The numbered fields are named after the index their factory is built with, so providerN
     * holds binding N. The exceptions are browserProvider, which holds index 8, and the two
     * constant providers.
     */
    final DependencyProvider provider0;
    final DependencyProvider provider1;
    final DependencyProvider provider2;
    final DependencyProvider provider3;
    final DependencyProvider provider4;
    final DependencyProvider provider5;
    final DependencyProvider provider6;
    public final DependencyProvider browserProvider;
    final DependencyProvider provider7;
    final DependencyProvider provider9;
    final DependencyProvider provider12;
    final DependencyProvider provider13;
    final DependencyProvider provider11;
    final DependencyProvider provider15;
    final DependencyProvider provider16;
    final DependencyProvider provider17;
    /**
     * Not built from a factory: holds the ConstantProviders.DEFAULT object as it stands.
     */
    final DependencyProvider constantProvider0;
    final DependencyProvider provider14;
    public final DependencyProvider provider19;
    public final DependencyProvider provider20;
    public final DependencyProvider provider21;
    final DependencyProvider provider18;
    public final DependencyProvider provider22;
    public final DependencyProvider provider23;
    final DependencyProvider provider24;
    final DependencyProvider provider25;
    final DependencyProvider provider10;
    final DependencyProvider provider26;
    final DependencyProvider provider27;
    final DependencyProvider provider29;
    final DependencyProvider provider32;
    final DependencyProvider constantProvider1;
    final DependencyProvider provider33;
    final DependencyProvider provider31;
    final DependencyProvider provider30;

    /**
     * Each ProviderFactory3 receives this before the constructor has finished. Any field of this
     * component that a factory reads while it is being built, rather than later when its get()
     * runs, would still be null, so the order of the assignments below matters for such reads. The
     * constructor itself calls no get().
     */
    public MusicActivityComponent(AppComponent appComponent, ModuleHolder moduleHolder, ActivityBindingsComponent activityBindingsComponent, ContextHolder2 contextHolder2) {
        this.appComponent = appComponent;
        this.module = moduleHolder;
        this.activityComponent = activityBindingsComponent;
        this.context = contextHolder2;

        // The last argument of each factory selects the binding it provides.
        this.provider0 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 0);
        this.provider1 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 1);
        this.provider2 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 2);
        this.provider3 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 3);
        this.provider4 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 4);
        this.provider5 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 5);
        this.provider6 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 6);
        // Index 8 is stored under a name instead of provider8 and is public, unlike its numbered
        // neighbours. It is read both eagerly in getBrowserPeer and through a Lazy in getPeer3.
        this.browserProvider = new ProviderFactory3(appComponent, activityBindingsComponent, this, 8);
        this.provider7 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 7);
        this.provider9 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 9);
        this.provider12 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 12);
        this.provider13 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 13);
        this.provider11 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 11);
        this.provider15 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 15);
        this.provider16 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 16);
        this.provider17 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 17);
        this.constantProvider0 = ConstantProviders.DEFAULT;
        this.provider14 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 14);
        this.provider19 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 19);
        this.provider20 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 20);
        // Bindings 21 and 24 go through DoubleCheckProvider.doubleCheck and bindings 30 to 33
        // through ScopedProvider.ensureScoped; the rest are bare factories. Whether repeated get()
        // calls share one object therefore depends on which wrapper, if any, a binding has.
        this.provider21 = DoubleCheckProvider.doubleCheck(new ProviderFactory3(appComponent, activityBindingsComponent, this, 21));
        this.provider18 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 18);
        this.provider22 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 22);
        this.provider23 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 23);
        this.provider24 = DoubleCheckProvider.doubleCheck(new ProviderFactory3(appComponent, activityBindingsComponent, this, 24));
        this.provider25 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 25);
        this.provider10 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 10);
        this.provider26 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 26);
        this.provider27 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 27);
        this.provider29 = new ProviderFactory3(appComponent, activityBindingsComponent, this, 29);
        // Among the ensureScoped bindings, 30 backs getAccountVisitor, 31 backs getTrackerSource
        // and 33 backs getLoggingContext.
        this.provider32 = ScopedProvider.ensureScoped(new ProviderFactory3(appComponent, activityBindingsComponent, this, 32));
        this.constantProvider1 = ConstantProviders.NULL_PROVIDER;
        this.provider33 = ScopedProvider.ensureScoped(new ProviderFactory3(appComponent, activityBindingsComponent, this, 33));
        this.provider31 = ScopedProvider.ensureScoped(new ProviderFactory3(appComponent, activityBindingsComponent, this, 31));
        this.provider30 = ScopedProvider.ensureScoped(new ProviderFactory3(appComponent, activityBindingsComponent, this, 30));
    }

    /**
     * Argument order in the MusicActivityPeer call below is positional. Most of its arguments
     * share the type Lazy, so swapping two of them still compiles but wires the wrong
     * dependency into the peer. Values fetched with get() are resolved now, when the peer is
     * built. Values wrapped with ScopedProvider.lazy are resolved only when the peer first asks
     * for them.
     */
    @Override
    public final MusicActivityPeer getPeer3() {
        ActivityBindingsComponent activityComponent = this.activityComponent;
        // Unlike most peer getters, this one gets the activity already typed from
        // getMusicActivity() instead of narrowing activityProvider's result through ActivityCasts.
        MusicActivity activity = activityComponent.getMusicActivity();
        AccountVisitor accountVisitor = activityComponent.screenComponent();
        // The logger gets its own scheduler from a createExecutorModule call inside
        // createDataModule, and the next line calls createExecutorModule again. The peer therefore
        // holds two separate BackgroundTaskScheduler objects, one inside the logger and one passed
        // directly.
        ClockworkEventLogger eventLogger = createDataModule();
        BackgroundTaskScheduler taskScheduler = createExecutorModule();
        AppComponent appComponent = this.appComponent;
        // Resolved now rather than wrapped, so an exception thrown while creating the flags or the
        // registry propagates out of getPeer3 before any peer exists.
        ExperimentFlags experimentFlags = (ExperimentFlags) appComponent.experimentFlagsProvider.get();
        ServiceRegistry serviceRegistry = (ServiceRegistry) activityComponent.serviceRegistryProvider.get();
        SharedComponent shared = appComponent.sharedComponent;
        // Providers come from four places: shared (the app's SharedComponent), appComponent,
        // activityComponent, and this component's own numbered bindings. All of them are wrapped
        // the same way.
        Lazy lazyStartupTasks = ScopedProvider.wrap(shared.startupTasksProvider);
        Lazy lazyNavigation = ScopedProvider.wrap(appComponent.navigationProvider);
        // Of this component's own bindings, getPeer3 wraps 0 to 10, 26, 27 and 29. Their factories
        // reach this instance and activityComponent through the arguments given in the
        // constructor.
        Lazy lazyProvider0 = ScopedProvider.wrap(provider0);
        Lazy lazyProvider1 = ScopedProvider.wrap(provider1);
        Lazy lazyMediaSession = ScopedProvider.wrap(appComponent.mediaSessionProvider);
        Lazy lazyPlaybackService = ScopedProvider.wrap(appComponent.playbackServiceProvider);
        Lazy lazyToolbar = ScopedProvider.wrap(activityComponent.toolbarProvider);
        Lazy lazyImagePicker = ScopedProvider.wrap(activityComponent.imagePickerProvider);
        Lazy lazyMiniPlayer = ScopedProvider.wrap(activityComponent.miniPlayerProvider);
        Lazy lazyNavigationDrawer = ScopedProvider.wrap(activityComponent.navigationDrawerProvider);
        Lazy lazyBottomBar = ScopedProvider.wrap(activityComponent.bottomBarProvider);
        Lazy lazyOfflineStore = ScopedProvider.wrap(appComponent.offlineStoreProvider);
        Lazy lazyProvider2 = ScopedProvider.wrap(provider2);
        // The eager get() calls run in the order written, interleaved with the wrapping. Moving
        // one changes which binding is created first, not its position in the peer call.
        EventSource eventSource = (EventSource) appComponent.eventSourceProvider.get();
        Lazy lazyTabController = ScopedProvider.wrap(activityComponent.tabControllerProvider);
        DependencyFactory emptyFactory = DependencyFactories.emptyProvider;
        Lazy lazyFragmentManager = ScopedProvider.wrap(activityComponent.fragmentManagerProvider);
        Lazy lazyAccountSwitcher = ScopedProvider.wrap(shared.accountSwitcherProvider);
        Lazy lazyProvider3 = ScopedProvider.wrap(provider3);
        // Six ExperimentFlags values reach the peer: from experimentFlagsProvider,
        // featureFlagsProvider, playerFeatureFlagsProvider, thumbnailFeatureFlagsProvider,
        // deepLinkFeatureFlagsProvider and shared.createFeatureFlagAccessor(). Because they share
        // one type, swapping two of them in the call below compiles without error.
        ExperimentFlags featureFlags = (ExperimentFlags) appComponent.featureFlagsProvider.get();
        Lazy lazyAppUpdate = ScopedProvider.wrap(shared.appUpdateProvider);
        Lazy lazyDialogManager = ScopedProvider.wrap(activityComponent.dialogManagerProvider);
        ExperimentFlags playerFeatureFlags = (ExperimentFlags) appComponent.playerFeatureFlagsProvider.get();
        Lazy lazyInAppReview = ScopedProvider.wrap(shared.inAppReviewProvider);
        // Two Observable values, one from appComponent and one from shared, are resolved now and
        // passed side by side. Only their position tells them apart.
        Observable chainedFuture = (Observable) appComponent.chainedFutureProvider.get();
        Observable sharedChainedFuture = (Observable) shared.sharedChainedFutureProvider.get();
        ActionLoggerInstance actionLogger = (ActionLoggerInstance) shared.actionLoggerProvider.get();
        Lazy lazyOverlayController = ScopedProvider.wrap(activityComponent.overlayControllerProvider);
        Lazy lazyActionBar = ScopedProvider.wrap(activityComponent.actionBarProvider);
        Lazy lazyProvider4 = ScopedProvider.wrap(provider4);
        Lazy lazyProvider5 = ScopedProvider.wrap(provider5);
        Lazy lazyProvider6 = ScopedProvider.wrap(provider6);
        Lazy lazyProvider7 = ScopedProvider.wrap(provider7);
        Lazy lazyPlayerFragment = ScopedProvider.wrap(activityComponent.playerFragmentProvider);
        Lazy lazyWatchPage = ScopedProvider.wrap(activityComponent.watchPageProvider);
        Lazy lazyProvider9 = ScopedProvider.wrap(provider9);
        Lazy lazySearchController = ScopedProvider.wrap(activityComponent.searchControllerProvider);
        Lazy lazyFeedback = ScopedProvider.wrap(activityComponent.feedbackProvider);
        Lazy lazyMenuController = ScopedProvider.wrap(activityComponent.menuControllerProvider);
        Lazy lazyPlayerView = ScopedProvider.wrap(activityComponent.playerViewProvider);
        Lazy lazyPermissionController = ScopedProvider.wrap(activityComponent.permissionControllerProvider);
        DependencyProvider accountSettingsProvider = appComponent.accountSettingsProvider;
        DependencyProvider accountStateProvider = appComponent.accountStateProvider;
        Lazy lazyAccountSettings = ScopedProvider.wrap(accountSettingsProvider);
        Lazy lazyAccountState = ScopedProvider.wrap(accountStateProvider);
        Lazy lazyDownloadManager = ScopedProvider.wrap(appComponent.downloadManagerProvider);
        Lazy lazyEntityAction = ScopedProvider.wrap(activityComponent.entityActionProvider);
        // Cast here to ScheduledExecutorService, while createExecutorModule, getPeer and
        // getBrowserPeer read the same provider as a plain Executor. Whatever the provider returns
        // must satisfy this wider type, or getPeer3 alone fails with ClassCastException.
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) appComponent.scheduledExecutorProvider.get();
        Lazy lazyBannerController = ScopedProvider.wrap(activityComponent.bannerControllerProvider);
        Lazy lazyImpressionLogging = ScopedProvider.wrap(activityComponent.impressionLoggingProvider);
        Lazy lazySignInController = ScopedProvider.wrap(shared.signInControllerProvider);
        Lazy lazyLifecycle = ScopedProvider.wrap(activityComponent.lifecycleProvider);
        Lazy lazyAccountIdentity = ScopedProvider.wrap(appComponent.accountIdentityProvider);
        Lazy lazyInteractionService = ScopedProvider.wrap(appComponent.interactionServiceProvider);
        Lazy lazyNotificationManager = ScopedProvider.wrap(appComponent.notificationManagerProvider);
        Lazy lazyDeepLinkResolver = ScopedProvider.wrap(appComponent.deepLinkResolverProvider);
        Lazy lazyInteractionLogger = ScopedProvider.wrap(appComponent.interactionLoggerProvider);
        Lazy lazyCastController = ScopedProvider.wrap(appComponent.castControllerProvider);
        Lazy lazyWindowInsets = ScopedProvider.wrap(activityComponent.windowInsetsProvider);
        Lazy lazySearchService = ScopedProvider.wrap(appComponent.searchServiceProvider);
        Lazy lazyImageLoader = ScopedProvider.wrap(appComponent.imageLoaderProvider);
        Lazy lazyAccessibility = ScopedProvider.wrap(activityComponent.accessibilityProvider);
        Lazy lazyLikeService = ScopedProvider.wrap(appComponent.likeServiceProvider);
        Lazy lazySyncController = ScopedProvider.wrap(shared.syncControllerProvider);
        Lazy lazyKeyboardController = ScopedProvider.wrap(activityComponent.keyboardControllerProvider);
        Lazy lazyConnectivity = ScopedProvider.wrap(appComponent.connectivityProvider);
        Lazy lazyPivotBar = ScopedProvider.wrap(activityComponent.pivotBarProvider);
        Lazy lazyPlayerSheet = ScopedProvider.wrap(activityComponent.playerSheetProvider);
        Handler handler = (Handler) appComponent.handlerProvider.get();
        Lazy lazyCommandResolver = ScopedProvider.wrap(appComponent.commandResolverProvider);
        Lazy lazySnackbarManager = ScopedProvider.wrap(appComponent.snackbarManagerProvider);
        DependencyProvider browserProvider = this.browserProvider;
        DependencyProvider deviceStorageProvider = shared.deviceStorageProvider;
        DependencyProvider connectivityMonitorProvider = shared.connectivityMonitorProvider;
        Lazy lazyBrowser = ScopedProvider.wrap(browserProvider);
        Lazy lazyDeviceStorage = ScopedProvider.wrap(deviceStorageProvider);
        Lazy lazyConnectivityMonitor = ScopedProvider.wrap(connectivityMonitorProvider);
        Lazy lazyQueueView = ScopedProvider.wrap(activityComponent.queueViewProvider);
        Lazy lazyActivityResult = ScopedProvider.wrap(activityComponent.activityResultProvider);
        Lazy lazyIntentHandler = ScopedProvider.wrap(activityComponent.intentHandlerProvider);
        Lazy lazyProvider10 = ScopedProvider.wrap(provider10);
        Lazy lazyCastButton = ScopedProvider.wrap(activityComponent.castButtonProvider);
        Lazy lazyTheme = ScopedProvider.wrap(appComponent.themeProvider);
        Lazy lazyAudioOutput = ScopedProvider.wrap(shared.audioOutputProvider);
        Lazy lazyDownloadController = ScopedProvider.wrap(activityComponent.downloadControllerProvider);
        Lazy lazyDownloadDialog = ScopedProvider.wrap(activityComponent.downloadDialogProvider);
        Lazy lazyQueueManager = ScopedProvider.wrap(appComponent.queueManagerProvider);
        Lazy lazyLocale = ScopedProvider.wrap(shared.localeProvider);
        Lazy lazyProvider26 = ScopedProvider.wrap(provider26);
        Lazy lazyLikeController = ScopedProvider.wrap(activityComponent.likeControllerProvider);
        DependencyProvider shareControllerProvider = activityComponent.shareControllerProvider;
        DependencyProvider screenTransitionProvider = activityComponent.screenTransitionProvider;
        DependencyProvider shareSheetProvider = activityComponent.shareSheetProvider;
        Lazy lazyShareController = ScopedProvider.wrap(shareControllerProvider);
        Lazy lazyScreenTransition = ScopedProvider.wrap(screenTransitionProvider);
        Lazy lazyShareSheet = ScopedProvider.wrap(shareSheetProvider);
        Lazy lazyActivityHelper = ScopedProvider.wrap(activityComponent.activityHelperProvider);
        Lazy lazyAnalytics = ScopedProvider.wrap(appComponent.analyticsProvider);
        Lazy lazyErrorView = ScopedProvider.wrap(activityComponent.errorViewProvider);
        // Handed to the peer as the provider itself, not wrapped in a Lazy, so the peer decides
        // when and how often get() runs on it.
        DependencyProvider shareHandlerProvider = appComponent.shareHandlerProvider;
        Lazy lazyLoadingView = ScopedProvider.wrap(activityComponent.loadingViewProvider);
        Lazy lazyVisibilityTracker = ScopedProvider.wrap(activityComponent.visibilityTrackerProvider);
        Lazy lazyPlaylistService = ScopedProvider.wrap(appComponent.playlistServiceProvider);
        Lazy lazyLibraryService = ScopedProvider.wrap(appComponent.libraryServiceProvider);
        Lazy lazyOrientation = ScopedProvider.wrap(activityComponent.orientationProvider);
        Lazy lazyAudioFocus = ScopedProvider.wrap(appComponent.audioFocusProvider);
        DependencyProvider familyControllerProvider = shared.familyControllerProvider;
        DependencyProvider upsellDialogProvider = activityComponent.upsellDialogProvider;
        DependencyProvider familyDialogProvider = shared.familyDialogProvider;
        DependencyProvider promoControllerProvider = activityComponent.promoControllerProvider;
        DependencyProvider promoDialogProvider = activityComponent.promoDialogProvider;
        Lazy lazyFamilyController = ScopedProvider.wrap(familyControllerProvider);
        Lazy lazyUpsellDialog = ScopedProvider.wrap(upsellDialogProvider);
        Lazy lazyFamilyDialog = ScopedProvider.wrap(familyDialogProvider);
        Lazy lazyPromoController = ScopedProvider.wrap(promoControllerProvider);
        Lazy lazyPromoDialog = ScopedProvider.wrap(promoDialogProvider);
        Lazy lazyEndpointResolver = ScopedProvider.wrap(activityComponent.endpointResolverProvider);
        DependencyProvider sleepTimerProvider = activityComponent.sleepTimerProvider;
        DependencyProvider provider27 = this.provider27;
        DependencyProvider sleepTimerDialogProvider = activityComponent.sleepTimerDialogProvider;
        Lazy lazySleepTimer = ScopedProvider.wrap(sleepTimerProvider);
        Lazy lazyProvider27 = ScopedProvider.wrap(provider27);
        Lazy lazySleepTimerDialog = ScopedProvider.wrap(sleepTimerDialogProvider);
        Lazy lazyUpsellManager = ScopedProvider.wrap(appComponent.upsellManagerProvider);
        Lazy lazyMembership = ScopedProvider.wrap(appComponent.membershipProvider);
        Lazy lazyBackgroundPlayback = ScopedProvider.wrap(shared.backgroundPlaybackProvider);
        Lazy lazyAddToPlaylist = ScopedProvider.wrap(activityComponent.addToPlaylistProvider);
        Lazy lazyContextMenu = ScopedProvider.wrap(activityComponent.contextMenuProvider);
        Lazy lazyPlayerControls = ScopedProvider.wrap(activityComponent.playerControlsProvider);
        Lazy lazyOfflineBanner = ScopedProvider.wrap(activityComponent.offlineBannerProvider);
        Lazy lazyEqualizer = ScopedProvider.wrap(shared.equalizerProvider);
        ExperimentFlags thumbnailFeatureFlags = (ExperimentFlags) appComponent.thumbnailFeatureFlagsProvider.get();
        ExperimentFlags deepLinkFeatureFlags = (ExperimentFlags) appComponent.deepLinkFeatureFlagsProvider.get();
        // This flag accessor is produced by a SharedComponent method call rather than taken from a
        // provider field. Like the two flag sets above it, it is ready before the peer is built.
        ExperimentFlags sharedFeatureFlags = shared.createFeatureFlagAccessor();
        Lazy lazyRatingPrompt = ScopedProvider.wrap(activityComponent.ratingPromptProvider);
        Lazy lazyCacheManager = ScopedProvider.wrap(appComponent.cacheManagerProvider);
        DependencyProvider surveyControllerProvider = activityComponent.surveyControllerProvider;
        DependencyProvider surveyDialogProvider = activityComponent.surveyDialogProvider;
        Lazy lazySurveyController = ScopedProvider.wrap(surveyControllerProvider);
        Lazy lazySurveyDialog = ScopedProvider.wrap(surveyDialogProvider);
        Lazy lazyRemoteConfig = ScopedProvider.wrap(appComponent.remoteConfigProvider);
        Lazy lazyCrashReporter = ScopedProvider.wrap(appComponent.crashReporterProvider);
        Lazy lazyStatusBar = ScopedProvider.wrap(activityComponent.statusBarProvider);
        Lazy lazyMediaRouter = ScopedProvider.wrap(appComponent.mediaRouterProvider);
        DependencyProvider lyricsControllerProvider = activityComponent.lyricsControllerProvider;
        DependencyProvider lyricsViewProvider = activityComponent.lyricsViewProvider;
        DependencyProvider volumeControllerProvider = shared.volumeControllerProvider;
        Lazy lazyLyricsController = ScopedProvider.wrap(lyricsControllerProvider);
        Lazy lazyLyricsView = ScopedProvider.wrap(lyricsViewProvider);
        Lazy lazyVolumeController = ScopedProvider.wrap(volumeControllerProvider);
        Lazy lazyNotificationPrompt = ScopedProvider.wrap(activityComponent.notificationPromptProvider);
        Lazy lazyOfflineRefresh = ScopedProvider.wrap(shared.offlineRefreshProvider);
        Lazy lazyDeviceInfo = ScopedProvider.wrap(appComponent.deviceInfoProvider);
        Lazy lazyPerformanceMonitor = ScopedProvider.wrap(appComponent.performanceMonitorProvider);
        Lazy lazyOfflineSettings = ScopedProvider.wrap(appComponent.offlineSettingsProvider);
        // From here, seven values, networkStateMonitor through observableItems, are resolved
        // immediately. Building the peer therefore always creates or fetches all of them, even if
        // the peer never uses them.
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) appComponent.networkStateMonitorProvider.get();
        ForegroundActivityTracker foregroundActivityTracker = (ForegroundActivityTracker) appComponent.foregroundActivityTrackerProvider.get();
        AdPlaybackManager2 adPlaybackManager2 = (AdPlaybackManager2) activityComponent.adPlaybackManagerProvider.get();
        OfflineModeHelper offlineModeHelper = (OfflineModeHelper) appComponent.offlineModeHelperProvider.get();
        OfflineSyncPlaybackBridge2 offlineSyncPlaybackBridge2 = (OfflineSyncPlaybackBridge2) activityComponent.offlineSyncBridgeProvider.get();
        PlaybackBridge playbackBridge = (PlaybackBridge) activityComponent.playbackBridgeProvider.get();
        ObservableItems observableItems = (ObservableItems) activityComponent.observableItemsProvider.get();
        Lazy lazyThemeController = ScopedProvider.wrap(activityComponent.themeControllerProvider);
        // The log is resolved now and becomes the only element of an ImmutableSet, so the peer
        // receives a one-element set, not the log itself. ImmutableSet.of throws
        // NullPointerException if the provider returns null.
        OfflineSyncLog offlineSyncLog = (OfflineSyncLog) activityComponent.offlineSyncLogProvider.get();
        ImmutableSet classSet = ImmutableSet.of(offlineSyncLog);
        Lazy lazyProvider29 = ScopedProvider.wrap(provider29);
        Lazy lazyBackPressHandler = ScopedProvider.wrap(activityComponent.backPressHandlerProvider);
        // Resolved values, Lazy wrappers and one raw provider are mixed here in the order of the
        // peer constructor's parameters, not grouped by kind.
        return new MusicActivityPeer(activity, accountVisitor, eventLogger, taskScheduler, experimentFlags, serviceRegistry,
                lazyStartupTasks, lazyNavigation, lazyProvider0, lazyProvider1, lazyMediaSession, lazyPlaybackService,
                lazyToolbar, lazyImagePicker, lazyMiniPlayer, lazyNavigationDrawer, lazyBottomBar, lazyOfflineStore,
                lazyProvider2, eventSource, lazyTabController, lazyFragmentManager, lazyAccountSwitcher, lazyProvider3,
                featureFlags, lazyAppUpdate, lazyDialogManager, playerFeatureFlags, lazyInAppReview, chainedFuture,
                sharedChainedFuture, actionLogger, lazyOverlayController, lazyActionBar, lazyProvider4, lazyProvider5,
                lazyProvider6, lazyProvider7, lazyPlayerFragment, lazyWatchPage, lazyProvider9, lazySearchController,
                lazyFeedback, lazyMenuController, lazyPlayerView, lazyPermissionController, lazyAccountSettings,
                lazyAccountState, lazyDownloadManager, lazyEntityAction, scheduledExecutor, lazyBannerController,
                lazyImpressionLogging, lazySignInController, lazyLifecycle, lazyAccountIdentity, lazyInteractionService,
                lazyNotificationManager, lazyDeepLinkResolver, lazyInteractionLogger, lazyCastController,
                lazyWindowInsets, lazySearchService, lazyImageLoader, lazyAccessibility, lazyLikeService,
                lazySyncController, lazyKeyboardController, lazyConnectivity, lazyPivotBar, lazyPlayerSheet, handler,
                lazyCommandResolver, lazySnackbarManager, lazyBrowser, lazyDeviceStorage, lazyConnectivityMonitor,
                lazyQueueView, lazyActivityResult, lazyIntentHandler, lazyProvider10, lazyCastButton, lazyTheme,
                lazyAudioOutput, lazyDownloadController, lazyDownloadDialog, lazyQueueManager, lazyLocale,
                lazyProvider26, lazyLikeController, lazyShareController, lazyScreenTransition, lazyShareSheet,
                lazyActivityHelper, lazyAnalytics, lazyErrorView, shareHandlerProvider, lazyLoadingView,
                lazyVisibilityTracker, lazyPlaylistService, lazyLibraryService, lazyOrientation, lazyAudioFocus,
                lazyFamilyController, lazyUpsellDialog, lazyFamilyDialog, lazyPromoController, lazyPromoDialog,
                lazyEndpointResolver, lazySleepTimer, lazyProvider27, lazySleepTimerDialog, lazyUpsellManager,
                lazyMembership, lazyBackgroundPlayback, lazyAddToPlaylist, lazyContextMenu, lazyPlayerControls,
                lazyOfflineBanner, lazyEqualizer, thumbnailFeatureFlags, deepLinkFeatureFlags, sharedFeatureFlags,
                lazyRatingPrompt, lazyCacheManager, lazySurveyController, lazySurveyDialog, lazyRemoteConfig,
                lazyCrashReporter, lazyStatusBar, lazyMediaRouter, lazyLyricsController, lazyLyricsView,
                lazyVolumeController, lazyNotificationPrompt, lazyOfflineRefresh, lazyDeviceInfo,
                lazyPerformanceMonitor, lazyOfflineSettings, networkStateMonitor, foregroundActivityTracker,
                adPlaybackManager2, offlineModeHelper, offlineSyncPlaybackBridge2, playbackBridge, observableItems,
                lazyThemeController, classSet, lazyProvider29, lazyBackPressHandler);
    }

    /**
     * Builds the smallest peer: only the activity, the account visitor, a new logger and a new
     * scheduler. No flags or services are resolved.
     */
    @Override
    public final MusicPickerPeer getPeer2() {
        ActivityBindingsComponent activityComponent = this.activityComponent;
        // The generic Activity from activityProvider is narrowed through
        // ActivityCasts.castActivity, and the result is cast again. If this component serves
        // another activity type, the call fails at runtime, at the latest in the outer cast.
        MusicPickerActivity picker = (MusicPickerActivity) ActivityCasts.castActivity((Activity) activityComponent.activityProvider.get(), MusicPickerActivity.class);
        AccountVisitor accountVisitor = activityComponent.screenComponent();
        ClockworkEventLogger eventLogger = createDataModule();
        BackgroundTaskScheduler taskScheduler = createExecutorModule();
        return new MusicPickerPeer(picker, accountVisitor, eventLogger, taskScheduler);
    }

    /**
     * Resolves almost everything at once. Only the audio preview controller is wrapped as a Lazy,
     * so every other dependency exists before the peer does.
     */
    @Override
    public final AudioPreviewPeer getPeer() {
        ActivityBindingsComponent activityComponent = this.activityComponent;
        AudioPreviewPlayerActivity activity = (AudioPreviewPlayerActivity) ActivityCasts.castActivity((Activity) activityComponent.activityProvider.get(),
                AudioPreviewPlayerActivity.class);
        Lazy lazyAudioPreviewController = ScopedProvider.wrap(activityComponent.audioPreviewControllerProvider);
        ActivityHelper helper = (ActivityHelper) activityComponent.activityHelperProvider.get();
        AppComponent appComponent = this.appComponent;
        LayersInteractionLogger layers = (LayersInteractionLogger) appComponent.interactionLoggerProvider.get();
        AccountVisitor accountVisitor = activityComponent.screenComponent();
        ClockworkEventLogger evt = createDataModule();
        BackgroundTaskScheduler taskScheduler = createExecutorModule();
        Handlers handlers = (Handlers) appComponent.handlersProvider.get();
        // Same provider that getPeer3 casts to ScheduledExecutorService, read here as a plain
        // Executor.
        Executor exec1 = (Executor) appComponent.scheduledExecutorProvider.get();
        Clock5 clock = (Clock5) appComponent.clockProvider.get();
        ExperimentFlags flags = (ExperimentFlags) appComponent.audioPreviewFeatureFlagsProvider.get();
        // createPlayerModule builds a new HeaderDrawable from experimentFlagsProvider, not from
        // the audio-preview flags fetched on the line above.
        HeaderDrawable section = createPlayerModule();
        return new AudioPreviewPeer(activity, lazyAudioPreviewController, helper, layers, accountVisitor, evt, taskScheduler, handlers, exec1, clock, flags, section);
    }

    /**
     * Resolves every dependency immediately, uses no Lazy, and builds neither a logger nor a
     * scheduler.
     */
    @Override
    public final BrowserPeer getBrowserPeer() {
        BrowserActivity activity = (BrowserActivity) ActivityCasts.castActivity((Activity) this.activityComponent.activityProvider.get(), BrowserActivity.class);
        // Resolves this component's binding 8 now, the same provider that getPeer3 hands over
        // lazily.
        BrowserController browserController = (BrowserController) browserProvider.get();
        AppComponent appComponent = this.appComponent;
        Executor executor = (Executor) appComponent.scheduledExecutorProvider.get();
        // Two executors come from different app providers, scheduled and sequential. Their
        // position in the BrowserPeer call is all that tells them apart.
        Executor sequentialExecutor = (Executor) appComponent.sequentialExecutorProvider.get();
        BrowserHelper browserHelper = (BrowserHelper) appComponent.browserHelperProvider.get();
        InteractionService interactionService = (InteractionService) appComponent.interactionServiceProvider.get();
        return new BrowserPeer(activity, browserController, executor, sequentialExecutor, browserHelper, interactionService);
    }

    @Override
    public final MusicServiceDeepLinkPeer getDeepLinkPeer() {
        ActivityBindingsComponent activityComponent = this.activityComponent;
        MusicServiceDeepLinkActivity activity = (MusicServiceDeepLinkActivity) ActivityCasts.castActivity((Activity) activityComponent.activityProvider.get(),
                MusicServiceDeepLinkActivity.class);
        AppComponent appComponent = this.appComponent;
        DeepLinkResolver deepLinkResolver = (DeepLinkResolver) appComponent.deepLinkResolverProvider.get();
        LayersInteractionLogger interactionLogger = (LayersInteractionLogger) appComponent.interactionLoggerProvider.get();
        DeepLinkNavigator deepLinkNavigator = (DeepLinkNavigator) activityComponent.deepLinkNavigatorProvider.get();
        AccountIdentity accountIdentity = (AccountIdentity) appComponent.accountIdentityProvider.get();
        Handler handler = (Handler) appComponent.handlerProvider.get();
        // The flags provider is captured here, but its get() runs only after the account visitor,
        // logger and scheduler have been created. Those steps therefore run before the flags
        // binding is resolved.
        DependencyProvider deepLinkFeatureFlagsProvider = appComponent.deepLinkFeatureFlagsProvider;
        AccountVisitor accountVisitor = activityComponent.screenComponent();
        ClockworkEventLogger eventLogger = createDataModule();
        BackgroundTaskScheduler taskScheduler = createExecutorModule();
        ExperimentFlags featureFlags = (ExperimentFlags) deepLinkFeatureFlagsProvider.get();
        return new MusicServiceDeepLinkPeer(activity, deepLinkResolver, interactionLogger, deepLinkNavigator, accountIdentity, handler, accountVisitor, eventLogger, taskScheduler, featureFlags);
    }

    @Override
    public final CustomThumbnailCreationPeer getCustomThumbnailPeer() {
        ActivityBindingsComponent activityComponent = this.activityComponent;
        // As in getPeer3, the activity comes typed from an activityComponent method rather than
        // through ActivityCasts.
        CustomThumbnailCreationActivity activity = activityComponent.getCustomThumbnailCreationActivity();
        AccountVisitor accountVisitor = activityComponent.screenComponent();
        ClockworkEventLogger eventLogger = createDataModule();
        BackgroundTaskScheduler taskScheduler = createExecutorModule();
        // The root View is resolved now while the image picker stays lazy. Building this peer
        // therefore fetches the view but not the picker.
        View rootView = (View) activityComponent.rootViewProvider.get();
        Lazy lazyImagePicker = ScopedProvider.wrap(activityComponent.imagePickerProvider);
        ServiceRegistry serviceRegistry = (ServiceRegistry) activityComponent.serviceRegistryProvider.get();
        ExperimentFlags featureFlags = (ExperimentFlags) appComponent.thumbnailFeatureFlagsProvider.get();
        return new CustomThumbnailCreationPeer(activity, accountVisitor, eventLogger, taskScheduler, rootView, lazyImagePicker, serviceRegistry, featureFlags);
    }

    /**
     * Unlike most peer getters, this one builds no logger or scheduler and resolves every
     * dependency at once, without any Lazy.
     */
    @Override
    public final SettingsPeer getSettingsPeer() {
        ActivityBindingsComponent activityComponent = this.activityComponent;
        SettingsCompatActivity activity = (SettingsCompatActivity) ActivityCasts.castActivity((Activity) activityComponent.activityProvider.get(),
                SettingsCompatActivity.class);
        // A new SettingsBinding(0) is created on every call and handed to the peer as the only
        // element of an ImmutableSet.
        SettingsBinding settingsBinding = new SettingsBinding(0);
        ImmutableSet classSet = ImmutableSet.of(settingsBinding);
        AppComponent appComponent = this.appComponent;
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) appComponent.networkStateMonitorProvider.get();
        AccountIdentity accountIdentity = (AccountIdentity) appComponent.accountIdentityProvider.get();
        // The session holder comes from a method call on appComponent, and settingsController
        // below from one on activityComponent. Neither comes from a provider field, so both calls
        // run every time a settings peer is built.
        SessionHolder2 sessionComponent = appComponent.sessionComponent();
        SharedComponent shared = appComponent.sharedComponent;
        PreferenceStore preferenceStore = (PreferenceStore) shared.preferenceStoreProvider.get();
        LayersInteractionLogger interactionLogger = (LayersInteractionLogger) appComponent.interactionLoggerProvider.get();
        Executor ioExecutor = (Executor) appComponent.ioExecutorProvider.get();
        ActivityHelper helper = (ActivityHelper) activityComponent.activityHelperProvider.get();
        AccountStore accountStore = (AccountStore) shared.accountStoreProvider.get();
        InteractionService interactionService = (InteractionService) appComponent.interactionServiceProvider.get();
        SettingsController settingsController = activityComponent.settingsController();
        OfflineSettings offlineSettings = (OfflineSettings) appComponent.offlineSettingsProvider.get();
        ExperimentFlags featureFlags = (ExperimentFlags) appComponent.featureFlagsProvider.get();
        return new SettingsPeer(activity, classSet, networkStateMonitor, accountIdentity, sessionComponent, preferenceStore, interactionLogger, ioExecutor, helper, accountStore, interactionService, settingsController, offlineSettings, featureFlags);
    }

    /**
     * Returns binding 30 through its ensureScoped wrapper. The peer getters take their
     * AccountVisitor from activityComponent.screenComponent() instead, a separate source.
     */
    @Override
    public final AccountVisitor getAccountVisitor() {
        return (AccountVisitor) provider30.get();
    }

    @Override
    public final LoggingContext getLoggingContext() {
        // Binding 33 through its ensureScoped wrapper, cast on each call.
        return (LoggingContext) provider33.get();
    }

    @Override
    public final TrackerSource getTrackerSource() {
        // Each call reads the TrackingState from binding 31, takes its currentValue() at that
        // moment, converts it with TrackerParams.from and wraps it in a new TrackerSourceImpl. A
        // null state from the provider throws NullPointerException at currentValue().
        TrackerParams trackerParams = TrackerParams.from(((TrackingState) provider31.get()).currentValue());
        return new TrackerSourceImpl(trackerParams);
    }

    @Override
    public final ChildComponent createChildComponent() {
        // Creates a new ChildComponent on each call, passing this instance as its parent so the
        // child can reach this component's binding fields.
        return new ChildComponent(appComponent, module, activityComponent, self);
    }

    /**
     * Builds a new HeaderDrawable from the app's experiment flags on each call. It is used by
     * getPeer.
     */
    public final HeaderDrawable createPlayerModule() {
        AppComponent appComponent = this.appComponent;
        return new HeaderDrawable((ExperimentFlags) appComponent.experimentFlagsProvider.get());
    }

    /**
     * Each call builds a new scheduler through createExecutorModule and wraps it in a new
     * ClockworkEventLogger, passing an empty Optional and null as the other two arguments.
     */
    public final ClockworkEventLogger createDataModule() {
        BackgroundTaskScheduler taskScheduler = createExecutorModule();
        Optional optional = Optional.empty();
        return new ClockworkEventLogger(taskScheduler, optional, null);
    }

    /**
     * Creates a new ActivityServiceComponent per call. Unlike createChildComponent, it is given
     * the app and activity components but not this instance.
     */
    @Override
    public final ActivityServiceComponent createActivityServiceComponent() {
        return new ActivityServiceComponent(appComponent, activityComponent);
    }

    /**
     * Fetches the interaction service twice from the same provider, once cast to
     * InteractionService and once to InteractionListener. Whatever that provider returns must
     * implement both types, or a ClassCastException is thrown. A new scheduler is built on every
     * call.
     */
    public final BackgroundTaskScheduler createExecutorModule() {
        AppComponent appComponent = this.appComponent;
        EventDispatcher eventDispatcher = (EventDispatcher) appComponent.eventDispatcherProvider.get();
        InteractionService interactionService = (InteractionService) appComponent.interactionServiceProvider.get();
        InteractionListener interactionListener = (InteractionListener) appComponent.interactionServiceProvider.get();
        Executor executor = (Executor) appComponent.scheduledExecutorProvider.get();
        return new BackgroundTaskScheduler(eventDispatcher, interactionService, interactionListener, executor);
    }
}
