/*
 * Builds ShortsEditViewModel instances. The factory holds one javax.inject Provider per
 * dependency, resolves them all inside create and combines the results with the two per-call
 * arguments. Several providers are null-checked in the constructor, and most resolved values are
 * checked again in create. Two providers are read as InstanceProvider, and their stored value is
 * used directly instead of being fetched through get().
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

import java.util.Optional;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ShortsEditViewModelFactory {
    /**
     * Each field keeps the Provider passed to the constructor under the same name. Values are
     * fetched only in create, so whether each create call gets a fresh instance depends on each
     * provider's scope.
     */
    private final Provider contextProvider;
    private final Provider executorProvider;
    /**
     * Must be an InstanceProvider, because create casts it and reads its value without calling
     * get(); it is not null-checked here, so a null provider fails only in create.
     */
    private final Provider playbackEngineProvider;
    private final Provider leadingSpanUtilsProvider;
    private final Provider uploadSourceProvider;
    private final Provider selectionPolicyProvider;
    private final Provider playbackFacadeProvider;
    private final Provider overlayHolderProvider;
    private final Provider spanUtilsProvider;
    private final Provider secondarySpanUtilsProvider;
    private final Provider utlHelperProvider;
    private final Provider backgroundServiceProvider;
    private final Provider checkedSpanUtilsProvider;
    private final Provider viewDataSourceProvider;
    private final Provider timeSourceProvider;
    private final Provider effectDataSourceProvider;
    private final Provider uiUtilsProvider;
    private final Provider eventLoggerProvider;
    private final Provider audioMonitorProvider;
    private final Provider itemSelectionPresenterProvider;
    private final Provider compositionDependenciesProvider;
    /**
     * Passed to the view model as the Provider itself, without being resolved, so the view model
     * decides when to call get().
     */
    private final Provider sessionProvider;
    private final Provider schedulerProvider;
    private final Provider networkCacheHelperProvider;
    private final Provider compositionFragmentProvider;
    private final Provider featureFlagsProvider;
    private final Provider imageLoaderFactoryProvider;
    private final Provider sessionHolderProvider;
    private final Provider secondaryViewHelperProvider;
    private final Provider sessionControllerProvider;
    private final Provider lifecycleViewModelProvider;
    private final Provider loggerProvider;
    private final Provider effectsPresenterProvider;
    private final Provider trailingSpanUtilsProvider;
    private final Provider cacheLoaderContextProvider;
    private final Provider adSlotCoordinatorProvider;
    /**
     * Must be an InstanceProvider holding an Optional; create reads its value field directly.
     */
    private final Provider readyStateProvider;

    /**
     * Every parameter is kept except reservedProvider, which must only be non-null. Providers
     * without a check here are still dereferenced in create, so a null one fails there instead.
     */
    public ShortsEditViewModelFactory(
            Provider contextProvider,
            Provider executorProvider,
            Provider playbackEngineProvider,
            Provider leadingSpanUtilsProvider,
            Provider uploadSourceProvider,
            Provider selectionPolicyProvider,
            Provider playbackFacadeProvider,
            Provider overlayHolderProvider,
            Provider spanUtilsProvider,
            Provider secondarySpanUtilsProvider,
            Provider utlHelperProvider,
            Provider backgroundServiceProvider,
            Provider checkedSpanUtilsProvider,
            Provider viewDataSourceProvider,
            Provider timeSourceProvider,
            Provider effectDataSourceProvider,
            Provider uiUtilsProvider,
            Provider eventLoggerProvider,
            Provider audioMonitorProvider,
            Provider itemSelectionPresenterProvider,
            Provider compositionDependenciesProvider,
            Provider sessionProvider,
            Provider schedulerProvider,
            Provider networkCacheHelperProvider,
            Provider compositionFragmentProvider,
            Provider featureFlagsProvider,
            Provider imageLoaderFactoryProvider,
            Provider sessionHolderProvider,
            Provider secondaryViewHelperProvider,
            Provider sessionControllerProvider,
            Provider lifecycleViewModelProvider,
            Provider loggerProvider,
            Provider effectsPresenterProvider,
            Provider trailingSpanUtilsProvider,
            Provider cacheLoaderContextProvider,
            Provider adSlotCoordinatorProvider,
            Provider readyStateProvider,
            Provider reservedProvider
    ) {
        // getClass() acts as the null check: it throws NullPointerException for a null provider.
        contextProvider.getClass();
        this.contextProvider = contextProvider;
        executorProvider.getClass();
        this.executorProvider = executorProvider;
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
        reservedProvider.getClass();
    }


    /**
     * Resolves every provider in field order, null-checks most of the results, then passes them
     * together with projectStateFactory and effectsManager to the ShortsEditViewModel constructor.
     * A null from a checked provider throws NullPointerException before any view model is built.
     */
    public final ShortsEditViewModel create(ProjectStateHolder projectStateFactory, ShortsEffectsManager effectsManager) {
        var logIt = ShortsEditViewModel.LOG;
        // context is not null-checked; the view model constructor uses it only when the feature
        // flag is off.
        Context context = (Context) contextProvider.get();

        Executor executor = (Executor) executorProvider.get();
        executor.getClass();

        // Bound instance, read directly instead of through get().
        LifecycleOwner playbackEngine = (LifecycleOwner) ((InstanceProvider) playbackEngineProvider).value;
        playbackEngine.getClass();

        SpanUtils leadingSpanUtils = (SpanUtils) leadingSpanUtilsProvider.get();
        ExperimentFlags2 uploadSource = (ExperimentFlags2) uploadSourceProvider.get();
        uploadSource.getClass();
        EditorSelectionPolicy editorSelectionPolicy = (EditorSelectionPolicy) selectionPolicyProvider.get();
        PlaybackFacade playbackFacade = (PlaybackFacade) playbackFacadeProvider.get();
        playbackFacade.getClass();
        // The overlay controller is held in the local sideSheetFactory but goes to the
        // constructor's overlayHolder parameter.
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
        // featureFlags and imageLoaderFactory are not checked. The constructor calls
        // featureFlags.isEnabled() at once, and calls imageLoaderFactory.context() only when that
        // returns true.
        var featureFlags = (FeatureFlags) featureFlagsProvider.get();
        var imageLoaderFactory = (ImageLoaderFactory) imageLoaderFactoryProvider.get();
        ((SessionHolder2) sessionHolderProvider.get()).getClass();
        // May be null; it is passed as the projectCallbacks argument and stored as the view
        // model's secondaryViewHelper.
        var secondaryViewHelper = (MediaComponentWrapper) secondaryViewHelperProvider.get();
        var sessionController = (SessionController2) sessionControllerProvider.get();
        sessionController.getClass();
        var lifecycleViewModel = (LifecycleAwareViewModel) lifecycleViewModelProvider.get();
        lifecycleViewModel.getClass();
        ((Logger7) loggerProvider.get()).getClass();
        ((ShortsVideoEffectsPresenter) effectsPresenterProvider.get()).getClass();
        var trailingSpanUtils = (SpanUtils) trailingSpanUtilsProvider.get();
        // Neither value is checked; observeEditorState uses adSlotCoordinator only when the
        // upload-source feature is enabled.
        var cacheLoaderContext = (CacheLoaderContext) cacheLoaderContextProvider.get();
        var adSlotCoordinator = (AdSlotCoordinator) adSlotCoordinatorProvider.get();
        // The constructor unwraps this Optional with orElse(null), so an empty Optional makes
        // isProjectReady return false.
        var readyState = (Optional) ((InstanceProvider) readyStateProvider).value;
        readyState.getClass();

        // The two per-call arguments are checked last, so a null one fails only after all
        // providers have been resolved.
        projectStateFactory.getClass();
        effectsManager.getClass();

        // Arguments are positional: adding a dependency means updating the field, the constructor
        // parameter, the resolution above and this call, all in the same order as the
        // ShortsEditViewModel constructor.
        var ev = new ShortsEditViewModel(context, executor, playbackEngine, uploadSource, editorSelectionPolicy, playbackFacade, sideSheetFactory,
                spanUtils, utlHelper, viewDataSource, timeSource, effectDataSource, eventLogger, audioMonitor, itemSelectionPresenter, mediaProvider,
                sessionProvider, scheduler, networkCacheHelper, compositionFragment, featureFlags, imageLoaderFactory, secondaryViewHelper,
                sessionController, lifecycleViewModel, cacheLoaderContext, adSlotCoordinator,
                readyState, projectStateFactory, effectsManager);
        return ev;

    }
}
