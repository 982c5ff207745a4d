/*
 * Base fragment that wraps its context and, on attach, fills a large set of InjectableFragment
 * fields from Hilt-style components. It follows the same getContext and onGetLayoutInflater
 * pattern as InjectedComponentFragment. Here onAttach runs the context set-up, then inject(),
 * without calling componentManager().attach(). Values come from four places: the application
 * component, the activity component, its moduleBindings, and provider methods on the fragment
 * subcomponent itself. Most fields take a provider's get() result. Two keep a ScopedProvider
 * wrapper for later resolution, and two copy a component field directly.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import io.reactivex.Flowable;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

class InjectedFragment3 extends FeatureConstants {
    /**
     * Created once by isEligibleForDisplay and reused for every later getContext call.
     */
    private ContextWrapper contextWrapper;
    /**
     * Result of isFragmentGetContextFixDisabled. When true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    private boolean isAndroidWrapped;
    /**
     * Guards inject() so that its run through both onAttach overloads assigns the fields only
     * once.
     */
    private boolean injected;

    public InjectedFragment3() {
        super();
        this.isAndroidWrapped = false;
        this.injected = false;
    }

    /**
     * Despite its name, this only builds the context wrapper on first use and records the fix
     * flag. Later calls leave the stored values untouched.
     */
    private final void isEligibleForDisplay() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isAndroidWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() must return a FragmentSubcomponent and this must be an
            // InjectableFragment, or these casts throw ClassCastException.
            FragmentSubcomponent component = (FragmentSubcomponent) generatedComponent();
            InjectableFragment injectableFragment = (InjectableFragment) this;
            AppComponent appComponent = component.appComponent;
            injectableFragment.handler = (Handler) appComponent.handlerSource.get();
            injectableFragment.clock = (Clock5) appComponent.clockSource.get();
            injectableFragment.elementLogger = (ElementLogger2) appComponent.elementLoggerSource.get();
            injectableFragment.eventBus = (EventBus) appComponent.eventBusSource.get();
            injectableFragment.itemCollectionRefresher = (ItemCollectionRefresher) appComponent.itemCollectionRefresherSource.get();
            ActivityBindingsComponent activityComponent = component.activityComponent;
            injectableFragment.modelWrapper = (ModelWrapper) activityComponent.modelWrapperSource.get();
            injectableFragment.interactionLogger = (LayersInteractionLogger) appComponent.interactionLoggerSource.get();
            ModuleBindings moduleBindings = appComponent.moduleBindings;
            injectableFragment.contextSource = (ContextSource) moduleBindings.contextSourceSource.get();
            // Some fields come from provider methods on the subcomponent rather than from a
            // component's source fields.
            injectableFragment.pivotBarNavigationStrategy = component.providePivotBarNavigationStrategy();
            injectableFragment.statusBarColorController = (StatusBarColorController) activityComponent.statusBarColorControllerSource.get();
            injectableFragment.accountsModelRenderer = (BackStackNavigator) activityComponent.backStackNavigatorSource.get();
            injectableFragment.commandRouter = (CommandRouter) activityComponent.clientConfigProvider.get();
            SpanSizeProvider spanSizeProvider = (SpanSizeProvider) appComponent.spanSizeProviderSource.get();
            injectableFragment.modelRenderer = (ShelfPresenter3) activityComponent.shelfPresenter3Source.get();
            injectableFragment.modelRenderer2 = (CommandExecutor2) appComponent.commandExecutorSource.get();
            PreloadedDependency preloadedDependency = (PreloadedDependency) appComponent.preloadedDependencySource.get();
            injectableFragment.displayErrorHandler = (AccountPreferences) appComponent.accountPreferencesSource.get();
            injectableFragment.loader = (EntityStoreHelper) activityComponent.entityStoreHelperSource.get();
            injectableFragment.errorHelper = component.provideErrorHelper();
            injectableFragment.actionBarRenderer = (PresenterFactoryProvider) activityComponent.presenterFactoryProviderSource.get();
            injectableFragment.presenterDependencies = (PresenterDependencies) activityComponent.presenterDependenciesSource.get();
            injectableFragment.insightsHelper = component.provideInsightsHelper();
            // The lifecycle field receives a Flowable from the activity component's
            // observableSource.
            injectableFragment.lifecycle = (Flowable) activityComponent.observableSource.get();
            injectableFragment.menuHelper = (PivotBarController) activityComponent.pivotBarControllerSource.get();
            injectableFragment.menuHelper2 = (SideloadedPlaylistHelper) activityComponent.sideloadedPlaylistHelperSource.get();
            injectableFragment.uiThreadChecker = (ValueHolder7) activityComponent.uiThreadCheckerSource.get();
            // Several fields typed ExperimentFlags are each filled from a different application
            // source (A to F), so the sources must not be swapped.
            injectableFragment.deviceRegistry = (ExperimentFlags) appComponent.experimentFlagsASource.get();
            injectableFragment.snackbarUtil = (StartPageController) appComponent.startPageControllerSource.get();
            injectableFragment.uploadHandler = (ExperimentFlags) appComponent.experimentFlagsBSource.get();
            injectableFragment.autoCaptionModifier = (ExperimentFlags) appComponent.experimentFlagsCSource.get();
            // settingsStore and handler2 keep ScopedProvider wrappers instead of calling get()
            // now, so their values are resolved at a later use.
            injectableFragment.settingsStore = ScopedProvider.wrap(activityComponent.listenerProvider);
            injectableFragment.httpRequestFactory = (ExperimentFlags) appComponent.experimentFlagsDSource.get();
            // Both modelValidator and radioStationController are BehaviorProcessors, taken from
            // the application component's and moduleBindings' playQueueSource respectively.
            injectableFragment.modelValidator = (BehaviorProcessor) appComponent.playQueueSource.get();
            injectableFragment.countdownController = (Environment2) activityComponent.environmentSource.get();
            injectableFragment.elementTracker = (ColorScheme) appComponent.colorSchemeSource.get();
            // biscuitLoggerRegistry and featureConfig are copied straight from component fields
            // without a provider call.
            injectableFragment.biscuitLoggerRegistry = activityComponent.biscuitLoggerRegistry;
            injectableFragment.errorsNotificationListener = (DialogPresenter) activityComponent.dialogPresenterSource.get();
            injectableFragment.featureConfig = moduleBindings.featureConfig;
            // executor and playlistChooser both read appComponent.executorSource; getAccount and
            // getPlaylistId use the secondary and tertiary executor sources.
            injectableFragment.executor = (Executor) appComponent.executorSource.get();
            injectableFragment.hidePlayerMenuFactory = (ScheduledExecutorService) appComponent.scheduledExecutorSource.get();
            injectableFragment.artworkDecoderFactoryProvider = (RequestHelper) activityComponent.requestHelperSource.get();
            injectableFragment.artworkWrapper = activityComponent.provideArtworkWrapper();
            injectableFragment.artworkUploadHandler = (StartPageController) activityComponent.visitorProvider.get();
            // artworkSelectorDialogHostCleaner and downloadDialogHelper share
            // playlistDataLoaderSource. artworkModel and favoritesListService share
            // entityProviderSource.
            injectableFragment.artworkSelectorDialogHostCleaner = (PlaylistDataLoader) appComponent.playlistDataLoaderSource.get();
            injectableFragment.artworkModel = (EntityProvider) appComponent.entityProviderSource.get();
            injectableFragment.artworkOperation = (AbstractEventLogger) appComponent.clearcutLoggerSource.get();
            injectableFragment.textJobFactory = (OfflineFallbackFutures) component.offlineFallbackFuturesSource.get();
            injectableFragment.linearWifiWarningDecorator = (ToolbarMenuController) activityComponent.toolbarMenuControllerSource.get();
            injectableFragment.executorOperationLoggerFactory = (ExperimentFlags) appComponent.experimentFlagsESource.get();
            injectableFragment.handler2 = ScopedProvider.wrap(activityComponent.deferredHandlerProvider);
            injectableFragment.imageRetriever = (RequestService) appComponent.requestServiceSource.get();
            injectableFragment.downloadDialogHelper = (PlaylistDataLoader) appComponent.playlistDataLoaderSource.get();
            injectableFragment.textOperation = (SnackbarPresenter) activityComponent.contextProvider3.get();
            injectableFragment.feedbackRenderer = (ClickHandler3) activityComponent.clickHandlerSource.get();
            injectableFragment.favoriteImporter = (MusicPlaylistDownloadController) appComponent.musicPlaylistDownloadControllerSource.get();
            injectableFragment.favoritesListService = (EntityProvider) appComponent.entityProviderSource.get();
            injectableFragment.getAccount = (Executor) appComponent.secondaryExecutorSource.get();
            injectableFragment.getPlaylistId = (Executor) appComponent.tertiaryExecutorSource.get();
            injectableFragment.playlistChooser = (Executor) appComponent.executorSource.get();
            injectableFragment.playlistItemRenderer = (ExperimentFlags) appComponent.experimentFlagsFSource.get();
            injectableFragment.youTubeHandoffAuthTokenManager = (HandoffClient) moduleBindings.handoffClientSource.get();
            injectableFragment.radioStationController = (BehaviorProcessor) moduleBindings.playQueueSource.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the fix enabled, this returns null rather than wrapping a null base
        // context.
        if (super.getContext() == null && !this.isAndroidWrapped) {
            return null;
        }
        isEligibleForDisplay();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check rejects re-attaching to a different activity while the old wrapper is still
        // cached.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        isEligibleForDisplay();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a wrapper context bound to this fragment, so inflated views
        // see the same component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        isEligibleForDisplay();
        inject();
    }
}
