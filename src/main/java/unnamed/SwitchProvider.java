package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import com.google.common.collect.ImmutableSet;
import dagger.Lazy;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

/**
 * Switching provider: builds the binding selected by the class id and the case index.
 */
public final class SwitchProvider implements Provider {
    /**
     * A value of 0 selects the ClientComponent table in iI, and any other value selects the
     * ServiceComponent tables.
     */
    private final int classId;
    public final AppComponent component;
    /**
     * Each case casts this value: to ClientComponent when classId is 0, and to ServiceComponent in
     * the other tables. A delegate of the wrong kind throws ClassCastException at the first cast.
     */
    public final Object delegate;
    /**
     * This picks the factory within the table that classId selects. For a nonzero classId the
     * indices with a factory are 0 to 207, and anything else ends in AssertionError. A class name
     * does not identify a binding on its own: AppContext, Manager, EventSink, SyncClient,
     * TaskCoordinator, ItemStore and EventLogger are each built by several indices with different
     * constructors.
     */
    private final int caseIndex;

    /**
     * The arguments come in a different order from the fields: caseIndex is third and classId is
     * last. Both are ints, so swapping them still compiles and silently selects a different
     * factory.
     */
    public SwitchProvider(AppComponent component, Object delegate, int caseIndex, int classId) {
        this.classId = classId;
        this.component = component;
        this.delegate = delegate;
        this.caseIndex = caseIndex;
    }

    /**
     * This holds the factories for indices 0 to 99. Plain constructions assign ret and break, and
     * the rest return directly, so either path yields the built object.
     */
    private final Object createPrimary() {
        int index = this.caseIndex;
        Object ret;
        switch (index) {
            case 0:
                ret = new DefaultSettings();
                break;
            case 1:
                {
                    ComponentHolder holder = (ComponentHolder) ((ServiceComponent) this.delegate).componentHolderProvider.iI();
                    ret = new ComponentWrapper(holder);
                    break;
                }
            case 2:
                {
                    AppComponent app = this.component;
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ServiceConfig config = service.serviceConfig();
                    ServiceState state = service.serviceState();
                    FeatureFlagAccessor componentFlags = (FeatureFlagAccessor) app.componentFlagsProvider.iI();
                    // The ten settings publishers are passed in a fixed positional order. They all
                    // share the BoundsPublisher type, so swapping two of them still compiles.
                    // Cases 107, 108, 113, 115, 193 to 195, 197 and 198 read the same providers
                    // individually.
                    ret = new ComponentHolder(config, state, componentFlags);
                    break;
                }
            case 3:
                {
                    AppComponent app = this.component;
                    // The static read forces class initialization before construction.
                    Object unused = ContextHelper.DEFAULT;
                    Context context = (Context) app.contextProvider.iI();
                    ret = new ContextHelper(context);
                    break;
                }
            case 4:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    // The listener set is resolved first and then given to the resolver. The
                    // resolver's result, not the set, is returned.
                    ret = ((SetResolver) service.setResolverProvider.iI()).resolve((Set) service.listenerSetProvider.iI());
                    break;
                }
            case 5:
                // This hands this provider itself, with its class id and index, to the new object.
                // The case resolves nothing on its own.
                ret = new ProviderFactory(this);
                break;
            case 6:
                {
                    Context context = (Context) this.component.contextProvider.iI();
                    // playbackStatusProvider is cast to BoundsPublisher here and to
                    // ObservableValue in case 77, so its value must satisfy both casts.
                    ret = (BoundsPublisher) ((ServiceComponent) this.delegate).playbackStatusProvider.iI();
                    // getClass() on a null reference throws NullPointerException. A null from the
                    // provider therefore fails here and is never returned.
                    ret.getClass();
                    break;
                }
            case 7:
                ret = new StatusBus();
                break;
            case 8:
                {
                    Context context = (Context) this.component.contextProvider.iI();
                    // bufferStatusProvider is cast to BoundsPublisher here and to ObservableValue
                    // in cases 76 and 77, so its value must satisfy both casts.
                    BoundsPublisher publisher = (BoundsPublisher) ((ServiceComponent) this.delegate).bufferStatusProvider.iI();
                    // This is the null check by getClass(): a null publisher throws
                    // NullPointerException instead of being returned.
                    publisher.getClass();
                    return publisher;
                }
            case 9:
                return new StatusBus();
            case 10:
                {
                    Context context = (Context) this.component.contextProvider.iI();
                    ValueSubject subject = (ValueSubject) ((ServiceComponent) this.delegate).itemSubjectProvider.iI();
                    // getClass() rejects a null subject with NullPointerException before it can be
                    // returned.
                    subject.getClass();
                    return subject;
                }
            case 11:
                return new ValueSubject();
            case 12:
                {
                    Context context = (Context) this.component.contextProvider.iI();
                    ValueSubject subject = (ValueSubject) ((ServiceComponent) this.delegate).pageSubjectProvider.iI();
                    // A null page subject throws NullPointerException here.
                    subject.getClass();
                    return subject;
                }
            case 13:
                return new ValueSubject();
            case 14:
                {
                    Context context = (Context) this.component.contextProvider.iI();
                    ValueSubject subject = (ValueSubject) ((ServiceComponent) this.delegate).accountSubjectProvider.iI();
                    // A null account subject throws NullPointerException here.
                    subject.getClass();
                    return subject;
                }
            case 15:
                return new ValueSubject();
            case 16:
                // buildListenerSet() is called on every request, with no provider in between.
                return ((ServiceComponent) this.delegate).buildListenerSet();
            case 17:
                return ModuleProviders.forStats((StatsRecorder) ((ServiceComponent) this.delegate).statsRecorderProvider.iI(),
                        (ConfigSource) this.component.configSourceProvider.iI());
            case 18:
                {
                    AppComponent app = this.component;
                    // As in case 3, reading the static field makes sure StatsRecorder is
                    // initialized before the lookups below run and before the constructor.
                    Object unused = StatsRecorder.DEFAULT;
                    EventFactory eventFactory = (EventFactory) app.eventFactoryProvider.iI();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ObservableValue sessionObservable = (ObservableValue) service.sessionObservableProvider.iI();
                    ComponentRegistry registry = (ComponentRegistry) service.componentRegistryProvider.iI();
                    ObservableValue statsObservable = (ObservableValue) app.statsObservableProvider.iI();
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.iI();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.iI();
                    FlagSource flagSource = (FlagSource) app.flagSourceProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    return new StatsRecorder(eventFactory, sessionObservable, registry, statsObservable, timeSource,
                            entityStore, flagSource, flags);
                }
            case 19:
                return ModuleProviders.forItems((ValueSubject) ((ServiceComponent) this.delegate).itemSubjectProvider.iI());
            case 20:
                {
                    AppComponent app = this.component;
                    Context context = (Context) app.contextProvider.iI();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.iI();
                    return new ComponentRegistry(uiExecutorHolder);
                }
            case 21:
                {
                    Object owner = this.delegate;
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.iI();
                    // stateSourceProvider is passed as the provider itself, so this case does not
                    // resolve it. Only the flags are looked up.
                    return ModuleProviders.forState(((ServiceComponent) owner).stateSourceProvider, flags);
                }
            case 22:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SessionManager sessionManager = (SessionManager) service.sessionManagerProvider.iI();
                    UserProfile profile = (UserProfile) service.userProfileProvider.iI();
                    return new PlayerVideoBinder(sessionManager, profile);
                }
            case 23:
                {
                    AppComponent app = this.component;
                    ServiceContext serviceContext = ((ServiceComponent) this.delegate).serviceContext();
                    SessionTracker tracker = (SessionTracker) app.sessionTrackerProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    // Four startup tasks are passed in a fixed order: two from method calls, then
                    // two resolved from providers.
                    return new SessionManager(serviceContext, tracker, flags);
                }
            case 24:
                {
                    AppComponent app = this.component;
                    // scheduledExecutorProvider is cast to a different type in different cases. It
                    // is ScheduledExecutorService here and in case 70, Executor in cases 36, 50,
                    // 70, 83, 116 and others, ExecutorService in cases 101 and 105, and
                    // TaskExecutor in case 97. Its value must implement all of them, or whichever
                    // case disagrees throws ClassCastException.
                    ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) app.scheduledExecutorProvider.iI();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    EventSink eventSink = (EventSink) service.eventSinkProvider.iI();
                    Handler handler = (Handler) app.handlerProvider.iI();
                    Executor executor = (Executor) app.executorProvider.iI();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    SecureRandom random = (SecureRandom) app.secureRandomProvider.iI();
                    ModelContext modelContext = (ModelContext) app.modelContextProvider.iI();
                    UsageLogger usageLogger = (UsageLogger) app.usageLoggerProvider.iI();
                    ValueSubject connectionSubject = (ValueSubject) service.connectionSubjectProvider.iI();
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.iI();
                    // connectionConfigProvider and connectionSourceProvider are handed over
                    // unresolved. All the other arguments are looked up above first.
                    ConnectionHandler connectionHandler = new ConnectionHandler(service.connectionConfigProvider,
                            scheduledExecutor, service.connectionSourceProvider, eventSink, handler, executor, entityStore,
                            flags, random, modelContext, usageLogger, connectionSubject, timeSource);
                    // The handler is given to the service component before it is returned, so if
                    // attachConnectionHandler throws, the caller receives nothing. This runs on
                    // every call, so each call attaches a new instance.
                    service.attachConnectionHandler(connectionHandler);
                    return connectionHandler;
                }
            case 25:
                {
                    AppComponent app = this.component;
                    WorkFactory workFactory = (WorkFactory) app.workFactoryProvider.iI();
                    TaskCoordinator coordinator = (TaskCoordinator) app.taskCoordinatorProvider.iI();
                    AccountSource accountSource = (AccountSource) app.accountSourceProvider.iI();
                    RateLimiter rateLimiter = (RateLimiter) app.rateLimiterProvider.iI();
                    return new ConnectionMonitor(workFactory, coordinator, accountSource, rateLimiter);
                }
            case 26:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    // Nine listeners go to agsd.u: six positional ones first, then the last three
                    // wrapped in an array. The fourth comes from the application component, and
                    // the last comes from a method call rather than a provider. All share one
                    // type, so a reordering still compiles.
                    return ImmutableSet.of((SessionListener) service.playbackListenerProvider.iI(),
                            (SessionListener) service.queueListenerProvider.iI(),
                            (SessionListener) service.downloadListenerProvider.iI(),
                            (SessionListener) this.component.extraSessionListenerProvider.iI(),
                            (SessionListener) service.castListenerProvider.iI(),
                            (SessionListener) service.errorListenerProvider.iI(),
                            new SessionListener[]{(SessionListener) service.statsListenerProvider.iI(),
                                    (SessionListener) service.lifecycleListenerProvider.iI(),
                                    service.defaultSessionListener()});
                }
            case 27:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    EventSink eventSink = (EventSink) service.eventSinkProvider.iI();
                    AppComponent app = this.component;
                    Executor executor = (Executor) app.executorProvider.iI();
                    UsageLogger usageLogger = (UsageLogger) app.usageLoggerProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    ObservableValue sessionObservable = (ObservableValue) service.sessionObservableProvider.iI();
                    // playbackCoordinatorProvider and cacheSourceProvider are passed as providers
                    // and are not resolved by this case.
                    return new CacheHandler(eventSink, executor, service.playbackCoordinatorProvider,
                            service.cacheSourceProvider, usageLogger, flags, sessionObservable);
                }
            case 28:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    EventRelay playbackRelay = (EventRelay) service.playbackRelayProvider.iI();
                    EventWatcher queueWatcher = service.queueWatcher();
                    PlaybackRouter router = (PlaybackRouter) service.playbackRouterProvider.iI();
                    SessionManager sessionManager = (SessionManager) service.sessionManagerProvider.iI();
                    return new EventSink(playbackRelay, queueWatcher, router, sessionManager);
                }
            case 29:
                {
                    Context context = (Context) this.component.contextProvider.iI();
                    BoundsPublisher publisher = (BoundsPublisher) ((ServiceComponent) this.delegate).connectionStatusProvider.iI();
                    // A null connection status publisher throws NullPointerException instead of
                    // being returned.
                    publisher.getClass();
                    return publisher;
                }
            case 30:
                return new StatusBus();
            case 31:
                {
                    AppComponent app = this.component;
                    Context context = (Context) app.contextProvider.iI();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ThreadPolicy threadPolicy = (ThreadPolicy) service.threadPolicyProvider.iI();
                    ServiceContext serviceContext = service.serviceContext();
                    AudioFilter audioFilter = (AudioFilter) app.audioFilterProvider.iI();
                    SessionManager sessionManager = (SessionManager) service.sessionManagerProvider.iI();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.iI();
                    Lazy lazyResource = DoubleCheck.lazy(app.lazyResourceProvider);
                    Lazy lazyOverlay = DoubleCheck.lazy(service.playerOverlayProvider);
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.iI();
                    AppContext playbackContext = (AppContext) service.playbackContextProvider.iI();
                    PlayerBridge playerBridge = (PlayerBridge) app.playerBridgeProvider.iI();
                    FeatureFlagAccessor playerFlags = (FeatureFlagAccessor) app.playerFeatureFlagsProvider.iI();
                    Executor executor = (Executor) app.executorProvider.iI();
                    // controllerFactoryProvider, playbackRouterProvider, eventSinkProvider and
                    // errorReporterProvider are passed as providers. This case does not resolve
                    // them.
                    return new BackgroundTransitioner(context, app.controllerFactoryProvider, threadPolicy,
                            service.playbackRouterProvider, service.eventSinkProvider, serviceContext, audioFilter,
                            sessionManager, entityStore, lazyResource, lazyOverlay, flags, playbackConfig,
                            playbackContext, playerBridge, playerFlags, executor, app.errorReporterProvider);
                }
            case 32:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ComponentRegistry registry = (ComponentRegistry) service.componentRegistryProvider.iI();
                    SyncClient syncClient = (SyncClient) service.syncClientProvider.iI();
                    return new ThreadPolicy(registry, syncClient);
                }
            case 33:
                {
                    Context context = (Context) this.component.contextProvider.iI();
                    return new SyncClient();
                }
            case 34:
                {
                    AppComponent app = this.component;
                    EventBus eventBus = (EventBus) app.eventBusProvider.iI();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    Lazy lazyWarmup = DoubleCheck.lazy(service.warmupSourceProvider);
                    Handler handler = (Handler) app.handlerProvider.iI();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.iI();
                    Executor executor = (Executor) app.executorProvider.iI();
                    ExecutorHolder workerExecutorHolder = (ExecutorHolder) app.workerExecutorHolderProvider.iI();
                    ScheduledExecutorService delayedExecutor = (ScheduledExecutorService) app.delayedExecutorProvider.iI();
                    ElementLogger elementLogger = (ElementLogger) app.elementLoggerProvider.iI();
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.iI();
                    EventWatcher playbackWatcher = service.playbackWatcher();
                    ObservableValue playerObservable = (ObservableValue) service.playerObservableProvider.iI();
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.iI();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    PlaybackRouter router = new PlaybackRouter(eventBus, lazyWarmup, handler, uiExecutorHolder, executor,
                            workerExecutorHolder, delayedExecutor, elementLogger, settingsBundle, playbackWatcher,
                            playerObservable, configObservable, entityStore, flags);
                    // start() runs before the router is returned, so callers only ever receive a
                    // started router. Every call to this case builds and starts a new one.
                    router.start();
                    return router;
                }
            case 35:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    DownloadQueue downloadQueue = service.downloadQueue();
                    FlowState flowState = service.flowState();
                    return new FlowBinder(downloadQueue, flowState);
                }
            case 36:
                {
                    AppComponent app = this.component;
                    EventBus eventBus = (EventBus) app.eventBusProvider.iI();
                    StreamClient streamClient = (StreamClient) app.streamClientProvider.iI();
                    BitmapLoader bitmapLoader = (BitmapLoader) app.bitmapLoaderProvider.iI();
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.iI();
                    Executor executor = (Executor) app.executorProvider.iI();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ImmutableSet handlers = service.handlerList();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.iI();
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.iI();
                    Notifier notifier = (Notifier) app.notifierProvider.iI();
                    RandomTokenGenerator tokenGenerator = (RandomTokenGenerator) app.tokenGeneratorProvider.iI();
                    SyncClient syncClient = (SyncClient) app.syncClientProvider.iI();
                    AccountReader accountReader = (AccountReader) app.accountReaderProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    SessionConfig sessionConfig = (SessionConfig) app.sessionConfigProvider.iI();
                    FeatureFlagAccessor offlineFlags = (FeatureFlagAccessor) app.offlineFlagsProvider.iI();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.iI();
                    AutoOfflineController autoOfflineController = (AutoOfflineController) app.autoOfflineControllerProvider.iI();
                    // bodyUnwrapperProvider, modelContextProvider and httpClientProvider are
                    // passed unresolved. Everything else is resolved above.
                    return new OfflineStreamingDataInterceptor(eventBus, streamClient, bitmapLoader,
                            app.bodyUnwrapperProvider, app.modelContextProvider, app.httpClientProvider,
                            scheduledExecutor, executor, handlers, entityStore, timeSource, notifier, tokenGenerator,
                            syncClient, accountReader, flags, sessionConfig, playbackConfig, autoOfflineController);
                }
            case 37:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ThreadPolicy threadPolicy = (ThreadPolicy) service.threadPolicyProvider.iI();
                    PlaybackReporter reporter = (PlaybackReporter) service.playbackReporterProvider.iI();
                    return new PlaybackPresenter(threadPolicy, reporter);
                }
            case 38:
                {
                    AppComponent app = this.component;
                    EventBus eventBus = (EventBus) app.eventBusProvider.iI();
                    ObservableValue reporterObservable = (ObservableValue) ((ServiceComponent) this.delegate).reporterObservableProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    return new PlaybackReporter(eventBus, reporterObservable, flags);
                }
            case 39:
                // This returns the publisher's current() value, not the publisher. Case 102
                // returns the queueStatus publisher itself. The result is not kept, so each call
                // asks again.
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).queueStatusProvider.iI()).current();
            case 40:
                return new StatusBus();
            case 41:
                {
                    AppComponent app = this.component;
                    return StoreFactory.create((Context) app.contextProvider.iI(),
                            (AccountSource) app.accountSourceProvider.iI(), app.storeLoaderProvider,
                            (ValueStore) app.valueStoreProvider.get());
                }
            case 42:
                // Optional.of throws NullPointerException on null, so optionalConfig() must return
                // a non-null value for this case to succeed.
                return ModuleProviders.forOptionalConfig(Optional.of(((ServiceComponent) this.delegate).optionalConfig()));
            case 43:
                // This passes this provider and the literal 1. No dependency is resolved by this
                // case.
                return new IndexedProvider(this, 1);
            case 44:
                // The adapter is given this provider itself. Nothing is looked up here.
                return new ProviderAdapter(this);
            case 45:
                {
                    AppComponent app = this.component;
                    EventBus eventBus = (EventBus) app.eventBusProvider.iI();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    RequestHub requestHub = (RequestHub) service.requestHubProvider.iI();
                    AccountSource accountSource = (AccountSource) app.accountSourceProvider.iI();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.iI();
                    PlaybackPolicy playbackPolicy = app.playbackPolicy();
                    ExecutorHolder ioExecutorHolder = (ExecutorHolder) app.ioExecutorHolderProvider.iI();
                    ExecutorHolder computeExecutorHolder = (ExecutorHolder) app.computeExecutorHolderProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    // uploadSourceProvider and errorReporterProvider are handed over as providers
                    // and are not resolved here.
                    return new UploadCache(eventBus, requestHub, accountSource, service.uploadSourceProvider, entityStore,
                            playbackPolicy, ioExecutorHolder, computeExecutorHolder, flags, app.errorReporterProvider);
                }
            case 46:
                {
                    AppComponent app = this.component;
                    TaskCoordinator coordinator = (TaskCoordinator) app.taskCoordinatorProvider.iI();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    TaskFactory taskFactory = (TaskFactory) service.taskFactoryProvider.iI();
                    WorkFactory workFactory = (WorkFactory) app.requestWorkFactoryProvider.iI();
                    SettingsHolder settingsHolder = service.settingsHolder();
                    ExecutorHolder computeExecutorHolder = (ExecutorHolder) app.computeExecutorHolderProvider.iI();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.iI();
                    ConfigSource configSource = (ConfigSource) app.configSourceProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    // hubSourceProvider goes in unresolved, as the first argument.
                    return new RequestHub(app.hubSourceProvider, coordinator, taskFactory, workFactory, settingsHolder,
                            computeExecutorHolder, entityStore, configSource, flags);
                }
            case 47:
                // This passes this provider and the literal 1, and resolves no dependency.
                return new OwnedProvider(this, 1);
            case 48:
                {
                    AppComponent app = this.component;
                    Set handlers = ((ServiceComponent) this.delegate).dialogHandlers();
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.iI();
                    return new DownloadDialogView(handlers, scheduledExecutor);
                }
            case 49:
                {
                    AppComponent app = this.component;
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.iI();
                    EventBus eventBus = (EventBus) app.eventBusProvider.iI();
                    return new ResultCache(timeSource, eventBus);
                }
            case 50:
                {
                    AppComponent app = this.component;
                    Executor delayedExecutor = (Executor) app.delayedExecutorProvider.iI();
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.iI();
                    return new UploadLoader(delayedExecutor, scheduledExecutor, flags, entityStore);
                }
            case 51:
                // The typed nulls only choose among AppContext's constructors. Case 188 passes a
                // single (int[]) null, and cases 68, 121 and 125 pass real arguments. Changing a
                // cast's type selects a different constructor or makes the call ambiguous.
                return new AppContext((byte[]) null, (int[]) null);
            case 52:
                {
                    AppComponent app = this.component;
                    TrackSelector trackSelector = (TrackSelector) app.trackSelectorProvider.iI();
                    DownloadResolver downloadResolver = (DownloadResolver) app.downloadResolverProvider.iI();
                    ElementLogger elementLogger = (ElementLogger) app.elementLoggerProvider.iI();
                    // sharedStoreProvider is cast to AssetStore here and to QueueCache in case 90.
                    // One value has to pass both casts, or one of the two cases throws
                    // ClassCastException.
                    AssetStore assetStore = (AssetStore) app.sharedStoreProvider.iI();
                    com.google.common.base.Optional sources = com.google.common.base.Optional.of(app.registeredHandlers());
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.iI();
                    FeatureFlagAccessor downloadFeatureFlags = app.downloadFeatureFlags();
                    FeatureFlagAccessor downloadFlags = (FeatureFlagAccessor) app.downloadFlagsProvider.iI();
                    AccountReader accountReader = (AccountReader) app.accountReaderProvider.iI();
                    // bodyUnwrapperProvider is passed as a provider. The other arguments are
                    // resolved values.
                    return new DownloadHandler(trackSelector, app.bodyUnwrapperProvider, downloadResolver, elementLogger,
                            assetStore, sources, entityStore, downloadFeatureFlags, downloadFlags, accountReader);
                }
            case 53:
                {
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.iI();
                    return new OfflineFallbackFutures(flags);
                }
            case 54:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    BoundsPublisher audioSetting = (BoundsPublisher) service.audioSettingProvider.iI();
                    BoundsPublisher videoSetting = (BoundsPublisher) service.videoSettingProvider.iI();
                    BoundsPublisher captionSetting = (BoundsPublisher) service.captionSettingProvider.iI();
                    BoundsPublisher qualitySetting = (BoundsPublisher) service.qualitySettingProvider.iI();
                    BoundsPublisher networkSetting = (BoundsPublisher) service.networkSettingProvider.iI();
                    BoundsPublisher cacheSetting = (BoundsPublisher) service.cacheSettingProvider.iI();
                    BoundsPublisher retrySetting = (BoundsPublisher) service.retrySettingProvider.iI();
                    BoundsPublisher prefetchSetting = (BoundsPublisher) service.prefetchSettingProvider.iI();
                    BoundsPublisher loggingSetting = (BoundsPublisher) service.loggingSettingProvider.iI();
                    BoundsPublisher experimentSetting = (BoundsPublisher) service.experimentSettingProvider.iI();
                    // The argument order here must follow the SettingsBundle constructor: audio,
                    // video, caption, quality, network, cache, retry, prefetch, logging,
                    // experiment.
                    return new SettingsBundle(audioSetting, videoSetting, captionSetting, qualitySetting, networkSetting,
                            cacheSetting, retrySetting, prefetchSetting, loggingSetting, experimentSetting);
                }
            case 55:
                return new StatusBus();
            case 56:
                return new StatusBus();
            case 57:
                return new ValueSubject();
            case 58:
                return new StatusBus();
            case 59:
                return new StatusBus();
            case 60:
                return new StatusBus();
            case 61:
                return new ValueSubject();
            case 62:
                return new StatusBus();
            case 63:
                return new StatusBus();
            case 64:
                return new StatusBus();
            case 65:
                // This is the page subject's current value. Case 12 returns the subject, and case
                // 66 wraps it.
                return ((ValueSubject) ((ServiceComponent) this.delegate).pageSubjectProvider.iI()).current();
            case 66:
                return ModuleProviders.forPages((ValueSubject) ((ServiceComponent) this.delegate).pageSubjectProvider.iI());
            case 67:
                {
                    ServiceContext serviceContext = ((ServiceComponent) this.delegate).serviceContext();
                    return new BackgroundChecker(serviceContext);
                }
            case 68:
                {
                    PlaybackConfig playbackConfig = (PlaybackConfig) ((ServiceComponent) this.delegate).playbackConfigProvider.iI();
                    return new AppContext(playbackConfig);
                }
            case 69:
                {
                    AppComponent app = this.component;
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    Context context = (Context) app.contextProvider.iI();
                    EventBus eventBus = (EventBus) app.eventBusProvider.iI();
                    RemoteConfig remoteConfig = (RemoteConfig) app.remoteConfigProvider.iI();
                    TimelineStore timelineStore = (TimelineStore) service.timelineStoreProvider.iI();
                    TransferScheduler transferScheduler = (TransferScheduler) app.transferSchedulerProvider.iI();
                    BackgroundTransitioner transitioner = (BackgroundTransitioner) service.backgroundTransitionerProvider.iI();
                    ThreadPolicy threadPolicy = (ThreadPolicy) service.threadPolicyProvider.iI();
                    PlaybackReporter reporter = (PlaybackReporter) service.playbackReporterProvider.iI();
                    EventLogger eventLogger = (EventLogger) service.eventLoggerProvider.iI();
                    BackgroundState backgroundState = service.backgroundState();
                    PlayerBridge playerBridge = (PlayerBridge) app.playerBridgeProvider.iI();
                    PlayerStore playerStore = (PlayerStore) app.playerStoreProvider.iI();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.iI();
                    Manager manager = (Manager) app.managerProvider.iI();
                    PlaybackListener playbackListener = service.playbackListener();
                    // This call sits after the lookups above and before the ones below.
                    // playbackRouterProvider and every later provider in this case are resolved
                    // only after ensureInitialized has returned. Moving the call changes which
                    // lookups run before it.
                    service.ensureInitialized();
                    PlaybackRouter router = (PlaybackRouter) service.playbackRouterProvider.iI();
                    QueueModule queueModule = (QueueModule) service.queueModuleProvider.iI();
                    SessionManager sessionManager = (SessionManager) service.sessionManagerProvider.iI();
                    EventSink eventSink = (EventSink) service.eventSinkProvider.iI();
                    EventRelay stateRelay = (EventRelay) service.stateRelayProvider.iI();
                    EventRelay eventRelay = (EventRelay) service.eventRelayProvider.iI();
                    PlayerStore servicePlayerStore = (PlayerStore) service.playerStoreProvider.iI();
                    Manager playbackManager = (Manager) service.playbackManagerProvider.iI();
                    SyncClient cacheSyncClient = (SyncClient) service.cacheSyncClientProvider.iI();
                    TaskCoordinator coordinator = (TaskCoordinator) service.coordinatorProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    AppContext playbackContext = (AppContext) service.playbackContextProvider.iI();
                    MediaModule mediaModule = (MediaModule) app.mediaModuleProvider.iI();
                    ElementFactory elementFactory = (ElementFactory) app.elementFactoryProvider.iI();
                    Manager queueManager = (Manager) service.queueManagerProvider.iI();
                    FeatureFlagAccessor playerFlags = (FeatureFlagAccessor) app.playerFeatureFlagsProvider.iI();
                    Lazy lazyAnalytics = DoubleCheck.lazy(app.analyticsSourceProvider);
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.iI();
                    Manager auxiliaryManager = service.auxiliaryManager();
                    EventFactory eventFactory = (EventFactory) app.eventFactoryProvider.iI();
                    RandomTokenGenerator tokenGenerator = (RandomTokenGenerator) app.tokenGeneratorProvider.iI();
                    SyncClient backupSyncClient = (SyncClient) service.backupSyncClientProvider.iI();
                    PlaybackCoordinator playbackCoordinator = new PlaybackCoordinator(context, eventBus, remoteConfig,
                            timelineStore, transferScheduler, transitioner, threadPolicy, reporter, eventLogger,
                            backgroundState, playerBridge, playerStore, entityStore, playbackListener, router, queueModule,
                            sessionManager, eventSink, stateRelay, eventRelay, servicePlayerStore, playbackManager,
                            coordinator, flags, playbackContext, mediaModule, elementFactory, queueManager, playerFlags,
                            lazyAnalytics, scheduledExecutor, auxiliaryManager, eventFactory, tokenGenerator,
                            backupSyncClient);
                    // The coordinator is attached to the service component only after construction
                    // succeeds, and before it is returned. Repeated calls attach a new coordinator
                    // each time.
                    service.attachPlaybackCoordinator(playbackCoordinator);
                    return playbackCoordinator;
                }
            case 70:
                {
                    AppComponent app = this.component;
                    EventBus eventBus = (EventBus) app.eventBusProvider.iI();
                    Context context = (Context) app.contextProvider.iI();
                    MediaModule mediaModule = (MediaModule) app.mediaModuleProvider.iI();
                    ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) app.scheduledExecutorProvider.iI();
                    String clientName = (String) app.clientNameProvider.iI();
                    ListenableFuture startupFuture = (ListenableFuture) app.startupFutureProvider.iI();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    Lazy lazyTimelineSource = DoubleCheck.lazy(service.timelineSourceProvider);
                    // This reads scheduledExecutorProvider a second time in the same case, now
                    // typed as a plain Executor. Both arguments therefore come from the same
                    // provider.
                    Executor backgroundExecutor = (Executor) app.scheduledExecutorProvider.iI();
                    Executor executor = (Executor) app.executorProvider.iI();
                    Executor lightweightExecutor = (Executor) app.lightweightExecutorProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    Lazy lazyErrorReporter = DoubleCheck.lazy(app.errorReporterProvider);
                    TimelineStore timelineStore = new TimelineStore(eventBus, context, mediaModule, scheduledExecutor,
                            clientName, startupFuture, lazyTimelineSource, backgroundExecutor, executor,
                            lightweightExecutor, flags, lazyErrorReporter);
                    // The store is attached to the service component before it is returned. A
                    // failing attach means no store is returned.
                    service.attachTimelineStore(timelineStore);
                    return timelineStore;
                }
            case 71:
                {
                    ObservableValue configObservable = (ObservableValue) ((ServiceComponent) this.delegate).configObservableProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.iI();
                    return new ConfigObserver(configObservable, flags);
                }
            case 72:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ObservableValue sessionObservable = (ObservableValue) service.sessionObservableProvider.iI();
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.iI();
                    ObservableValue routeObservable = (ObservableValue) service.routeObservableProvider.iI();
                    ObservableValue sequenceObservable = (ObservableValue) service.sequenceObservableProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.iI();
                    return new StateAggregator(sessionObservable, configObservable, routeObservable, sequenceObservable,
                            flags);
                }
            case 73:
                // This gives the current() value of the connection status publisher. Case 29
                // returns the publisher.
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).connectionStatusProvider.iI()).current();
            case 74:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    // Optional.of requires a non-null logger. A null from analyticsLoggerProvider
                    // throws NullPointerException here.
                    return ModuleProviders.forItemsWithLogger((ValueSubject) service.itemSubjectProvider.iI(),
                            Optional.of((EventLogger) service.analyticsLoggerProvider.iI()));
                }
            case 75:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ItemStore itemStore = (ItemStore) service.itemStoreProvider.iI();
                    PlaybackController controller = (PlaybackController) service.playbackControllerProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.iI();
                    return new EventLogger(itemStore, controller, flags);
                }
            case 76:
                {
                    AppComponent app = this.component;
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    Lazy lazyErrorReporter = DoubleCheck.lazy(app.errorReporterProvider);
                    Object owner = this.delegate;
                    // A new NestedSwitchProvider with index 0 and the same component and delegate
                    // is created on every call to this case.
                    NestedSwitchProvider nestedProvider = new NestedSwitchProvider(app, owner, 0);
                    ServiceComponent service = (ServiceComponent) owner;
                    Lazy lazySessionManager = DoubleCheck.lazy(service.sessionManagerProvider);
                    ObservableValue bufferStatus = (ObservableValue) service.bufferStatusProvider.iI();
                    return new ItemStore(flags, lazyErrorReporter, nestedProvider, lazySessionManager, bufferStatus);
                }
            case 77:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ObservableValue playbackStatus = (ObservableValue) service.playbackStatusProvider.iI();
                    ObservableValue bufferStatus = (ObservableValue) service.bufferStatusProvider.iI();
                    ObservableValue itemObservable = (ObservableValue) service.itemObservableProvider.iI();
                    ObservableValue playerObservable = (ObservableValue) service.playerObservableProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.iI();
                    return new PlaybackController(playbackStatus, bufferStatus, itemObservable, playerObservable, flags);
                }
            case 78:
                // This is the item subject's current() value. Case 10 returns the subject itself.
                return ((ValueSubject) ((ServiceComponent) this.delegate).itemSubjectProvider.iI()).current();
            case 79:
                {
                    UserProfile profile = (UserProfile) ((ServiceComponent) this.delegate).userProfileProvider.iI();
                    return new EventLogger(profile);
                }
            case 80:
                {
                    Context context = (Context) this.component.contextProvider.iI();
                    BoundsPublisher publisher = (BoundsPublisher) ((ServiceComponent) this.delegate).historyStatusProvider.iI();
                    // A null history status publisher throws NullPointerException at this line.
                    publisher.getClass();
                    return publisher;
                }
            case 81:
                return new StatusBus();
            case 82:
                {
                    AppComponent app = this.component;
                    // The static read initializes PlaybackConfigurator before any provider in this
                    // case is resolved.
                    Object unused = PlaybackConfigurator.DEFAULT;
                    RandomTokenGenerator tokenGenerator = (RandomTokenGenerator) app.tokenGeneratorProvider.iI();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    QueueModule queueModule = (QueueModule) service.queueModuleProvider.iI();
                    PlaybackRouter router = (PlaybackRouter) service.playbackRouterProvider.iI();
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.iI();
                    Lazy lazyWarmup = DoubleCheck.lazy(service.warmupSourceProvider);
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.iI();
                    AppContext playbackContext = (AppContext) service.playbackContextProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    RuntimeGuard runtimeGuard = (RuntimeGuard) app.runtimeGuardProvider.iI();
                    EventSink eventSink = (EventSink) service.eventSinkProvider.iI();
                    Executor executor = (Executor) app.executorProvider.iI();
                    return new PlaybackConfigurator(tokenGenerator, queueModule, router, settingsBundle, lazyWarmup,
                            playbackConfig, playbackContext, flags, eventSink, executor);
                }
            case 83:
                {
                    AppComponent app = this.component;
                    ModelContext modelContext = (ModelContext) app.modelContextProvider.iI();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.iI();
                    VolumeTarget volumeTarget = (VolumeTarget) service.volumeTargetProvider.iI();
                    Manager queueManager = service.queueManager();
                    SessionManager sessionManager = (SessionManager) service.sessionManagerProvider.iI();
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.iI();
                    Executor executor = (Executor) app.executorProvider.iI();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.iI();
                    EventWatcher queueWatcher = service.queueWatcher();
                    PlaybackRouter router = (PlaybackRouter) service.playbackRouterProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    EventWatcher playbackWatcher = service.playbackWatcher();
                    return new QueueModule(modelContext, settingsBundle, volumeTarget, queueManager, sessionManager,
                            scheduledExecutor, executor, entityStore, queueWatcher, router, flags, playbackWatcher);
                }
            case 84:
                {
                    AppComponent app = this.component;
                    RandomTokenGenerator tokenGenerator = (RandomTokenGenerator) app.tokenGeneratorProvider.iI();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    Lazy lazyWarmup = DoubleCheck.lazy(service.warmupSourceProvider);
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    RuntimeGuard runtimeGuard = (RuntimeGuard) app.runtimeGuardProvider.iI();
                    PlaybackRouter router = (PlaybackRouter) service.playbackRouterProvider.iI();
                    QueueModule queueModule = (QueueModule) service.queueModuleProvider.iI();
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.iI();
                    PlaybackConfigurator configurator = (PlaybackConfigurator) service.playbackConfiguratorProvider.iI();
                    EventSink eventSink = (EventSink) service.eventSinkProvider.iI();
                    return new PlaybackQueue(tokenGenerator, lazyWarmup, playbackConfig, flags, router, queueModule,
                            settingsBundle, configurator, eventSink);
                }
            case 85:
                {
                    AppComponent app = this.component;
                    return PlaybackRangeListener.create((FeatureFlagAccessor) app.downloadFlagsProvider.iI(),
                            ((ServiceComponent) this.delegate).downloadSettings(),
                            (PlayerConfigStore) app.playerConfigStoreProvider.iI());
                }
            case 86:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    DownloadReporter reporter = (DownloadReporter) service.downloadReporterProvider.iI();
                    // The reporter and aggregator are passed to PlaybackRangeListener.register.
                    // The reporter itself is then returned, not anything built here. Each call
                    // registers again.
                    PlaybackRangeListener.register(reporter, (StateAggregator) service.stateAggregatorProvider.iI());
                    return reporter;
                }
            case 87:
                {
                    AppComponent app = this.component;
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.iI();
                    Executor reportExecutor = (Executor) app.reportExecutorProvider.iI();
                    FeatureFlagAccessor reportFlags = app.reportFeatureFlags();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    ReportWriter reportWriter = (ReportWriter) app.reportWriterProvider.iI();
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.iI();
                    // bodyUnwrapperProvider and reportSinkProvider are handed over unresolved.
                    return new DownloadReporter(entityStore, app.bodyUnwrapperProvider, app.reportSinkProvider,
                            reportExecutor, reportFlags, flags, reportWriter, timeSource);
                }
            case 88:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.iI();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.iI();
                    AppComponent app = this.component;
                    Lazy lazyNavigator = DoubleCheck.lazy(service.queueNavigatorProvider);
                    Executor executor = (Executor) app.executorProvider.iI();
                    ObservableValue sessionObservable = (ObservableValue) service.sessionObservableProvider.iI();
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.iI();
                    ObservableValue bufferObservable = (ObservableValue) service.bufferObservableProvider.iI();
                    ComponentRegistry registry = (ComponentRegistry) service.componentRegistryProvider.iI();
                    ObservableValue networkObservable = (ObservableValue) service.networkObservableProvider.iI();
                    // localeSourceProvider is passed as a provider, not a resolved value.
                    PlaybackSubscriptions subscriptions = new PlaybackSubscriptions(settingsBundle, aggregator,
                            lazyNavigator, executor, app.localeSourceProvider, sessionObservable, configObservable,
                            bufferObservable, registry, networkObservable);
                    // The subscriptions are started before being returned. If start() throws, the
                    // caller gets no object.
                    subscriptions.start();
                    return subscriptions;
                }
            case 89:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    // Optional.of throws NullPointerException if defaultQueueNavigatorProvider
                    // yields null.
                    return ModuleProviders.forQueue(Optional.of((QueueNavigator) service.defaultQueueNavigatorProvider.iI()),
                            (QueueService) service.queueServiceProvider.iI());
                }
            case 90:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    // The static read comes first, so QueuePlaybackLoaderNavigator is initialized
                    // before its dependencies are looked up.
                    Object unused = QueuePlaybackLoaderNavigator.DEFAULT;
                    QueueIndex queueIndex = (QueueIndex) service.queueIndexProvider.iI();
                    PlayerConfigStore configStore = (PlayerConfigStore) service.playerConfigStoreProvider.iI();
                    QueueSequencerUpdater updater = (QueueSequencerUpdater) service.queueSequencerUpdaterProvider.iI();
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.iI();
                    AppComponent app = this.component;
                    QueueCache queueCache = (QueueCache) app.sharedStoreProvider.iI();
                    QueueSequencerDataProvider sequencerData = (QueueSequencerDataProvider) service.sequencerDataProvider.iI();
                    BrowseState browseState = (BrowseState) app.browseStateProvider.iI();
                    ElementFactory elementFactory = (ElementFactory) app.elementFactoryProvider.iI();
                    ImageCache imageCache = (ImageCache) app.imageCacheProvider.iI();
                    FeatureFlagAccessor queueFlags = (FeatureFlagAccessor) app.queueFlagsProvider.iI();
                    Context context = (Context) app.contextProvider.iI();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.iI();
                    QueueCursor queueCursor = (QueueCursor) service.queueCursorProvider.iI();
                    // mediaSessionProvider, castSourceProvider and accountSourceProvider are
                    // passed as providers. This case does not resolve them.
                    return new QueuePlaybackLoaderNavigator(queueIndex, configStore, updater, settingsBundle,
                            app.mediaSessionProvider, queueCache, sequencerData, browseState, elementFactory, imageCache,
                            app.castSourceProvider, app.accountSourceProvider, queueFlags, context, uiExecutorHolder,
                            queueCursor);
                }
            case 91:
                {
                    PlayerConfigStore configStore = (PlayerConfigStore) ((ServiceComponent) this.delegate).playerConfigStoreProvider.iI();
                    return new QueueIndex(configStore);
                }
            case 92:
                return PlayerTypeResolver.resolve((AppContext) this.component.appContextProvider.iI());
            case 93:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    // QueueSequencerUpdater is initialized by this read before the lookups and the
                    // construction below.
                    Object unused = QueueSequencerUpdater.DEFAULT;
                    QueueIndex queueIndex = (QueueIndex) service.queueIndexProvider.iI();
                    QueueSequencerDataProvider sequencerData = (QueueSequencerDataProvider) service.sequencerDataProvider.iI();
                    AppComponent app = this.component;
                    BrowseState browseState = (BrowseState) app.browseStateProvider.iI();
                    AccountState accountState = (AccountState) app.accountStateProvider.iI();
                    Lazy lazyMediaSession = DoubleCheck.lazy(app.mediaSessionProvider);
                    FeatureFlagAccessor queueFlags = (FeatureFlagAccessor) app.queueFlagsProvider.iI();
                    PlayerConfigStore configStore = (PlayerConfigStore) app.playerConfigStoreProvider.iI();
                    ObservableValue queueObservable = (ObservableValue) app.queueObservableProvider.iI();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.iI();
                    Executor executor = (Executor) app.executorProvider.iI();
                    QueueCursor queueCursor = (QueueCursor) service.queueCursorProvider.iI();
                    return new QueueSequencerUpdater(queueIndex, sequencerData, browseState, accountState,
                            lazyMediaSession, queueFlags, configStore, queueObservable, uiExecutorHolder, executor,
                            queueCursor);
                }
            case 94:
                {
                    AppComponent app = this.component;
                    Lazy lazyMediaSession = DoubleCheck.lazy(app.mediaSessionProvider);
                    AccountState accountState = (AccountState) app.accountStateProvider.iI();
                    BrowseState browseState = (BrowseState) app.browseStateProvider.iI();
                    RequestHelper requestHelper = (RequestHelper) app.requestHelperProvider.iI();
                    QueueTracker queueTracker = (QueueTracker) app.queueTrackerProvider.iI();
                    BrowseClient browseClient = (BrowseClient) app.browseClientProvider.iI();
                    CounterHolder counterHolder = (CounterHolder) ((ServiceComponent) this.delegate).counterHolderProvider.iI();
                    FeatureFlagAccessor queueFlags = (FeatureFlagAccessor) app.queueFlagsProvider.iI();
                    RandomTokenGenerator tokenGenerator = (RandomTokenGenerator) app.tokenGeneratorProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    return new QueueSequencerDataProvider(lazyMediaSession, accountState, browseState, requestHelper,
                            queueTracker, browseClient, counterHolder, queueFlags, tokenGenerator, flags);
                }
            case 95:
                return new CounterHolder(0);
            case 96:
                return WidgetProviders.create((WidgetContext) this.component.widgetContextProvider.iI());
            case 97:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    PlaybackCoordinator playbackCoordinator = (PlaybackCoordinator) service.playbackCoordinatorProvider.iI();
                    PlayerStore playerStore = (PlayerStore) service.playerStoreProvider.iI();
                    BackgroundTransitioner transitioner = (BackgroundTransitioner) service.backgroundTransitionerProvider.iI();
                    AppComponent app = this.component;
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.iI();
                    WatchLogger watchLogger = (WatchLogger) app.watchLoggerProvider.iI();
                    ErrorReporter errorReporter = (ErrorReporter) app.errorReporterProvider.get();
                    Manager manager = app.createManager();
                    Executor executor = (Executor) app.executorProvider.iI();
                    // This is the only place that reads scheduledExecutorProvider as a
                    // TaskExecutor. The value must satisfy this cast as well as the executor casts
                    // in the other cases.
                    TaskExecutor taskExecutor = (TaskExecutor) app.scheduledExecutorProvider.iI();
                    AppContext playbackContext = (AppContext) service.playbackContextProvider.iI();
                    AppContext auxiliaryContext = (AppContext) service.auxiliaryContextProvider.iI();
                    // sequenceHandlerProvider is handed over unresolved.
                    return new QueueService(playbackCoordinator, playerStore, transitioner, flags, timeSource,
                            watchLogger, errorReporter, manager, executor, taskExecutor,
                            service.sequenceHandlerProvider, auxiliaryContext);
                }
            case 98:
                // playerStoreSourceProvider is passed as the provider itself, so no lookup happens
                // in this case.
                return new PlayerStore(((ServiceComponent) this.delegate).playerStoreSourceProvider);
            case 99:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    Map handlers = service.sequenceHandlers();
                    SequenceTracker tracker = service.sequenceTracker();
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.iI();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.iI();
                    AppContext playbackContext = (AppContext) service.playbackContextProvider.iI();
                    return new SequenceHandler(handlers, tracker, settingsBundle, playbackConfig);
                }
            default:
                // Every index from 0 to 99 has a case. Since index / 100 is 0 only for -99 to 99,
                // this branch is reached only by -1 to -99. AssertionError(int) uses the index as
                // its message, so -5 reports "-5".
                throw new AssertionError(index);
        }
        return ret;
    }

    /**
     * This holds the factories for indices 100 to 199. It is reached only when classId is nonzero
     * and index / 100 is 1.
     */
    private final Object createSecondary() {
        int index = this.caseIndex;
        Object ret;
        switch (index) {
            case 100:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    PlayerConfigStore configStore = (PlayerConfigStore) service.playerConfigStoreProvider.iI();
                    AppComponent app = this.component;
                    QueueRenderer renderer = service.queueRenderer();
                    HistoryController historyController = (HistoryController) app.historyControllerProvider.iI();
                    AppContext queueContext = (AppContext) app.queueContextProvider.iI();
                    QueueEditController editController = (QueueEditController) app.queueEditControllerProvider.iI();
                    PlaybackQueueController queueController = (PlaybackQueueController) service.queueControllerProvider.iI();
                    HistoryAdapter historyAdapter = service.historyAdapter();
                    BackgroundController backgroundController = (BackgroundController) app.backgroundControllerProvider.iI();
                    ElementFactory elementFactory = (ElementFactory) app.elementFactoryProvider.iI();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.iI();
                    FeatureFlagAccessor queueFlags = (FeatureFlagAccessor) app.queueFlagsProvider.iI();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.iI();
                    return new QueueEditHandler(configStore, renderer, historyController, queueContext, editController,
                            queueController, historyAdapter, backgroundController, elementFactory, playbackConfig,
                            queueFlags, uiExecutorHolder);
                }
            case 101:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    PlaybackCoordinator playbackCoordinator = (PlaybackCoordinator) service.playbackCoordinatorProvider.iI();
                    AppComponent app = this.component;
                    ExecutorHolder ioExecutorHolder = (ExecutorHolder) app.ioExecutorHolderProvider.iI();
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.iI();
                    EventRelay prefetchRelay = (EventRelay) service.prefetchRelayProvider.iI();
                    PlaybackQueueLoader queueLoader = (PlaybackQueueLoader) service.queueLoaderProvider.iI();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    ExecutorService scheduledExecutor = (ExecutorService) app.scheduledExecutorProvider.iI();
                    Executor executor = (Executor) app.executorProvider.iI();
                    return new PlaybackQueueController(playbackCoordinator, ioExecutorHolder, configObservable,
                            prefetchRelay, queueLoader, playbackConfig, flags, scheduledExecutor, executor);
                }
            case 102:
                {
                    Context context = (Context) this.component.contextProvider.iI();
                    BoundsPublisher publisher = (BoundsPublisher) ((ServiceComponent) this.delegate).queueStatusProvider.iI();
                    // A null queue status publisher fails here with NullPointerException.
                    publisher.getClass();
                    return publisher;
                }
            case 103:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    PlaybackCoordinator playbackCoordinator = (PlaybackCoordinator) service.playbackCoordinatorProvider.iI();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.iI();
                    AppComponent app = this.component;
                    Executor executor = (Executor) app.executorProvider.iI();
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.iI();
                    EventRelay prefetchRelay = (EventRelay) service.prefetchRelayProvider.iI();
                    Manager queueManager = (Manager) service.queueManagerProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    return new PlaybackQueueLoader(playbackCoordinator, playbackConfig, executor, scheduledExecutor,
                            prefetchRelay, queueManager, flags);
                }
            case 104:
                {
                    AppComponent app = this.component;
                    ImmutableSet handlers = ((ServiceComponent) this.delegate).handlerList();
                    BitmapLoader bitmapLoader = (BitmapLoader) app.bitmapLoaderProvider.iI();
                    SessionConfig sessionConfig = (SessionConfig) app.sessionConfigProvider.iI();
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.iI();
                    // Manager has three constructors in use: this index, 152 and 190. Which one a
                    // caller gets depends only on the index.
                    return new Manager(handlers, bitmapLoader, sessionConfig);
                }
            case 105:
                {
                    AppComponent app = this.component;
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    AppContext prefetchContext = service.prefetchContext();
                    ExecutorService scheduledExecutor = (ExecutorService) app.scheduledExecutorProvider.iI();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    return new PrefetchSession(prefetchContext, scheduledExecutor, playbackConfig, flags);
                }
            case 106:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    AppContext prefetchContext = service.prefetchContext();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.iI();
                    PlaybackQueueLoader queueLoader = (PlaybackQueueLoader) service.queueLoaderProvider.iI();
                    AppComponent app = this.component;
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.iI();
                    Executor executor = (Executor) app.executorProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    // Unlike the other cases, this static read comes after the lookups, just
                    // before construction. PrefetchScheduler is initialized only once its
                    // arguments are already resolved.
                    Object unused = PrefetchScheduler.DEFAULT;
                    return new PrefetchScheduler(prefetchContext, playbackConfig, queueLoader, scheduledExecutor,
                            executor, flags, service.sessionManagerProvider);
                }
            case 107:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).prefetchSettingProvider.iI()).current();
            case 108:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).captionSettingProvider.iI()).current();
            case 109:
                {
                    Object owner = this.delegate;
                    AppComponent app = this.component;
                    Broadcaster broadcaster = (Broadcaster) app.broadcasterProvider.iI();
                    ThreadPolicy threadPolicy = app.threadPolicy();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    // The session is built, then attached to the service component on the next
                    // line, then returned. Each call builds and attaches another session.
                    PlaybackSession session = new PlaybackSession(broadcaster, threadPolicy, flags,
                            app.sessionStatsProvider);
                    ((ServiceComponent) owner).attachPlaybackSession(session);
                    return session;
                }
            case 110:
                {
                    Object owner = this.delegate;
                    AppComponent app = this.component;
                    FlagSource flagSource = (FlagSource) app.flagSourceProvider.iI();
                    StartupMonitor startupMonitor = (StartupMonitor) app.startupMonitorProvider.iI();
                    // The PlayerOwner is attached to the service component on the next line before
                    // it is returned. A throw there returns nothing.
                    PlayerOwner playerOwner = new PlayerOwner(flagSource, startupMonitor);
                    ((ServiceComponent) owner).attachPlayerOwner(playerOwner);
                    return playerOwner;
                }
            case 111:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    PlaybackReporter reporter = (PlaybackReporter) service.playbackReporterProvider.iI();
                    VolumeTarget volumeTarget = (VolumeTarget) service.volumeTargetProvider.iI();
                    EventBus eventBus = (EventBus) this.component.eventBusProvider.iI();
                    Set defaultGates = ServiceComponent.defaultGates();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.iI();
                    Set extraGates = service.extraGates();
                    return new GateHandler(reporter, volumeTarget, eventBus, defaultGates, extraGates);
                }
            case 112:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.iI();
                    AppComponent app = this.component;
                    PlaybackFlags playbackFlags = (PlaybackFlags) app.playbackFlagsProvider.iI();
                    Handler handler = (Handler) app.handlerProvider.iI();
                    Lazy lazyNavigator = DoubleCheck.lazy(service.queueNavigatorProvider);
                    ObservableValue focusObservable = (ObservableValue) service.focusObservableProvider.iI();
                    ObservableValue volumeObservable = (ObservableValue) service.volumeObservableProvider.iI();
                    ObservableValue routeStateObservable = (ObservableValue) service.routeStateObservableProvider.iI();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.iI();
                    FocusController controller = new FocusController(settingsBundle, playbackFlags, handler,
                            lazyNavigator, focusObservable, volumeObservable, routeStateObservable, aggregator,
                            app.localeSourceProvider, app.focusSourceProvider);
                    // The controller is started before it is returned. A repeated call starts a
                    // second controller.
                    controller.start();
                    return controller;
                }
            case 113:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).networkSettingProvider.iI()).current();
            case 114:
                return ModuleProviders.forRetrySetting((BoundsPublisher) ((ServiceComponent) this.delegate).retrySettingProvider.iI());
            case 115:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).audioSettingProvider.iI()).current();
            case 116:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    TaskCoordinator mediaCoordinator = service.mediaCoordinator();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.iI();
                    AppComponent app = this.component;
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    CoordinatorSession session = new CoordinatorSession(mediaCoordinator, aggregator, scheduledExecutor,
                            flags);
                    // start() runs before the session is returned, so a failure in start()
                    // surfaces at lookup time.
                    session.start();
                    return session;
                }
            case 117:
                {
                    AppComponent app = this.component;
                    SessionTracker tracker = (SessionTracker) app.sessionTrackerProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SyncClient syncClient = (SyncClient) service.syncClientProvider.iI();
                    ThreadPolicy threadPolicy = (ThreadPolicy) service.threadPolicyProvider.iI();
                    RemoteConfig remoteConfig = (RemoteConfig) app.remoteConfigProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    SyncAttachment attachment = new SyncAttachment(tracker, syncClient, threadPolicy, remoteConfig, flags);
                    // The attachment is started before it is returned. Each call constructs and
                    // starts another one.
                    attachment.start();
                    return attachment;
                }
            case 118:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    OfflineState offlineState = service.offlineState();
                    EntryObserver entryObserver = (EntryObserver) service.entryObserverProvider.iI();
                    EntryReporter entryReporter = (EntryReporter) service.entryReporterProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.iI();
                    EventSink eventSink = new EventSink(offlineState, entryObserver, entryReporter, flags);
                    // The sink built by this index is the one attached to the service component.
                    // Case 28 builds an EventSink through another constructor and attaches
                    // nothing.
                    service.attachEventSink(eventSink);
                    return eventSink;
                }
            case 119:
                {
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.iI();
                    return new EntryObserver(flags);
                }
            case 120:
                {
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.iI();
                    return new EntryReporter(flags);
                }
            case 121:
                {
                    AppComponent app = this.component;
                    BufferConfig bufferConfig = app.bufferConfig();
                    ComponentRegistry registry = (ComponentRegistry) ((ServiceComponent) this.delegate).componentRegistryProvider.iI();
                    // AppContext is built here from the buffer config and registry. The other
                    // AppContext cases use other constructors.
                    return new AppContext(bufferConfig, registry);
                }
            case 122:
                {
                    AppComponent app = this.component;
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ObservableValue sessionObservable = (ObservableValue) service.sessionObservableProvider.iI();
                    ExecutorHolder computeExecutorHolder = (ExecutorHolder) app.computeExecutorHolderProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.iI();
                    // routeSourceProvider is passed as a provider, not resolved here.
                    return new RouteController(app.routeSourceProvider, sessionObservable, computeExecutorHolder, flags,
                            configObservable);
                }
            case 123:
                {
                    AppComponent app = this.component;
                    return ModuleProviders.forFlags((FeatureConfigFlags) app.featureConfigFlagsProvider.iI(),
                            app.optionalConfigProvider.iI(),
                            (ObservableValue) ((ServiceComponent) this.delegate).configObservableProvider.iI());
                }
            case 124:
                {
                    Object owner = this.delegate;
                    AppComponent app = this.component;
                    RemoteConfig remoteConfig = (RemoteConfig) app.remoteConfigProvider.iI();
                    MediaModule mediaModule = (MediaModule) app.mediaModuleProvider.iI();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    // The binder is attached to the service component on the next line before it
                    // is returned. Every call attaches another one.
                    SettingsBinder binder = new SettingsBinder(remoteConfig, mediaModule, uiExecutorHolder, flags);
                    ((ServiceComponent) owner).attachSettingsBinder(binder);
                    return binder;
                }
            case 125:
                {
                    AppComponent app = this.component;
                    RemoteConfig remoteConfig = (RemoteConfig) app.remoteConfigProvider.iI();
                    MediaModule mediaModule = (MediaModule) app.mediaModuleProvider.iI();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.iI();
                    return new AppContext(remoteConfig, mediaModule, uiExecutorHolder);
                }
            case 126:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ObservableValue itemsObservable = (ObservableValue) service.itemsObservableProvider.iI();
                    ObservableValue sessionObservable = (ObservableValue) service.sessionObservableProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.iI();
                    // itemCacheProvider and itemSourceProvider are handed over unresolved.
                    return new ItemStore(itemsObservable, sessionObservable, service.itemCacheProvider,
                            service.itemSourceProvider, flags);
                }
            case 127:
                ret = GateAdapter.forDownloads((ValueSubject) ((ServiceComponent) this.delegate).downloadSubjectProvider.iI());
                break;
            case 128:
                ret = new ValueSubject();
                break;
            case 129:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SettingsHolder settingsHolder = (SettingsHolder) service.settingsHolderProvider.iI();
                    SessionManager sessionManager = (SessionManager) service.sessionManagerProvider.iI();
                    ServiceContext serviceContext = service.serviceContext();
                    PageEvent pageEvent = (PageEvent) service.pageEventProvider.iI();
                    SessionTracker tracker = (SessionTracker) this.component.sessionTrackerProvider.get();
                    EventRelay pageRelay = (EventRelay) service.pageRelayProvider.iI();
                    return new PageUseCase(settingsHolder, sessionManager, serviceContext, pageEvent, tracker, pageRelay);
                }
            case 130:
                // The (byte[]) and (char[]) nulls only select this SettingsHolder constructor,
                // unlike the Set constructor in case 171. Changing either cast type changes which
                // constructor runs.
                ret = new SettingsHolder((byte[]) null, (char[]) null);
                break;
            case 131:
                // This Optional is always empty, so the result never depends on any provider.
                ret = PlaybackModules.fromOptional(Optional.empty());
                break;
            case 132:
                {
                    Context context = (Context) this.component.contextProvider.iI();
                    ValueSubject subject = (ValueSubject) ((ServiceComponent) this.delegate).settingsSubjectProvider.iI();
                    ret = subject;
                    // The subject is assigned to ret before attachContext runs, but if
                    // attachContext throws, the break is never reached and nothing is returned.
                    PlaybackModules.attachContext(context, subject);
                    break;
                }
            case 133:
                ret = new ValueSubject();
                break;
            case 134:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SettingsHolder settingsHolder = (SettingsHolder) service.settingsHolderProvider.iI();
                    ServiceContext serviceContext = service.serviceContext();
                    EventRelay pageRelay = (EventRelay) service.pageRelayProvider.iI();
                    ret = new PageApplier(settingsHolder, serviceContext, pageRelay);
                    break;
                }
            case 135:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ObservableValue pageObservable = (ObservableValue) service.pageObservableProvider.iI();
                    Manager pageManager = service.pageManager();
                    OfflineState pageOfflineState = service.pageOfflineState();
                    ret = new TaskCoordinator(pageObservable, pageManager, pageOfflineState);
                    break;
                }
            case 136:
                ret = GateAdapter.forSettings((ValueSubject) ((ServiceComponent) this.delegate).settingsSubjectProvider.iI());
                break;
            case 137:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.iI();
                    // gateSourceProvider is passed unresolved. Only the aggregator is looked up.
                    ret = new GateAdapter(service.gateSourceProvider, aggregator);
                    break;
                }
            case 138:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ConnectionController controller = (ConnectionController) service.connectionControllerProvider.iI();
                    AppComponent app = this.component;
                    Map handlers = service.controllerHandlers();
                    Executor executor = (Executor) app.executorProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    ObservableValue sessionObservable = (ObservableValue) service.sessionObservableProvider.iI();
                    return new HandlerRegistry(controller, handlers, executor, flags, sessionObservable);
                }
            case 139:
                // The first argument is always an empty Optional. Only the coordinator varies.
                return PlaybackModules.fromCoordinator(Optional.empty(),
                        (PlaybackCoordinator) ((ServiceComponent) this.delegate).playbackCoordinatorProvider.iI());
            case 140:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    PlayerConfigStore configStore = (PlayerConfigStore) service.playerConfigStoreProvider.iI();
                    EventSink eventSink = (EventSink) service.eventSinkProvider.iI();
                    // This Optional is always empty, and ConfigRegistrar is never given a value
                    // for it by this case.
                    Optional optional = Optional.empty();
                    return new ConfigRegistrar(configStore, eventSink, optional);
                }
            case 141:
                {
                    PlayerConfigStore configStore = (PlayerConfigStore) ((ServiceComponent) this.delegate).playerConfigStoreProvider.iI();
                    return new PlayerConfigReader(configStore);
                }
            case 142:
                {
                    PlayerConfigStore configStore = (PlayerConfigStore) ((ServiceComponent) this.delegate).playerConfigStoreProvider.iI();
                    FeatureFlagAccessor componentFlags = (FeatureFlagAccessor) this.component.componentFlagsProvider.iI();
                    return new PlayerConfigWriter(configStore, componentFlags);
                }
            case 143:
                {
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.iI();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    // outputSourceProvider and inputSourceProvider are passed as providers.
                    return ModuleProviders.forEndpoints(flags, service.outputSourceProvider, service.inputSourceProvider);
                }
            case 144:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    AudioLogger audioLogger = (AudioLogger) service.audioLoggerProvider.iI();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.iI();
                    AppComponent app = this.component;
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.iI();
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.iI();
                    DownloadDialogView dialogView = (DownloadDialogView) service.downloadDialogViewProvider.iI();
                    return new AudioSink(audioLogger, aggregator, flags, uiExecutorHolder, timeSource, dialogView);
                }
            case 145:
                {
                    AppComponent app = this.component;
                    Context context = (Context) app.contextProvider.iI();
                    ExecutorHolder ioExecutorHolder = (ExecutorHolder) app.ioExecutorHolderProvider.iI();
                    ret = new AudioLogger(context, ioExecutorHolder);
                    break;
                }
            case 146:
                {
                    StatsRecorder statsRecorder = (StatsRecorder) ((ServiceComponent) this.delegate).statsRecorderProvider.iI();
                    TimeSource timeSource = (TimeSource) this.component.timeSourceProvider.iI();
                    ret = new DownloadDialogView(statsRecorder, timeSource);
                    break;
                }
            case 147:
                ret = new NoopHardeningSink();
                break;
            case 148:
                {
                    Context context = (Context) this.component.contextProvider.iI();
                    // getClass() throws NullPointerException on a null publisher, so a null is
                    // never stored in ret.
                    ret = (BoundsPublisher) ((ServiceComponent) this.delegate).downloadStatusProvider.iI();
                    ret.getClass();
                    break;
                }
            case 149:
                ret = new StatusBus();
                break;
            case 150:
                {
                    Context context = (Context) this.component.contextProvider.iI();
                    // This is the same null check: a null upload status publisher fails here.
                    ret = (BoundsPublisher) ((ServiceComponent) this.delegate).uploadStatusProvider.iI();
                    ret.getClass();
                    break;
                }
            case 151:
                ret = new StatusBus();
                break;
            case 152:
                {
                    MediaFetcher fetcher = (MediaFetcher) this.component.mediaFetcherProvider.iI();
                    ThreadPolicy threadPolicy = (ThreadPolicy) ((ServiceComponent) this.delegate).threadPolicyProvider.iI();
                    ret = new Manager(fetcher, threadPolicy);
                    break;
                }
            case 153:
                {
                    FeatureFlagAccessor cacheFlags = (FeatureFlagAccessor) this.component.cacheFlagsProvider.iI();
                    ret = new SyncClient(cacheFlags);
                    break;
                }
            case 154:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ClockHolder clockHolder = (ClockHolder) service.clockHolderProvider.iI();
                    ThreadPolicy threadPolicy = (ThreadPolicy) service.threadPolicyProvider.iI();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.iI();
                    ret = new TaskCoordinator(clockHolder, threadPolicy, aggregator);
                    break;
                }
            case 155:
                {
                    SessionManager sessionManager = (SessionManager) ((ServiceComponent) this.delegate).sessionManagerProvider.iI();
                    ret = new SessionSupplier(sessionManager, 2);
                    break;
                }
            case 156:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    EventRelay capabilityRelay = (EventRelay) service.capabilityRelayProvider.iI();
                    ObservableValue pageObservable = (ObservableValue) service.pageObservableProvider.iI();
                    ret = new RelaySession(capabilityRelay, pageObservable, 0);
                    break;
                }
            case 157:
                {
                    Context context = (Context) this.component.contextProvider.iI();
                    ValueSubject subject = (ValueSubject) ((ServiceComponent) this.delegate).downloadSubjectProvider.iI();
                    ret = subject;
                    // The subject is handed, with the context, to ModuleProviders.attachContext.
                    // The same subject is then returned.
                    ModuleProviders.attachContext(context, subject);
                    break;
                }
            case 158:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    EventRelay capabilityRelay = (EventRelay) service.capabilityRelayProvider.iI();
                    ObservableValue pageObservable = (ObservableValue) service.pageObservableProvider.iI();
                    // The trailing (char[]) null only picks a RelaySession constructor. Cases 156,
                    // 158 and 160 differ in the int passed and in this marker argument. The ints
                    // are used as they stand.
                    ret = new RelaySession(capabilityRelay, pageObservable, 2, (char[]) null);
                    break;
                }
            case 159:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    EventRelay capabilityRelay = (EventRelay) service.capabilityRelayProvider.iI();
                    ObservableValue pageObservable = (ObservableValue) service.pageObservableProvider.iI();
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.iI();
                    AppComponent app = this.component;
                    TimeSource timeSource = (TimeSource) app.timeSourceProvider.iI();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.iI();
                    ConfigSource configSource = (ConfigSource) app.configSourceProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    return new RelaySettings(capabilityRelay, pageObservable, configObservable, timeSource, entityStore,
                            configSource, flags);
                }
            case 160:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    EventRelay capabilityRelay = (EventRelay) service.capabilityRelayProvider.iI();
                    ObservableValue pageObservable = (ObservableValue) service.pageObservableProvider.iI();
                    // The (byte[]) null selects another RelaySession constructor. Dropping the
                    // cast or changing its type changes the overload, not just the value.
                    ret = new RelaySession(capabilityRelay, pageObservable, 1, (byte[]) null);
                    break;
                }
            case 161:
                {
                    SessionManager sessionManager = (SessionManager) ((ServiceComponent) this.delegate).sessionManagerProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.iI();
                    ret = new SyncClient(sessionManager, flags);
                    break;
                }
            case 162:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.iI();
                    AppContext playbackContext = (AppContext) service.playbackContextProvider.iI();
                    ret = PlaybackModules.fromSequence(playbackConfig, (SequenceHandler) service.sequenceHandlerProvider.iI(),
                            (QueueNavigator) service.queueNavigatorProvider.iI());
                    break;
                }
            case 163:
                {
                    AppComponent app = this.component;
                    Executor executor = (Executor) app.executorProvider.iI();
                    Object owner = this.delegate;
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    UsageLogger usageLogger = (UsageLogger) app.usageLoggerProvider.iI();
                    // cacheSourceProvider is handed over unresolved.
                    ret = new CacheJob(executor, ((ServiceComponent) owner).cacheSourceProvider, flags, usageLogger);
                    break;
                }
            case 164:
                {
                    AppComponent app = this.component;
                    String deviceName = (String) app.deviceNameProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    PlaybackFlags playbackFlags = (PlaybackFlags) app.playbackFlagsProvider.iI();
                    ret = new DeviceSession(deviceName, flags, playbackFlags);
                    break;
                }
            case 165:
                ret = new LinkState();
                break;
            case 166:
                {
                    AppComponent app = this.component;
                    TaskJournal journal = (TaskJournal) app.taskJournalProvider.iI();
                    UploadLoader uploadLoader = (UploadLoader) app.uploadLoaderProvider.iI();
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.iI();
                    ret = new JournalQueue(journal, uploadLoader, scheduledExecutor);
                    break;
                }
            case 167:
                {
                    ObservableValue sessionObservable = (ObservableValue) ((ServiceComponent) this.delegate).sessionObservableProvider.iI();
                    ret = new ObservableHolder(sessionObservable, 0);
                    break;
                }
            case 168:
                {
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.iI();
                    ObservableValue sessionObservable = (ObservableValue) ((ServiceComponent) this.delegate).sessionObservableProvider.iI();
                    ret = new FlagObserver(flags, sessionObservable);
                    break;
                }
            case 169:
                ret = new ValueSubject();
                break;
            case 170:
                {
                    AppComponent app = this.component;
                    ret = ImmutableSet.of(app.defaultStartupTask(), app.deferredStartupTask(),
                            (StartupTask) app.primaryStartupTaskProvider.iI(),
                            (StartupTask) app.backupStartupTaskProvider.iI());
                    break;
                }
            case 171:
                {
                    Set observers = ((ServiceComponent) this.delegate).settingsObservers();
                    ret = new SettingsHolder(observers);
                    break;
                }
            case 172:
                {
                    AppComponent app = this.component;
                    Object owner = this.delegate;
                    // A new DeferredSwitchProvider with index 0 is created on each call, sharing
                    // this provider's component and delegate.
                    ret = new DeferredSwitchProvider(app, owner, 0);
                    break;
                }
            case 173:
                {
                    AppComponent app = this.component;
                    JobRunner jobRunner = (JobRunner) app.jobRunnerProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    // jobSourceProvider is passed as a provider, not a resolved value.
                    ret = new JobController(jobRunner, flags, ((ServiceComponent) this.delegate).jobSourceProvider);
                    break;
                }
            case 174:
                {
                    AppComponent app = this.component;
                    LogWriter logWriter = (LogWriter) app.logWriterProvider.iI();
                    AccountSource accountSource = (AccountSource) app.accountSourceProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    ret = new LogHandler(logWriter, accountSource, flags);
                    break;
                }
            case 175:
                // A null icon cache throws NullPointerException inside Optional.of, so this case
                // never returns an empty Optional.
                ret = Optional.of((IconCache) this.component.iconCacheProvider.iI());
                break;
            case 176:
                // The same holds here: a null validator fails in Optional.of, not later.
                ret = Optional.of((CacheValidator) this.component.cacheValidatorProvider.iI());
                break;
            case 177:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    HistorySync historySync = (HistorySync) service.historySyncProvider.iI();
                    HistorySelector historySelector = (HistorySelector) service.historySelectorProvider.iI();
                    HistoryFilter historyFilter = (HistoryFilter) service.historyFilterProvider.iI();
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.iI();
                    ret = new HistorySource(historySync, historySelector, historyFilter, configObservable);
                    break;
                }
            case 178:
                {
                    AppComponent app = this.component;
                    Context context = (Context) app.contextProvider.iI();
                    Executor executor = (Executor) app.executorProvider.iI();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.iI();
                    ComponentRegistry registry = (ComponentRegistry) service.componentRegistryProvider.iI();
                    EventSink historyEventSink = (EventSink) service.historyEventSinkProvider.iI();
                    RemoteConfig remoteConfig = (RemoteConfig) app.remoteConfigProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    return new HistorySync(context, executor, configObservable, registry, historyEventSink, remoteConfig,
                            flags);
                }
            case 179:
                {
                    ObservableValue configObservable = (ObservableValue) ((ServiceComponent) this.delegate).configObservableProvider.iI();
                    ret = new HistorySelector(configObservable);
                    break;
                }
            case 180:
                {
                    ObservableValue configObservable = (ObservableValue) ((ServiceComponent) this.delegate).configObservableProvider.iI();
                    ret = new HistoryFilter(configObservable);
                    break;
                }
            case 181:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SettingsHolder settingsHolder = (SettingsHolder) service.settingsHolderProvider.iI();
                    SettingsHolder extraSettingsHolder = service.extraSettingsHolder();
                    ret = new SettingsSession(settingsHolder, extraSettingsHolder);
                    break;
                }
            case 182:
                // Optional.of rejects a null acceptor with NullPointerException.
                ret = PlaybackModules.fromAcceptor(Optional.of((RequestAcceptor) ((ServiceComponent) this.delegate).requestAcceptorProvider.iI()));
                break;
            case 183:
                ret = AttrHelper.wrap(new WatchChecker(), (FeatureFlagAccessor) this.component.queueFlagsProvider.iI());
                break;
            case 184:
                // The new object receives this provider itself. The case performs no lookups.
                ret = new LazyServiceProvider(this);
                break;
            case 185:
                ret = ResolverModule.fromResolver((SetResolver) ((ServiceComponent) this.delegate).setResolverProvider.iI());
                break;
            case 186:
                {
                    AppComponent app = this.component;
                    Executor executor = (Executor) app.executorProvider.iI();
                    Executor lightweightExecutor = (Executor) app.lightweightExecutorProvider.iI();
                    TaskScheduler taskScheduler = (TaskScheduler) app.taskSchedulerProvider.iI();
                    Lazy lazyPlayerBridge = DoubleCheck.lazy(app.playerBridgeProvider);
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    MediaControls controls = (MediaControls) service.mediaControlsProvider.iI();
                    MediaBridge bridge = (MediaBridge) service.mediaBridgeProvider.iI();
                    ComponentRegistry registry = (ComponentRegistry) service.componentRegistryProvider.iI();
                    ArtworkLoader artworkLoader = (ArtworkLoader) app.artworkLoaderProvider.iI();
                    Lazy lazyNotificationSource = DoubleCheck.lazy(app.notificationSourceProvider);
                    Lazy lazyOverlaySource = DoubleCheck.lazy(app.overlaySourceProvider);
                    EventBus eventBus = (EventBus) app.eventBusProvider.iI();
                    Lazy lazyPlaybackCoordinator = DoubleCheck.lazy(service.playbackCoordinatorProvider);
                    Lazy lazyMediaSource = DoubleCheck.lazy(service.mediaSourceProvider);
                    Lazy lazyMediaStore = DoubleCheck.lazy(app.mediaStoreSourceProvider);
                    Lazy lazyMediaIndex = DoubleCheck.lazy(app.mediaIndexSourceProvider);
                    FeatureFlagAccessor artworkFlags = (FeatureFlagAccessor) app.artworkFlagsProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.iI();
                    ObservableValue routeObservable = (ObservableValue) service.routeObservableProvider.iI();
                    ObservableValue volumeObservable = (ObservableValue) service.volumeObservableProvider.iI();
                    ObservableValue networkObservable = (ObservableValue) service.networkObservableProvider.iI();
                    TaskCoordinator mediaCoordinator = (TaskCoordinator) service.mediaCoordinatorProvider.iI();
                    UsageLogger usageLogger = (UsageLogger) app.usageLoggerProvider.iI();
                    // The static read of SHARED makes sure DefaultMediaHost is initialized before
                    // the constructor below runs.
                    Object unused = DefaultMediaHost.SHARED;
                    MediaHost host = new DefaultMediaHost(executor, lightweightExecutor, taskScheduler, lazyPlayerBridge,
                            controls, bridge, registry, artworkLoader, lazyNotificationSource, lazyOverlaySource,
                            eventBus, lazyPlaybackCoordinator, lazyMediaSource, lazyMediaStore, lazyMediaIndex,
                            artworkFlags, flags, app.mediaSessionProvider, aggregator, routeObservable, volumeObservable,
                            networkObservable, mediaCoordinator, usageLogger, service.threadPolicyProvider);
                    // The host is started here, before it is returned. Case 192 builds and starts
                    // a MediaHost through another constructor.
                    host.start();
                    return host;
                }
            case 187:
                {
                    AppComponent app = this.component;
                    TransferTracker transferTracker = (TransferTracker) app.transferTrackerProvider.iI();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ThreadPolicy threadPolicy = (ThreadPolicy) service.threadPolicyProvider.iI();
                    PlaybackReporter reporter = (PlaybackReporter) service.playbackReporterProvider.iI();
                    AppContext controlsContext = (AppContext) service.controlsContextProvider.iI();
                    ControlsState controlsState = service.controlsState();
                    EventRelay sharedRelay = (EventRelay) app.sharedRelayProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    // connectionControllerProvider and queueNavigatorProvider are passed
                    // unresolved.
                    return new MediaControls(service.connectionControllerProvider, service.queueNavigatorProvider,
                            transferTracker, threadPolicy, reporter, controlsContext, controlsState, sharedRelay, flags);
                }
            case 188:
                // The (int[]) null picks the one-argument AppContext constructor. Case 51 uses the
                // two-argument form with (byte[]) and (int[]).
                return new AppContext((int[]) null);
            case 189:
                {
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.iI();
                    return new MediaBridge(flags);
                }
            case 190:
                {
                    AppComponent app = this.component;
                    QueryDataStore queryDataStore = (QueryDataStore) app.queryDataStoreProvider.iI();
                    StorageHandle storage = (StorageHandle) app.storageHandleProvider.iI();
                    Executor lightweightExecutor = (Executor) app.lightweightExecutorProvider.iI();
                    return new Manager(queryDataStore, storage, lightweightExecutor);
                }
            case 191:
                {
                    AppComponent app = this.component;
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    return new TaskCoordinator(scheduledExecutor, flags);
                }
            case 192:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    MediaControls controls = (MediaControls) service.mediaControlsProvider.iI();
                    ComponentRegistry registry = (ComponentRegistry) service.componentRegistryProvider.iI();
                    AppComponent app = this.component;
                    ArtworkLoader artworkLoader = (ArtworkLoader) app.artworkLoaderProvider.iI();
                    TaskScheduler taskScheduler = (TaskScheduler) app.taskSchedulerProvider.iI();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.iI();
                    ObservableValue routeObservable = (ObservableValue) service.routeObservableProvider.iI();
                    ObservableValue volumeObservable = (ObservableValue) service.volumeObservableProvider.iI();
                    ObservableValue networkObservable = (ObservableValue) service.networkObservableProvider.iI();
                    EventBus eventBus = (EventBus) app.eventBusProvider.iI();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.iI();
                    MediaBridge bridge = (MediaBridge) service.mediaBridgeProvider.iI();
                    TaskCoordinator mediaCoordinator = (TaskCoordinator) service.mediaCoordinatorProvider.iI();
                    // The static read initializes MediaHost right before it is constructed, after
                    // all of its dependencies are resolved.
                    Object unused = MediaHost.DEFAULT;
                    // playerBridgeProvider, threadPolicyProvider and playerOverlayProvider are
                    // passed as providers. The rest are resolved above.
                    MediaHost host = new MediaHost(controls, registry, app.playerBridgeProvider, artworkLoader,
                            taskScheduler, aggregator, routeObservable, volumeObservable, networkObservable, eventBus,
                            flags, bridge, mediaCoordinator, service.threadPolicyProvider, service.playerOverlayProvider);
                    // The host is started before it is returned. This is a different constructor
                    // from case 186.
                    host.start();
                    return host;
                }
            case 193:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).videoSettingProvider.iI()).current();
            case 194:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).qualitySettingProvider.iI()).current();
            case 195:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).cacheSettingProvider.iI()).current();
            case 196:
                return ModuleProviders.forVolume((ObservableValue) ((ServiceComponent) this.delegate).volumeObservableProvider.iI(),
                        (ExecutorHolder) this.component.uiExecutorHolderProvider.iI());
            case 197:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).loggingSettingProvider.iI()).current();
            case 198:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).experimentSettingProvider.iI()).current();
            case 199:
                // This is the account subject's current value. Case 14 returns the subject.
                return ((ValueSubject) ((ServiceComponent) this.delegate).accountSubjectProvider.iI()).current();
            default:
                // index / 100 is 1 only for 100 to 199, and each of those indices has a case. This
                // branch is therefore reached only if one of those cases is removed. The message
                // is the index.
                throw new AssertionError(index);
        }
        return ret;
    }

    @Override
    public final Object get() {
        int id = this.classId;
        int index = this.caseIndex;
        Object ret;
        // Class id 0 selects the small ClientComponent table further down. Any other class id, not
        // only 1, selects the ServiceComponent tables, where the index alone picks the factory.
        if (id != 0) {
            // Indices are split into blocks of one hundred per factory method.
            int block = index / 100;
            // Java integer division truncates toward zero. Index 153 gives block 1 and goes to
            // createSecondary. Index 207 gives block 2 and stays in the switch below. Index -5
            // gives block 0, so it reaches createPrimary and fails in that method's default
            // branch. Index -150 gives block -1 and fails in the switch below.
            if (block != 0) {
                if (block != 1) {
                    switch (index) {
                        case 200:
                            // This reads the upload status value at call time. Case 150 returns
                            // the publisher.
                            ret = ((BoundsPublisher) ((ServiceComponent) this.delegate).uploadStatusProvider.iI()).current();
                            break;
                        case 201:
                            // This is the history status value at call time. Case 80 returns the
                            // publisher.
                            return ((BoundsPublisher) ((ServiceComponent) this.delegate).historyStatusProvider.iI()).current();
                        case 202:
                            {
                                PlaybackSession session = (PlaybackSession) ((ServiceComponent) this.delegate).playbackSessionProvider.iI();
                                // The session must be non-null, because getClass() throws
                                // NullPointerException before the holder is built.
                                session.getClass();
                                return new PlayerConfigHolder(session);
                            }
                        case 203:
                            {
                                SessionManager sessionManager = (SessionManager) ((ServiceComponent) this.delegate).sessionManagerProvider.iI();
                                return new SessionObserver(sessionManager);
                            }
                        case 204:
                            {
                                SessionManager sessionManager = (SessionManager) ((ServiceComponent) this.delegate).sessionManagerProvider.iI();
                                Provider errorReporterProvider = this.component.errorReporterProvider;
                                // errorReporterProvider is passed as a provider, not resolved
                                // here.
                                return new DownloadDialogView(sessionManager, errorReporterProvider);
                            }
                        case 205:
                            {
                                ServiceComponent service = (ServiceComponent) this.delegate;
                                PlaybackCoordinator playbackCoordinator = (PlaybackCoordinator) service.playbackCoordinatorProvider.iI();
                                ServiceContext serviceContext = service.serviceContext();
                                // The argument order differs from the lookup order: the service
                                // context comes first, then the coordinator.
                                return new CoordinatorNotifier(serviceContext, playbackCoordinator);
                            }
                        case 206:
                            // This is the connection subject's current value. The subject itself
                            // comes from connectionSubjectProvider, which case 24 resolves.
                            return ((ValueSubject) ((ServiceComponent) this.delegate).connectionSubjectProvider.iI()).current();
                        case 207:
                            {
                                SessionManager sessionManager = (SessionManager) ((ServiceComponent) this.delegate).sessionManagerProvider.iI();
                                return new SessionDispatch(sessionManager, 8);
                            }
                        default:
                            // Block 2 and above, and every negative block below 0, land here.
                            // Index 208 or -150 throws, with the index as the message.
                            throw new AssertionError(index);
                    }
                } else {
                    ret = createSecondary();
                }
            } else {
                ret = createPrimary();
            }
        } else if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    // With class id 0 there is no error branch. Indices 0 to 3 are matched one by
                    // one, and every other index builds a BackgroundWorker, including 4, 250 or
                    // any negative value.
                    if (index != 3) {
                        AppComponent app = this.component;
                        TimeSource timeSource = (TimeSource) app.timeSourceProvider.iI();
                        Object tracker = app.workTrackerProvider.iI();
                        Executor blockingExecutor = (Executor) app.blockingExecutorProvider.iI();
                        WorkTracker workTracker = (WorkTracker) tracker;
                        // Only the blocking executor reaches the worker. The casts above still
                        // run, so a wrong type from either provider throws ClassCastException.
                        ret = new BackgroundWorker(blockingExecutor);
                    } else {
                        ret = new DefaultModuleConfig();
                    }
                } else {
                    Object owner = this.delegate;
                    AppComponent app = this.component;
                    Context context = (Context) app.contextProvider.iI();
                    Executor blockingExecutor = (Executor) app.blockingExecutorProvider.iI();
                    // The storage field is read directly, not through a provider. Whatever it
                    // holds, null included, goes straight into ContextStorage.
                    StorageHandle storage = ((ClientComponent) owner).storage;
                    ret = new ContextStorage(storage, context, blockingExecutor);
                }
            } else {
                StorageHandle storage = ((ClientComponent) this.delegate).storage;
                ret = new StorageReader(storage);
            }
        } else {
            // Cases 0, 1 and 2 of the class id 0 table cast the delegate to ClientComponent. Any
            // other delegate throws ClassCastException there.
            ClientComponent client = (ClientComponent) this.delegate;
            Provider settingsProvider = client.settingsProvider;
            StorageHandle storage = client.storage;
            // settingsProvider is handed over as the provider itself. This branch does not resolve
            // it.
            ret = new StorageManager(storage, settingsProvider);
        }
        return ret;
    }
}
