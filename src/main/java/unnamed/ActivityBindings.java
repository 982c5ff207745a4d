package unnamed;

import android.app.Activity;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import java.util.Optional;

/**
 * Activity-scoped graph between the account graph (AppComponent2) and the fragment graph
 * (ComponentBindings): SwitchingProvider, SwitchingProvider3, ComponentProvider and the view and
 * fragment graphs read its bindings. It holds the app and account graphs and the activity it was
 * made for; activityProvider hands out that activity.
 */
public final class ActivityBindings {
    public final AppComponent appComponent;
    final AppComponent2 holder;
    private final Activity activity;
    public final Provider activityProvider;
    /**
     * Read by the cases of SwitchingProvider, SwitchingProvider3, ComponentProvider and by
     * ViewBindings, but the code shows no case that builds their value, or shows more than one
     * that could: they stay unassigned (null) until their bindings are known:
     * accountContextProvider, actionProvider, activityComponent, activityContextProvider,
     * activityResultProvider, adapterConfigProvider, adaptiveFormatInfoProvider,
     * alternateStyleBinding, applicationContextProvider, assetProvider, bannerProvider,
     * broadcastProvider, browseHistoryRoute, browseUnlimitedRoute, cacheProvider,
     * commandConverterProvider, commandDispatcher, commandRegistration, commandRouter,
     * commandRouterProvider, configHolder, containerProvider, containerViewProvider, contextProvider,
     * dataSourceProvider, defaultBrowseRoute, deferredInitializerProvider, dialogHost,
     * downloadCoordinator, editorSupportProvider, effectsBinding, effectsHandler, elementsFactory,
     * elementsHostProvider, elementsInteractionBinding, elementsStateBinding, engagementPanel,
     * engagementPanelControllerProvider, eventProvider, executorProvider, exploreBrowseRoute,
     * featureFlags, featureFlagsProvider, filterOptionsProvider, generatedThumbnailsDisclaimerRoute,
     * generatedThumbnailsSelectorRoute, imageCacheBinding, imageCommandHolder, imageLoaderBinding,
     * imageLoaderFactory, imageLoaderFactoryProvider, imageOptionsProvider, innertubeDetailPageRoute,
     * inputPanel, inputPanelControllerProvider, lastProvider, layersLoggerProvider,
     * layoutEventsProvider, layoutInfo, layoutSettingsProvider, layoutStateProvider, libraryRoute,
     * lifecycleTaskScopeProvider, listenerRegistry, loaderProvider, loopMediaWrapperProvider,
     * loopedMediaSourceProvider, loopedMediaUtilProvider, mediaPlayerBridge, mediaUtilProvider,
     * musicActivityBinding, navigationBinding, navigationProvider, nodeHost, onboardingBrowseRoute,
     * pageScope, pinProvider, platformProvider, playlistDetailPageRoute,
     * playlistFilterSearchInputRoute, playlistRoute, presenterArgumentsProvider,
     * presenterHostProvider, presenterStylesProvider, projectStateDeps, projectStateProvider,
     * promptSettingsProvider, radioBuilderRoute, renderProvider, rendererBinding, rendererCallback,
     * rendererExtension, rendererFactoryProvider, rendererLazyBinding, resolverOption, runtimeHost,
     * runtimeOptionsProvider, scopeProvider, searchInputRoute, searchResultRoute, searchRoute,
     * secondaryInitializerProvider, selectionTrackerProvider, sessionHolder, sessionHolderProvider,
     * sessionProvider, sideloadedPlaylistRoute, signInRoute, snackbarHost, styleBinding,
     * subscriptionRegistrar, suggestConfig, tastebuilderRoute, textEditorOptionsProvider,
     * thumbnailActivityBinding, topLevelBrowseRoute, typographyConfigProvider, voiceSearchRoute.
     */
    public DependencyProvider accountContextProvider;
    public DependencyProvider actionProvider;
    public DependencyProvider activityComponent;
    public DependencyProvider activityContextProvider;
    public DependencyProvider activityResultProvider;
    public DependencyProvider adapterConfigProvider;
    public DependencyProvider adaptiveFormatInfoProvider;
    public DependencyProvider alternateStyleBinding;
    public DependencyProvider applicationContextProvider;
    public DependencyProvider assetProvider;
    public DependencyProvider bannerProvider;
    public DependencyProvider broadcastProvider;
    public DependencyProvider browseHistoryRoute;
    public DependencyProvider browseUnlimitedRoute;
    public DependencyProvider cacheProvider;
    public DependencyProvider commandConverterProvider;
    public DependencyProvider commandDispatcher;
    public DependencyProvider commandRegistration;
    public DependencyProvider commandRouter;
    public DependencyProvider commandRouterProvider;
    public DependencyProvider configHolder;
    public DependencyProvider containerProvider;
    public DependencyProvider containerViewProvider;
    public DependencyProvider contextProvider;
    public DependencyProvider dataSourceProvider;
    public DependencyProvider defaultBrowseRoute;
    public DependencyProvider deferredInitializerProvider;
    public DependencyProvider dialogHost;
    public DependencyProvider downloadCoordinator;
    public DependencyProvider editorSupportProvider;
    public DependencyProvider effectsBinding;
    public DependencyProvider effectsHandler;
    public DependencyProvider elementsFactory;
    public DependencyProvider elementsHostProvider;
    public DependencyProvider elementsInteractionBinding;
    public DependencyProvider elementsStateBinding;
    public DependencyProvider engagementPanel;
    public DependencyProvider engagementPanelControllerProvider;
    public DependencyProvider eventProvider;
    public DependencyProvider executorProvider;
    public DependencyProvider exploreBrowseRoute;
    public DependencyProvider featureFlags;
    public DependencyProvider featureFlagsProvider;
    public DependencyProvider filterOptionsProvider;
    public DependencyProvider generatedThumbnailsDisclaimerRoute;
    public DependencyProvider generatedThumbnailsSelectorRoute;
    public DependencyProvider imageCacheBinding;
    public DependencyProvider imageCommandHolder;
    public DependencyProvider imageLoaderBinding;
    public DependencyProvider imageLoaderFactory;
    public DependencyProvider imageLoaderFactoryProvider;
    public DependencyProvider imageOptionsProvider;
    public DependencyProvider innertubeDetailPageRoute;
    public DependencyProvider inputPanel;
    public DependencyProvider inputPanelControllerProvider;
    public DependencyProvider lastProvider;
    public DependencyProvider layersLoggerProvider;
    public DependencyProvider layoutEventsProvider;
    public DependencyProvider layoutInfo;
    public DependencyProvider layoutSettingsProvider;
    public DependencyProvider layoutStateProvider;
    public DependencyProvider libraryRoute;
    public DependencyProvider lifecycleTaskScopeProvider;
    public DependencyProvider listenerRegistry;
    public DependencyProvider loaderProvider;
    public DependencyProvider loopMediaWrapperProvider;
    public DependencyProvider loopedMediaSourceProvider;
    public DependencyProvider loopedMediaUtilProvider;
    public DependencyProvider mediaPlayerBridge;
    public DependencyProvider mediaUtilProvider;
    public DependencyProvider musicActivityBinding;
    public DependencyProvider navigationBinding;
    public DependencyProvider navigationProvider;
    public DependencyProvider nodeHost;
    public DependencyProvider onboardingBrowseRoute;
    public DependencyProvider pageScope;
    public DependencyProvider pinProvider;
    public DependencyProvider platformProvider;
    public DependencyProvider playlistDetailPageRoute;
    public DependencyProvider playlistFilterSearchInputRoute;
    public DependencyProvider playlistRoute;
    public DependencyProvider presenterArgumentsProvider;
    public DependencyProvider presenterHostProvider;
    public DependencyProvider presenterStylesProvider;
    public DependencyProvider projectStateDeps;
    public DependencyProvider projectStateProvider;
    public DependencyProvider promptSettingsProvider;
    public DependencyProvider radioBuilderRoute;
    public DependencyProvider renderProvider;
    public DependencyProvider rendererBinding;
    public DependencyProvider rendererCallback;
    public DependencyProvider rendererExtension;
    public DependencyProvider rendererFactoryProvider;
    public DependencyProvider rendererLazyBinding;
    public DependencyProvider resolverOption;
    public DependencyProvider runtimeHost;
    public DependencyProvider runtimeOptionsProvider;
    public DependencyProvider scopeProvider;
    public DependencyProvider searchInputRoute;
    public DependencyProvider searchResultRoute;
    public DependencyProvider searchRoute;
    public DependencyProvider secondaryInitializerProvider;
    public DependencyProvider selectionTrackerProvider;
    public DependencyProvider sessionHolder;
    public DependencyProvider sessionHolderProvider;
    public DependencyProvider sessionProvider;
    public DependencyProvider sideloadedPlaylistRoute;
    public DependencyProvider signInRoute;
    public DependencyProvider snackbarHost;
    public DependencyProvider styleBinding;
    public DependencyProvider subscriptionRegistrar;
    public DependencyProvider suggestConfig;
    public DependencyProvider tastebuilderRoute;
    public DependencyProvider textEditorOptionsProvider;
    public DependencyProvider thumbnailActivityBinding;
    public DependencyProvider topLevelBrowseRoute;
    public DependencyProvider typographyConfigProvider;
    public DependencyProvider voiceSearchRoute;

    public ActivityBindings(AppComponent appComponent, AppComponent2 holder, Activity activity) {
        this.appComponent = appComponent;
        this.holder = holder;
        this.activity = activity;
        // SwitchingProvider3 casts this provider's value to FragmentActivity: it holds the activity as is.
        this.activityProvider = InstanceFactory.create(activity);
    }

    /** The activity this graph was made for. */
    public Activity getActivity() {
        return this.activity;
    }

    /** The same activity, for the bindings that take it as an Optional. */
    public Optional<Activity> getActivityOptional() {
        return Optional.of(this.activity);
    }

    /*
     * Called by SwitchingProvider and SwitchingProvider3, but the code shows neither what they build
     * nor the binding they read: they stay unwritten until their bindings are known:
     * accountSourceOf, assetRepository, buildActivityMap, buildCommandRegistry, buildDirectUpdateList,
     * buildForeignFunctionMap, componentMap, componentOverride, effectCatalog, getAccountContainer,
     * getAssetLoader, getCloseConfirmationDelegate, getCommandOverrides,
     * getCommandRoutes, getContainerCreator, getContentModel, getCoroutineScope,
     * getEffectsSessionHolder, getEffectsSource, getElementsConfig, getElementsExtensions,
     * getElementsLifecycle, getExtensionMap, getExtensionRegistry, getExtensions, getLayoutMeasurer,
     * getListOverrides, getListRoutes, getListSettings, getLoaderContext, getMediaList,
     * getMediaListSimple, getModelStore, getPlatformTag, getPlaybackDelegate, getPlayerStateHolder,
     * getProjectStateConfig, getRenderContext, getResolverContext, getRouteContext, getScopeBinding,
     * getScopeHolder, getSettingsProvider, getSnackbarConfig, getSyncProvider, initEffects,
     * inputPanelController, listSettings, prepareMediaAccess, prepareRenderer, sessionHolderInstance,
     * sessionSettings, taskDispatcher.
     */
}
