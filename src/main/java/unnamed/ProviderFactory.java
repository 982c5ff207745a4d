package unnamed;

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
                    FragmentManager2 fragmentManager = (FragmentManager2) activityComponent.fragmentManagerProvider.get();
                    EventBus2 eventBus = (EventBus2) component.eventBusProvider.get();
                    ApiHelpers apiHelpers = (ApiHelpers) component.apiHelpersProvider.get();
                    PageNavigator pageNavigator = (PageNavigator) activityComponent.pageNavigatorProvider.get();
                    PivotBarController pivotBarController = (PivotBarController) activityComponent.pivotBarControllerProvider.get();
                    BrowseController browseController = (BrowseController) activityComponent.browseControllerProvider.get();
                    EntitiesFragmentPresenter entitiesFragmentPresenter = (EntitiesFragmentPresenter) activityComponent.entitiesFragmentPresenterProvider.get();
                    OnboardingFlowController onboardingFlowController = (OnboardingFlowController) activityComponent.onboardingFlowControllerProvider.get();
                    PageStateListener pageStateListener = (PageStateListener) activityComponent.pageStateListenerProvider.get();
                    TasteBuilderPresenter tasteBuilderPresenter = (TasteBuilderPresenter) activityComponent.tasteBuilderPresenterProvider.get();
                    SurveyController surveyController = (SurveyController) activityComponent.surveyControllerProvider.get();
                    AccountCache accountCache = (AccountCache) component.accountCacheProvider.get();
                    ElementLogger2 elementLogger = (ElementLogger2) component.elementLoggerProvider.get();
                    PivotBarResponse pivotBarResponse = (PivotBarResponse) activityComponent.pivotBarResponseProvider.get();
                    PlayQueue playQueue = (PlayQueue) component.playQueueProvider.get();
                    MainIntentHandler mainIntentHandler = (MainIntentHandler) activityComponent.mainIntentHandlerProvider.get();
                    FeatureFlagAccessor featureFlags = (FeatureFlagAccessor) component.featureFlagsProvider.get();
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
                return ActivityModule.provideFragmentManager((HostActivity) activityComponent.fragmentProvider.get());
            case 5:
                // Derived from the same activity that activityHolder supplies to the other
                // activity-bound cases.
                return AppModule.castToFragmentActivity((Activity) activityComponent.activityHolder.get());
            case 6:
                {
                    FeatureFlagAccessor featureFlags = (FeatureFlagAccessor) component.featureFlagsProvider.get();
                    BackStackNavigator backStackNavigator = (BackStackNavigator) activityComponent.backStackNavigatorProvider.get();
                    return new PageNavigator(featureFlags, backStackNavigator);
                }
            case 7:
                {
                    Object navigatorDefault = BackStackNavigator.DEFAULT;
                    FragmentManager2 fragmentManager = (FragmentManager2) activityComponent.fragmentManagerProvider.get();
                    // Pass PageNavigator lazily here. Case 6 builds PageNavigator and resolves a
                    // BackStackNavigator eagerly for it. If this case also called get() on the
                    // page navigator, building either object would first need a finished instance
                    // of the other.
                    LazyDependency pageNavigator = ScopedProvider.wrap(activityComponent.pageNavigatorProvider);
                    Handler handler = (Handler) component.handlerProvider.get();
                    FeatureFlagAccessor featureFlags2 = (FeatureFlagAccessor) component.featureFlagsProvider2.get();
                    // Reads the four flag sets through separate providers (5 here, 2, 3, 4 and 6
                    // elsewhere). Each binding depends only on the set it names.
                    FeatureFlagAccessor featureFlags3 = (FeatureFlagAccessor) component.featureFlagsProvider3.get();
                    return new BackStackNavigator(fragmentManager, pageNavigator, handler, featureFlags2, featureFlags3);
                }
            case 8:
                {
                    Context context = (Context) component.contextProvider.get();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    // moduleBindings is read once into a local and then used for the session
                    // client, the offline store and the music search config.
                    SessionClient sessionClient = (SessionClient) moduleBindings.sessionClientProvider.get();
                    EventBus2 eventBus = (EventBus2) component.eventBusProvider.get();
                    PageNavigator pageNavigator = (PageNavigator) activityComponent.pageNavigatorProvider.get();
                    SpanSizeProvider spanSizeProvider = (SpanSizeProvider) component.spanSizeProvider.get();
                    BackStackNavigator backStackNavigator = (BackStackNavigator) activityComponent.backStackNavigatorProvider.get();
                    OfflineInnerTubeResponseStore offlineStore = (OfflineInnerTubeResponseStore) moduleBindings.offlineStoreProvider.get();
                    Executor ioExecutor = (Executor) component.ioExecutorProvider.get();
                    ServiceHolder serviceHolder = (ServiceHolder) activityComponent.serviceHolderProvider.get();
                    AccountSource accountSource = (AccountSource) component.accountSourceProvider.get();
                    SideloadedPlaylistHelper sideloadedPlaylistHelper = (SideloadedPlaylistHelper) activityComponent.sideloadedPlaylistHelperProvider.get();
                    CommandRouter2 commandRouter = (CommandRouter2) activityComponent.commandRouterProvider.get();
                    HostActivity hostActivity = (HostActivity) activityComponent.fragmentProvider.get();
                    BackgroundTaskScheduler taskScheduler = (BackgroundTaskScheduler) component.backgroundTaskSchedulerProvider.get();
                    Executor backgroundExecutor = (Executor) component.backgroundExecutorProvider.get();
                    ToolbarMenuController toolbarMenuController = (ToolbarMenuController) activityComponent.toolbarMenuControllerProvider.get();
                    NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) component.networkStateMonitorProvider.get();
                    FeatureFlagAccessor featureFlags = (FeatureFlagAccessor) component.featureFlagsProvider.get();
                    FeatureFlagAccessor featureFlags4 = (FeatureFlagAccessor) component.featureFlagsProvider4.get();
                    // Built through a create method, not a provider, so each PivotBarController
                    // gets its own music search config.
                    FeatureFlagAccessor musicSearchFlags = moduleBindings.createMusicSearchClientConfig();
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
                    FeatureFlagAccessor sessionFlags = component.sessionFeatureFlags();
                    CloseConfirmationHost closeConfirmationHost = (CloseConfirmationHost) activityComponent.activityCloseConfirmationHostProvider.get();
                    FeatureFlagAccessor featureFlags5 = (FeatureFlagAccessor) component.featureFlagsProvider5.get();
                    return new ElementsSession(context, commandRouter, thumbnailOptimizer, spanSizeProvider, transferManager,
                            transferTracker, dialogTransferManager, sessionFlags, closeConfirmationHost, featureFlags5, 3);
                }
            case 17:
                {
                    FeatureFlagAccessor transferFlags = (FeatureFlagAccessor) component.transferFlagsProvider.get();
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
                    AccountSource accountSource = (AccountSource) component.accountSourceProvider.get();
                    BackgroundTaskScheduler taskScheduler = (BackgroundTaskScheduler) component.backgroundTaskSchedulerProvider.get();
                    ErrorReporter3 errorReporter = (ErrorReporter3) component.errorReporterProvider.get();
                    FeatureFlagAccessor featureFlags5 = (FeatureFlagAccessor) component.featureFlagsProvider5.get();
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
                    LazyDependency snackbarHost = ScopedProvider.wrap(activityComponent.snackbarHostProvider);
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
                    HostActivity hostActivity = (HostActivity) activityComponent.fragmentProvider.get();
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
                    LifecycleState lifecycleState = activityComponent.getLifecycleState();
                    o = new ValueHolder7(lifecycleState);
                    break;
                }
            case 35:
                {
                    HostActivity hostActivity = (HostActivity) activityComponent.fragmentProvider.get();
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
                    AccountSource accountSource = (AccountSource) component.accountSourceProvider.get();
                    BackgroundTaskScheduler taskScheduler = (BackgroundTaskScheduler) component.backgroundTaskSchedulerProvider.get();
                    FeatureFlagAccessor featureFlags5 = (FeatureFlagAccessor) component.featureFlagsProvider5.get();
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
                    LazyDependency jsCommandBridge = ScopedProvider.wrap(activityComponent.jsCommandBridgeProvider);
                    LazyDependency adRenderer = ScopedProvider.wrap(activityComponent.adRendererProvider);
                    LazyDependency thumbnailOptimizer = ScopedProvider.wrap(activityComponent.thumbnailOptimizerProvider);
                    LazyDependency interactionLogger = ScopedProvider.wrap(component.interactionLoggerProvider);
                    ImageLoaderFactory imageLoaderFactory = (ImageLoaderFactory) activityComponent.imageLoaderFactoryProvider.get();
                    AcquisitionFlags acquisitionFlags = (AcquisitionFlags) activityComponent.acquisitionFlagsProvider.get();
                    TransferManager dialogTransferManager = (TransferManager) activityComponent.dialogTransferManagerProvider.get();
                    TransferManager transferManager = (TransferManager) activityComponent.transferManagerProvider.get();
                    // The ad listener is passed as an unresolved provider, and the other lazy
                    // inputs are wrapped. Building the factory therefore creates none of them.
                    DependencyProvider adListenerProvider = activityComponent.adListenerProvider;
                    FeatureFlagAccessor adFlags = (FeatureFlagAccessor) component.adFlagsProvider.get();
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
                            OptionalValue.of((Boolean) moduleBindings.commandRouterFlagProvider.get()),
                            OptionalValue.of(moduleBindings.getElementsCommandConfig()),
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
                    OptionalValue.of((Boolean) moduleBindings.commandRouterFlagProvider.get());
                    OptionalValue valueSupplier = OptionalValue.of((ValueSupplier) moduleBindings.valueSupplierProvider.get());
                    SchedulerProvider scheduler = (SchedulerProvider) activityComponent.activitySchedulerProvider.get();
                    OptionalValue commandInterceptor = OptionalValue.of(moduleBindings.getCommandInterceptor());
                    PlaybackHelper playbackHelper = activityComponent.getPlaybackHelper();
                    DependencyProvider messageGatewayProvider = activityComponent.messageGatewayProvider;
                    DependencyProvider debuggerProvider = activityComponent.elementsDebuggerProvider;
                    OptionalValue commandLogger = OptionalValue.of(moduleBindings.getCommandLogger());
                    OptionalValue commandErrorHandler = OptionalValue.of(moduleBindings.getCommandErrorHandler());
                    // The two SnapStateHolder arguments and the OptionalValue arguments are
                    // positional. Swapping any same-typed pair goes unnoticed by the compiler.
                    return new CommandRouter(homeBindings, commandBindings, emptyState, emptyState2, valueSupplier, scheduler,
                            commandInterceptor, playbackHelper, messageGatewayProvider, debuggerProvider, commandLogger,
                            commandErrorHandler);
                }
            case 41:
                return ComponentFactory3.resolveScheduler(OptionalValue.of((SchedulerProvider) component.schedulerProvider.get()));
            case 42:
                {
                    SchedulerProvider scheduler = (SchedulerProvider) component.viewSchedulerProvider.get();
                    FeatureFlagAccessor featureFlags6 = (FeatureFlagAccessor) component.featureFlagsProvider6.get();
                    return new ViewTrackerFactory(scheduler, featureFlags6);
                }
            case 43:
                return ComponentFactory3.createElementsLogger(OptionalValue.of(activityComponent.getLoggerConfig()),
                        OptionalValue.of((Boolean) component.experimentEnabledProvider.get()),
                        ScopedProvider.wrap(activityComponent.loggerBackendProvider));
            case 44:
                {
                    OptionalValue experimentEnabled = OptionalValue.of((Boolean) component.experimentEnabledProvider.get());
                    DependencyProvider debuggerProvider = activityComponent.elementsDebuggerProvider;
                    return new DebuggerLogSender(experimentEnabled, debuggerProvider);
                }
            case 45:
                {
                    OptionalValue experimentEnabled = OptionalValue.of((Boolean) component.experimentEnabledProvider.get());
                    return ServiceModule2.provideDebuggerClient(experimentEnabled, activityComponent.getDebuggerHost(),
                            activityComponent.debugLoggerProvider, (Context) component.contextProvider.get(),
                            (OptionalValue) component.scorerHelperProvider.get());
                }
            case 46:
                return ServiceModule2.provideDebuggerOption(OptionalValue.of((Boolean) component.experimentEnabledProvider.get()),
                        (Context) component.contextProvider.get(), activityComponent.elementsDebuggerProvider,
                        (OptionalValue) component.scorerHelper2Provider.get());
            case 47:
                {
                    TraceRunner traceRunner = (TraceRunner) component.moduleBindings.traceRunnerProvider.get();
                    DependencyProvider sessionIdSupplierProvider = component.sessionIdSupplierProvider;
                    // The session id supplier stays a provider, so each use can read the current
                    // id.
                    return new SessionController(traceRunner, sessionIdSupplierProvider);
                }
            case 48:
                return OptionalValue.of(component.moduleBindings.getElementsDebugOption());
            case 49:
                return OptionalValue.of(component.moduleBindings.getElementsTraceOption());
            case 50:
                // The typed nulls only pick the SharedHelper overload. Case 86 builds the same
                // class through its Object-taking constructor.
                return new SharedHelper((byte[]) null, (byte[]) null);
            case 51:
                return ComponentFactory3.createDirectUpdateRelay(AppComponent.createDirectUpdateSource(component),
                        (ElementsLogger) activityComponent.elementsLoggerProvider.get());
            case 52:
                return OptionalValue.of(component.moduleBindings.getDirectUpdateOption());
            case 53:
                {
                    LazyDependency jsCommandBridge = ScopedProvider.wrap(activityComponent.jsCommandBridgeProvider);
                    ThumbnailOptimizer thumbnailOptimizer = (ThumbnailOptimizer) activityComponent.thumbnailOptimizerProvider.get();
                    InteractionLogger2 interactionLogger = (InteractionLogger2) component.interactionLoggerProvider.get();
                    TooltipController tooltipController = (TooltipController) activityComponent.tooltipControllerProvider.get();
                    FeatureFlagAccessor commandFlags = (FeatureFlagAccessor) activityComponent.commandFlagsProvider.get();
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
                    LazyDependency sharedPrefs = ScopedProvider.wrap(component.moduleBindings.sharedPrefsProvider);
                    FeatureFlagAccessor featureFlags5 = (FeatureFlagAccessor) component.featureFlagsProvider5.get();
                    return new TypographyStyler(acquisitionFlags, sharedPrefs, featureFlags5);
                }
            case 58:
                {
                    FeatureFlagAccessor featureFlags5 = (FeatureFlagAccessor) component.featureFlagsProvider5.get();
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
                    OptionalValue experimentConfig = OptionalValue.of(activityComponent.getExperimentConfig());
                    OptionalValue experimentEnabled = OptionalValue.of((Boolean) component.experimentEnabledProvider.get());
                    ModuleBindings moduleBindings = component.moduleBindings;
                    OptionalValue controllerConfig = OptionalValue.of(moduleBindings.getControllerConfig());
                    OptionalValue controllerLogger = OptionalValue.of(moduleBindings.getControllerLogger());
                    OptionalValue controllerExecutor = OptionalValue.of(moduleBindings.getControllerExecutor());
                    OptionalValue renderStateHolder = OptionalValue.of((RenderStateHolder) moduleBindings.renderStateHolderProvider.get());
                    OptionalValue elementsRenderFlag = OptionalValue.of((Boolean) moduleBindings.elementsRenderFlagProvider.get());
                    OptionalValue controllerErrorHandler = OptionalValue.of(moduleBindings.getControllerErrorHandler());
                    OptionalValue controllerTracer = OptionalValue.of(moduleBindings.getControllerTracer());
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
                    OptionalValue statusHolder = OptionalValue.of((StatusHolder) moduleBindings.statusHolderProvider.get());
                    OptionalValue commandRouterFlag = OptionalValue.of((Boolean) moduleBindings.commandRouterFlagProvider.get());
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
                return AdFeatureFlags.createFlags(OptionalValue.of(component.moduleBindings.getAdFlagsConfig()));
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
                            OptionalValue.of(moduleBindings.getIntersectionConfig()),
                            OptionalValue.of(moduleBindings.getIntersectionLogger()),
                            OptionalValue.of(moduleBindings.getIntersectionScheduler()));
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
                    OptionalValue fetcherDependency = OptionalValue.of(component.elementsFetcherDependency);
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
                return ComponentFactory3.createMessageGateway(OptionalValue.of((Boolean) component.experimentEnabledProvider.get()),
                        activityComponent.debugLoggerProvider);
            case 80:
                {
                    LazyDependency host = ScopedProvider.wrap(component.hostProvider);
                    DependencyProvider containerHostProvider = activityComponent.containerHostProvider;
                    DependencyProvider containerDependencyProvider = component.moduleBindings.containerDependencyProvider;
                    LazyDependency containerLoader = ScopedProvider.wrap(component.containerLoaderProvider);
                    LazyDependency containerRegistry = ScopedProvider.wrap(component.containerRegistryProvider);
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
                    OptionalValue jsConfig = (OptionalValue) component.moduleBindings.optionalJsConfigProvider.get();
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
                    LazyDependency watchState = ScopedProvider.wrap(component.watchStateProvider);
                    IpcClient ipcClient = (IpcClient) component.ipcClientProvider.get();
                    QueueManager queueManager = (QueueManager) component.queueManagerProvider.get();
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
                    LazyDependency audioOnlyPreferenceStorage = ScopedProvider.wrap(moduleBindings.audioOnlyPreferenceStorageProvider);
                    LazyDependency playbackPreferenceStorage = ScopedProvider.wrap(moduleBindings.playbackPreferenceStorageProvider);
                    LazyDependency toggleState = ScopedProvider.wrap(component.toggleStateProvider);
                    LazyDependency toggleListener = ScopedProvider.wrap(component.toggleListenerProvider);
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
                    ClientSettingsHolder clientSettings = (ClientSettingsHolder) component.clientSettingsProvider.get();
                    // Called before the accessor is constructed, so its setup always comes before
                    // the ConnectionsClient flags exist.
                    AppComponent.prepareConnectionsClient();
                    // The string names the flag set this accessor reads, and case 87 is the only
                    // binding that creates one with this name.
                    return new FeatureFlagAccessor(configSource, clientSettings, "ConnectionsClient");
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
                    return new SettingsProvider(requestFactory, commandRouter, backgroundScope);
                }
            case 92:
                {
                    HostActivity hostActivity = (HostActivity) activityComponent.fragmentProvider.get();
                    DependencyProvider permissionRequestProvider = component.permissionRequestProvider;
                    BackgroundScope backgroundScope = (BackgroundScope) component.backgroundScopeProvider.get();
                    CommandQueueResultHandle commandQueueResult = (CommandQueueResultHandle) component.commandQueueResultProvider.get();
                    // The permission request provider is passed unresolved, while the scope, the
                    // result handle and the logger are resolved now.
                    UsageLogger usageLogger = (UsageLogger) component.usageLoggerProvider.get();
                    FeatureFlagAccessor metricsFlags = (FeatureFlagAccessor) component.metricsFlagsProvider.get();
                    return new LocalNetworkPermissionChecker(hostActivity, permissionRequestProvider, backgroundScope,
                            commandQueueResult, usageLogger, metricsFlags);
                }
            case 93:
                {
                    OptionalValue elementsFlag = OptionalValue.of((Boolean) component.elementsFlagProvider.get());
                    return LayoutHelpers.create(elementsFlag, activityComponent.getPlaybackBindings(),
                            activityComponent.getPlaybackSettings(), OptionalValue.of(activityComponent.resolveTemplate()));
                }
            case 94:
                // The cast requires containerProvider to supply a blocks Container.
                return UiHelpers2.fromContainer((Container) activityComponent.containerProvider.get());
            case 95:
                {
                    OptionalValue experimentEnabled = OptionalValue.of((Boolean) component.experimentEnabledProvider.get());
                    DependencyProvider debuggerProvider = activityComponent.elementsDebuggerProvider;
                    ModuleBindings moduleBindings = component.moduleBindings;
                    OptionalValue templateConfig = OptionalValue.of(moduleBindings.getTemplateConfig());
                    OptionalValue templateCache = OptionalValue.of(moduleBindings.getTemplateCache());
                    OptionalValue templateStore = OptionalValue.of(component.getTemplateStore());
                    OptionalValue templateParser = OptionalValue.of(component.getTemplateParser());
                    OptionalValue templateLoaderSource = OptionalValue.of(component.templateLoaderSource);
                    OptionalValue templateCacheSource = OptionalValue.of(component.templateCacheSource);
                    OptionalValue templateLoader = OptionalValue.of(moduleBindings.getTemplateLoader());
                    OptionalValue containerRegistry = OptionalValue.of(component.containerRegistryProvider);
                    OptionalValue containerLoader = OptionalValue.of(component.containerLoaderProvider);
                    OptionalValue templateMetrics = OptionalValue.of(component.getTemplateMetrics());
                    OptionalValue templatePrefetcher = OptionalValue.of(moduleBindings.getTemplatePrefetcher());
                    OptionalValue templateResolver = OptionalValue.of(moduleBindings.getTemplateResolver());
                    OptionalValue templateErrorHandler = OptionalValue.of(moduleBindings.getTemplateErrorHandler());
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
                return ComponentFactory3.createTemplateRepository(OptionalValue.of((Boolean) component.elementsFlagProvider.get()),
                        OptionalValue.of((Boolean) component.templateCachingFlagProvider.get()),
                        OptionalValue.of((Boolean) component.templatePrefetchFlagProvider.get()), Empty.empty(),
                        OptionalValue.of((Boolean) component.templateLoggingFlagProvider.get()),
                        OptionalValue.of((Boolean) component.templateValidationFlagProvider.get()), Empty.empty(),
                        OptionalValue.of((Boolean) component.templateCompressionFlagProvider.get()),
                        OptionalValue.of((Integer) component.templateCacheSizeProvider.get()),
                        OptionalValue.of((Boolean) component.templateAsyncFlagProvider.get()),
                        OptionalValue.of((Boolean) component.templateStrictModeFlagProvider.get()),
                        OptionalValue.of((Boolean) component.templateFallbackFlagProvider.get()),
                        OptionalValue.of((Boolean) component.templateDebugFlagProvider.get()));
            case 97:
                return new ComponentUtils(null);
            case 98:
                return new ProviderResultFactory(this);
            case 99:
                {
                    OptionalValue fetcherDependency = OptionalValue.of(component.elementsFetcherDependency);
                    ElementsLogger elementsLogger = (ElementsLogger) activityComponent.elementsLoggerProvider.get();
                    ModuleBindings moduleBindings = component.moduleBindings;
                    MessageQueueHolder messageQueueHolder = (MessageQueueHolder) moduleBindings.messageQueueHolderProvider.get();
                    DependencyProvider debuggerProvider = activityComponent.elementsDebuggerProvider;
                    MessageGateway messageGateway = (MessageGateway) activityComponent.messageGatewayProvider.get();
                    SchedulerProvider scheduler = (SchedulerProvider) activityComponent.activitySchedulerProvider.get();
                    OptionalValue elementsFlag = OptionalValue.of((Boolean) component.elementsFlagProvider.get());
                    // Runs before markerConfigProvider is captured on the next lines, so whatever
                    // it sets up on the activity component comes before the marker config is
                    // wrapped.
                    activityComponent.initWatchMarkers();
                    // Fixed values: this slot always receives FALSE and the enabledFlag slot below
                    // always receives TRUE, whatever the flag providers say.
                    OptionalValue disabledFlag = OptionalValue.of(Boolean.FALSE);
                    OptionalValue markerConfig = OptionalValue.of(activityComponent.markerConfigProvider);
                    OptionalValue renderConfig = OptionalValue.of(moduleBindings.getRenderConfig());
                    int adMode = AdUtils.MODE;
                    OptionalValue enabledFlag = OptionalValue.of(Boolean.TRUE);
                    LazyDependency animation = ScopedProvider.wrap(activityComponent.elementsAnimationProvider);
                    OptionalValue renderLogger = OptionalValue.of(moduleBindings.getRenderLogger());
                    OptionalValue renderTracer = OptionalValue.of(moduleBindings.getRenderTracer());
                    OptionalValue elementsDebugFlag = OptionalValue.of((Boolean) moduleBindings.elementsDebugFlagProvider.get());
                    OptionalValue lifecycleMonitor = OptionalValue.of((ActivityLifecycleMonitor) moduleBindings.lifecycleMonitorProvider.get());
                    Context context = (Context) component.contextProvider.get();
                    OptionalValue componentConfig = OptionalValue.of((ComponentConfig) moduleBindings.componentConfigProvider.get());
                    OptionalValue renderExecutor = OptionalValue.of(moduleBindings.getRenderExecutor());
                    OptionalValue elementsRenderFlag = OptionalValue.of((Boolean) moduleBindings.elementsRenderFlagProvider.get());
                    OptionalValue elementsCommandConfig = OptionalValue.of(moduleBindings.getElementsCommandConfig());
                    OptionalValue elementsStyle = OptionalValue.of(activityComponent.elementsStyleProvider);
                    OptionalValue renderCache = OptionalValue.of(moduleBindings.getRenderCache());
                    OptionalValue renderInterceptor = OptionalValue.of(moduleBindings.getRenderInterceptor());
                    OptionalValue elementsFont = OptionalValue.of(activityComponent.elementsFontProvider);
                    OptionalValue renderErrorHandler = OptionalValue.of(moduleBindings.getRenderErrorHandler());
                    OptionalValue.of((SnapStateHolder) moduleBindings.snapStateHolderProvider.get());
                    OptionalValue templateLoader = OptionalValue.of(moduleBindings.getTemplateLoader());
                    OptionalValue renderFontProvider = OptionalValue.of(moduleBindings.getRenderFontProvider());
                    OptionalValue renderImageLoader = OptionalValue.of(moduleBindings.getRenderImageLoader());
                    OptionalValue elementsAsyncFlag = OptionalValue.of((Boolean) moduleBindings.elementsAsyncFlagProvider.get());
                    OptionalValue renderThemeProvider = OptionalValue.of(moduleBindings.getRenderThemeProvider());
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

}
