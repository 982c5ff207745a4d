package unnamed;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Each instance serves one factoryId. create4 keeps no state between calls; any sharing of results
 * comes from the providers and statics it reads.
 */
public final class ComponentFactory2 implements DependencyProvider {
  /**
   * This is the shared graph every case resolves through. Some bindings are reached through its
   * shard field instead.
   */
  public final SingletonComponent component;
  /**
   * This is fixed per instance and selects the single dependency create4 builds. Values 600 to 699
   * are handled here.
   */
  private final int factoryId;

  // Builds the dependency selected by factoryId. Typed null arguments only pick a constructor overload;
  // provider lookups whose results go unused are still made for their side effects.
  private final Object createFor6xx() {
    // There is no default branch: ids outside 600 to 699 fall through to the AssertionError below.
    switch (this.factoryId) {
      case 600: {
        ContentStore contentStore = (ContentStore)this.component.contentStoreProvider.get();
        SyncManager syncManager = (SyncManager)this.component.syncManagerProvider.get();
        Executor executor = (Executor)this.component.backgroundExecutorProvider.get();
        this.component.contextProvider.get();
        return new ContentSyncController(contentStore, syncManager, executor);
      }
      case 601:
        return new RemoteDataSource((RpcClient)this.component.primaryClientProvider.get());
      case 602:
        return new SharedModule((byte[])null, (char[])null);
      case 603:
        return new DefaultHolder(null, null, null, null);
      case 604:
        return new BasicState(0);
      case 605:
        // Java evaluates arguments left to right, so these providers resolve in the listed order.
        // Reordering the constructor parameters reorders which dependency is created first.
        return new ContentFetcher((NetworkMonitor)this.component.networkMonitorProvider.get(), (AccountServices)this.component.accountServicesProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (RpcClient)this.component.shard.fetchClientProvider.get(), (ConfigurationStore)this.component.configurationProvider.get(), (FeatureConfig)this.component.contentConfigProvider.get(), (RpcClient)this.component.contentClientProvider.get(), (Context)this.component.contextProvider.get(), (DeviceInfo)this.component.deviceInfoProvider.get());
      case 606:
        RpcTransport transport = (RpcTransport)this.component.rpcTransportProvider.get();
        RpcSettings settings = (RpcSettings)this.component.rpcSettingsProvider.get();
        // This runs after the transport and settings are resolved and before the client is
        // constructed. Keep that order when editing; case 647 follows the same sequence.
        SingletonComponent.prepareClientCreation();
        // Cases 606 and 647 are identical apart from this name string, so the name is the only
        // thing telling the two clients apart.
        return new RpcClient(transport, settings, "CommercePlatformClient");
      case 607:
        return ClientFactories.createPrimary((Context)this.component.contextProvider.get(), (ConnectionManager)this.component.connectionManagerProvider.get());
      case 608:
        return new RequestTracker();
      case 609:
        return new ActionRegistry();
      case 610:
        SingletonComponentShard shard = this.component.shard;
        // These three are handed over as providers wrapped by lazyOf, with no get() here, so they
        // are not resolved while this service is built. The remaining arguments are resolved now.
        return new MessageSyncService((MessageStore)shard.messageStoreProvider.get(), (RpcClient)this.component.messageClientProvider.get(), (RpcClient)this.component.syncClientProvider.get(), LazyProviders.lazyOf(this.component.messageIndexProvider), LazyProviders.lazyOf(this.component.historyStoreProvider), LazyProviders.lazyOf(shard.messageArchiveProvider), (Context)this.component.contextProvider.get(), (Executor)this.component.backgroundExecutorProvider.get(), (ConfigurationReader)this.component.configurationProvider.get());
      case 611:
        return new HistoryController((Context)this.component.contextProvider.get(), (HistoryStore)this.component.historyStoreProvider.get(), (HistoryIndex)this.component.historyIndexProvider.get(), (LocaleSettings)this.component.localeSettingsProvider.get(), (AppConfig)this.component.appConfigProvider.get(), (Executor)this.component.blockingExecutorProvider.get());
      case 612:
        return new EnvironmentMonitor((AppConfig)this.component.appConfigProvider.get(), (RuntimeEnvironment)this.component.runtimeEnvironmentProvider.get());
      case 613:
        return new PageState((byte[])null);
      case 614:
        return ModuleBindings.provideDefault(this.component.moduleConfig());
      case 615: {
        NetworkMonitor networkMonitor = (NetworkMonitor)this.component.networkMonitorProvider.get();
        AccountServices accountServices = (AccountServices)this.component.accountServicesProvider.get();
        Telemetry telemetry = (Telemetry)this.component.telemetryProvider.get();
        FeatureConfig featureConfig = (FeatureConfig)this.component.notificationConfigProvider.get();
        this.component.shard.entryCacheProvider.get();
        return new NotificationFetcher(networkMonitor, accountServices, telemetry, featureConfig);
      }
      case 616:
        // This is built the same way as case 632.
        return new EntryCache(0);
      case 617:
        return new SharedModule((char[])null, (byte[])null, (byte[])null);
      case 618:
        // coordinatorHostProvider and lifecycleTrackerProvider go in as providers, not values, so
        // this case resolves neither of them.
        return new ActivityCoordinator(this.component.coordinatorHostProvider
            , (AppConfig)this.component.appConfigProvider.get(), this.component.lifecycleTrackerProvider
            , (TaskQueue)this.component.taskQueueProvider.get(), (AppState)this.component.appStateProvider.get(), (Context)this.component.contextProvider.get()
            , (EventStream)this.component.shard.eventStreamProvider.get());
      case 619:
        // Optional.empty() means no override is supplied; only the AppState is resolved.
        return ServiceFactories.createWithOverride(Optional.empty(), (AppState)this.component.appStateProvider.get());
      case 620: {
        ScreenRegistry screenRegistry = (ScreenRegistry)this.component.screenRegistryProvider.get();
        AppConfig appConfig = (AppConfig)this.component.appConfigProvider.get();
        LifecycleTracker lifecycleTracker = (LifecycleTracker)this.component.lifecycleTrackerProvider.get();
        this.component.screenHistoryProvider.get();
        AppState appState = (AppState)this.component.appStateProvider.get();
        ActivityCoordinator activityCoordinator = (ActivityCoordinator)this.component.shard.activityCoordinatorProvider.get();
        ActionDispatcher actionDispatcher = (ActionDispatcher)this.component.actionDispatcherProvider.get();
        PageRegistry pageRegistry = (PageRegistry)this.component.shard.pageRegistryProvider.get();
        PageRegistry overlayRegistry = (PageRegistry)this.component.shard.overlayRegistryProvider.get();
        // The navigation target, extras and defaults are passed as providers and stay unresolved
        // here. Everything else is resolved first, in the order of the locals above.
        return new NavigationController(screenRegistry, appConfig, lifecycleTracker, this.component.navigationTargetProvider, appState, activityCoordinator, actionDispatcher, pageRegistry, overlayRegistry, this.component.navigationExtrasProvider, this.component.navigationDefaultsProvider);
      }
      case 621:
        return new PageRegistry((LifecycleTracker)this.component.lifecycleTrackerProvider.get());
      case 622:
        return new PageRegistry(0);
      case 623:
        // Cases 623, 625, 635 and 636 all build a PagedFetcher. The FeatureConfig provider (paged,
        // list, notification, details) is what sets them apart.
        return new PagedFetcher((NetworkMonitor)this.component.networkMonitorProvider.get(), (AccountServices)this.component.accountServicesProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (FeatureConfig)this.component.pagedConfigProvider.get(), (char[])null);
      case 624:
        return new AccountSyncJob((AccountStore)this.component.accountStoreProvider.get(), (TaskDispatcher)this.component.primaryDispatcherProvider.get(), (TaskDispatcher)this.component.secondaryDispatcherProvider.get());
      case 625:
        return new PagedFetcher((NetworkMonitor)this.component.networkMonitorProvider.get(), (AccountServices)this.component.accountServicesProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (FeatureConfig)this.component.listConfigProvider.get(), (byte[])null);
      case 626:
        return new ProductFetcher((NetworkMonitor)this.component.networkMonitorProvider.get(), (AccountServices)this.component.accountServicesProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (FeatureConfig)this.component.productConfigProvider.get(), ImmutableItems.empty(), (RpcClient)this.component.productClientProvider.get());
      case 627:
        return new MediaCache((MediaLoader)this.component.mediaLoaderProvider.get(), null);
      case 628:
        return new OfferFetcher((NetworkMonitor)this.component.networkMonitorProvider.get(), (AccountServices)this.component.accountServicesProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (FeatureConfig)this.component.offerConfigProvider.get());
      case 629:
        return new DefaultFormatter();
      case 630:
        return new ValueFormatter();
      case 631:
        return new LabelFormatter();
      case 632:
        return new EntryCache(0);
      case 633: {
        RequestQueue requestQueue = (RequestQueue)this.component.requestQueueProvider.get();
        Executor executor = (Executor)this.component.lightExecutorProvider.get();
        // The same backgroundExecutorProvider value is cast to Executor, ScheduledExecutorService
        // and ListeningExecutor across these cases. Whatever it supplies must implement all three,
        // or the cast throws ClassCastException when that case runs.
        ScheduledExecutorService service = (ScheduledExecutorService)this.component.backgroundExecutorProvider.get();
        RetryPolicy retryPolicy = (RetryPolicy)this.component.retryPolicyProvider.get();
        AccountStore accountStore = (AccountStore)this.component.activeAccountStoreProvider.get();
        RpcSettings rpcSettings = (RpcSettings)this.component.rpcSettingsProvider.get();
        this.component.configurationProvider.get();
        return RequestExecutors.create(requestQueue, executor, service, retryPolicy, accountStore, rpcSettings, (RpcClient)this.component.requestClientProvider.get(), (RequestInterceptor)this.component.requestInterceptorProvider.get());
      }
      case 634:
        this.component.contextProvider.get();
        return new ResourceCounter(0);
      case 635:
        return new PagedFetcher((NetworkMonitor)this.component.networkMonitorProvider.get(), (AccountServices)this.component.accountServicesProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (FeatureConfig)this.component.notificationConfigProvider.get(), null, null, null);
      case 636:
        // This is the same class as cases 623, 625 and 635, but this overload takes
        // AccountServices first. Resolution therefore starts with the account services rather than
        // the network monitor.
        return new PagedFetcher((AccountServices)this.component.accountServicesProvider.get(), (FeatureConfig)this.component.detailsConfigProvider.get(), (NetworkMonitor)this.component.networkMonitorProvider.get(), (Telemetry)this.component.telemetryProvider.get());
      case 637: {
        this.component.contextProvider.get();
        SharedPreferences preferences = (SharedPreferences)this.component.sharedPreferencesProvider.get();
        Telemetry telemetry = (Telemetry)this.component.telemetryProvider.get();
        this.component.preferenceStoreProvider.get();
        this.component.installInfoProvider.get();
        return new PreferenceTracker(preferences, telemetry);
      }
      case 638:
        return new StartupCoordinator((InstallInfo)this.component.installInfoProvider.get(), (PreferenceStore)this.component.preferenceStoreProvider.get(), (AppInfo)this.component.appInfoProvider.get(), (ProcessLifecycle)this.component.shard.processLifecycleProvider.get(), this.component.shard.statusClient());
      case 639:
        return new BridgeRegistry((char[])null);
      case 640:
        return new WebSession(null, null, null, null, null);
      case 641:
        return new SharedModule((short[])null);
      case 642:
        return new EnvironmentReporter((RuntimeEnvironment)this.component.runtimeEnvironmentProvider.get(), (short[])null);
      case 643: {
        UrlResolver urlResolver = (UrlResolver)this.component.urlResolverProvider.get();
        CredentialStore credentialStore = (CredentialStore)this.component.credentialStoreProvider.get();
        ConfigurationReader configurationReader = (ConfigurationReader)this.component.configurationProvider.get();
        NetworkState networkState = (NetworkState)this.component.networkStateProvider.get();
        RpcClient pageClient = this.component.shard.pageClient();
        RpcClient sessionClient = this.component.shard.sessionClient();
        RpcClient resourceClient = this.component.shard.resourceClient();
        RpcClient viewerClient = (RpcClient)this.component.viewerClientProvider.get();
        AppConfig appConfig = (AppConfig)this.component.appConfigProvider.get();
        BridgeRegistry bridgeRegistry = (BridgeRegistry)this.component.shard.bridgeRegistryProvider.get();
        ListeningExecutor listeningExecutor = (ListeningExecutor)this.component.backgroundExecutorProvider.get();
        // scheduledExecutorProvider is read as ListeningScheduler here and as
        // ScheduledExecutorService in case 651, so its value has to satisfy both casts.
        ListeningScheduler listeningScheduler = (ListeningScheduler)this.component.scheduledExecutorProvider.get();
        this.component.shard.pageCacheProvider.get();
        LinkRouter linkRouter = (LinkRouter)this.component.shard.linkRouterProvider.get();
        PageRegistry pageRegistry = this.component.shard.pageRegistry();
        ContentViewer contentViewer = (ContentViewer)this.component.shard.contentViewerProvider.get();
        ViewRegistry viewRegistry = (ViewRegistry)this.component.viewRegistryProvider.get();
        MediaLoader mediaLoader = (MediaLoader)this.component.mediaLoaderProvider.get();
        ErrorReporter errorReporter = (ErrorReporter)this.component.errorReporterProvider.get();
        RpcClient webClient = (RpcClient)this.component.shard.webClientProvider.get();
        // bridgeFactoryProvider is passed as a provider, not resolved. Case 648 builds its
        // controller from largely the same dependencies.
        return new WebPageController(this.component.shard.bridgeFactoryProvider, urlResolver, credentialStore, configurationReader, networkState, pageClient, sessionClient, resourceClient, viewerClient, appConfig, bridgeRegistry, listeningExecutor, listeningScheduler, linkRouter, pageRegistry, contentViewer, viewRegistry, mediaLoader, errorReporter, webClient);
      }
      case 644:
        return new WebPageInitializer((Context)this.component.contextProvider.get(), (DeviceInfo)this.component.deviceInfoProvider.get());
      case 645: {
        Context context = (Context)this.component.contextProvider.get();
        this.component.resourceLoaderProvider.get();
        DependencyProvider bridgeFactoryProvider = this.component.shard.bridgeFactoryProvider;
        return new BridgeRegistry((Object)context, (Object)bridgeFactoryProvider, (short[])null);
      }
      case 646:
        return new ContentViewer((Renderer)this.component.rendererProvider.get());
      case 647:
        RpcTransport webTransport = (RpcTransport)this.component.rpcTransportProvider.get();
        RpcSettings webSettings = (RpcSettings)this.component.rpcSettingsProvider.get();
        SingletonComponent.prepareClientCreation();
        // This differs from case 606 only in the client name.
        return new RpcClient(webTransport, webSettings, "WebviewClient");
      case 648: {
        WebSession webSession = (WebSession)this.component.shard.webSessionProvider.get();
        UrlResolver urlResolver = (UrlResolver)this.component.urlResolverProvider.get();
        RpcClient webClient = (RpcClient)this.component.shard.webClientProvider.get();
        CredentialStore credentialStore = (CredentialStore)this.component.credentialStoreProvider.get();
        ConfigurationReader configurationReader = (ConfigurationReader)this.component.configurationProvider.get();
        NetworkState networkState = (NetworkState)this.component.networkStateProvider.get();
        AppConfig appConfig = (AppConfig)this.component.appConfigProvider.get();
        BridgeRegistry bridgeRegistry = (BridgeRegistry)this.component.shard.bridgeRegistryProvider.get();
        ListeningExecutor listeningExecutor = (ListeningExecutor)this.component.backgroundExecutorProvider.get();
        ListeningScheduler listeningScheduler = (ListeningScheduler)this.component.scheduledExecutorProvider.get();
        this.component.shard.pageCacheProvider.get();
        LinkRouter linkRouter = (LinkRouter)this.component.shard.linkRouterProvider.get();
        PageRegistry pageRegistry = this.component.shard.pageRegistry();
        RpcClient viewerClient = (RpcClient)this.component.viewerClientProvider.get();
        PageState pageState = this.component.shard.pageState();
        ErrorReporter errorReporter = (ErrorReporter)this.component.errorReporterProvider.get();
        return new WebContentController(webSession, this.component.shard.bridgeFactoryProvider, urlResolver, webClient, credentialStore, configurationReader, networkState, appConfig, bridgeRegistry, listeningExecutor, listeningScheduler, linkRouter, pageRegistry, this.component.shard.webContentDelegateProvider, viewerClient, pageState, errorReporter);
      }
      case 649:
        return new WebSession((short[])null, (byte[])null, (byte[])null);
      case 650: {
        DeviceInfo deviceInfo = (DeviceInfo)this.component.deviceInfoProvider.get();
        ListeningExecutor listeningExecutor = (ListeningExecutor)this.component.backgroundExecutorProvider.get();
        Context context = (Context)this.component.contextProvider.get();
        return new WebSettingsHolder((Object)deviceInfo, (Object)listeningExecutor, (Object)context, (char[])null);
      }
      case 651:
        return new WebSession((CookieStore)this.component.shard.cookieStoreProvider.get(), (ScheduledExecutorService)this.component.scheduledExecutorProvider.get(), this.component.shard.sessionClient());
      case 652:
        return new CookieStore((byte[])null, (byte[])null, (byte[])null);
      case 653:
        return new SharedModule((char[])null, (byte[])null);
      case 654:
        return new EventListenerSet();
      case 655:
        return new IdGenerator(0);
      case 656:
        // accountListProvider is wrapped with lazyOf rather than resolved, unlike the client and
        // app state. Case 657 builds AccountServices through a different constructor.
        return new AccountServices(LazyProviders.lazyOf(this.component.shard.accountListProvider), (RpcClient)this.component.accountClientProvider.get(), (AppState)this.component.appStateProvider.get());
      case 657:
        return new AccountServices((Context)this.component.contextProvider.get(), (DeviceInfo)this.component.deviceInfoProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (Executor)this.component.callbackExecutorProvider.get());
      case 658:
        return ServiceBindings.provideFromRegistry((HandlerRegistry)this.component.handlerRegistryProvider.get());
      case 659:
        return ClientFactories.createSecondary((Context)this.component.contextProvider.get(), (ConnectionManager)this.component.connectionManagerProvider.get());
      case 660:
        return new GatewayController((UrlResolver)this.component.urlResolverProvider.get(), (RemoteGateway)this.component.remoteGatewayProvider.get(), (TaskDispatcher)this.component.gatewayDispatcherProvider.get());
      case 661:
        return new SettingsSync((UserSettings)this.component.userSettingsProvider.get(), (AccountStore)this.component.activeAccountStoreProvider.get(), (RpcTransport)this.component.rpcTransportProvider.get());
      case 662:
        return new IntroController((IntroState)this.component.shard.introStateProvider.get());
      case 663:
        return new ConsentController((Context)this.component.contextProvider.get(), (ConsentManager)this.component.consentManagerProvider.get(), (AccountStore)this.component.accountStoreProvider.get(), (LocationService)this.component.locationServiceProvider.get());
      case 664:
        // build() runs every time this case does, and nothing in this factory caches its result.
        return ((ChannelHolder)this.component.channelHolderProvider.get()).build();
      case 665:
        return new EnvironmentReporter((RuntimeEnvironment)this.component.runtimeEnvironmentProvider.get(), (boolean[])null);
      case 666:
        return new SearchController((SearchIndex)this.component.shard.searchIndexProvider.get(), (LocationService)this.component.locationServiceProvider.get(), (UrlResolver)this.component.urlResolverProvider.get(), (Telemetry)this.component.telemetryProvider.get(), (RpcClient)this.component.searchClientProvider.get(), (SearchConfig)this.component.searchConfigProvider.get(), (AppConfig)this.component.appConfigProvider.get(), this.component.searchHistoryProvider);
      case 667:
        return new RatingController((RatingStore)this.component.ratingStoreProvider.get());
      case 668:
        return new DeferredTask((byte[])null, (char[])null);
      case 669: {
        // Both casts read the one telemetryProvider, and other cases cast it to Telemetry. Its
        // value must be a TelemetrySink, a TelemetryRecorder and a Telemetry at once.
        TelemetrySink telemetrySink = (TelemetrySink)this.component.telemetryProvider.get();
        TelemetryRecorder telemetryRecorder = (TelemetryRecorder)this.component.telemetryProvider.get();
        ChannelConfig channelConfig = (ChannelConfig)this.component.channelConfigProvider.get();
        // This call sits after the first three lookups and before the runtime environment,
        // executor, interceptor and credentials are resolved. Moving it changes which providers
        // have already been resolved when it runs.
        this.component.shard.prepareConnection();
        RuntimeEnvironment runtimeEnvironment = (RuntimeEnvironment)this.component.runtimeEnvironmentProvider.get();
        Executor executor = (Executor)this.component.backgroundExecutorProvider.get();
        ChannelInterceptor channelInterceptor = (ChannelInterceptor)this.component.channelInterceptorProvider.get();
        ChannelCredentials channelCredentials = (ChannelCredentials)this.component.channelCredentialsProvider.get();
        return new ConnectionManager(telemetrySink, telemetryRecorder, channelConfig, runtimeEnvironment, executor, channelInterceptor, channelCredentials);
      }
      case 670:
        return new EnvironmentChecker((RuntimeEnvironment)this.component.runtimeEnvironmentProvider.get());
      case 671:
        return new UtilityFactory((byte[])null);
      case 672:
        // An empty mapping and empty items fill these two slots instead of null.
        return new HandlerRegistry((Schema)this.component.schemaProvider.get(), this.component.shard.handlerMap(), DefaultValues.EMPTY_MAPPING, ImmutableItems.empty(), (ParserFactory)this.component.parserFactoryProvider.get());
      case 673:
        this.component.schemaProvider.get();
        return new ParserCache();
      case 674:
        return new ResponseParser((Schema)this.component.schemaProvider.get(), (ParserOptions)this.component.parserOptionsProvider.get(), this.component.derivedSchema(), (Telemetry)this.component.telemetryProvider.get(), (ParserRegistry)this.component.parserRegistryProvider.get(), this.component.shard.deviceInfo());
      case 675:
        return new WebSession((short[])null, (byte[])null);
      case 676:
        return ServiceFactories.createForContext((Context)this.component.contextProvider.get(), (ConnectionManager)this.component.connectionManagerProvider.get());
      case 677:
        return new DispatchMonitor((TaskDispatcher)this.component.secondaryDispatcherProvider.get());
      case 678:
        return new LayoutCache((char[])null, (byte[])null);
      case 679:
        return new RequestCounter(0);
      case 680:
        return new RetryState((short[])null);
      case 681:
        return new NavigationLogger((NavigationStack)this.component.navigationStackProvider.get(), (LifecycleTracker)this.component.lifecycleTrackerProvider.get(), (RpcSettings)this.component.rpcSettingsProvider.get(), (SessionTracker)this.component.sessionTrackerProvider.get(), this.component.navigationClient());
      case 682:
        this.component.lifecycleTrackerProvider.get();
        return new NavigationObserver();
      case 683:
        return new ExperimentSync((RpcClient)this.component.experimentClientProvider.get(), (AppConfig)this.component.appConfigProvider.get());
      case 684:
        return new ScreenHistory(0);
      case 685: {
        // Reading this static field forces NavigationHost's class initialization before any
        // provider below is resolved, rather than at the constructor call. The local itself is not
        // used.
        Object marker = NavigationHost.STATIC_MARKER;
        return new NavigationHost((NavigationGraph)this.component.navigationGraphProvider.get(), (NavigationStack)this.component.navigationStackProvider.get(), (Executor)this.component.backgroundExecutorProvider.get(), (LifecycleTracker)this.component.lifecycleTrackerProvider.get(), (NavigationState)this.component.navigationStateProvider.get(), (TransitionManager)this.component.transitionManagerProvider.get());
      }
      case 686:
        return ServiceFactories.createAlternate((Context)this.component.contextProvider.get(), (ConnectionManager)this.component.connectionManagerProvider.get());
      case 687:
        // This returns the shared INSTANCE rather than a new object, so every request for this id
        // yields the same handler.
        return NoOpHandler.INSTANCE;
      case 688:
        return new ColorResolver();
      case 689:
        return new VisitCounter(0);
      case 690:
        return new AccountSwitcher((AccountStore)this.component.switchableAccountStoreProvider.get());
      case 691:
        return new ScrollState(0);
      case 692:
        return new WebSession((short[])null, (byte[])null);
      case 693: {
        // As in case 685, reading the static field initializes DelayedStarter before the scheduler
        // is resolved.
        Object marker = DelayedStarter.STATIC_MARKER;
        return new DelayedStarter((ListeningScheduler)this.component.scheduledExecutorProvider.get());
      }
      case 694: {
        // Reading the static field initializes ProductDetailsFetcher before its nine constructor
        // arguments are resolved.
        Object marker = ProductDetailsFetcher.STATIC_MARKER;
        return new ProductDetailsFetcher((AccountServices)this.component.accountServicesProvider.get(), (Telemetry)this.component.telemetryProvider.get(), this.component.shard.productDetailsConfig(), (RpcTransport)this.component.rpcTransportProvider.get(), RequestOptions.DEFAULT, this.component.shard.productCache(), (RuntimeEnvironment)this.component.runtimeEnvironmentProvider.get(), (RpcSettings)this.component.rpcSettingsProvider.get(), (RpcClient)this.component.productClientProvider.get());
      }
      case 695:
        SingletonComponentShard loaderShard = this.component.shard;
        return new InstallTracker((LoaderPair)loaderShard.primaryLoaderProvider.get(), (InstallInfo)this.component.installInfoProvider.get(), (BackgroundJobs)this.component.backgroundJobsProvider.get(), (LoaderPair)loaderShard.secondaryLoaderProvider.get(), (AccountServices)this.component.accountServicesProvider.get(), (CrashReporter)this.component.crashReporterProvider.get(), (Executor)this.component.lightExecutorProvider.get());
      case 696: {
        LocalDatabase localDatabase = (LocalDatabase)this.component.shard.localDatabaseProvider.get();
        Executor executor = (Executor)this.component.backgroundExecutorProvider.get();
        // Cases 696 and 698 share this overload, but this one feeds it a database and executor
        // while 698 passes a context and network state.
        return new LoaderPair((Object)localDatabase, (Object)executor, (short[])null);
      }
      case 697:
        return UtilityFactory.fromContext((Context)this.component.contextProvider.get());
      case 698: {
        Context context = (Context)this.component.contextProvider.get();
        NetworkState networkState = (NetworkState)this.component.networkStateProvider.get();
        return new LoaderPair((Object)context, (Object)networkState, (short[])null);
      }
      case 699: {
        HomeRepository homeRepository = (HomeRepository)this.component.shard.homeRepositoryProvider.get();
        LayoutCache layoutCache = (LayoutCache)this.component.shard.layoutCacheProvider.get();
        LoaderPair loaderPair = (LoaderPair)this.component.shard.secondaryLoaderProvider.get();
        BackgroundJobs backgroundJobs = (BackgroundJobs)this.component.backgroundJobsProvider.get();
        HomeState homeState = (HomeState)this.component.homeStateProvider.get();
        HistoryStore historyStore = (HistoryStore)this.component.historyStoreProvider.get();
        AccountServices accountServices = (AccountServices)this.component.accountServicesProvider.get();
        ConfigurationReader configurationReader = (ConfigurationReader)this.component.configurationProvider.get();
        CrashReporter crashReporter = (CrashReporter)this.component.crashReporterProvider.get();
        Executor executor = (Executor)this.component.backgroundExecutorProvider.get();
        Executor lightExecutor = (Executor)this.component.lightExecutorProvider.get();
        this.component.localeSettingsProvider.get();
        return new HomeController(homeRepository, layoutCache, loaderPair, backgroundJobs, homeState, historyStore, accountServices, configurationReader, crashReporter, executor, lightExecutor);
      }
    } 
    // This is reached only when no case matched, since every case returns. The int is boxed and
    // becomes the message, so factoryId 700 gives "700".
    throw new AssertionError(this.factoryId);
  }
}
