/*
 * Attaches a dependency component to a ReelWatchFragment by wrapping the fragment's context and,
 * on first attach, filling the fields of the ReelWatchFragment2 instance from a
 * FragmentSubcomponent. Both onAttach overloads call initContextWrapper and then
 * injectDependencies. getContext and onGetLayoutInflater hand out contexts wrapped by
 * FragmentComponentManager, so code reached through them sees this fragment's component. Three
 * fields hold the shared state: the lazily created wrapper, a flag read from FragmentGetContextFix
 * that decides what getContext returns without a host, and a flag that makes injection run once
 * per instance.
 */
package unnamed;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import java.util.Optional;

import java.util.concurrent.Executor;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import javax.inject.Provider;

class HiltInjectableFragment extends ReelWatchFragment {
    /**
     * Wrapper around the host context. It is null until the first initContextWrapper call, then
     * kept for the life of the instance.
     */
    private ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is made; when true, getContext returns the
     * wrapper even while super.getContext() is null.
     */
    private boolean contextReady = false;
    /**
     * Set at the start of injectDependencies so that later attaches skip injection.
     */
    private boolean injected = false;

    public HiltInjectableFragment() {
    }

    /**
     * Builds the wrapper and reads the context-fix flag only once. Later calls keep the first
     * wrapper even if the host context has changed, which is why onAttach(Activity) checks the
     * activity before calling this.
     */
    private final void initContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectDependencies() {
        // The flag is set before any field is assigned, so a second call during or after injection
        // returns at once. If a provider throws midway, the flag stays set and the remaining
        // fields stay unassigned.
        if (!this.injected) {
            this.injected = true;
            // The object from generatedComponent() is cast to FragmentSubcomponent, and this to
            // ReelWatchFragment2. Injection therefore only succeeds when both have those runtime
            // types; otherwise a ClassCastException ends it.
            Object component = generatedComponent();
            ReelWatchFragment2 fragment = (ReelWatchFragment2) this;
            FragmentSubcomponent fragmentSubcomponent = (FragmentSubcomponent) component;
            // Most fields take the result of a provider's get(), cast to the field's type.
            fragment.reelManager = (ReelController) fragmentSubcomponent.reelControllerProvider.get();
            // Unlike the plain get() assignments, this field receives ScopedProvider.wrap of the
            // provider rather than an instance; several later fields follow the same pattern.
            fragment.watchStateProvider = ScopedProvider.wrap(fragmentSubcomponent.watchStateSource);
            // App-level and activity-level bindings are reached through fields of the fragment
            // subcomponent and kept in locals for the rest of the method.
            ActivityBindingsComponent activityBindings = fragmentSubcomponent.activityBindings;
            AppComponent appComponent = fragmentSubcomponent.appComponent;
            // The binder is built here from individual bindings rather than taken from a provider.
            // The ChoreographerFrameTracker passed to it is built inline from the same
            // search-action, player-state and menu-source providers.
            fragment.playerViewBinder = new ReelPlayerViewBinder((Context) activityBindings.activityHolderProvider.get(), (SearchActionController) activityBindings.searchActionProvider.get(), (LayersInteractionLoggerProvider) activityBindings.inflaterProvider.get(), (ExperimentsHelper) appComponent.experimentsHelperProvider.get(), (AccountsModel) fragmentSubcomponent.accountsModelProvider.get(), (MenuSource) appComponent.menuSourceProvider.get(), (MenuSource) appComponent.fallbackMenuSourceProvider.get(), new ChoreographerFrameTracker((SearchActionController) activityBindings.searchActionProvider.get(), (PlayerStateStore) appComponent.playerStateStoreProvider.get(), (MenuSource) appComponent.menuSourceProvider.get()), (ElementsLogger) appComponent.elementsLoggerProvider.get(), (VisualElementTracker) activityBindings.visualElementTrackerProvider.get());
            fragment.reelSequencer = (ReelSequencer) fragmentSubcomponent.reelSequencerProvider.get();
            fragment.reelAdController = (ReelAdController) fragmentSubcomponent.reelAdControllerProvider.get();
            fragment.uriResolver = (ReelUriResolver) fragmentSubcomponent.uriResolverProvider.get();
            fragment.reelPrefetcher = (ReelPrefetcher) fragmentSubcomponent.reelPrefetcherProvider.get();
            // Some instances are requested only so that they get created.
            activityBindings.activityHolderProvider.get();
            appComponent.elementsLoggerProvider.get();
            new Paint(3);
            // Obtained from a subcomponent method rather than from a provider field.
            fragment.overlayController = fragmentSubcomponent.newOverlayController();
            fragment.reelScrollTracker = (ReelScrollTracker) fragmentSubcomponent.reelScrollTrackerProvider.get();
            fragment.accessibilityHelper = (AccessibilityHelper) activityBindings.accessibilityHelperProvider.get();
            fragment.reelLoader = ScopedProvider.wrap(fragmentSubcomponent.reelLoaderProvider);
            fragment.playbackController = (ReelPlaybackController) fragmentSubcomponent.playbackControllerProvider.get();
            // Built from a fresh get() on the same playback-controller provider that fills
            // playbackController just above, plus wrapped event-listener and reel-controller
            // providers and the activity lifecycle helper.
            fragment.transitionController = new ReelTransitionController((ReelPlaybackController) fragmentSubcomponent.playbackControllerProvider.get(), activityBindings.lifecycleHelper(), (PlayerSizeHelper) fragmentSubcomponent.playerSizeHelperProvider.get(), (ElementsLogger) appComponent.elementsLoggerProvider.get(), ScopedProvider.wrap(fragmentSubcomponent.eventListenerProvider), ScopedProvider.wrap(fragmentSubcomponent.reelControllerProvider), (MenuSource) appComponent.menuSourceProvider.get(), (Clock5) appComponent.clockProvider.get());
            fragment.sessionStore = (ReelSessionStore) appComponent.sessionStoreProvider.get();
            fragment.layoutHelper = (ReelLayoutHelper) fragmentSubcomponent.layoutHelperProvider.get();
            fragment.cacheManager = (ReelCacheManager) appComponent.cacheManagerProvider.get();
            ModuleBindings moduleBindings = appComponent.moduleBindings;
            fragment.preloadScheduler = (ReelPreloadScheduler) moduleBindings.preloadSchedulerProvider.get();
            fragment.watchListener = (ReelWatchListener) appComponent.watchListenerProvider.get();
            // Stores the provider object itself, with no get() and no wrapping, so whatever reads
            // this field decides when to obtain the value; reelLoggerSource below is set the same
            // way.
            fragment.shortsSettingsSource = appComponent.shortsSettingsProvider;
            // The factory receives providers rather than instances; only the download-queue
            // provider is wrapped, through ScopedProviderHolder, and the last argument is null.
            fragment.actionHandlerFactory = new ReelActionHandlerFactory(fragmentSubcomponent.commandResolverProvider, appComponent.timeSourceProvider, appComponent.watchConfigProvider, appComponent.playerPoolProvider, appComponent.elementsLoggerProvider, ScopedProviderHolder.wrap(appComponent.downloadQueueProvider), null);
            fragment.thumbnailLoader = (ReelThumbnailLoader) moduleBindings.thumbnailLoaderProvider.get();
            // The typed null casts, here and for MediaComponentWrapper further down, select a
            // particular constructor overload, where an untyped null could match more than one.
            fragment.taskRunner = new ReelTaskRunner((BackgroundWorker) moduleBindings.primaryWorkerProvider.get(), (BackgroundWorker) moduleBindings.secondaryWorkerProvider.get(), (Executor) appComponent.backgroundExecutorProvider.get(), (char[]) null);
            fragmentSubcomponent.autoplayPolicyProvider.get();
            fragment.volumeController = (ReelVolumeController) activityBindings.volumeControllerProvider.get();
            fragment.errorHandler = (ReelErrorHandler) fragmentSubcomponent.errorHandlerProvider.get();
            fragment.viewPool = (ReelViewPool) fragmentSubcomponent.viewPoolProvider.get();
            fragment.focusManager = (ReelFocusManager) fragmentSubcomponent.focusManagerProvider.get();
            fragment.focusCoordinator = new ReelFocusCoordinator((LayersInteractionLoggerProvider) activityBindings.inflaterProvider.get(), (ReelFocusManager) fragmentSubcomponent.focusManagerProvider.get(), (ElementsLogger) appComponent.elementsLoggerProvider.get(), (Executor) appComponent.uiExecutorProvider.get(), (NetworkMonitor) appComponent.networkMonitorProvider.get(), (ReelPlaybackController) fragmentSubcomponent.playbackControllerProvider.get(), ScopedProvider.wrap(activityBindings.audioFocusProvider));
            fragment.commandResolver = (CommandResolver) fragmentSubcomponent.commandResolverProvider.get();
            fragment.overlayManager = (ReelOverlayManager) fragmentSubcomponent.overlayManagerProvider.get();
            // This helper, like fullscreenHelper, insetsHelper and adsHelper below, comes from a
            // method on the activity bindings rather than from a provider field.
            fragment.commentsHelper = activityBindings.commentsHelper();
            fragment.sharedModelHolder = (SharedModelHolder) appComponent.sharedModelHolderProvider.get();
            fragment.captions = ScopedProvider.wrap(moduleBindings.captionsProvider);
            fragment.shareHelper = ScopedProvider.wrap(activityBindings.shareHelperProvider);
            fragment.searchActionController = (SearchActionController) activityBindings.searchActionProvider.get();
            fragment.playlistEditor = (PlaylistEditor) appComponent.playlistEditorProvider.get();
            ((PlayerStateStore) activityBindings.component.playerStateStoreProvider.get()).getStateHolder().getClass();
            fragment.metadataLoader = (ReelMetadataLoader) fragmentSubcomponent.metadataLoaderProvider.get();
            fragment.playerStateStore = (PlayerStateStore) appComponent.playerStateStoreProvider.get();
            appComponent.reelHistoryProvider.get();
            fragment.clock = (Clock5) appComponent.clockProvider.get();
            fragment.connectivityChecker = (ConnectivityChecker) appComponent.connectivityCheckerProvider.get();
            fragment.browseService = (BrowseService) appComponent.browseServiceProvider.get();
            fragment.resumeStore = (ReelResumeStore) appComponent.resumeStoreProvider.get();
            fragment.commandRouter = (CommandRouter) activityBindings.commandRouterProvider.get();
            fragment.accountStore = (AccountStore) appComponent.accountStoreProvider.get();
            fragment.offlineStore = ScopedProvider.wrap(appComponent.offlineStoreProvider);
            appComponent.mediaSessionProvider.get();
            appComponent.notificationHelperProvider.get();
            fragment.layersLogger = (LayersInteractionLoggerProvider) activityBindings.inflaterProvider.get();
            fragment.deviceInfo = (DeviceInfo) appComponent.deviceInfoProvider.get();
            // This method always leaves both optional hooks empty.
            fragment.optionalPlayerHook = Optional.empty();
            fragment.optionalViewHook = Optional.empty();
            activityBindings.themedContextProvider.get();
            fragment.mainHandler = (Handler) appComponent.mainHandlerProvider.get();
            // The dialog factory provider is kept as a provider and passed unchanged to
            // ReelDialogController. The renderer provider, by contrast, is asked for an instance
            // again when the controller is built.
            Provider dialogFactory = activityBindings.dialogFactoryProvider;
            Provider dialogRendererSource = activityBindings.dialogRendererProvider;
            dialogRendererSource.get();
            activityBindings.inflaterProvider.get();
            fragmentSubcomponent.playerEnvironment();
            dialogFactory.get();
            fragment.likeButton = ScopedProvider.wrap(moduleBindings.likeButtonProvider);
            // playerEnvironment() is called a second time here for the controller, after the bare
            // call above.
            fragment.dialogController = new ReelDialogController(dialogFactory, (DialogRenderer) dialogRendererSource.get(), (LayersInteractionLoggerProvider) activityBindings.inflaterProvider.get(), (Context) activityBindings.activityHolderProvider.get(), fragmentSubcomponent.playerEnvironment());
            fragment.reelItemsSource = fragmentSubcomponent.reelItemsSource;
            fragment.screenInfo = (ScreenInfo) appComponent.screenInfoProvider.get();
            fragment.swipeHandler = (ReelSwipeHandler) fragmentSubcomponent.swipeHandlerProvider.get();
            fragment.engagementPanel = ScopedProvider.wrap(fragmentSubcomponent.engagementPanelProvider);
            fragment.subscribeButton = ScopedProvider.wrap(fragmentSubcomponent.subscribeButtonProvider);
            fragment.gestureHandler = (ReelGestureHandler) fragmentSubcomponent.gestureHandlerProvider.get();
            fragment.watchEndpointFactory = (WatchEndpointFactory) fragmentSubcomponent.watchEndpointFactoryProvider.get();
            fragment.watchNextLoader = (WatchNextLoader) activityBindings.watchNextLoaderProvider.get();
            appComponent.audioManagerProvider.get();
            fragment.playerResponseCache = (PlayerResponseCache) fragmentSubcomponent.playerResponseCacheProvider.get();
            fragment.fullscreenHelper = activityBindings.fullscreenHelper();
            appComponent.configStoreProvider.get();
            fragment.configResolver = (ConfigResolver) appComponent.configResolverProvider.get();
            fragment.playbackConfig = appComponent.playbackConfig();
            fragment.watchConfig = (ConfigFlags) appComponent.watchConfigProvider.get();
            fragment.playerConfig = (ConfigFlags) appComponent.playerConfigProvider.get();
            appComponent.reelConfigProvider.get();
            ConfigStore configStore = (ConfigStore) appComponent.configStoreProvider.get();
            ConfigResolver configResolver = (ConfigResolver) appComponent.configResolverProvider.get();
            AppComponent.prepareConfigDefaults();
            new ConfigFlags(configStore, configResolver, "ShortsClientGlobalConfig");
            fragment.feedConfig = (ConfigFlags) appComponent.feedConfigProvider.get();
            appComponent.adsConfigProvider.get();
            fragment.analytics = (ReelAnalytics) moduleBindings.analyticsProvider.get();
            fragment.backPressDispatcher = (BackPressDispatcher) activityBindings.backPressDispatcherProvider.get();
            // Groups three listeners into one set: the watch listener from the app component, and
            // the event listener and visibility tracker from the fragment subcomponent. The
            // visibility-tracker provider is read again for the visibilityTracker field below.
            fragment.eventListeners = ListenerSet.of((ReelEventListener) appComponent.watchListenerProvider.get(), (ReelEventListener) fragmentSubcomponent.eventListenerProvider.get(), (ReelEventListener) fragmentSubcomponent.visibilityTrackerProvider.get());
            appComponent.castManagerProvider.get();
            fragment.fragmentLifecycleHelper = fragmentSubcomponent.fragmentLifecycleHelper();
            activityBindings.snackbarHelperProvider.get();
            fragment.displayCutoutHelper = (DisplayCutoutHelper) activityBindings.displayCutoutHelperProvider.get();
            fragment.audioFocus = ScopedProvider.wrap(activityBindings.audioFocusProvider);
            fragment.visualElementTracker = (VisualElementTracker) fragmentSubcomponent.visualElementTrackerProvider.get();
            fragment.reelPlayerConfig = moduleBindings.reelPlayerConfig();
            // The watcher gets its own fragmentLifecycleHelper() call, the same method that filled
            // fragmentLifecycleHelper above, plus the reel config and the reel queue from the
            // module bindings.
            fragment.accountWatcher = new ReelAccountWatcher((ExperimentsHelper) appComponent.experimentsHelperProvider.get(), (AccountStore) appComponent.accountStoreProvider.get(), fragmentSubcomponent.fragmentLifecycleHelper(), (ConfigFlags) appComponent.reelConfigProvider.get(), (ReelQueue) moduleBindings.reelQueueProvider.get());
            appComponent.playlistCacheProvider.get();
            fragment.overlayAnimator = (ReelOverlayAnimator) fragmentSubcomponent.overlayAnimatorProvider.get();
            fragment.menuSource = (MenuSource) appComponent.menuSourceProvider.get();
            fragment.interactionTracker = (InteractionTracker) activityBindings.interactionTrackerProvider.get();
            fragment.playerEnvironment = (PlayerEnvironment) activityBindings.playerEnvironmentProvider.get();
            fragment.elementsRenderer = (ElementsRenderer) moduleBindings.elementsRendererProvider.get();
            fragment.permissionsHelper = (ReelPermissionsHelper) activityBindings.permissionsHelperProvider.get();
            fragment.remixHelper = ScopedProvider.wrap(activityBindings.remixHelperProvider);
            activityBindings.keyboardHelperProvider.get();
            fragment.imageLoader = (ImageLoader) activityBindings.imageLoaderProvider.get();
            fragment.elementsLogger = (ElementsLogger) appComponent.elementsLoggerProvider.get();
            fragment.networkMonitor = (NetworkMonitor) appComponent.networkMonitorProvider.get();
            fragment.playerPool = (ReelPlayerPool) appComponent.playerPoolProvider.get();
            fragment.fragmentTaskRunner = (ReelTaskRunner) fragmentSubcomponent.taskRunnerProvider.get();
            fragment.insetsHelper = activityBindings.insetsHelper();
            fragment.adsHelper = activityBindings.adsHelper();
            fragment.elementsContext = (ElementsContext) moduleBindings.elementsContextProvider.get();
            fragmentSubcomponent.thumbnailCacheProvider.get();
            fragment.reelDataSource = (ReelDataSource) moduleBindings.reelDataSourceProvider.get();
            fragment.positionStore = (ReelPositionStore) moduleBindings.positionStoreProvider.get();
            fragment.themeHelper = (ThemeHelper) appComponent.themeHelperProvider.get();
            appComponent.reelRendererProvider.get();
            // The coordinator gets its own AdSlotScheduler built from a fresh adsHelper() call,
            // separate from the adsHelper field set earlier.
            fragment.adsCoordinator = new ReelAdsCoordinator((ExperimentsHelper) appComponent.experimentsHelperProvider.get(), new AdSlotScheduler(activityBindings.adsHelper()), (ElementsLogger) appComponent.elementsLoggerProvider.get(), (MenuSource) appComponent.menuSourceProvider.get());
            fragment.elementsCommandHandler = (ElementsCommandHandler) moduleBindings.commandHandlerProvider.get();
            fragment.timeSource = (Clock5) appComponent.timeSourceProvider.get();
            appComponent.downloadManagerProvider.get();
            appComponent.reelLifecycleProvider.get();
            fragment.reelLoggerSource = appComponent.reelLoggerProvider;
            fragment.experimentsHelper = (ExperimentsHelper) appComponent.experimentsHelperProvider.get();
            fragment.mediaComponent = new MediaComponentWrapper((short[]) null, (byte[]) null);
            appComponent.prefetchPolicyProvider.get();
            fragment.mediaConfig = (ConfigFlags) appComponent.mediaConfigProvider.get();
            fragment.shareSheet = ScopedProvider.wrap(appComponent.shareSheetProvider);
            fragment.notifications = ScopedProvider.wrap(appComponent.notificationsProvider);
            fragment.downloadQueue = ScopedProvider.wrap(appComponent.downloadQueueProvider);
            fragment.visibilityTracker = (ReelVisibilityTracker) fragmentSubcomponent.visibilityTrackerProvider.get();
            fragment.overlayPresenter = (OverlayPresenter) fragmentSubcomponent.overlayPresenterProvider.get();
            fragment.overlayBinder = (OverlayBinder) fragmentSubcomponent.overlayBinderProvider.get();
            moduleBindings.pivotBarProvider.get();
            fragment.autoAdvancer = (ReelAutoAdvancer) activityBindings.autoAdvancerProvider.get();
            fragment.pageTransformer = (PageTransformer) fragmentSubcomponent.pageTransformerProvider.get();
            fragment.surfaceHelper = (SurfaceHelper) fragmentSubcomponent.surfaceHelperProvider.get();
            fragment.liveChat = ScopedProvider.wrap(fragmentSubcomponent.liveChatProvider);
            // The holder receives the playback-controller provider wrapped by ScopedProvider,
            // while playbackController above holds an instance obtained directly.
            fragment.playbackControllerHolder = new PlaybackControllerHolder(ScopedProvider.wrap(fragmentSubcomponent.playbackControllerProvider));
            fragment.navigationSource = activityBindings.navigationSource;
            fragment.musicNavigator = (MusicNavigator) activityBindings.musicNavigatorProvider.get();
            fragment.musicSnackbar = (MusicSnackbar) activityBindings.musicSnackbarProvider.get();
            fragment.playbackServiceLink = (PlaybackServiceLink) activityBindings.playbackServiceLinkProvider.get();
            fragment.musicShortsConfig = (MusicShortsConfig) appComponent.musicShortsConfigProvider.get();
            fragment.musicShortsLogger = (MusicShortsLogger) activityBindings.musicShortsLoggerProvider.get();
            activityBindings.fragmentHostProvider.get();
            appComponent.musicSettingsProvider.get();
            // Assigned last, from the create() call on the subcomponent's player-host factory.
            fragment.playerHost = fragmentSubcomponent.playerHostFactory.create();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host has no context and the fix flag is false; in every other
        // case it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // The check passes when no wrapper exists yet, or when the wrapper resolves to the same
        // activity. A second attach to a different activity makes z false, and checkState fails
        // with the given message.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // After the check, attach proceeds as in the Context overload: wrapper first, then the
        // one-time injection.
        initContextWrapper();
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not compare the new context with an existing
        // wrapper.
        super.onAttach(context);
        initContextWrapper();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The superclass inflater is cloned around a new wrapper built from that inflater, so
        // views inflated through it get this fragment's component context; the stored
        // componentContext is not reused here.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
