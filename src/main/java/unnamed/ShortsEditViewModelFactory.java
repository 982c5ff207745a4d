package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.concurrent.Executor;

/**
 * Builds ShortsEditViewModel from injected providers. The fixed dependencies come from providers,
 * while the project state holder and effects manager are supplied on each create call.
 */
public final class ShortsEditViewModelFactory {
    private final Provider3 contextProvider;
    private final Provider3 executorProvider;
    private final Provider3 playbackEngineProvider;
    private final Provider3 leadingSpanUtilsProvider;
    private final Provider3 uploadSourceProvider;
    private final Provider3 selectionPolicyProvider;
    private final Provider3 playbackFacadeProvider;
    private final Provider3 overlayHolderProvider;
    private final Provider3 spanUtilsProvider;
    private final Provider3 secondarySpanUtilsProvider;
    private final Provider3 utlHelperProvider;
    private final Provider3 backgroundServiceProvider;
    private final Provider3 checkedSpanUtilsProvider;
    private final Provider3 viewDataSourceProvider;
    private final Provider3 timeSourceProvider;
    private final Provider3 effectDataSourceProvider;
    private final Provider3 uiUtilsProvider;
    private final Provider3 eventLoggerProvider;
    private final Provider3 audioMonitorProvider;
    private final Provider3 itemSelectionPresenterProvider;
    private final Provider3 compositionDependenciesProvider;
    private final Provider3 sessionProvider;
    private final Provider3 schedulerProvider;
    private final Provider3 networkCacheHelperProvider;
    private final Provider3 compositionFragmentProvider;
    private final Provider3 featureFlagsProvider;
    private final Provider3 imageLoaderFactoryProvider;
    private final Provider3 sessionHolderProvider;
    private final Provider3 secondaryViewHelperProvider;
    private final Provider3 sessionControllerProvider;
    private final Provider3 lifecycleViewModelProvider;
    private final Provider3 loggerProvider;
    private final Provider3 effectsPresenterProvider;
    private final Provider3 trailingSpanUtilsProvider;
    private final Provider3 cacheLoaderContextProvider;
    private final Provider3 adSlotCoordinatorProvider;
    private final Provider3 readyStateProvider;

    public ShortsEditViewModelFactory(
            Provider3 contextProvider,
            Provider3 executorProvider,
            Provider3 playbackEngineProvider,
            Provider3 leadingSpanUtilsProvider,
            Provider3 uploadSourceProvider,
            Provider3 selectionPolicyProvider,
            Provider3 playbackFacadeProvider,
            Provider3 overlayHolderProvider,
            Provider3 spanUtilsProvider,
            Provider3 secondarySpanUtilsProvider,
            Provider3 utlHelperProvider,
            Provider3 backgroundServiceProvider,
            Provider3 checkedSpanUtilsProvider,
            Provider3 viewDataSourceProvider,
            Provider3 timeSourceProvider,
            Provider3 effectDataSourceProvider,
            Provider3 uiUtilsProvider,
            Provider3 eventLoggerProvider,
            Provider3 audioMonitorProvider,
            Provider3 itemSelectionPresenterProvider,
            Provider3 compositionDependenciesProvider,
            Provider3 sessionProvider,
            Provider3 schedulerProvider,
            Provider3 networkCacheHelperProvider,
            Provider3 compositionFragmentProvider,
            Provider3 featureFlagsProvider,
            Provider3 imageLoaderFactoryProvider,
            Provider3 sessionHolderProvider,
            Provider3 secondaryViewHelperProvider,
            Provider3 sessionControllerProvider,
            Provider3 lifecycleViewModelProvider,
            Provider3 loggerProvider,
            Provider3 effectsPresenterProvider,
            Provider3 trailingSpanUtilsProvider,
            Provider3 cacheLoaderContextProvider,
            Provider3 adSlotCoordinatorProvider,
            Provider3 readyStateProvider,
            Provider3 reservedProvider
    ) {
        // Calling getClass() is a null check. A null provider throws NullPointerException here at
        // construction, not later inside create. Providers stored without it are not checked at
        // this point.
        contextProvider.getClass();
        this.contextProvider = contextProvider;
        executorProvider.getClass();
        this.executorProvider = executorProvider;
        // Not checked here; create reads its bound value directly and checks that value instead.
        this.playbackEngineProvider = playbackEngineProvider;
        leadingSpanUtilsProvider.getClass();
        this.leadingSpanUtilsProvider = leadingSpanUtilsProvider;
        uploadSourceProvider.getClass();
        this.uploadSourceProvider = uploadSourceProvider;
        this.selectionPolicyProvider = selectionPolicyProvider;
        this.playbackFacadeProvider = playbackFacadeProvider;
        this.overlayHolderProvider = overlayHolderProvider;
        this.spanUtilsProvider = spanUtilsProvider;
        this.secondarySpanUtilsProvider = secondarySpanUtilsProvider;
        this.utlHelperProvider = utlHelperProvider;
        backgroundServiceProvider.getClass();
        this.backgroundServiceProvider = backgroundServiceProvider;
        checkedSpanUtilsProvider.getClass();
        this.checkedSpanUtilsProvider = checkedSpanUtilsProvider;
        this.viewDataSourceProvider = viewDataSourceProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.effectDataSourceProvider = effectDataSourceProvider;
        uiUtilsProvider.getClass();
        this.uiUtilsProvider = uiUtilsProvider;
        eventLoggerProvider.getClass();
        this.eventLoggerProvider = eventLoggerProvider;
        audioMonitorProvider.getClass();
        this.audioMonitorProvider = audioMonitorProvider;
        this.itemSelectionPresenterProvider = itemSelectionPresenterProvider;
        this.compositionDependenciesProvider = compositionDependenciesProvider;
        this.sessionProvider = sessionProvider;
        schedulerProvider.getClass();
        this.schedulerProvider = schedulerProvider;
        networkCacheHelperProvider.getClass();
        this.networkCacheHelperProvider = networkCacheHelperProvider;
        this.compositionFragmentProvider = compositionFragmentProvider;
        featureFlagsProvider.getClass();
        this.featureFlagsProvider = featureFlagsProvider;
        imageLoaderFactoryProvider.getClass();
        this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
        sessionHolderProvider.getClass();
        this.sessionHolderProvider = sessionHolderProvider;
        this.secondaryViewHelperProvider = secondaryViewHelperProvider;
        this.sessionControllerProvider = sessionControllerProvider;
        this.lifecycleViewModelProvider = lifecycleViewModelProvider;
        this.loggerProvider = loggerProvider;
        this.effectsPresenterProvider = effectsPresenterProvider;
        this.trailingSpanUtilsProvider = trailingSpanUtilsProvider;
        this.cacheLoaderContextProvider = cacheLoaderContextProvider;
        this.adSlotCoordinatorProvider = adSlotCoordinatorProvider;
        readyStateProvider.getClass();
        this.readyStateProvider = readyStateProvider;
        // Only null-checked; this provider is not stored.
        reservedProvider.getClass();
    }


    /**
     * Resolves every provider and null-checks the values the view model requires, so a missing
     * binding fails here with NullPointerException rather than inside the view model. Feature
     * flags, image loader factory, selection policy, utlHelper, secondary view helper, cache
     * loader context and ad slot coordinator are passed through unchecked.
     */
    public final ShortsEditViewModel create(ProjectStateHolder projectStateFactory, ShortsEffectsManager effectsManager) {
        var logIt = ShortsEditViewModel.LOG;
        Context context = (Context) contextProvider.get();

        Executor executor = (Executor) executorProvider.get();
        executor.getClass();

        // Bound instance, read directly instead of through get().
        BackgroundExecutor playbackEngine = (BackgroundExecutor) ((InstanceProvider) playbackEngineProvider).value;
        playbackEngine.getClass();

        SpanUtils leadingSpanUtils = (SpanUtils) leadingSpanUtilsProvider.get();
        ExperimentFlags2 uploadSource = (ExperimentFlags2) uploadSourceProvider.get();
        uploadSource.getClass();
        EditorSelectionPolicy editorSelectionPolicy = (EditorSelectionPolicy) selectionPolicyProvider.get();
        PlaybackFacade playbackFacade = (PlaybackFacade) playbackFacadeProvider.get();
        playbackFacade.getClass();
        OverlayController sideSheetFactory = (OverlayController) overlayHolderProvider.get();
        sideSheetFactory.getClass();
        SpanUtils spanUtils = (SpanUtils) spanUtilsProvider.get();
        spanUtils.getClass();
        SpanUtils secondarySpanUtils = (SpanUtils) secondarySpanUtilsProvider.get();
        EditorUtility utlHelper = (EditorUtility) utlHelperProvider.get();
        ((BackgroundService) backgroundServiceProvider.get()).getClass();
        ((SpanUtils) checkedSpanUtilsProvider.get()).getClass();
        EditorStateFacade viewDataSource = (EditorStateFacade) viewDataSourceProvider.get();
        viewDataSource.getClass();
        EffectEditor timeSource = (EffectEditor) timeSourceProvider.get();
        timeSource.getClass();
        EffectDataSource effectDataSource = (EffectDataSource) effectDataSourceProvider.get();
        effectDataSource.getClass();
        ((UiUtils2) uiUtilsProvider.get()).getClass();
        ClientErrorListener eventLogger = (ClientErrorListener) eventLoggerProvider.get();
        eventLogger.getClass();
        var audioMonitor = (AudioMonitor) audioMonitorProvider.get();
        audioMonitor.getClass();
        var itemSelectionPresenter = (AssetItemSelectionPresenter) itemSelectionPresenterProvider.get();
        itemSelectionPresenter.getClass();
        CompositionDependencies mediaProvider = (CompositionDependencies) compositionDependenciesProvider.get();
        mediaProvider.getClass();
        var scheduler = (EventScheduler) schedulerProvider.get();
        scheduler.getClass();
        var networkCacheHelper = (NetworkCacheHelper) networkCacheHelperProvider.get();
        networkCacheHelper.getClass();
        var compositionFragment = (CompositionFragment) compositionFragmentProvider.get();
        compositionFragment.getClass();
        var featureFlags = (FeatureFlags) featureFlagsProvider.get();
        var imageLoaderFactory = (ImageLoaderFactory) imageLoaderFactoryProvider.get();
        ((SessionHolder2) sessionHolderProvider.get()).getClass();
        var secondaryViewHelper = (MediaComponentWrapper) secondaryViewHelperProvider.get();
        var sessionController = (SessionController2) sessionControllerProvider.get();
        sessionController.getClass();
        var lifecycleViewModel = (LifecycleAwareViewModel) lifecycleViewModelProvider.get();
        lifecycleViewModel.getClass();
        ((Logger7) loggerProvider.get()).getClass();
        ((ShortsVideoEffectsPresenter) effectsPresenterProvider.get()).getClass();
        var trailingSpanUtils = (SpanUtils) trailingSpanUtilsProvider.get();
        var cacheLoaderContext = (CacheLoaderContext) cacheLoaderContextProvider.get();
        var adSlotCoordinator = (AdSlotCoordinator) adSlotCoordinatorProvider.get();
        // Also read as a bound InstanceProvider value. An empty Optional is allowed, but a null
        // Optional fails the next check.
        var readyState = (Optional) ((InstanceProvider) readyStateProvider).value;
        readyState.getClass();

        // The per-call arguments are checked last, after all providers have resolved.
        projectStateFactory.getClass();
        effectsManager.getClass();

        // sessionProvider is passed as the provider itself, not a resolved value.
        // secondaryViewHelper fills the projectCallbacks parameter, which the view model stores as
        // secondaryViewHelper.
        var ev = new ShortsEditViewModel(context, executor, playbackEngine, uploadSource, editorSelectionPolicy, playbackFacade, sideSheetFactory,
                spanUtils, utlHelper, viewDataSource, timeSource, effectDataSource, eventLogger, audioMonitor, itemSelectionPresenter, mediaProvider,
                sessionProvider, scheduler, networkCacheHelper, compositionFragment, featureFlags, imageLoaderFactory, secondaryViewHelper,
                sessionController, lifecycleViewModel, cacheLoaderContext, adSlotCoordinator,
                readyState, projectStateFactory, effectsManager);
        return ev;

    }
}
