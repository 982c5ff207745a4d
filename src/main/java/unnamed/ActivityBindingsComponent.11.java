package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.blocks.YoutubeActivityContainer;
import com.google.android.apps.youtube.music.playlist.customthumbnail.CustomThumbnailCreationActivity;
import com.google.android.libraries.blocks.runtime.JavaRuntime$ManifestLoader;

import java.util.Optional;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Activity-scoped object graph. The get methods return the instance held by a provider field,
 * while each create method builds a new object on every call. Non-final provider fields are
 * assigned after construction, so calling get() on one that is still null throws
 * NullPointerException.
 */
public final class ActivityBindingsComponent extends ComponentBase2 {
    public DependencyProvider primaryStateProvider;
    DependencyProvider secondaryStateProvider;
    public DependencyProvider containerStateProvider;
    DependencyProvider imageProvider;
    public DependencyProvider containerHostProvider;
    public DependencyProvider activityHolder;
    public DependencyProvider fragmentProvider;
    DependencyProvider searchProvider;
    DependencyProvider queueProvider;
    DependencyProvider playbackProvider;
    DependencyProvider libraryProvider;
    DependencyProvider downloadsProvider;
    DependencyProvider settingsScreenProvider;
    DependencyProvider accountMenuProvider;
    DependencyProvider castButtonProvider;
    DependencyProvider miniPlayerProvider;
    DependencyProvider bottomSheetProvider;
    DependencyProvider screenControllerProvider;
    DependencyProvider loadingControllerProvider;
    DependencyProvider uiHelpersProvider;
    public DependencyProvider toolbarProvider;
    DependencyProvider permissionHelperProvider;
    public DependencyProvider backStackNavigatorProvider;
    public DependencyProvider handlerProvider2;
    public DependencyProvider metadataUpdateProvider;
    public DependencyProvider themeProvider;
    DependencyProvider playerRefreshClientProvider;
    public DependencyProvider inflaterProvider;
    DependencyProvider sessionStateProvider;
    public DependencyProvider clientConfigProvider;
    DependencyProvider snackbarProvider;
    public DependencyProvider menuItemProvider;
    public DependencyProvider screenTabsProvider;
    DependencyProvider viewGroupProvider;
    public DependencyProvider offlineBrowseHandlerProvider;
    public DependencyProvider browseControllerProvider;
    public DependencyProvider navigationStoreProvider;
    public DependencyProvider dialogProvider;
    public DependencyProvider shareProvider;
    public DependencyProvider navigationProvider;
    public DependencyProvider tabsProvider;
    DependencyProvider browseProvider;
    DependencyProvider feedbackProvider;
    DependencyProvider notificationProvider;
    DependencyProvider lyricsProvider;
    public DependencyProvider contextProvider3;
    DependencyProvider historyProvider;
    DependencyProvider uploadsProvider;
    DependencyProvider radioProvider;
    DependencyProvider premiumProvider;
    /**
     * Kept so the component can pass itself to collaborators such as CaptionStyleProvider.
     */
    private final ActivityBindingsComponent self = this;
    public final AppComponent component;
    private final ModuleHolder componentFactory;
    final DependencyProvider layoutProvider;
    public final DependencyProvider bindingProvider2;
    final DependencyProvider environmentBindingProvider;
    final DependencyProvider colorProvider;
    public final DependencyProvider downloadBindingProvider;
    final DependencyProvider cronetProvider;
    final DependencyProvider deeplinkProvider;
    public final DependencyProvider dataSaverProvider;
    public final DependencyProvider clientRegistry;
    final DependencyProvider podcastProvider;
    final DependencyProvider chipsProvider;
    final DependencyProvider homeFeedProvider;
    final DependencyProvider exploreProvider;
    final DependencyProvider artistProvider;
    final DependencyProvider albumProvider;
    final DependencyProvider playlistProvider;
    final DependencyProvider editorProvider;
    final DependencyProvider reelProvider;
    final DependencyProvider sampleProvider;
    final DependencyProvider overlayProvider;
    final DependencyProvider accessibilityProvider;
    final DependencyProvider offlineModeProvider;
    final DependencyProvider errorProvider;
    final DependencyProvider promoProvider;
    final DependencyProvider onboardingProvider;
    final DependencyProvider phoneControllerProvider;
    final DependencyProvider tabletControllerProvider;
    final DependencyProvider presenterProvider;
    final DependencyProvider resourceProvider;

    final AccountSupplier createAccountSupplier() {
        DependencyProvider dataProvider = this.component.moduleBindings.dataSourceProvider;
        DependencyProvider provider = this.dataSaverProvider;
        DependencyProvider provider2 = this.inflaterProvider;
        DependencyProvider provider3 = this.component.executorProvider;
        // Arguments are positional. The data-saver provider goes first, ahead of the data source
        // provider, which is the reverse of the order the locals are read in.
        return new AccountSupplier(provider, dataProvider, provider2, provider3);
    }

    @Override
    public final CaptionStyleProvider createCaptionStyleProvider() {
        return new CaptionStyleProvider(this.component, this.componentFactory, this.self);
    }

    final ShuffleModeController createShuffleModeController() {
        // The two trailing nulls are passed straight to the constructor; no value is supplied for
        // them.
        return new ShuffleModeController(this.clientConfigProvider, this.component.cookieProvider, this.contextProvider3, this.component.sessionManagerProvider, this.component.metricsProvider, this.component.mirrorStateProvider, this.component.storageProvider, this.component.accountRepositoryProvider, null, null);
    }

    final int getAccentColor() {
        int color;
        Context context = (Context) this.activityHolder.get();
        // Throws NullPointerException if the activity holder yields null, so getColor is never
        // reached with a null context.
        context.getClass();
        // Context.getColor(int) needs API 23 or later. It throws Resources.NotFoundException if
        // the id does not resolve.
        color = context.getColor(2131103695);
        return color;
    }

    @Override
    public final ScreenController getScreenController() {
        return (ScreenController) this.screenControllerProvider.get();
    }

    final RequestHelper createRequestHelper() {
        return new RequestHelper((Provider4) this.activityHolder, (Provider4) this.component.sessionProvider, (Provider4) this.contextProvider3, (Provider4) this.component.executorProvider, (char[]) null);
    }

    public final ContentSizerFactory createDefaultContentSizerFactory() {
        return new ContentSizerFactory((Provider4) this.component.contextProvider, (Provider4) this.component.storageProvider, (Provider4) this.component.identityProvider, (Provider4) this.component.schedulerProvider, (char[]) null);
    }

    final ContentSizerFactory createSecondaryContentSizerFactory() {
        // The three ContentSizerFactory builders pass the same four providers and differ only in
        // the typed null markers. Those marker types choose the constructor overload, so changing
        // a cast changes which constructor runs.
        return new ContentSizerFactory((Provider4) this.component.contextProvider, (Provider4) this.component.storageProvider, (Provider4) this.component.identityProvider, (Provider4) this.component.schedulerProvider, (byte[]) null, (byte[]) null);
    }

    final ActivityEventReporter createActivityEventReporter() {
        return new ActivityEventReporter((Activity) this.activityHolder.get(), (EventLogger) this.component.eventLoggerProvider.get());
    }

    final ContentSizerFactory createTertiaryContentSizerFactory() {
        return new ContentSizerFactory((Provider4) this.component.contextProvider, (Provider4) this.component.storageProvider, (Provider4) this.component.identityProvider, (Provider4) this.component.schedulerProvider, (char[]) null, (byte[]) null);
    }

    @Override
    public final ScreenController getHandlerScreenController() {
        return (ScreenController) this.handlerProvider2.get();
    }

    final ServiceRegistry createServiceRegistry() {
        Context context = (Context) this.activityHolder.get();
        // Uses the activity context rather than the application context from
        // component.contextProvider.
        return new ServiceRegistry(context, null);
    }

    public final ScreenController createHandlerScreenController() {
        return new ScreenController(this.handlerProvider2, null);
    }

    @Override
    public final DownloadCoordinator getDownloadCoordinator() {
        return (DownloadCoordinator) this.component.downloadProvider.get();
    }

    final SessionHolder2 createSessionHolder() {
        Context context = (Context) this.component.contextProvider.get();
        DependencyProvider scopedProvider = this.component.schedulerProvider;
        // The Object casts choose the overload that takes already-resolved values, not providers.
        return new SessionHolder2((Object) context, (Object) (BackgroundTaskScheduler) scopedProvider.get(), (byte[]) null);
    }

    public final ValueHolder7 getFragmentManager() {
        // Delegates to the host module, so the returned manager is whatever that module holds at
        // call time.
        return getHostModule().getFragmentManager();
    }

    final SharedStateHolder createSharedStateHolder() {
        DependencyProvider provider = this.component.schedulerProvider;
        return new SharedStateHolder((BackgroundTaskScheduler) provider.get(), (IdentityRepository) this.component.identityProvider.get());
    }

    final ServiceHelper createServiceHelper() {
        return new ServiceHelper((Provider4) this.component.mediaProvider, (Provider4) this.component.executorProvider, (Provider4) this.component.iconResourceProvider, (char[]) null, (byte[]) null);
    }

    @Override
    public final UiHelpers3 getUiHelpers() {
        return (UiHelpers3) this.uiHelpersProvider.get();
    }

    final LoadingController createLoadingController() {
        DependencyProvider sourceProvider = this.component.moduleBindings.sourceProvider;
        Executor executor = (Executor) this.component.executorProvider.get();
        // clientConfigProvider is resolved as a CommandRouter2 here and in several other builders,
        // so all of them share whatever instance it holds.
        CommandRouter2 commandRouter2 = (CommandRouter2) this.clientConfigProvider.get();
        BackgroundExecutor backgroundExecutor = (BackgroundExecutor) this.fragmentProvider.get();
        // No optional dependency is supplied, so LoadingController always sees an empty Optional
        // from this path.
        Optional optional = Optional.empty();
        return new LoadingController(sourceProvider, executor, commandRouter2, backgroundExecutor, optional);
    }

    final WebLoginHelper createWebLoginHelper() {
        Context context = (Context) this.component.contextProvider.get();
        BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler) this.component.schedulerProvider.get();
        return new WebLoginHelper(context, scheduler);
    }

    final ServiceHelper createServiceHelperForContext() {
        Context context = (Context) this.component.contextProvider.get();
        // The cursor and settings providers are wrapped, not resolved, so neither is created until
        // ServiceHelper uses it.
        Provider2 cursorProvider = ScopedProvider.wrap(this.component.cursorProvider);
        Provider2 settingsProvider = ScopedProvider.wrap(this.component.settingsProvider);
        return new ServiceHelper(context, cursorProvider, settingsProvider);
    }

    final ResourceFetcher createResourceFetcher() {
        return new ResourceFetcher(this.resourceProvider);
    }

    final ResourceFetcher createContextResourceFetcher() {
        Context context = (Context) this.component.contextProvider.get();
        // This one uses the application context, unlike createResourceFetcher, which takes a
        // provider.
        return new ResourceFetcher(context, null);
    }

    @Override
    public final LoadingController getLoadingController() {
        return (LoadingController) this.loadingControllerProvider.get();
    }

    final SharedStateHolder createSharedStateHolderFromProviders() {
        // The provider fields are passed without being resolved. If either one is still
        // unassigned, null is what the holder receives.
        return new SharedStateHolder(this.primaryStateProvider, this.secondaryStateProvider, null, null, null);
    }

    final SessionHolder2 createActivitySessionHolder() {
        // The Provider4 casts choose the provider-based overload. createSessionHolder reaches the
        // resolved-object overload through its Object casts.
        return new SessionHolder2((Provider4) this.activityHolder, (Provider4) this.sessionStateProvider, (byte[]) null);
    }

    @Override
    public final ViewGroup getContentView() {
        return (ViewGroup) this.viewGroupProvider.get();
    }

    final ActivityLifecycle getActivityLifecycle() {
        // Elsewhere the object from fragmentProvider is also cast to HostActivity, so it must
        // implement both types or one of the casts throws ClassCastException.
        ActivityLifecycle lifecycle = ((BackgroundExecutor) this.fragmentProvider.get()).getLifecycle();
        // Null check: this method never returns a null lifecycle.
        lifecycle.getClass();
        return lifecycle;
    }

    final PresenterBinder createPresenterBinder() {
        // The trailing 0 is passed through to PresenterBinder unchanged.
        return new PresenterBinder(this.presenterProvider, 0);
    }

    final MusicActivity getMusicActivity() {
        MusicActivity activity = (MusicActivity) ActivityLookup.find((Activity) this.activityHolder.get(), MusicActivity.class);
        // A null lookup result throws here, at the call site, instead of wherever the activity is
        // first used.
        activity.getClass();
        return activity;
    }

    final YoutubeActivityContainer createYoutubeActivityContainer() {
        AppComponent component = this.component;
        JavaRuntime$ManifestLoader manifestLoader = (JavaRuntime$ManifestLoader) component.manifestProvider.get();
        // Each provider is null-checked before it is wrapped, so an unassigned provider fails here
        // when the container is built, not later on first use. The wrapped providers are only
        // resolved when needed; routerProvider, ioExecutorProvider, clockProvider and
        // stateProvider are passed as they are.
        BlockBinding stateBinding = new BlockBinding(new StateHolder4(new LazyScopedProvider(Objects.requireNonNull(this.containerStateProvider)), component.stateProvider));
        BlockBinding dependencyBinding = new BlockBinding(new ActivityDependencies(new LazyScopedProvider(Objects.requireNonNull(component.moduleBindings.tokenProvider)), new LazyScopedProvider(Objects.requireNonNull(this.imageProvider)), new LazyScopedProvider(Objects.requireNonNull(component.cacheKeyProvider)), new LazyScopedProvider(Objects.requireNonNull(this.containerStateProvider)), new LazyScopedProvider(Objects.requireNonNull(component.moduleBindings.hostProvider)), component.routerProvider, component.ioExecutorProvider, new LazyScopedProvider(Objects.requireNonNull(component.playerProvider)), component.clockProvider, new LazyScopedProvider(Objects.requireNonNull(this.containerHostProvider))));
        AccountHelper accountHelper = new AccountHelper((Provider4) component.accountProvider, (char[]) null);
        BlockBinding accountBinding = new BlockBinding(accountHelper);
        DownloadCoordinator downloadCoordinator = new DownloadCoordinator((Provider4) component.watchProvider, (Provider4) this.clientConfigProvider, (Provider4) component.moduleBindings.downloadQueueProvider, (Provider4) this.layoutProvider, (char[]) null, (byte[]) null, (byte[]) null);
        BlockBinding downloadBinding = new BlockBinding(downloadCoordinator);
        BlockBinding environmentBinding = new BlockBinding(new DownloadEnvironment(component.contextProvider, component.moduleBindings.downloadSettingsProvider, component.routerProvider, component.stateProvider, this.bindingProvider2, this.environmentBindingProvider, this.clientConfigProvider, this.colorProvider, component.downloadStateProvider, this.downloadBindingProvider, component.downloadUiProvider, null, null, null));
        // The constructor takes the bindings by position, so the order state, dependency, account,
        // download, environment must stay as it is.
        return new YoutubeActivityContainer(stateBinding, dependencyBinding, accountBinding, downloadBinding, environmentBinding);
    }

    @Override
    public final BrowseController getBrowseController() {
        return (BrowseController) this.browseControllerProvider.get();
    }

    final FeedbackInitLogger createFeedbackInitLogger() {
        // Same object as the BackgroundExecutor used by getActivityLifecycle and
        // createLoadingController.
        HostActivity hostActivity = (HostActivity) this.fragmentProvider.get();
        return new FeedbackInitLogger(hostActivity, (EventScheduler) this.component.moduleBindings.scheduleProvider.get(), (FeedbackDataTracker) this.component.moduleBindings.castProvider.get(), (IpcClient) this.component.moduleBindings.ipcProvider.get(), (ResultSource3) this.component.identityProvider.get(), (FeatureFlagAccessor) this.component.featureFlagsProvider.get(), (Executor) this.component.executorProvider.get());
    }

    final ExcludedTypesConfig createExcludedTypesConfig() {
        AppComponent component = this.component;
        ConfigAccess configAccess = component.getConfigAccess();
        // A fresh RequestHelper is built for every config; none is shared between calls.
        RequestHelper requestHelper = createRequestHelper();
        // buildTypeBindings and getLyricsSource are evaluated after the inflater provider is
        // resolved, because Java evaluates arguments left to right.
        return ActivityModule.provideExcludedTypesConfig(configAccess, requestHelper, (LayersInteractionLoggerProvider) this.inflaterProvider.get(), buildTypeBindings(), component.getLyricsSource());
    }

    final OfflineStateUpdater createOfflineStateUpdater() {
        PlayerRefreshClient playerRefreshClient = (PlayerRefreshClient) this.playerRefreshClientProvider.get();
        EntityStoreHelper entityStoreHelper = (EntityStoreHelper) this.component.dispatchProvider.get();
        Executor executor = (Executor) this.component.ioExecutorProvider.get();
        CommandRouter2 commandRouter2 = (CommandRouter2) this.clientConfigProvider.get();
        return new OfflineStateUpdater(playerRefreshClient, entityStoreHelper, executor, commandRouter2);
    }

    @Override
    public final OfflineBrowseContinuationHandler getOfflineBrowseContinuationHandler() {
        return (OfflineBrowseContinuationHandler) this.offlineBrowseHandlerProvider.get();
    }

    public final OnboardingHelper createOnboardingHelper() {
        AppComponent component = this.component;
        // Two separate ValueHolder7 instances are built, one wrapping the task and one wrapping
        // the flag source. Their positions in the constructor keep them apart.
        ValueHolder7 valueHolder7 = new ValueHolder7((Task2) component.moduleBindings.taskProvider.get());
        SideloadedPlaylistHelper sideloadedPlaylistHelper = (SideloadedPlaylistHelper) component.savedStateProvider.get();
        StartPageController startPageController = (StartPageController) component.navigatorProvider.get();
        PermissionHelper permissionHelper = (PermissionHelper) this.permissionHelperProvider.get();
        ApiHelpers apiHelpers = (ApiHelpers) component.apiHelpersProvider.get();
        InteractionLogger2 interactionLogger2 = (InteractionLogger2) component.interactionProvider.get();
        return new OnboardingHelper(valueHolder7, sideloadedPlaylistHelper, startPageController, permissionHelper, apiHelpers, interactionLogger2, new ValueHolder7((FlagSource) component.flagSourceProvider.get()));
    }

    final UpdateVideoMetadataController createUpdateVideoMetadataController() {
        // The video-metadata and metadata-update providers are wrapped instead of resolved, so
        // they are only created when the controller asks for them. The loading controller and
        // executor are resolved right away.
        return new UpdateVideoMetadataController((LoadingController) this.component.sharedLoadingControllerProvider.get(), (Executor) this.component.executorProvider.get(), ScopedProvider.wrap(this.component.videoMetadataProvider), (CommandRouter2) this.clientConfigProvider.get(), ScopedProvider.wrap(this.metadataUpdateProvider));
    }

    final SleepTimerMenuItemProvider createSleepTimerMenuItemProvider() {
        Activity activity = (Activity) this.activityHolder.get();
        AppComponent component = this.component;
        return new SleepTimerMenuItemProvider(activity, (SubtitleProvider) component.subtitleProvider.get(), (SleepTimer) component.sleepTimerProvider.get());
    }

    final CustomThumbnailCreationActivity getThumbnailCreationActivity() {
        CustomThumbnailCreationActivity activity = (CustomThumbnailCreationActivity) ActivityLookup.find((Activity) this.activityHolder.get(), CustomThumbnailCreationActivity.class);
        // As in getMusicActivity, a null lookup result throws here.
        activity.getClass();
        return activity;
    }

    public final WatchFragmentOptionalSupplier createWatchFragmentOptionalSupplier() {
        // The navigator is resolved now, so the back-stack navigator provider must already be
        // assigned.
        return new WatchFragmentOptionalSupplier((BackStackNavigator) this.backStackNavigatorProvider.get());
    }

    @Override
    public final ScreenTabsHelper getScreenTabsHelper() {
        return (ScreenTabsHelper) this.screenTabsProvider.get();
    }

    final BrowseRouteFactory2 createBrowseRouteFactory() {
        // A new OnboardingHelper is built each time, so every route factory gets its own instance.
        return new BrowseRouteFactory2((NavigationStore) this.navigationStoreProvider.get(), (FeatureFlagAccessor) this.component.flagsProvider.get(), createOnboardingHelper());
    }

    final SideloadedMigrationHelper createSideloadedMigrationHelper() {
        // contextProvider3 must yield a SnackbarPresenter here. The same provider is also handed
        // to ShuffleModeController and RequestHelper.
        return new SideloadedMigrationHelper((SharedPreferences) this.component.preferencesProvider.get(), (IdleExecutor) this.component.idleExecutorProvider.get(), (SnackbarPresenter) this.contextProvider3.get());
    }

    final DelegatingPlayerSettings createDelegatingPlayerSettings() {
        DependencyProvider provider = this.component.flagsProvider;
        // Player flags come from the component method, and the flag accessor comes from
        // flagsProvider, not featureFlagsProvider.
        return new DelegatingPlayerSettings(this.component.getPlayerFlags(), (FeatureFlagAccessor) provider.get());
    }

    public final FragmentController getFragmentController() {
        FragmentController fragmentController;
        Activity activity = (Activity) this.activityHolder.get();
        Provider2 wrap = ScopedProvider.wrap(this.phoneControllerProvider);
        Provider2 wrap2 = ScopedProvider.wrap(this.tabletControllerProvider);
        // Only the controller matching the device form factor is instantiated.
        if (SideloadedPlaylistHelper.isTablet(activity)) {
            fragmentController = (FragmentController) wrap2.get();
        } else {
            fragmentController = (FragmentController) wrap.get();
        }
        // Null check on whichever controller was picked. A null result throws here.
        fragmentController.getClass();
        return fragmentController;
    }

    final DismissIconPresenter createDismissIconPresenter() {
        return new DismissIconPresenter((Context) this.activityHolder.get(), (IconResourceMap) this.component.iconResourceProvider.get());
    }
}
