package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.google.android.apps.youtube.music.engagementpanel.WatchEngagementPanelResizeInputSource;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.ComponentConfig;

import java.util.Optional;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Builds one dependency per instance: the fixed bindingId picks which object get-style calls
 * produce, and app-wide and activity-wide providers are read from the two components held here.
 */
public final class ProviderFactory implements DependencyProvider {
    public final AppComponent appComponent;
    public final ActivityBindingsComponent activityComponent;
    /**
     * Fixed for the life of this instance; only ids 700 to 799 are handled by
     * createBinding700To799, and any other id reaching it throws.
     */
    private final int bindingId;

    /** Creates the binding whose id lies between 700 and 799. */
    private final Object createBinding700To799() {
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
                    LazyDependency layoutSpec = ScopedProvider.wrap(scope.layoutSpecProvider);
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
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.get();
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
                    LazyDependency elementsSession = ScopedProvider.wrap(scope.elementsSessionProvider);
                    ElementsInterceptor elementsInterceptor = (ElementsInterceptor) shared.elementsInterceptorProvider.get();
                    LazyDependency elementsFallback = ScopedProvider.wrap(shared.elementsFallbackProvider);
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
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.get();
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
                    HostActivity hostActivity = (HostActivity) scope.hostActivityProvider.get();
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
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.get();
                    LazyDependency snackbarHost = ScopedProvider.wrap(scope.snackbarHostProvider);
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
                            (ClientConfig) app.panelConfigProvider.get(), (HostActivity) scope.hostActivityProvider.get(),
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
                    LazyDependency launcherTarget = ScopedProvider.wrap(this.activityComponent.launcherTargetProvider);
                    // The launcher target is wrapped for later lookup, so it is not created with
                    // the launcher.
                    return new LazyLauncher(launcherTarget);
                }
            case 764:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    HostActivity hostActivity = (HostActivity) scope.hostActivityProvider.get();
                    AppComponent app = this.appComponent;
                    SharedAppComponent shared = app.sharedComponent;
                    SearchRepository searchRepository = (SearchRepository) shared.searchRepositoryProvider.get();
                    SearchFormatter searchFormatter = (SearchFormatter) shared.searchFormatterProvider.get();
                    ImageLoader imageLoader = (ImageLoader) app.imageLoaderProvider.get();
                    SearchPresenter searchPresenter = (SearchPresenter) scope.searchPresenterProvider.get();
                    VoiceSearchHelper voiceSearchHelper = (VoiceSearchHelper) app.voiceSearchHelperProvider.get();
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.get();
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
                    HostActivity hostActivity = (HostActivity) this.activityComponent.hostActivityProvider.get();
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
                    LazyDependency watchFlow = ScopedProvider.wrap(app.watchFlowProvider);
                    ActivityBindingsComponent scope = this.activityComponent;
                    LazyDependency overflowHandlers = ScopedProvider.wrap(scope.overflowHandlersProvider);
                    LazyDependency commandRouter = ScopedProvider.wrap(scope.commandRouterProvider);
                    ImeHelper imeHelper = (ImeHelper) app.imeHelperProvider.get();
                    LazyDependency keyboardState = ScopedProvider.wrap(scope.keyboardStateProvider);
                    LazyDependency nowPlaying = ScopedProvider.wrap(app.nowPlayingProvider);
                    LazyDependency keepAlive = ScopedProvider.wrap(app.keepAliveProvider);
                    LazyDependency cacheVerifier = ScopedProvider.wrap(app.cacheVerifierProvider);
                    LazyDependency queueRenderer = ScopedProvider.wrap(app.queueRendererProvider);
                    LazyDependency visualElementTracker = ScopedProvider.wrap(app.visualElementTrackerProvider);
                    LazyDependency playlistCache = ScopedProvider.wrap(app.playlistCacheProvider);
                    LazyDependency overlayBinder = ScopedProvider.wrap(scope.overlayBinderProvider);
                    HostActivity hostActivity = (HostActivity) scope.hostActivityProvider.get();
                    LazyDependency zoomState = ScopedProvider.wrap(app.zoomStateProvider);
                    LazyDependency profileStore = ScopedProvider.wrap(app.profileStoreProvider);
                    LazyDependency bottomSheet = ScopedProvider.wrap(app.bottomSheetProvider);
                    LazyDependency screenKeeper = ScopedProvider.wrap(app.screenKeeperProvider);
                    LazyDependency nextVideo = ScopedProvider.wrap(app.nextVideoProvider);
                    LazyDependency timeSource = ScopedProvider.wrap(app.timeSourceProvider);
                    LazyDependency mediaVolume = ScopedProvider.wrap(app.mediaVolumeProvider);
                    LazyDependency offlineAvailability = ScopedProvider.wrap(app.offlineAvailabilityProvider);
                    PlaybackQueue playbackQueue = (PlaybackQueue) app.playbackQueueProvider.get();
                    LazyDependency inlinePlayer = ScopedProvider.wrap(scope.inlinePlayerProvider);
                    LazyDependency audioMode = ScopedProvider.wrap(scope.audioModeProvider);
                    Executor executor = (Executor) app.lightweightExecutorProvider.get();
                    ClientConfig playerConfig = (ClientConfig) app.playerConfigProvider.get();
                    ClientConfig searchConfig = (ClientConfig) app.searchConfigProvider.get();
                    LazyDependency videoStage = ScopedProvider.wrap(scope.videoStageProvider);
                    LazyDependency secondaryInteractionLogger = ScopedProvider.wrap(app.secondaryInteractionLoggerProvider);
                    LazyDependency activityModule = ScopedProvider.wrap(scope.activityModuleProvider);
                    LazyDependency jumpNavigator = ScopedProvider.wrap(app.jumpNavigatorProvider);
                    LazyDependency orientationController = ScopedProvider.wrap(scope.orientationControllerProvider);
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
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.get();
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
                    HostActivity hostActivity = (HostActivity) this.activityComponent.hostActivityProvider.get();
                    return new SaveHandler(hostActivity);
                }
            case 780:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    return new ReportHandler((HostActivity) scope.hostActivityProvider.get(),
                            (ReportDialogFactory) scope.reportDialogFactoryProvider.get());
                }
            case 781:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    HostActivity hostActivity = (HostActivity) scope.hostActivityProvider.get();
                    DownloadDialogFactory downloadDialogFactory = (DownloadDialogFactory) scope.downloadDialogFactoryProvider.get();
                    return new DownloadHandler(hostActivity, downloadDialogFactory);
                }
            case 782:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    return new DismissHandler((HostActivity) scope.hostActivityProvider.get(),
                            (DismissalTracker) this.appComponent.dismissalTrackerProvider.get());
                }
            case 783:
                {
                    HostActivity hostActivity = (HostActivity) this.activityComponent.hostActivityProvider.get();
                    LazyDependency queueRenderer = ScopedProvider.wrap(this.appComponent.queueRendererProvider);
                    return new QueueHandler(hostActivity, queueRenderer);
                }
            case 784:
                {
                    ActivityBindingsComponent scope = this.activityComponent;
                    HostActivity hostActivity = (HostActivity) scope.hostActivityProvider.get();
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
                    HostActivity hostActivity = (HostActivity) scope.hostActivityProvider.get();
                    AppComponent app = this.appComponent;
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.get();
                    DependencyProvider imageLoader = app.imageLoaderProvider;
                    LazyDependency suggestionsPanel = ScopedProvider.wrap(scope.suggestionsPanelProvider);
                    LazyDependency keepAlive = ScopedProvider.wrap(app.keepAliveProvider);
                    SuggestionRenderer suggestionRenderer = (SuggestionRenderer) app.suggestionRendererProvider.get();
                    LazyDependency prefetchPolicy = ScopedProvider.wrap(app.prefetchPolicyProvider);
                    ConfigRegistry configRegistry = (ConfigRegistry) app.configRegistryProvider.get();
                    SharedAppComponent shared = app.sharedComponent;
                    SuggestionStore suggestionStore = (SuggestionStore) shared.suggestionStoreProvider.get();
                    // A fresh EventHandlers instance is built here rather than taken from a
                    // provider.
                    EventHandlers eventHandlers = new EventHandlers(0);
                    LazyDependency launcherTarget = ScopedProvider.wrap(scope.launcherTargetProvider);
                    ClientConfig searchConfig = (ClientConfig) app.searchConfigProvider.get();
                    ClientConfig panelConfig = (ClientConfig) app.panelConfigProvider.get();
                    ExperimentFlags experimentFlags = (ExperimentFlags) app.experimentFlagsProvider.get();
                    LocaleSource localeSource = (LocaleSource) app.localeSourceProvider.get();
                    LazyDependency searchChips = ScopedProvider.wrap(scope.searchChipsProvider);
                    LazyDependency languageNotice = ScopedProvider.wrap(app.languageNoticeProvider);
                    LazyDependency accessibilityState = ScopedProvider.wrap(scope.accessibilityStateProvider);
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
                    HostActivity hostActivity = (HostActivity) this.activityComponent.hostActivityProvider.get();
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
                    LazyDependency visualElementTracker = ScopedProvider.wrap(app.visualElementTrackerProvider);
                    EventStream queueEvents = (EventStream) scope.queueEventsProvider.get();
                    PlayerStateStream playerStateStream = (PlayerStateStream) scope.playerStateStreamProvider.get();
                    EventStream repeatEvents = (EventStream) scope.repeatEventsProvider.get();
                    EventStream shuffleEvents = (EventStream) scope.shuffleEventsProvider.get();
                    PlaylistSyncer playlistSyncer = (PlaylistSyncer) app.sharedComponent.playlistSyncerProvider.get();
                    QueueSyncer queueSyncer = (QueueSyncer) app.queueSyncerProvider.get();
                    PlaylistCache playlistCache = (PlaylistCache) app.playlistCacheProvider.get();
                    ExperimentFlags playerFlags = (ExperimentFlags) app.playerFlagsProvider.get();
                    ClientConfig playerConfig = (ClientConfig) app.playerConfigProvider.get();
                    LazyDependency analytics = ScopedProvider.wrap(app.analyticsProvider);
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
                            (HostActivity) scope.hostActivityProvider.get());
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
}
