package unnamed;
import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;

import kotlin.coroutines.CoroutineContext;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.DoubleCheck;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import android.content.SharedPreferences;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrarUpb;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import android.view.ContextThemeWrapper;
import android.view.View;
import com.google.android.libraries.youtube.player.features.storyboard.ScrubbedPreviewView;
import com.google.android.apps.youtube.music.engagementpanel.WatchEngagementPanelResizeInputSource;
import java.util.concurrent.ExecutorService;
import java.util.Objects;
import javax.inject.Provider;
import dagger.Lazy;

/**
 * One instance stands for one binding. The integer bindingId fixes which object createInstance
 * builds, and the two components supply that object's dependencies, at app scope and at activity
 * scope.
 */
public final class ProviderFactory implements DependencyProvider {
    /**
     * Public so that objects built with this provider as their argument can reach both components.
     * Cases 21, 62, 68–72, 77, 78 and 98 do this.
     */
    public final AppComponent component;
    public final ActivityBindingsComponent activityComponent;
    private final int bindingId;
    private final ModuleHolder scope;

    /**
     * The parameter order (component, scope, activityComponent, bindingId) differs from the field
     * order, so callers must pass the app component first and the binding index last.
     */
    public ProviderFactory(AppComponent component, ModuleHolder scope, ActivityBindingsComponent activityComponent, int bindingId) {
        this.component = component;
        this.scope = scope;
        this.activityComponent = activityComponent;
        this.bindingId = bindingId;
    }

    // Builds the instance for the binding selected by bindingId.
    private Object createInstance() {
        Object o;
        switch (bindingId) {
            case 0:
                // The three player-view dependencies are wrapped, not resolved, so they are
                // created only when the returned object first asks for them.
                return ActivityPlayerViewProviders.provide((Activity) activityComponent.activityHolder.get(),
                        ScopedProvider.wrap(activityComponent.playerViewDependencyProvider),
                        ScopedProvider.wrap(activityComponent.playerViewHelperProvider),
                        ScopedProvider.wrap(activityComponent.playerViewControllerProvider),
                        (ExperimentFlags) component.experimentFlagsProvider.get());
            case 1:
                {
                    // The activity is passed to checkProvided before it is returned, so that check
                    // runs on every request for this binding.
                    Activity activity = ActivityBindingsComponent.getActivity(activityComponent);
                    AppModule.checkProvided(activity);
                    return activity;
                }
            case 2:
                {
                    WatchPageController watchPageController = (WatchPageController) activityComponent.watchPageControllerProvider.get();
                    FragmentManager fragmentManager = (FragmentManager) activityComponent.fragmentManagerProvider.get();
                    EventBus eventBus = (EventBus) component.eventBusProvider.get();
                    ApiHelpers apiHelpers = (ApiHelpers) component.apiHelpersProvider.get();
                    PageNavigator pageNavigator = (PageNavigator) activityComponent.pageNavigatorProvider.get();
                    PivotBarController pivotBarController = (PivotBarController) activityComponent.pivotBarControllerProvider.get();
                    BrowseController browseController = (BrowseController) activityComponent.browseControllerProvider.get();
                    EntitiesFragmentPresenter entitiesFragmentPresenter = (EntitiesFragmentPresenter) activityComponent.entitiesFragmentPresenterProvider.get();
                    OnboardingFlowController onboardingFlowController = (OnboardingFlowController) activityComponent.onboardingFlowControllerProvider.get();
                    PageStateListener pageStateListener = (PageStateListener) activityComponent.pageStateListenerProvider.get();
                    TasteBuilderPresenter tasteBuilderPresenter = (TasteBuilderPresenter) activityComponent.tasteBuilderPresenterProvider.get();
                    SurveyController surveyController = (SurveyController) activityComponent.surveyControllerProvider.get();
                    DefaultSignInController accountCache = (DefaultSignInController) component.accountCacheProvider.get();
                    ElementLogger2 elementLogger = (ElementLogger2) component.elementLoggerProvider.get();
                    PivotBarResponse pivotBarResponse = (PivotBarResponse) activityComponent.pivotBarResponseProvider.get();
                    BehaviorProcessor playQueue = (BehaviorProcessor) component.playQueueProvider.get();
                    MainIntentHandler mainIntentHandler = (MainIntentHandler) activityComponent.mainIntentHandlerProvider.get();
                    ExperimentFlags featureFlags = (ExperimentFlags) component.featureFlagsProvider.get();
                    return new BrowseNavigator(watchPageController, fragmentManager, eventBus, pageNavigator, pivotBarController,
                            browseController, entitiesFragmentPresenter, onboardingFlowController, pageStateListener,
                            tasteBuilderPresenter, surveyController, accountCache, elementLogger, pivotBarResponse,
                            playQueue, mainIntentHandler, featureFlags);
                }
            case 3:
                return activityComponent.getMusicActivity().peer();
            case 4:
                // The fragment manager is derived from the host activity that fragmentProvider
                // supplies.
                return ActivityModule.provideFragmentManager((FragmentActivity) activityComponent.fragmentProvider.get());
            case 5:
                // Derived from the same activity that activityHolder supplies to the other
                // activity-bound cases.
                return AppModule.castToFragmentActivity((Activity) activityComponent.activityHolder.get());
            case 6:
                {
                    ExperimentFlags featureFlags = (ExperimentFlags) component.featureFlagsProvider.get();
                    BackStackNavigator backStackNavigator = (BackStackNavigator) activityComponent.backStackNavigatorProvider.get();
                    return new PageNavigator(featureFlags, backStackNavigator);
                }
            case 7:
                {
                    Object navigatorDefault = BackStackNavigator.DEFAULT;
                    FragmentManager fragmentManager = (FragmentManager) activityComponent.fragmentManagerProvider.get();
                    // Pass PageNavigator lazily here. Case 6 builds PageNavigator and resolves a
                    // BackStackNavigator eagerly for it. If this case also called get() on the
                    // page navigator, building either object would first need a finished instance
                    // of the other.
                    Lazy pageNavigator = ScopedProvider.wrap(activityComponent.pageNavigatorProvider);
                    Handler handler = (Handler) component.handlerProvider.get();
                    ExperimentFlags featureFlags2 = (ExperimentFlags) component.featureFlagsProvider2.get();
                    // Reads the four flag sets through separate providers (5 here, 2, 3, 4 and 6
                    // elsewhere). Each binding depends only on the set it names.
                    ExperimentFlags featureFlags3 = (ExperimentFlags) component.featureFlagsProvider3.get();
                    return new BackStackNavigator(fragmentManager, pageNavigator, handler, featureFlags2, featureFlags3);
                }
            case 8:
                {
                    Context context = (Context) component.contextProvider.get();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    // moduleBindings is read once into a local and then used for the session
                    // client, the offline store and the music search config.
                    SessionClient sessionClient = (SessionClient) moduleBindings.sessionClientProvider.get();
                    EventBus eventBus = (EventBus) component.eventBusProvider.get();
                    PageNavigator pageNavigator = (PageNavigator) activityComponent.pageNavigatorProvider.get();
                    SpanSizeProvider spanSizeProvider = (SpanSizeProvider) component.spanSizeProvider.get();
                    BackStackNavigator backStackNavigator = (BackStackNavigator) activityComponent.backStackNavigatorProvider.get();
                    OfflineInnerTubeResponseStore offlineStore = (OfflineInnerTubeResponseStore) moduleBindings.offlineStoreProvider.get();
                    Executor ioExecutor = (Executor) component.ioExecutorProvider.get();
                    ServiceHolder serviceHolder = (ServiceHolder) activityComponent.serviceHolderProvider.get();
                    ResultSource3 accountSource = (ResultSource3) component.accountSourceProvider.get();
                    SideloadedPlaylistHelper sideloadedPlaylistHelper = (SideloadedPlaylistHelper) activityComponent.sideloadedPlaylistHelperProvider.get();
                    CommandRouter2 commandRouter = (CommandRouter2) activityComponent.commandRouterProvider.get();
                    FragmentActivity hostActivity = (FragmentActivity) activityComponent.fragmentProvider.get();
                    BackgroundTaskScheduler taskScheduler = (BackgroundTaskScheduler) component.backgroundTaskSchedulerProvider.get();
                    Executor backgroundExecutor = (Executor) component.backgroundExecutorProvider.get();
                    ToolbarMenuController toolbarMenuController = (ToolbarMenuController) activityComponent.toolbarMenuControllerProvider.get();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) component.networkStateMonitorProvider.get();
                    ExperimentFlags featureFlags = (ExperimentFlags) component.featureFlagsProvider.get();
                    ExperimentFlags featureFlags4 = (ExperimentFlags) component.featureFlagsProvider4.get();
                    // Built through a create method, not a provider, so each PivotBarController
                    // gets its own music search config.
                    ExperimentFlags musicSearchFlags = moduleBindings.createMusicSearchClientConfig();
                    return new PivotBarController(context, sessionClient, eventBus, pageNavigator, spanSizeProvider,
                            backStackNavigator, offlineStore, ioExecutor, serviceHolder, accountSource,
                            sideloadedPlaylistHelper, commandRouter, hostActivity, taskScheduler, backgroundExecutor,
                            toolbarMenuController, networkStateMonitor, featureFlags, featureFlags4, musicSearchFlags);
                }
            case 9:
                // The typed null arguments only choose which constructor overload is called; no
                // arrays are passed. Without the casts a call with plain nulls could be ambiguous
                // and fail to compile.
                return new ServiceHolder((char[]) null, (byte[]) null);
            case 10:
                // The (int[]) cast on null only selects the constructor overload.
                return new SideloadedPlaylistHelper((int[]) null);
            case 11:
                // The deep link map is built from the activity component each time this binding is
                // created.
                return DeepLinkHelpers.fromActivity((Activity) activityComponent.activityHolder.get(), activityComponent.createActivityDeepLinkMap());
            case 12:
                {
                    Executor executor = (Executor) component.backgroundExecutorProvider.get();
                    // The background executor is resolved first and then handed to the builder
                    // together with the other thumbnail dependencies.
                    return BuilderUtils.buildWithDependencies(executor, component.provideFeatureFlagsHolder(),
                            activityComponent.provideThumbnailCreationActivity(),
                            (ThumbnailOptimizer) activityComponent.thumbnailOptimizerProvider.get(),
                            activityComponent.provideOfflineThumbnailExport());
                }
            case 13:
                return ActivityModule.provideEventListener((Activity) activityComponent.activityHolder.get());
            case 14:
                // commandRouterProvider is passed as a provider, not resolved, so the router is
                // fetched only when the created object asks for it.
                return ProviderFactories.fromCloseConfirmationHost((CloseConfirmationHost) component.closeConfirmationHostProvider.get(), activityComponent.commandRouterProvider);
            case 15:
                return ProviderFactories.fromLazy(ScopedProvider.wrap(activityComponent.lazySourceProvider));
            case 16:
                {
                    // Uses the activity itself as the Context, not the app-level contextProvider
                    // used in cases 8 and 95. The session is therefore tied to this activity's
                    // lifetime.
                    Context context = (Context) activityComponent.activityHolder.get();
                    CommandRouter2 commandRouter = (CommandRouter2) activityComponent.commandRouterProvider.get();
                    ThumbnailOptimizer thumbnailOptimizer = (ThumbnailOptimizer) activityComponent.thumbnailOptimizerProvider.get();
                    SpanSizeProvider spanSizeProvider = (SpanSizeProvider) component.spanSizeProvider.get();
                    TransferManager transferManager = (TransferManager) activityComponent.transferManagerProvider.get();
                    TransferTracker transferTracker = (TransferTracker) component.transferTrackerProvider.get();
                    // dialogTransferManagerProvider and transferManagerProvider are different
                    // bindings, so the session gets two separate TransferManager objects.
                    TransferManager dialogTransferManager = (TransferManager) activityComponent.dialogTransferManagerProvider.get();
                    ExperimentFlags sessionFlags = component.sessionFeatureFlags();
                    CloseConfirmationHost closeConfirmationHost = (CloseConfirmationHost) activityComponent.activityCloseConfirmationHostProvider.get();
                    ExperimentFlags featureFlags5 = (ExperimentFlags) component.featureFlagsProvider5.get();
                    return new ElementsSession(context, commandRouter, thumbnailOptimizer, spanSizeProvider, transferManager,
                            transferTracker, dialogTransferManager, sessionFlags, closeConfirmationHost, featureFlags5, 3);
                }
            case 17:
                {
                    ExperimentFlags transferFlags = (ExperimentFlags) component.transferFlagsProvider.get();
                    // This TransferManager takes plain transfer flags and a null second argument.
                    // Case 18 builds the variant that carries acquisition flags and an account
                    // dialog controller.
                    return new TransferManager(transferFlags, null);
                }
            case 18:
                {
                    AcquisitionFlags acquisitionFlags = (AcquisitionFlags) activityComponent.acquisitionFlagsProvider.get();
                    // java.util.Optional.of throws NullPointerException for a null value, so
                    // accountDialogControllerProvider must never yield null here. Use an empty
                    // Optional for the "no controller" case instead.
                    Optional accountDialogController = Optional.of((AccountDialogController) activityComponent.accountDialogControllerProvider.get());
                    return new TransferManager(acquisitionFlags, accountDialogController);
                }
            case 19:
                // Optional.of throws on null, so getConfigOverride() has to return a non-null
                // value for this binding to resolve.
                return AppConfigFactory.getOrDefaultConfig(component.getAdsConfig(), Optional.of(activityComponent.getConfigOverride()));
            case 20:
                {
                    // The activity serves as the Context, and the fragment provider serves as the
                    // LifecycleHost for the dialog controller.
                    Context context = (Context) activityComponent.activityHolder.get();
                    LifecycleHost lifecycleHost = (LifecycleHost) activityComponent.fragmentProvider.get();
                    ResultSource3 accountSource = (ResultSource3) component.accountSourceProvider.get();
                    BackgroundTaskScheduler taskScheduler = (BackgroundTaskScheduler) component.backgroundTaskSchedulerProvider.get();
                    ErrorReporter3 errorReporter = (ErrorReporter3) component.errorReporterProvider.get();
                    ExperimentFlags featureFlags5 = (ExperimentFlags) component.featureFlagsProvider5.get();
                    return new AccountDialogController(context, lifecycleHost, accountSource, taskScheduler, errorReporter, featureFlags5);
                }
            case 21:
                // The close confirmation host receives this provider and can read both components
                // through the public fields.
                o = new CloseConfirmationHost(this);
                break;
            case 22:
                {
                    CommandRouter2 commandRouter = (CommandRouter2) activityComponent.commandRouterProvider.get();
                    o = new ClickableSpanFactory(commandRouter);
                    break;
                }
            case 23:
                {
                    CloseConfirmationHost closeConfirmationHost = (CloseConfirmationHost) component.snackbarCloseConfirmationHostProvider.get();
                    // The command router stays a provider here, while the snackbar presenter is
                    // resolved now.
                    o = ProviderFactories.createWithSnackbar(closeConfirmationHost, activityComponent.commandRouterProvider,
                            (SnackbarPresenter) activityComponent.snackbarPresenterProvider.get());
                    break;
                }
            case 24:
                {
                    // The snackbar presenter gets the activity as its Context and receives the
                    // snackbar host only as a lazy dependency.
                    Context context = (Context) activityComponent.activityHolder.get();
                    Lazy snackbarHost = ScopedProvider.wrap(activityComponent.snackbarHostProvider);
                    o = new SnackbarPresenter(context, snackbarHost);
                    break;
                }
            case 25:
                o = UiHelpers3.getDelegateView((Activity) activityComponent.activityHolder.get());
                break;
            case 26:
                {
                    CloseConfirmationHost closeConfirmationHost = (CloseConfirmationHost) component.snackbarCloseConfirmationHostProvider.get();
                    // Same inputs as case 23, but built through createWithSnackbarAlt; the two
                    // bindings differ only in that factory call.
                    o = ProviderFactories.createWithSnackbarAlt(closeConfirmationHost, activityComponent.commandRouterProvider,
                            (SnackbarPresenter) activityComponent.snackbarPresenterProvider.get());
                    break;
                }
            // Both case 27 and case 30 build ActionHandler2, each with its own trailing integer.
            // Keep each integer with its case when editing either binding.
            case 27:
                {
                    FragmentActivity hostActivity = (FragmentActivity) activityComponent.fragmentProvider.get();
                    o = new ActionHandler2((Object) hostActivity, 4);
                    break;
                }
            case 28:
                {
                    FeatureRegistry featureRegistry = (FeatureRegistry) activityComponent.featureRegistryProvider.get();
                    o = new ActionHandler4(featureRegistry, 0);
                    break;
                }
            case 29:
                // The (char[]) cast on null only selects the FeatureRegistry constructor overload.
                o = new FeatureRegistry((char[]) null);
                break;
            case 30:
                {
                    ActionSource actionSource = (ActionSource) activityComponent.actionSourceProvider.get();
                    o = new ActionHandler2(actionSource, 6);
                    break;
                }
            case 31:
                o = UiHelpers3.getNoOpValue();
                break;
            case 32:
                {
                    BackgroundTaskScheduler taskScheduler = (BackgroundTaskScheduler) activityComponent.activityTaskSchedulerProvider.get();
                    o = new CommandActionHandler(taskScheduler, 1);
                    break;
                }
            case 33:
                {
                    ExperimentsHelper experimentsHelper = (ExperimentsHelper) component.experimentsHelperProvider.get();
                    RendererHolder rendererHolder = component.moduleBindings.getRendererHolder();
                    ValueHolder7 lifecycleHolder = (ValueHolder7) activityComponent.lifecycleProvider.get();
                    // The scheduler receives the lifecycle holder that case 34 builds, through
                    // lifecycleProvider.
                    o = new BackgroundTaskScheduler(experimentsHelper, rendererHolder, lifecycleHolder);
                    break;
                }
            case 34:
                {
                    // The lifecycle state is taken from the activity component when the holder is
                    // created, not when it is later read.
                    Lifecycle.State lifecycleState = activityComponent.getLifecycleState();
                    o = new ValueHolder7(lifecycleState);
                    break;
                }
            case 35:
                {
                    FragmentActivity hostActivity = (FragmentActivity) activityComponent.fragmentProvider.get();
                    MediaComponentWrapper mediaComponent = component.moduleBindings.getMediaComponentWrapper();
                    o = new ActionHandler3(hostActivity, mediaComponent, 0);
                    break;
                }
            case 36:
                {
                    // The session comes from createMdxSession, unlike case 37, which reads
                    // mdxSessionProvider.
                    MdxSession mdxSession = activityComponent.createMdxSession();
                    ModelAdapter modelAdapter = (ModelAdapter) activityComponent.modelAdapterProvider.get();
                    TransferManager dialogTransferManager = (TransferManager) activityComponent.dialogTransferManagerProvider.get();
                    o = new CommandHandler6(mdxSession, modelAdapter, dialogTransferManager, 4);
                    break;
                }
            case 37:
                {
                    Context context = (Context) activityComponent.activityHolder.get();
                    TransferManager dialogTransferManager = (TransferManager) activityComponent.dialogTransferManagerProvider.get();
                    ResultSource3 accountSource = (ResultSource3) component.accountSourceProvider.get();
                    BackgroundTaskScheduler taskScheduler = (BackgroundTaskScheduler) component.backgroundTaskSchedulerProvider.get();
                    ExperimentFlags featureFlags5 = (ExperimentFlags) component.featureFlagsProvider5.get();
                    MdxSession mdxSession = (MdxSession) activityComponent.mdxSessionProvider.get();
                    // As in case 18, Optional.of rejects null, so the account dialog controller
                    // must be present whenever this dialog controller is built.
                    Optional accountDialogController = Optional.of((AccountDialogController) activityComponent.accountDialogControllerProvider.get());
                    ErrorReporter3 errorReporter = (ErrorReporter3) component.errorReporterProvider.get();
                    return new ElementsDialogController(context, dialogTransferManager, accountSource, taskScheduler,
                            featureFlags5, mdxSession, accountDialogController, errorReporter);
                }
            case 38:
                {
                    Context context = (Context) activityComponent.activityHolder.get();
                    LifecycleHost lifecycleHost = (LifecycleHost) activityComponent.fragmentProvider.get();
                    Lazy jsCommandBridge = ScopedProvider.wrap(activityComponent.jsCommandBridgeProvider);
                    Lazy adRenderer = ScopedProvider.wrap(activityComponent.adRendererProvider);
                    Lazy thumbnailOptimizer = ScopedProvider.wrap(activityComponent.thumbnailOptimizerProvider);
                    Lazy interactionLogger = ScopedProvider.wrap(component.interactionLoggerProvider);
                    ImageLoaderFactory imageLoaderFactory = (ImageLoaderFactory) activityComponent.imageLoaderFactoryProvider.get();
                    AcquisitionFlags acquisitionFlags = (AcquisitionFlags) activityComponent.acquisitionFlagsProvider.get();
                    TransferManager dialogTransferManager = (TransferManager) activityComponent.dialogTransferManagerProvider.get();
                    TransferManager transferManager = (TransferManager) activityComponent.transferManagerProvider.get();
                    // The ad listener is passed as an unresolved provider, and the other lazy
                    // inputs are wrapped. Building the factory therefore creates none of them.
                    DependencyProvider adListenerProvider = activityComponent.adListenerProvider;
                    ExperimentFlags adFlags = (ExperimentFlags) component.adFlagsProvider.get();
                    return new AdBindingsFactory(context, lifecycleHost, jsCommandBridge, adRenderer, thumbnailOptimizer,
                            interactionLogger, imageLoaderFactory, acquisitionFlags, dialogTransferManager, transferManager,
                            adListenerProvider, adFlags);
                }
            case 39:
                {
                    CommandRouter commandRouter = (CommandRouter) activityComponent.elementsCommandRouterProvider.get();
                    CommandRegistration commandRegistration = (CommandRegistration) activityComponent.commandRegistrationProvider.get();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    return ComponentFactory3.createJsCommandBridge(commandRouter, commandRegistration,
                            com.google.common.base.Optional.of((Boolean) moduleBindings.commandRouterFlagProvider.get()),
                            com.google.common.base.Optional.of(moduleBindings.getElementsCommandConfig()),
                            activityComponent.commandContextProvider.get(), activityComponent.getPlaybackHelper());
                }
            case 40:
                {
                    BindingList homeBindings = activityComponent.getHomeBindings();
                    BindingList commandBindings = activityComponent.getCommandBindings();
                    // empty() is called twice, once for each SnapStateHolder parameter of the
                    // router.
                    SnapStateHolder emptyState = SnapStateHolder.empty();
                    SnapStateHolder emptyState2 = SnapStateHolder.empty();
                    ElementsLogger elementsLogger = (ElementsLogger) activityComponent.elementsLoggerProvider.get();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    // This value is computed but not passed to the router. The router's argument
                    // list starts with valueSupplier.
                    com.google.common.base.Optional.of((Boolean) moduleBindings.commandRouterFlagProvider.get());
                    com.google.common.base.Optional valueSupplier = com.google.common.base.Optional.of((ValueSupplier) moduleBindings.valueSupplierProvider.get());
                    SchedulerProvider scheduler = (SchedulerProvider) activityComponent.activitySchedulerProvider.get();
                    com.google.common.base.Optional commandInterceptor = com.google.common.base.Optional.of(moduleBindings.getCommandInterceptor());
                    PlaybackHelper playbackHelper = activityComponent.getPlaybackHelper();
                    DependencyProvider messageGatewayProvider = activityComponent.messageGatewayProvider;
                    DependencyProvider debuggerProvider = activityComponent.elementsDebuggerProvider;
                    com.google.common.base.Optional commandLogger = com.google.common.base.Optional.of(moduleBindings.getCommandLogger());
                    com.google.common.base.Optional commandErrorHandler = com.google.common.base.Optional.of(moduleBindings.getCommandErrorHandler());
                    // The two SnapStateHolder arguments and the OptionalValue arguments are
                    // positional. Swapping any same-typed pair goes unnoticed by the compiler.
                    return new CommandRouter(homeBindings, commandBindings, emptyState, emptyState2, valueSupplier, scheduler,
                            commandInterceptor, playbackHelper, messageGatewayProvider, debuggerProvider, commandLogger,
                            commandErrorHandler);
                }
            case 41:
                return ComponentFactory3.resolveScheduler(com.google.common.base.Optional.of((SchedulerProvider) component.schedulerProvider.get()));
            case 42:
                {
                    SchedulerProvider scheduler = (SchedulerProvider) component.viewSchedulerProvider.get();
                    ExperimentFlags featureFlags6 = (ExperimentFlags) component.featureFlagsProvider6.get();
                    return new ViewTrackerFactory(scheduler, featureFlags6);
                }
            case 43:
                return ComponentFactory3.createElementsLogger(com.google.common.base.Optional.of(activityComponent.getLoggerConfig()),
                        com.google.common.base.Optional.of((Boolean) component.experimentEnabledProvider.get()),
                        ScopedProvider.wrap(activityComponent.loggerBackendProvider));
            case 44:
                {
                    com.google.common.base.Optional experimentEnabled = com.google.common.base.Optional.of((Boolean) component.experimentEnabledProvider.get());
                    DependencyProvider debuggerProvider = activityComponent.elementsDebuggerProvider;
                    return new DebuggerLogSender(experimentEnabled, debuggerProvider);
                }
            case 45:
                {
                    com.google.common.base.Optional experimentEnabled = com.google.common.base.Optional.of((Boolean) component.experimentEnabledProvider.get());
                    return ServiceModule2.provideDebuggerClient(experimentEnabled, activityComponent.getDebuggerHost(),
                            activityComponent.debugLoggerProvider, (Context) component.contextProvider.get(),
                            (com.google.common.base.Optional) component.scorerHelperProvider.get());
                }
            case 46:
                return ServiceModule2.provideDebuggerOption(com.google.common.base.Optional.of((Boolean) component.experimentEnabledProvider.get()),
                        (Context) component.contextProvider.get(), activityComponent.elementsDebuggerProvider,
                        (com.google.common.base.Optional) component.scorerHelper2Provider.get());
            case 47:
                {
                    TraceRunner traceRunner = (TraceRunner) component.moduleBindings.traceRunnerProvider.get();
                    DependencyProvider sessionIdSupplierProvider = component.sessionIdSupplierProvider;
                    // The session id supplier stays a provider, so each use can read the current
                    // id.
                    return new SessionController(traceRunner, sessionIdSupplierProvider);
                }
            case 48:
                return com.google.common.base.Optional.of(component.moduleBindings.getElementsDebugOption());
            case 49:
                return com.google.common.base.Optional.of(component.moduleBindings.getElementsTraceOption());
            case 50:
                // The typed nulls only pick the SharedHelper overload. Case 86 builds the same
                // class through its Object-taking constructor.
                return new SharedHelper((byte[]) null, (byte[]) null);
            case 51:
                return ComponentFactory3.createDirectUpdateRelay(AppComponent.createDirectUpdateSource(component),
                        (ElementsLogger) activityComponent.elementsLoggerProvider.get());
            case 52:
                return com.google.common.base.Optional.of(component.moduleBindings.getDirectUpdateOption());
            case 53:
                {
                    Lazy jsCommandBridge = ScopedProvider.wrap(activityComponent.jsCommandBridgeProvider);
                    ThumbnailOptimizer thumbnailOptimizer = (ThumbnailOptimizer) activityComponent.thumbnailOptimizerProvider.get();
                    InteractionLogger2 interactionLogger = (InteractionLogger2) component.interactionLoggerProvider.get();
                    TooltipController tooltipController = (TooltipController) activityComponent.tooltipControllerProvider.get();
                    ExperimentFlags commandFlags = (ExperimentFlags) activityComponent.commandFlagsProvider.get();
                    CommandTracker commandTracker = activityComponent.createCommandTracker();
                    ResolverHelper resolverHelper = (ResolverHelper) activityComponent.resolverHelperProvider.get();
                    return new CommandResolver(jsCommandBridge, thumbnailOptimizer, interactionLogger, tooltipController,
                            commandFlags, commandTracker, resolverHelper);
                }
            case 54:
                {
                    TooltipRenderer tooltipRenderer = activityComponent.createTooltipRenderer();
                    CommandRouter2 commandRouter = (CommandRouter2) activityComponent.commandRouterProvider.get();
                    ThumbnailOptimizer thumbnailOptimizer = (ThumbnailOptimizer) activityComponent.thumbnailOptimizerProvider.get();
                    return new TooltipController(tooltipRenderer, commandRouter, thumbnailOptimizer);
                }
            case 55:
                // Only providers are passed, so constructing the image loader factory resolves
                // none of its dependencies.
                return new ImageLoaderFactory(activityComponent.commandRouterProvider, component.spanSizeProvider,
                        component.imageClientProvider, activityComponent.serviceHolderProvider,
                        activityComponent.imageCacheProvider, activityComponent.alertDialogControllerProvider,
                        activityComponent.uiHelperProvider, activityComponent.acquisitionFlagsProvider);
            case 56:
                return new SettingsHelper((AcquisitionFlags) activityComponent.acquisitionFlagsProvider.get());
            case 57:
                {
                    AcquisitionFlags acquisitionFlags = (AcquisitionFlags) activityComponent.acquisitionFlagsProvider.get();
                    Lazy sharedPrefs = ScopedProvider.wrap(component.moduleBindings.sharedPrefsProvider);
                    ExperimentFlags featureFlags5 = (ExperimentFlags) component.featureFlagsProvider5.get();
                    return new TypographyStyler(acquisitionFlags, sharedPrefs, featureFlags5);
                }
            case 58:
                {
                    ExperimentFlags featureFlags5 = (ExperimentFlags) component.featureFlagsProvider5.get();
                    return new ContainerViewHelper(0);
                }
            case 59:
                {
                    ElementsFactory elementsFactory = (ElementsFactory) activityComponent.elementsFactoryProvider.get();
                    return new ComponentRendererFactory(elementsFactory);
                }
            case 60:
                return ComponentFactory3.resolveElementsFactory(activityComponent.elementsFactorySourceProvider);
            case 61:
                {
                    BindingList controllerBindings = activityComponent.getControllerBindings();
                    BindingList requestBindings = activityComponent.getRequestBindings();
                    SnapStateHolder emptyState = SnapStateHolder.empty();
                    ElementsLogger elementsLogger = (ElementsLogger) activityComponent.elementsLoggerProvider.get();
                    com.google.common.base.Optional experimentConfig = com.google.common.base.Optional.of(activityComponent.getExperimentConfig());
                    com.google.common.base.Optional experimentEnabled = com.google.common.base.Optional.of((Boolean) component.experimentEnabledProvider.get());
                    ModuleBindings moduleBindings = component.moduleBindings;
                    com.google.common.base.Optional controllerConfig = com.google.common.base.Optional.of(moduleBindings.getControllerConfig());
                    com.google.common.base.Optional controllerLogger = com.google.common.base.Optional.of(moduleBindings.getControllerLogger());
                    com.google.common.base.Optional controllerExecutor = com.google.common.base.Optional.of(moduleBindings.getControllerExecutor());
                    com.google.common.base.Optional renderStateHolder = com.google.common.base.Optional.of((RenderStateHolder) moduleBindings.renderStateHolderProvider.get());
                    com.google.common.base.Optional elementsRenderFlag = com.google.common.base.Optional.of((Boolean) moduleBindings.elementsRenderFlagProvider.get());
                    com.google.common.base.Optional controllerErrorHandler = com.google.common.base.Optional.of(moduleBindings.getControllerErrorHandler());
                    com.google.common.base.Optional controllerTracer = com.google.common.base.Optional.of(moduleBindings.getControllerTracer());
                    // The OptionalValue arguments are matched by position alone. Reordering them
                    // compiles but mixes up config, logger, executor and handler.
                    return new ControllerBindings(controllerBindings, requestBindings, emptyState, elementsLogger,
                            experimentConfig, experimentEnabled, controllerConfig, controllerLogger, controllerExecutor,
                            renderStateHolder, elementsRenderFlag, controllerErrorHandler, controllerTracer);
                }
            case 62:
                // Each result factory built with this reaches the app and activity components
                // through this object.
                return new LegacyResultFactory(this);
            case 63:
                {
                    List plugins = activityComponent.getPlugins();
                    List attributes = activityComponent.getAttributeList();
                    List listeners = activityComponent.getListenerList();
                    ElementsLogger elementsLogger = (ElementsLogger) activityComponent.elementsLoggerProvider.get();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    com.google.common.base.Optional statusHolder = com.google.common.base.Optional.of((StatusHolder) moduleBindings.statusHolderProvider.get());
                    com.google.common.base.Optional commandRouterFlag = com.google.common.base.Optional.of((Boolean) moduleBindings.commandRouterFlagProvider.get());
                    return new ElementsGroup(plugins, attributes, listeners, elementsLogger, statusHolder, commandRouterFlag);
                }
            case 64:
                {
                    ElementsLogger elementsLogger = (ElementsLogger) activityComponent.elementsLoggerProvider.get();
                    return new MediaPlayerBridge(elementsLogger);
                }
            case 65:
                {
                    ElementsLogger elementsLogger = (ElementsLogger) activityComponent.elementsLoggerProvider.get();
                    return new CommandSettings(elementsLogger);
                }
            case 66:
                {
                    TraceRunner traceRunner = (TraceRunner) component.moduleBindings.traceRunnerProvider.get();
                    return new ElementsUtil2(0);
                }
            case 67:
                return AdFeatureFlags.createFlags(com.google.common.base.Optional.of(component.moduleBindings.getAdFlagsConfig()));
            case 68:
                return new ElementsResultFactory(this);
            case 69:
                return new CommandResultFactory(this);
            case 70:
                return new RendererResultFactory(this);
            case 71:
                return new LoggerResultFactory(this);
            case 72:
                return new ActionResultFactory(this);
            case 73:
                {
                    // Unlike case 39, which uses activityComponent.getPlaybackHelper(), this
                    // playback helper comes from the app component.
                    PlaybackHelper playbackHelper = AppComponent.getPlaybackHelper(component);
                    Object intersectionSource = activityComponent.getIntersectionSource();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    return ComponentFactory3.createIntersectionObserver(playbackHelper, intersectionSource,
                            com.google.common.base.Optional.of(moduleBindings.getIntersectionConfig()),
                            com.google.common.base.Optional.of(moduleBindings.getIntersectionLogger()),
                            com.google.common.base.Optional.of(moduleBindings.getIntersectionScheduler()));
                }
            case 74:
                return ServiceModule2.provideIntersectionEngine(AppComponent.getPlaybackHelper(component),
                        activityComponent.elementsLoggerProvider, (Context) component.contextProvider.get());
            case 75:
                {
                    DependencyProvider themeProvider = activityComponent.themeProvider;
                    ElementsLogger elementsLogger = (ElementsLogger) activityComponent.elementsLoggerProvider.get();
                    Object fetcherSource = activityComponent.getFetcherSource();
                    FetcherCallbacks fetcherCallbacks = activityComponent.getFetcherCallbacks();
                    com.google.common.base.Optional fetcherDependency = com.google.common.base.Optional.of(component.elementsFetcherDependency);
                    Set extensions = activityComponent.getFetcherExtensions();
                    ExtensionRegistryLite extensionRegistry = activityComponent.getExtensionRegistry();
                    // The fetcher always gets an empty provider set from this binding.
                    ProviderSet providerSet = ProviderSets.empty();
                    // The cast happens only here, after the other values are read. If
                    // getFetcherSource() returns something that is not a FetcherConfig, a
                    // ClassCastException is thrown and no fetcher is built.
                    FetcherConfig fetcherConfig = (FetcherConfig) fetcherSource;
                    return new ElementsFetcherProvider(themeProvider, elementsLogger, fetcherConfig, fetcherCallbacks,
                            fetcherDependency, extensions, extensionRegistry, providerSet);
                }
            case 76:
                return new DataSourceListenerGroup(null);
            case 77:
                return new FetcherResultFactory(this);
            case 78:
                return new DataSourceResultFactory(this);
            case 79:
                return ComponentFactory3.createMessageGateway(com.google.common.base.Optional.of((Boolean) component.experimentEnabledProvider.get()),
                        activityComponent.debugLoggerProvider);
            case 80:
                {
                    Lazy host = ScopedProvider.wrap(component.hostProvider);
                    DependencyProvider containerHostProvider = activityComponent.containerHostProvider;
                    DependencyProvider containerDependencyProvider = component.moduleBindings.containerDependencyProvider;
                    Lazy containerLoader = ScopedProvider.wrap(component.containerLoaderProvider);
                    Lazy containerRegistry = ScopedProvider.wrap(component.containerRegistryProvider);
                    // The cast targets the java.util Optional type, so this provider must supply
                    // that type and not java.util.Optional. Otherwise this line throws
                    // ClassCastException.
                    Optional optionalContainer = (Optional) component.optionalContainerProvider.get();
                    // Optional.of needs non-null values. The debugger provider field and the
                    // Boolean from experimentEnabledProvider must both be set, or this line throws
                    // before the host is created.
                    Optional debugger = Optional.of(activityComponent.elementsDebuggerProvider);
                    // The Boolean from experimentEnabledProvider is boxed into Optional, so that
                    // provider must not return null.
                    Optional experimentEnabled = Optional.of((Boolean) component.experimentEnabledProvider.get());
                    return UiHelpers2.createContainerHost(host, containerHostProvider, activityComponent.containerProvider,
                            containerDependencyProvider, containerLoader, containerRegistry, optionalContainer, debugger,
                            experimentEnabled);
                }
            case 81:
                {
                    JsCommandBridge jsCommandBridge = (JsCommandBridge) activityComponent.jsCommandBridgeProvider.get();
                    Optional jsConfig = (Optional) component.moduleBindings.optionalJsConfigProvider.get();
                    return new JsCommandResolverImpl(jsCommandBridge, jsConfig);
                }
            case 82:
                // Cache, storage, network and fragment inputs are passed as providers; only the
                // background executor is resolved now.
                return ActivityModule.provideContainer(component.getCachedItemsProvider(), activityComponent.getAssetCopier(),
                        component.containerCacheProvider, component.containerStorageProvider,
                        component.containerNetworkProvider, activityComponent.fragmentProvider,
                        (Executor) component.backgroundExecutorProvider.get(), component.getContainerConfig());
            case 83:
                // The three typed nulls only select this ValueHolder7 overload. Case 34 builds the
                // same class from a LifecycleState instead.
                return new ValueHolder7((byte[]) null, (char[]) null, (byte[]) null);
            case 84:
                {
                    Context context = (Context) component.contextProvider.get();
                    PlaybackService playbackService = (PlaybackService) component.playbackServiceProvider.get();
                    Lazy watchState = ScopedProvider.wrap(component.watchStateProvider);
                    IpcClient ipcClient = (IpcClient) component.ipcClientProvider.get();
                    PlaybackQueueController queueManager = (PlaybackQueueController) component.queueManagerProvider.get();
                    RequestHelper requestHelper = (RequestHelper) component.requestHelperProvider.get();
                    ClientLoggingActionEmitter actionEmitter = (ClientLoggingActionEmitter) activityComponent.clientLoggingActionEmitterProvider.get();
                    InteractionLogger2 interactionLogger = (InteractionLogger2) component.uiInteractionLoggerProvider.get();
                    CommandRouter2 commandRouter = (CommandRouter2) activityComponent.commandRouterProvider.get();
                    StartPageController startPageController = (StartPageController) component.startPageControllerProvider.get();
                    PodcastsPrefs podcastsPrefs = (PodcastsPrefs) component.podcastsPrefsProvider.get();
                    HapticsController hapticsController = (HapticsController) component.hapticsControllerProvider.get();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    // The preference storages and toggle objects are wrapped, so creating the
                    // handler does not create them.
                    Lazy audioOnlyPreferenceStorage = ScopedProvider.wrap(moduleBindings.audioOnlyPreferenceStorageProvider);
                    Lazy playbackPreferenceStorage = ScopedProvider.wrap(moduleBindings.playbackPreferenceStorageProvider);
                    Lazy toggleState = ScopedProvider.wrap(component.toggleStateProvider);
                    Lazy toggleListener = ScopedProvider.wrap(component.toggleListenerProvider);
                    SchedulerProvider scheduler = (SchedulerProvider) component.viewSchedulerProvider.get();
                    return new VideoToggleHandler(context, playbackService, watchState, ipcClient, queueManager,
                            requestHelper, actionEmitter, interactionLogger, commandRouter, startPageController,
                            podcastsPrefs, hapticsController, audioOnlyPreferenceStorage, playbackPreferenceStorage,
                            toggleState, toggleListener, scheduler);
                }
            case 85:
                {
                    Activity activity = (Activity) activityComponent.activityHolder.get();
                    SpanSizeProvider spanSizeProvider = (SpanSizeProvider) component.spanSizeProvider.get();
                    CommandRouter2 commandRouter = (CommandRouter2) activityComponent.commandRouterProvider.get();
                    ThumbnailImageLoader imageLoader = (ThumbnailImageLoader) component.thumbnailImageLoaderProvider.get();
                    PlaylistActionFactory playlistActionFactory = activityComponent.createPlaylistActionFactory();
                    TransferManager dialogTransferManager = (TransferManager) activityComponent.dialogTransferManagerProvider.get();
                    return new PlaylistActionBinder(activity, spanSizeProvider, commandRouter, imageLoader,
                            playlistActionFactory, dialogTransferManager);
                }
            case 86:
                {
                    Activity activity = (Activity) activityComponent.activityHolder.get();
                    return new SharedHelper((Object) activity);
                }
            case 87:
                {
                    ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
                    CachedEntityStore clientSettings = (CachedEntityStore) component.clientSettingsProvider.get();
                    // Called before the accessor is constructed, so its setup always comes before
                    // the ConnectionsClient flags exist.
                    AppComponent.prepareConnectionsClient();
                    // The string names the flag set this accessor reads, and case 87 is the only
                    // binding that creates one with this name.
                    return new ExperimentFlags(configSource, clientSettings, "ConnectionsClient");
                }
            case 88:
                {
                    CommandRouter2 commandRouter = (CommandRouter2) activityComponent.commandRouterProvider.get();
                    return new TagHolder3(commandRouter);
                }
            case 89:
                {
                    DependencyProvider accountStateProvider = activityComponent.accountStateProvider;
                    // The account state provider is handed over unresolved, so account state is
                    // read only when the helper uses it.
                    return new AccountHelper((Object) accountStateProvider);
                }
            case 90:
                // Looks up the layout from the music activity, the same one case 3 takes its peer
                // from.
                return UiHelpers3.findWatchWhileLayout(activityComponent.getMusicActivity());
            case 91:
                {
                    RequestFactory requestFactory = component.moduleBindings.getRequestFactory();
                    CommandRouter2 commandRouter = (CommandRouter2) activityComponent.commandRouterProvider.get();
                    BackgroundScope backgroundScope = (BackgroundScope) component.backgroundScopeProvider.get();
                    return new InputPanelController(requestFactory, commandRouter, backgroundScope);
                }
            case 92:
                {
                    FragmentActivity hostActivity = (FragmentActivity) activityComponent.fragmentProvider.get();
                    DependencyProvider permissionRequestProvider = component.permissionRequestProvider;
                    BackgroundScope backgroundScope = (BackgroundScope) component.backgroundScopeProvider.get();
                    CoroutineContext commandQueueResult = (CoroutineContext) component.commandQueueResultProvider.get();
                    // The permission request provider is passed unresolved, while the scope, the
                    // result handle and the logger are resolved now.
                    UsageLogger usageLogger = (UsageLogger) component.usageLoggerProvider.get();
                    ExperimentFlags metricsFlags = (ExperimentFlags) component.metricsFlagsProvider.get();
                    return new LocalNetworkPermissionChecker(hostActivity, permissionRequestProvider, backgroundScope,
                            commandQueueResult, usageLogger, metricsFlags);
                }
            case 93:
                {
                    com.google.common.base.Optional elementsFlag = com.google.common.base.Optional.of((Boolean) component.elementsFlagProvider.get());
                    return LayoutHelpers.create(elementsFlag, activityComponent.getPlaybackBindings(),
                            activityComponent.getPlaybackSettings(), com.google.common.base.Optional.of(activityComponent.resolveTemplate()));
                }
            case 94:
                // The cast requires containerProvider to supply a blocks Container.
                return UiHelpers2.fromContainer((Container) activityComponent.containerProvider.get());
            case 95:
                {
                    com.google.common.base.Optional experimentEnabled = com.google.common.base.Optional.of((Boolean) component.experimentEnabledProvider.get());
                    DependencyProvider debuggerProvider = activityComponent.elementsDebuggerProvider;
                    ModuleBindings moduleBindings = component.moduleBindings;
                    com.google.common.base.Optional templateConfig = com.google.common.base.Optional.of(moduleBindings.getTemplateConfig());
                    com.google.common.base.Optional templateCache = com.google.common.base.Optional.of(moduleBindings.getTemplateCache());
                    com.google.common.base.Optional templateStore = com.google.common.base.Optional.of(component.getTemplateStore());
                    com.google.common.base.Optional templateParser = com.google.common.base.Optional.of(component.getTemplateParser());
                    com.google.common.base.Optional templateLoaderSource = com.google.common.base.Optional.of(component.templateLoaderSource);
                    com.google.common.base.Optional templateCacheSource = com.google.common.base.Optional.of(component.templateCacheSource);
                    com.google.common.base.Optional templateLoader = com.google.common.base.Optional.of(moduleBindings.getTemplateLoader());
                    com.google.common.base.Optional containerRegistry = com.google.common.base.Optional.of(component.containerRegistryProvider);
                    com.google.common.base.Optional containerLoader = com.google.common.base.Optional.of(component.containerLoaderProvider);
                    com.google.common.base.Optional templateMetrics = com.google.common.base.Optional.of(component.getTemplateMetrics());
                    com.google.common.base.Optional templatePrefetcher = com.google.common.base.Optional.of(moduleBindings.getTemplatePrefetcher());
                    com.google.common.base.Optional templateResolver = com.google.common.base.Optional.of(moduleBindings.getTemplateResolver());
                    com.google.common.base.Optional templateErrorHandler = com.google.common.base.Optional.of(moduleBindings.getTemplateErrorHandler());
                    // The template arguments are all OptionalValue and are matched only by
                    // position, so their order must follow the factory's parameter list.
                    return ComponentFactory3.createClientTemplateProvider(activityComponent.templateSourceProvider,
                            experimentEnabled, debuggerProvider, templateConfig, templateCache, templateStore,
                            templateParser, templateLoaderSource, templateCacheSource, templateLoader, containerRegistry,
                            containerLoader, templateMetrics, templatePrefetcher, templateResolver, templateErrorHandler);
                }
            case 96:
                // Every argument is positional and most share the OptionalValue-of-Boolean shape.
                // Swapping two flags still compiles but hands each value to the wrong parameter.
                // The two Empty.empty() slots must also stay where they are.
                return ComponentFactory3.createTemplateRepository(com.google.common.base.Optional.of((Boolean) component.elementsFlagProvider.get()),
                        com.google.common.base.Optional.of((Boolean) component.templateCachingFlagProvider.get()),
                        com.google.common.base.Optional.of((Boolean) component.templatePrefetchFlagProvider.get()), com.google.common.base.Optional.absent(),
                        com.google.common.base.Optional.of((Boolean) component.templateLoggingFlagProvider.get()),
                        com.google.common.base.Optional.of((Boolean) component.templateValidationFlagProvider.get()), com.google.common.base.Optional.absent(),
                        com.google.common.base.Optional.of((Boolean) component.templateCompressionFlagProvider.get()),
                        com.google.common.base.Optional.of((Integer) component.templateCacheSizeProvider.get()),
                        com.google.common.base.Optional.of((Boolean) component.templateAsyncFlagProvider.get()),
                        com.google.common.base.Optional.of((Boolean) component.templateStrictModeFlagProvider.get()),
                        com.google.common.base.Optional.of((Boolean) component.templateFallbackFlagProvider.get()),
                        com.google.common.base.Optional.of((Boolean) component.templateDebugFlagProvider.get()));
            case 97:
                return new ComponentUtils(null);
            case 98:
                return new ProviderResultFactory(this);
            case 99:
                {
                    com.google.common.base.Optional fetcherDependency = com.google.common.base.Optional.of(component.elementsFetcherDependency);
                    ElementsLogger elementsLogger = (ElementsLogger) activityComponent.elementsLoggerProvider.get();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    MessageQueueHolder messageQueueHolder = (MessageQueueHolder) moduleBindings.messageQueueHolderProvider.get();
                    DependencyProvider debuggerProvider = activityComponent.elementsDebuggerProvider;
                    MessageGateway messageGateway = (MessageGateway) activityComponent.messageGatewayProvider.get();
                    SchedulerProvider scheduler = (SchedulerProvider) activityComponent.activitySchedulerProvider.get();
                    Optional elementsFlag = Optional.of((Boolean) component.elementsFlagProvider.get());
                    // Runs before markerConfigProvider is captured on the next lines, so whatever
                    // it sets up on the activity component comes before the marker config is
                    // wrapped.
                    activityComponent.initWatchMarkers();
                    // Fixed values: this slot always receives FALSE and the enabledFlag slot below
                    // always receives TRUE, whatever the flag providers say.
                    Optional disabledFlag = Optional.of(Boolean.FALSE);
                    com.google.common.base.Optional markerConfig = com.google.common.base.Optional.of(activityComponent.markerConfigProvider);
                    Optional renderConfig = Optional.of(moduleBindings.getRenderConfig());
                    int adMode = AdUtils.MODE;
                    Optional enabledFlag = Optional.of(Boolean.TRUE);
                    Lazy animation = ScopedProvider.wrap(activityComponent.elementsAnimationProvider);
                    Optional renderLogger = Optional.of(moduleBindings.getRenderLogger());
                    Optional renderTracer = Optional.of(moduleBindings.getRenderTracer());
                    Optional elementsDebugFlag = Optional.of((Boolean) moduleBindings.elementsDebugFlagProvider.get());
                    Optional lifecycleMonitor = Optional.of((ActivityLifecycleMonitor) moduleBindings.lifecycleMonitorProvider.get());
                    Context context = (Context) component.contextProvider.get();
                    Optional componentConfig = Optional.of((ComponentConfig) moduleBindings.componentConfigProvider.get());
                    Optional renderExecutor = Optional.of(moduleBindings.getRenderExecutor());
                    Optional elementsRenderFlag = Optional.of((Boolean) moduleBindings.elementsRenderFlagProvider.get());
                    Optional elementsCommandConfig = Optional.of(moduleBindings.getElementsCommandConfig());
                    Optional elementsStyle = Optional.of(activityComponent.elementsStyleProvider);
                    Optional renderCache = Optional.of(moduleBindings.getRenderCache());
                    Optional renderInterceptor = Optional.of(moduleBindings.getRenderInterceptor());
                    com.google.common.base.Optional elementsFont = com.google.common.base.Optional.of(activityComponent.elementsFontProvider);
                    Optional renderErrorHandler = Optional.of(moduleBindings.getRenderErrorHandler());
                    Optional.of((SnapStateHolder) moduleBindings.snapStateHolderProvider.get());
                    Optional templateLoader = Optional.of(moduleBindings.getTemplateLoader());
                    Optional renderFontProvider = Optional.of(moduleBindings.getRenderFontProvider());
                    Optional renderImageLoader = Optional.of(moduleBindings.getRenderImageLoader());
                    Optional elementsAsyncFlag = Optional.of((Boolean) moduleBindings.elementsAsyncFlagProvider.get());
                    Optional renderThemeProvider = Optional.of(moduleBindings.getRenderThemeProvider());
                    DependencyProvider rendererProvider = activityComponent.elementsRendererProvider;
                    // This call takes more than thirty positional arguments, many of them
                    // OptionalValue. Keep the order exactly as the constructor declares it,
                    // because a swap between two OptionalValue arguments compiles without error.
                    return new ComponentFactory4(fetcherDependency, elementsLogger, messageQueueHolder, debuggerProvider,
                            messageGateway, scheduler, elementsFlag, disabledFlag, markerConfig, renderConfig, enabledFlag,
                            animation, renderLogger, renderTracer, elementsDebugFlag, lifecycleMonitor, context,
                            componentConfig, renderExecutor, elementsRenderFlag, elementsCommandConfig, elementsStyle,
                            renderCache, renderInterceptor, elementsFont, renderErrorHandler, templateLoader,
                            renderFontProvider, renderImageLoader, elementsAsyncFlag, renderThemeProvider,
                            rendererProvider);
                }
            default:
                // Any id outside 0 to 99, for example 100 or -1, ends up here. The id is carried
                // in the error so the unmapped binding can be seen.
                throw new AssertionError(bindingId);
        }
        // Only cases 21 to 36 reach this line. Every other case returns from inside the switch.
        return o;
    }

    // Binding ids are grouped in blocks of 100; each block is built by its own method.
    @Override
    public final Object get() {
        // Integer division picks the block, so id 250 gives 2. Division truncates toward zero, so
        // ids -99 through 99 all land in block 0.
        switch (bindingId / 100) {
            case 0:
                return createInstance();
            case 1:
                return createService();
            case 2:
                return create();
            case 3:
                return createProvidedObject();
            case 4:
                return createBinding400To499();
            case 5:
                return createFromSixthRange();
            case 6:
                return createByBindingId();
            case 7:
                return createBinding700To799();
            // Ids from 800 up, and ids of -100 or below, reach the last range.
            default:
                return createBindingFrom800To895();
        }
    }

  /**
   * Every dependency is passed in one of two forms. Calling iI() resolves it now, while this
   * binding is being created. Passing the provider itself, or wrapping it with LazyProviders.lazy,
   * leaves resolution to the created object. Moving an argument from one form to the other changes
   * when that dependency is created and the order in which creations happen.
   */
  private final Object createService() {
    switch (bindingId) {
        case 100:
            // The byte store is resolved first, then the registrar, both before the resolver is
            // constructed.
            return UiHelpers2.createSubscriptionResolver((ByteStore) component.byteStoreProvider.get(), (SubscriptionProcessorRegistrarUpb) activityComponent.subscriptionRegistrarProvider.get());


        case 101:
            // Optional.of throws NullPointerException on null, so boolFlagProvider must yield a
            // non-null Boolean. The Boolean cast only checks the type and does not unbox.
            // optionalFlagProvider is expected to yield an Optional already, so it is only cast.
            // resultProvider is wrapped as a provider and is not resolved here.
            return UiHelpers2.createSubscriptionRegistrarUpb(DoubleCheck.lazy(component.sourceProvider), activityComponent.configProvider, activityComponent.smallTypeProvider, DoubleCheck.lazy(component.fallbackProvider), DoubleCheck.lazy(component.overrideProvider), (Optional) component.optionalFlagProvider.get(), Optional.of(activityComponent.resultProvider), component.moduleBindings.ownerProvider, Optional.of((Boolean) component.boolFlagProvider.get()));


        case 102:
            return new ConstantsHolder(0);


        case 103:
            return new ProviderFactoryA(this);


        case 104:
            return new ProviderFactoryB(this);


        case 105:
            return new ProviderFactoryC(this);


        case 106:
            // The eight dependencies are handed over unresolved, and the last constructor
            // parameter always receives null.
            return new CacheStore(activityComponent.featureProvider, activityComponent.modelWrapperProvider, activityComponent.clientConfigProvider, component.storeProvider, component.listenerProvider, component.cacheProvider, component.moduleBindings.loggerProvider, activityComponent.viewBindingsProvider, null);


        case 107:
            return new AdapterFactory(activityComponent.handlerProvider2, (ExperimentFlags) component.flagProvider.get());


        case 108:
            return new ModelWrapper((DelegatingAdapter) activityComponent.itemAdapterProvider.get());


        case 109:
            return UiHelpers3.createAdAdapter(activityComponent.createFourthProviderMap(), activityComponent.createFifthProviderMap());


        case 110:
            return new LayoutProvider(activityComponent.activityHolder, activityComponent.clientConfigProvider, activityComponent.subscriptionProvider, activityComponent.playlistProvider, activityComponent.itemAdapterProvider, activityComponent.layoutItemProvider, activityComponent.podcastProvider, activityComponent.radioProvider, component.experimentFlags, component.entityStoreProvider, component.schedulerProvider, 1);


        case 111:
            // Resolved for side effects only; the values are not used.
            activityComponent.environmentProvider.get();
            activityComponent.environmentProvider2.get();
            return new MusicMenuPresenter((Activity) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (ComponentRegistry) activityComponent.componentRegistryProvider.get(), (AdapterFactory) activityComponent.featureProvider.get(), activityComponent.createTracerWrapper(), (MediaKeys) component.moduleBindings.mediaKeysProvider.get(), component.moduleBindings.createDownloadStatus(), (ServiceRegistry) activityComponent.historyProvider.get(), (PlayabilityResolver) component.playabilityProvider.get(), (CachedBooleanStore) component.moduleBindings.cachedBooleanProvider.get(), (MenuBottomSheetController) activityComponent.menuSheetProvider.get(), (StartPageController) component.startPageProvider.get(), component.getFeatureFlags());


        case 112:
            return new ClassKeyedBinder(activityComponent.billingProvider, activityComponent.binderProvider2, activityComponent.binderProvider3);


        case 113:
            return new ServiceRegistry(activityComponent.metricsProvider, activityComponent.adsProvider);


        case 114:
            return new ToggleButtonPresenter2((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (SpanSizeProvider) component.spanSizeProvider.get());


        case 115:
            return new ImagePresenter((Context) activityComponent.activityHolder.get(), (SpanSizeProvider) component.spanSizeProvider.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (TracerWrapper) activityComponent.handlerProvider2.get());


        case 116:
            // The casts on the arguments, including the typed null, choose one ServiceRegistry
            // constructor. Cases 113, 120, 126 and 139 reach other overloads by argument count and
            // null type. Removing a cast from a null can make the call ambiguous or bind it to a
            // different constructor.
            return new ServiceRegistry((ValueProvider) activityComponent.peerSourceProvider, (short[]) null);


        case 117:
            return new FlyoutMenuPresenter((Context) activityComponent.activityHolder.get(), (RendererFactory) activityComponent.playlistProvider.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (MenuActionCallbacks) activityComponent.subscriptionProvider.get(), (LikeButtonController) activityComponent.likeButtonProvider.get(), (ShelfPresenter3) activityComponent.buttonFactoryProvider.get());


        case 118:
            return new RendererFactory(this);


        case 119:
            return new ViewTagCache((TooltipController) activityComponent.searchRepoProvider.get(), (TracerWrapper) activityComponent.handlerProvider2.get(), (ServiceRegistry) activityComponent.historyProvider.get());


        case 120:
            // The two typed nulls select this ServiceRegistry overload; see case 116.
            return new ServiceRegistry((byte[]) null, (char[]) null);


        case 121:
            return new LikeButtonController((ResultSource3) component.accountSourceProvider.get(), (RequestServices) component.requestServicesProvider.get(), (EventBus) component.eventBusProvider.get(), (PlaybackService) component.playbackServiceProvider.get(), (PlaybackHost) component.playbackHostProvider.get(), activityComponent.createPrimaryLikeAction(), activityComponent.createSecondaryLikeAction(), activityComponent.createTertiaryLikeAction(), (CommandRouter) activityComponent.clientConfigProvider.get(), (InteractionLogger2) component.interactionLoggerProvider.get(), (Executor) component.executorProvider.get(), (TracerWrapper) activityComponent.handlerProvider2.get(), (NetworkStateMonitor) component.networkMonitorProvider.get(), (ShelfPresenter3) activityComponent.offlineProvider.get(), (PlayerWarmupController) component.warmupProvider.get(), (SideloadedPlaylistHelper) activityComponent.recommendationProvider.get(), (ExperimentFlags) component.flagsProvider.get(), (ExperimentFlags) component.experimentFlags.get(), (HapticsController) component.hapticsProvider.get(), (Listener2) component.listenerProvider1.get(), (Listener2) component.listenerProvider2.get());


        case 122:
            return new ShelfPresenter3((RequestHelper) component.requestHelperProvider.get(), (NetworkStateMonitor) component.networkMonitorProvider.get(), DoubleCheck.lazy(component.playbackServiceProvider));


        case 123:
            // The ValueProvider cast and the typed null fix which SideloadedPlaylistHelper
            // constructor is called.
            return new SideloadedPlaylistHelper((ValueProvider) component.handlerProvider, (byte[]) null);


        case 124:
            return new ShelfPresenter3(component.spanSizeProvider, activityComponent.clientConfigProvider, activityComponent.shelfSourceProvider);


        case 125:
            // Optional.of rejects null, so hostProvider must yield a value here. Case 192 takes
            // the same provider lazily instead.
            return Optional.of((ViewTagCache) activityComponent.hostProvider.get());


        case 126:
            return new ServiceRegistry(activityComponent.peerDependencyProvider1, activityComponent.peerDependencyProvider2, activityComponent.peerDependencyProvider3);


        case 127:
            return new MenuItemPresenter((FragmentActivity) activityComponent.fragmentProvider.get(), activityComponent.createHeaderController(), activityComponent.subscriptionProvider, (SpanSizeProvider) component.spanSizeProvider.get(), activityComponent.createDownloadStatus(), (ModelConverter) activityComponent.settingsStoreProvider.get(), (ModelWrapper) activityComponent.modelWrapperProvider.get(), (BackStackNavigator) activityComponent.navigatorProvider.get(), (AccountProvider) activityComponent.inflaterProvider.get(), (TypographyStyler) activityComponent.typographyProvider.get(), (ExperimentFlags) component.experimentFlags.get(), (EntityStoreHelper) component.entityStoreProvider.get(), (SchedulerProvider) component.schedulerProvider.get());


        case 128:
            // Resolved for side effects only; the values are not used.
            activityComponent.activityHolder.get();
            component.moduleBindings.adCardInputProvider.get();
            component.moduleBindings.adCardSettingsProvider.get();
            // Optional.of rejects null, so boolOptionalProvider must yield a non-null Boolean.
            return new AdCardFactory((Executor) component.executorProvider2.get(), Optional.of((Boolean) component.boolOptionalProvider.get()), (ProtoWrapper) component.moduleBindings.protoWrapperProvider.get());


        case 129:
            return new ToggleButtonPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (SpanSizeProvider) component.spanSizeProvider.get(), (Executor) component.executorProvider.get(), (EntityStoreHelper) component.entityStoreProvider.get(), (TypographyStyler) activityComponent.typographyProvider.get());


        case 130:
            return new PlaceholderPresenter((Context) activityComponent.activityHolder.get());


        case 131:
            // Resolved for side effects only; the value is not used.
            component.flagsProvider5.get();
            // Settings store and both bottom sheet providers are passed unresolved. The remaining
            // dependencies are resolved now, in argument order.
            return new MenuBottomSheetController((FragmentActivity) activityComponent.fragmentProvider.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (SpanSizeProvider) component.spanSizeProvider.get(), (AccountProvider) activityComponent.inflaterProvider.get(), activityComponent.createTypographyStyler(), component.moduleBindings.createDownloadStatus(), DoubleCheck.lazy(activityComponent.settingsStoreProvider), (ExperimentFlags) activityComponent.flagsProvider.get(), (ExperimentFlags) component.flagsProvider2.get(), (ExperimentFlags) component.flagsProvider3.get(), (FeatureFlags) activityComponent.featureFlagsProvider.get(), (MediaKeys) component.moduleBindings.mediaKeysProvider.get(), (TransferService) activityComponent.menuItemProvider.get(), (ContainerViewHelper) activityComponent.containerHelperProvider.get(), activityComponent.bottomSheetProvider1, activityComponent.bottomSheetProvider2, (AdapterFactory) activityComponent.featureProvider.get(), (ExperimentFlags) component.flagsProvider4.get());


        case 132:
            {
                // Config source and client settings are resolved before
                // AppComponent.ensureInitialized() runs, and the accessor is built only after it
                // returns. Keep that order: moving the constructor call above the check would let
                // the accessor exist before initialization has been ensured.
                ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
                CachedEntityStore clientSettings = (CachedEntityStore) component.clientSettingsProvider.get();
                AppComponent.ensureInitialized();
                // Case 135 builds the same type the same way with a different name string. The two
                // ids yield separate accessors that differ only in that string, so edit both cases
                // together when the construction changes.
                return new ExperimentFlags(configSource, clientSettings, "MainAppCoreClientShared");
            }


        case 133:
            return new ComponentPresenterFactory((ComponentRendererFactory) activityComponent.contentProvider.get(), (ExperimentFlags) component.flagsProvider6.get(), (AccountProvider) activityComponent.inflaterProvider.get(), (ElementsDescriptor) component.moduleBindings.elementsDescriptorProvider.get(), (ElementsInteractionLoggerFactory) activityComponent.imageLoaderFactoryProvider.get(), activityComponent.contextProvider, activityComponent.presenterExtrasProvider);


        case 134:
            return new ElementsInteractionLoggerFactory((Provider) component.contextSource, (Provider) component.moduleBindings.imageClientProvider, (Provider) component.uriSource, (Provider) activityComponent.imageLoaderSourceProvider, (Provider) component.imageCacheSource, (Provider) component.imageConfigSource, (Provider) component.imageStoreSource, (Provider) component.flagProvider, (byte[]) null);


        case 135:
            {
                ConfigSource4 configSource = (ConfigSource4) component.configSourceProvider.get();
                CachedEntityStore clientSettings = (CachedEntityStore) component.clientSettingsProvider.get();
                AppComponent.ensureInitialized();
                return new ExperimentFlags(configSource, clientSettings, "LoggingClientExtended");
            }


        case 136:
            return new TracerWrapper((TracerProvider) component.tracerSource.get(), null);


        case 137:
            return new ItemRenderer((Context) activityComponent.activityHolder.get(), (ExperimentFlags) component.flagsProvider4.get(), (ExperimentFlags) component.flagsProvider3.get(), (TypographyStyler) activityComponent.typographyProvider.get());


        case 138:
            // Cases 138, 140 and 173 build Environment2 identically. They remain separate ids, so
            // each one yields its own instance.
            return new Environment2(this);


        case 139:
            // The single (short[]) null selects this overload; see case 116.
            return new ServiceRegistry((short[]) null);


        case 140:
            return new Environment2(this);


        case 141:
            return new PreferenceStore((SharedPreferences) component.preferencesProvider.get(), (Handler) component.handlerProvider.get(), (Context) component.contextSource.get());


        case 142:
            return new ScreenLogger(activityComponent.activityHolder, component.networkMonitorProvider, activityComponent.lyricsProvider, activityComponent.clientConfigProvider, component.moduleBindings.screenLoggerProvider);


        case 143:
            return new NotificationSettingsPresenter((BackStackNavigator) activityComponent.navigatorProvider.get(), (Clock5) component.clockProvider.get(), (Context) activityComponent.activityHolder.get(), (Observable) component.chainedFutureProvider.get(), (StartPageController) activityComponent.visitorProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (StatusBarController2) activityComponent.clockProvider.get(), (ExperimentFlags) component.flagsProvider8.get(), (ExperimentFlags) component.flagsProvider7.get(), DoubleCheck.lazy(component.sessionSource));


        case 144:
            return new StartPageController(activityComponent.createStartPageConfig());


        case 145:
            return new FrequencyCapController((Clock5) component.clockProvider.get(), DoubleCheck.lazy(component.moduleBindings.sessionSource2), (ResultSource3) component.accountSourceProvider.get());


        case 146:
            return new StatusBarController2((StatusBarController) activityComponent.accessProvider.get(), (StatusBarPresenter) activityComponent.switchPrefProvider.get(), (SideloadedPlaylistHelper) activityComponent.sideloadedPlaylistProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (ValueHolder7) activityComponent.valueHolderProvider.get());


        case 147:
            // accountSourceProvider is resolved twice and cast to both AccountSource and
            // IdentityStateListener, so its value must implement both. This binding always passes
            // Optional.empty() in that parameter.
            return new StatusBarController((Context) activityComponent.activityHolder.get(), (NetworkStateMonitor) component.networkMonitorProvider.get(), DoubleCheck.lazy(component.sessionSource), (ButtonState) activityComponent.shareProvider.get(), component.moduleBindings.getSyncStatusAccess(), (PlaybackService) activityComponent.searchActionProvider.get(), (StatusBarPresenter) activityComponent.switchPrefProvider.get(), (ActionHandler7) component.actionHandlerProvider.get(), (ResultSource3) component.accountSourceProvider.get(), component.moduleBindings.getCrashLoggingHelper(), (EventBus) component.eventBusProvider.get(), (IdentityStateListener) component.accountSourceProvider.get(), (ValueHolder7) activityComponent.valueHolderProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (SchedulerProvider) component.schedulerProvider2.get(), Optional.empty(), (ExperimentFlags) component.flagsProvider2.get(), (ExperimentFlags) component.flagsProvider7.get(), DoubleCheck.lazy(component.moduleBindings.sessionSource3));


        case 148:
            return UiHelpers3.wrapInverted((NetworkStateMonitor) component.networkMonitorProvider.get());


        case 149:
            return PlayerModuleFactory.getPlayerState((ServiceContext) component.playerContextProvider.get());


        case 150:
            // Optional.of rejects null, so getAccentColor() must not return null here.
            return new StatusBarPresenter((Context) activityComponent.activityHolder.get(), (ThemeColors) component.themeColorsProvider.get(), (FeatureFlags) activityComponent.featureFlagsProvider.get(), (ButtonState) activityComponent.shareProvider.get(), (AccountProvider) activityComponent.inflaterProvider.get(), (SelectionState) activityComponent.avatarProvider.get(), (ExperimentFlags) component.flagsProvider2.get(), (ExperimentFlags) component.flagsProvider7.get(), (ExperimentFlags) component.flagsProvider4.get(), (SchedulerProvider) component.schedulerProvider.get(), Optional.of(activityComponent.getAccentColor()));


        case 151:
            return new SelectionState((char[]) null);


        case 152:
            return new UiHelpers3(0);


        case 153:
            // Cases 153 and 161 both build ViewHolderFactory2 through different constructors. This
            // one takes resolved values and 1; case 161 takes providers and 0. Keep each trailing
            // number with its own argument list.
            return new ViewHolderFactory2((Context) activityComponent.activityHolder.get(), (ItemAdapter) activityComponent.itemAdapterProvider.get(), 1);


        case 154:
            return new PresenterFactory3(activityComponent.activityHolder, component.imageLoaderProvider, activityComponent.sharedImageLoaderFactoryProvider, activityComponent.clientConfigProvider, activityComponent.trackListProvider, activityComponent.trackProvider, activityComponent.inflaterProvider, activityComponent.queueStateProvider, activityComponent.videoProvider);


        case 155:
            return new ImageHolder();


        case 156:
            // Resolved for side effects only; the value is not used.
            component.moduleBindings.protoWrapperProvider.get();
            return new OverlayController((Activity) activityComponent.activityHolder.get(), (ItemAdapter) activityComponent.itemAdapterProvider.get(), (LayersInteractionLoggerProvider) activityComponent.inflaterProvider.get());


        case 157:
            return new ObjectHolder3((byte[]) null, (byte[]) null);


        case 158:
            // Case 162 builds OverlayController2 with different providers and a trailing 0 and no
            // null. The trailing 1 and null here belong to this argument list.
            return new OverlayController2(activityComponent.fragmentProvider, activityComponent.sharedImageLoaderFactoryProvider, activityComponent.clientConfigProvider, component.spanSizeProvider, component.imageLoaderProvider, activityComponent.menuSheetProvider, 1, null);


        case 159:
            // Cases 159 and 160 both build ViewHolderFactory4 with different argument types and
            // trailing numbers 0 and 1. The number belongs to its call and should not be copied
            // between them.
            return new ViewHolderFactory4((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (ImageLoaderFactory) activityComponent.sharedImageLoaderFactoryProvider.get(), (TypographyStyler) activityComponent.typographyProvider.get(), 0);


        case 160:
            return new ViewHolderFactory4((Context) activityComponent.activityHolder.get(), (ImageLoader) component.imageLoaderProvider.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (SpanSizeProvider) component.spanSizeProvider.get(), 1);


        case 161:
            return new ViewHolderFactory2(activityComponent.activityHolder, component.spanSizeProvider, 0);


        case 162:
            return new OverlayController2(activityComponent.activityHolder, component.imageLoaderProvider, activityComponent.clientConfigProvider, component.spanSizeProvider, activityComponent.sharedImageLoaderFactoryProvider, activityComponent.dividerProvider, 0);


        case 163:
            return new ViewUtils(0);


        case 164:
            return new ViewFactory(activityComponent.activityHolder, component.imageLoaderProvider, activityComponent.clientConfigProvider, 1);


        case 165:
            return new SectionViewHolder((Context) activityComponent.activityHolder.get(), (ModelWrapper) activityComponent.modelWrapperProvider.get(), (ProtoWrapper) component.moduleBindings.protoWrapperProvider.get());


        case 166:
            return new CarouselPresenter((Context) activityComponent.activityHolder.get(), (ModelWrapper) activityComponent.modelWrapperProvider.get(), (AdapterFactory) activityComponent.featureProvider.get(), (TracerWrapper) activityComponent.animationProvider.get(), (StartPageController) component.startPageProvider.get());


        case 167:
            return new TracerWrapper(component.moduleBindings.getHolderValue(), null);


        case 168:
            return new MusicCardContentPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (ItemAdapter) activityComponent.itemAdapterProvider.get());


        case 169:
            // Case 187 builds ShelfItemPresenter with an ImageLoader in place of a ModelWrapper
            // and a trailing 2. Keep each number paired with its own argument list.
            return new ShelfItemPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (ModelWrapper) activityComponent.modelWrapperProvider.get(), 3);


        case 170:
            // Resolved for side effects only; the value is not used.
            component.spanSizeProvider.get();
            // spanSizeProvider is resolved once and discarded, then resolved again for the
            // argument. Whether both calls return the same object depends on how that provider
            // scopes its value.
            return new IconLinkPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (SpanSizeProvider) component.spanSizeProvider.get());


        case 171:
            return new SectionHeaderPresenter((Context) activityComponent.activityHolder.get(), (ItemAdapter) activityComponent.itemAdapterProvider.get());


        case 172:
            return new AutoplaySwitchPresenter((Context) activityComponent.activityHolder.get(), (PlaybackService) component.playbackServiceProvider.get(), (AccountPreferences) component.accountPreferencesProvider.get(), (InteractionLogger2) component.interactionLoggerProvider.get(), (InteractionLoggerController) component.loggerControllerProvider.get(), (ModelWrapper) activityComponent.modelWrapperProvider.get(), (MusicPlaybackQueue) component.queueProvider.get(), (ShelfPresenter3) activityComponent.buttonFactoryProvider.get(), DoubleCheck.lazy(activityComponent.autoplayStateProvider), (SnackbarPresenter) activityComponent.contextProvider3.get(), (ExperimentFlags) component.experimentFlags.get(), (HapticsController) component.hapticsProvider.get(), (Environment2) activityComponent.environmentProvider3.get());


        case 173:
            return new Environment2(this);


        case 174:
            return new ElementPresenter((Context) activityComponent.activityHolder.get(), (ComponentRendererFactory) activityComponent.contentProvider.get(), (RatingHolder) component.ratingProvider.get(), (ElementsInteractionLoggerFactory) activityComponent.imageLoaderFactoryProvider.get(), (ElementsDescriptor) component.moduleBindings.elementsDescriptorProvider.get(), (ExperimentFlags) component.flagsProvider6.get(), activityComponent.downloadStatusProvider);


        case 175:
            return UiHelpers2.createBlockRegistryProvider(activityComponent.smallTypeProvider, component.getViewFlags());


        case 176:
            // Resolved for side effects only; the value is not used.
            activityComponent.radioProvider.get();
            return new ActionRowSection((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (ShelfPresenter3) activityComponent.buttonFactoryProvider.get());


        case 177:
            return new ItemFeedPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get());


        case 178:
            return new TextPresenter((Context) activityComponent.activityHolder.get(), (Observable) activityComponent.chainedFutureProvider.get());


        case 179:
            // This binding yields the head read from the PlayQueue at creation time, not the queue
            // itself.
            return ((BehaviorProcessor) activityComponent.playQueueProvider.get()).getValue();


        case 180:
            // Each call builds a new PlayQueue with the default color scheme.
            return BehaviorProcessor.createDefault(ColorScheme.DEFAULT_SCHEME);


        case 181:
            return new MessageBannerPresenter((Context) activityComponent.activityHolder.get(), (SpanSizeProvider) component.spanSizeProvider.get(), (ShelfPresenter3) activityComponent.buttonFactoryProvider.get(), (CommandRouter) activityComponent.clientConfigProvider.get());


        case 182:
            return new ShelfPresenter2((Context) activityComponent.activityHolder.get(), (ItemAdapter) activityComponent.itemAdapterProvider.get());


        case 183:
            return new DetailTextHolder((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (ItemAdapter) activityComponent.itemAdapterProvider.get(), (ShelfPresenter3) activityComponent.buttonFactoryProvider.get());


        case 184:
            // Resolved for side effects only; the value is not used.
            component.startPageProvider.get();
            // spanSizeProvider is cast to IconResourceMap here but to SpanSizeProvider elsewhere.
            // Whatever it yields must implement both types, or this cast throws ClassCastException
            // when the binding is created.
            return new TooltipViewHolder((Context) activityComponent.activityHolder.get(), (IconResourceMap) component.spanSizeProvider.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (ExperimentFlags) component.flagsProvider9.get());


        case 185:
            return new DelegatingItemPresenter(activityComponent.createItemPresenterDelegate(), (IpcClient) component.ipcClientProvider.get(), (Observable) component.futureProvider.get(), (DevicePickerSession) component.clickListenerProvider.get());


        case 186:
            return new UiHelpers2(0);


        case 187:
            return new ShelfItemPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), 2);


        case 188:
            return new ShelfContainerViewHolder((Context) activityComponent.activityHolder.get(), (ModelWrapper) activityComponent.modelWrapperProvider.get(), (ExperimentFlags) component.experimentFlags.get());


        case 189:
            return new SuggestionPresenter((Context) activityComponent.activityHolder.get(), (SpanSizeProvider) component.spanSizeProvider.get(), (ThemeColors) component.themeColorsProvider.get(), (AccountDialogHost) activityComponent.accountDialogProvider.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (FeatureFlags) activityComponent.featureFlagsProvider.get());


        case 190:
            return new ImmersiveCarouselShelfPresenter((Context) activityComponent.activityHolder.get(), (ImageLoader) component.imageLoaderProvider.get(), (ItemAdapter) activityComponent.itemAdapterProvider.get(), (TracerWrapper) activityComponent.animationProvider.get(), (AdapterFactory) activityComponent.featureProvider.get(), (StartPageController) component.startPageProvider.get());


        case 191:
            return new ShelfPresenter((Context) activityComponent.activityHolder.get(), (ModelWrapper) activityComponent.modelWrapperProvider.get(), (AdapterFactory) activityComponent.featureProvider.get(), activityComponent.createShelfHelper());


        case 192:
            // Resolved for side effects only; the value is not used.
            activityComponent.radioProvider.get();
            return new ChipCloudChipPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), DoubleCheck.lazy(activityComponent.hostProvider));


        case 193:
            return new SpaceItemPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (ObjectHolder3) activityComponent.objectHolderProvider.get());


        case 194:
            // Same construction as case 157, kept as a separate id.
            return new ObjectHolder3((byte[]) null, (byte[]) null);


        case 195:
            // Resolved for side effects only; the value is not used.
            activityComponent.radioProvider.get();
            return new SwipeableRowPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (MenuActionCallbacks) activityComponent.subscriptionProvider.get(), (ItemAdapter) activityComponent.itemAdapterProvider.get(), activityComponent.createRowBinder(), (ShelfPresenter3) activityComponent.buttonFactoryProvider.get(), activityComponent.createScreenLogger(), (ClickHandler3) activityComponent.clickHandlerHolder.get(), activityComponent.createRowDecoration(), (RendererFactory) activityComponent.playlistProvider.get(), (ExperimentFlags) component.experimentFlags.get(), (ProtoWrapper) component.moduleBindings.protoWrapperProvider.get(), (HapticsController) component.hapticsProvider.get(), (ThemeColors) component.themeColorsProvider.get(), (EntityStoreHelper) component.entityStoreProvider.get(), (SchedulerProvider) component.schedulerProvider.get());


        case 196:
            return new ClickHandler3((byte[]) null, (byte[]) null);


        case 197:
            // Resolved for side effects only; the value is not used.
            activityComponent.radioProvider.get();
            return new ShelfCardPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (MenuActionCallbacks) activityComponent.subscriptionProvider.get(), (ItemAdapter) activityComponent.itemAdapterProvider.get(), activityComponent.createRowBinder(), (ShelfPresenter3) activityComponent.buttonFactoryProvider.get(), activityComponent.createScreenLogger(), (ClickHandler3) activityComponent.clickHandlerHolder.get(), activityComponent.createRowDecoration(), (RendererFactory) activityComponent.playlistProvider.get(), (ExperimentFlags) component.experimentFlags.get(), (ProtoWrapper) component.moduleBindings.protoWrapperProvider.get(), activityComponent.cardExtrasProvider, (HapticsController) component.hapticsProvider.get(), (ExperimentFlags) component.flagsProvider2.get(), activityComponent.dataSaverProvider, (ThemeColors) component.themeColorsProvider.get());


        case 198:
            // Resolved for side effects only; the value is not used.
            activityComponent.radioProvider.get();
            return new ItemCardPresenterFactory((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.clientConfigProvider.get(), (MenuActionCallbacks) activityComponent.subscriptionProvider.get(), (ModelWrapper) activityComponent.modelWrapperProvider.get(), (StartPageController) component.startPageProvider.get());


        case 199:
            return new BadgePresenter((Context) activityComponent.activityHolder.get(), 1, (byte[]) null);


        default:
            // An id with no case here fails at once with the id as the message, rather than
            // returning null to the caller.
            throw new AssertionError(bindingId);
    }
  }

    // Builds the object bound to this factory's binding id.
    private final Object create() {
        // Java evaluates arguments left to right. So in the single-line cases, dependencies are
        // resolved in parameter order. Reordering arguments changes the order in which their
        // providers run.
        switch (bindingId) {
            case 200:
                // Casts on get() results are checked only at runtime. A provider bound to an
                // incompatible type fails here with ClassCastException, not at compile time.
                return new ActionTextRowPresenter((Context) activityComponent.activityHolder.get(), (ImageFactory) component.imageFactory.get(), (ButtonFactory) activityComponent.buttonFactory.get());
            case 201: {
                Context context = (Context) activityComponent.activityHolder.get();
                ImageFactory imageFactory = (ImageFactory) component.imageFactory.get();
                CommandRouter commandRouter = (CommandRouter) activityComponent.commandRouterProvider.get();
                ImageLoaderFactory imageLoaderFactory = (ImageLoaderFactory) activityComponent.imageLoaderFactory.get();
                ImageHolder imageHolder = (ImageHolder) activityComponent.imageHolder.get();
                // The result is discarded. The call still resolves layoutTracker at this point,
                // after imageHolder and before the presenter is built.
                activityComponent.layoutTracker.get();
                return new TileSectionPresenter(context, imageFactory, commandRouter, imageLoaderFactory, imageHolder);
            }
            case 202:
                // Case 215 calls the same type with a different int and an extra typed null. The
                // static type of that null picks the constructor overload, so keep the cast.
                return new SimpleComponentPresenter((Context) activityComponent.activityHolder.get(), 0);
            case 203:
                // This case obtains elementPresenter through its provider and only wraps it.
                // Building it is left to that provider.
                return new SwitchableViewHolder((ElementPresenter) activityComponent.elementPresenter.get(), 2);
            case 204:
                return new FooterPresenter((Context) activityComponent.activityHolder.get(), (EventLogger) component.context.logger.get(), (ExperimentFlags) component.experimentFlags.get(), (ExperimentFlags) component.flagsSecondary.get());
            case 205:
                return new SectionViewHolder2((Context) activityComponent.activityHolder.get(), activityComponent.createSectionConfig(), (ImageLoaderFactory) activityComponent.imageLoaderFactory.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), (AdHost) activityComponent.adHost.get());
            case 206:
                // Case 207 builds ActivityWrapper, and activityWrapper is resolved first here. The
                // wrapper must therefore be ready before AdHost.
                return new AdHost((ActivityWrapper) activityComponent.activityWrapper.get(), (ResultSource3) component.accountSourceProvider.get(), (AbstractEventLogger) component.clearcutLogger.get(), (Context) component.contextProvider.get());
            case 207:
                // activityHolder's value is cast to Activity here and to Context elsewhere. The
                // bound object must satisfy both casts.
                return new ActivityWrapper((Activity) activityComponent.activityHolder.get());
            case 208:
                return new SmartImagePresenter((Context) activityComponent.activityHolder.get(), (SpanSizeProvider) component.spanSizeProvider.get(), (ImageFactory) component.imageFactory.get());
            case 209:
                return new TransparencySectionPresenter((Context) activityComponent.activityHolder.get(), (ImageLoaderFactory) activityComponent.imageLoaderFactory.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), (EventBus) component.eventBusProvider.get());
            case 210:
                return new StatefulTilePresenter((Context) activityComponent.activityHolder.get(), (SpanSizeProvider) component.spanSizeProvider.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), (ExperimentFlags) component.flagsTertiary.get(), (ViewPool) activityComponent.viewPool.get());
            case 211:
                return new BannerPresenter((Context) activityComponent.activityHolder.get(), (ComponentAdapter) activityComponent.adapter.get(), (FeatureSet) activityComponent.featureProvider.get(), activityComponent.createScrollTracker(), (ColorResolver) component.colorProvider.get(), (ExperimentFlags) component.flagsQuaternary.get());
            case 212:
                return new DividerPresenter((Context) activityComponent.activityHolder.get(), (SpanSizeProvider) component.spanSizeProvider.get(), (ColorResolver) component.colorProvider.get(), (ThemeResolver) activityComponent.themeResolver.get());
            case 213: {
                Context context = (Context) activityComponent.activityHolder.get();
                CommandRouter commandRouter = (CommandRouter) activityComponent.commandRouterProvider.get();
                SubscriptionController subscriptionController = (SubscriptionController) activityComponent.subscriptionProvider.get();
                ComponentAdapter adapter = (ComponentAdapter) activityComponent.adapter.get();
                // The value is discarded. The call resolves defaultBinding between adapter and
                // playlistProvider.
                activityComponent.defaultBinding.get();
                PlaylistController playlistController = (PlaylistController) activityComponent.playlistProvider.get();
                return new PlaylistPanelPresenter(context, commandRouter, subscriptionController, adapter, playlistController);
            }
            case 214:
                return new TransparencyRowPresenter((Context) activityComponent.activityHolder.get(), (ComponentAdapter) activityComponent.adapter.get(), (FeatureSet) activityComponent.featureProvider.get());
            case 215:
                // The (char[]) null argument only selects an overload, distinct from case 202.
                return new SimpleComponentPresenter((Context) activityComponent.activityHolder.get(), 2, (char[]) null);
            case 216:
                return new ImageTilePresenter((Context) activityComponent.activityHolder.get(), (SpanSizeProvider) component.spanSizeProvider.get());
            case 217:
                return new FloatingRowPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), (NavigationLogger) activityComponent.navigationLoggerProvider.get());
            case 218:
                return new StoriesRowPresenter((Context) activityComponent.activityHolder.get(), (EventBus) component.eventBusProvider.get(), (Handler) component.handlerProvider.get(), (CommandRouter) activityComponent.commandRouterProvider.get());
            case 219:
                return new PaymentsRowPresenter((Context) activityComponent.activityHolder.get());
            case 220:
                return new EndButtonPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouterProvider.get());
            case 221:
                // spanSizeProvider is cast to LinkResolver here and to SpanSizeLookup in many
                // other cases. The same bound value has to implement both types, or one of these
                // cases throws.
                return new HyperlinkTextPresenter((Context) activityComponent.activityHolder.get(), (LinkResolver) component.spanSizeProvider.get());
            case 222:
                return new ButtonPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouterProvider.get());
            case 223:
                return new FittedImagePresenter((Context) activityComponent.activityHolder.get(), (SpanSizeProvider) component.spanSizeProvider.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), (Optional) activityComponent.optionalFeature.get());
            case 224:
                return new ButtonActionRowPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), (ButtonFactory) activityComponent.buttonFactory.get(), 1);
            case 225:
                return new GamesInstallPresenter((Context) activityComponent.activityHolder.get(), (BindingHolder) activityComponent.bindingHolder.get());
            case 226:
                // subscriptionProvider is cast to SubscriptionState here and to
                // SubscriptionController in cases 213 and 246. Its value must pass both casts.
                return new PlaylistGridPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), (ComponentAdapter) activityComponent.adapter.get(), (SpanSizeProvider) component.spanSizeProvider.get(), (SubscriptionState) activityComponent.subscriptionProvider.get());
            case 227:
                return new ActionMenuSheetPlugin((Context) activityComponent.activityHolder.get(), (ComponentAdapter) activityComponent.adapter.get(), (AutoOfflinePrefs) component.autoOfflinePrefs.get(), (OfflineSettings) component.offlineSettingsProvider.get(), (ExperimentFlags) component.flagsProvider.get(), (EventBus) component.eventBusProvider.get(), (AccountPreferences) component.accountPreferencesProvider.get(), (PlaylistTextFormatter) component.playlistTextProvider.get(), (SettingsKeys) component.settingsKeysProvider.get(), (MusicAutoOffline) component.context.musicAutoOffline.get(), (QueueHolder) component.queueHolder.get());
            case 228:
                return new HorizontalScrollPresenter((Context) activityComponent.activityHolder.get(), (EntityStore) component.entityProvider.get(), (LibraryStore) component.libraryProvider.get(), (PlayabilityStore) component.playabilityProvider.get(), (SpanSizeProvider) component.spanSizeProvider.get(), (TaskScheduler) component.primaryScheduler.get(), (TaskScheduler) component.secondaryScheduler.get());
            case 229:
                return new StickerSetHeaderPresenter((Context) activityComponent.activityHolder.get(), (ImageFactory) component.imageFactory.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), (ImageHolder) activityComponent.imageHolder.get());
            case 230:
                return new StickerSetThumbnailPresenter((Context) activityComponent.activityHolder.get(), (ImageFactory) component.imageFactory.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), activityComponent.createSectionConfig(), (ImageHolder) activityComponent.imageHolder.get());
            case 231:
                return new PlaylistInfoPresenter((Context) activityComponent.activityHolder.get(), (SpanSizeProvider) component.spanSizeProvider.get(), (StateStore) component.stateProvider.get(), (FutureObservable) component.futureObservable.get(), (EventRouter) component.context.eventRouter.get(), (ClickListenerFactory) component.clickListenerProvider.get());
            case 232:
                return new BirthdayPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), (FutureObservable) component.context.futureProvider.get(), (ColorResolver) component.colorProvider.get());
            case 233:
                return new ThumbnailDeckPresenter((Context) activityComponent.activityHolder.get(), (ImageFactory) component.imageFactory.get());
            case 234:
                return new StickerSuggestionPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), activityComponent.createSectionConfig(), (ThemeResolver) activityComponent.themeResolver.get(), (ViewPool) activityComponent.viewPool.get(), (ExperimentFlags) component.configFlags.get());
            case 235:
                return new ListPresenter((Context) activityComponent.activityHolder.get(), (ComponentAdapter) activityComponent.adapter.get());
            case 236: {
                Context context = (Context) activityComponent.activityHolder.get();
                CommandRouter commandRouter = (CommandRouter) activityComponent.commandRouterProvider.get();
                activityComponent.defaultBinding.get();
                return new TopMenuActionRowPresenter(context, commandRouter);
            }
            case 237:
                return new FitnessBannerPresenter((Context) activityComponent.activityHolder.get());
            case 238:
                // navigationLoggerProvider is cast to NavigationHelper here and in case 246, and
                // to NavigationLogger in case 217. Its value must pass both casts.
                return new FeatureListPresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), (EventBus) component.eventBusProvider.get(), (FeatureSet) activityComponent.featureProvider.get(), (ButtonFactory) activityComponent.buttonFactory.get(), (NavigationHelper) activityComponent.navigationLoggerProvider.get(), (AccessibilityHelper) activityComponent.accessibilityProvider.get(), (HapticsController) component.hapticsProvider.get());
            case 239:
                return new LiveContentPresenter((Context) activityComponent.activityHolder.get(), (SpanSizeProvider) component.spanSizeProvider.get(), 1);
            case 240:
                // Providers.wrap passes flagsProvider in deferred form, so the flags are not
                // resolved while this presenter is being built.
                return new HtmlTemplatePresenter((Context) activityComponent.activityHolder.get(), (Batch) activityComponent.batchProvider.get(), (RenderHelper) component.renderHelper.get(), (Executor) component.executorProvider.get(), (ColorResolver) component.colorProvider.get(), DoubleCheck.lazy(component.flagsProvider));
            case 241:
                // This case binds the Batch that case 240 reads through batchProvider.
                return new Batch((Activity) activityComponent.activityHolder.get(), null);
            case 242:
                return new RecapSlidePresenter((Context) activityComponent.activityHolder.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), (InteractionLogger) component.interactionLoggerProvider.get(), (SpanSizeProvider) component.spanSizeProvider.get(), (ButtonFactory) activityComponent.buttonFactory.get());
            case 243: {
                Activity activity = (Activity) activityComponent.activityHolder.get();
                CommandExecutor commandExecutor = (CommandExecutor) component.commandExecutorProvider.get();
                TouchHandler touchHandler = activityComponent.createTouchHandler();
                ImageFactory imageFactory = (ImageFactory) component.imageFactory.get();
                ViewThemer viewThemer = (ViewThemer) component.viewThemerProvider.get();
                ResultSource3 accountSource = (ResultSource3) component.accountSourceProvider.get();
                // The provider itself is passed, not its value. The media object is resolved
                // later, by the renderer, if at all.
                Provider mediaProvider = activityComponent.mediaProvider;
                LyricsController lyricsController = (LyricsController) activityComponent.lyricsProvider.get();
                AccountSettings accountSettings = (AccountSettings) component.accountSettingsProvider.get();
                DefaultSignInController accountCache = (DefaultSignInController) component.accountCacheProvider.get();
                AccountsList accountsList = (AccountsList) component.accountsListProvider.get();
                DisplayConfig displayConfig = activityComponent.createDisplayConfig();
                SpanSizeProvider spanSizeLookup = (SpanSizeProvider) component.spanSizeProvider.get();
                InflaterFactory inflaterFactory = (InflaterFactory) activityComponent.inflaterProvider.get();
                // The value is discarded. The call resolves feedController just before the global
                // flags are read.
                component.context.feedController.get();
                ExperimentFlags globalFlags = component.context.globalFlags();
                return new ItemRenderer3(activity, commandExecutor, touchHandler, imageFactory, viewThemer, accountSource, mediaProvider, lyricsController, accountSettings, accountCache, accountsList, displayConfig, spanSizeLookup, inflaterFactory, globalFlags);
            }
            case 244:
                return new ItemViewHolder2((Context) activityComponent.activityHolder.get(), (ImageFactory) component.imageFactory.get(), (SpanSizeProvider) component.spanSizeProvider.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), (InflaterFactory) activityComponent.inflaterProvider.get());
            case 245:
                return new RowViewHolder2((Context) activityComponent.activityHolder.get(), 1);
            case 246: {
                Context context = (Context) activityComponent.activityHolder.get();
                CommandRouter commandRouter = (CommandRouter) activityComponent.commandRouterProvider.get();
                SubscriptionController subscriptionController = (SubscriptionController) activityComponent.subscriptionProvider.get();
                // Built directly by createImageTile rather than through a provider, so each
                // presenter gets its own tile instance.
                ImageTilePresenter imageTilePresenter = activityComponent.createImageTile();
                activityComponent.defaultBinding.get();
                NavigationHelper navigationHelper = (NavigationHelper) activityComponent.navigationLoggerProvider.get();
                FeatureSet featureSet = (FeatureSet) activityComponent.featureProvider.get();
                ButtonFactory buttonFactory = (ButtonFactory) activityComponent.buttonFactory.get();
                PlaylistController playlistController = (PlaylistController) activityComponent.playlistProvider.get();
                CarouselController carouselController = (CarouselController) activityComponent.carouselProvider.get();
                return new ComponentListPresenter(context, commandRouter, subscriptionController, imageTilePresenter, navigationHelper, featureSet, buttonFactory, playlistController, carouselController);
            }
            case 247: {
                Context context = (Context) activityComponent.activityHolder.get();
                ComponentAdapter adapter = (ComponentAdapter) activityComponent.adapter.get();
                ElementWrapper elementWrapper = (ElementWrapper) component.context.elementWrapper.get();
                // The value is discarded. The call resolves navigatorProvider after elementWrapper
                // and before the presenter is built.
                component.navigatorProvider.get();
                return new ImagePluginPresenter(context, adapter, elementWrapper);
            }
            case 248:
                return new ZoomableActionRowPresenter((Context) activityComponent.activityHolder.get(), (SpanSizeProvider) component.spanSizeProvider.get(), activityComponent.createScrollTracker(), (CommandRouter) activityComponent.commandRouterProvider.get());
            case 249: {
                ConfigSource configSource = (ConfigSource) component.configSource.get();
                ClientSettings clientSettings = (ClientSettings) component.clientSettingsHolder.get();
                // Config source and settings are resolved before prepareFlags runs. Cases 277 and
                // 295 repeat the same three steps and differ only in the client name string.
                AppComponent.prepareFlags();
                return new ExperimentFlags(configSource, clientSettings, "SuggestClient");
            }
            case 250:
                // The two typed nulls only select a constructor overload.
                return new SuggestConfig((RequestFactory) component.requestFactory.get(), (DownloadCoordinator) component.downloadCoordinator.get(), (ResultSource3) component.accountSourceProvider.get(), (InnertubeClient) component.innertubeClient.get(), (byte[]) null, (byte[]) null);
            case 251:
                return new SearchHistoryExtension(0);
            case 252:
                // Every argument is a provider, not a value. Nothing here is resolved when this
                // case runs.
                return new ProviderFactory2(component.eventBusProvider, activityComponent.navigationLoggerProvider, component.cookieProvider,
                        activityComponent.highErrorConfig, activityComponent.highErrorConfigMdx, activityComponent.highErrorConfigStreamComposer,
                        activityComponent.highErrorConfigEdtuner, activityComponent.highErrorConfigEdTunerAcs, activityComponent.highErrorConfigEdtunerAudioAd,
                        activityComponent.highErrorConfigEdtunerVideoAd, activityComponent.highErrorConfigEdtunerDai, activityComponent.highErrorConfigEdtunerLearn,
                        activityComponent.highErrorConfigDrm, activityComponent.highErrorConfigMdxAutoplay, activityComponent.wtsConfigProvider,
                        activityComponent.webSocketConfig2Provider, activityComponent.webSocketConfig3Provider, activityComponent.webSocketConfig4Provider,
                        activityComponent.webSocketConfig5Provider, activityComponent.webSocketConfig6Provider, activityComponent.webSocketConfig7Provider,
                        component.uiFlagsProvider, component.errorConfigProvider);
            case 253:
                return new CrashReporter(component.contextProvider, component.eventBusProvider, component.cookieProvider, activityComponent.commandRouter);
            case 254:
                // Providers are passed unresolved, including activityHolder. The trailing null
                // fills the last constructor parameter.
                return new LatencyActionLogger(component.networkStatusProvider, component.eventBusProvider, component.cookieProvider, component.backgroundExecutorProvider, component.primaryScheduler, component.uiFlagsProvider, activityComponent.latencyLoggerProvider, activityComponent.activityHolder, component.context.sharedLogEnvironmentProvider, component.clientInfoProvider, component.accountSourceProvider, component.appStateProvider, null);
            case 255:
                return new SessionController((Context) activityComponent.activityHolder.get(), (NavState) activityComponent.navProvider.get());
            case 256:
                return SnackbarFactory.create((Activity) activityComponent.activityHolder.get(), activityComponent.activityViewMap());
            case 257:
                // Cases 257, 258, 260 and 264 all wrap eventBusProvider in a BindingHolder. The
                // typed nulls (char[], byte[], three nulls, short[]) pick a different constructor
                // in each case.
                return new BindingHolder((BaseProvider) component.eventBusProvider, (char[]) null, (byte[]) null);
            case 258:
                return new BindingHolder((BaseProvider) component.eventBusProvider, (byte[]) null, (byte[]) null);
            case 259:
                // Ids 259, 268 to 271 and 287 each build a fresh DefaultBinding(0). They stay
                // separate bindings that happen to share a value.
                return new DefaultBinding(0);
            case 260:
                return new BindingHolder(component.eventBusProvider, null, null, null);
            case 261:
                return new Navigator(activityComponent.activityHolder, component.eventBusProvider, component.cookieProvider, component.context.elementWrapper, component.navigatorProvider, component.flagsProvider);
            case 262:
                return new PrefsInitializer((byte[]) null);
            case 263:
                return new DestinationRouter(component.eventBusProvider, activityComponent.navigationLoggerProvider, component.navigatorProvider);
            case 264:
                return new BindingHolder((BaseProvider) component.eventBusProvider, (short[]) null);
            case 265:
                return new AccountFlowState(activityComponent.navigationLoggerProvider, component.eventBusProvider, component.cookieProvider, activityComponent.accountFlowStateProvider, activityComponent.accountFlowConfigProvider, component.errorConfigProvider, component.flagsProvider, component.context.rendererProvider, component.primaryScheduler, null, null);
            case 266: {
                // The activity, error reporter and metadata store are resolved for their effect
                // only. Case 267 performs the same steps and differs only in the constructed type.
                activityComponent.activityHolder.get();
                Executor executor = (Executor) component.backgroundExecutorProvider.get();
                component.context.errorReporter.get();
                component.context.metadataStore.get();
                ElementWrapper elementWrapper = (ElementWrapper) component.context.elementWrapper.get();
                return new BackgroundElementExecutor(executor, elementWrapper);
            }
            case 267: {
                activityComponent.activityHolder.get();
                Executor executor = (Executor) component.backgroundExecutorProvider.get();
                component.context.errorReporter.get();
                component.context.metadataStore.get();
                ElementWrapper elementWrapper = (ElementWrapper) component.context.elementWrapper.get();
                return new ElementTransformer(executor, elementWrapper);
            }
            case 268:
                return new DefaultBinding(0);
            case 269:
                return new DefaultBinding(0);
            case 270:
                return new DefaultBinding(0);
            case 271:
                return new DefaultBinding(0);
            case 272:
                // The BaseProvider casts and the typed null select an overload distinct from case
                // 263, which takes three providers.
                return new DestinationRouter((BaseProvider) component.contextProvider, (BaseProvider) component.cookieProvider, (BaseProvider) activityComponent.commandRouter, (byte[]) null);
            case 273:
                return new ShuffleModeController(component.contextProvider, component.eventBusProvider, component.context.storageProvider, component.executorProvider, component.backgroundExecutorProvider, component.lifecycleProvider, component.entityProvider, component.mediaSessionProvider);
            case 274:
                return new PairedBinding((BaseProvider) activityComponent.navigationLoggerProvider, (BaseProvider) activityComponent.settingsStoreProvider, (byte[]) null);
            case 275:
                return new SharedPlayerProvider(component.executorProvider, component.timerProvider, null);
            case 276:
                // The value is discarded. The call resolves contextProvider before the logger is
                // built.
                component.contextProvider.get();
                return new ImageLoadingLogger(component.imageCacheProvider, component.imageLoaderProvider, (ExperimentFlags) component.imageLoadingFlags.get());
            case 277: {
                ConfigSource configSource = (ConfigSource) component.configSource.get();
                ClientSettings clientSettings = (ClientSettings) component.clientSettingsHolder.get();
                AppComponent.prepareFlags();
                return new ExperimentFlags(configSource, clientSettings, "CommercePlatformClient");
            }
            case 278:
                // The factory passes itself, so panels built from it can request further bindings
                // through this provider.
                return new PanelFactory(this);
            case 279: {
                // List state is passed in deferred form. The one scheduler resolved here fills
                // both scheduler parameters.
                Lazy listState = DoubleCheck.lazy(activityComponent.listStateProvider);
                TaskScheduler scheduler = (TaskScheduler) activityComponent.listScheduler.get();
                return new ListViewBinder(listState, scheduler, scheduler);
            }
            case 280: {
                Context context = (Context) activityComponent.activityHolder.get();
                Lazy content = DoubleCheck.lazy(activityComponent.contentProvider);
                Lazy inflater = DoubleCheck.lazy(activityComponent.inflaterProvider);
                ImageLoaderFactory imageLoaderFactory = (ImageLoaderFactory) activityComponent.imageLoaderFactoryProvider.get();
                // fragmentProvider is cast to FragmentHost here and to FragmentController in case
                // 299. Its value must pass both casts.
                FragmentHost fragmentHost = (FragmentHost) activityComponent.fragmentProvider.get();
                // The value is discarded. The call resolves frameworkFlags before the environment
                // is constructed.
                component.frameworkFlags.get();
                return new FrameEnvironment(context, content, inflater, imageLoaderFactory, fragmentHost);
            }
            case 281:
                // Optional.empty() fills an optional parameter with nothing. Content, list state
                // and ads are passed in deferred form.
                return new FrameLayoutEnvironment((Context) activityComponent.activityHolder.get(), (TaskScheduler) component.primaryScheduler.get(), DoubleCheck.lazy(activityComponent.contentProvider), DoubleCheck.lazy(activityComponent.listStateProvider), (SlotLogger) activityComponent.slotLogger.get(), (SlotSignalProvider) activityComponent.slotPresenter.get(), (ExperimentFlags) component.configFlags.get(), activityComponent.createViewPool(), (ScrollTracker) activityComponent.scrollTrackerProvider.get(), activityComponent.createOverlayGroup(), activityComponent.createDownloadCoordinator(), (ImageLoaderFactory) activityComponent.imageLoaderFactoryProvider.get(), (LogEnvironment) component.logEnvironmentProvider.get(), (ThemeResolver) activityComponent.themeResolver.get(), Optional.empty(), DoubleCheck.lazy(activityComponent.adsProvider));
            case 282:
                return AdIdGetters.create(activityComponent.adIdGetterProvider, Optional.empty());
            case 283:
                return new SlotSignalProvider((Context) activityComponent.activityHolder.get(), activityComponent.signalConfigProvider, (ImageLoaderFactory) activityComponent.imageLoaderFactoryProvider.get(), (ThemeResolver) activityComponent.themeResolver.get(), Optional.of(activityComponent.createSignalSource()));
            case 284:
                // The result is the provider wrapped in an Optional, not the value it supplies.
                return Optional.of(component.context.sinkProvider);
            case 285:
                // With Optional.empty(), the options come from fallbackImageLoaderFactory alone.
                return ImageLoaderOptions.getOrDefaultOptions((ImageLoaderFactory) activityComponent.fallbackImageLoaderFactory.get(), Optional.empty());
            case 286:
                return new ImageLoaderFactory((Activity) activityComponent.activityHolder.get(), activityComponent.createInterstitialCatalog(), activityComponent.createPrimaryStyle(), activityComponent.createSecondaryStyle(), component.interstitialConfigProvider, (ExperimentFlags) component.uiFlagsProvider.get(), activityComponent.exceptionCatalogProvider, activityComponent.exceptionLoggerProvider);
            case 287:
                return new DefaultBinding(0);
            case 288:
                // The value is discarded. The call resolves liftBindingProvider before the theme
                // is read.
                activityComponent.liftBindingProvider.get();
                return SpanUtils.create((ThemeResolver) activityComponent.themeResolver.get());
            case 289:
                // The style resource id is passed through as is. Case 290 differs only in that id.
                return new StyleResource(2132084943);
            case 290:
                return new StyleResource(2132084937);
            case 291:
                return new ProviderFactory3((ExperimentFlags) component.configFlags.get());
            case 292:
                return new KeyHolder(0);
            case 293:
                return new SearchSuggestionsPresenter((SearchRepository) activityComponent.searchRepoProvider.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), (ConfigSource) component.configSource.get());
            case 294:
                return new ComposerDialogController((Context) activityComponent.activityHolder.get(), (ExperimentFlags) activityComponent.composerFlags.get());
            case 295: {
                ConfigSource configSource = (ConfigSource) component.configSource.get();
                ClientSettings clientSettings = (ClientSettings) component.clientSettingsHolder.get();
                AppComponent.prepareFlags();
                return new ExperimentFlags(configSource, clientSettings, "CommentsClientGlobalConfig");
            }
            case 296:
                return new AuctionDebugStorage((byte[]) null, (byte[]) null);
            case 297: {
                CommandRouter commandRouter2 = (CommandRouter) activityComponent.commandRouterProvider.get();
                MdxSession mdxSession = activityComponent.createMdxSession();
                // The trailing 1 is a fixed mode argument for ActiveStateHandler. Its meaning lies
                // in that class.
                return new ActiveStateHandler(commandRouter2, mdxSession, 1);
            }
            case 298:
                return new HandleRequestExecutor((EventBus) component.eventBusProvider.get(), (CommandRouter) activityComponent.commandRouterProvider.get(), (TaskScheduler) component.primaryScheduler.get(), (StateHolder) component.stateHolderProvider.get(), (ExperimentFlags) component.flagsProvider.get(), 1);
            case 299:
                return new AdImageLoader((Executor) component.executorProvider.get(), (FragmentController) activityComponent.fragmentProvider.get());
        }
        // Only reached for an id with no case. AssertionError(int) uses the id as its message, for
        // example "300".
        throw new AssertionError(bindingId);
    }

  // Builds the object bound to bindingId from the app and activity components.
  private Object createProvidedObject() {
        // The switch covers ids 300 through 399 with no gaps. Adding a binding means adding a
        // case, or the default throws. Within a case, dependencies are resolved in the order
        // written, before the constructor runs. If any resolution throws, no object is built.
        switch (bindingId) {
            // The cast on null fixes which ByteArrayHolder constructor overload gets called.
            // Without it, a bare null could match another overload or make the call ambiguous.
            case 300: return new ByteArrayHolder((byte[]) null);
            case 301:
                {
                    // The local copies shadow the fields without changing them. They only shorten
                    // the references in this case.
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    AppComponent component = this.component;
                    Map containerBindingMap = activityComponent.containerBindingMap();
                    DependencyProvider viewModelDependency = component.viewModelDependency;
                    // commandRouterProvider is used only here. The other cases route through
                    // clientConfigProvider, which also resolves to a command-router type.
                    CommandRouter commandRouter = activityComponent.commandRouterProvider.get();
                    // The optional-value dependency is wrapped as a field, without being resolved
                    // here. The last argument below, by contrast, wraps a value that is resolved
                    // now. Both reach the handler as ConstantProvider.
                    ConstantProvider optionalValueProvider = ConstantProvider.of(component.optionalValueDependency);
                    ModuleBindings moduleBindings = component.moduleBindings;
                    // The optional flag provider's resolved value is cast to ConstantProvider. The
                    // boolean flag is resolved eagerly and then wrapped. Argument order must match
                    // createHandler's parameter list.
                    return ExtensionReader.createHandler(containerBindingMap, viewModelDependency, commandRouter, optionalValueProvider, activityComponent.fileProvider, activityComponent.resultProvider, (ConstantProvider) moduleBindings.optionalFlagProvider.resolveByRange(), ConstantProvider.of(moduleBindings.boolFlagProvider.resolveByRange()));
                }
            case 302:
                {
                    // Optional.of rejects null. If the container provider resolves to null, this
                    // case throws NullPointerException instead of producing an empty Optional.
                    Optional optional = Optional.of((Container) component.containerProvider.resolveByRange());
                    return new ImageHolder(optional);
                }
            case 303:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    CommandConverter2 commandConverter = activityComponent.commandConverterProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    // ActionHandler4 is also built in case 326 with a different argument list and
                    // the literal 1. Each literal belongs to its own constructor shape, so keep
                    // them paired with their cases.
                    return new ActionHandler4(commandConverter, interactionLoggerProvider, 6, null);
                }
            case 304:
                {
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    return new PrivacyPrefsCommandResolver(activity);
                }
            case 305:
                {
                    ActionDispatcher actionDispatcher = activityComponent.actionDispatcherProvider.resolveByRange();
                    return new AddToPlaylistCommandResolver(actionDispatcher);
                }
            case 306:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    FragmentActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent component = this.component;
                    PlaylistEditService playlistEditService = component.moduleBindings.playlistEditProvider.resolveByRange();
                    NetworkStateMonitor networkStateMonitor = component.networkStateProvider.resolveByRange();
                    DependencyProvider playlistDependency = activityComponent.playlistDependency;
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    return new ActionDispatcher(hostActivity, playlistEditService, networkStateMonitor, playlistDependency, eventBus, elementLogger, snackbarPresenter);
                }
            case 307:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    ValueHolder7 valueHolder = activityComponent.contextHolderProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    AppComponent component = this.component;
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    AdapterFactory adapterFactory = activityComponent.featureProvider.resolveByRange();
                    // createServiceHelper() builds a value on the activity component rather than
                    // resolving a provider. Case 338 calls a separate
                    // createFeedbackServiceHelper().
                    ServiceHelper serviceHelper = activityComponent.createServiceHelper();
                    ActivityAdapter activityAdapter = activityComponent.activityProvider.resolveByRange();
                    ModelRenderer modelRenderer = activityComponent.settingsStoreProvider.resolveByRange();
                    ReporterHandle reporterHandle = component.moduleBindings.reporterProvider.resolveByRange();
                    Observable clickTrackingParams = activityComponent.clickTrackingProvider.resolveByRange();
                    SideloadedPlaylistHelper sideloadedPlaylistHelper = activityComponent.sideloadedPlaylistProvider.resolveByRange();
                    ShelfPresenter3 shelfPresenter = activityComponent.buttonFactoryProvider.get();
                    return new AddToPlaylistDialog(activity, valueHolder, commandRouter, eventBus, interactionLoggerProvider, adapterFactory, serviceHelper, activityAdapter, modelRenderer, reporterHandle, clickTrackingParams, sideloadedPlaylistHelper, shelfPresenter);
                }
            case 308:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    // Both arguments are resolved before createActivityHelper is called, activity
                    // first.
                    return ProviderHelpers.createActivityHelper(activityComponent.activityHolder.resolveByRange(), activityComponent.contextHolderProvider.resolveByRange());
                }
            case 309:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    EventBus eventBus = component.eventBusProvider.resolveByRange();
                    // The handler receives a wrapped provider, not a resolved router. The toast
                    // router is therefore not resolved while this object is being built.
                    Lazy provider2 = ScopedProvider.wrap(activityComponent.toastRouterProvider);
                    return new ToastCommandRouter(context, eventBus, provider2);
                }
            case 310:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = activityComponent.playbackCoordinatorProvider.get();
                    return new DialogCommandResolver(context, commandRouter, playbackCoordinator);
                }
            case 311:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    FragmentActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent component = this.component;
                    AccountHelper accountHelper = component.accountHelperProvider.resolveByRange();
                    Executor executor = component.executorProvider.resolveByRange();
                    CastHelper castHelper = activityComponent.castProvider.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    ExperimentFlags featureFlags = component.featureFlagsProvider.resolveByRange();
                    return new AgeVerificationCommandResolver(commandRouter, hostActivity, accountHelper, executor, castHelper, resultSource, featureFlags);
                }
            case 312:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    Context context = component.contextProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    // Optional.of throws NullPointerException if provideFallbackOption returns
                    // null. The handler therefore always receives a present Optional.
                    Optional optional = Optional.of(ProviderFactories.provideFallbackOption());
                    ExperimentFlags featureFlags = activityComponent.layoutProvider.resolveByRange();
                    // ShareFallbackHandler is also built in case 357 with a different argument
                    // list ending in 1. The trailing literal is tied to each call's constructor
                    // shape.
                    return new ShareFallbackHandler(activity, context, commandRouter, optional, featureFlags, 0);
                }
            case 313:
                {
                    AppComponent component = this.component;
                    AdCache adCache = component.adCacheProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    LifecycleEventQueue lifecycleEventQueue = activityComponent.eventQueueProvider.resolveByRange();
                    CastHelper castHelper = activityComponent.castProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    Context context = component.contextProvider.resolveByRange();
                    return new AdRequestHandler(adCache, lifecycleEventQueue, castHelper, commandRouter, context);
                }
            case 314:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    LifecycleOwner backgroundExecutor = activityComponent.fragmentProvider.resolveByRange();
                    // The command router, logger provider and executor are all taken from the
                    // activity component.
                    return new LifecycleEventQueue(commandRouter, interactionLoggerProvider, backgroundExecutor);
                }
            case 315:
                {
                    AppComponent component = this.component;
                    AdCache adCache = component.adCacheProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    PanelLayoutHelper panelLayoutHelper = component.panelLayoutProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    CastHelper castHelper = activityComponent.castProvider.resolveByRange();
                    CachedEntityStore cachedEntityStore = component.clientSettingsProvider.resolveByRange();
                    return new AppInstallIntentHandler(adCache, activity, panelLayoutHelper, commandRouter, castHelper, cachedEntityStore);
                }
            case 316:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    TrackPickerFragment trackPicker = activityComponent.trackPickerProvider.resolveByRange();
                    // The track picker is resolved from the activity component together with the
                    // activity as a Context.
                    return new AudioTracksMenuHandler(context, trackPicker);
                }
            // The activity holder's value is cast to Activity before being handed to the module
            // method. A non-Activity value throws here.
            case 317: return ActivityModule.provideAudioTracksSheet((Activity) activityComponent.activityHolder.resolveByRange());
            case 318:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    PlaybackEventListener2 playbackEventListener = activityComponent.menuProvider.get();
                    LabelSource labelSource = activityComponent.labelSourceProvider.resolveByRange();
                    AppComponent component = this.component;
                    LatencyActionLoggerFactory latencyLoggerFactory = component.eventLoggerRegistryProvider.resolveByRange();
                    ExperimentFlags featureFlags = component.secondaryFlagsProvider.resolveByRange();
                    return new ActionAbandonedCommandHandler(playbackEventListener, labelSource, latencyLoggerFactory, featureFlags);
                }
            case 319:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    // The three dependencies are passed as wrapped providers and are not resolved
                    // here. Only the activity and the flag source are resolved eagerly.
                    return ProviderFactories.provideMenuHandler((Activity) activityComponent.activityHolder.resolveByRange(), ScopedProvider.wrap(activityComponent.firstDependencyProvider), ScopedProvider.wrap(activityComponent.secondDependencyProvider), ScopedProvider.wrap(activityComponent.thirdDependencyProvider), component.flagSourceProvider.resolveByRange());
                }
            // Each call builds a new, argument-free instance.
            case 320: return new LibraryLandingTracker();
            case 321: return new NoOpPlaybackListener();
            case 322:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    // The view-mode store is created through the activity component, while the
                    // executor is the app's background executor.
                    LibraryViewModeStore libraryViewModeStore = activityComponent.createLibraryViewModeStore();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    return new BrowseMusicLibraryReloadCommandResolver(libraryViewModeStore, commandRouter, executor);
                }
            case 323:
                {
                    AppComponent component = this.component;
                    DownloadsLibrary downloadsLibrary = component.downloadsLibraryProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    return new BrowseMusicPodcastDownloadsReloadCommandResolver(downloadsLibrary, commandRouter, executor);
                }
            case 324:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    SelectionMenuFragment selectionMenu = activityComponent.selectionMenuProvider.resolveByRange();
                    PlaybackService playbackService = component.playbackServiceProvider.resolveByRange();
                    return new PlaylistHeaderCommandHandler(context, selectionMenu, playbackService);
                }
            // The activity holder's value is cast to Activity, as in case 317.
            case 325: return ActivityModule.provideSubtitleSheet((Activity) activityComponent.activityHolder.resolveByRange());
            case 326:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    DependencyProvider channelCreationDependency = activityComponent.channelCreationDependency;
                    // The channel creation helper is built through a factory method on the
                    // activity component, not taken from a provider.
                    ChannelCreationHelper channelCreationHelper = activityComponent.createChannelCreationHelper();
                    // The same class as case 303, but through a different constructor whose last
                    // argument is 1. The dependency is passed unresolved, so it is resolved later
                    // by the handler.
                    return new ActionHandler4(channelCreationDependency, channelCreationHelper, 1);
                }
            case 327:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    // The activity is cast from the holder. musicActivityMap() is called on the
                    // activity component when this binding is built.
                    return ProviderHelpers.createLoaderHelper((Activity) activityComponent.activityHolder.resolveByRange(), activityComponent.musicActivityMap());
                }
            case 328:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    FragmentActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent component = this.component;
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    AccountHelper accountHelper = moduleBindings.accountHelperBinding.resolveByRange();
                    ExperimentFlags featureFlags = component.featureFlagsProvider.resolveByRange();
                    MetricsEvent metricsEvent = activityComponent.createMdxSession();
                    LayersInteractionLogger interactionLogger = component.interactionLoggerHolder.resolveByRange();
                    RemoteSessionClient sessionClient = moduleBindings.sessionClientProvider.resolveByRange();
                    DependencyProvider channelFlagDependency = component.channelFlagDependency;
                    ExperimentFlags featureFlags2 = activityComponent.channelsClientConfig();
                    // The channel flag dependency is resolved here and cast. A binding of any
                    // other type fails with ClassCastException at this point, not inside
                    // CallController.
                    ExperimentFlags featureFlags3 = (ExperimentFlags) channelFlagDependency.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    // getActivityLifecycle() is read last, after the command router. Argument
                    // order must match CallController's parameter list.
                    ActivityLifecycle activityLifecycle = activityComponent.getActivityLifecycle();
                    return new CallController(hostActivity, eventBus, accountHelper, featureFlags, metricsEvent, interactionLogger, sessionClient, featureFlags2, featureFlags3, elementLogger, executor, commandRouter, activityLifecycle);
                }
            case 329:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    DependencyProvider channelCreationDependency = activityComponent.channelCreationDependency;
                    // Only the channel creation dependency reaches the handler, and it is passed
                    // unresolved.
                    return new ChannelCreationCommandHandler(channelCreationDependency);
                }
            case 330:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    PlaybackCoordinator playbackCoordinator = activityComponent.menuItemProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    // The trailing 4 and null fill the constructor's remaining parameters.
                    return new DelegatingActionHandler(playbackCoordinator, commandRouter, 4, null);
                }
            case 331:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    AppComponent component = this.component;
                    PlaylistEditService playlistEditService = component.moduleBindings.playlistEditProvider.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    SpanSizeProvider spanSizeProvider = component.spanSizeProvider.resolveByRange();
                    DependencyProvider settingsStoreDependency = activityComponent.settingsStoreProvider;
                    MetricsEvent metricsEvent = activityComponent.createMdxSession();
                    // The settings-store dependency is resolved only inside the argument list,
                    // after createMdxSession. Any failure there surfaces after all the other
                    // dependencies have already been resolved.
                    return new PlaylistEditHandler(activity, playlistEditService, elementLogger, eventBus, commandRouter, snackbarPresenter, spanSizeProvider, metricsEvent, (ModelRenderer) settingsStoreDependency.resolveByRange());
                }
            case 332:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    AppComponent component = this.component;
                    PlaylistEditService playlistEditService = component.moduleBindings.playlistEditProvider.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    ExperimentFlags featureFlags = component.configFlagsProvider.resolveByRange();
                    StateHolder4 stateHolder = component.stateHolderProvider.resolveByRange();
                    return new PlaylistCreateHandler(activity, playlistEditService, elementLogger, eventBus, commandRouter, snackbarPresenter, featureFlags, stateHolder);
                }
            case 333:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    AppComponent component = this.component;
                    PlaylistEditService playlistEditService = component.moduleBindings.playlistEditProvider.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    AccountDialogHelper accountDialogHelper = activityComponent.accountDialogProvider.resolveByRange();
                    StateHolder4 stateHolder = component.stateHolderProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    return new DeletePlaylistCommandResolver(context, playlistEditService, elementLogger, eventBus, snackbarPresenter, accountDialogHelper, stateHolder, commandRouter, interactionLoggerProvider);
                }
            case 334:
                {
                    AppComponent component = this.component;
                    Object logger = DeleteVideoCommandResolver.LOGGER;
                    SuggestConfig suggestConfig = component.moduleBindings.suggestConfigProvider.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    ShareComponent shareComponent = activityComponent.shareComponent();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    return new DeleteVideoCommandResolver(suggestConfig, elementLogger, shareComponent, commandRouter, snackbarPresenter);
                }
            case 335:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    // Both values come from the activity component and are resolved before the
                    // scope is created.
                    return SnackbarModule.createLifecycleScope(activityComponent.queueResultProvider.resolveByRange(), activityComponent.hostProvider2.resolveByRange());
                }
            // The coroutine scope is created from an app-level provider only. No activity state is
            // involved.
            case 336: return SnackbarModule.createCoroutineScope(component.coroutineScopeProvider.resolveByRange());
            case 337: return ProviderChecks.checkValue(activityComponent.optionalActivity(), null);
            case 338:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    FragmentActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent component = this.component;
                    ModuleBindings moduleBindings = component.moduleBindings;
                    FeedbackClientFactory feedbackClientFactory = moduleBindings.feedbackClientFactoryProvider.resolveByRange();
                    FeedbackDataTracker feedbackDataTracker = moduleBindings.feedbackDataTrackerProvider.resolveByRange();
                    ServiceHelper serviceHelper = activityComponent.createFeedbackServiceHelper();
                    ExperimentFlags featureFlags = component.featureFlagsProvider2.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    return new UserFeedbackCommandResolver(hostActivity, feedbackClientFactory, feedbackDataTracker, serviceHelper, featureFlags, executor);
                }
            case 339:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    AppComponent component = this.component;
                    SuggestConfig suggestConfig2 = component.moduleBindings.suggestConfigProvider2.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    // The activity is cast and the command router is cast to CommandRouter2 inside
                    // the call. StyleResource is built fresh on each call.
                    PlaybackCoordinator playbackCoordinator = activityComponent.playbackCoordinatorProvider.get();
                    return new FlagCommandResolver(context, suggestConfig2, elementLogger, commandRouter, playbackCoordinator);
                }
            case 340:
                {
                    ReportVideoController reportVideoController = activityComponent.reportVideoControllerProvider.resolveByRange();
                    // The controller is resolved through its provider. Case 341 builds
                    // ReportVideoController itself.
                    return new ReportVideoCommandResolver(reportVideoController);
                }
            case 341:
                {
                    AppComponent component = this.component;
                    NetworkStateMonitor networkStateMonitor = component.networkStateProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Lifecycle3 lifecycle3 = activityComponent.lyricsProvider.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    CommandHelper commandHelper = activityComponent.commandHelperProvider.resolveByRange();
                    DependencyProvider reportDependency = component.reportDependency;
                    // ReportVideoController receives the report dependency unresolved. The other
                    // inputs are resolved now.
                    return new ReportVideoController(networkStateMonitor, lifecycle3, resultSource, commandHelper, reportDependency);
                }
            case 342:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    AppComponent component = this.component;
                    LayersInteractionLogger interactionLogger = component.interactionLoggerHolder.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = activityComponent.menuItemProvider.resolveByRange();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    // storageFactory() is called on the activity component and returns the header
                    // drawable passed below.
                    HeaderDrawable headerDrawable = activityComponent.storageFactory();
                    UiHelpers2 uiHelpers = moduleBindings.uiHelpersProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator2 = activityComponent.playbackCoordinatorProvider.get();
                    ExperimentFlags flags = component.createFeatureFlags();
                    FeatureFlags featureFlagsHelper = activityComponent.featureFlagsHelperProvider.resolveByRange();
                    // The service comes from the module bindings and is wrapped here. Nothing
                    // activity-scoped is used.
                    TypographyStyler typographyStyler = activityComponent.typographyStylerProvider.resolveByRange();
                    // This takes ten arguments, including two PlaybackCoordinator values from
                    // menuItemProvider and playbackCoordinatorProvider. Keep their positions
                    // distinct.
                    return new CommandHelper(context, commandRouter, interactionLogger, playbackCoordinator, headerDrawable, uiHelpers, playbackCoordinator2, flags, featureFlagsHelper, typographyStyler);
                }
            // The client-config dependency is passed as a provider, not resolved. This differs
            // from most cases, which resolve clientConfigProvider eagerly into a CommandRouter2.
            case 343:
                {
                    AppComponent component = this.component;
                    SuggestConfig suggestConfig3 = component.moduleBindings.suggestConfigProvider3.resolveByRange();
                    DependencyProvider dispatchDependency = activityComponent.dispatchDependency;
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    // The two CommandDispatcher2 bindings use different constructors, ending in 3
                    // here and 5 in case 363.
                    return new CommandDispatcher2(suggestConfig3, dispatchDependency, executor, 3);
                }
            case 344:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    CommandHelper commandHelper = activityComponent.commandHelperProvider.resolveByRange();
                    AppComponent component = this.component;
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    MessageResponseHandler messageResponseHandler = activityComponent.dispatcherFactory();
                    VisibilityListener5 visibilityListener = component.veLoggerProvider.resolveByRange();
                    // The lyrics dependency is passed as a provider, unlike the listener and
                    // network monitor, which are resolved.
                    return new CommandResponseHandler2(commandHelper, elementLogger, messageResponseHandler, visibilityListener);
                }
            case 345:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    return PlayerContextFactory.createPlayerContext((Activity) activityComponent.activityHolder.resolveByRange(), new StyleResource(2132082922), (CommandRouter2) activityComponent.clientConfigProvider.resolveByRange());
                }
            case 346:
                {
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    return new EventBusSubscriber(eventBus);
                }
            case 347:
                {
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    return new ShelfItemInsertCommandResolver(eventBus);
                }
            // This builds a fresh instance with no dependencies.
            case 348: return new ToggleMenuItemCommandResolver();
            case 349:
                {
                    AppComponent component = this.component;
                    Context context = component.contextProvider.resolveByRange();
                    BackgroundTaskScheduler backgroundTaskScheduler = component.backgroundTaskSchedulerProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    FragmentActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    BehaviorProcessor playQueue = activityComponent.loaderProvider.resolveByRange();
                    return new MusicLibraryPersistLaunchNavigationCommandResolver(context, backgroundTaskScheduler, hostActivity, resultSource, playQueue);
                }
            // Each call builds a new PlayQueue. This method keeps no cache of the objects it
            // returns.
            case 350: return BehaviorProcessor.create();
            case 351:
                {
                    AppComponent component = this.component;
                    Context context = component.contextProvider.resolveByRange();
                    PermissionHelper permissionHelper = activityComponent.permissionHelperProvider.get();
                    LayersInteractionLogger interactionLogger = component.moduleBindings.interactionLoggerProvider.resolveByRange();
                    SharedPreferences preferences = component.preferencesProvider.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    return new PreferencesHandler(permissionHelper, preferences, eventBus);
                }
            case 352:
                {
                    Object permissionMap = PermissionHelper.PERMISSION_MAP;
                    Activity activity = activityComponent.activityHolder.resolveByRange();
                    return new PermissionHelper(activity);
                }
            case 353:
                {
                    AbstractEventLogger abstractEventLogger = component.clearcutLoggerProvider.resolveByRange();
                    return new FlowCancelledEventHandler(abstractEventLogger);
                }
            case 354:
                {
                    AbstractEventLogger abstractEventLogger = component.clearcutLoggerProvider.resolveByRange();
                    // The trailing 7 is part of this ActionHandler2 construction. No other case
                    // here builds ActionHandler2.
                    return new ActionHandler2(abstractEventLogger, 7);
                }
            case 355:
                {
                    AbstractEventLogger abstractEventLogger = component.clearcutLoggerProvider.resolveByRange();
                    return new FlowStartedEventHandler(abstractEventLogger);
                }
            case 356:
                {
                    EventTransport eventTransport = component.eventTransportProvider.resolveByRange();
                    return new EventTransportHandler(eventTransport);
                }
            case 357:
                {
                    AppComponent component = this.component;
                    AccountWriter accountWriter = component.accountWriterProvider.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    TypographyStyler typographyStyler = activityComponent.typographyProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    // This is the second ShareFallbackHandler construction; see case 312, which
                    // ends with 0. Do not merge the two cases.
                    return new ShareFallbackHandler(accountWriter, resultSource, sessionConfig, typographyStyler, commandRouter, 1);
                }
            case 358:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    AppComponent component = this.component;
                    TypographyStyler typographyStyler = activityComponent.createTypographyStyler();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    // The new TypographyStyler takes another styler, built by the activity
                    // component, as its first argument. Building the inner one from
                    // typographyProvider instead would change the behavior of this binding.
                    return new TypographyStyler(typographyStyler, resultSource);
                }
            case 359:
                {
                    AppComponent component = this.component;
                    AccountWriter accountWriter = component.accountWriterProvider.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    TypographyStyler typographyStyler = this.activityComponent.typographyProvider.resolveByRange();
                    return new ExtensionCommandHandler(accountWriter, resultSource, sessionConfig, typographyStyler);
                }
            case 360:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    FragmentActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    OverlayController overlayController = activityComponent.trackProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    AppComponent component = this.component;
                    LayersInteractionLogger interactionLogger = component.interactionLoggerHolder.resolveByRange();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    ElementsUtils elementsUtils = moduleBindings.elementsUtilsProvider.resolveByRange();
                    AdFeatureFlags adFeatureFlags = moduleBindings.adFeatureFlagsProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = activityComponent.playbackCoordinatorProvider.get();
                    return new DialogNavigationCommandResolver(hostActivity, overlayController, commandRouter, interactionLogger, playbackCoordinator);
                }
            case 361:
                {
                    AppComponent component = this.component;
                    QueryFactory queryFactory = component.contentRepositoryProvider.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    return new ViewModeCommandResolver(queryFactory, resultSource, commandRouter, sessionConfig);
                }
            case 362:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    MenuActionCallbacks menuActionCallbacks = activityComponent.subscriptionProvider.get();
                    MenuBottomSheetController menuBottomSheetController = activityComponent.menuBottomSheetProvider.resolveByRange();
                    AppComponent component = this.component;
                    CachedBooleanStore cachedBooleanStore = component.moduleBindings.cachedBooleanStoreProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    AppNavigator navigator = component.navigatorProvider.resolveByRange();
                    return new NavigationCommandResolver2(menuActionCallbacks, menuBottomSheetController, cachedBooleanStore, interactionLoggerProvider, navigator);
                }
            case 363:
                {
                    AppComponent component = this.component;
                    ConfigStore configStore = component.configStoreProvider.resolveByRange();
                    DependencyProvider accountComponentProvider = component.accountComponentProvider;
                    DependencyProvider accountStateDependency = component.accountStateProvider;
                    // The account state is resolved and cast here. The account component, by
                    // contrast, is passed unresolved as a provider.
                    AccountStateReader accountState = (AccountStateReader) accountStateDependency.resolveByRange();
                    // The trailing 5 belongs to this constructor shape; see case 343.
                    return new CommandDispatcher2(configStore, accountComponentProvider, accountState, 5);
                }
            case 364:
                {
                    Activity activity = this.activityComponent.activityHolder.resolveByRange();
                    // The account source is handed over as a wrapped provider. The resolver
                    // decides when to read it, rather than getting a value fixed at construction.
                    Lazy provider2 = ScopedProvider.wrap(component.accountSourceProvider);
                    return new AccountLinkPromptCommandResolver(activity, provider2);
                }
            case 365:
                {
                    CommandRouter2 commandRouter = this.activityComponent.clientConfigProvider.resolveByRange();
                    return new SequenceCommandResolver(commandRouter);
                }
            case 366:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    DependencyProvider errorHandlerProvider = component.errorHandlerProvider;
                    WebLoginHelper webLoginHelper = activityComponent.createWebLoginHelper();
                    // The error handler is cast when resolved. If the binding holds another type,
                    // the cast fails before the resolver is built.
                    ElementLogger2 elementLogger = (ElementLogger2) errorHandlerProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    return new MusicBatchRequestCommandResolver(webLoginHelper, elementLogger, executor, commandRouter, snackbarPresenter, resultSource);
                }
            case 367:
                {
                    FragmentActivity hostActivity = this.activityComponent.fragmentProvider.resolveByRange();
                    // executorProvider is typed as ScheduledExecutorService here. Other cases take
                    // it as a plain Executor, which ScheduledExecutorService extends, so both uses
                    // accept the same resolved value.
                    ScheduledExecutorService service = this.component.executorProvider.resolveByRange();
                    return new MusicScrollToSectionCommandResolver(hostActivity, service);
                }
            case 368:
                {
                    EventBus eventBus = component.eventBusProvider.resolveByRange();
                    return new ContinuationEventCommandResolver(eventBus);
                }
            case 369:
                {
                    BackStackNavigator backStackNavigator = this.activityComponent.backStackProvider.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    return new PlaylistSharingCommandResolver(backStackNavigator, eventBus);
                }
            case 370:
                {
                    ClickListener clickListener = component.clickListenerProvider.resolveByRange();
                    Presenter presenter = this.activityComponent.presenterProvider.resolveByRange();
                    return new NerdStatsCommandResolver(clickListener, presenter);
                }
            case 371:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    // The pager factory, page source, activity and player host are passed in that
                    // order. The player host comes from the app component, the others from the
                    // activity component.
                    return PlayerViewProviders.createPresenter(activityComponent.pagerFactory(), activityComponent.pageSourceProvider.resolveByRange(), activityComponent.activityHolder.resolveByRange(), component.playerHostProvider.resolveByRange());
                }
            // The activity holder's value is cast to Context for the page source.
            case 372: return PlayerViewProviders.createPageSource((Context) activityComponent.activityHolder.resolveByRange());
            case 373:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    FragmentActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent component = this.component;
                    PlaybackStateStore playbackStateStore = component.playbackStateStoreProvider.resolveByRange();
                    ElementLogger2 elementLogger = component.errorHandlerProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = activityComponent.playbackCoordinatorProvider.get();
                    return new OptOutDialogCommand(hostActivity, playbackStateStore, elementLogger, commandRouter, executor, playbackCoordinator);
                }
            case 374:
                {
                    FragmentActivity hostActivity = this.activityComponent.fragmentProvider.resolveByRange();
                    SleepTimer sleepTimer = this.component.sleepTimerProvider.resolveByRange();
                    return new SleepTimerCommand(hostActivity, sleepTimer);
                }
            case 375:
                {
                    AppComponent component = this.component;
                    ModuleBindings moduleBindings = component.moduleBindings;
                    CastSessionSource castSessionSource = moduleBindings.getCastSource();
                    ClickListener clickListener = component.clickListenerProvider.resolveByRange();
                    MediaRouteManager mediaRouteManager = component.mediaRouteManagerProvider.resolveByRange();
                    Context context = component.contextProvider.resolveByRange();
                    MediaRouteSession mediaRouteSession = component.mediaRouteSessionProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    // Two Executor arguments come from different providers:
                    // backgroundExecutorProvider above and executorProvider here. They share a
                    // static type, so swapping them in the constructor call would still compile
                    // and silently change which executor runs the work.
                    Executor executor1 = component.executorProvider.resolveByRange();
                    PlayerHost playerHost = component.playerHostProvider.resolveByRange();
                    DialDeviceFinder dialDeviceFinder = component.dialDeviceFinderProvider.resolveByRange();
                    MediaPlayerBridge mediaPlayerBridge = component.mediaPlayerBridgeProvider.resolveByRange();
                    DependencyProvider builderDependency = moduleBindings.builderDependency;
                    MdxSessionManager mdxSessionManager = component.mdxSessionManagerProvider.resolveByRange();
                    // clickListenerProvider is resolved a second time for a separate constructor
                    // parameter. Whether both parameters receive the same instance depends on how
                    // that provider is scoped.
                    ClickListener clickListener2 = component.clickListenerProvider.resolveByRange();
                    HandoffController handoffController = moduleBindings.handoffControllerProvider.resolveByRange();
                    ExperimentFlags featureFlags = component.configFlagsProvider2.resolveByRange();
                    return new AutoconnectGateCommandResolver(castSessionSource, clickListener, mediaRouteManager, context, mediaRouteSession, executor, sessionConfig, executor1, playerHost, dialDeviceFinder, builderDependency, mdxSessionManager, clickListener2, handoffController, featureFlags);
                }
            case 376:
                {
                    AppComponent component = this.component;
                    PlayerHost playerHost = component.playerHostProvider2.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    MediaRouteSession mediaRouteSession = component.mediaRouteSessionProvider.resolveByRange();
                    DialDeviceFinder dialDeviceFinder = component.dialDeviceFinderProvider.resolveByRange();
                    ClickListener clickListener = component.clickListenerProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    CastMetadataSource castMetadataSource = component.castMetadataSourceProvider.resolveByRange();
                    CastStateSource castStateSource = component.castStateSourceProvider.resolveByRange();
                    ValueHolder7 valueHolder = activityComponent.contextHolderProvider.resolveByRange();
                    Executor executor = component.executorProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    CastConfigSource castConfigSource = component.castConfigSourceProvider.resolveByRange();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    HandoffController handoffController = moduleBindings.handoffControllerProvider.resolveByRange();
                    DependencyProvider builderDependency = moduleBindings.builderDependency;
                    return new HandoffGateCommandResolver(playerHost, context, mediaRouteSession, dialDeviceFinder, clickListener, commandRouter, castMetadataSource, castStateSource, valueHolder, executor, sessionConfig, castConfigSource, handoffController, builderDependency);
                }
            case 377:
                {
                    AppComponent component = this.component;
                    MediaRouteSession mediaRouteSession = component.mediaRouteSessionProvider.resolveByRange();
                    MediaRouteManager mediaRouteManager = component.mediaRouteManagerProvider.resolveByRange();
                    ClickListener clickListener = component.clickListenerProvider.resolveByRange();
                    MdxSessionManager mdxSessionManager = component.mdxSessionManagerProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    Context context = activityComponent.activityHolder.resolveByRange();
                    // This is a second resolution of clickListenerProvider, filling a distinct
                    // parameter from the one resolved above. Keep the two in their constructor
                    // positions.
                    ClickListener clickListener2 = component.clickListenerProvider.resolveByRange();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    CastConfigSource castConfigSource = component.castConfigSourceProvider.resolveByRange();
                    MediaPlayerBridge mediaPlayerBridge = component.mediaPlayerBridgeProvider.resolveByRange();
                    CastNotifier castNotifier = component.castNotifierProvider.resolveByRange();
                    SnackbarController snackbarController = activityComponent.snackbarControllerProvider.resolveByRange();
                    ValueHolder7 valueHolder = activityComponent.contextHolderProvider.resolveByRange();
                    // The flags come from featureFlagsProvider, while other cases use
                    // configFlagsProvider or secondaryFlagsProvider. Each is a separate binding.
                    ExperimentFlags featureFlags = component.featureFlagsProvider.resolveByRange();
                    return new MdxConnectCommandResolver(mediaRouteSession, mediaRouteManager, clickListener, mdxSessionManager, commandRouter, context, clickListener2, executor, sessionConfig, castConfigSource, castNotifier, snackbarController, valueHolder, featureFlags);
                }
            case 378: return MdxSharedModule.wrapService(component.moduleBindings.serviceProvider.resolveByRange());
            case 379:
                {
                    ReloadController reloadController = component.moduleBindings.reloadControllerProvider.resolveByRange();
                    return new BrowseSectionListReloadResolver(reloadController);
                }
            case 380:
                {
                    BackStackNavigator backStackNavigator = this.activityComponent.backStackProvider.resolveByRange();
                    return new BrowseSectionListMutationResolver(backStackNavigator);
                }
            case 381:
                {
                    DependencyProvider clientConfigDependency = this.activityComponent.clientConfigProvider;
                    return new OfflineCommandResolver(clientConfigDependency);
                }
            case 382:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    FragmentActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    DependencyProvider firstOfflineDependency = activityComponent.firstOfflineDependency;
                    DependencyProvider secondOfflineDependency = activityComponent.secondOfflineDependency;
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    AppComponent component = this.component;
                    SideloadedPlaylistHelper sideloadedPlaylistHelper = component.sideloadedPlaylistHelperProvider.resolveByRange();
                    DownloadLifecycle downloadLifecycle = component.moduleBindings.downloadLifecycleProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = activityComponent.playbackCoordinatorProvider.get();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    return new OfflinePlaylistCommandResolver(hostActivity, firstOfflineDependency, secondOfflineDependency, interactionLoggerProvider, commandRouter, sideloadedPlaylistHelper, downloadLifecycle, playbackCoordinator, executor);
                }
            case 383:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    FragmentActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent component = this.component;
                    EntityProvider entityProvider = component.entityProvider.resolveByRange();
                    NetworkStateMonitor networkStateMonitor = component.networkStateProvider.resolveByRange();
                    OfflineSettings2 offlineSettings = component.configStoreProvider.resolveByRange();
                    ContentSizerFactory contentSizerFactory = activityComponent.contentSizerProvider.resolveByRange();
                    ServiceHelper serviceHelper = activityComponent.serviceHelperProvider.resolveByRange();
                    CommandRouter2 commandRouter = activityComponent.clientConfigProvider.resolveByRange();
                    ActionDialogHandler actionDialogHandler = activityComponent.storeProvider.resolveByRange();
                    Lifecycle3 lifecycle3 = activityComponent.lyricsProvider.resolveByRange();
                    PlaylistDataLoader playlistDataLoader = component.playlistDataLoaderProvider.resolveByRange();
                    DownloadCoordinator downloadCoordinator = component.downloadCoordinatorProvider.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    Executor executor = component.executorProvider.resolveByRange();
                    // This is the second Executor in the argument list, from
                    // backgroundExecutorProvider. The one above comes from executorProvider. Both
                    // have the same type, so only their position tells them apart.
                    Executor backgroundExecutor = component.backgroundExecutorProvider.resolveByRange();
                    Integer integer = component.integerProvider.resolveByRange();
                    MusicPlaylistDownloadController musicPlaylistDownloadController = component.musicPlaylistDownloadProvider.resolveByRange();
                    ValueHolder7 valueHolder = component.valueHolderProvider2.resolveByRange();
                    OfflineRemovalDialogs offlineRemovalDialogs = activityComponent.uiFactory();
                    // There are eighteen constructor arguments, several sharing a type, such as
                    // the two executors. Reordering the arguments compiles but mis-wires the
                    // controller.
                    return new PlaylistAddController(hostActivity, entityProvider, networkStateMonitor, offlineSettings, contentSizerFactory, serviceHelper, commandRouter, actionDialogHandler, lifecycle3, playlistDataLoader, downloadCoordinator, eventBus, executor, backgroundExecutor, integer, musicPlaylistDownloadController, valueHolder, offlineRemovalDialogs);
                }
            case 384:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    ConfigStore configStore = component.configStoreProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = activityComponent.playbackCoordinatorProvider.get();
                    ServiceHelper serviceHelper = activityComponent.serviceHelperProvider.resolveByRange();
                    ClickHandler3 clickHandler3 = activityComponent.clickHandlerProvider2.resolveByRange();
                    return new ContentSizerFactory(context, configStore, interactionLoggerProvider, serviceHelper, clickHandler3);
                }
            case 385:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = activityComponent.playbackCoordinatorProvider.get();
                    return new ServiceHelper(context, interactionLoggerProvider, playbackCoordinator);
                }
            case 386:
                {
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    return new ClickHandler3(interactionLoggerProvider);
                }
            case 387:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Object shownEvent = InteractionPresenter.shownEvent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    AppComponent appComponent = this.component;
                    DependencyProvider dialogFactoryDependency = activityComponent.accountDialogProvider;
                    DependencyProvider backgroundTaskSchedulerDependency = appComponent.backgroundTaskSchedulerProvider;
                    // The scheduler is resolved through its DependencyProvider and cast. The
                    // dialog factory dependency above is passed unresolved.
                    BackgroundTaskScheduler backgroundTaskScheduler = (BackgroundTaskScheduler) backgroundTaskSchedulerDependency.resolveByRange();
                    ResultSource3 resultSource = appComponent.accountSourceProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    CoroutineContext commandQueueResultHandle = appComponent.commandQueueProvider.resolveByRange();
                    ShareComponent shareComponent = activityComponent.shareComponent();
                    PlaybackCoordinator playbackCoordinator = activityComponent.menuItemProvider.resolveByRange();
                    return new InteractionPresenter(context, dialogFactoryDependency, backgroundTaskScheduler, resultSource, interactionLoggerProvider, commandQueueResultHandle, shareComponent, playbackCoordinator);
                }
            case 388:
                {
                    AppComponent component = this.component;
                    EntityProvider entityProvider = component.entityProvider.resolveByRange();
                    DependencyProvider downloadStateProvider = component.downloadStateProvider;
                    StateHolder4 stateHolder = component.createStateHolder();
                    // The download state is resolved and cast after createStateHolder() runs. A
                    // wrong binding type throws ClassCastException here.
                    DownloadStateStore downloadStateStore = (DownloadStateStore) downloadStateProvider.resolveByRange();
                    Executor executor = component.mainExecutorProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    MusicPlaylistDownloadController musicPlaylistDownloadController = component.musicPlaylistDownloadProvider.resolveByRange();
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    ServiceHelper serviceHelper = activityComponent.serviceHelperProvider.resolveByRange();
                    ClickHandler3 clickHandler3 = activityComponent.clickHandlerProvider2.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    FragmentActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    ResultSource3 resultSource = component.accountSourceProvider.resolveByRange();
                    // The host activity and account source are resolved last. The argument order
                    // below matches their declaration order except for these two.
                    return new AutoDownloadController(entityProvider, stateHolder, downloadStateStore, executor, sessionConfig, musicPlaylistDownloadController, serviceHelper, clickHandler3, snackbarPresenter, hostActivity, resultSource);
                }
            case 389:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    LifecycleOwner backgroundExecutor = activityComponent.fragmentProvider.resolveByRange();
                    WatchController watchController = activityComponent.watchControllerProvider.resolveByRange();
                    AppComponent component = this.component;
                    SessionStore sessionStore = activityComponent.createSessionStore();
                    LatencyActionLoggerFactory latencyLoggerFactory = component.eventLoggerRegistryProvider.resolveByRange();
                    IpcClient ipcClient = component.createIpcClient();
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    ExperimentFlags featureFlags = component.configFlagsProvider.resolveByRange();
                    return new SessionStateHandler(backgroundExecutor, watchController, sessionStore, latencyLoggerFactory, ipcClient, executor, featureFlags);
                }
            // A fallback watch controller is resolved eagerly and passed along with the activity,
            // even if provideWatchController does not end up using it.
            case 390: return ProviderFactories.provideWatchController((Activity) activityComponent.activityHolder.resolveByRange(), activityComponent.fallbackWatchControllerProvider.resolveByRange());
            case 391:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    return new NoOpWatchController(context, snackbarPresenter);
                }
            case 392:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    FragmentActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent component = this.component;
                    MusicTrackDownloadController musicTrackDownloadController = component.musicTrackDownloadProvider.resolveByRange();
                    EntityProvider entityProvider = component.entityProvider.resolveByRange();
                    PlayabilityResolver playabilityResolver = component.playabilityResolverProvider.resolveByRange();
                    Lifecycle3 lifecycle3 = activityComponent.lyricsProvider.resolveByRange();
                    Object playerFactory = activityComponent.playerFactory();
                    // This case reads serviceHelperProvider2. Other cases read
                    // serviceHelperProvider for the same ServiceHelper type.
                    ServiceHelper serviceHelper = activityComponent.serviceHelperProvider2.resolveByRange();
                    ActionDialogHandler actionDialogHandler = activityComponent.storeProvider.resolveByRange();
                    PlaybackService playbackService = component.playbackServiceProvider.resolveByRange();
                    PlaybackSessionHost playbackSessionHost = component.playbackSessionProvider.resolveByRange();
                    EventHub eventBus = component.eventBusProvider.resolveByRange();
                    OfflineSettings2 offlineSettings = component.configStoreProvider.resolveByRange();
                    NetworkStateMonitor networkStateMonitor = component.networkStateProvider.resolveByRange();
                    PlaybackCoordinator playbackCoordinator = component.playbackCoordinatorProvider2.resolveByRange();
                    AccountComponent accountComponent = component.accountComponentProvider.resolveByRange();
                    OfflinePolicy offlinePolicy = component.offlinePolicyProvider.resolveByRange();
                    SessionConfig sessionConfig = component.sessionConfigProvider.resolveByRange();
                    ConfigReader configReader = component.configReaderProvider.resolveByRange();
                    Object logger = OfflineTrackActionsController.logger;
                    // playerFactory() is declared as Object and is narrowed here. If the activity
                    // component returns anything other than a SignInAwareController, this cast
                    // throws ClassCastException before the controller is built.
                    SignInAwareController signInAwareController = (SignInAwareController) playerFactory;
                    // This has eighteen arguments. The SignInAwareController cast above must
                    // happen before this call.
                    return new OfflineTrackActionsController(hostActivity, musicTrackDownloadController, entityProvider, playabilityResolver, lifecycle3, signInAwareController, serviceHelper, actionDialogHandler, playbackService, playbackSessionHost, eventBus, offlineSettings, networkStateMonitor, playbackCoordinator, accountComponent, offlinePolicy, sessionConfig, configReader);
                }
            case 393:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Context context = activityComponent.activityHolder.resolveByRange();
                    AccountDialogHelper accountDialogHelper = activityComponent.accountDialogProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    return new ServiceHelper(context, accountDialogHelper, interactionLoggerProvider);
                }
            case 394:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    DependencyProvider offlineStatusDependency = activityComponent.offlineStatusDependency;
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    return new OfflineStatusCommandResolver(offlineStatusDependency, interactionLoggerProvider);
                }
            // This builds a fresh instance with no dependencies.
            case 395: return new StubCommandResolver();
            case 396:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    Object pendingThumbnailItems = ActionCommandResolver.pendingThumbnailItems;
                    // The client-config dependency is kept as a provider for
                    // ActionCommandResolver. Every other argument except actionDependency is
                    // resolved before construction.
                    DependencyProvider clientConfigDependency = activityComponent.clientConfigProvider;
                    FragmentActivity hostActivity = activityComponent.fragmentProvider.resolveByRange();
                    AppComponent appComponent = this.component;
                    RequestService requestService = appComponent.requestServiceProvider.resolveByRange();
                    ElementLogger2 elementLogger = appComponent.errorHandlerProvider.resolveByRange();
                    EventHub eventBus = appComponent.eventBusProvider.resolveByRange();
                    EntityProvider entityProvider = appComponent.entityProvider.resolveByRange();
                    PlaylistDataLoader playlistDataLoader = appComponent.playlistDataLoaderProvider.resolveByRange();
                    SnackbarPresenter snackbarPresenter = activityComponent.contextProvider3.resolveByRange();
                    MusicPlaylistDownloadController musicPlaylistDownloadController = appComponent.musicPlaylistDownloadProvider.resolveByRange();
                    // This case uses clickHandlerProvider. Cases 384 and 388 use
                    // clickHandlerProvider2 for the same type. They are separate bindings, so keep
                    // each one with its case.
                    ClickHandler3 clickHandler3 = activityComponent.clickHandlerProvider.resolveByRange();
                    LayersInteractionLoggerProvider interactionLoggerProvider = activityComponent.inflaterProvider.resolveByRange();
                    DependencyProvider actionDependency = appComponent.moduleBindings.actionDependency;
                    BackStackNavigator backStackNavigator = activityComponent.backStackProvider.resolveByRange();
                    Executor executor = appComponent.backgroundExecutorProvider.resolveByRange();
                    // Here executorProvider is typed as ScheduledExecutorService, next to
                    // backgroundExecutorProvider as a plain Executor. Keep each argument in its
                    // constructor position.
                    ScheduledExecutorService scheduledExecutorService = appComponent.executorProvider.resolveByRange();
                    StateHolder4 stateHolder = appComponent.stateHolderProvider.resolveByRange();
                    NetworkStateMonitor networkStateMonitor = appComponent.networkStateProvider.resolveByRange();
                    Clock3 clock3 = appComponent.clockProvider.resolveByRange();
                    ExperimentFlags featureFlags = appComponent.configFlagsProvider.resolveByRange();
                    ExperimentFlags featureFlags2 = appComponent.secondaryFlagsProvider.resolveByRange();
                    // There are twenty arguments, with Executor, ScheduledExecutorService and two
                    // ExperimentFlags values side by side. Position is the only thing keeping
                    // them apart.
                    return new ActionCommandResolver(clientConfigDependency, hostActivity, requestService, elementLogger, eventBus, entityProvider, playlistDataLoader, snackbarPresenter, musicPlaylistDownloadController, clickHandler3, interactionLoggerProvider, actionDependency, backStackNavigator, executor, scheduledExecutorService, stateHolder, networkStateMonitor, clock3, featureFlags, featureFlags2);
                }
            case 397:
                {
                    ActivityBindingsComponent activityComponent = this.activityComponent;
                    PlaybackEventListener2 playbackEventListener = activityComponent.menuProvider.get();
                    NetworkStateMonitor networkStateMonitor = component.networkStateProvider.resolveByRange();
                    DependencyProvider lyricsProvider = activityComponent.lyricsProvider;
                    return new FeatureGatedCommandResolver(playbackEventListener, networkStateMonitor, lyricsProvider);
                }
            case 398:
                {
                    AppComponent component = this.component;
                    Context context = component.contextProvider.resolveByRange();
                    QueueOperationsManager queueOperationsManager = component.queueOperationsProvider.resolveByRange();
                    DependencyProvider clientConfigDependency = this.activityComponent.clientConfigProvider;
                    ValueHolder7 valueHolder = component.valueHolderProvider.resolveByRange();
                    DependencyProvider entityDependency = component.entityProvider;
                    // The click listener goes in as a wrapped provider, while the client-config
                    // and entity dependencies go in as raw DependencyProviders. None of the three
                    // is resolved here.
                    Lazy provider2 = ScopedProvider.wrap(component.clickListenerProvider);
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    return new QueueAddEndpointCommandResolver(context, queueOperationsManager, clientConfigDependency, valueHolder, entityDependency, provider2, executor);
                }
            case 399:
                {
                    AppComponent component = this.component;
                    PlaybackStateStore playbackStateStore = component.playbackStateStoreProvider.resolveByRange();
                    // The client-config dependency is passed unresolved, while the playback state
                    // store and executor are resolved now.
                    DependencyProvider clientConfigDependency = this.activityComponent.clientConfigProvider;
                    Executor executor = component.backgroundExecutorProvider.resolveByRange();
                    return new PlaybackUpdateCommandResolver(playbackStateStore, clientConfigDependency, executor);
                }
            default:
                // bindingId is boxed into the AssertionError's message. Any id outside 300–399
                // fails here, on first use rather than at construction.
                throw new AssertionError(bindingId);
        }
    }

    // Creates the instance bound to bindingId, for ids 400 to 499.
    private final Object createBinding400To499() {
        // Each case gets its inputs at call time. Java evaluates constructor arguments left to
        // right, so the provider get() calls run in argument order. If a provider creates its
        // object on first use, reordering arguments changes which object is created first. This
        // method holds no cache, so every case that uses new returns a fresh object on each call.
        switch (this.bindingId) {
            case 400:
                // Cases 400, 412 and 467 all cast menuProvider's object to PlaybackEventListener2.
                // If that object has another type, the cast throws ClassCastException.
                PlaybackEventListener2 playbackEventListener2 = (PlaybackEventListener2) this.activityComponent.menuProvider.get();
                return new DelegatingCommandResolver((PlaybackEventListener2) playbackEventListener2);
            case 401:
                AppComponent appComponent = this.component;
                ActivityBindingsComponent activityBindingsComponent = this.activityComponent;
                Object obj = SetSettingCommandResolver.instanceTag;
                // clientConfigProvider is passed unresolved here, so the resolver gets the
                // provider itself and not a ClientConfig. The session holder comes from a method
                // call, not a provider.
                return new SetSettingCommandResolver(appComponent.getSessionHolder(), activityBindingsComponent.clientConfigProvider, (ErrorHandler) appComponent.errorHandlerProvider.get(), (Executor) appComponent.executorProvider.get(), (ResultSource3) appComponent.accountSourceProvider.get());
            case 402:
                ActivityBindingsComponent activityBindingsComponent2 = this.activityComponent;
                // get() is never called on the host provider here; it is only wrapped and passed
                // on.
                return new OpenSettingsCommandResolver((Activity) activityBindingsComponent2.activityHolder.get(), (Handler) this.component.handlerProvider.get(), ScopedProvider.wrap(activityBindingsComponent2.hostProvider));
            case 403:
                ActivityBindingsComponent activityBindingsComponent3 = this.activityComponent;
                return new PendingActionHandler((StoreController) activityBindingsComponent3.storeProvider.get(), (StartPageController) activityBindingsComponent3.startPageProvider.get(), (InteractionLogger) this.component.layersLogger.get(), ScopedProvider.wrap(this.component.clickProvider), this.component.getCount(), (ActionConfig) this.component.actionConfigProvider.get(), (RequestHelper) this.component.requestHelperProvider.get(), (UpsellController) activityBindingsComponent3.upsellProvider.get(), (ClientConfig) activityBindingsComponent3.clientConfigProvider.get());
            case 404:
                ActivityBindingsComponent activityBindingsComponent4 = this.activityComponent;
                // lyricsProvider and sessionSourceProvider are passed as providers, not as
                // resolved values.
                return new ShareCommand((Activity) activityBindingsComponent4.activityHolder.get(), (NetworkMonitor) this.component.networkMonitorProvider.get(), (ClientConfig) activityBindingsComponent4.clientConfigProvider.get(), activityBindingsComponent4.lyricsProvider, this.component.moduleBindings.sessionSourceProvider);
            case 405:
                return new OpenLinkCommand((Activity) this.activityComponent.activityHolder.get());
            case 406:
                return new ShareVideoCommand((Activity) this.activityComponent.activityHolder.get());
            case 407:
                return new LogInteractionCommand(this.activityComponent.createInteractionLoggingData());
            case 408:
                ActivityBindingsComponent activityBindingsComponent5 = this.activityComponent;
                // Case 408 casts the activity holder's object to Activity and case 409 casts it to
                // Context. An Activity is a Context, so the same held object works for both.
                return new NameInputDialogCommand((Activity) activityBindingsComponent5.activityHolder.get(), (SideloadedPlaylistStore) this.component.moduleBindings.sideloadedPlaylistProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (EventBus) this.component.eventBusProvider.get(), (ClientConfig) activityBindingsComponent5.clientConfigProvider.get(), (SnackbarPresenter) activityBindingsComponent5.commandContextProvider.get(), (MediaController) activityBindingsComponent5.mediaControllerProvider.get());
            case 409:
                ActivityBindingsComponent activityBindingsComponent6 = this.activityComponent;
                return new UrlCommand((Context) activityBindingsComponent6.activityHolder.get(), (SideloadedPlaylistStore) this.component.moduleBindings.sideloadedPlaylistProvider.get(), (ClientConfig) activityBindingsComponent6.clientConfigProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (EventBus) this.component.eventBusProvider.get(), (SnackbarPresenter) activityBindingsComponent6.commandContextProvider.get(), (MediaController) activityBindingsComponent6.mediaControllerProvider.get());
            case 410:
                ActivityBindingsComponent activityBindingsComponent7 = this.activityComponent;
                // This case uses component.sideloadedStoreProvider. Cases 408, 409 and 411 use
                // moduleBindings.sideloadedPlaylistProvider, a separate provider.
                return new ConfirmUrlCommand((Context) activityBindingsComponent7.activityHolder.get(), (SideloadedStore) this.component.sideloadedStoreProvider.get(), (EventBus) this.component.eventBusProvider.get(), (Executor) this.component.executorProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (SnackbarPresenter) activityBindingsComponent7.commandContextProvider.get(), (ClientConfig) activityBindingsComponent7.clientConfigProvider.get(), (MediaController) activityBindingsComponent7.mediaControllerProvider.get());
            case 411:
                ActivityBindingsComponent activityBindingsComponent8 = this.activityComponent;
                return new LoadItemsCommand((SideloadedPlaylistStore) this.component.moduleBindings.sideloadedPlaylistProvider.get(), activityBindingsComponent8.clientConfigProvider, (ErrorHandler) this.component.errorHandlerProvider.get(), (EventBus) this.component.eventBusProvider.get(), (SnackbarPresenter) activityBindingsComponent8.commandContextProvider.get());
            case 412:
                return new DelegateCommand((PlaybackEventListener2) this.activityComponent.menuProvider.get());
            case 413:
                ActivityBindingsComponent activityBindingsComponent9 = this.activityComponent;
                Object obj2 = IterateCommandsCommandResolver.instanceTag;
                // getMediaFactory() is evaluated last, after the three provider lookups.
                return new IterateCommandsCommandResolver((ClientConfig) activityBindingsComponent9.clientConfigProvider.get(), (FragmentActivity) activityBindingsComponent9.hostActivityProvider.get(), (Executor) this.component.executorProvider.get(), activityBindingsComponent9.getMediaFactory());
            case 414:
                ActivityBindingsComponent activityBindingsComponent10 = this.activityComponent;
                // This case reads component.valueHolderProvider. Cases such as 431, 433 and 437
                // read moduleBindings.valueHolderProvider, a separate provider of the same type.
                // clientProvider and clientConfigProvider are passed as providers; the other three
                // inputs are resolved now.
                return new WatchEndpointCommand((Context) this.component.contextProvider.get(), (PlaybackQueue) this.component.queueProvider.get(), this.component.clientProvider, activityBindingsComponent10.clientConfigProvider, (ValueHolder) this.component.valueHolderProvider.get());
            case 415:
                ActivityBindingsComponent activityBindingsComponent11 = this.activityComponent;
                return new PlaybackCommand((Context) this.component.contextProvider.get(), (WatchCoordinator) activityBindingsComponent11.watchProvider.get(), this.component.clientProvider, activityBindingsComponent11.clientConfigProvider, (EventLoggerRegistry) this.component.eventLoggerRegistryProvider.get());
            case 416:
                return new OpenAppSettingsCommand((Context) this.activityComponent.activityHolder.get(), (OfflineSettings) this.component.offlineSettingsProvider.get());
            case 417:
                return new DismissSideloadBannerCommand((SharedPreferences) this.component.sharedPreferencesProvider.get());
            case 418:
                ActivityBindingsComponent activityBindingsComponent12 = this.activityComponent;
                return new StatusCallbackCommandResolver((FeedRequestBuilder) activityBindingsComponent12.feedRequestProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (ClientConfig) activityBindingsComponent12.clientConfigProvider.get(), (Builder) activityBindingsComponent12.builderProvider.get(), (SnackbarPresenter) activityBindingsComponent12.commandContextProvider.get(), (Executor) this.component.executorProvider.get());
            case 419:
                AppComponent appComponent2 = this.component;
                // Cases 418 and 422 obtain a FeedRequestBuilder through feedRequestProvider. This
                // case builds one directly from five app-level inputs.
                return new FeedRequestBuilder((RequestFactory) appComponent2.requestFactoryProvider.get(), (DownloadCoordinator) appComponent2.downloadCoordinatorProvider.get(), (ResultSource3) appComponent2.accountSourceProvider.get(), (RequestQueue) appComponent2.requestQueueProvider.get(), (FeedIndex) appComponent2.moduleBindings.feedIndexProvider.get());
            case 420:
                return new Builder();
            case 421:
                // CommandActionHandler is also built at case 461, with an FcmTokenStore and 0.
                // Both the first argument and the trailing int differ per binding.
                return new CommandActionHandler((ConfigHolder) this.component.moduleBindings.configHolderProvider.get(), 6);
            case 422:
                ActivityBindingsComponent activityBindingsComponent13 = this.activityComponent;
                return new UrlCommandResolver((FeedRequestBuilder) activityBindingsComponent13.feedRequestProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (ClientConfig) activityBindingsComponent13.clientConfigProvider.get(), (Builder) activityBindingsComponent13.builderProvider.get(), (CommandContext) activityBindingsComponent13.commandContextProvider.get(), (Executor) this.component.executorProvider.get());
            case 423:
                ActivityBindingsComponent activityBindingsComponent14 = this.activityComponent;
                return new FamilyFlowLauncher((AdHost) activityBindingsComponent14.adHostProvider.get(), (SettingsFlags) activityBindingsComponent14.settingsFlagsProvider.get(), (ClientConfig) activityBindingsComponent14.clientConfigProvider.get());
            case 424:
                return new AdHostPresenterStub((AdHost) this.activityComponent.adHostProvider.get());
            case 425:
                ActivityBindingsComponent activityBindingsComponent15 = this.activityComponent;
                return new ManageFlowLauncher((AdHost) activityBindingsComponent15.adHostProvider.get(), (ClientConfig) activityBindingsComponent15.clientConfigProvider.get());
            case 426:
                AppComponent appComponent3 = this.component;
                // Here menuFlagsProvider is resolved. Case 457 passes the same provider
                // unresolved.
                return new VideoQualitiesMenuCommand((MenuPresenter) this.activityComponent.menuPresenterProvider.get(), ScopedProvider.wrap(appComponent3.sessionSourceProvider), (ExperimentFlags) appComponent3.menuFlagsProvider.get());
            case 427:
                return ProviderFactories.createMenuPresenter((Activity) this.activityComponent.activityHolder.get());
            case 428:
                ActivityBindingsComponent activityBindingsComponent16 = this.activityComponent;
                AppComponent appComponent4 = this.component;
                // watchOptionsProvider and watchOverridesProvider sit next to each other, both
                // unresolved. Swapping them would still compile. The session client is passed as
                // returned, without a cast.
                return ProviderFactories.createWatchCommandHandler((WatchCoordinator) activityBindingsComponent16.watchProvider.get(), (StreamWifiSettings) appComponent4.streamWifiProvider.get(), (DecorationStyle) activityBindingsComponent16.decorationStyleProvider.get(), (OfflineState) activityBindingsComponent16.offlineProvider.get(), appComponent4.moduleBindings.sessionClientProvider.get(), appComponent4.watchOptionsProvider, appComponent4.watchOverridesProvider, (Executor) appComponent4.executorProvider.get(), (EventLoggerRegistry) appComponent4.eventLoggerRegistryProvider.get());
            case 429:
                return new DecorationStyle((HostFragment) this.activityComponent.fragmentProvider.get());
            case 430:
                AppComponent appComponent21 = this.component;
                Activity activity = (Activity) this.activityComponent.activityHolder.get();
                AccountHelper accountHelper = (AccountHelper) appComponent21.accountHelperProvider.get();
                ResultSource3 accountSource = (ResultSource3) appComponent21.accountSourceProvider.get();
                UrlHandler urlHandler = (UrlHandler) appComponent21.moduleBindings.urlHandlerProvider.get();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) appComponent21.scheduledExecutorProvider.get();
                // resolved here but not passed on
                ExperimentFlags experimentFlags = (ExperimentFlags) appComponent21.experimentFlagsProvider.get();
                return new AccountUrlCommandResolver(activity, accountHelper, accountSource, urlHandler, scheduledExecutorService);
            case 431:
                ActivityBindingsComponent activityBindingsComponent17 = this.activityComponent;
                AppComponent appComponent5 = this.component;
                return new ServiceModuleStub((FragmentActivity) activityBindingsComponent17.hostActivityProvider.get(), activityBindingsComponent17.getFeatureFlags(), (SpanSizeResolver) this.component.spanSizeProvider.get(), (InteractionLogger) appComponent5.interactionLoggerProvider.get(), (ErrorHandler) appComponent5.errorHandlerProvider.get(), (ClientConfig) activityBindingsComponent17.clientConfigProvider.get(), (FeatureRegistry) appComponent5.moduleBindings.featureRegistryProvider.get(), (ValueHolder) appComponent5.moduleBindings.valueHolderProvider.get(), (EventLogger) appComponent5.eventLoggerProvider.get(), (Executor) appComponent5.executorProvider.get(), (MediaController) activityBindingsComponent17.mediaControllerProvider.get());
            case 432:
                ActivityBindingsComponent activityBindingsComponent18 = this.activityComponent;
                // The result of getSyncClient() is cast to SettingsSyncClient. If the object has
                // another type, this fails at run time, not at compile time.
                return new SettingsSyncController(activityBindingsComponent18.getFeatureFlags(), (FragmentActivity) activityBindingsComponent18.hostActivityProvider.get(), (SettingsSyncClient) activityBindingsComponent18.getSyncClient(), (Executor) this.component.executorProvider.get(), (ClientConfig) activityBindingsComponent18.clientConfigProvider.get(), (ExperimentFlags) activityBindingsComponent18.activityFlagsProvider.get());
            case 433:
                // SimpleCommandResolver is built in four cases, each with a different first
                // argument and trailing int: 9 here, 13 at case 445, 14 at case 456 and 8 at case
                // 491. Keep each pairing together.
                return new SimpleCommandResolver((ValueHolder) this.component.moduleBindings.valueHolderProvider.get(), 9);
            case 434:
                ActivityBindingsComponent activityBindingsComponent19 = this.activityComponent;
                // Case 435 builds an AdLayoutBuilder; this case obtains one through
                // adLayoutProvider.
                return new IndexedCommandDispatcher((AdLayoutBuilder) activityBindingsComponent19.adLayoutProvider.get(), (ValueHolder) this.component.moduleBindings.valueHolderProvider.get(), (ClientConfig) activityBindingsComponent19.clientConfigProvider.get(), 1);
            case 435:
                ActivityBindingsComponent activityBindingsComponent20 = this.activityComponent;
                AppComponent appComponent6 = this.component;
                return new AdLayoutBuilder((FragmentActivity) activityBindingsComponent20.hostActivityProvider.get(), (CastController) activityBindingsComponent20.castProvider.get(), appComponent6.taskRunnerProvider, (AccountHelper) appComponent6.accountHelperProvider.get(), (ResultSource3) appComponent6.accountSourceProvider.get(), (Context) appComponent6.contextProvider.get(), (EventLogger) appComponent6.eventLoggerProvider.get(), (ExperimentFlags) activityBindingsComponent20.activityFlagsProvider.get());
            case 436:
                ActivityBindingsComponent activityBindingsComponent21 = this.activityComponent;
                return new SpecialPanelController((ClientConfig) activityBindingsComponent21.clientConfigProvider.get(), (FragmentActivity) activityBindingsComponent21.hostActivityProvider.get(), activityBindingsComponent21.getFeatureFlags(), (ErrorHandler) this.component.errorHandlerProvider.get(), (Executor) this.component.executorProvider.get());
            case 437:
                ActivityBindingsComponent activityBindingsComponent22 = this.activityComponent;
                return new PanelPresenter((FragmentActivity) activityBindingsComponent22.hostActivityProvider.get(), activityBindingsComponent22.createPanelConfig(), (ErrorHandler) this.component.errorHandlerProvider.get(), (ClientConfig) activityBindingsComponent22.clientConfigProvider.get(), (ValueHolder) this.component.moduleBindings.valueHolderProvider.get(), activityBindingsComponent22.getFeatureFlags(), (InnerTubeClient) this.component.innerTubeProvider.get());
            case 438:
                ActivityBindingsComponent activityBindingsComponent23 = this.activityComponent;
                Object obj3 = PaymentHost.instanceTag;
                AppComponent appComponent7 = this.component;
                return new PaymentHost((CastController) activityBindingsComponent23.castProvider.get(), (ResultSource3) appComponent7.accountSourceProvider.get(), (AccountHelper) appComponent7.accountHelperProvider.get(), (AccountWriter) appComponent7.accountWriterProvider.get(), appComponent7.moduleBindings.dataProvider, appComponent7.taskRunnerProvider, (ErrorHandler) appComponent7.errorHandlerProvider.get(), (Context) appComponent7.contextProvider.get(), (EventLogger) appComponent7.eventLoggerProvider.get(), (ExperimentWatcher) appComponent7.experimentWatcherProvider.get(), (EventLoggerRegistry) appComponent7.eventLoggerRegistryProvider.get(), (FragmentActivity) activityBindingsComponent23.hostActivityProvider.get(), (CueScheduler) appComponent7.cueSchedulerProvider.get(), (MediaController) activityBindingsComponent23.mediaControllerProvider.get(), (ExperimentFlags) activityBindingsComponent23.activityFlagsProvider.get());
            case 439:
                ActivityBindingsComponent activityBindingsComponent24 = this.activityComponent;
                return new VideoUpsellCommandHandler((FragmentActivity) activityBindingsComponent24.hostActivityProvider.get(), (SessionConfig) this.component.moduleBindings.sessionConfigProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), activityBindingsComponent24.upsellHeaderProvider, activityBindingsComponent24.accountRequestProvider, (RequestHelper) this.component.requestHelperProvider.get(), activityBindingsComponent24.playbackProvider, activityBindingsComponent24.panelProvider, (CommandContext) activityBindingsComponent24.commandContextProvider.get(), (ClientConfig) activityBindingsComponent24.clientConfigProvider.get(), (VariantActionHandler) activityBindingsComponent24.actionHandlerProvider.get(), (Executor) this.component.executorProvider.get(), (InteractionTracker) activityBindingsComponent24.interactionTrackerProvider.get());
            case 440:
                return new LoggingSinkStub((InteractionLogger) this.component.interactionLoggerProvider.get());
            case 441:
                ActivityBindingsComponent activityBindingsComponent25 = this.activityComponent;
                // This case casts the object from offlineSettingsProvider to OfflineSettingsStore,
                // while case 416 casts the same provider's object to OfflineSettings. Both
                // bindings work only if that object passes both casts. This case also reads
                // mediaProvider, not mediaControllerProvider, though both are cast to
                // MediaController.
                return new AccountSwitcherController((Activity) activityBindingsComponent25.activityHolder.get(), (ClientConfig) activityBindingsComponent25.clientConfigProvider.get(), (OfflineSettingsStore) this.component.offlineSettingsProvider.get(), (ImageLoader) this.component.imageLoaderProvider.get(), (ImageLoaderFactory) activityBindingsComponent25.imageLoaderFactoryProvider.get(), (MediaController) activityBindingsComponent25.mediaProvider.get(), (UiHelper) this.component.moduleBindings.uiHelperProvider.get());
            case 442:
                ActivityBindingsComponent activityBindingsComponent26 = this.activityComponent;
                return new SessionCommandController((FragmentActivity) activityBindingsComponent26.hostActivityProvider.get(), (ClientConfig) activityBindingsComponent26.clientConfigProvider.get(), activityBindingsComponent26.getCookieSession(), (ResultSource3) this.component.accountSourceProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (Executor) this.component.executorProvider.get());
            case 443:
                ActivityBindingsComponent activityBindingsComponent27 = this.activityComponent;
                return new RadioDialog((Context) activityBindingsComponent27.activityHolder.get(), (ClientConfig) activityBindingsComponent27.clientConfigProvider.get(), (InteractionLogger) this.component.interactionLoggerProvider.get(), (MediaController) activityBindingsComponent27.mediaControllerProvider.get());
            case 444:
                ActivityBindingsComponent activityBindingsComponent28 = this.activityComponent;
                // The RequestHelper comes from moduleBindings.requestHelperProvider. Cases 403 and
                // 439 use component.requestHelperProvider, a separate provider of the same type.
                return new MusicSelectionValuesCommandResolverStub((ClientConfig) activityBindingsComponent28.clientConfigProvider.get(), (AutoOfflinePrefs) this.component.autoOfflinePrefsProvider.get(), (OfflineSyncManager) this.component.offlineSyncProvider.get(), (FragmentActivity) activityBindingsComponent28.hostActivityProvider.get(), (RequestHelper) this.component.moduleBindings.requestHelperProvider.get());
            case 445:
                return new SimpleCommandResolver((ClientConfig) this.activityComponent.clientConfigProvider.get(), 13);
            case 446:
                return new SettingCommandHandler((SettingsStore) this.component.settingsStoreProvider.get(), (ClientConfig) this.activityComponent.clientConfigProvider.get());
            case 447:
                return new StartPageCommandHandler((StartPageController) this.activityComponent.startPageProvider.get(), (Handler) this.component.handlerProvider.get());
            case 448:
                ActivityBindingsComponent activityBindingsComponent29 = this.activityComponent;
                return new UrlCommandResolverStub((Activity) activityBindingsComponent29.activityHolder.get(), (AdCache) this.component.adCacheProvider.get(), (UrlHandler) this.component.moduleBindings.urlHandlerProvider.get(), this.component.urlProvider);
            case 449:
                return new AutoOfflineEduDismissCommandResolver((AutoOfflinePrefs) this.component.autoOfflinePrefsProvider.get());
            case 450:
                return new MusicBrowseFormBinderCommandResolver((ClientConfig) this.activityComponent.clientConfigProvider.get(), (FormItemStore) this.component.formItemStoreProvider.get());
            case 451:
                return new MusicSelectionValuesCommandResolver((ClientConfig) this.activityComponent.clientConfigProvider.get());
            case 452:
                ActivityBindingsComponent activityBindingsComponent30 = this.activityComponent;
                return new SliderDialogPresenterStub((InteractionTracker) activityBindingsComponent30.interactionTrackerProvider.get(), activityBindingsComponent30.createSliderDialogConfig());
            case 453:
                ActivityBindingsComponent activityBindingsComponent31 = this.activityComponent;
                return new VariantCommandResolver(activityBindingsComponent31.createEditController(), (ErrorHandler) this.component.errorHandlerProvider.get(), (ValueHolder) this.component.moduleBindings.valueHolderProvider.get(), (EventLogger) this.component.eventLoggerProvider.get(), (ClientConfig) activityBindingsComponent31.clientConfigProvider.get(), (FragmentActivity) activityBindingsComponent31.hostActivityProvider.get(), 2);
            case 454:
                ActivityBindingsComponent activityBindingsComponent32 = this.activityComponent;
                return new VariantCommandHandler((FragmentActivity) activityBindingsComponent32.hostActivityProvider.get(), activityBindingsComponent32.createRequestContext(), (ErrorHandler) this.component.errorHandlerProvider.get(), (ValueHolder) this.component.moduleBindings.valueHolderProvider.get(), (EventLogger) this.component.eventLoggerProvider.get(), (ClientConfig) activityBindingsComponent32.clientConfigProvider.get(), (Executor) this.component.executorProvider.get(), 1);
            case 455:
                return new PageCommandResolver(ScopedProvider.wrap(this.component.pageProvider));
            case 456:
                return new SimpleCommandResolver((CountryCodeSource) this.component.moduleBindings.countryCodeProvider.get(), 14);
            case 457:
                AppComponent appComponent8 = this.component;
                return new ClickCommandResolver((EventLogger) appComponent8.eventLoggerProvider.get(), appComponent8.clickProvider, appComponent8.menuFlagsProvider);
            case 458:
                ActivityBindingsComponent activityBindingsComponent33 = this.activityComponent;
                // VariantActionHandler is built four times: with 4 and null here, 3 at case 473, 7
                // at case 490 and 2 at case 498. Each has its own argument list.
                return new VariantActionHandler((ClientConfig) activityBindingsComponent33.clientConfigProvider.get(), (InteractionTracker) activityBindingsComponent33.interactionTrackerProvider.get(), 4, null);
            case 459:
                return new AddCommandResolver((EditController) this.component.editControllerProvider.get(), (ClientConfig) this.activityComponent.clientConfigProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get());
            case 460:
                return new RemoveCommandHandler((EditController) this.component.editControllerProvider.get(), (ClientConfig) this.activityComponent.clientConfigProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get());
            case 461:
                return new CommandActionHandler((FcmTokenStore) this.activityComponent.fcmTokenStoreProvider.get(), 0);
            case 462:
                ActivityBindingsComponent activityBindingsComponent34 = this.activityComponent;
                // None of the three sources is resolved while the store is built; each is wrapped
                // and passed as a provider. Cases 461 and 478 obtain an FcmTokenStore through
                // fcmTokenStoreProvider.
                return new FcmTokenStore(ScopedProvider.wrap(activityBindingsComponent34.tokenSourceProvider), ScopedProvider.wrap(activityBindingsComponent34.listenerProvider), ScopedProvider.wrap(activityBindingsComponent34.registrationProvider));
            case 463:
                // This case returns whatever create() yields, and each build calls create() again.
                // Case 465 does the same with a factory from alternateListenerFactoryProvider.
                return ((ListenerFactory) this.activityComponent.listenerFactoryProvider.get()).create();
            case 464:
                // Cases 464 and 466 each pass a new ViewAttributes over both components. This one
                // goes to buildCached and case 466 goes to buildUncached.
                return NetworkCacheHelper.buildCached(new ViewAttributes(this.component, this.activityComponent));
            case 465:
                return ((ListenerFactory) this.activityComponent.alternateListenerFactoryProvider.get()).create();
            case 466:
                return NetworkCacheHelper.buildUncached(new ViewAttributes(this.component, this.activityComponent));
            case 467:
                return new ForwardingCommand((PlaybackEventListener2) this.activityComponent.menuProvider.get());
            case 468:
                ActivityBindingsComponent activityBindingsComponent35 = this.activityComponent;
                AppComponent appComponent9 = this.component;
                // The Executor comes from scheduledExecutorProvider, not executorProvider. The two
                // empty Optionals mean those two inputs are always absent for this binding.
                return new SignInCommand((FragmentActivity) activityBindingsComponent35.hostActivityProvider.get(), (CommandExecutor) appComponent9.commandExecutorProvider.get(), (ResultSource3) appComponent9.accountSourceProvider.get(), (AccountActionHandler) appComponent9.accountActionHandlerProvider.get(), (DefaultSignInController) appComponent9.accountCacheProvider.get(), (AccountHelper) appComponent9.signInAccountHelperProvider.get(), (ClientConfig) activityBindingsComponent35.clientConfigProvider.get(), (Executor) appComponent9.scheduledExecutorProvider.get(), (AdSlotScheduler) activityBindingsComponent35.adSlotProvider.get(), appComponent9.moduleBindings.getAccountServiceRequestAggregator(), (OfflineState) appComponent9.offlineStateProvider.get(), activityBindingsComponent35.createSharedStateHolder(), Optional.empty(), Optional.empty(), (ExperimentFlags) appComponent9.signInFlagsProvider.get());
            case 469:
                // Cases 468 and 470 obtain an AdSlotScheduler through adSlotProvider. This case
                // builds one with no inputs.
                return new AdSlotScheduler();
            case 470:
                return new PairedActionHandler((CommandExecutor) this.component.commandExecutorProvider.get(), (AdSlotScheduler) this.activityComponent.adSlotProvider.get(), 1, null);
            case 471:
                ActivityBindingsComponent activityBindingsComponent36 = this.activityComponent;
                // VariantCommandResolver is also built at case 453 with 2 and at case 489 with 3,
                // each from a different argument list. Here the trailing int is 0.
                return new VariantCommandResolver((FragmentActivity) activityBindingsComponent36.hostActivityProvider.get(), (ClientConfig) activityBindingsComponent36.clientConfigProvider.get(), activityBindingsComponent36.buildRequestContext(), (ClientTokenController) activityBindingsComponent36.clientTokenProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (Executor) this.component.executorProvider.get(), 0);
            case 472:
                AppComponent appComponent10 = this.component;
                return new ClientTokenController((FragmentActivity) this.activityComponent.hostActivityProvider.get(), appComponent10.taskRunnerProvider, (AccountHelper) appComponent10.accountHelperProvider.get(), (ResultSource3) appComponent10.accountSourceProvider.get(), (Context) appComponent10.contextProvider.get());
            case 473:
                ActivityBindingsComponent activityBindingsComponent37 = this.activityComponent;
                return new VariantActionHandler((ClientConfig) activityBindingsComponent37.clientConfigProvider.get(), (PlaybackScheduler) activityBindingsComponent37.schedulerProvider.get(), 3);
            case 474:
                ActivityBindingsComponent activityBindingsComponent38 = this.activityComponent;
                AppComponent appComponent11 = this.component;
                FragmentActivity hostActivity = (FragmentActivity) activityBindingsComponent38.hostActivityProvider.get();
                CastController castController = (CastController) activityBindingsComponent38.castProvider.get();
                AccountHelper accountHelper2 = (AccountHelper) appComponent11.accountHelperProvider.get();
                ResultSource3 accountSource2 = (ResultSource3) appComponent11.accountSourceProvider.get();
                Context context = (Context) appComponent11.contextProvider.get();
                ExperimentFlags experimentFlags2 = (ExperimentFlags) activityBindingsComponent38.activityFlagsProvider.get();
                Object obj4 = PlaybackScheduler.instanceTag;
                // Case 473 obtains a PlaybackScheduler through schedulerProvider. This case
                // resolves its inputs into locals in the order listed, and passes
                // taskRunnerProvider unresolved.
                return new PlaybackScheduler(hostActivity, castController, appComponent11.taskRunnerProvider, accountHelper2, accountSource2, context, experimentFlags2);
            case 475:
                ActivityBindingsComponent activityBindingsComponent39 = this.activityComponent;
                return new MusicDismissMultiselectMenuCommandResolver((NetworkCache) activityBindingsComponent39.networkCacheProvider.get(), (SubscriptionManager) activityBindingsComponent39.subscriptionProvider.get(), (MediaController) activityBindingsComponent39.mediaProvider.get());
            case 476:
                AppComponent appComponent12 = this.component;
                return new UpdateSmartDownloadsCommandResolver((Context) appComponent12.contextProvider.get(), (AutoOfflinePrefs) appComponent12.autoOfflinePrefsProvider.get(), (ClientConfig) this.activityComponent.clientConfigProvider.get(), (ExperimentFlags) appComponent12.experimentFlagsProvider.get());
            case 477:
                return new MusicCheckboxFormItemMutatedCommandResolver((FormItemStore) this.component.formItemStoreProvider.get());
            case 478:
                ActivityBindingsComponent activityBindingsComponent40 = this.activityComponent;
                return new TokenStoreCommandHandler((FcmTokenStore) activityBindingsComponent40.fcmTokenStoreProvider.get(), (BackStack) activityBindingsComponent40.backStackProvider.get());
            case 479:
                return new PanelRefreshCommand((PivotBar) this.activityComponent.pivotBarProvider.get());
            case 480:
                ActivityBindingsComponent activityBindingsComponent41 = this.activityComponent;
                return new DispatchCommand((ClientConfig) activityBindingsComponent41.clientConfigProvider.get(), (StoreController) activityBindingsComponent41.storeProvider.get(), (UpsellController) activityBindingsComponent41.upsellProvider.get());
            case 481:
                ActivityBindingsComponent activityBindingsComponent42 = this.activityComponent;
                // This case calls createFeedRequestBuilder() on the activity component, where
                // cases 418 and 422 resolve feedRequestProvider.
                return new VariantCommandHandler((FragmentActivity) activityBindingsComponent42.hostActivityProvider.get(), (ClientConfig) activityBindingsComponent42.clientConfigProvider.get(), activityBindingsComponent42.createFeedRequestBuilder(), (AccountWriter) this.component.accountWriterProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get(), (InteractionTracker) activityBindingsComponent42.interactionTrackerProvider.get(), (Executor) this.component.executorProvider.get(), 0);
            case 482:
                AppComponent appComponent13 = this.component;
                ActivityBindingsComponent activityBindingsComponent43 = this.activityComponent;
                // syncFlagsProvider is resolved now. mainThreadProvider goes in unresolved as the
                // last argument.
                return new SyncCommandStub((Context) appComponent13.contextProvider.get(), (ClientConfig) activityBindingsComponent43.clientConfigProvider.get(), (Handler) appComponent13.handlerProvider.get(), (PermissionHelper) activityBindingsComponent43.permissionHelperProvider.get(), (InteractionTracker) activityBindingsComponent43.interactionTrackerProvider.get(), (ExperimentFlags) appComponent13.syncFlagsProvider.get(), appComponent13.mainThreadProvider);
            case 483:
                AppComponent appComponent14 = this.component;
                ActivityBindingsComponent activityBindingsComponent44 = this.activityComponent;
                // Case 407 also calls createInteractionLoggingData(), once per build.
                // playerQueueProvider and queueProvider are both passed unresolved, side by side.
                return new AddToQueueCommandResolver(appComponent14.playerQueueProvider, appComponent14.queueProvider, (ActionDispatcher) activityBindingsComponent44.actionDispatcherProvider.get(), activityBindingsComponent44.createInteractionLoggingData());
            case 484:
                AppComponent appComponent15 = this.component;
                return new GenericClickCommandResolver((EventBus) appComponent15.eventBusProvider.get(), ScopedProvider.wrap(appComponent15.sessionSourceProvider));
            case 485:
                ActivityBindingsComponent activityBindingsComponent45 = this.activityComponent;
                // startPageProvider here belongs to the app component. Cases 403 and 447 use the
                // activity component's startPageProvider.
                return new OptInCommandHandler((BrowseNavigator) activityBindingsComponent45.browseNavigatorProvider.get(), activityBindingsComponent45.createNotificationOptInHelper(), (PivotBar) activityBindingsComponent45.pivotBarProvider.get(), (StartPageController) this.component.startPageProvider.get(), (Executor) this.component.executorProvider.get(), (PivotBarResponse) activityBindingsComponent45.pivotBarResponseProvider.get());
            case 486:
                return new PivotBarResponse();
            case 487:
                ActivityBindingsComponent activityBindingsComponent46 = this.activityComponent;
                // Cases 485, 487 and 488 each call createNotificationOptInHelper() for their own
                // build. Whether they share one instance depends on that method.
                return new NotificationCommandHandler(activityBindingsComponent46.createNotificationOptInHelper(), (ClientConfig) activityBindingsComponent46.clientConfigProvider.get());
            case 488:
                return new NotificationsOptInCommandHandler(this.activityComponent.createNotificationOptInHelper());
            case 489:
                ActivityBindingsComponent activityBindingsComponent47 = this.activityComponent;
                AppComponent appComponent16 = this.component;
                return new VariantCommandResolver((TypographyStyler) activityBindingsComponent47.typographyProvider.get(), activityBindingsComponent47.createSessionHolder(), (ResultSource3) appComponent16.accountSourceProvider.get(), (ClientConfig) activityBindingsComponent47.clientConfigProvider.get(), (Executor) appComponent16.executorProvider.get(), (AccountWriter) appComponent16.accountWriterProvider.get(), (ExperimentFlags) appComponent16.settingFlagsProvider.get(), 3);
            case 490:
                ActivityBindingsComponent activityBindingsComponent48 = this.activityComponent;
                return new VariantActionHandler((TypographyStyler) activityBindingsComponent48.typographyProvider.get(), (ClientConfig) activityBindingsComponent48.clientConfigProvider.get(), 7);
            case 491:
                return new SimpleCommandResolver((FeedbackHandler) this.activityComponent.feedbackProvider.get(), 8);
            case 492:
                ActivityBindingsComponent activityBindingsComponent49 = this.activityComponent;
                AppComponent appComponent17 = this.component;
                // Three ExperimentFlags arguments share this list: activityFlagsProvider,
                // feedbackFlagsProvider and createExperimentFlags(). They have the same type, so
                // swapping two of them still compiles and the mistake shows only at run time.
                return new FeedbackHandler((FragmentActivity) activityBindingsComponent49.hostActivityProvider.get(), (EventLogger) appComponent17.eventLoggerProvider.get(), (EventBus) appComponent17.eventBusProvider.get(), (ResultSource3) appComponent17.accountSourceProvider.get(), (ClientConfig) activityBindingsComponent49.clientConfigProvider.get(), (ExperimentFlags) activityBindingsComponent49.activityFlagsProvider.get(), (AccountWriter) appComponent17.accountWriterProvider.get(), (CueScheduler) appComponent17.cueSchedulerProvider.get(), (CacheManager) appComponent17.cacheManagerProvider.get(), (EventLoggerRegistry) appComponent17.eventLoggerRegistryProvider.get(), (ExperimentWatcher) appComponent17.experimentWatcherProvider.get(), (ScheduledExecutorService) appComponent17.scheduledExecutorProvider.get(), (ExperimentFlags) appComponent17.feedbackFlagsProvider.get(), activityBindingsComponent49.createExperimentFlags(), (ClientErrorListener) appComponent17.errorReporterProvider.get(), ScopedProvider.wrap(activityBindingsComponent49.schedulerStubProvider));
            case 493:
                ActivityBindingsComponent activityBindingsComponent50 = this.activityComponent;
                // Case 495 casts schedulerStubProvider's object to PlaybackSchedulerStub, the type
                // this case builds. Cases 492 and 497 pass that provider wrapped.
                return new PlaybackSchedulerStub((FragmentActivity) activityBindingsComponent50.hostActivityProvider.get(), (ExperimentFlags) activityBindingsComponent50.activityFlagsProvider.get(), (Executor) this.component.executorProvider.get(), (ScheduledExecutorService) this.component.scheduledExecutorProvider.get());
            case 494:
                ActivityBindingsComponent activityBindingsComponent51 = this.activityComponent;
                // PairedActionHandler is built here with 2, and at case 470 with 1 and null, from
                // different inputs.
                return new PairedActionHandler((AlternativeBillingDialogController) activityBindingsComponent51.alternativeBillingProvider.get(), (ExperimentFlags) activityBindingsComponent51.activityFlagsProvider.get(), 2);
            case 495:
                ActivityBindingsComponent activityBindingsComponent52 = this.activityComponent;
                AppComponent appComponent18 = this.component;
                return new AlternativeBillingDialogController((FragmentActivity) activityBindingsComponent52.hostActivityProvider.get(), (PlaybackSchedulerStub) activityBindingsComponent52.schedulerStubProvider.get(), (ResultSource3) appComponent18.accountSourceProvider.get(), (ClientConfig) activityBindingsComponent52.clientConfigProvider.get(), (ClientErrorListener) appComponent18.errorReporterProvider.get(), (EventLogger) appComponent18.eventLoggerProvider.get(), (ExperimentFlags) activityBindingsComponent52.activityFlagsProvider.get());
            case 496:
                ActivityBindingsComponent activityBindingsComponent53 = this.activityComponent;
                // Cases 496 and 497 each call createAdPingConfig() during their own build.
                return new AdPingHandler((FragmentActivity) activityBindingsComponent53.hostActivityProvider.get(), (ClientConfig) activityBindingsComponent53.clientConfigProvider.get(), activityBindingsComponent53.createAdPingConfig(), (ClientTokenController) activityBindingsComponent53.clientTokenProvider.get(), (ExperimentFlags) activityBindingsComponent53.activityFlagsProvider.get(), (ErrorHandler) this.component.errorHandlerProvider.get());
            case 497:
                ActivityBindingsComponent activityBindingsComponent54 = this.activityComponent;
                AppComponent appComponent19 = this.component;
                return new AdPlaybackHandler(ScopedProvider.wrap(activityBindingsComponent54.schedulerStubProvider), (ResultSource3) appComponent19.accountSourceProvider.get(), activityBindingsComponent54.createAdPingConfig(), (ClientConfig) activityBindingsComponent54.clientConfigProvider.get(), (ExperimentFlags) activityBindingsComponent54.activityFlagsProvider.get(), (ErrorHandler) appComponent19.errorHandlerProvider.get(), (Executor) appComponent19.executorProvider.get());
            case 498:
                ActivityBindingsComponent activityBindingsComponent55 = this.activityComponent;
                return new VariantActionHandler((ClientConfig) activityBindingsComponent55.clientConfigProvider.get(), (PaymentHost) activityBindingsComponent55.paymentHostProvider.get(), 2);
            case 499:
                ActivityBindingsComponent activityBindingsComponent56 = this.activityComponent;
                AppComponent appComponent20 = this.component;
                return new PaymentCommandController((FragmentActivity) activityBindingsComponent56.hostActivityProvider.get(), (TransactionModel) activityBindingsComponent56.createTransactionModel(), (AccountWriter) appComponent20.accountWriterProvider.get(), (ResultSource3) appComponent20.accountSourceProvider.get(), activityBindingsComponent56.getFeatureFlags(), (ValueHolder) appComponent20.moduleBindings.valueHolderProvider.get(), (InteractionTracker) activityBindingsComponent56.interactionTrackerProvider.get(), (Executor) appComponent20.executorProvider.get(), (ClientConfig) activityBindingsComponent56.clientConfigProvider.get(), activityBindingsComponent56.createExperimentFlags());
            default:
                // Every id from 400 to 499 has its own case, so only ids outside that range reach
                // this line. AssertionError(int) carries the id as its message. It is an Error, so
                // a caller that catches only Exception will not stop it.
                throw new AssertionError(this.bindingId);
        }
    }

  // Builds the instance bound to this provider's binding id.
  private final Object createFromSixthRange() {
    int id = this.bindingId;
    Object o;

    // Dependencies are fetched from their providers at call time, in argument order. All cases
    // except 574 and the factory-method cases (580, 581, 586, 588, 594, 596) build with new.
    switch (id) {
      case 500:
        o =
            new OnboardingCoordinator(
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                (LayoutPreferences) activityComponent.layoutPreferences.get(),
                (OnboardingController) activityComponent.onboardingController.get(),
                (ClientSettingsStore) component.clientSettingsHolder.get(),
                ScopedProvider.wrap(activityComponent.clientFlags),
                ScopedProvider.wrap(activityComponent.onboardingPromptProvider));
        break;

      case 501:
        o =
            new OnboardingController(
                (ResultSource3) component.accountSource.get(),
                (Executor) component.executor.get(),
                (AccountSettingsStore) component.accountSettingsStore.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                (DefaultSignInController) component.accountCache.get(),
                component.moduleBindings.onboardingConfig(),
                (BackgroundTaskScheduler) component.backgroundTaskScheduler.get(),
                (OnboardingStateStore) component.moduleBindings.onboardingStateStore.get(),
                (ConfigSource) component.configSource.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                component.moduleBindings.onboardingDepsProvider);
        break;

      // Cases 502, 534 and 584 build ExperimentFlags the same way and differ only in the name
      // string. Changing one recipe without the others makes the accessors diverge.
      case 502:
        {
          ConfigSource configSource = (ConfigSource) component.configSource.get();
          ClientSettingsStore clientSettings =
              (ClientSettingsStore) component.clientSettingsHolder.get();
          AppComponent.verifyClientState();
          o = new ExperimentFlags(configSource, clientSettings, "YouthClient");
          break;
        }

      case 503:
        o =
            new PlaylistDownloadListener(
                (PlaylistDownloadController) component.playlistDownloadController.get());
        break;

      case 504:
        o = new NavigationEventListener((EventBus) component.eventBus.get());
        break;

      case 505:
        // Like case 520, this passes ScopedProvider.wrap of the provider rather than the result of
        // get().
        o = new PlaybackServiceBinder(ScopedProvider.wrap(component.playbackService));
        break;

      case 506:
        o =
            new AdStateHolder(
                (AdOverlayManager) component.adOverlayManager.get(),
                (EventBus) component.eventBus.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                (PlaybackService) component.playbackService.get(),
                (Executor) component.mainExecutor.get());
        break;

      case 507:
        o = new ThemeSwitcher((Context) activityComponent.context.get());
        break;

      case 508:
        o =
            new MediaSessionHolder(
                (EntityStoreHelper) component.entityStoreHelper.get(),
                activityComponent.createSessionFactory());
        break;

      case 509:
        o =
            new PlayerRefreshClient(
                (DispatchHandler) component.dispatchProvider.get(),
                (DownloadCoordinator) component.downloadCoordinator.get(),
                (ResultSource3) component.accountSource.get(),
                (NetworkRequestQueue) component.requestQueue.get(),
                (Executor) component.executor.get());
        break;

      case 510:
        o =
            new ElementsSettings(
                (Context) component.context.get(),
                (SnackbarPresenter) activityComponent.snackbarPresenter.get(),
                (ExperimentsHelper) component.experimentsHelper.get(),
                (ResultSource3) component.accountSource.get(),
                (HandlerFactory) component.handlerFactory.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get());
        break;

      case 511:
        {
          SettingsStore settingsStore =
              (SettingsStore) component.moduleBindings.settingsStore.get();
          // Optional.of throws NullPointerException on null, so accountLinkState must never yield
          // null for this case to build.
          Optional linkState =
              Optional.of((AccountLinkState) activityComponent.accountLinkState.get());
          component.featureFlagAccessor.get();
          o = new SettingsHandler(settingsStore, linkState, 8);
          break;
        }

      // Cases 512 and 513 build different handlers from the same ViewLogger binding.
      case 512:
        o = new UiCommandHandler((ViewLogger) activityComponent.eventsProvider.get());
        break;

      case 513:
        o = new ViewCommandHandler((ViewLogger) activityComponent.eventsProvider.get());
        break;

      case 514:
        o =
            new RegistryCommandHandler(
                (ContentRegistry) activityComponent.contentRegistry.get(),
                (ContextSource) component.moduleBindings.contextSource.get());
        break;

      // ContentRegistry is also built by case 527 with a different constructor (network monitor
      // and client config instead of browse service and service set). Each id yields a differently
      // configured registry.
      case 515:
        o =
            new ContentRegistry(
                (Context) activityComponent.context.get(),
                (BrowseService) activityComponent.browseService.get(),
                activityComponent.createServiceSet());
        break;

      case 516:
        o =
            new BrowseService(
                (ContextSource) component.moduleBindings.contextSource.get(),
                (SessionState) component.moduleBindings.sessionState.get(),
                (EventBus) component.eventBus.get(),
                (Executor) component.mainExecutor.get(),
                (ScheduledExecutorService) component.executor.get(),
                (Executor) component.backgroundExecutor.get(),
                (FlagProvider) component.flagProvider.get(),
                (MutationTracker) component.mutationTracker.get(),
                (UsageLogger) component.usageLogger.get(),
                (Clock5) component.clock.get(),
                (OnceEventDispatcher) component.onceEventDispatcher.get(),
                (RequestHelper) activityComponent.requestHelper.get(),
                ScopedProvider.wrap(component.browseCache),
                (ExperimentFlags) component.sharedFeatureFlags.get(),
                (AppEventLogger) component.eventLogger.get(),
                (BrowseListener) component.moduleBindings.browseListener.get());
        break;

      case 517:
        o =
            new RequestHelper(
                (ContextSource) component.moduleBindings.contextSource.get(),
                activityComponent.musicClient(),
                (RequestInterceptor) component.requestInterceptor.get(),
                component.requestExecutorProvider);
        break;

      // This reads requestHelper from component, while case 516 reads it from activityComponent.
      // These are separate providers and may hand out different RequestHelper instances.
      case 518:
        o =
            new MainScreenListener(
                activityComponent.getMusicActivity(),
                (AccountHelper) activityComponent.accountHelper.get(),
                (DialogController) activityComponent.dialogController.get(),
                (ResultSource3) component.accountSource.get(),
                (PageCache) activityComponent.pageCache.get(),
                (RequestHelper) component.requestHelper.get(),
                (PlayerStateManager) component.playerStateManager.get(),
                (NavigationController) activityComponent.navigationController.get());
        break;

      // activityComponent.context is cast to Activity here and in cases 522, 525, 543, 553, 579,
      // 581, 582, 591, 595 and 598, and to plain Context elsewhere. The object it yields must
      // really be an Activity, or these casts throw ClassCastException.
      case 519:
        o = new AccountHelper((Activity) activityComponent.context.get());
        break;

      case 520:
        {
          ScreenManager screenManager =
              (ScreenManager) activityComponent.fragmentManagerProvider.get();
          ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
          // The wrapped provider is passed instead of a fetched instance, unlike case 506, which
          // calls playbackService.get() directly.
          Lazy playbackService = ScopedProvider.wrap(component.playbackService);
          o =
              new DialogController(
                  screenManager, clientConfig, activityComponent.dialogDepsProvider, playbackService);
          break;
        }

      case 521:
        o =
            new PageCache(
                (ScreenManager) activityComponent.fragmentManagerProvider.get(),
                (BackStack) activityComponent.backStackProvider.get(),
                (PageNavigator) activityComponent.pageNavigatorProvider.get(),
                activityComponent.createPageRenderer(),
                activityComponent.createHeaderState(),
                (ExperimentFlags) component.pageFlags.get(),
                (ExperimentFlags) component.sharedFeatureFlags.get(),
                new PageMetrics((byte[]) null));
        // The cast on null picks the PageMetrics constructor taking byte[]. An uncast null could
        // match several overloads and fail to compile.
        break;

      case 522:
        o =
            new NavigationController(
                (Activity) activityComponent.context.get(),
                ScopedProvider.wrap(component.accountSource),
                ScopedProvider.wrap(activityComponent.snackbarPresenter),
                ScopedProvider.wrap(component.navigationDepsProvider));
        break;

      case 523:
        o =
            new NotificationController(
                (Context) component.context.get(),
                (NotificationHelper) component.notificationHelper.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (SnackbarPresenter) activityComponent.snackbarPresenter.get(),
                (Executor) component.uiExecutor.get(),
                (Executor) component.mainExecutor.get());
        break;

      case 524:
        o =
            new SurveyCommandHandler(
                (SurveyController) activityComponent.surveyProvider.get(),
                (AccountInfo) activityComponent.accountProvider.get());
        break;

      case 525:
        {
          Activity activity = (Activity) activityComponent.context.get();
          Context themedContext = (Context) activityComponent.themedContext.get();
          ImageFactory imageFactory = (ImageFactory) component.imageFactory.get();
          ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) component.spanSizeProvider.get();
          ErrorHandler errorHandler = (ErrorHandler) component.errorHandler.get();
          DisplayInfo displayInfo = (DisplayInfo) component.displayInfo.get();
          LifecycleTracker lifecycleTracker =
              (LifecycleTracker) activityComponent.lifecycleProvider.get();
          ViewProvider viewProvider = component.moduleBindings.createViewProvider();
          activityComponent.featureRegistry.get();
          o =
              new SurveyController(
                  activity,
                  themedContext,
                  imageFactory,
                  clientConfig,
                  spanSizeProvider,
                  errorHandler,
                  displayInfo,
                  lifecycleTracker,
                  viewProvider,
                  activityComponent.createViewStyler(),
                  activityComponent.createActionBarTracker(),
                  activityComponent.createScrollState(),
                  activityComponent.createKeyboardState(),
                  (ItemAdapter) activityComponent.itemAdapterProvider.get(),
                  (ConfigSource) component.configSource.get(),
                  (ExperimentsHelper) component.experimentsHelper.get(),
                  (ResultSource3) component.accountSource.get(),
                  (ArtworkLoader) component.moduleBindings.imageLoader.get(),
                  (InteractionTracker) activityComponent.primaryInteractionTracker.get(),
                  (ElementRenderer) activityComponent.elementRenderer.get(),
                  component.getFeatureFlagsProvided(),
                  (InteractionTracker) activityComponent.secondaryInteractionTracker.get(),
                  (ExperimentFlags) activityComponent.featureFlagProvider.get());
          break;
        }

      case 526:
        // The byte[] casts select this three-argument overload. Case 542 builds FeatureRegistry
        // through a different constructor from a SurveyController.
        o = new FeatureRegistry((byte[]) null, (byte[]) null, (byte[]) null);
        break;

      // This is a different ContentRegistry constructor from case 515, taking a network monitor
      // and client config.
      case 527:
        o =
            new ContentRegistry(
                (Context) activityComponent.context.get(),
                (NetworkMonitor) activityComponent.networkMonitor.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get());
        break;

      case 528:
        component.moduleBindings.overlayConfig.get();
        o = new OverlayPresenter(null);
        break;

      case 529:
        // The casts choose the (byte[], char[]) overload; the nulls carry no data.
        o = new DraftStore((byte[]) null, (char[]) null);
        break;

      case 530:
        o =
            new ItemPresenterFactory(
                activityComponent.primaryPresenterProvider,
                activityComponent.fallbackPresenterProvider,
                0);
        break;

      // Cases 531 and 532 build the same class but differ in context source (component here,
      // activityComponent there), in the third argument and in the trailing int (2 vs 3). Keep
      // each id paired with its own values.
      case 531:
        o =
            new ChipsViewHolder(
                (Context) component.context.get(),
                (VeLogger) component.moduleBindings.veLogger.get(),
                activityComponent.createEmojiAdapter(),
                2);
        break;

      case 532:
        o =
            new ChipsViewHolder(
                (Context) activityComponent.context.get(),
                (VeLogger) component.moduleBindings.veLogger.get(),
                (ItemAdapter) activityComponent.itemAdapterProvider.get(),
                3);
        break;

      case 533:
        o =
            new ItemAdapter(
                (VeLogger) component.moduleBindings.veLogger.get(),
                (ImageFactory) component.imageFactory.get(),
                (ArtworkLoader) component.moduleBindings.imageLoader.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get());
        break;

      case 534:
        {
          ConfigSource configSource = (ConfigSource) component.configSource.get();
          ClientSettingsStore clientSettings =
              (ClientSettingsStore) component.clientSettingsHolder.get();
          AppComponent.verifyClientState();
          o = new ExperimentFlags(configSource, clientSettings, "CommentsUiClientShared");
          break;
        }

      case 535:
        o =
            new MessageSender(
                (MessageService) component.moduleBindings.messageService.get(),
                (DraftStore) activityComponent.draftStore.get(),
                (ContentRegistry) activityComponent.composerRegistry.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                activityComponent.clientConfigProvider,
                (ExperimentsHelper) component.experimentsHelper.get(),
                (Executor) component.mainExecutor.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (ErrorHandler) component.errorHandler.get(),
                (ExperimentFlags) activityComponent.messagingFlags.get());
        break;

      case 536:
        o =
            new MessageFormatter(
                (MessageService) component.moduleBindings.messageService.get(),
                (ExperimentFlags) activityComponent.messagingFlags.get(),
                (FeatureRegistry) component.moduleBindings.featureRegistry.get(),
                activityComponent.clientConfigProvider,
                activityComponent.messageOptions(),
                (ConfigSource) component.configSource.get(),
                (Executor) component.mainExecutor.get(),
                1);
        break;

      // MessageComposer is built by cases 537, 538 and 540 with different argument lists and
      // trailing ints 0, 1 and 2. Case 540 also passes an extra trailing null, which selects yet
      // another constructor.
      case 537:
        o =
            new MessageComposer(
                (MessageService) component.moduleBindings.messageService.get(),
                (ContentRegistry) activityComponent.composerRegistry.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                activityComponent.clientConfigProvider,
                (ExperimentsHelper) component.experimentsHelper.get(),
                (ResultSource3) component.accountSource.get(),
                (Executor) component.mainExecutor.get(),
                (ErrorHandler) component.errorHandler.get(),
                (ExperimentFlags) activityComponent.messagingFlags.get(),
                0);
        break;

      case 538:
        o =
            new MessageComposer(
                (MessageService) component.moduleBindings.messageService.get(),
                (DraftStore) activityComponent.draftStore.get(),
                (ContentRegistry) activityComponent.composerRegistry.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                activityComponent.clientConfigProvider,
                (ExperimentsHelper) component.experimentsHelper.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (Executor) component.mainExecutor.get(),
                (ErrorHandler) component.errorHandler.get(),
                (ExperimentFlags) activityComponent.messagingFlags.get(),
                1);
        break;

      case 539:
        o =
            new SurveyViewHandler(
                (SurveyController) activityComponent.surveyProvider.get(),
                (AccountInfo) activityComponent.accountProvider.get());
        break;

      case 540:
        o =
            new MessageComposer(
                (MessageService) component.moduleBindings.messageService.get(),
                (ContentRegistry) activityComponent.composerRegistry.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                activityComponent.clientConfigProvider,
                (ExperimentsHelper) component.experimentsHelper.get(),
                (ResultSource3) component.accountSource.get(),
                (Executor) component.mainExecutor.get(),
                (ErrorHandler) component.errorHandler.get(),
                (ExperimentFlags) activityComponent.messagingFlags.get(),
                2,
                null);
        break;

      case 541:
        o =
            new FeatureRegistryHandler(
                (FeatureRegistry) activityComponent.surveyFeatureRegistry.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                (ResultSource3) component.accountSource.get(),
                (ExperimentsHelper) component.experimentsHelper.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get());
        break;

      case 542:
        {
          activityComponent.context.get();
          activityComponent.clientConfigProvider.get();
          component.interactionLogger.get();
          SurveyController surveyController =
              (SurveyController) activityComponent.surveyProvider.get();
          activityComponent.overlayPresenter.get();
          activityComponent.secondaryInteractionTracker.get();
          activityComponent.primaryInteractionTracker.get();
          o = new FeatureRegistry(surveyController);
          break;
        }

      case 543:
        {
          VoiceSession voiceSession = (VoiceSession) activityComponent.voiceSession.get();
          // Each VoiceOverlayController gets its own new parser. Case 544 creates another, so the
          // two never share a VoiceQueryParser.
          VoiceQueryParser queryParser = new VoiceQueryParser();
          VoiceController voiceController = (VoiceController) activityComponent.voiceController.get();
          SpeechService speechService = (SpeechService) component.speechService.get();
          Context context = (Context) activityComponent.context.get();
          ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
          activityComponent.activityHost.get();
          o =
              new VoiceOverlayController(
                  voiceSession, queryParser, voiceController, speechService, context, clientConfig);
          break;
        }

      // fragmentProvider is cast to LifecycleHost here and in case 560 but to FragmentHost in most
      // other cases, so its object must implement both.
      case 544:
        o =
            new VoiceController(
                (LifecycleHost) activityComponent.fragmentProvider.get(),
                (VoiceSession) activityComponent.voiceSession.get(),
                (AudioRecorder) component.moduleBindings.audioRecorder.get(),
                (Executor) component.mainExecutor.get(),
                (ErrorHandler) component.errorHandler.get(),
                new VoiceQueryParser(),
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                (NetworkStatus) component.networkStatus.get(),
                (TtsEngine) component.moduleBindings.ttsEngine.get(),
                (ExperimentFlags) component.voiceFlags.get(),
                (ExperimentFlags) component.voiceSearchFlags.get(),
                Optional.empty(),
                (ExperimentFlags) activityComponent.clientFlags.get(),
                activityComponent.voiceDepsProvider,
                Optional.empty());
        break;

      case 545:
        o =
            new VoiceResultHandler(
                (VoiceSession) activityComponent.voiceSession.get(),
                (Executor) component.mainExecutor.get(),
                (ExperimentFlags) component.voiceSearchFlags.get());
        break;

      case 546:
        o =
            new VoiceCommandHandler(
                (VoiceSession) activityComponent.voiceSession.get(),
                (VoiceController) activityComponent.voiceController.get(),
                3);
        break;

      case 547:
        o = new BackStackCommandResolver((BackStack) activityComponent.backStackProvider.get());
        break;

      case 548:
        o =
            new LinkCommandResolver(
                (Executor) component.mainExecutor.get(),
                (ViewLogger) activityComponent.eventsProvider.get(),
                (BackStack) activityComponent.backStackProvider.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                activityComponent.createLinkResolver());
        break;

      case 549:
        o =
            new ShareCommandResolver(
                (Executor) component.mainExecutor.get(),
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                activityComponent.createShareTarget());
        break;

      case 550:
        o = new BackStackUpdater((BackStack) activityComponent.backStackProvider.get());
        break;

      case 551:
        // BackStackCommand, BackStackUpdater and BackStackCommandResolver (cases 547, 550, 551)
        // each take the same backStackProvider binding.
        o = new BackStackCommand((BackStack) activityComponent.backStackProvider.get());
        break;

      case 552:
        o =
            new AccountCommandResolver(
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (ResultSource3) component.accountSource.get());
        break;

      case 553:
        {
          Context context = (Context) activityComponent.context.get();
          UploadSession uploadSession = (UploadSession) component.uploadSession.get();
          // Cases 563 and 566 differ only in the trailing int (2 vs 3), as do cases 564 and 565 (3
          // vs 2). Swapping these values swaps the behaviour bound to each id.
          UploadStore uploadStore = (UploadStore) component.moduleBindings.uploadStore.get();
          Clock5 clock = (Clock5) component.clock.get();
          AccountInfo accountInfo = (AccountInfo) activityComponent.accountProvider.get();
          component.uploadQueue.get();
          ExperimentFlags uploadFlags = (ExperimentFlags) component.uploadFlags.get();
          PermissionChecker permissionChecker = (PermissionChecker) component.permissionChecker.get();
          InteractionTracker interactionTracker =
              (InteractionTracker) activityComponent.primaryInteractionTracker.get();
          component.uploadScheduler.get();
          activityComponent.prepareUpload();
          AppEventLogger eventLogger = (AppEventLogger) component.eventLogger.get();
          StorageStats storageStats = (StorageStats) component.storageStats.get();
          FileCache fileCache = (FileCache) component.fileCache.get();
          UploadStateNotifier stateNotifier =
              (UploadStateNotifier) activityComponent.uploadStateNotifier.get();
          ClientSettingsStore clientSettings =
              (ClientSettingsStore) component.clientSettingsHolder.get();
          ExperimentsHelper experimentsHelper = (ExperimentsHelper) component.experimentsHelper.get();
          MediaIndexer mediaIndexer = (MediaIndexer) component.mediaIndexer.get();
          UploadProcessor uploadProcessor = (UploadProcessor) component.uploadProcessor.get();
          UploadValidator uploadValidator = (UploadValidator) activityComponent.uploadValidator.get();
          // Same construction as case 502, with a different name string.
          Lazy uploadNotifier =
              ScopedProvider.wrap(component.moduleBindings.uploadNotifierProvider);
          UploadProgressView progressView =
              (UploadProgressView) activityComponent.uploadProgressView.get();
          FlagProvider flagProvider = (FlagProvider) component.flagProvider.get();
          ExperimentFlags mediaFlags = (ExperimentFlags) component.mediaFlags.get();
          Lazy uploadClient = ScopedProvider.wrap(component.uploadClientProvider);
          o =
              new UploadController(
                  context,
                  uploadSession,
                  uploadStore,
                  clock,
                  accountInfo,
                  uploadFlags,
                  permissionChecker,
                  interactionTracker,
                  eventLogger,
                  storageStats,
                  fileCache,
                  stateNotifier,
                  clientSettings,
                  experimentsHelper,
                  mediaIndexer,
                  uploadProcessor,
                  uploadValidator,
                  uploadNotifier,
                  progressView,
                  flagProvider,
                  mediaFlags,
                  uploadClient);
          break;
        }

      case 554:
        o = new UploadStateNotifier(activityComponent.uploadStateProvider);
        break;

      case 555:
        o = new UploadDefaultsHolder(UploadDefaultsFactory.create());
        break;

      case 556:
        o =
            new UploadValidator(
                (StorageStats) component.storageStats.get(),
                (UploadFilter) component.uploadFilter.get(),
                (PermissionChecker) component.permissionChecker.get(),
                (Executor) component.executor.get(),
                (FileResolver) component.fileResolver.get());
        break;

      case 557:
        o =
            new UploadProgressView(
                (ScreenManager) activityComponent.fragmentManagerProvider.get(),
                new ProgressFormatter(0),
                (ProgressTracker) activityComponent.progressTracker.get(),
                (PageNavigator) activityComponent.pageNavigatorProvider.get(),
                (ExperimentFlags) component.sharedFeatureFlags.get(),
                (BackStack) activityComponent.backStackProvider.get(),
                new PageMetrics((byte[]) null));
        break;

      case 558:
        o = new ProgressTracker((byte[]) null);
        break;

      // Case 562 builds DriveModeHelper from a Context with 12, while this case uses
      // driveModeState with 17. The two ids give differently constructed helpers.
      case 559:
        o = new DriveModeHelper(activityComponent.driveModeState(), 17);
        break;

      // ModeController is also built by case 575 from chat dependencies with trailing int 4. These
      // are distinct constructors, not one shape with different values.
      case 560:
        o =
            new ModeController(
                (LifecycleHost) activityComponent.fragmentProvider.get(),
                activityComponent.playerStateManager(),
                (DriveModeStatus) activityComponent.driveModeStatus.get(),
                0);
        break;

      case 561:
        // This receives the provider itself, whose id is 561, rather than a dependency fetched
        // from either component.
        o = new DriveModeStatus(this);
        break;

      case 562:
        o = new DriveModeHelper((Context) activityComponent.context.get(), 12);
        break;

      case 563:
        o =
            new MediaRouteHandler(
                (MediaRouteState) component.moduleBindings.mediaRouteState.get(), 2);
        break;

      case 564:
        o =
            new MediaHubHandler(
                (MediaHubSession) component.moduleBindings.mediaHubSession.get(),
                (ExperimentFlags) component.mediaFlags.get(),
                (MediaHubClient) component.mediaHubClient.get(),
                3);
        break;

      case 565:
        o =
            new MediaHubHandler(
                (MediaHubSession) component.moduleBindings.mediaHubSession.get(),
                (ExperimentFlags) component.mediaFlags.get(),
                (MediaHubClient) component.mediaHubClient.get(),
                2);
        break;

      case 566:
        o =
            new MediaRouteHandler(
                (MediaRouteState) component.moduleBindings.mediaRouteState.get(), 3);
        break;

      case 567:
        o =
            new DownloadCommandResolver(
                (DownloadSettings) component.moduleBindings.downloadSettings.get(),
                (DownloadPrompt) activityComponent.downloadPrompt.get(),
                (Executor) component.mainExecutor.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get());
        break;

      case 568:
        {
          Context context = (Context) activityComponent.context.get();
          ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
          // The factory is held as Object and cast only at the constructor call. A wrong type
          // surfaces there as ClassCastException.
          Object dialogFactory = activityComponent.downloadDialogFactory();
          AccountInfo accountInfo = (AccountInfo) activityComponent.accountProvider.get();
          o =
              new DownloadPrompt(
                  context, clientConfig, (DownloadDialogFactory) dialogFactory, accountInfo);
          break;
        }

      case 569:
        o = new ShuffleCommandResolver((ShuffleState) component.moduleBindings.shuffleState.get());
        break;

      case 570:
        o = new ContextCommandResolver(activityComponent.createCommandContext(), 0);
        break;

      case 571:
        {
          SleepTimer sleepTimer = (SleepTimer) activityComponent.sleepTimer.get();
          // Unboxing the Boolean throws NullPointerException if sleepTimerEnabled yields null.
          boolean enabled = (Boolean) activityComponent.sleepTimerEnabled.get();
          o = new SleepTimerPresenter(sleepTimer, enabled);
          break;
        }

      case 572:
        {
          ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
          Executor executor = (Executor) component.mainExecutor.get();
          ScheduledExecutorService scheduler = (ScheduledExecutorService) component.scheduler.get();
          Clock5 clock = (Clock5) component.clock.get();
          component.alarmScheduler.get();
          ExperimentFlags timerFlags = (ExperimentFlags) component.timerFlags.get();
          o =
              new SleepTimer(
                  clientConfig,
                  executor,
                  scheduler,
                  clock,
                  timerFlags,
                  component.moduleBindings.sleepTimerListenerProvider,
                  (TimerDialogHelper) activityComponent.timerDialogHelper.get());
          break;
        }

      case 573:
        o =
            new TimerDialogHelper(
                (AppCompatActivity) activityComponent.dialogHost.get(),
                (HandlerFactory) component.handlerFactory.get());
        break;

      case 574:
        // No dependencies are needed here; every call returns the shared Boolean.FALSE constant.
        o = Boolean.FALSE;
        break;

      case 575:
        o =
            new ModeController(
                (ChatService) component.moduleBindings.chatService.get(),
                (ChatController) activityComponent.chatController.get(),
                (ChatPoller) activityComponent.chatPoller.get(),
                4);
        break;

      case 576:
        o =
            new ChatController(
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                (Executor) component.mainExecutor.get(),
                (AccountInfo) activityComponent.accountProvider.get(),
                (ChatCache) activityComponent.chatCache.get(),
                (Clock5) component.clock.get());
        break;

      case 577:
        o = new ChatMessageBuffer();
        break;

      case 578:
        {
          ChatController chatController = (ChatController) activityComponent.chatController.get();
          ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
          ErrorHandler errorHandler = (ErrorHandler) component.errorHandler.get();
          ArtworkLoader imageLoader = (ArtworkLoader) component.moduleBindings.imageLoader.get();
          Context context = (Context) activityComponent.context.get();
          component.moduleBindings.chatConnection.get();
          ScheduledExecutorService scheduler =
              (ScheduledExecutorService) component.taskScheduler.get();
          ExperimentFlags chatFlags =
              (ExperimentFlags) component.moduleBindings.chatFlags.get();
          o =
              new ChatPoller(
                  chatController, clientConfig, errorHandler, imageLoader, context, scheduler, chatFlags);
          break;
        }

      case 579:
        o =
            new ChatScreenController(
                (Activity) activityComponent.context.get(),
                (ChatView) activityComponent.chatView.get(),
                (ChatInputView) activityComponent.chatInputView.get(),
                (ViewStyler) activityComponent.viewStyler.get(),
                (ExperimentFlags) activityComponent.liveChatFlags.get(),
                (ChatService) component.moduleBindings.chatService.get(),
                (ChatVisibility) activityComponent.chatVisibility.get(),
                (Clock5) component.clock.get(),
                (ExperimentFlags) component.moduleBindings.chatFlags.get());
        break;

      case 580:
        o =
            activityComponent
                .chatRendererFactory()
                .create(
                    (ChatController) activityComponent.chatController.get(),
                    (InteractionLogger) component.interactionLogger.get(),
                    (AccountInfo) activityComponent.accountProvider.get());
        break;

      case 581:
        o =
            ChatModule.provideChatActions(
                (Activity) activityComponent.context.get(),
                (Executor) component.mainExecutor.get(),
                (HandlerFactory) component.handlerFactory.get(),
                (ExperimentsHelper) component.experimentsHelper.get(),
                (ChatActionCoordinator) activityComponent.chatActionCoordinator.get(),
                (ExperimentFlags) activityComponent.liveChatFlags.get(),
                (ExperimentFlags) component.moduleBindings.chatFlags.get());
        break;

      case 582:
        o =
            new ChatActionCoordinator(
                (Activity) activityComponent.context.get(),
                (ChatEvents) activityComponent.chatEvents.get());
        break;

      case 583:
        o = new ChatEvents();
        break;

      case 584:
        {
          ConfigSource configSource = (ConfigSource) component.configSource.get();
          ClientSettingsStore clientSettings =
              (ClientSettingsStore) component.clientSettingsHolder.get();
          AppComponent.verifyClientState();
          o = new ExperimentFlags(configSource, clientSettings, "LiveChatClientShared");
          break;
        }

      // taskScheduler is cast to DelayedTaskScheduler here and in cases 588 and 591, but to
      // ScheduledExecutorService in cases 578 and 589. Whatever that provider returns has to
      // implement both types.
      case 585:
        o =
            new ChatDisconnectListener(
                (Handler) component.mainHandler.get(),
                (DelayedTaskScheduler) component.taskScheduler.get());
        break;

      case 586:
        o =
            ChatModule.provideChatReconnector(
                (Handler) component.mainHandler.get(),
                (ChatConnection) activityComponent.chatConnection.get(),
                (ChatReconnectPolicy) activityComponent.reconnectPolicy.get(),
                (HandlerFactory) component.handlerFactory.get());
        break;

      case 587:
        o = new ChatConnection((ClientSettingsStore) component.clientSettingsHolder.get(), null);
        break;

      case 588:
        o =
            ChatModule.provideChatPresenter(
                (FragmentHost) activityComponent.fragmentProvider.get(),
                (AppCompatActivity) activityComponent.activityHost.get(),
                (DelayedTaskScheduler) component.taskScheduler.get(),
                (AvatarLoader) component.moduleBindings.avatarLoader.get(),
                (ImageFactory) component.imageFactory.get(),
                (HandlerFactory) component.handlerFactory.get(),
                (EmojiCatalog) component.moduleBindings.emojiCatalog.get(),
                (ChatController) activityComponent.chatController.get(),
                (ErrorHandler) component.errorHandler.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                (Clock5) component.clock.get(),
                (ChatService) component.moduleBindings.chatService.get(),
                (Executor) component.mainExecutor.get(),
                (PurchaseFlow) component.purchaseFlow.get(),
                (ExperimentFlags) activityComponent.liveChatFlags.get(),
                (NetworkStatus) component.networkStatus.get());
        break;

      case 589:
        o =
            new ChatRefreshScheduler(
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                (ScheduledExecutorService) component.taskScheduler.get(),
                (ChatEvents) activityComponent.chatEvents.get());
        break;

      case 590:
        o = new ChatVisibility((ClientConfig) activityComponent.clientConfigProvider.get());
        break;

      case 591:
        {
          Context chatContext = (Context) activityComponent.chatContext.get();
          // chatView is cast to ChatViewBase here but to ChatView in case 579, so the instance
          // must satisfy both types.
          ChatViewBase chatView = (ChatViewBase) activityComponent.chatView.get();
          Activity activity = (Activity) activityComponent.context.get();
          ChatItemDecorator itemDecorator =
              (ChatItemDecorator) activityComponent.chatItemDecorator.get();
          EventBus eventBus = (EventBus) component.eventBus.get();
          ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
          ChatController chatController = (ChatController) activityComponent.chatController.get();
          ChatItemFactory itemFactory = activityComponent.createChatItemFactory();
          Clock5 clock = (Clock5) component.clock.get();
          AccessibilityState accessibilityState =
              (AccessibilityState) component.accessibilityState.get();
          ViewStyler viewStyler = (ViewStyler) activityComponent.viewStyler.get();
          activityComponent.liveChatFlags.get();
          ExperimentFlags chatFlags =
              (ExperimentFlags) component.moduleBindings.chatFlags.get();
          EmojiCatalog emojiCatalog = (EmojiCatalog) component.moduleBindings.emojiCatalog.get();
          DelayedTaskScheduler taskScheduler = (DelayedTaskScheduler) component.taskScheduler.get();
          o =
              new ChatListController(
                  chatContext,
                  chatView,
                  activityComponent.chatView,
                  activity,
                  itemDecorator,
                  eventBus,
                  clientConfig,
                  chatController,
                  itemFactory,
                  activityComponent.chatItemProvider,
                  clock,
                  accessibilityState,
                  viewStyler,
                  chatFlags,
                  emojiCatalog,
                  taskScheduler);
          break;
        }

      case 592:
        // ContextThemeWrapper takes the int as a theme resource id, and it must exist in the built
        // resources. Case 595 does the same but requires the context to be an Activity.
        o = new ContextThemeWrapper((Context) activityComponent.context.get(), 2132084951);
        break;

      case 593:
        o = new ChatItemDecorator();
        break;

      case 594:
        o =
            ChatThemeModule.provide(
                activityComponent.themeOverlay(),
                activityComponent.themeProvider,
                (Activity) activityComponent.context.get());
        break;

      case 595:
        o = new ContextThemeWrapper((Activity) activityComponent.context.get(), 2132083217);
        break;

      case 596:
        // The application-level context from component is used here, not the activity context.
        o = ContextServices.forContext((Context) component.context.get());
        break;

      case 597:
        o =
            new ChatRendererRegistry(
                activityComponent.textRendererProvider,
                activityComponent.paidMessageRendererProvider,
                activityComponent.membershipRendererProvider,
                activityComponent.pollRendererProvider,
                activityComponent.bannerRendererProvider,
                activityComponent.tickerRendererProvider,
                activityComponent.stickerRendererProvider,
                activityComponent.giftRendererProvider,
                activityComponent.placeholderRendererProvider,
                activityComponent.createCompactViewStyler(),
                activityComponent.systemMessageRendererProvider,
                activityComponent.engagementRendererProvider,
                activityComponent.modeChangeRendererProvider,
                activityComponent.sharedRendererProvider);
        break;

      case 598:
        o =
            new ChatItemRenderer(
                (Activity) activityComponent.context.get(),
                (Context) activityComponent.chatContext.get(),
                (ImageFactory) component.imageFactory.get(),
                (ClientConfig) activityComponent.clientConfigProvider.get(),
                (SpanSizeProvider) component.spanSizeProvider.get(),
                (ThumbnailLoader) component.moduleBindings.thumbnailLoader.get(),
                (ChatAuthorBadges) component.moduleBindings.authorBadges.get(),
                (ViewStyler) activityComponent.viewStyler.get(),
                (ChatTimestampFormatter) activityComponent.timestampFormatter.get(),
                (ElementRenderer) activityComponent.elementRenderer.get());
        break;

      case 599:
        {
          activityComponent.context.get();
          ClientSettingsStore clientSettings =
              (ClientSettingsStore) component.clientSettingsHolder.get();
          component.configSource.get();
          o = new ViewStyler(clientSettings, null);
          break;
        }

      default:
        // An id with no case means this provider was created for a binding it doesn't handle.
        // Throwing with the id makes that miswiring visible instead of returning null.
        throw new AssertionError(id);
    }

    return o;
  }

  // Builds the instance bound to this factory's binding id.
  private final Object createByBindingId() {
    int bindingId = this.bindingId;
    Object o;
    // Inside each case the get() calls run in the order written, which often differs from the
    // constructor's parameter order. Any lookup that builds its value on demand is therefore built
    // in written order, not argument order.
    switch (bindingId) {
      case 600:
        // The resource id is passed as-is.
        return new StyleResource(2132084951);
      case 601:
        {
          Context context = (Context) this.activityComponent.activityHolder.get();
          ImageLoader imageLoader = (ImageLoader) this.component.imageLoader.get();
          return new ShelfHeaderPresenter(context, imageLoader);
        }
      case 602:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          // In this case the Context comes from bundleProvider, not activityHolder. Cases 607, 608
          // and 612 do the same.
          Context context = (Context) bindings.bundleProvider.get();
          // The router comes from clientConfigProvider. Across this switch, clientConfigProvider,
          // routerProvider and commandRouterProvider all supply CommandRouter2 values, and each
          // case reads one particular field.
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          SpanSizeProvider spanSizeProvider =
              (SpanSizeProvider) this.component.spanSizeProvider.get();
          return new ShelfSectionPresenter(context, router, spanSizeProvider);
        }
      case 603:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();
          AppComponent app = this.component;

          ImageLoader imageLoader = (ImageLoader) app.imageLoader.get();
          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          // The image fetcher comes from app.moduleBindings, not directly from the app component.
          ImageFetcher imageFetcher = (ImageFetcher) app.moduleBindings.imageFetcher.get();
          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          ObjectHolder3 holder = (ObjectHolder3) bindings.sourceProvider.get();
          return new ScrubbedPreviewPresenter(
              context, imageLoader, loggerProvider, router, imageFetcher, spanSizeProvider, holder);
        }
      case 604:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();
          ChatItemController chatItemController =
              (ChatItemController) bindings.intentProvider.get();
          AppComponent app = this.component;

          AppendixPresenter appendix = (AppendixPresenter) app.appendixPresenter.get();
          ResultSource3 accountSource = (ResultSource3) app.accountSource.get();
          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          ImageLoader imageLoader = (ImageLoader) app.imageLoader.get();
          ExperimentsHelper experimentsHelper = (ExperimentsHelper) app.experimentsHelper.get();
          CrashReporter crashReporter = (CrashReporter) app.crashReporter.get();
          ExperimentFlags engagementFlags = (ExperimentFlags) app.engagementFlags.get();
          return new LikeBarHolder(
              context,
              chatItemController,
              appendix,
              accountSource,
              spanSizeProvider,
              loggerProvider,
              router,
              imageLoader,
              experimentsHelper,
              crashReporter,
              engagementFlags);
        }
      case 605:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();

          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          AppComponent app = this.component;

          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          ImageLoader imageLoader = (ImageLoader) app.imageLoader.get();
          ExperimentFlags engagementFlags = (ExperimentFlags) app.engagementFlags.get();
          return new CommentSummaryHolder(
              context, loggerProvider, router, spanSizeProvider, imageLoader, engagementFlags);
        }
      case 606:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();

          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          RendererConfig rendererConfig = (RendererConfig) bindings.handlerProvider.get();
          AppComponent app = this.component;

          ImageLoader imageLoader = (ImageLoader) app.imageLoader.get();
          ExperimentFlags engagementFlags = (ExperimentFlags) app.engagementFlags.get();
          return new CommentHeaderPresenter(
              context, loggerProvider, router, imageLoader, engagementFlags);
        }
      case 607:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.bundleProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          // The 4 is passed as-is to ShelfItemPresenter.
          o = new ShelfItemPresenter(context, router, 4);
          break;
        }
      case 608:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          DependencyProvider intentProvider = bindings.intentProvider;
          Context context = (Context) bindings.bundleProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          AppComponent app = this.component;

          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          InputPanelController settings = (InputPanelController) bindings.eventProvider.get();
          ImageFetcher imageFetcher = (ImageFetcher) app.moduleBindings.imageFetcher.get();
          PlayerStateMonitor playerStateMonitor =
              (PlayerStateMonitor) bindings.playerStateProvider.get();
          FeatureFlags featureFlags = (FeatureFlags) bindings.featureFlagsProvider.get();
          // intentProvider goes in as a provider, unlike every other argument, which is resolved
          // here.
          return new TaggedRendererFactory(
              intentProvider,
              context,
              router,
              spanSizeProvider,
              settings,
              imageFetcher,
              playerStateMonitor,
              featureFlags);
        }
      case 609:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          DependencyProvider activityHolder = bindings.activityHolder;
          DependencyProvider secondaryProvider = bindings.secondaryProvider;
          DependencyProvider playerStateProvider = bindings.playerStateProvider;
          // The three providers are handed over as providers, not as their get() results, so
          // nothing is resolved while this case runs. Each cast to ValueProvider throws
          // ClassCastException here if the field holds another provider type. The typed null
          // selects the InputPanelController constructor whose last parameter is char[].
          return new InputPanelController(
              (ValueProvider) activityHolder,
              (ValueProvider) secondaryProvider,
              (ValueProvider) playerStateProvider,
              (char[]) null);
        }
      case 610:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();

          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          ImageLoader imageLoader = (ImageLoader) this.component.imageLoader.get();
          RendererConfig rendererConfig = (RendererConfig) bindings.handlerProvider.get();
          StyleResource style = (StyleResource) bindings.styleProvider.get();
          FeatureFlags featureFlags = (FeatureFlags) bindings.featureFlagsProvider.get();
          // This case needs two Contexts: the activityHolder one goes first and the bundleProvider
          // one goes last. Both are typed Context, so the compiler does not catch a swap.
          Context context2 = (Context) bindings.bundleProvider.get();
          return new BadgePresenter(
              context,
              loggerProvider,
              router,
              imageLoader,
              style,
              featureFlags,
              context2);
        }
      case 611:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();

          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          AppComponent app = this.component;

          ImageLoader imageLoader = (ImageLoader) app.imageLoader.get();
          ImageFetcher imageFetcher = (ImageFetcher) app.moduleBindings.imageFetcher.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          return new LiveChatTextHolder(
              context,
              loggerProvider,
              imageLoader,
              imageFetcher,
              router,
              spanSizeProvider);
        }
      case 612:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.bundleProvider.get();
          ImageLoader imageLoader = (ImageLoader) this.component.imageLoader.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          o =
              new ChatMessageViewHolder(context, imageLoader, router, loggerProvider);
          break;
        }
      case 613:
        {
          AppComponent app = this.component;

          // This Context is the application context from the app component, not the activity one.
          // Cases 647, 648, 676 and 677 also read applicationContext.
          Context context = (Context) app.applicationContext.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          // createShareController is called each time this binding is built; it is not read from a
          // provider field.
          ShareController shareController = bindings.createShareController();
          ComponentRegistry registry =
              (ComponentRegistry) bindings.componentRegistryProvider.get();
          ModuleBindings moduleBindings = app.moduleBindings;
          SessionController2 session = (SessionController2) moduleBindings.sessionController.get();
          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          ImageFetcher imageFetcher = (ImageFetcher) moduleBindings.imageFetcher.get();
          FlagSourceLayer layer = (FlagSourceLayer) moduleBindings.flagSourceLayer.get();
          ExperimentsHelper experimentsHelper = (ExperimentsHelper) app.experimentsHelper.get();
          ExperimentFlags textFlags = (ExperimentFlags) moduleBindings.textFlags.get();
          AppendixPresenter appendix = (AppendixPresenter) app.appendixPresenter.get();
          return new ImageSpanTextParser(
              context,
              shareController,
              registry,
              session,
              spanSizeProvider,
              imageFetcher,
              layer,
              experimentsHelper,
              textFlags,
              appendix);
        }
      case 614:
        // The overlay state is resolved and passed to a static factory. No constructor runs here.
        o =
            UiHelpers3.fromOverlayState(
                (OverlayState) this.activityComponent.overlayStateProvider.get());
        break;
      case 615:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          o =
              MdxSharedModule.createWithRouter(
                  bindings.createRendererContext(),
                  (CommandRouter2) bindings.clientConfigProvider.get(),
                  (LayersInteractionLoggerProvider) bindings.inflaterProvider.get());
          break;
        }
      case 616:
        // MusicRendererUtils is built with 0 and no dependencies.
        o = new MusicRendererUtils(0);
        break;
      case 617:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          o =
              new LiveChatContextMenuController(
                  (Context) bindings.activityHolder.get(),

                  (CommandRouter2) bindings.clientConfigProvider.get(),

                  (ActionHandler4) bindings.actionHandlerProvider.get(),

                  (PendingCounter) bindings.pendingCounterProvider.get(),

                  bindings.mediaProvider,

                  (InteractionHelper) bindings.interactionHelperProvider.get(),

                  (InteractionHelper) bindings.secondaryInteractionHelperProvider.get());
          break;
        }
      case 618:
        {
          PollManager pollManager =
              (PollManager) this.activityComponent.pollManagerProvider.get();
          // ActionHandler2 is built in cases 618, 620, 643 and 669 with the integers 16, 15, 2 and
          // 13. Each case keeps its own value.
          o = new ActionHandler2(pollManager, 16);
          break;
        }
      case 619:
        {
          AppComponent app = this.component;
          ModuleBindings moduleBindings = app.moduleBindings;
          ActivityBindingsComponent bindings;
          // bindings is assigned inside the second constructor argument and read by the third.
          // Java evaluates arguments left to right, so the ChatItemController argument must stay
          // ahead of the PendingCounter one. If they are swapped, the compiler rejects the read of
          // an unassigned local.
          o =
              new ActionPanelRequestHandler(
                  (PlaylistWrapper) moduleBindings.playlistWrapper.get(),

                  (ChatItemController) (bindings = this.activityComponent).intentProvider.get(),

                  (PendingCounter) bindings.pendingCounterProvider.get(),

                  (ErrorHandler4) app.errorHandler.get());
          break;
        }
      case 620:
        {
          DependencyProvider intentProvider = this.activityComponent.intentProvider;
          // The (short[]) null selects this ActionHandler2 overload. intentProvider is passed
          // unresolved, cast to ValueProvider.
          o = new ActionHandler2((ValueProvider) intentProvider, 15, (short[]) null);
          break;
        }
      case 621:
        {
          DependencyProvider intentProvider = this.activityComponent.intentProvider;
          o = new ContinuationActionHandler(intentProvider);
          break;
        }
      case 622:
        {
          PlaybackContext playbackContext =
              (PlaybackContext) this.activityComponent.intentProvider.get();
          o = new LiveChatActionReplacementHandler(playbackContext);
          break;
        }
      case 623:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          o =
              new FullscreenCommand(
                  bindings.createMusicPreview(),
                  (ValueHolder7) bindings.valueHolderProvider.get());
          break;
        }
      case 624:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          AppComponent app = this.component;

          Context context = (Context) bindings.activityHolder.get();
          InteractionLogger2 logger = (InteractionLogger2) app.interactionLogger.get();
          InteractionLoggerController loggerController =
              (InteractionLoggerController) app.interactionLoggerController.get();
          SubtitleProvider subtitleProvider = (SubtitleProvider) app.subtitleProvider.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          ScrubState scrubState = (ScrubState) bindings.scrubStateProvider.get();
          PlayerControlsPresenter playerControls =
              (PlayerControlsPresenter) bindings.playerControlsProvider.get();
          BaseSeekBarHelper baseSeekBarHelper =
              (BaseSeekBarHelper) bindings.seekBarHelperProvider.get();
          ModuleBindings moduleBindings = app.moduleBindings;
          SelectionState selectionState = (SelectionState) moduleBindings.selectionState.get();
          SnackbarController snackbarController =
              (SnackbarController) bindings.snackbarProvider.get();
          SleepTimer sleepTimer = (SleepTimer) app.sleepTimer.get();
          // ScopedProvider.wrap passes a provider, not an instance, so the mini player dependency
          // is not resolved while this view is built. The same holds for miniPlayerExtras and
          // miniPlayerState below.
          Lazy miniPlayer = ScopedProvider.wrap(bindings.miniPlayerDependency);
          AnrDetectionState anrDetectionState = (AnrDetectionState) app.anrDetectionState.get();
          PlayerEnvironment playerEnvironment = bindings.createPlayerEnvironment();
          ScrubbedPreviewController scrubbedPreviewController =
              (ScrubbedPreviewController) bindings.scrubbedPreviewControllerProvider.get();
          // Only the provider field is read here. Its get() comes two lines later, after
          // createValueHolder has already run.
          DependencyProvider bufferHelperProvider = bindings.bufferHelperProvider;
          ValueHolder7 valueHolder = bindings.createValueHolder();
          BufferHelper bufferHelper = (BufferHelper) bufferHelperProvider.get();
          BehaviorProcessor playQueue = (BehaviorProcessor) bindings.playQueueProvider.get();
          MediaSession mediaSession = (MediaSession) app.mediaSession.get();
          HapticsController hapticsController = (HapticsController) app.hapticsController.get();
          IconStyles iconStyles = (IconStyles) app.iconStyles.get();
          ExperimentFlags playerFlags = (ExperimentFlags) app.playerFlags.get();
          ExperimentFlags miniPlayerFlags = (ExperimentFlags) app.miniPlayerFlags.get();
          Lazy miniPlayerExtras = ScopedProvider.wrap(bindings.miniPlayerExtrasDependency);
          EventLogger2 eventLogger = (EventLogger2) bindings.eventLoggerProvider.get();
          LivePlaybackBinder livePlaybackBinder =
              (LivePlaybackBinder) moduleBindings.livePlaybackBinder.get();
          Lazy miniPlayerState = ScopedProvider.wrap(bindings.miniPlayerStateDependency);
          // Several arguments share a type: three ExperimentFlags values (player, mini player,
          // playback) and three wrapped Provider2 values. Their positions must match the
          // constructor exactly, since a swap still compiles.
          o =
              new MiniPlayerView(
                  context,
                  logger,
                  loggerController,
                  subtitleProvider,
                  router,
                  scrubState,
                  playerControls,
                  baseSeekBarHelper,
                  selectionState,
                  snackbarController,
                  sleepTimer,
                  miniPlayer,
                  anrDetectionState,
                  playerEnvironment,
                  scrubbedPreviewController,
                  valueHolder,
                  bufferHelper,
                  playQueue,
                  mediaSession,
                  hapticsController,
                  iconStyles,
                  playerFlags,
                  miniPlayerFlags,
                  miniPlayerExtras,
                  eventLogger,
                  livePlaybackBinder,
                  miniPlayerState,
                  (ExperimentFlags) app.playbackFlags.get(),
                  (AppendixPresenter) app.secondaryAppendixPresenter.get());
          break;
        }
      case 625:
        {
          Context context = (Context) this.activityComponent.activityHolder.get();
          o = new ScrubState(context);
          break;
        }
      case 626:
        {
          AppComponent app = this.component;

          InteractionLogger2 logger = (InteractionLogger2) app.interactionLogger.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          PlaybackEventListener2 playbackEventListener =
              (PlaybackEventListener2) bindings.playbackEventListenerProvider.get();
          Handler handler = (Handler) app.mainHandler.get();
          SeekCoordinator seekCoordinator = (SeekCoordinator) app.seekCoordinator.get();
          AccountProvider2 accountProvider =
              (AccountProvider2) bindings.accountProviderSource.get();
          o =
              UiHelpers3.fromInteractionLogger(
                  logger,
                  playbackEventListener,
                  handler,
                  seekCoordinator,
                  (PlayerRegistry) app.playerRegistry.get());
          break;
        }
      case 627:
        {
          Context context = (Context) this.activityComponent.activityHolder.get();
          SettingsStore store = (SettingsStore) this.component.settingsStore.get();
          o = new PlaybackEventListener2(context, store);
          break;
        }
      case 628:
        {
          ProgressDialogHolder holder =
              (ProgressDialogHolder) this.activityComponent.progressDialogProvider.get();
          // AccountProvider2 is built from the constant 0 alone.
          o = new AccountProvider2(0);
          break;
        }
      case 629:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          Clock3 clock = (Clock3) bindings.clockProvider.get();
          // startVisibleMarkers runs each time this binding is built. It runs after the router and
          // clock are fetched and before the holder is constructed.
          bindings.startVisibleMarkers();
          o = new ProgressDialogHolder(clock);
          break;
        }
      case 630:
        // The (int[]) null selects which Clock3 constructor runs. No other argument is given.
        o = new Clock3((int[]) null);
        break;
      case 631:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          FragmentActivity hostActivity = (FragmentActivity) bindings.hostActivityProvider.get();
          FragmentHelper2 helper = (FragmentHelper2) bindings.fragmentHelperProvider.get();
          AppComponent app = this.component;
          Clock3 clock = (Clock3) app.rateClock.get();
          InteractionHelper interactionHelper =
              (InteractionHelper) bindings.secondaryInteractionHelperProvider.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          return new PlaybackRateSelectionController(
              hostActivity, helper, clock, interactionHelper, executor);
        }
      case 632:
        return UiHelpers.fromActivity((Activity) this.activityComponent.activityHolder.get());
      case 633:
        {
          ScrubbedPreviewView view =
              (ScrubbedPreviewView) this.activityComponent.scrubbedPreviewViewProvider.get();
          ScrubbedPreviewLoader loader =
              (ScrubbedPreviewLoader) this.component.moduleBindings.scrubbedPreviewLoader.get();
          return new ScrubbedPreviewController(view, loader);
        }
      case 634:
        return PlayerViewProviders.fromContext(
            (Context) this.activityComponent.activityHolder.get());
      case 635:
        return UiHelpers3.createDefault();
      case 636:
        {
          AppComponent app = this.component;

          InteractionLogger2 logger = (InteractionLogger2) app.interactionLogger.get();
          LibraryController libraryController =
              (LibraryController) app.moduleBindings.libraryController.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          ValueHolder7 valueHolder = (ValueHolder7) bindings.valueHolderProvider.get();
          ExperimentFlags miniPlayerFlags = (ExperimentFlags) app.miniPlayerFlags.get();
          // valueHolderProvider and secondaryValueHolderProvider both yield ValueHolder7. They go
          // to the third and fifth constructor slots respectively.
          ValueHolder7 secondaryValueHolder =
              (ValueHolder7) bindings.secondaryValueHolderProvider.get();
          AppendixPresenter appendix = (AppendixPresenter) app.appendixPresenter.get();
          return new PlayerBarController(
              logger, libraryController, valueHolder, miniPlayerFlags, secondaryValueHolder, appendix);
        }
      case 637:
        {
          HapticsController hapticsController =
              (HapticsController) this.component.hapticsController.get();
          o = new ScrubStateHolder(hapticsController);
          break;
        }
      case 638:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          o =
              new QueueResolver(
                  (ValueHolder7) bindings.valueHolderProvider.get(),
                  ScopedProvider.wrap(bindings.queueDependency));
          break;
        }
      case 639:
        o = PlayerViewProviders.fromActivity((Activity) this.activityComponent.activityHolder.get());
        break;
      case 640:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          o =
              PlaybackWidgetFactory.createWidget(
                  (ActionHandler3) bindings.primaryActionHandlerProvider.get(),
                  (ActionHandler2) bindings.secondaryActionHandlerProvider.get(),
                  (ConfigSource4) this.component.configSource.get());
          break;
        }
      case 641:
        {
          DependencyProvider actionSource = this.activityComponent.actionSourceDependency;
          o = new ActionHandler3(actionSource);
          break;
        }
      case 642:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          AppComponent app = this.component;

          Handler handler = (Handler) app.mainHandler.get();
          ActionTabsHelper actionTabsHelper =
              (ActionTabsHelper) app.moduleBindings.actionTabsHelper.get();
          FragmentActivity hostActivity = (FragmentActivity) bindings.hostActivityProvider.get();
          o = new ActionRequestDispatcher(router, handler, hostActivity);
          break;
        }
      case 643:
        {
          DependencyProvider actionTarget = this.activityComponent.actionTargetDependency;
          // The (Object) cast makes overload resolution pick the ActionHandler2 constructor that
          // takes an Object and an int. actionTarget itself is passed unresolved.
          o = new ActionHandler2((Object) actionTarget, 2);
          break;
        }
      case 644:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          AppComponent app = this.component;

          Handler handler = (Handler) app.mainHandler.get();
          ActionTabsHelper actionTabsHelper =
              (ActionTabsHelper) app.moduleBindings.actionTabsHelper.get();
          Activity activity = (Activity) bindings.activityHolder.get();
          o = new ModalDialogPresenter(router, handler, activity);
          break;
        }
      case 645:
        {
          Context context = (Context) this.activityComponent.activityHolder.get();
          // The 7 is passed as-is to CommandActionHandler.
          o = new CommandActionHandler(context, 7);
          break;
        }
      case 646:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Activity activity = (Activity) bindings.activityHolder.get();
          AppComponent app = this.component;

          RequestService2 requestService = (RequestService2) app.requestService.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          DependencyProvider errorHandlerProvider = app.errorHandler;
          DependencyProvider clientConfigProvider = bindings.clientConfigProvider;
          ErrorHandler4 errorHandler = (ErrorHandler4) errorHandlerProvider.get();
          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          // clientConfigProvider is passed as a provider, while the error handler is resolved
          // before the call. The error handler provider is read into a local first and resolved
          // two lines later.
          return new ShareSessionController(
              activity, requestService, executor, clientConfigProvider, errorHandler, loggerProvider);
        }
      case 647:
        {
          Context context = (Context) this.component.applicationContext.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          // createActivityShareController, createShareIntentFactory and
          // createAccountMenuController are each called on every build of this binding.
          ShareController shareController = bindings.createActivityShareController();
          ShareIntentFactory shareIntentFactory = bindings.createShareIntentFactory();
          AccountMenuController accountMenuController = bindings.createAccountMenuController();
          return new SharedPreferencesWrapper(
              context, shareController, shareIntentFactory, accountMenuController);
        }
      case 648:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Activity activity = (Activity) bindings.activityHolder.get();
          AppComponent app = this.component;

          Clock5 clock = (Clock5) app.clock.get();
          Context context = (Context) app.applicationContext.get();
          DependencyProvider activityFlagsProvider = bindings.activityFlagsProvider;
          BottomSheetFactory bottomSheetFactory = bindings.createBottomSheetFactory();
          ExperimentFlags activityFlags = (ExperimentFlags) activityFlagsProvider.get();
          return new PlayerPresenter(
              activity, clock, context, bottomSheetFactory, activityFlags);
        }
      case 649:
        {
          AppComponent app = this.component;

          SuggestConfig suggestConfig = (SuggestConfig) app.moduleBindings.suggestConfig.get();
          ErrorHandler4 errorHandler = (ErrorHandler4) app.errorHandler.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          return new SubmitShareEngagementResolver(
              suggestConfig, errorHandler, router, loggerProvider);
        }
      case 650:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          AppComponent app = this.component;

          Executor executor = (Executor) app.backgroundExecutor.get();
          ModuleBindings moduleBindings = app.moduleBindings;
          SuggestConfig suggestConfig = (SuggestConfig) moduleBindings.suggestConfig.get();
          FragmentManager fragmentManager =
              (FragmentManager) bindings.fragmentManagerProvider.get();
          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          // shareDependency is passed unresolved, after bottomSheetFactory is fetched.
          DependencyProvider shareDependency = moduleBindings.shareDependency;
          BottomSheetFactory bottomSheetFactory =
              (BottomSheetFactory) moduleBindings.bottomSheetFactory.get();
          return new SideloadedPlaylistResolver(
              router, executor, suggestConfig, fragmentManager, loggerProvider, shareDependency,
              bottomSheetFactory);
        }
      case 651:
        return ProviderFactories.fromHostActivity(
            (FragmentActivity) this.activityComponent.hostActivityProvider.get());
      case 652:
        {
          AppComponent app = this.component;

          ActivityBindingsComponent bindings = this.activityComponent;
          // Two values are created on the app component and two on the activity component. The
          // logger provider is resolved between them.
          ModuleBindings moduleBindings;
          // moduleBindings is assigned inside the first argument and read again in the third. The
          // shareTargetDependency argument must stay first for the BottomSheetFactory lookup to
          // compile.
          o =
              new ShareTargetResolver(
                  ScopedProvider.wrap((moduleBindings = app.moduleBindings).shareTargetDependency),

                  ScopedProvider.wrap(bindings.clientConfigProvider),

                  (BottomSheetFactory) moduleBindings.bottomSheetFactory.get(),

                  (Executor) app.backgroundExecutor.get());
          break;
        }
      case 653:
        {
          AppComponent app = this.component;

          // The wrapped shareTargetDependency and clientConfigProvider are resolved later; the
          // bottom sheet factory and executor are resolved now.
          SuggestConfig suggestConfig = (SuggestConfig) app.moduleBindings.suggestConfig.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          Context context = (Context) bindings.activityHolder.get();
          FragmentActivity hostActivity = (FragmentActivity) bindings.hostActivityProvider.get();
          ConfigSource4 configSource = (ConfigSource4) app.configSource.get();
          CachedEntityStore clientSettingsHolder =
              (CachedEntityStore) app.clientSettingsHolder.get();
          ErrorHandler4 errorHandler = (ErrorHandler4) app.errorHandler.get();
          UserEventLogger userEventLogger = (UserEventLogger) app.userEventLogger.get();
          Clock5 clock = (Clock5) app.clock.get();
          ModuleBindings moduleBindings = app.moduleBindings;
          o =
              new ShareTargetPresenter(
                  suggestConfig,
                  router,
                  executor,
                  context,
                  hostActivity,
                  configSource,
                  clientSettingsHolder,
                  errorHandler,
                  userEventLogger,
                  clock,
                  (BottomSheetFactory) moduleBindings.bottomSheetFactory.get(),
                  moduleBindings.shareDependency);
          break;
        }
      case 654:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          // The 9 is passed as-is to DeprecatedActionHandler.
          o = new DeprecatedActionHandler(context, router, 9);
          break;
        }
      case 655:
        return AdStateMapper.create();
      case 656:
        {
          AppComponent app = this.component;
          ActivityBindingsComponent bindings = this.activityComponent;
          return MusicRendererUtils.createRenderer(
              app.createEnvironment(),
              bindings.createRendererScope(),
              bindings.createRendererOptions(),
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get());
        }
      case 657:
        {
          AppComponent app = this.component;
          // optionalConfig must hold a java.util Optional, matching the import, not
          // java.util.Optional. Otherwise the cast fails at run time.
          return ((CloseConfirmationHost) app.optionalCloseHost.get())
              .createWithOptional(
                  (Optional) app.optionalConfig.get(),
                  (PageState) this.activityComponent.pageStateProvider.get());
        }
      case 658:
        return ProviderFactories.fromCloseHost(
            (CloseConfirmationHost) this.component.routerCloseHost.get(),
            (CommandRouter2) this.activityComponent.clientConfigProvider.get());
      case 659:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          DependencyProvider routerProvider = bindings.routerProvider;
          FragmentActivity hostActivity = (FragmentActivity) bindings.hostActivityProvider.get();
          AppComponent app = this.component;
          RequestService2 requestService = (RequestService2) app.requestService.get();
          ErrorHandler4 errorHandler = (ErrorHandler4) app.errorHandler.get();
          EventBus eventBus = (EventBus) app.eventBus.get();
          EntityProvider entityProvider = (EntityProvider) app.entityProvider.get();
          PlaylistDataLoader playlistDataLoader = (PlaylistDataLoader) app.playlistDataLoader.get();
          MenuPresenter menuPresenter = (MenuPresenter) bindings.menuPresenterProvider.get();
          MusicPlaylistDownloadController musicPlaylistDownloadController =
              (MusicPlaylistDownloadController) app.playlistDownloadController.get();
          OfflineStateHolder offlineStateHolder =
              (OfflineStateHolder) bindings.offlineStateProvider.get();
          LayersInteractionLoggerProvider loggerProvider =
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get();
          // shareDependency is taken as a provider, while every neighbouring value is resolved.
          DependencyProvider shareDependency = app.moduleBindings.shareDependency;
          BackStackNavigator backStackNavigator =
              (BackStackNavigator) bindings.backStackNavigatorProvider.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          // Here scheduledExecutor keeps its ScheduledExecutorService type, unlike cases 676 and
          // 677, which narrow it to Executor.
          ScheduledExecutorService scheduledExecutorService =
              (ScheduledExecutorService) app.scheduledExecutor.get();
          StateHolder4 stateHolder = (StateHolder4) app.stateHolder.get();
          NetworkStateMonitor networkStateMonitor =
              (NetworkStateMonitor) app.networkStateMonitor.get();
          Clock3 clock = (Clock3) app.playlistClock.get();
          ExperimentFlags downloadFlags = (ExperimentFlags) app.downloadFlags.get();
          ExperimentFlags playerFlags = (ExperimentFlags) app.playerFlags.get();
          // downloadFlags and playerFlags are both ExperimentFlags, so their order is checked
          // by nothing but this call.
          return new PlaylistCommandResolver(
              routerProvider,
              hostActivity,
              requestService,
              errorHandler,
              eventBus,
              entityProvider,
              playlistDataLoader,
              menuPresenter,
              musicPlaylistDownloadController,
              offlineStateHolder,
              loggerProvider,
              shareDependency,
              backStackNavigator,
              executor,
              scheduledExecutorService,
              stateHolder,
              networkStateMonitor,
              clock,
              downloadFlags,
              playerFlags);
        }
      case 660:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Activity activity = (Activity) bindings.activityHolder.get();
          AppComponent app = this.component;

          // This RequestService comes from moduleBindings and has a different type from the
          // RequestService2 read from app in cases 646 and 659.
          RequestService requestService = (RequestService) app.moduleBindings.requestService.get();
          ErrorHandler4 errorHandler = (ErrorHandler4) app.errorHandler.get();
          EventBus eventBus = (EventBus) app.eventBus.get();
          CommandRouter2 router = (CommandRouter2) bindings.routerProvider.get();
          MenuPresenter menuPresenter = (MenuPresenter) bindings.menuPresenterProvider.get();
          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          // Only the field is read here. Its get() runs after createMenuEnvironment.
          DependencyProvider addEditStateProvider = bindings.addEditStateProvider;
          MenuEnvironment menuEnvironment = bindings.createMenuEnvironment();
          AddEditState addEditState = (AddEditState) addEditStateProvider.get();
          return new PlaylistEditHandler(
              activity,
              requestService,
              errorHandler,
              eventBus,
              router,
              menuPresenter,
              spanSizeProvider,
              menuEnvironment,
              addEditState);
        }
      case 661:
        // routerProvider is wrapped, so the router is not resolved while this builds.
        return MusicRendererUtils.fromLazyRouter(
            ScopedProvider.wrap(this.activityComponent.routerProvider));
      case 662:
        {
          AppComponent app = this.component;
          ActivityBindingsComponent bindings = this.activityComponent;
          return UiHelpers.createRenderer(
              app.createEnvironment(),
              bindings.createRendererScope(),

              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get(),
              bindings.createRendererBindings(),
              app.createConfiguration());
        }
      case 663:
        {
          AppComponent app = this.component;
          ActivityBindingsComponent bindings = this.activityComponent;
          return MusicUtils.createRenderer(
              app.createEnvironment(),
              bindings.createRendererScope(),
              bindings.createRendererExtras(),
              (LayersInteractionLoggerProvider) bindings.inflaterProvider.get());
        }
      case 664:
        // commandRouterProvider is handed to createFromProvider unresolved, so the router is not
        // resolved here.
        return ((CloseConfirmationHost) this.component.commandCloseHost.get())
            .createFromProvider(this.activityComponent.commandRouterProvider);
      case 665:
        {
          CloseConfirmationHost closeHost =
              (CloseConfirmationHost) this.component.presenterCloseHost.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          // commandRouterProvider stays unresolved, while the menu presenter is resolved before
          // the call.
          return MusicUtils.createWithCloseHost(
              closeHost,
              bindings.commandRouterProvider,
              (MenuPresenter) bindings.menuPresenterProvider.get());
        }
      case 666:
        {
          AppComponent app = this.component;
          ActivityBindingsComponent bindings = this.activityComponent;
          DependencyProvider errorHandlerProvider = app.errorHandler;
          // createSessionComponent is called on every build of this binding.
          SessionHolder2 session = app.createSessionComponent();
          DependencyProvider commandRouterProvider = bindings.commandRouterProvider;
          ErrorHandler4 errorHandler = (ErrorHandler4) errorHandlerProvider.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          ResultSource3 accountSource = (ResultSource3) app.accountSource.get();
          return new SetSettingCommandResolver(
              session, commandRouterProvider, errorHandler, executor, accountSource);
        }
      case 667:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          CommandRouter2 router = (CommandRouter2) bindings.commandRouterProvider.get();
          AppComponent app = this.component;

          PlaybackPreferences playbackPreferences =
              (PlaybackPreferences) app.playbackPreferences.get();
          PlaybackModeHolder playbackModeHolder = (PlaybackModeHolder) app.playbackModeHolder.get();
          FragmentActivity hostActivity = (FragmentActivity) bindings.hostActivityProvider.get();
          // This case reads secondaryLibraryController. Cases 636 and 676 read libraryController.
          LibraryController libraryController =
              (LibraryController) app.moduleBindings.secondaryLibraryController.get();
          return new PlaybackSettingCommandResolver(
              router, playbackPreferences, playbackModeHolder, hostActivity, libraryController);
        }
      case 668:
        {
          AppComponent app = this.component;
          ActivityBindingsComponent bindings = this.activityComponent;
          // As in case 666, a session component is requested on each build, before the router is
          // resolved.
          SessionHolder2 session = app.createSessionComponent();
          CommandRouter2 router = (CommandRouter2) bindings.commandRouterProvider.get();
          ErrorHandler4 errorHandler = (ErrorHandler4) app.errorHandler.get();
          AccountPrefs accountPrefs = (AccountPrefs) app.accountPrefs.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          ResultSource3 accountSource = (ResultSource3) app.accountSource.get();
          return new SetWatchHistoryPausedSettingCommandResolver(
              session, router, errorHandler, accountPrefs, executor, accountSource);
        }
      case 669:
        {
          CommandRouter2 router =
              (CommandRouter2) this.activityComponent.commandRouterProvider.get();
          // The 13 is specific to this case. See the other ActionHandler2 cases for their values.
          return new ActionHandler2(router, 13);
        }
      case 670:
        {
          Activity activity = (Activity) this.activityComponent.activityHolder.get();
          return new InternalMusicLauncher(activity);
        }
      case 671:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();
          AppComponent app = this.component;

          DependencyProvider clientConfigProvider = bindings.clientConfigProvider;
          // endpointLogger is passed unresolved here. Case 693 resolves the same field and casts
          // it to InteractionLogger2.
          DependencyProvider endpointLogger = app.endpointLogger;
          InteractionHelper interactionHelper =
              (InteractionHelper) bindings.secondaryInteractionHelperProvider.get();
          return new EndpointCommandHandler(
              context, clientConfigProvider, endpointLogger, interactionHelper);
        }
      case 672:
        {
          Activity activity = (Activity) this.activityComponent.activityHolder.get();
          // The account source is wrapped, not resolved, so it is read only when the resolver asks
          // for it. Case 673 does the same.
          Lazy provider = ScopedProvider.wrap(this.component.accountSource);
          return new SignUpPromptCommandResolver(activity, provider);
        }
      case 673:
        {
          Activity activity = (Activity) this.activityComponent.activityHolder.get();
          Lazy provider = ScopedProvider.wrap(this.component.accountSource);
          return new SignInPromptCommandResolver(activity, provider);
        }
      case 674:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Activity activity = (Activity) bindings.activityHolder.get();
          AppComponent app = this.component;

          // createDownloadStatusHolder is called on each build, before the account source is
          // wrapped.
          DownloadStatusHolder downloadStatusHolder = bindings.createDownloadStatusHolder();
          // The account source is wrapped, while the flag source and download flags are resolved
          // here.
          Lazy provider = ScopedProvider.wrap(app.accountSource);
          FlagSource flagSource = (FlagSource) app.flagSource.get();
          ExperimentFlags downloadFlags = (ExperimentFlags) app.downloadFlags.get();
          return new DownloadPromptController(
              activity, downloadStatusHolder, provider, flagSource, downloadFlags);
        }
      case 675:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          AppComponent app;
          // app is assigned inside the fourth argument (the EventBus) and read by every later
          // argument that uses it. Java evaluates arguments left to right, so no app-based
          // argument may move ahead of the EventBus. Doing so reads an unassigned local and fails
          // to compile.
          o =
              new BrowseController(
                  (Context) bindings.activityHolder.get(),

                  (FragmentActivity) bindings.hostActivityProvider.get(),

                  (MusicPlaylistDownloadController2) bindings.downloadControllerProvider.get(),

                  (EventBus) (app = this.component).eventBus.get(),

                  (ErrorHandler4) app.errorHandler.get(),

                  bindings.createBrowseOptions(),

                  (Clock5) app.clock.get(),

                  (LibraryController) bindings.libraryControllerProvider.get(),

                  bindings.createBrowseHelper(),

                  (CommandRouter2) bindings.clientConfigProvider.get(),

                  (ResultSource3) app.accountSource.get(),

                  bindings.createLibraryStore(),

                  (ScheduledExecutorService) app.scheduledExecutor.get(),

                  (Executor) app.backgroundExecutor.get(),

                  (ResourceSet) app.resourceSet.get(),

                  (ExperimentFlags) app.downloadFlags.get(),

                  ScopedProvider.wrap(bindings.browseDependency),

                  ScopedProvider.wrap(bindings.browseExtrasDependency),

                  bindings.createBrowseExtras());
          break;
        }
      case 676:
        {
          AppComponent app = this.component;

          Context context = (Context) app.applicationContext.get();
          PlaybackPreferences playbackPreferences =
              (PlaybackPreferences) app.playbackPreferences.get();
          LibraryController libraryController = (LibraryController) app.libraryController.get();
          LibraryIndex libraryIndex = (LibraryIndex) app.libraryIndex.get();
          BufferHelper bufferHelper = (BufferHelper) app.bufferHelper.get();
          LibraryEventLogger libraryEventLogger =
              (LibraryEventLogger) app.moduleBindings.libraryEventLogger.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          // createLibraryRepository and createLibraryStore are called on each build, not taken
          // from provider fields.
          LibraryRepository libraryRepository = bindings.createLibraryRepository();
          LibraryStore libraryStore = bindings.createLibraryStore();
          SyncCoordinator syncCoordinator = (SyncCoordinator) app.syncCoordinator.get();
          SubtitleProvider subtitleProvider = (SubtitleProvider) app.subtitleProvider.get();
          TaskScheduler taskScheduler = (TaskScheduler) app.taskScheduler.get();
          ResultSource3 accountSource = (ResultSource3) app.accountSource.get();
          NetworkStateMonitor networkStateMonitor =
              (NetworkStateMonitor) app.networkStateMonitor.get();
          EntityProvider entityProvider = (EntityProvider) app.entityProvider.get();
          ExperimentFlags downloadFlags = (ExperimentFlags) app.downloadFlags.get();
          ExperimentFlags playerFlags = (ExperimentFlags) app.playerFlags.get();
          ExperimentFlags offlineFlags = (ExperimentFlags) app.offlineFlags.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          // scheduledExecutor is read here only as an Executor. The cast holds because
          // ScheduledExecutorService extends Executor, but scheduling methods are not reachable
          // through this local. Both executors share one type, so swapping them compiles silently.
          Executor executor2 = (Executor) app.scheduledExecutor.get();
          Lazy offline = ScopedProvider.wrap(app.offlineDependency);
          // The three ExperimentFlags arguments (download, player, offline) and the two
          // executors are order-sensitive in the same way. Keep them in exactly this sequence.
          return new OfflineBrowseContinuationHandler(
              context,
              playbackPreferences,
              libraryController,
              libraryIndex,
              bufferHelper,
              libraryEventLogger,
              libraryRepository,
              libraryStore,
              syncCoordinator,
              subtitleProvider,
              taskScheduler,
              accountSource,
              networkStateMonitor,
              entityProvider,
              downloadFlags,
              playerFlags,
              offlineFlags,
              executor,
              executor2,
              offline);
        }
      case 677:
        {
          AppComponent app = this.component;

          Context context = (Context) app.applicationContext.get();
          SyncCoordinator syncCoordinator = (SyncCoordinator) app.syncCoordinator.get();
          ActivityBindingsComponent bindings = this.activityComponent;
          LibraryStore libraryStore = bindings.createLibraryStore();
          BufferHelper bufferHelper = (BufferHelper) app.bufferHelper.get();
          SideloadedStore sideloadedStore = (SideloadedStore) app.sideloadedStore.get();
          MediaKeys mediaKeys = (MediaKeys) app.moduleBindings.mediaKeys.get();
          SideloadedMediaManager sideloadedMediaManager =
              (SideloadedMediaManager) bindings.sideloadedMediaManagerProvider.get();
          StateHolder4 stateHolder = (StateHolder4) app.stateHolder.get();
          OfflineSettings offlineSettings = (OfflineSettings) app.offlineSettings.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          // Both factories are created by method calls on each build, after the executor lookup.
          DownloadQueueFactory downloadQueueFactory = bindings.createDownloadQueueFactory();
          SideloadedRequestFactory sideloadedRequestFactory =
              bindings.createSideloadedRequestFactory();
          ExperimentFlags playerFlags = (ExperimentFlags) app.playerFlags.get();
          ExperimentFlags downloadFlags = (ExperimentFlags) app.downloadFlags.get();
          // As in case 676, scheduledExecutor is cast down to plain Executor. It must stay in the
          // executor2 slot, after downloadFlags.
          Executor executor2 = (Executor) app.scheduledExecutor.get();
          // offlineDependency is wrapped, so offline state is resolved by the handler, not here.
          Lazy offline = ScopedProvider.wrap(app.offlineDependency);
          ResultSource3 accountSource = (ResultSource3) app.accountSource.get();
          TaskScheduler taskScheduler = (TaskScheduler) app.taskScheduler.get();
          return new SideloadedBrowsePageHandler(
              context,
              syncCoordinator,
              libraryStore,
              bufferHelper,
              sideloadedStore,
              mediaKeys,
              sideloadedMediaManager,
              stateHolder,
              offlineSettings,
              executor,
              downloadQueueFactory,
              sideloadedRequestFactory,
              playerFlags,
              downloadFlags,
              executor2,
              offline,
              accountSource,
              taskScheduler);
        }
      case 678:
        {
          Context context = (Context) this.activityComponent.activityHolder.get();
          AppComponent app = this.component;

          // SharedPreferences comes from the app component, not the activity.
          SharedPreferences sharedPreferences = (SharedPreferences) app.sharedPreferences.get();
          OfflineSettings offlineSettings = (OfflineSettings) app.offlineSettings.get();
          EventBus eventBus = (EventBus) app.eventBus.get();
          return new SideloadedMediaManager(
              context, sharedPreferences, offlineSettings, eventBus);
        }
      case 679:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          // The fragment manager comes from browseFragmentManagerProvider. Case 650 reads
          // fragmentManagerProvider instead.
          FragmentManager fragmentManager =
              (FragmentManager) bindings.browseFragmentManagerProvider.get();
          BackStackNavigator backStackNavigator =
              (BackStackNavigator) bindings.backStackNavigatorProvider.get();
          AppComponent app = this.component;

          EventBus eventBus = (EventBus) app.eventBus.get();
          // The module flags are created by a method call on each build rather than read from a
          // provider.
          ExperimentFlags moduleFlags = app.moduleBindings.createFeatureFlags();
          ExperimentFlags playerFlags = (ExperimentFlags) app.playerFlags.get();
          return new BrowseFragmentPresenter(
              fragmentManager, backStackNavigator, eventBus, moduleFlags, playerFlags);
        }
      case 680:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          FragmentManager fragmentManager =
              (FragmentManager) bindings.browseFragmentManagerProvider.get();
          AppComponent app = this.component;

          // Only the taste builder dependency is wrapped; the other three values are resolved
          // before construction.
          Lazy provider = ScopedProvider.wrap(app.tasteBuilderDependency);
          LibraryController libraryController = (LibraryController) app.libraryController.get();
          AccountHelper accountHelper = (AccountHelper) bindings.accountHelperProvider.get();
          BrowseHost browseHost = (BrowseHost) bindings.browseHostProvider.get();
          return new TasteBuilderPresenter(
              fragmentManager, provider, libraryController, accountHelper, browseHost);
        }
      case 681:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          // All five wrapped providers leave resolution to MainIntentHandler. flagSource is the
          // only value resolved during this build.
          Lazy provider = ScopedProvider.wrap(bindings.pageHostProvider);
          Lazy provider1 = ScopedProvider.wrap(bindings.intentExtrasDependency);
          AppComponent app = this.component;

          Lazy provider2 = ScopedProvider.wrap(app.accountSource);
          Lazy provider3 = ScopedProvider.wrap(app.moduleBindings.configDependency);
          FlagSource flagSource = (FlagSource) app.flagSource.get();
          return new MainIntentHandler(
              provider, provider1, provider2, provider3, flagSource,
              ScopedProvider.wrap(app.mainIntentDependency));
        }
      case 682:
        {
          ActivityBindingsComponent bindings = this.activityComponent;

          PlayerHost playerHost = (PlayerHost) bindings.playerHostProvider.get();
          SurveyController surveyController =
              (SurveyController) bindings.surveyControllerProvider.get();
          NavigationStore navigationStore =
              (NavigationStore) bindings.navigationStoreProvider.get();
          // The route factory is created per build. The other three values come from provider
          // fields.
          RouteFactory routeFactory = bindings.createRouteFactory();
          o = new PageNavigator(playerHost, surveyController, navigationStore, routeFactory);
          break;
        }
      case 683:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          AppComponent app = this.component;

          // Both navigation dependencies are passed unresolved. Only the flag source is resolved
          // here.
          o =
              ModuleProviders.create(
                  bindings.navigationDependency,
                  bindings.navigationExtrasDependency,
                  (FlagSource) app.flagSource.get());
          break;
        }
      case 684:
        // This result comes straight from the activity component, with no other inputs.
        o = this.activityComponent.createNavigationBinding();
        break;
      case 685:
        {
          FragmentActivity hostActivity =
              (FragmentActivity) this.activityComponent.hostActivityProvider.get();
          o = new NetworkCacheHelper(hostActivity);
          // Built from a HostActivity. Case 694 builds the same class with typed nulls.
          break;
        }
      case 686:
        // Like case 684, this result comes only from the activity component.
        o = this.activityComponent.createNavigationExtras();
        break;
      case 687:
        {
          ActivityBindingsComponent bindings = this.activityComponent;

          SurveyController surveyController =
              (SurveyController) bindings.surveyControllerProvider.get();
          PlayerHost playerHost = (PlayerHost) bindings.playerHostProvider.get();
          EventBus eventBus = (EventBus) this.component.eventBus.get();
          o = new SearchNavigationHandler(surveyController, playerHost, eventBus);
          break;
        }
      case 688:
        {
          ActivityBindingsComponent bindings = this.activityComponent;

          PlayerHost playerHost = (PlayerHost) bindings.playerHostProvider.get();
          AppComponent app = this.component;

          EventBus eventBus = (EventBus) app.eventBus.get();
          MediaControlHelper mediaControlHelper =
              (MediaControlHelper) app.mediaControlHelper.get();
          BehaviorProcessor playQueue = (BehaviorProcessor) app.playQueue.get();
          ExperimentFlags playerFlags = (ExperimentFlags) app.playerFlags.get();
          PivotBarController pivotBarController =
              (PivotBarController) bindings.pivotBarControllerProvider.get();
          PageHost pageHost = (PageHost) bindings.pageHostProvider.get();
          return new LibraryLandingHandler(
              playerHost,
              eventBus,
              mediaControlHelper,
              playQueue,
              playerFlags,
              pivotBarController,
              pageHost);
        }
      case 689:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          BackstackState backstackState = (BackstackState) bindings.backstackStateProvider.get();

          AppComponent app = this.component;

          // Both backstack dependencies are passed unresolved, while backstackState is resolved
          // first.
          DependencyProvider backstackDependency = bindings.backstackDependency;
          // Each set argument comes from its own SetFactory.create() call. The set arguments come
          // second and third, between the two unresolved dependencies.
          SetFactory2 set1 = SetFactory.create();
          SetFactory2 set2 = SetFactory.create();
          DependencyProvider appBackstackDependency = app.backstackDependency;
          return new BackstackManager(
              backstackState, backstackDependency, set1, set2, appBackstackDependency);
        }
      case 690:
        // BackstackState is built with both constructor arguments null.
        o = new BackstackState(null, null);
        break;
      case 691:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          FragmentActivity hostActivity = (FragmentActivity) bindings.hostActivityProvider.get();
          EventBus eventBus = (EventBus) this.component.eventBus.get();
          CommandRouter2 router = (CommandRouter2) bindings.clientConfigProvider.get();
          o = new RouterHelper(hostActivity, router);
          break;
        }
      case 692:
        o =
            ProviderFactories.bindHostActivity(
                (FragmentActivity) this.activityComponent.hostActivityProvider.get());
        break;
      case 693:
        {
          ActivityBindingsComponent bindings = this.activityComponent;
          Context context = (Context) bindings.activityHolder.get();

          CommandRouter2 router = (CommandRouter2) bindings.commandRouterProvider.get();
          AppComponent app = this.component;

          // The logger comes from endpointLogger, not from interactionLogger as in cases 624, 626
          // and 636.
          InteractionLogger2 logger = (InteractionLogger2) app.endpointLogger.get();
          NetworkCacheHelper networkCacheHelper =
              (NetworkCacheHelper) bindings.networkCacheProvider.get();
          AccountMenuController accountMenuController =
              (AccountMenuController) app.moduleBindings.accountMenuController.get();
          ResultSource3 accountSource = (ResultSource3) app.accountSource.get();
          TextSpanProvider textSpanProvider = (TextSpanProvider) bindings.textSpanProvider.get();
          PlaybackModeHolder playbackModeHolder = (PlaybackModeHolder) app.playbackModeHolder.get();
          // ensureInitialized runs after the lookups above it and before the span size provider
          // and executor are read. Moving it changes which lookups happen before and after that
          // call.
          app.ensureInitialized();
          SpanSizeProvider spanSizeProvider = (SpanSizeProvider) app.spanSizeProvider.get();
          Executor executor = (Executor) app.backgroundExecutor.get();
          return new MenuItemHelper(
              context,
              router,
              logger,
              networkCacheHelper,
              accountMenuController,
              accountSource,
              textSpanProvider,
              playbackModeHolder,
              spanSizeProvider,
              executor);
        }
      case 694:
        // The two (byte[]) nulls select this NetworkCacheHelper constructor. Case 685 builds the
        // same class from a HostActivity instead.
        return new NetworkCacheHelper((byte[]) null, (byte[]) null);
      case 695:
        {
          ActivityBindingsComponent bindings = this.activityComponent;

          // createDialogOptions is called on each build. Case 697 uses createDialogExtras with a
          // different helper.
          o =
            ActivityViewHelpers.forActivity(
                (Activity) bindings.activityHolder.get(),
                bindings.createDialogOptions());
          break;
        }
      case 696:
        // The View from viewProvider is cast before lookup; a non-View value throws
        // ClassCastException here.
        return ViewLookup.fromView((View) this.activityComponent.viewProvider.get());
      case 697:
        {
          ActivityBindingsComponent bindings = this.activityComponent;

          o =
              ActivityViewHelpers.withActivity(
                  (Activity) bindings.activityHolder.get(),
                  bindings.createDialogExtras());
          break;
        }
      case 698:
        return ViewLookup.fromActivity(
            (Activity) this.activityComponent.activityHolder.get());
      case 699:
        // createPlayerViewBinding is called on each build and passed to a static factory.
        return PlayerViewProviders.fromComponent(
            this.activityComponent.createPlayerViewBinding());
      default:
        // Only ids 600 to 699 have a case, with no gaps. Any other id reaches this line, and
        // AssertionError(int) turns the id into the message, so a bad id is visible in the stack
        // trace.
        throw new AssertionError(bindingId);
    }
    // Only cases that set o and break reach this return. The other cases return from inside the
    // switch.
    return o;
  }


    /** Creates the binding whose id lies between 700 and 799. */
    private final Object createBinding700To799() {
        AppComponent appComponent = this.component;
        // Read once into a local so the switch and the AssertionError report the same id.
        int bindingId = this.bindingId;
        // Ids 706 and 707 resolve to this resource id.
        Object o = 2131427406;
        // Cases 700 to 709 assign o and break to the shared return at the end; every later case
        // returns directly. A new case in the lower group must assign o, or it silently returns
        // the preset boxed Integer.
        switch (bindingId) {
            case 700:
                // Ids 700 and 799 both derive from the same screenState(), one through
                // fromScreenState and one through optionalFromScreenState.
                o = ActivityScopeProviders.fromScreenState(this.activityComponent.screenState());
                break;
            case 701:
                {
                    // The activity holder's value is cast to Context here and to Activity
                    // elsewhere; a value of another type fails with ClassCastException at this
                    // cast.
                    Context context = (Context) this.activityComponent.activityHolder.get();
                    ConfigReader configReader = (ConfigReader) this.appComponent.configReaderProvider.get();
                    o = new ConfigContextHelper(context, configReader);
                    break;
                }
            case 702:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    // Java evaluates these get() calls in written order, so the service binder is
                    // resolved before the deferred handle.
                    ServiceBinder serviceBinder = (ServiceBinder) scope.serviceBinderProvider.get();
                    DeferredFactoryHandle deferredHandle = (DeferredFactoryHandle) scope.deferredHandleProvider.get();
                    o = new ServiceBinding(serviceBinder, deferredHandle);
                    break;
                }
            case 703:
                // Each call builds a new handle around this factory rather than reusing one; id
                // 734 does the same.
                o = new DeferredFactoryHandle(this);
                break;
            case 704:
                {
                    Activity activity = (Activity) this.activityComponent.activityHolder.get();
                    DefaultOptions options = DefaultOptions.create();
                    o = new ActivityOptionsHolder(activity, options);
                    break;
                }
            case 705:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    o = ActivityDialogs.forRouteSource((Activity) scope.activityHolder.get(), scope.routeSource());
                    break;
                }
            // These ids fall through to the break, so they return the boxed resource id set above
            // without reading any provider.
            case 706:
            case 707:
                break;
            case 708:
                o = GlobalWidgets.forActivity((Activity) this.activityComponent.activityHolder.get());
                break;
            case 709:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    Context context = (Context) scope.activityHolder.get();
                    // The layout spec is wrapped for later lookup, while the resize signal is
                    // resolved now; only the second is created when this binding is built.
                    Lazy layoutSpec = ScopedProvider.wrap(scope.layoutSpecProvider);
                    ResizeSignalSource resizeSignal = (ResizeSignalSource) scope.resizeSignalProvider.get();
                    o = new WatchEngagementPanelResizeInputSource(context, layoutSpec, resizeSignal);
                    break;
                }
            case 710:
                // Delegates to the watch service module, so the result is whatever watchBinding()
                // returns on each call.
                return ((ServiceModule) this.activityComponent.watchServiceModuleProvider.get()).watchBinding();
            case 711:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    return new MenuConfigWrapper((MenuConfig) scope.menuConfigProvider.get());
                }
            case 712:
                return GlobalWidgets.create();
            case 713:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    DependencyProvider selectorPrimary = scope.selectorPrimaryProvider;
                    DependencyProvider selectorFallback = scope.selectorFallbackProvider;
                    // The fallback provider is passed as a provider, so neither selector is
                    // resolved while this object is built.
                    return new PairedProviderSelector(selectorPrimary, selectorFallback, 1, null);
                }
            case 714:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    Activity activity = (Activity) scope.activityHolder.get();
                    Context context = (Context) scope.themedContextProvider.get();
                    AppComponent app = this.appComponent;
                    AccountState accountState = (AccountState) app.accountStateProvider.get();
                    CommandRouter commandRouter = (CommandRouter) scope.commandRouterProvider.get();
                    EventBus eventBus = (EventBus) app.eventBusProvider.get();
                    SharedAppComponent shared = app.sharedComponent;
                    OfflineStore offlineStore = (OfflineStore) shared.offlineStoreProvider.get();
                    MenuRenderer menuRenderer = (MenuRenderer) shared.menuRendererProvider.get();
                    ScreenTracker screenTracker = (ScreenTracker) scope.screenTrackerProvider.get();
                    PlaybackNotifier playbackNotifier = (PlaybackNotifier) scope.playbackNotifierProvider.get();
                    // Nine arguments are positional; several share no type-level distinction once
                    // resolved, so reordering them here is not caught by the compiler.
                    return new MenuController(activity, context, accountState, commandRouter, eventBus, offlineStore,
                            menuRenderer, screenTracker, playbackNotifier);
                }
            case 715:
                {
                    AppComponent app = this.appComponent;
                    Context context = (Context) app.contextProvider.get();
                    MenuItemFactory menuItemFactory = (MenuItemFactory) app.sharedComponent.menuItemFactoryProvider.get();
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    ActivityBindingsComponent scope = this.activityComponent;
                    DependencyProvider menuAnchor = scope.menuAnchorProvider;
                    DependencyProvider menuRows = scope.menuRowsProvider;
                    DependencyProvider menuLogger = scope.menuLoggerProvider;
                    DependencyProvider menuState = scope.menuStateProvider;
                    DependencyProvider menuLayout = scope.menuLayoutProvider;
                    DependencyProvider menuWidgets = scope.menuWidgetsProvider;
                    ScreenTracker screenTracker = (ScreenTracker) scope.screenTrackerProvider.get();
                    // The menu providers are handed over unresolved, while context, item factory,
                    // time source and screen tracker are resolved now.
                    return new MenuPresenter(context, menuItemFactory, timeSource, menuAnchor, menuRows, menuLogger,
                            menuState, menuLayout, menuWidgets, screenTracker);
                }
            case 716:
                // Ids 716, 737, 738, 739 and 740 each build a new object from an int literal; 738
                // and 739 differ only in passing 0 or 1.
                return new MenuActionSet(0);
            case 717:
                {
                    Context context = (Context) this.activityComponent.activityHolder.get();
                    AppComponent app = this.appComponent;
                    Executor executor = (Executor) app.executorProvider.get();
                    SharedAppComponent shared = app.sharedComponent;
                    AccountIdentity accountIdentity = (AccountIdentity) shared.accountIdentityProvider.get();
                    NetworkStatus networkStatus = (NetworkStatus) shared.networkStatusProvider.get();
                    DataSyncer dataSyncer = (DataSyncer) shared.dataSyncerProvider.get();
                    return new SyncScheduler(executor, dataSyncer);
                }
            case 718:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    Activity activity = (Activity) scope.activityHolder.get();
                    Context context = (Context) scope.activityHolder.get();
                    ContentResolverWrapper contentResolver = (ContentResolverWrapper) scope.contentResolverProvider.get();
                    AppComponent app = this.appComponent;
                    SharedAppComponent shared = app.sharedComponent;
                    ExecutorService service = (ExecutorService) shared.elementsExecutorProvider.get();
                    ElementsRegistry elementsRegistry = (ElementsRegistry) shared.elementsRegistryProvider.get();
                    ElementsLogger elementsLogger = (ElementsLogger) shared.elementsLoggerProvider.get();
                    ElementsCache primaryCache = (ElementsCache) shared.primaryElementsCacheProvider.get();
                    ElementsCache secondaryCache = (ElementsCache) shared.secondaryElementsCacheProvider.get();
                    ElementsCache templateCache = (ElementsCache) shared.templateElementsCacheProvider.get();
                    ComponentConfig config = (ComponentConfig) shared.componentConfigProvider.get();
                    DependencyProvider castClient = app.castClientProvider;
                    DependencyProvider elementsBridge = shared.elementsBridgeProvider;
                    Lazy elementsSession = ScopedProvider.wrap(scope.elementsSessionProvider);
                    ElementsInterceptor elementsInterceptor = (ElementsInterceptor) shared.elementsInterceptorProvider.get();
                    Lazy elementsFallback = ScopedProvider.wrap(shared.elementsFallbackProvider);
                    ElementsDebugger elementsDebugger = (ElementsDebugger) shared.elementsDebuggerProvider.get();
                    Map map = scope.elementsOverrides();
                    ElementsMonitor elementsMonitor = (ElementsMonitor) shared.elementsMonitorProvider.get();
                    // Argument order matches the create signature positionally; the Optional slot
                    // is always empty from this binding, and three activity providers go in
                    // unresolved.
                    return ElementsRuntime.create(activity, context, contentResolver, service, elementsRegistry,
                            elementsLogger, primaryCache, secondaryCache, templateCache, config,
                            scope.activityMonitorProvider, castClient, scope.lightDispatcherProvider, elementsBridge,
                            scope.fallbackDispatcherProvider, elementsSession, elementsInterceptor, elementsFallback,
                            elementsDebugger, map, elementsMonitor, Optional.empty(), scope.elementsFeatures());
                }
            case 719:
                {
                    int defaultMode = LoaderConstants.defaultMode;
                    return new LoaderFactory();
                }
            case 720:
                // The null casts select a constructor overload; without them a call with only
                // nulls would be ambiguous.
                return new RequestTag((byte[]) null, (char[]) null, (byte[]) null);
            case 721:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    AppComponent app = this.appComponent;
                    DependencyProvider activityHolder = scope.activityHolder;
                    DependencyProvider watchHeader = scope.watchHeaderProvider;
                    DependencyProvider menuLogger = scope.menuLoggerProvider;
                    DependencyProvider accountState = app.accountStateProvider;
                    DependencyProvider watchUiState = scope.watchUiStateProvider;
                    DependencyProvider eventBus = app.eventBusProvider;
                    DependencyProvider commandRouter = scope.commandRouterProvider;
                    SharedAppComponent shared = app.sharedComponent;
                    DependencyProvider menuItemFactory = shared.menuItemFactoryProvider;
                    DependencyProvider watchViewPool = scope.watchViewPoolProvider;
                    DependencyProvider watchFeed = scope.watchFeedProvider;
                    DependencyProvider keyValueStore = shared.keyValueStoreProvider;
                    DependencyProvider joinButton = scope.joinButtonProvider;
                    DependencyProvider localeNotice = shared.localeNoticeProvider;
                    DependencyProvider watchLayout = scope.watchLayoutProvider;
                    DependencyProvider mainExecutor = scope.mainExecutorProvider;
                    DependencyProvider adTracker = scope.adTrackerProvider;
                    DependencyProvider layoutSwitcher = shared.layoutSwitcherProvider;
                    DependencyProvider watchOverlay = scope.watchOverlayProvider;
                    DependencyProvider selectorFallback = scope.selectorFallbackProvider;
                    DependencyProvider backgroundPlayback = scope.backgroundPlaybackProvider;
                    DependencyProvider castClient = app.castClientProvider;
                    DependencyProvider watchQueue = scope.watchQueueProvider;
                    DependencyProvider jobQueue = shared.jobQueueProvider;
                    DependencyProvider jobHandler = app.jobHandlerProvider;
                    DependencyProvider buildConfig = app.buildConfigProvider;
                    DependencyProvider browseService = app.browseServiceProvider;
                    DependencyProvider dataBindings = app.dataBindingsProvider;
                    DependencyProvider playbackNotifier = scope.playbackNotifierProvider;
                    DependencyProvider watchKeyEvents = scope.watchKeyEventsProvider;
                    DependencyProvider themedContext = scope.themedContextProvider;
                    DependencyProvider downloadGate = app.downloadGateProvider;
                    DependencyProvider jankMonitor = app.jankMonitorProvider;
                    // Every argument is a provider, so building this controller instantiates none
                    // of its dependencies; they are resolved only when the controller calls get().
                    return new WatchPageController(activityHolder, watchHeader, activityHolder, menuLogger, accountState,
                            watchUiState, eventBus, commandRouter, menuItemFactory, watchViewPool, watchFeed,
                            keyValueStore, joinButton, localeNotice, watchLayout, mainExecutor, adTracker,
                            layoutSwitcher, watchOverlay, selectorFallback, backgroundPlayback, castClient, watchQueue,
                            jobQueue, jobHandler, buildConfig, browseService, dataBindings, playbackNotifier,
                            watchKeyEvents, themedContext, downloadGate, jankMonitor);
                }
            case 722:
                // The byte[] cast on null picks the overload; ids 722 and 749 both build a
                // CommandScope through different constructors.
                return new CommandScope((byte[]) null);
            case 723:
                {
                    NavigationState navigationState = this.activityComponent.navigationState();
                    // Returns a new NavigationState built from the current one, so each call
                    // yields a distinct instance.
                    return new NavigationState(navigationState);
                }
            case 724:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    Activity activity = (Activity) scope.activityHolder.get();
                    PlaybackControlsBinder controlsBinder = (PlaybackControlsBinder) scope.controlsBinderProvider.get();
                    QueueController queueController = (QueueController) scope.queueControllerProvider.get();
                    MenuHandlerSet menuHandlers = (MenuHandlerSet) scope.menuHandlersProvider.get();
                    PlaybackEvents playbackEvents = (PlaybackEvents) scope.playbackEventsProvider.get();
                    AdStateMonitor adStateMonitor = (AdStateMonitor) scope.adStateMonitorProvider.get();
                    DeferredFactoryHandle deferredHandle = (DeferredFactoryHandle) scope.secondaryDeferredHandleProvider.get();
                    DownloadTracker downloadTracker = (DownloadTracker) scope.downloadTrackerProvider.get();
                    AppComponent app = this.appComponent;
                    RadioConfig radioConfig = scope.radioConfig();
                    PlaylistCache playlistCache = (PlaylistCache) app.playlistCacheProvider.get();
                    ClientConfig downloadConfig = (ClientConfig) app.downloadConfigProvider.get();
                    ClientConfig playerConfig = (ClientConfig) app.playerConfigProvider.get();
                    // Radio config comes from a component method rather than a provider; all other
                    // arguments are resolved through get() first.
                    return new NowPlayingController(activity, controlsBinder, queueController, menuHandlers,
                            playbackEvents, adStateMonitor, deferredHandle, downloadTracker, radioConfig, playlistCache,
                            downloadConfig, playerConfig);
                }
            case 725:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    AppComponent app = this.appComponent;
                    DependencyProvider nowPlayingBar = scope.nowPlayingBarProvider;
                    SharedAppComponent shared = app.sharedComponent;
                    DependencyProvider inboxHandler = shared.inboxHandlerProvider;
                    DependencyProvider playerFlags = app.playerFlagsProvider;
                    DependencyProvider experimentFlags = app.experimentFlagsProvider;
                    DependencyProvider commandRouter = scope.commandRouterProvider;
                    DependencyProvider networkState = scope.networkStateProvider;
                    DependencyProvider engagementConfig = app.engagementConfigProvider;
                    DependencyProvider dataSyncer = shared.dataSyncerProvider;
                    DependencyProvider audioFocus = scope.audioFocusProvider;
                    DependencyProvider keyDispatcher = app.keyDispatcherProvider;
                    DependencyProvider feedEditor = shared.feedEditorProvider;
                    DependencyProvider feedFilter = shared.feedFilterProvider;
                    DependencyProvider generalConfig = app.generalConfigProvider;
                    DependencyProvider notificationActions = scope.notificationActionsProvider;
                    // Blocks container, navigation host and now-playing extras are passed through
                    // MemoizingProvider.of, while the remaining providers go in as they are.
                    DependencyProvider blocksContainer = MemoizingProvider.of(app.blocksContainerProvider);
                    DependencyProvider mainExecutor = scope.mainExecutorProvider;
                    DependencyProvider navigationHost = MemoizingProvider.of(app.navigationHostProvider);
                    DependencyProvider nextButton = scope.nextButtonProvider;
                    DependencyProvider endpointResolver = app.endpointResolverProvider;
                    DependencyProvider nowPlayingExtras = MemoizingProvider.of(scope.nowPlayingExtrasProvider);
                    DependencyProvider route = scope.routeProvider;
                    DependencyProvider searchHistory = app.searchHistoryProvider;
                    DependencyProvider notificationRouter = app.notificationRouterProvider;
                    DependencyProvider eventDispatcher = app.eventDispatcherProvider;
                    DependencyProvider audioHandler = app.audioHandlerProvider;
                    DependencyProvider notificationStore = app.notificationStoreProvider;
                    DependencyProvider artworkPresenter = scope.artworkPresenterProvider;
                    DependencyProvider bufferingIndicator = scope.bufferingIndicatorProvider;
                    DependencyProvider eventBus = app.eventBusProvider;
                    DependencyProvider backgroundOverlay = scope.backgroundOverlayProvider;
                    DependencyProvider commonConfig = app.commonConfigProvider;
                    DependencyProvider buttonTint = scope.buttonTintProvider;
                    DependencyProvider downloadConfig = app.downloadConfigProvider;
                    // Constructor order differs from the local declaration order; match arguments
                    // by name, not by the sequence above.
                    return new PlaybackControlsBinder(artworkPresenter, nowPlayingBar, bufferingIndicator, inboxHandler,
                            playerFlags, experimentFlags, eventBus, commandRouter, backgroundOverlay, networkState,
                            engagementConfig, dataSyncer, audioFocus, route, commonConfig, keyDispatcher, feedEditor,
                            feedFilter, buttonTint, generalConfig, notificationActions, blocksContainer, mainExecutor,
                            navigationHost, nextButton, endpointResolver, nowPlayingExtras, searchHistory,
                            notificationRouter, eventDispatcher, audioHandler, notificationStore, downloadConfig);
                }
            case 726:
                {
                    AppComponent app = this.appComponent;
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    AccountsStore accountsStore = (AccountsStore) app.accountsStoreProvider.get();
                    ConfigReader configReader = (ConfigReader) app.configReaderProvider.get();
                    UserScope userScope = (UserScope) app.userScopeProvider.get();
                    Executor executor = (Executor) app.uiExecutorProvider.get();
                    ClientConfig engagementConfig = (ClientConfig) app.engagementConfigProvider.get();
                    // Command context comes from a component method, not from a provider like its
                    // neighbours.
                    CommandContext commandContext = this.activityComponent.commandContext();
                    ClientConfig privacyConfig = (ClientConfig) app.privacyConfigProvider.get();
                    Executor backgroundExecutor = (Executor) app.backgroundExecutorProvider.get();
                    ClientConfig panelConfig = (ClientConfig) app.panelConfigProvider.get();
                    return new AccountConsistencyChecker(timeSource, accountsStore, configReader, userScope, executor,
                            engagementConfig, commandContext, privacyConfig, backgroundExecutor, panelConfig);
                }
            case 727:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    AppComponent app = this.appComponent;
                    DependencyProvider activityHolder = scope.activityHolder;
                    DependencyProvider experimentFlags = app.experimentFlagsProvider;
                    // Wrapped the same way as in id 725, while the other four providers go in
                    // unwrapped.
                    DependencyProvider blocksContainer = MemoizingProvider.of(app.blocksContainerProvider);
                    DependencyProvider uiExecutor = app.uiExecutorProvider;
                    DependencyProvider transportEvents = scope.transportEventsProvider;
                    return new TransportController(activityHolder, experimentFlags, blocksContainer, uiExecutor,
                            transportEvents);
                }
            case 728:
                // Optional.of throws NullPointerException if the provider returns null, so this
                // binding never yields an empty Optional.
                return Optional.of((Boolean) this.appComponent.sharedComponent.overlayEnabledProvider.get());
            case 729:
                {
                    AppComponent app = this.appComponent;
                    return new StartupObserver((StartupScheduler) app.startupSchedulerProvider.get());
                }
            case 730:
                {
                    AppComponent app = this.appComponent;
                    ActivityBindingsComponent scope = this.activityComponent;
                    DependencyProvider experimentFlags = app.experimentFlagsProvider;
                    DependencyProvider interactionTracker = app.sharedComponent.interactionTrackerProvider;
                    DependencyProvider engagementConfig = app.engagementConfigProvider;
                    DependencyProvider playbackRelayTarget = scope.playbackRelayTargetProvider;
                    DependencyProvider dataInterceptor = app.dataInterceptorProvider;
                    // The trailing null fills the last constructor slot; every other argument is
                    // an unresolved provider.
                    return new PlaybackStateRelay(experimentFlags, interactionTracker, engagementConfig,
                            playbackRelayTarget, dataInterceptor, null);
                }
            case 731:
                {
                    AppComponent app = this.appComponent;
                    ConfigRegistry configRegistry = (ConfigRegistry) app.configRegistryProvider.get();
                    ConfigReader configReader = (ConfigReader) app.configReaderProvider.get();
                    // Called after the registry and reader are resolved and before the
                    // ClientConfig is built; ids 731 and 743 keep this order.
                    AppComponent.ensureConfigsRegistered();
                    // The name string selects which config this instance reads; 731 and 743 differ
                    // only in it.
                    return new ClientConfig(configRegistry, configReader, "SearchUiClientGlobalConfig");
                }
            case 732:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    AppComponent app = this.appComponent;
                    DependencyProvider queueSource = scope.queueSourceProvider;
                    DependencyProvider blocksContainer = app.blocksContainerProvider;
                    DependencyProvider queueMode = scope.queueModeProvider;
                    // The three providers are cast to ProviderSource; a provider of another type
                    // fails here with ClassCastException.
                    return new QueueController((ProviderSource) queueSource, (ProviderSource) blocksContainer,
                            (ProviderSource) queueMode, (byte[]) null);
                }
            case 733:
                // As with id 728, a null from the provider throws instead of producing an empty
                // Optional.
                return Optional.of((PlayerOverlay) this.appComponent.sharedComponent.playerOverlayProvider.get());
            case 734:
                return new DeferredFactoryHandle(this);
            case 735:
                // Both the executor and the config are resolved before the handler set is built.
                return EventHandlers.forCommandExecutor(
                        (CommandExecutor) this.activityComponent.commandExecutorProvider.get(),
                        (ClientConfig) this.appComponent.generalConfigProvider.get());
            case 736:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    // The three empty collections fill fixed positional slots, so those handler
                    // groups contribute nothing from this binding.
                    return EventHandlers.fromSources(scope.commandHandlerProvider, scope.renderHandlerProvider,
                            scope.scrollHandlerProvider, scope.tapHandlerProvider, EmptyCollections.empty(),
                            EmptyCollections.empty(), EmptyCollections.empty(),
                            ActivityBindingsComponent.defaultHandlers());
                }
            case 737:
                return new ElementBinder(0);
            case 738:
                return new ElementTransformer(0);
            case 739:
                return new ElementTransformer(1);
            case 740:
                return new ElementFilter(0);
            case 741:
                return new PermissionState();
            case 742:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    FragmentActivity hostActivity = (FragmentActivity) scope.hostActivityProvider.get();
                    DependencyProvider permissionRequester = scope.permissionRequesterProvider;
                    return new PermissionController(hostActivity, permissionRequester);
                }
            case 743:
                {
                    AppComponent app = this.appComponent;
                    ConfigRegistry configRegistry = (ConfigRegistry) app.configRegistryProvider.get();
                    ConfigReader configReader = (ConfigReader) app.configReaderProvider.get();
                    AppComponent.ensureConfigsRegistered();
                    return new ClientConfig(configRegistry, configReader, "ResponsibleFeatureAccessClientConfig");
                }
            case 744:
                return ActivityDialogs.forOptions((Activity) this.activityComponent.activityHolder.get(),
                        new HttpUtils2(0), EmptyCollections.empty());
            case 745:
                return new RequestTag((byte[]) null);
            case 746:
                return HttpUtils2.fromOptions((Activity) this.activityComponent.activityHolder.get(),
                        EmptyCollections.empty());
            case 747:
                {
                    AppComponent app = this.appComponent;
                    SearchHistory searchHistory = (SearchHistory) app.searchHistoryProvider.get();
                    EndpointResolver endpointResolver = (EndpointResolver) app.endpointResolverProvider.get();
                    MenuHandlerSet menuHandlers = (MenuHandlerSet) this.activityComponent.menuHandlersProvider.get();
                    ExperimentFlags experimentFlags = (ExperimentFlags) app.experimentFlagsProvider.get();
                    return new SearchSuggestionController();
                }
            case 748:
                return new AccessibilityHelper(null, null);
            case 749:
                {
                    CommandRouter commandRouter = (CommandRouter) this.activityComponent.commandRouterProvider.get();
                    return new CommandScope(commandRouter, null);
                }
            case 750:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    CommandRouter commandRouter = (CommandRouter) scope.commandRouterProvider.get();
                    AppComponent app = this.appComponent;
                    InteractionLogger2 interactionLogger = (InteractionLogger2) app.interactionLoggerProvider.get();
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    Lazy snackbarHost = ScopedProvider.wrap(scope.snackbarHostProvider);
                    ClientConfig searchConfig = (ClientConfig) app.searchConfigProvider.get();
                    return new SnackbarController(commandRouter, interactionLogger, timeSource, snackbarHost,
                            searchConfig);
                }
            case 751:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    View view = (View) scope.playerViewProvider.get();
                    // Auto-unboxing to int throws NullPointerException if the height provider
                    // returns null; the three booleans below unbox the same way.
                    int intValue = (Integer) scope.panelHeightProvider.get();
                    ViewBinding headerBinding = (ViewBinding) scope.headerViewBindingProvider.get();
                    boolean draggable = (Boolean) scope.panelDraggableProvider.get();
                    boolean expandable = (Boolean) scope.panelExpandableProvider.get();
                    boolean dismissible = (Boolean) scope.panelDismissibleProvider.get();
                    LayoutSpec layoutSpec = (LayoutSpec) scope.panelLayoutSpecProvider.get();
                    AnimationSpec animation = (AnimationSpec) scope.panelAnimationProvider.get();
                    PanelState panelState = (PanelState) scope.panelStateProvider.get();
                    CommandScope commandScope = scope.commandScope();
                    ViewBinding contentBinding = (ViewBinding) scope.panelContentBindingProvider.get();
                    ViewBinding footerBinding = (ViewBinding) scope.panelFooterBindingProvider.get();
                    AppComponent app = this.appComponent;
                    // The last three arguments are resolved inline, after the locals above,
                    // following Java's left-to-right argument order.
                    return HttpUtils2.createPanel(view, intValue, headerBinding, draggable, expandable, dismissible,
                            layoutSpec, animation, panelState, commandScope, contentBinding, footerBinding,
                            (ClientConfig) app.panelConfigProvider.get(), (FragmentActivity) scope.hostActivityProvider.get(),
                            (CommandExecutor) app.sharedComponent.commandExecutorProvider.get());
                }
            case 752:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    return HttpUtils2.fromHeader((Activity) scope.activityHolder.get(), scope.headerOptions());
                }
            case 753:
                // Returned as a boxed Integer; like ids 706 and 707 it reads no provider.
                return 2131428210;
            case 754:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    return HttpUtils2.fromOptions((Activity) scope.activityHolder.get(), scope.dialogOptions());
                }
            case 755:
                // Ids 755 and 757 return the same shared Boolean.TRUE constant.
                return Boolean.TRUE;
            case 756:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    return HttpUtils2.fromPadding((Activity) scope.activityHolder.get(), scope.paddingOptions());
                }
            case 757:
                return Boolean.TRUE;
            case 758:
                // Ids 758 and 759 read the same service module provider and differ only in which
                // accessor they apply.
                return ServiceModuleAccessors.toolbarBinding((ServiceModule) this.activityComponent.serviceModuleProvider.get());
            case 759:
                return ServiceModuleAccessors.playerBinding((ServiceModule) this.activityComponent.serviceModuleProvider.get());
            case 760:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    return HttpUtils2.fromStyles((Activity) scope.activityHolder.get(), scope.styleOptions());
                }
            case 761:
                // View lifecycle and common config are both resolved before the call.
                return GlobalWidgets.forViewLifecycle((ViewLifecycle) this.activityComponent.viewLifecycleProvider.get(),
                        (ClientConfig) this.appComponent.commonConfigProvider.get());
            case 762:
                return HttpUtils2.fromDefaults((Activity) this.activityComponent.activityHolder.get(),
                        EmptyCollections.empty());
            case 763:
                {
                    Lazy launcherTarget = ScopedProvider.wrap(this.activityComponent.launcherTargetProvider);
                    // The launcher target is wrapped for later lookup, so it is not created with
                    // the launcher.
                    return new LazyLauncher(launcherTarget);
                }
            case 764:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    FragmentActivity hostActivity = (FragmentActivity) scope.hostActivityProvider.get();
                    AppComponent app = this.appComponent;
                    SharedAppComponent shared = app.sharedComponent;
                    SearchRepository searchRepository = (SearchRepository) shared.searchRepositoryProvider.get();
                    SearchFormatter searchFormatter = (SearchFormatter) shared.searchFormatterProvider.get();
                    ImageLoader imageLoader = (ImageLoader) app.imageLoaderProvider.get();
                    SearchPresenter searchPresenter = (SearchPresenter) scope.searchPresenterProvider.get();
                    VoiceSearchHelper voiceSearchHelper = (VoiceSearchHelper) app.voiceSearchHelperProvider.get();
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    DependencyProvider offlineSearch = app.offlineSearchProvider;
                    NavigationState navigationState = (NavigationState) scope.activeNavigationStateProvider.get();
                    // A new ImeHelper is built per call here, not taken from the app-level
                    // provider used in id 770.
                    ImeHelper imeHelper = new ImeHelper((byte[]) null);
                    VisualElementTracker visualElementTracker = (VisualElementTracker) app.searchVisualElementTrackerProvider.get();
                    ClientConfig searchConfig = (ClientConfig) app.searchConfigProvider.get();
                    ClientConfig cardConfig = (ClientConfig) app.cardConfigProvider.get();
                    DependencyProvider searchAnchor = scope.searchAnchorProvider;
                    // Offline search and search anchor go in as providers; everything else is
                    // resolved first. Argument order differs from declaration order.
                    return new SearchController(hostActivity, searchRepository, searchFormatter, imageLoader,
                            searchPresenter, voiceSearchHelper, timeSource, offlineSearch, navigationState, imeHelper,
                            visualElementTracker, searchAnchor, searchConfig, cardConfig);
                }
            case 765:
                {
                    AppComponent app = this.appComponent;
                    EndpointResolver endpointResolver = (EndpointResolver) app.endpointResolverProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) app.networkMonitorProvider.get();
                    SearchLogger searchLogger = (SearchLogger) app.searchLoggerProvider.get();
                    FragmentActivity hostActivity = (FragmentActivity) this.activityComponent.hostActivityProvider.get();
                    // Optional.of throws if the downloads cache provider returns null.
                    Optional optional = Optional.of((DownloadsCache) app.downloadsCacheProvider.get());
                    DependencyProvider searchSuggestLoader = app.sharedComponent.searchSuggestLoaderProvider;
                    return new SearchPresenter(endpointResolver, searchLogger, hostActivity, searchSuggestLoader,
                            optional);
                }
            case 766:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    // The listener is wrapped for later lookup while the store is resolved now.
                    return ServiceModuleAccessors.fromStore((SettingsStore) scope.settingsStoreProvider.get(),
                            ScopedProvider.wrap(scope.settingsListenerProvider), scope.settingsKey());
                }
            case 767:
                {
                    SettingsBackend settingsBackend = (SettingsBackend) this.appComponent.settingsBackendProvider.get();
                    return new SettingsStore(settingsBackend);
                }
            case 768:
                {
                    SettingsChangeSource changeSource = (SettingsChangeSource) this.activityComponent.settingsChangeSourceProvider.get();
                    return new SettingsObserver(changeSource);
                }
            case 769:
                {
                    CommandRouter commandRouter = (CommandRouter) this.activityComponent.commandRouterProvider.get();
                    CommandRouter globalCommandRouter = (CommandRouter) this.appComponent.globalCommandRouterProvider.get();
                    // The activity router is passed first and the app-wide router second.
                    return new DualCommandRouter(commandRouter, globalCommandRouter);
                }
            case 770:
                {
                    AppComponent app = this.appComponent;
                    Lazy watchFlow = ScopedProvider.wrap(app.watchFlowProvider);
                    ActivityBindingsComponent scope = this.activityComponent;
                    Lazy overflowHandlers = ScopedProvider.wrap(scope.overflowHandlersProvider);
                    Lazy commandRouter = ScopedProvider.wrap(scope.commandRouterProvider);
                    ImeHelper imeHelper = (ImeHelper) app.imeHelperProvider.get();
                    Lazy keyboardState = ScopedProvider.wrap(scope.keyboardStateProvider);
                    Lazy nowPlaying = ScopedProvider.wrap(app.nowPlayingProvider);
                    Lazy keepAlive = ScopedProvider.wrap(app.keepAliveProvider);
                    Lazy cacheVerifier = ScopedProvider.wrap(app.cacheVerifierProvider);
                    Lazy queueRenderer = ScopedProvider.wrap(app.queueRendererProvider);
                    Lazy visualElementTracker = ScopedProvider.wrap(app.visualElementTrackerProvider);
                    Lazy playlistCache = ScopedProvider.wrap(app.playlistCacheProvider);
                    Lazy overlayBinder = ScopedProvider.wrap(scope.overlayBinderProvider);
                    FragmentActivity hostActivity = (FragmentActivity) scope.hostActivityProvider.get();
                    Lazy zoomState = ScopedProvider.wrap(app.zoomStateProvider);
                    Lazy profileStore = ScopedProvider.wrap(app.profileStoreProvider);
                    Lazy bottomSheet = ScopedProvider.wrap(app.bottomSheetProvider);
                    Lazy screenKeeper = ScopedProvider.wrap(app.screenKeeperProvider);
                    Lazy nextVideo = ScopedProvider.wrap(app.nextVideoProvider);
                    Lazy timeSource = ScopedProvider.wrap(app.timeSourceProvider);
                    Lazy mediaVolume = ScopedProvider.wrap(app.mediaVolumeProvider);
                    Lazy offlineAvailability = ScopedProvider.wrap(app.offlineAvailabilityProvider);
                    PlaybackQueue playbackQueue = (PlaybackQueue) app.playbackQueueProvider.get();
                    Lazy inlinePlayer = ScopedProvider.wrap(scope.inlinePlayerProvider);
                    Lazy audioMode = ScopedProvider.wrap(scope.audioModeProvider);
                    Executor executor = (Executor) app.lightweightExecutorProvider.get();
                    ClientConfig playerConfig = (ClientConfig) app.playerConfigProvider.get();
                    ClientConfig searchConfig = (ClientConfig) app.searchConfigProvider.get();
                    Lazy videoStage = ScopedProvider.wrap(scope.videoStageProvider);
                    Lazy secondaryInteractionLogger = ScopedProvider.wrap(app.secondaryInteractionLoggerProvider);
                    Lazy activityModule = ScopedProvider.wrap(scope.activityModuleProvider);
                    Lazy jumpNavigator = ScopedProvider.wrap(app.jumpNavigatorProvider);
                    Lazy orientationController = ScopedProvider.wrap(scope.orientationControllerProvider);
                    ExperimentFlags experimentFlags = (ExperimentFlags) app.experimentFlagsProvider.get();
                    // Thirty-two positional arguments: wrapped ones are resolved only when used,
                    // while the host activity, ImeHelper, playback queue, executor, configs and
                    // flags are resolved at this point.
                    return new WatchController(watchFlow, overflowHandlers, commandRouter, keyboardState, nowPlaying,
                            keepAlive, cacheVerifier, queueRenderer, visualElementTracker, playlistCache, overlayBinder,
                            hostActivity, zoomState, profileStore, bottomSheet, screenKeeper, nextVideo, timeSource,
                            mediaVolume, offlineAvailability, playbackQueue, inlinePlayer, audioMode, executor,
                            playerConfig, searchConfig, videoStage, secondaryInteractionLogger, activityModule,
                            jumpNavigator, orientationController, experimentFlags);
                }
            case 771:
                {
                    AppComponent app = this.appComponent;
                    AccountState accountState = (AccountState) app.accountStateProvider.get();
                    ActivityBindingsComponent scope = this.activityComponent;
                    AccountBinding accountBinding = app.sharedComponent.accountBinding();
                    WatchFragmentFactory watchFragmentFactory = (WatchFragmentFactory) scope.watchFragmentFactoryProvider.get();
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    AdsController adsController = (AdsController) app.adsControllerProvider.get();
                    ClientConfig searchConfig = (ClientConfig) app.searchConfigProvider.get();
                    // Account binding comes from a shared-component method, not a provider.
                    return new AccountMenuController(accountState, accountBinding, watchFragmentFactory, timeSource,
                            adsController, searchConfig);
                }
            case 772:
                return GlobalWidgets.forFragmentHost((FragmentHostService) this.activityComponent.fragmentHostProvider.get());
            case 773:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    Context context = (Context) scope.activityHolder.get();
                    ProfileStore profileStore = (ProfileStore) this.appComponent.profileStoreProvider.get();
                    CommandContext commandContext = (CommandContext) scope.commandContextProvider.get();
                    return new ProfileController(context, profileStore, commandContext);
                }
            case 774:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    Activity activity = (Activity) scope.activityHolder.get();
                    LibraryStore libraryStore = (LibraryStore) scope.libraryStoreProvider.get();
                    return new LibraryController(activity, libraryStore);
                }
            case 775:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    Context context = (Context) scope.activityHolder.get();
                    CommandRouter commandRouter = (CommandRouter) scope.commandRouterProvider.get();
                    AppComponent app = this.appComponent;
                    AccountState accountState = (AccountState) app.accountStateProvider.get();
                    InteractionLogger2 interactionLogger = (InteractionLogger2) app.interactionLoggerProvider.get();
                    CommandContext commandContext = (CommandContext) scope.commandContextProvider.get();
                    return new ShareController(context, commandRouter, accountState, interactionLogger, commandContext);
                }
            case 776:
                {
                    Activity activity = (Activity) this.activityComponent.activityHolder.get();
                    return new ActivityWindowHelper(activity);
                }
            case 777:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    ShareHandler shareHandler = (ShareHandler) scope.shareHandlerProvider.get();
                    SaveHandler saveHandler = (SaveHandler) scope.saveHandlerProvider.get();
                    ReportHandler reportHandler = (ReportHandler) scope.reportHandlerProvider.get();
                    DownloadHandler downloadHandler = (DownloadHandler) scope.downloadHandlerProvider.get();
                    DismissHandler dismissHandler = (DismissHandler) scope.dismissHandlerProvider.get();
                    RadioHandler radioHandler = scope.radioHandler();
                    QueueHandler queueHandler = (QueueHandler) scope.queueHandlerProvider.get();
                    PlaylistHandler playlistHandler = (PlaylistHandler) scope.playlistHandlerProvider.get();
                    // Radio handler comes from a component method; the other seven are resolved
                    // through their providers in written order.
                    return new MenuHandlerSet(shareHandler, saveHandler, reportHandler, downloadHandler, dismissHandler,
                            radioHandler, queueHandler, playlistHandler);
                }
            case 778:
                {
                    Activity activity = (Activity) this.activityComponent.activityHolder.get();
                    return new ShareHandler(activity);
                }
            case 779:
                {
                    FragmentActivity hostActivity = (FragmentActivity) this.activityComponent.hostActivityProvider.get();
                    return new SaveHandler(hostActivity);
                }
            case 780:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    return new ReportHandler((FragmentActivity) scope.hostActivityProvider.get(),
                            (ReportDialogFactory) scope.reportDialogFactoryProvider.get());
                }
            case 781:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    FragmentActivity hostActivity = (FragmentActivity) scope.hostActivityProvider.get();
                    DownloadDialogFactory downloadDialogFactory = (DownloadDialogFactory) scope.downloadDialogFactoryProvider.get();
                    return new DownloadHandler(hostActivity, downloadDialogFactory);
                }
            case 782:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    return new DismissHandler((FragmentActivity) scope.hostActivityProvider.get(),
                            (DismissalTracker) this.appComponent.dismissalTrackerProvider.get());
                }
            case 783:
                {
                    FragmentActivity hostActivity = (FragmentActivity) this.activityComponent.hostActivityProvider.get();
                    Lazy queueRenderer = ScopedProvider.wrap(this.appComponent.queueRendererProvider);
                    return new QueueHandler(hostActivity, queueRenderer);
                }
            case 784:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    FragmentActivity hostActivity = (FragmentActivity) scope.hostActivityProvider.get();
                    MenuHandlerSet overflowHandlers = (MenuHandlerSet) scope.overflowHandlersProvider.get();
                    ClientConfig playerConfig = (ClientConfig) this.appComponent.playerConfigProvider.get();
                    PlaylistPicker playlistPicker = (PlaylistPicker) scope.playlistPickerProvider.get();
                    // The overflow handler set is cast to MenuHandlerSet, the same type id 777
                    // builds.
                    return new PlaylistHandler(hostActivity, overflowHandlers, playerConfig, playlistPicker);
                }
            case 785:
                // Ids 785 and 786 build new state objects with no dependencies on every call.
                return new LibraryState();
            case 786:
                return new ThemeState();
            case 787:
                {
                    GlobalWidgets globalWidgets = (GlobalWidgets) this.activityComponent.globalWidgetsProvider.get();
                    AppComponent app = this.appComponent;
                    // The returned object is built from the visual element tracker and the
                    // secondary interaction logger.
                    return GlobalWidgets.forTracker((VisualElementTracker) app.visualElementTrackerProvider.get(),
                            (InteractionLogger2) app.secondaryInteractionLoggerProvider.get());
                }
            case 788:
                // Builds a new instance per call, independent of the one from id 796.
                return new GlobalWidgets(0);
            case 789:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    FragmentActivity hostActivity = (FragmentActivity) scope.hostActivityProvider.get();
                    AppComponent app = this.appComponent;
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    DependencyProvider imageLoader = app.imageLoaderProvider;
                    Lazy suggestionsPanel = ScopedProvider.wrap(scope.suggestionsPanelProvider);
                    Lazy keepAlive = ScopedProvider.wrap(app.keepAliveProvider);
                    SuggestionRenderer suggestionRenderer = (SuggestionRenderer) app.suggestionRendererProvider.get();
                    Lazy prefetchPolicy = ScopedProvider.wrap(app.prefetchPolicyProvider);
                    ConfigRegistry configRegistry = (ConfigRegistry) app.configRegistryProvider.get();
                    SharedAppComponent shared = app.sharedComponent;
                    SuggestionStore suggestionStore = (SuggestionStore) shared.suggestionStoreProvider.get();
                    // A fresh EventHandlers instance is built here rather than taken from a
                    // provider.
                    EventHandlers eventHandlers = new EventHandlers(0);
                    Lazy launcherTarget = ScopedProvider.wrap(scope.launcherTargetProvider);
                    ClientConfig searchConfig = (ClientConfig) app.searchConfigProvider.get();
                    ClientConfig panelConfig = (ClientConfig) app.panelConfigProvider.get();
                    ExperimentFlags experimentFlags = (ExperimentFlags) app.experimentFlagsProvider.get();
                    LocaleSource localeSource = (LocaleSource) app.localeSourceProvider.get();
                    Lazy searchChips = ScopedProvider.wrap(scope.searchChipsProvider);
                    Lazy languageNotice = ScopedProvider.wrap(app.languageNoticeProvider);
                    Lazy accessibilityState = ScopedProvider.wrap(scope.accessibilityStateProvider);
                    UserScope userScope = (UserScope) app.userScopeProvider.get();
                    DependencyProvider mediaAssets = shared.mediaAssetsProvider;
                    // Image loader and media assets go in as providers; the wrapped ones are
                    // resolved when first used.
                    return new SearchBoxController(hostActivity, timeSource, imageLoader, suggestionsPanel, keepAlive,
                            suggestionRenderer, prefetchPolicy, configRegistry, suggestionStore, eventHandlers,
                            launcherTarget, searchConfig, panelConfig, mediaAssets, experimentFlags, localeSource,
                            searchChips, languageNotice, accessibilityState, userScope);
                }
            case 790:
                {
                    FragmentActivity hostActivity = (FragmentActivity) this.activityComponent.hostActivityProvider.get();
                    AppComponent app = this.appComponent;
                    DependencyProvider inlinePlayback = app.inlinePlaybackProvider;
                    DependencyProvider searchLogger = app.searchLoggerProvider;
                    return new MiniplayerController(hostActivity, inlinePlayback, searchLogger);
                }
            case 791:
                {
                    AppComponent app = this.appComponent;
                    ActivityBindingsComponent scope;
                    // The scope local is assigned inside the third argument and read by the fifth,
                    // which relies on Java's left-to-right argument evaluation; moving the
                    // assignment later would read an unassigned variable and fail to compile.
                    return new SearchResultsController((Context) app.contextProvider.get(),
                            (Container) app.blocksContainerProvider.get(),
                            (CommandRouter) (scope = this.activityComponent).commandRouterProvider.get(),
                            (ResultsRenderer) app.sharedComponent.resultsRendererProvider.get(),
                            (ThumbnailLoader) scope.thumbnailLoaderProvider.get(),
                            (ClientConfig) app.searchConfigProvider.get(), (SearchLogger) app.searchLoggerProvider.get());
                }
            case 792:
                {
                    AppComponent app = this.appComponent;
                    ActivityBindingsComponent scope = this.activityComponent;
                    Lazy visualElementTracker = ScopedProvider.wrap(app.visualElementTrackerProvider);
                    Observable queueEvents = (Observable) scope.queueEventsProvider.get();
                    PlayerStateStream playerStateStream = (PlayerStateStream) scope.playerStateStreamProvider.get();
                    Observable repeatEvents = (Observable) scope.repeatEventsProvider.get();
                    Observable shuffleEvents = (Observable) scope.shuffleEventsProvider.get();
                    PlaylistSyncer playlistSyncer = (PlaylistSyncer) app.sharedComponent.playlistSyncerProvider.get();
                    QueueSyncer queueSyncer = (QueueSyncer) app.queueSyncerProvider.get();
                    PlaylistCache playlistCache = (PlaylistCache) app.playlistCacheProvider.get();
                    ExperimentFlags playerFlags = (ExperimentFlags) app.playerFlagsProvider.get();
                    ClientConfig playerConfig = (ClientConfig) app.playerConfigProvider.get();
                    Lazy analytics = ScopedProvider.wrap(app.analyticsProvider);
                    // Argument order differs from the locals; queue syncer comes before the
                    // playlist cache, and the playlist syncer is not passed.
                    return new QueueRepository(visualElementTracker, queueEvents, playerStateStream, repeatEvents,
                            shuffleEvents, queueSyncer, playlistCache, playerFlags, playerConfig, analytics);
                }
            case 793:
                return ActivityScopeProviders.fromHeaderController((HeaderController) this.activityComponent.headerControllerProvider.get());
            case 794:
                // Returns the shared form of the player state stream rather than the stream
                // itself.
                return ((PlayerStateStream) this.activityComponent.sharedPlayerStateProvider.get()).asShared();
            case 795:
                return GlobalWidgets.empty();
            case 796:
                {
                    ServiceBinding serviceBinding = (ServiceBinding) this.activityComponent.serviceBindingProvider.get();
                    // A new GlobalWidgets is built for each helper instead of reusing another
                    // binding.
                    GlobalWidgets globalWidgets = new GlobalWidgets(0);
                    return new ServiceBindingHelper(serviceBinding, globalWidgets);
                }
            case 797:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    // Same panel shape as id 751 but built from the mini-player providers and with
                    // no command executor argument; the Integer and Boolean casts stay boxed here.
                    return PanelFactory.createPanel((View) scope.miniPlayerViewProvider.get(),
                            (Integer) scope.panelHeightProvider.get(), (ViewBinding) scope.miniHeaderBindingProvider.get(),
                            (Boolean) scope.miniDraggableProvider.get(), (Boolean) scope.miniExpandableProvider.get(),
                            (Boolean) scope.miniDismissibleProvider.get(), (LayoutSpec) scope.layoutSpecProvider.get(),
                            (AnimationSpec) scope.miniAnimationProvider.get(),
                            (PanelState) scope.miniPanelStateProvider.get(), scope.commandScope(),
                            (ViewBinding) scope.miniContentBindingProvider.get(),
                            (ViewBinding) scope.miniFooterBindingProvider.get(),
                            (ClientConfig) this.appComponent.panelConfigProvider.get(),
                            (FragmentActivity) scope.hostActivityProvider.get());
                }
            case 798:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    return ActivityDialogs.forBackStack((Activity) scope.activityHolder.get(), scope.backStack());
                }
            case 799:
                return ActivityScopeProviders.optionalFromScreenState(this.activityComponent.screenState());
            default:
                // Any id outside 700 to 799, or a gap in this range, fails here with the id as the
                // message.
                throw new AssertionError(bindingId);
        }
        // Reached only by ids 700 to 709; every later case returns inside its branch.
        return o;
    }

  /** Creates the instance for the binding ids 800 to 895. */
  private final Object createBindingFrom800To895() {
    // Every case reads its dependencies from the providers on each call; this method keeps no
    // result of its own. Each cast assumes the provider yields the named type, so a mismatch
    // throws ClassCastException inside the case that asked for it.
    switch (bindingId) {

            case 800:
            {
              // Passes an empty collection, so no activity overrides take part in resolving this
              // value.
              return ConfigDefaults.resolveConfigValue((Activity) activityComponent.activityProvider.get(), CollectionDefaults.empty());
            }

            case 801:
            {
              // Same check as binding 802 but with no overrides.
              return ConfigDefaults.evaluateExperimentFlag((Activity) activityComponent.activityProvider.get(), CollectionDefaults.empty());
            }

            case 802:
            {
              // Same check as binding 801 but with the activity's experiment overrides applied.
              return ConfigDefaults.evaluateExperimentFlag((Activity) activityComponent.activityProvider.get(), activityComponent.experimentOverrides());
            }

            case 803:
            {
              // A fixed answer; Boolean.FALSE is one shared instance, so every request gets the
              // identical object.
              return Boolean.FALSE;
            }

            case 804:
            {
              return ConfigDefaults.evaluateFlagAbsence((Activity) activityComponent.activityProvider.get(), activityComponent.absenceOverrides());
            }

            case 805:
            {
              // A fixed answer; Boolean.TRUE is one shared instance, so every request gets the
              // identical object.
              return Boolean.TRUE;
            }

            case 806:
            {
              return ActivityModule.provideLayersConfig((ServiceModule) activityComponent.serviceModuleProvider.get());
            }

            case 807:
            {
              return ActivityModule.provideEventConsumer((ServiceModule) activityComponent.serviceModuleProvider.get(), (FeatureFlags) component.flagsPrimaryProvider.get());
            }

            case 808:
            {
              return ConfigDefaults.resolveConfigCallback((Activity) activityComponent.activityProvider.get(), activityComponent.callbackOverrides());
            }

            case 809:
            {
              return UiHelpers.featureHandler((SideloadedPlaylistHelper) activityComponent.sideloadedPlaylistHelperProvider.get(), (FeatureFlags) component.flagsSecondaryProvider.get());
            }

            case 810:
            {
              return ConfigDefaults.resolveHandler((Activity) activityComponent.activityProvider.get(), CollectionDefaults.empty());
            }

            case 811:
            {
              return new LayoutMutationSet(activityComponent.layoutMutations(), (PlaylistQueueAdapter) activityComponent.playlistQueueAdapterProvider.get());
            }

            case 812:
            {
              // The router provider is wrapped, not read, so building the adapter does not create
              // a router.
              return new PlaylistQueueAdapter(ScopedProvider.wrap(activityComponent.routerProvider));
            }

            case 813:
            {
              // The cast on null selects the char[] constructor overload; an untyped null could be
              // ambiguous or bind to another constructor.
              return new ThemeConfig((char[]) null);
            }

            case 814:
            {
              // navigatorProvider is handed over uncalled, so the navigator is not resolved here,
              // while the other three arguments are.
              return new ShuffleState((Context) component.contextProvider.get(), component.navigatorProvider, (EntityStore) component.entityStoreProvider.get(), (Router) activityComponent.routerProvider.get());
            }

            case 815:
            {
              return ReflectionFactoryModule.provideTopLevelReflectionFactory((FeatureFlags) component.flagsPrimaryProvider.get(), activityComponent.flagSourceProvider);
            }

            case 816:
            {
              // Hands this factory to the deferred provider, which can build this same binding
              // later because bindingId never changes.
              return new DeferredProvider(this);
            }

            case 817:
            {
              return new PreferenceSyncer((FragmentHost) activityComponent.fragmentProvider.get(), (SharedPreferences) component.preferencesProvider.get(), (SettingsStore) component.settingsStoreProvider.get(), (StartPage) component.startPageProvider.get(), activityComponent.preferenceGroup(), (Clock5) component.clockSourceProvider.get());
            }

            case 818:
            {
              return new OfflineToggleHandler((DeviceRoute) component.deviceRouteProvider.get(), (Retriever) component.retrieverProvider.get());
            }

            case 819:
            {
              return new MusicWazeNavBarController((Context) activityComponent.activityProvider.get(), (Observable) component.chainedFutureProvider.get(), (Observable) activityComponent.playQueueProvider.get(), (StatusBar) activityComponent.statusBarProvider.get(), (LifecycleHost) activityComponent.lifecycleHostProvider.get(), (SideloadedPlaylistHelper) activityComponent.sideloadedPlaylistHelperProvider.get());
            }

            case 820:
            {
              return UiHelpers.themeConfigParser();
            }

            case 821:
            {
              // The byte[] cast on null selects that constructor overload.
              return new ForegroundState((byte[]) null);
            }

            case 822:
            {
              return new SideloadedPlaylistHelper((Context) component.contextProvider.get());
            }

            case 823:
            {
              // Mixes values resolved now with providers passed uncalled or wrapped (playback
              // service, player overlay), so those two are not created by this call.
              return new MusicNowPlayingController((Context) activityComponent.activityProvider.get(), (PlaybackComponents) component.playerServicesProvider.get(), ScopedProvider.wrap(component.playbackServiceProvider), activityComponent.playerOverlayProvider, (ClientConfig) activityComponent.clientConfigProvider.get(), (LifecycleHost) activityComponent.lifecycleHostProvider.get(), (MdxSettings) activityComponent.mdxSettingsProvider.get(), (FeatureFlags) component.flagsPrimaryProvider.get(), (Observable) activityComponent.userProvider.get());
            }

            case 824:
            {
              return UiHelpers.entityControllerOptionals();
            }

            case 825:
            {
              return new ElementsMeasurer((ClientConfig) activityComponent.clientConfigProvider.get());
            }

            case 826:
            {
              return new MusicImmersiveModeController(ScopedProvider.wrap(component.playerServicesAltProvider), ScopedProvider.wrap(component.playerServicesProvider), activityComponent.playerOverlayProvider, (ImmersiveState) activityComponent.immersiveStateProvider.get(), (ActivityResources) activityComponent.resourcesProvider.get(), ScopedProvider.wrap(activityComponent.windowProvider), ScopedProvider.wrap(component.systemUiProvider), (FeatureConfig) component.featureConfigProvider.get(), (SessionObserver) component.sessionObserverProvider.get());
            }

            case 827:
            {
              return PlayerViewProvidersInner.fromPlayQueue((Observable) activityComponent.playQueueProvider.get());
            }

            case 828:
            {
              return new MusicActivityEntityControllerOptionals((PlaybackService) component.playbackServiceProvider.get(), activityComponent.playerOverlayProvider);
            }

            case 829:
            {
              return new ActionDispatcher2((Handler) component.mainHandlerProvider.get(), (PlaybackComponents) component.playerServicesProvider.get(), (PlaybackService) component.playbackServiceProvider.get(), (Tracker) component.trackerProvider.get(), (LogSink) component.logSinkProvider.get(), (InteractionLogger) component.interactionLoggerProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (ElementsManager) activityComponent.elementsManagerProvider.get());
            }

            case 830:
            {
              return new ElementsManager((ElementsListener) activityComponent.elementsListenerProvider.get());
            }

            case 831:
            {
              return new WebLoginHelper((Executor) component.executorProvider.get(), (ShareMenuInflater) activityComponent.shareMenuInflaterProvider.get());
            }

            case 832:
            {
              return new ShareMenuInflater(0);
            }

            case 833:
            {
              return new HistoryTracker((FragmentHost) activityComponent.fragmentProvider.get());
            }

            case 834:
            {
              // The fragment host is fetched first, then the start page provider runs only for the
              // effect of resolving it; its value is not passed on. Dropping that call changes
              // whether the start page is created at this point.
              FragmentHost fragmentHost = (FragmentHost) activityComponent.fragmentProvider.get();
              component.startPageProvider.get();
              return new PlaylistImageParser(fragmentHost);
            }

            case 835:
            {
              return new AlbumArtDecoder(0);
            }

            case 836:
            {
              return new DefaultLauncherAliasInfo((LauncherHost) activityComponent.launcherHostProvider.get());
            }

            case 837:
            {
              return ViewControllersModule.launcherAliasInfo((LauncherHost) activityComponent.launcherHostProvider.get());
            }

            case 838:
            {
              // The empty value is a java.util.Optional, matching the factory's parameter type; a
              // java.util.Optional would not fit.
              return PresenterFactoryModule.provideFactory(Optional.empty(), activityComponent.uiFactoryProvider);
            }

            case 839:
            {
              return new CombinedPresenterRegistry(activityComponent.primaryPresenters(), activityComponent.secondaryPresenters());
            }

            case 840:
            {
              return new ErrorRouter((Context) activityComponent.activityProvider.get(), (ErrorHandler) component.errorHandlerProvider.get(), 1);
            }

            case 841:
            {
              return new ImageRouter((Context) activityComponent.activityProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), 1);
            }

            case 842:
            {
              return UiHelpers.startPageCreator();
            }

            case 843:
            {
              // Returns whatever build() produces on the status bus at the moment of the request.
              return ((StatusBus) activityComponent.statusBusProvider.get()).build();
            }

            case 844:
            {
              return new ContentActionHandler((Context) component.contextProvider.get(), (FragmentHost) activityComponent.fragmentProvider.get(), (SearchRepository) activityComponent.searchRepoProvider.get(), (BackgroundScheduler) component.backgroundSchedulerProvider.get(), (ResultSource3) component.accountSourceProvider.get(), (FeatureFlags) component.flagsSecondaryProvider.get(), (Executor) component.executorProvider.get());
            }

            case 845:
            {
              // The container and task providers are wrapped rather than read, so neither is
              // created while building this object.
              return new AssetDetailTypes(ScopedProvider.wrap(component.containerProvider), ScopedProvider.wrap(component.moduleBindings.taskProvider), (ModelWrapper) activityComponent.modelWrapperProvider.get(), (Context) component.contextProvider.get(), (Executor) component.executorProvider.get(), activityComponent.accountSupplier(), (CommandQueue) component.commandQueueProvider.get());
            }

            case 846:
            {
              // The locals fix the order in which providers run: playback service, player
              // services, config accessor, resource factory, then the settings store. The settings
              // store value is discarded, but it is still resolved before the remaining arguments.
              PlaybackService playbackService = (PlaybackService) activityComponent.searchActionProvider.get();
              PlaybackComponents playerServices = (PlaybackComponents) component.playerServicesAltProvider.get();
              ConfigAccessor configAccessor = activityComponent.configAccessor();
              Object resourceFactory = activityComponent.resourceFactory();
              component.settingsStoreProvider.get();
              return new LiveStreamInteractionsController(playbackService, playerServices, configAccessor, (ResourceFactory) resourceFactory, component.moduleBindings.getAccountOptional(), (FeatureConfig) component.featureConfigProvider.get(), (ExperimentFlags) component.experimentFlagsProvider.get(), (LifecycleHost) activityComponent.valueHolderProvider.get(), activityComponent.musicProvider, (AutoOffline) component.autoOfflineProvider.get(), (EntityStoreHelper) activityComponent.imageHolderProvider.get());
            }

            case 847:
            {
              // The result is whatever getPlaybackState() returns at the time this binding is
              // requested.
              return ((PlaybackComponents) component.playerServicesAltProvider.get()).getPlaybackState();
            }

            case 848:
            {
              // endpointController() runs for its effect only; PlaybackStatus receives nothing
              // from it. Binding 855 passes the same call's result on.
              activityComponent.endpointController();
              return new PlaybackStatus(0);
            }

            case 849:
            {
              return new EntityStoreHelper((char[]) null);
            }

            case 850:
            {
              return activityComponent.liveBinders().bindAccount((PlaybackService) activityComponent.searchActionProvider.get(), (AccountBinder) activityComponent.accountBinderProvider.get());
            }

            case 851:
            {
              return activityComponent.liveScopes().createScope((PlaybackComponents) component.playerServicesAltProvider.get());
            }

            case 852:
            {
              return new SingleThreadModule(null);
            }

            case 853:
            {
              return new SettingsManager((ExperimentFlags) component.experimentFlagsProvider.get(), component.fallbackProvider, (Activity) activityComponent.activityProvider.get());
            }

            case 854:
            {
              return new MusicVideoDetailHandler((Container) component.containerProvider.get(), (PlaybackComponents) component.playerServicesAltProvider.get(), (OfflineNotifier) component.moduleBindings.offlineNotifierProvider.get(), (FeatureFlags) component.flagsSenaryProvider.get(), (LifecycleHost) activityComponent.valueHolderProvider.get());
            }

            case 855:
            {
              return new EndpointSource(activityComponent.endpointController(), (AutoOffline) component.autoOfflineProvider.get(), (Optional) component.optionalSourceProvider.get());
            }

            case 856:
            {
              return ElementsModule.provideElements((TrackerSource) component.moduleBindings.trackerSourceProvider.get(), activityComponent.elementsConfig(), (FeatureFlags) component.flagsQuaternaryProvider.get(), activityComponent.elementsRenderers());
            }

            case 857:
            {
              return new NetworkConnectivityMonitor((PlaybackService) activityComponent.searchActionProvider.get(), (SleepTimer) activityComponent.sleepTimerProvider.get());
            }

            case 858:
            {
              return new InputPanelController(activityComponent.createPlaybackLoader());
            }

            case 859:
            {
              return new ShellUtils(0);
            }

            case 860:
            {
              return PresenterBinderModule.activityCallbacks(activityComponent.customThumbnailMap(), component.contextProvider, (Activity) activityComponent.activityProvider.get());
            }

            case 861:
            {
              // These two bindings wrap the same activity and differ only in the style resource
              // id; changing an id changes which style the wrapper applies over the activity
              // theme.
              return new ContextThemeWrapper((Activity) activityComponent.activityProvider.get(), 2132083217);
            }

            case 862:
            {
              return new ContextThemeWrapper((Activity) activityComponent.activityProvider.get(), 2132083218);
            }

            case 863:
            {
              return new MusicPlayerFeatureController((PlaybackService) activityComponent.searchActionProvider.get(), (IconController) activityComponent.iconControllerProvider.get());
            }

            case 864:
            {
              return new MusicDepartureHandlers((Activity) activityComponent.activityProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (ErrorHandler) component.errorHandlerProvider.get(), activityComponent.mediaProvider, (NetworkConnectivityMonitor) activityComponent.connectivityMonitorProvider.get());
            }

            case 865:
            {
              return new PlayerHandleHolder((PlayerConfig) component.playerConfigProvider.get(), (PlaybackComponents) component.playerServicesAltProvider.get());
            }

            case 866:
            {
              return new AutoLayersWidgetHandler((PlaybackService) activityComponent.searchActionProvider.get(), (RateSelection) activityComponent.rateSelectionProvider.get());
            }

            case 867:
            {
              return ActivityModule.provideEntityControllerOption((Activity) activityComponent.activityProvider.get());
            }

            case 868:
            {
              // The panel provider is wrapped, not read, so no panel is created here.
              return TransferCallbackModule.provideDispatcher(ScopedProvider.wrap(activityComponent.panelProvider));
            }

            case 869:
            {
              return new SamsungUpgradeHandler((Activity) activityComponent.activityProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get(), (NetworkConnectivityMonitor) activityComponent.menuItemProvider.get());
            }

            case 870:
            {
              return PlayerViewProvidersInner.fromActivity(activityComponent.getMusicActivity());
            }

            case 871:
            {
              return PlayerViewProvidersInner.fromQueue((Observable) activityComponent.queueProvider.get());
            }

            case 872:
            {
              return new PlayerStateStore((Context) activityComponent.activityProvider.get());
            }

            case 873:
            {
              return UiHelpers.playerWindow((Context) activityComponent.activityProvider.get(), (PlayerStateStore) activityComponent.playerStateStoreProvider.get(), (PlayerWindowCallback) activityComponent.playerWindowCallbackProvider.get());
            }

            case 874:
            {
              // Context and logger are resolved first; the image loader is then fetched and
              // dropped, before the ad playback and the remaining arguments are resolved.
              Context context = (Context) activityComponent.activityProvider.get();
              InteractionLogger interactionLogger = (InteractionLogger) component.interactionLoggerAltProvider.get();
              component.imageLoaderProvider.get();
              return new PlayerControlsController(context, interactionLogger, (AdPlayback) component.adPlaybackProvider.get(), (LifecycleHost) activityComponent.lifecycleHostProvider.get(), (SettingsStore) component.settingsStoreProvider.get(), (ConfigSource) component.configSourceProvider.get());
            }

            case 875:
            {
              return UiHelpers.invideoOverlayPresenter((PlayerControlsController) activityComponent.playerControlsControllerProvider.get(), (InteractionLogger) component.interactionLoggerAltProvider.get(), (OverlayState) activityComponent.overlayStateProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get());
            }

            case 876:
            {
              // The locals fix the order providers run. The subtitle config is fetched and dropped
              // just before the feature config; removing that call changes whether it is created
              // at this point.
              Context context = (Context) activityComponent.activityProvider.get();
              OverlayModel overlayModel = (OverlayModel) activityComponent.overlayModelProvider.get();
              ImageLoader imageLoader = (ImageLoader) component.imageLoaderProvider.get();
              ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
              Metrics metrics = (Metrics) activityComponent.metricsProvider.get();
              HttpPingService connectionPool = (HttpPingService) component.connectionPoolProvider.get();
              AdsConfig adsConfig = (AdsConfig) component.adsConfigProvider.get();
              InteractionLogger interactionLogger = (InteractionLogger) component.interactionLoggerAltProvider.get();
              AdOverlay adOverlay = (AdOverlay) component.adOverlayProvider.get();
              component.moduleBindings.subtitleConfigProvider.get();
              return new AppBarOrientationListener(context, overlayModel, imageLoader, clientConfig, metrics, connectionPool, adsConfig, interactionLogger, adOverlay, (FeatureConfig) component.featureConfigProvider.get());
            }

            case 877:
            {
              return UiHelpers.startPageHelper((Context) activityComponent.activityProvider.get());
            }

            case 878:
            {
              return new LiveViewControllerPeerService((Activity) activityComponent.activityProvider.get(), (ResultSource3) component.accountSourceProvider.get(), (FeatureFlags) component.flagsTertiaryProvider.get());
            }

            case 879:
            {
              return new VolumeStateTracker((Context) activityComponent.activityProvider.get(), (TokenFetcher) component.tokenFetcherProvider.get(), (ResultSource3) component.accountSourceProvider.get(), SectionRenderer.defaultRenderer());
            }

            case 880:
            {
              return new BottomNavBarViewHolder((Activity) activityComponent.activityProvider.get());
            }

            case 881:
            {
              // Only the activity context reaches the controller. The activity's input panel
              // controller and client config are fetched for the effect of resolving them. Binding
              // 858 builds an InputPanelController from a playback loader instead.
              Context context = (Context) activityComponent.activityProvider.get();
              activityComponent.inputPanelControllerProvider.get();
              activityComponent.clientConfigProvider.get();
              return new InputPanelController(context);
            }

            case 882:
            {
              // Throws NullPointerException if the model wrapper provider yields null, so this
              // binding never returns null.
              return Objects.requireNonNull((ModelWrapper) activityComponent.modelWrapperProvider.get());
            }

            case 883:
            {
              // All five providers are passed uncalled; none of them is resolved while building
              // the controller.
              return new MusicPlayerController(activityComponent.primaryProvider, activityComponent.secondaryProvider, activityComponent.tertiaryProvider, activityComponent.quaternaryProvider, activityComponent.dataSaverProvider);
            }

            case 884:
            {
              return new ChatMessageViewHolder((Context) activityComponent.activityProvider.get(), (Context) activityComponent.bundleProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), (SpanSizeConfig) component.spanSizeProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (ResultSource3) component.accountSourceProvider.get(), (ChatKey) component.moduleBindings.keyProvider.get(), (SyncState) component.moduleBindings.syncProvider.get(), (ChatBinderRegistry) activityComponent.binderProvider.get(), (ChatService) activityComponent.serviceProvider.get(), (ChatConfig) activityComponent.chatConfigProvider.get());
            }

            case 885:
            {
              return new ChatAuxViewHolder((Context) activityComponent.activityProvider.get(), (ImageLoader) component.imageLoaderProvider.get());
            }

            case 886:
            {
              return new ChatSeparatorViewHolder((Context) activityComponent.bundleProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (SpanSizeConfig) component.spanSizeProvider.get());
            }

            case 887:
            {
              return new ChatTranscriptEventViewHolder((Context) activityComponent.activityProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (ChatKey) component.moduleBindings.keyProvider.get(), (SpanSizeConfig) component.spanSizeProvider.get(), (ChatSource) activityComponent.sourceProvider.get());
            }

            case 888:
            {
              // intentProvider is passed uncalled while every other argument is resolved now.
              return new ChatLifecycleListener(activityComponent.intentProvider, (Context) activityComponent.bundleProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (SpanSizeConfig) component.spanSizeProvider.get(), (InputPanelController) activityComponent.inputPanelControllerProvider.get(), (ChatKey) component.moduleBindings.keyProvider.get(), (PlaybackView) activityComponent.playbackViewProvider.get(), (ChatConfig) activityComponent.chatConfigProvider.get());
            }

            case 889:
            {
              return new ChatBinder((Context) activityComponent.activityProvider.get(), (ChatIntent) activityComponent.intentProvider.get(), (Clock5) component.clockSourceProvider.get(), (ResultSource3) component.accountSourceProvider.get(), (SpanSizeConfig) component.spanSizeProvider.get(), (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), (ExperimentsHelper) component.experimentsHelperProvider.get(), (ClientErrorListener) component.errorReporterProvider.get(), (FeatureFlags) component.flagsQuinaryProvider.get());
            }

            case 890:
            {
              return new ChatLayoutBinder((Context) activityComponent.activityProvider.get(), (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (SpanSizeConfig) component.spanSizeProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), (FeatureFlags) component.flagsQuinaryProvider.get());
            }

            case 891:
            {
              // The handler provider is fetched and dropped between the image loader and the chat
              // service, so it is resolved before the binder is built.
              Context context = (Context) activityComponent.activityProvider.get();
              ActivityInteractionLogger interactionLogger = (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get();
              ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
              ImageLoader imageLoader = (ImageLoader) component.imageLoaderProvider.get();
              activityComponent.handlerProvider.get();
              return new ChatInputBinder(context, interactionLogger, clientConfig, imageLoader, (ChatService) activityComponent.serviceProvider.get(), (ChatConfig) activityComponent.chatConfigProvider.get(), (Context) activityComponent.bundleProvider.get());
            }

            case 892:
            {
              // As in binding 891, the handler provider is fetched and dropped before the binder
              // is built; its value is not passed on.
              Context context = (Context) activityComponent.activityProvider.get();
              ActivityInteractionLogger interactionLogger = (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get();
              ClientConfig clientConfig = (ClientConfig) activityComponent.clientConfigProvider.get();
              activityComponent.handlerProvider.get();
              return new ChatEmojiBinder(context, interactionLogger, clientConfig, (ImageLoader) component.imageLoaderProvider.get(), (FeatureFlags) component.flagsQuinaryProvider.get());
            }

            case 893:
            {
              return new ChatHeaderBinder((Context) activityComponent.activityProvider.get(), (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), (ChatKey) component.moduleBindings.keyProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (SpanSizeConfig) component.spanSizeProvider.get());
            }

            case 894:
            {
              return new ChatFooterBinder((Context) activityComponent.bundleProvider.get(), (ImageLoader) component.imageLoaderProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get(), (ActivityInteractionLogger) activityComponent.interactionLoggerProvider.get());
            }

            case 895:
            {
              return new MusicShareMenuBinder((Context) activityComponent.activityProvider.get(), (ClientConfig) activityComponent.clientConfigProvider.get());
            }

      // Reached for any id outside 800 to 895, for example 799 or 896; the AssertionError carries
      // the id.
      default: throw new AssertionError(bindingId);
    }
  }


}
