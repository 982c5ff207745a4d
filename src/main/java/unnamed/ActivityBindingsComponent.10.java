package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.deeplink.MusicServiceDeepLinkActivity;
import com.google.android.apps.youtube.music.playlist.customthumbnail.CustomThumbnailCreationActivity;
import com.google.android.apps.youtube.music.settings.SettingsCompatActivity;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.ForeignFunction;
import com.google.android.libraries.youtube.mdx.manualpairing.PairWithTvActivity;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;

import java.util.Optional;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Activity-level dependency component. The map methods key bindings by activity class, so a lookup
 * for MusicActivity or CustomThumbnailCreationActivity finds that activity's own provider. Most
 * map values are providers, so nothing behind them is created while the map is built. Methods
 * named create... build a new object on every call. The overridden get... methods return whatever
 * the matching provider hands out.
 */
public final class ActivityBindingsComponent extends ComponentBase2 {

  /**
   * These provider fields are not final, so they can be assigned after construction. Methods read
   * them at call time, and a method that runs before its field is set reads null.
   */
  public Provider menuBuilderProvider;
  Provider audioRouteSourceProvider;
  public Provider loggerProvider;
  Provider randomSourceProvider;
  Provider directUpdateHandlerProvider;
  public Provider imageLoaderFactoryProvider;
  public Provider downloadTrackerProvider;
  Provider audioOutputProvider;
  Provider actionLoggerProvider;
  public Provider activityProvider;
  Provider routeHandlerBindingProvider;
  public Provider fragmentHostProvider;
  Provider panelLayoutProvider;
  Provider stateValueProvider;
  Provider playlistStateProvider;
  Provider playerFlagsProvider;
  Provider requestInterceptorProvider;
  Provider musicActivityFeatureProvider;
  Provider actionExecutorProvider;
  Provider contentSizerListenerProvider;
  public Provider actionSourceProvider;
  public Provider accountProvider;
  Provider primarySectionCallbackProvider;
  Provider secondarySectionCallbackProvider;
  Provider panelHeaderProvider;
  Provider panelContentProvider;
  Provider panelFooterProvider;
  Provider contextBindingSourceProvider;
  public Provider commandRouterProvider;
  Provider thumbnailCreationBindingProvider;
  Provider bindingSourceProvider;
  public Provider bindingTargetProvider;
  Provider thumbnailDeepLinkProvider;
  Provider pairWithTvDeepLinkProvider;
  Provider serviceDeepLinkProvider;
  Provider musicDeepLinkProvider;
  Provider settingsDeepLinkProvider;
  public Provider miniPlayerViewProvider;
  public Provider playbackCoordinatorProvider;
  Provider thumbnailInitializerProvider;
  Provider musicInitializerProvider;
  Provider thumbnailDelegateProvider;
  Provider musicDelegateProvider;
  Provider playerLoggerProvider;
  Provider viewTagCacheProvider;
  Provider listControllerProvider;
  Provider thumbnailPluginProvider;
  Provider musicPluginProvider;
  Provider versionedBindingProvider;
  Provider libraryManagerProvider;
  public Provider routeHandlerProvider;
  Provider coordinatorSessionProvider;
  public Provider downloadQueueProvider;
  public Provider pendingDialogControllerProvider;
  Provider panelAnimatorProvider;
  private final ActivityBindingsComponent self = this;
  /**
   * App-level component that most methods reach into for shared providers; its coreComponent holds
   * further shared providers.
   */
  public final AppComponent component;
  /**
   * The final fields below must be assigned during construction and cannot change afterwards.
   */
  final Provider activityFlagsProvider;
  public final Provider activityHostProvider;
  final Provider containerProvider;
  final Provider foreignFunctionProvider;
  final Provider pluginMapProvider;
  public final Provider elementsLoggerProvider;
  public final Provider accessibilityTagCacheProvider;
  final Provider protoRegistryProvider;
  final Provider pluginListProvider;
  final Provider thumbnailCreationMapProvider;
  public final Provider dataProvider;
  final Provider musicActivityBindingMapProvider;
  final Provider musicActivityExtraMapProvider;
  public final Provider viewModelHolderProvider;
  public final Provider musicActivityHandlerMapProvider;
  final Provider containerBindingProvider;
  final Provider extensionParserProvider;
  final Provider musicActivityFeatureMapProvider;
  final Provider deepLinkMapProvider;
  public final Provider musicActivityServiceMapProvider;
  public final Provider viewProvider;
  public final Provider contentProvider;
  final Provider foreignFunctionMapProvider;
  public final Provider thumbnailLoaderFactoryProvider;
  public final Provider downloadMetadataProvider;
  final Provider activityObserverMapProvider;
  final Provider musicActivityListenerMapProvider;
  public final Provider musicActivityControllerMapProvider;
  public final Provider musicActivityModuleMapProvider;
  final Provider emptySetProvider;
  final Provider serviceSetProvider;
  public final Provider executorSetProvider;
  public final Provider syncSetProvider;
  final Provider decorationStyleProvider;
  final Provider audioRoutesProvider;
  final Provider listControllerInstanceProvider;
  final Provider panelBindingProvider;
  final Provider stateBindingProvider;
  final Provider healthProvider;
  public final Provider imageLoaderHealthProvider;
  public final Provider activityHealthProvider;
  final Provider accessibilityCheckerProvider;
  final Provider sharedCommandRouterPeerProvider;
  final Provider playerRefreshClientProvider;
  final Provider requestCoordinatorProvider;
  final Provider libraryManagerBindingProvider;
  final Provider shelfPresenterProvider;
  final Provider titleHolderProvider;
  final Provider downloadEnvironmentProvider;
  final Provider playerLoggerBindingProvider;
  final Provider menuShelfPresenterProvider;
  final Provider randomSourceBindingProvider;
  final Provider searchSessionProvider;
  final Provider imageDownloadEnvironmentProvider;
  final Provider viewEventBindingProvider;
  final Provider sessionPlaybackCoordinatorProvider;
  final Provider shuffleModeControllerProvider;
  final Provider bindingHolderProvider;
  public final Provider environmentProvider;
  final Provider typedShuffleModeControllerProvider;
  final Provider randomSourceInstanceProvider;
  final Provider contextBindingProvider;
  final Provider contextBindingHolderProvider;
  final Provider eventBindingProvider;
  final Provider activityActionHandlerProvider;
  final Provider batchProvider;
  final Provider playbackCoordinatorBindingProvider;
  final Provider panelCommandsProvider;
  final Provider adSlotSchedulerProvider;
  final Provider actionBindingProvider;
  public final Provider contentSizerFactoryProvider;
  final Provider serviceHelperProvider;
  final Provider executorContentSizerFactoryProvider;
  final Provider playbackListenerProvider;
  final Provider contextActionHandlerProvider;
  final Provider sessionControllerProvider;
  final Provider flagActionHandlerProvider;
  final Provider viewTagCacheBindingProvider;
  final Provider commandRouterPeerProvider;
  final Provider playlistPlaybackListenerProvider;
  final Provider appContextProvider;
  final Provider dialogContentSizerFactoryProvider;
  final Provider thumbnailCreationExtraProvider;
  final Provider musicActivityBindingProvider;
  final Provider musicActivityExtraProvider;
  final Provider musicActivityServiceProvider;
  final Provider musicActivityModuleProvider;
  final Provider musicActivityListenerProvider;
  final Provider musicActivityControllerProvider;
  final Provider musicActivityHandlerProvider;
  final Provider thumbnailObserverProvider;
  final Provider musicObserverProvider;

  // Static default instances are read so their classes are initialised before parsers are requested.
  final List createProtoRegistry() {
    // The 7 matches the seven put calls below; keep the two in step when an entry is added or
    // removed.
    ProtoRegistryBuilder registry = new ProtoRegistryBuilder(7);
    StyleBinding style1 = new StyleBinding(0);
    ProtoDescriptor descriptor = ProtoBindings.descriptor;
    NamedStringsMessage namedStrings = NamedStringsMessage.defaultInstance;
    Pair pair = Pair.create(style1, ProtoParsers.getParserForClass(NamedStringsMessage.class));
    // getClass() works here as a null check: it throws NullPointerException if the value is null,
    // and its result is discarded. The same idiom follows each Pair below and the returned list.
    pair.getClass();
    registry.put(StyleBinding.class, pair);
    AppComponent context = component;
    Provider updateSource = context.updateSourceProvider;
    // The handler provider is wrapped, not fetched. Unlike the logger and flags fetched with get()
    // further down, no handler is obtained while the registry is built.
    Provider2 provider2 = Providers.lazy(directUpdateHandlerProvider);
    CoreComponent coreComponent = context.coreComponent;
    Boolean flag = coreComponent.getRegistryFlag();
    ConstantHolder constant = new ConstantHolder(flag);
    DirectUpdateBinding directUpdate = new DirectUpdateBinding(updateSource, provider2, constant);
    DirectUpdatePropertiesOuterClass$DirectUpdateProperties updateDefault = DirectUpdatePropertiesOuterClass$DirectUpdateProperties.defaultInstance;
    Pair pair1 = Pair.create(directUpdate, ProtoParsers.getParserForClass(DirectUpdatePropertiesOuterClass$DirectUpdateProperties.class));
    pair1.getClass();
    registry.put(DirectUpdateBinding.class, pair1);
    ExperimentFlags flags1 = (ExperimentFlags) context.experimentFlagsProvider.get();
    FlagSource flagSource1 = (FlagSource) context.flagSourceProvider.get();
    // extensionParserMap() builds a new PlaybackCoordinator on each call, so every registry built
    // here gets its own.
    Map map = extensionParserMap();
    Logger3 logger1 = (Logger3) loggerProvider.get();
    // Optional.of throws NullPointerException on null, so getExtensionConfig() and
    // getExtensionSettings() must both return non-null values here.
    Optional optional = Optional.of(coreComponent.getExtensionConfig());
    Optional optional1 = Optional.of(coreComponent.getExtensionSettings());
    ExtensionHolder extensionHolder1 = new ExtensionHolder(flags1, flagSource1, map, logger1, optional, optional1);
    Context androidContext = (Context) context.contextProvider.get();
    ControllerMessage controller = ControllerMessage.defaultInstance;
    Pair pair2 = Pair.create(extensionHolder1, ProtoParsers.getParserForClass(ControllerMessage.class));
    pair2.getClass();
    registry.put(ControllerMessage.class, pair2);
    RequestBindingA request1 = new RequestBindingA(0);
    Context androidContext1 = (Context) context.contextProvider.get();
    ExtensionInfo info = ExtensionInfo.defaultInstance;
    Pair pair3 = Pair.create(request1, ProtoParsers.getParserForClass(ExtensionInfo.class));
    pair3.getClass();
    registry.put(RequestBindingA.class, pair3);
    RequestBindingB request2 = new RequestBindingB(0);
    ExtensionMeta meta = ExtensionMeta.defaultInstance;
    Pair pair4 = Pair.create(request2, ProtoParsers.getParserForClass(ExtensionMeta.class));
    pair4.getClass();
    registry.put(RequestBindingB.class, pair4);
    RequestBindingC request3 = new RequestBindingC(0);
    OptionalExtension optional2 = OptionalExtension.defaultInstance;
    Pair pair5 = Pair.create(request3, ProtoParsers.getParserForClass(OptionalExtension.class));
    pair5.getClass();
    registry.put(RequestBindingC.class, pair5);
    // A second StyleBinding, built with 1 instead of 0. It is keyed by BoundsMessage.class, so it
    // does not share the StyleBinding.class key of the first entry.
    StyleBinding style2 = new StyleBinding(1);
    BoundsMessage bounds = BoundsMessage.defaultInstance;
    Pair pair6 = Pair.create(style2, ProtoParsers.getParserForClass(BoundsMessage.class));
    pair6.getClass();
    registry.put(BoundsMessage.class, pair6);
    List list = ProtoBindings.createBindings(registry.build(true), EmptySet.instance);
    list.getClass();
    return list;
  }

  final List getPlugins() {
    return ProtoBindings.createPlugins(createSecondProviderMap());
  }

  final Map thumbnailCreationBindings() {
    return MapBuilder.of(CustomThumbnailCreationActivity.class, thumbnailCreationBindingProvider);
  }

  final Map thumbnailCreationExtras() {
    return MapBuilder.of(CustomThumbnailCreationActivity.class, thumbnailCreationExtraProvider);
  }

  final Map musicActivityBindings() {
    return MapBuilder.of(MusicActivity.class, musicActivityBindingProvider);
  }

  final Map musicActivityExtras() {
    return MapBuilder.of(MusicActivity.class, musicActivityExtraProvider);
  }

  /**
   * Only these two activities get initializers, delegates, plugins and observers. The other
   * activities appear only in activityDeepLinkMap.
   */
  final Map activityInitializers() {
    return MapBuilder.of(CustomThumbnailCreationActivity.class, thumbnailInitializerProvider, MusicActivity.class, musicInitializerProvider);
  }

  final Map musicActivityHandlers() {
    return MapBuilder.of(MusicActivity.class, musicActivityHandlerProvider);
  }

  /**
   * Unlike most maps in this class, the value is not a provider. It is a SelectionState built
   * around the Container fetched now, so every call makes a new SelectionState.
   */
  final Map containerBindingMap() {
    Class<ContainerConfig> c = ContainerConfig.class;
    Container container = (Container) containerProvider.get();
    return MapBuilder.of(c, new SelectionState(container));
  }

  final Map extensionParserMap() {
    PlaybackCoordinator coordinator = new PlaybackCoordinator((Logger3) loggerProvider.get(), (Clock3) component.clockProvider.get());
    ExtensionMessage extension = ExtensionMessage.defaultInstance;
    Pair pair = Pair.create(coordinator, ProtoParsers.getParserForClass(ExtensionMessage.class));
    pair.getClass();
    return MapBuilder.of(ExtensionMessage.class, pair);
  }

  final Map musicActivityFeatures() {
    return MapBuilder.of(MusicActivity.class, musicActivityFeatureProvider);
  }

  final Map activityDeepLinkMap() {
    // Five activities, each with its own deep-link provider. An activity class missing here has no
    // entry in this map.
    return MapBuilder.of(CustomThumbnailCreationActivity.class, thumbnailDeepLinkProvider, PairWithTvActivity.class, pairWithTvDeepLinkProvider, MusicServiceDeepLinkActivity.class, serviceDeepLinkProvider, MusicActivity.class, musicDeepLinkProvider, SettingsCompatActivity.class, settingsDeepLinkProvider);
  }

  final Map musicActivityServices() {
    return MapBuilder.of(MusicActivity.class, musicActivityServiceProvider);
  }

  final Map activityViewMap() {
    Class<CustomThumbnailCreationActivity> c = CustomThumbnailCreationActivity.class;
    Class<MusicActivity> c1 = MusicActivity.class;
    // Both activities share one provider and get whatever it hands out. If that provider caches,
    // they share the same controller.
    Provider v = pendingDialogControllerProvider;
    return MapBuilder.of(c, v, c1, v);
  }

  /**
   * Keyed by an int rather than an activity class; a lookup with any other int finds no entry.
   */
  final Map versionMap() {
    return MapBuilder.of(525000006, versionedBindingProvider);
  }

  /**
   * Stores the fetched ForeignFunction itself rather than its provider, so the function is
   * obtained when the map is built. Lookups must use exactly this string key.
   */
  final Map foreignFunctionMap() {
    return MapBuilder.of("B_spP", (ForeignFunction) foreignFunctionProvider.get());
  }

  final Map activityDelegates() {
    return MapBuilder.of(CustomThumbnailCreationActivity.class, thumbnailDelegateProvider, MusicActivity.class, musicDelegateProvider);
  }

  final Map activityPlugins() {
    return MapBuilder.of(CustomThumbnailCreationActivity.class, thumbnailPluginProvider, MusicActivity.class, musicPluginProvider);
  }

  final Map activityObservers() {
    return MapBuilder.of(CustomThumbnailCreationActivity.class, thumbnailObserverProvider, MusicActivity.class, musicObserverProvider);
  }

  final Map musicActivityListeners() {
    return MapBuilder.of(MusicActivity.class, musicActivityListenerProvider);
  }

  final Map musicActivityControllers() {
    return MapBuilder.of(MusicActivity.class, musicActivityControllerProvider);
  }

  final Map musicActivityModules() {
    return MapBuilder.of(MusicActivity.class, musicActivityModuleProvider);
  }

  @Override
  public final Set getEmptySet() {
    return EmptySet.instance;
  }

  final Set createServiceSet() {
    return SetBuilder.of((SectionCallback) primarySectionCallbackProvider.get(), (SectionCallback) secondarySectionCallbackProvider.get());
  }

  final Set createExecutorSet() {
    AppComponent app = component.coreComponent.appComponent;
    Manager manager = new Manager((ExperimentFlags) app.serviceFlagsProvider.get(), Providers.lazy(app.serviceCallbackProvider), (Executor) app.executorProvider.get());
    // The returned Set is an ActionMessage wrapping the one Manager built here. The callback
    // provider is wrapped lazily, while the flags and executor are fetched now.
    return new ActionMessage(manager);
  }

  final Set createSyncSet() {
    SyncProvider sync = (SyncProvider) component.coreComponent.syncSourceProvider.get();
    // Same shape as createExecutorSet, but wrapping the sync source fetched on this call.
    return new ActionMessage(sync);
  }

  @Override
  public final RouteHandler getRouteHandler() {
    return (RouteHandler) routeHandlerProvider.get();
  }

  final ShuffleModeController createShuffleModeController() {
    // The trailing nulls take part in choosing the constructor overload.
    // createTypedShuffleModeController passes the same providers to a different constructor.
    return new ShuffleModeController(commandRouterProvider, component.elementLoggerProvider, pendingDialogControllerProvider, component.shuffleSettingsProvider, component.downloadsRepositoryProvider, component.shuffleStoreProvider, component.backgroundExecutorProvider, component.queueStateProvider, null, null, null);
  }

  final BindingHolder createBindingHolder() {
    return new BindingHolder(bindingSourceProvider, commandRouterProvider, bindingTargetProvider, null);
  }

  @Override
  public final Environment2 createEnvironment() {
    OptionalValues optional1 = activityHost();
    return new Environment2(optional1);
  }

  final ShuffleModeController createTypedShuffleModeController() {
    // The (Provider4) casts and the (char[]) null pick this overload. Dropping them can make the
    // call ambiguous or bind another constructor. The same holds for the other typed null
    // arguments and casts in this class.
    return new ShuffleModeController((Provider4) commandRouterProvider, (Provider4) component.elementLoggerProvider, (Provider4) pendingDialogControllerProvider, (Provider4) component.shuffleSettingsProvider, (Provider4) component.downloadsRepositoryProvider, (Provider4) component.shuffleStoreProvider, (Provider4) component.backgroundExecutorProvider, (Provider4) component.queueStateProvider, (char[]) null);
  }

  @Override
  public final RandomSource getRandomSource() {
    return (RandomSource) randomSourceProvider.get();
  }

  public final ContextBinding createContextBinding() {
    return new ContextBinding(component.contextProvider, contextBindingSourceProvider, component.coreComponent.deviceStateProvider, component.contextSettingsProvider, component.coreComponent.contextConfigProvider);
  }

  final BindingHolder createContextBindingHolder() {
    AppComponent context = component;
    Context androidContext = (Context) context.contextProvider.get();
    ExecutorPair pair = (ExecutorPair) context.executorPairProvider.get();
    // The (Object) casts and (short[]) null select a different BindingHolder constructor from the
    // one used in createBindingHolder.
    return new BindingHolder((Object) androidContext, (Object) pair, (short[]) null);
  }

  final EventBinding createEventBinding() {
    AppComponent context = component;
    return new EventBinding(commandRouterProvider, context.eventSinkProvider, context.appStateProvider, null, null);
  }

  final ActionHandler createActivityActionHandler() {
    Activity activity = (Activity) activityProvider.get();
    EventLogger logger = (EventLogger) component.eventLoggerProvider.get();
    ExperimentFlags flags1 = (ExperimentFlags) activityFlagsProvider.get();
    return new ActionHandler(activity, logger, flags1);
  }

  final Batch createBatch() {
    return new Batch((PendingDialogController) pendingDialogControllerProvider.get());
  }

  @Override
  public final PlaybackCoordinator getPlaybackCoordinator() {
    return (PlaybackCoordinator) playbackCoordinatorProvider.get();
  }

  final PanelCommands createPanelCommands() {
    return new PanelCommands(activityProvider, panelHeaderProvider, panelContentProvider, panelFooterProvider, panelAnimatorProvider, panelLayoutProvider, component.coreComponent.panelStateProvider, null);
  }

  public final AdSlotScheduler createAdSlotScheduler() {
    return new AdSlotScheduler((AbstractEventLogger) component.adEventLoggerProvider.get(), null);
  }

  final ActionBinding createActionBinding() {
    return new ActionBinding((Provider4) activityProvider, (Provider4) component.executorProvider, (Provider4) component.actionRouterProvider, (Provider4) actionExecutorProvider, (Provider4) actionLoggerProvider, (Provider4) component.actionFilterProvider, (Provider4) component.downloadsRepositoryProvider, (Provider4) component.downloadStatusProvider, (Provider4) component.downloadsLibraryProvider, (Provider4) component.coreComponent.actionConfigProvider, (Provider4) pendingDialogControllerProvider, (char[]) null, (byte[]) null);
  }

  final ContentSizerFactory createContentSizerFactory() {
    AppComponent context = component;
    return new ContentSizerFactory((Provider4) fragmentHostProvider, (Provider4) context.downloadsRepositoryProvider, (Provider4) context.downloadStatusProvider, (Provider4) context.appStateProvider, (byte[]) null);
  }

  final ServiceHelper createServiceHelper() {
    Activity activity = (Activity) activityProvider.get();
    AppComponent context = component;
    AccountSource accountSource = (AccountSource) context.accountSourceProvider.get();
    UrlHandler urlHandler = (UrlHandler) context.coreComponent.urlHandlerProvider.get();
    return new ServiceHelper(activity, accountSource, urlHandler);
  }

  /**
   * A different ContentSizerFactory overload from createContentSizerFactory. This one takes
   * fetched executors and a dispatcher rather than providers.
   */
  final ContentSizerFactory createExecutorContentSizerFactory() {
    AppComponent context = component;
    ExecutorPair pair = (ExecutorPair) context.backgroundExecutorPairProvider.get();
    Executor executor = (Executor) context.backgroundExecutorProvider.get();
    IdleExecutor idle = (IdleExecutor) context.idleExecutorProvider.get();
    EventDispatcher2 dispatcher = (EventDispatcher2) context.eventDispatcherProvider.get();
    // Both executors come from the background providers, not from component.executorProvider.
    return new ContentSizerFactory(pair, executor, idle, dispatcher);
  }

  final PlaybackListener createPlaybackListener() {
    AppComponent context = component;
    return new PlaybackListener((Provider4) activityProvider, (Provider4) commandRouterProvider, (Provider4) context.playbackStateProvider, (Provider4) context.playbackQueueProvider, (Provider4) context.playbackFlagsProvider, (byte[]) null);
  }

  public final ActionHandler createContextActionHandler() {
    return new ActionHandler((Provider4) component.contextProvider, (Provider4) component.actionDispatcherProvider, (Provider4) component.coreComponent.deviceStateProvider, (byte[]) null);
  }

  final SessionController createSessionController() {
    Activity activity = (Activity) activityProvider.get();
    EventLogger logger = (EventLogger) component.eventLoggerProvider.get();
    // The (Object) casts and (char[]) null decide which SessionController constructor receives the
    // activity and logger.
    return new SessionController((Object) activity, (Object) logger, (char[]) null);
  }

  public final ActionHandler createFlagActionHandler() {
    AppComponent context = component;
    return new ActionHandler(commandRouterProvider, actionSourceProvider, context.actionFlagsProvider, null, null);
  }

  @Override
  public final ViewTagCache getViewTagCache() {
    return (ViewTagCache) viewTagCacheProvider.get();
  }

  final CommandRouterPeer createCommandRouterPeer() {
    return new CommandRouterPeer((Provider4) commandRouterProvider, (byte[]) null, (char[]) null);
  }

  final PlaybackListener createPlaylistPlaybackListener() {
    AppComponent context = component;
    PlaylistAdapter handler = (PlaylistAdapter) context.coreComponent.playlistAdapterProvider.get();
    Provider elementLogger = context.elementLoggerProvider;
    Provider playlistState = playlistStateProvider;
    ElementLogger2 tpy = (ElementLogger2) elementLogger.get();
    EventBus2 swz = (EventBus2) context.eventBusProvider.get();
    PendingDialogController pending = (PendingDialogController) pendingDialogControllerProvider.get();
    // playlistStateProvider goes in as a provider; the other four dependencies are fetched now.
    return new PlaybackListener(handler, playlistState, tpy, swz, pending);
  }

  final AppContext createAppContext() {
    AppComponent context = component;
    return new AppContext(context.appContextSourceProvider, null);
  }

  final ContentSizerFactory createDialogContentSizerFactory() {
    // Four dependencies are fetched now. The listener is passed as a provider inside
    // OptionalValues, so it is not fetched here.
    return new ContentSizerFactory((FragmentHost) fragmentHostProvider.get(), (CommandRouter) commandRouterProvider.get(), (PendingDialogController) pendingDialogControllerProvider.get(), (AccountProvider) accountProvider.get(), OptionalValues.of(contentSizerListenerProvider));
  }

  final DecorationStyle createDecorationStyle() {
    return new DecorationStyle((MiniPlayerView) miniPlayerViewProvider.get());
  }

  final AudioRouteProvider createAudioRouteProvider() {
    Provider provider1 = audioRouteSourceProvider;
    ConversionPolicy policy1 = (ConversionPolicy) component.coreComponent.conversionPolicyProvider.get();
    // requireNonNull makes a null policy fail here with NullPointerException, before
    // ConstantHolder and its ConversionPolicy.defaultInstance fallback are reached.
    ConversionPolicy policy2 = (ConversionPolicy) new ConstantHolder(Objects.requireNonNull(policy1)).or(ConversionPolicy.defaultInstance);
    Provider audioOutput = audioOutputProvider;
    return new AudioRouteProvider(provider1, policy2, audioOutput);
  }

  @Override
  public final ListController getListController() {
    return (ListController) listControllerProvider.get();
  }

  @Override
  public final PanelBinding createPanelBinding() {
    Boolean b = Boolean.TRUE;
    // Five flag names, each mapped to TRUE. The map and the FlagMap are rebuilt on every call.
    MapBuilder mapBuilder = MapBuilder.of("afmr", b, "afoi", b, "afrm", b, "adeg", b, "aftv", b);
    FlagMap flagMap = new FlagMap(mapBuilder);
    ProviderHolder2 holder = new ProviderHolder2(component);
    return new PanelBinding(flagMap, holder);
  }

  final StateBinding createStateBinding() {
    StateValue value = (StateValue) stateValueProvider.get();
    return new StateBinding(value);
  }

  final Health createHealth() {
    AppComponent context = component;
    // All six dependencies are fetched on each call; a provider that fails fails here.
    return new Health((Context) context.contextProvider.get(), (Executor) context.executorProvider.get(), (FileSystem2) context.fileSystemProvider.get(), (DownloadsRepository) context.downloadsRepositoryProvider.get(), (DownloadsLibrary) context.downloadsLibraryProvider.get(), (ExperimentFlags) context.playbackFlagsProvider.get());
  }

  public final Health2 createImageLoaderHealth() {
    AccountProvider accountProvider1 = (AccountProvider) accountProvider.get();
    ImageLoaderFactory imageFactory1 = (ImageLoaderFactory) imageLoaderFactoryProvider.get();
    AppComponent context = component;
    ExperimentFlags flags1 = (ExperimentFlags) context.actionFlagsProvider.get();
    Provider thumbnailLoaderFactory = thumbnailLoaderFactoryProvider;
    // The content provider is wrapped lazily, while both image loader factories and the view model
    // holder are fetched now. The two factories come from different providers.
    Provider2 provider2 = Providers.lazy(contentProvider);
    ImageLoaderFactory imageFactory2 = (ImageLoaderFactory) thumbnailLoaderFactory.get();
    ViewModelHolder holder1 = (ViewModelHolder) viewModelHolderProvider.get();
    Provider imageOptions = context.imageOptionsProvider;
    return new Health2(accountProvider1, imageFactory1, flags1, provider2, imageFactory2, holder1, imageOptions);
  }

  final Health createActivityHealth() {
    Provider activity = activityProvider;
    Provider account = accountProvider;
    AppComponent context = component;
    Provider data = dataProvider;
    Provider healthReporter = context.healthReporterProvider;
    Provider accountSource = context.accountSourceProvider;
    Provider appState = context.appStateProvider;
    // Unlike createHealth, every dependency is passed as a provider, so nothing is fetched on this
    // call. The trailing null selects this constructor overload.
    return new Health(activity, account, data, healthReporter, accountSource, appState, null);
  }

  public final AccessibilityChecker createAccessibilityChecker() {
    ViewTagCache tagCache = (ViewTagCache) accessibilityTagCacheProvider.get();
    ElementsLogger logger1 = (ElementsLogger) elementsLoggerProvider.get();
    return new AccessibilityChecker(tagCache, logger1);
  }

  final CommandRouterPeer createSharedCommandRouterPeer() {
    AppComponent context = component;
    return new CommandRouterPeer(context.sharedCommandRouterProvider);
  }

  final PlayerRefreshClient createPlayerRefreshClient() {
    AppComponent context = component;
    RequestFactory6 requestFactory1 = (RequestFactory6) context.requestFactoryProvider.get();
    RequestCoordinator coordinator1 = (RequestCoordinator) context.requestCoordinatorProvider.get();
    AccountSource accountSource1 = (AccountSource) context.accountSourceProvider.get();
    ExperimentFlags flags1 = (ExperimentFlags) playerFlagsProvider.get();
    Store2 store1 = (Store2) context.storeProvider.get();
    RequestQueue queue1 = (RequestQueue) context.requestQueueProvider.get();
    return new PlayerRefreshClient(requestFactory1, coordinator1, accountSource1, flags1, store1, queue1, null);
  }

  final RequestCoordinator createRequestCoordinator() {
    AppComponent context = component;
    return new RequestCoordinator((Provider4) context.requestContextProvider, (Provider4) requestInterceptorProvider, (Provider4) accountProvider, (Provider4) context.requestOptionsProvider, (char[]) null);
  }

  @Override
  public final LibraryManager getLibraryManager() {
    return (LibraryManager) libraryManagerProvider.get();
  }

  public final ShelfPresenter3 createShelfPresenter() {
    AppComponent context = component;
    Context androidContext = (Context) context.contextProvider.get();
    Provider playbackFlags = context.playbackFlagsProvider;
    // Calls the factory method directly, so every presenter built here gets its own new menu
    // presenter and menu builder.
    ShelfPresenter3 shelf1 = createMenuShelfPresenter();
    ExperimentFlags flags1 = (ExperimentFlags) playbackFlags.get();
    return new ShelfPresenter3(androidContext, shelf1, flags1);
  }

  public final TitleHolder getTitleHolder() {
    TitleHolder titleHolder1 = (TitleHolder) component.coreComponent.titleHolderProvider.get();
    // The null check makes a missing title holder fail here rather than later at the caller.
    titleHolder1.getClass();
    return titleHolder1;
  }

  final DownloadEnvironment createDownloadEnvironment() {
    AppComponent context = component;
    Provider downloadConfig = context.downloadConfigProvider;
    Provider downloadNotifier = context.downloadNotifierProvider;
    Provider v = pendingDialogControllerProvider;
    Provider appState = context.appStateProvider;
    Provider colorResolver = context.colorResolverProvider;
    // requireNonNull fails here if the color resolver or download queue provider field is still
    // null. The download cache provider below is wrapped without that check.
    ProviderHolder holder1 = new ProviderHolder(Objects.requireNonNull(colorResolver));
    Provider downloadQueue = downloadQueueProvider;
    ProviderHolder holder2 = new ProviderHolder(Objects.requireNonNull(downloadQueue));
    Provider downloadCache = context.downloadCacheProvider;
    ProviderHolder holder3 = new ProviderHolder(downloadCache);
    Provider downloadClient = context.downloadClientProvider;
    Provider data = dataProvider;
    Provider downloadPolicy = context.downloadPolicyProvider;
    Provider downloadManager = context.downloadManagerProvider;
    return new DownloadEnvironment((Provider4) downloadManager, (Provider4) downloadConfig, (Provider4) downloadNotifier, (Provider4) v, (Provider4) data, (Provider4) downloadPolicy, (Provider4) appState, (Provider4) holder1, (Provider4) holder2, (Provider4) holder3, (Provider4) downloadClient, (byte[]) null);
  }

  @Override
  public final PlayerLogger getPlayerLogger() {
    return (PlayerLogger) playerLoggerProvider.get();
  }

  public final ShelfPresenter3 createMenuShelfPresenter() {
    AppComponent context = component;
    Context androidContext = (Context) context.contextProvider.get();
    Provider resourceResolver = context.resourceResolverProvider;
    SingleSelectMenuBuilder menu1 = createSingleSelectMenuBuilder();
    ResourceResolver resolver1 = (ResourceResolver) resourceResolver.get();
    return new ShelfPresenter3(androidContext, menu1, resolver1);
  }

  final RandomSource createRandomSource() {
    AppComponent context = component;
    // One map entry, keyed by ConfigMessage.class. The color resolver is fetched now. Optional.of
    // never receives null here because the flag is boxed with Boolean.valueOf.
    return new RandomSource(Optional.of(Boolean.valueOf(context.coreComponent.isRandomSourceEnabled())), MapBuilder.of(ConfigMessage.class, new RandomSource(new RandomSource((ColorResolver) context.colorResolverProvider.get()))), EmptySet.instance);
  }

  final SearchSession createSearchSession() {
    AppComponent context = component;
    RequestFactory6 requestFactory1 = (RequestFactory6) context.requestFactoryProvider.get();
    RequestCoordinator coordinator1 = (RequestCoordinator) context.requestCoordinatorProvider.get();
    AccountSource accountSource1 = (AccountSource) context.accountSourceProvider.get();
    Store2 store1 = (Store2) context.storeProvider.get();
    RequestQueue queue1 = (RequestQueue) context.requestQueueProvider.get();
    return new SearchSession(requestFactory1, coordinator1, accountSource1, store1, queue1);
  }

  final DownloadEnvironment createImageDownloadEnvironment() {
    Provider content = contentProvider;
    // The content provider is wrapped without a null check, unlike the two holders guarded with
    // requireNonNull in createDownloadEnvironment.
    ProviderHolder holder1 = new ProviderHolder(content);
    AppComponent context = component;
    Provider thumbnailLoaderFactory = thumbnailLoaderFactoryProvider;
    Provider imageDownload = context.imageDownloadProvider;
    Provider logger = loggerProvider;
    Provider downloadTracker = downloadTrackerProvider;
    Provider downloadMetadata = downloadMetadataProvider;
    Provider view = viewProvider;
    Provider sharedCommandRouter = context.sharedCommandRouterProvider;
    Provider flagSource = context.flagSourceProvider;
    Provider emptySet = emptySetProvider;
    Provider serviceSet = serviceSetProvider;
    return new DownloadEnvironment((Provider4) holder1, (Provider4) thumbnailLoaderFactory, (Provider4) imageDownload, (Provider4) logger, (Provider4) downloadTracker, (Provider4) downloadMetadata, (Provider4) view, (Provider4) sharedCommandRouter, (Provider4) flagSource, (Provider4) emptySet, (Provider4) serviceSet, (char[]) null);
  }

  final EventBinding createViewEventBinding() {
    AppComponent context = component;
    return new EventBinding((Provider4) context.requestContextProvider, (Provider4) accountProvider, (Provider4) viewProvider, (char[]) null);
  }

  final PlaybackCoordinator createSessionPlaybackCoordinator() {
    return new PlaybackCoordinator(coordinatorSessionProvider, component.coreComponent.coordinatorConfigProvider);
  }
}
