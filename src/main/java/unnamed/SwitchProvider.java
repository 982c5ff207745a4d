/*
 * Builds dependency objects on demand for a Dagger-style component graph. Each get() call picks
 * one binding from the pair (classId, caseIndex), runs that binding's construction code again and
 * returns the result; nothing is cached in this class. For a nonzero classId, get() divides
 * caseIndex by 100. Block 0 goes to createPrimary, block 1 goes to createSecondary, and indices
 * 200 to 207 are handled inline. For classId 0, a separate small table builds storage objects from
 * a ClientComponent delegate. Each case reads its inputs from providers on the shared AppComponent
 * and on the delegate, and a few cases start the new object or attach it to the delegate before
 * handing it out.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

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
     * Chooses which table get() consults. 0 selects the ClientComponent table. Any other value
     * selects the ServiceComponent tables of indices 0 to 207. get() only tests this value against
     * zero, so classId 1 and classId 7 behave identically for the same caseIndex. The value is
     * final and is never changed after construction.
     */
    private final int classId;
    /**
     * App-wide source of providers, read by most cases. Some of its providers are resolved on the
     * spot with get(), and others are handed on unopened for the built object to resolve later.
     * The nested providers built in cases 76 and 172 receive this same instance, so they see the
     * same app-level bindings as this provider.
     */
    public final AppComponent component;
    /**
     * Typed as Object and cast separately in each case. When classId is nonzero it is cast to
     * ServiceComponent, and when classId is 0 it is cast to ClientComponent. A delegate of the
     * wrong kind is not detected at construction. It fails with ClassCastException at the first
     * cast inside get(), and that cast happens before any object is built for that case.
     */
    public final Object delegate;
    /**
     * This picks the factory within the table that classId selects. For a nonzero classId the
     * indices with a factory are 0 to 207, and anything else ends in AssertionError. A class name
     * does not identify a binding on its own: ValueHolder7, Manager, EventSink, SyncClient,
     * TaskCoordinator, ItemStore and EventLogger are each built by several indices with different
     * constructors.
     */
    private final int caseIndex;

    /**
     * Stores the four values without checking them, so a bad index or a mismatched delegate only
     * surfaces when get() runs. caseIndex comes before classId in the parameter list. Swapping the
     * two ints at a call site compiles and silently picks a different binding. For example,
     * (component, delegate, 3, 1) reaches createPrimary case 3 and builds a ContextHelper, while
     * (component, delegate, 1, 3) reaches case 1 and builds a ComponentWrapper.
     */
    public SwitchProvider(AppComponent component, Object delegate, int caseIndex, int classId) {
        this.classId = classId;
        this.component = component;
        this.delegate = delegate;
        this.caseIndex = caseIndex;
    }

    /**
     * Builds the bindings for indices 0 to 99. get() calls it only when classId is nonzero and
     * caseIndex / 100 is 0. Because Java integer division truncates toward zero, this also covers
     * -1 to -99, and those land on the AssertionError. Some cases assign ret and break to the
     * shared return below, and others return directly. Both paths hand back the same value, so the
     * two styles are interchangeable. Each call re-reads the providers, and every case that uses
     * new produces a fresh object.
     */
    private final Object createPrimary() {
        int index = this.caseIndex;
        Object ret;
        switch (index) {
            // Reads neither the component nor the delegate, so this case cannot fail on a cast or
            // a provider lookup. Each call returns a separate DefaultSettings.
            case 0:
                ret = new DefaultSettings();
                break;
            // Wraps whatever the delegate's componentHolderProvider returns. The holder is
            // requested on every call, so whether two wrappers share one holder depends entirely
            // on how that provider is scoped, not on this code.
            case 1:
                {
                    ComponentHolder holder = (ComponentHolder) ((ServiceComponent) this.delegate).componentHolderProvider.get();
                    ret = new ComponentWrapper(holder);
                    break;
                }
            // Unlike case 1, this case constructs the ComponentHolder itself. It uses
            // serviceConfig() and serviceState(), which are plain method calls on the delegate,
            // plus the app-wide component flags. The three arguments have distinct types, so a
            // reorder would not compile.
            case 2:
                {
                    AppComponent app = this.component;
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ServiceConfig config = service.serviceConfig();
                    ServiceState state = service.serviceState();
                    ExperimentFlags componentFlags = (ExperimentFlags) app.componentFlagsProvider.get();
                    ret = new ComponentHolder(config, state, componentFlags);
                    break;
                }
            case 3:
                {
                    AppComponent app = this.component;
                    // The static read forces class initialization before construction.
                    Object unused = ContextHelper.DEFAULT;
                    Context context = (Context) app.contextProvider.get();
                    ret = new ContextHelper(context);
                    break;
                }
            // Returns the resolver's output for the delegate's listener set rather than a new
            // object. The set is passed as a raw Set, so its element type is not checked here, and
            // any mismatch shows up inside resolve(). The resolver lookup runs before the set
            // lookup.
            case 4:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ret = ((SetResolver) service.setResolverProvider.get()).resolve((Set) service.listenerSetProvider.get());
                    break;
                }
            // Hands this switching provider itself to the new ProviderFactory, so the factory
            // receives the same component, delegate, classId and caseIndex. No provider is
            // resolved in this case, so it does no lookups of its own.
            case 5:
                ret = new ProviderFactory(this);
                break;
            // Returns the delegate's playback status publisher rather than building one. The same
            // fetch-then-null-check shape recurs with other publishers in cases 8, 29, 80, 102,
            // 148 and 150. It also recurs with BehaviorProcessor subjects in cases 10, 12 and 14.
            case 6:
                {
                    Context context = (Context) this.component.contextProvider.get();
                    ret = (BoundsPublisher) ((ServiceComponent) this.delegate).playbackStatusProvider.get();
                    // Called only for its effect. Casting null to BoundsPublisher always succeeds
                    // in Java, so a null from the provider gets past the cast. getClass() on that
                    // null then throws NullPointerException. As a result, this binding never hands
                    // out null. The exception reaches the caller of get() unchanged.
                    ret.getClass();
                    break;
                }
            // Each call creates an independent StatusBus with no inputs. Cases 9, 30, 40, 55, 56,
            // 58, 59, 60, 62, 63, 64, 81, 149 and 151 do exactly the same. Repeated get() calls on
            // one instance therefore give distinct buses unless some outside wrapper caches the
            // result.
            case 7:
                ret = new StatusBus();
                break;
            // Same null check as case 6, but the publisher is returned directly instead of being
            // stored in ret. A non-null publisher comes back unchanged, and a null from
            // bufferStatusProvider throws NullPointerException here.
            case 8:
                {
                    Context context = (Context) this.component.contextProvider.get();
                    BoundsPublisher publisher = (BoundsPublisher) ((ServiceComponent) this.delegate).bufferStatusProvider.get();
                    publisher.getClass();
                    return publisher;
                }
            case 9:
                return new StatusBus();
            // Returns the delegate's item subject after the getClass() null check. The same
            // subject is read again elsewhere: case 19 passes it to ModuleProviders.forItems, case
            // 74 pairs it with an analytics logger, and case 78 returns its current value.
            case 10:
                {
                    Context context = (Context) this.component.contextProvider.get();
                    BehaviorProcessor subject = (BehaviorProcessor) ((ServiceComponent) this.delegate).itemSubjectProvider.get();
                    subject.getClass();
                    return subject;
                }
            // BehaviorProcessor.create() yields a new processor that holds no value yet. The same
            // applies to cases 13, 15, 57, 61, 128, 133 and 169. Each call returns a separate
            // processor, and nothing is emitted into it here.
            case 11:
                return BehaviorProcessor.create();
            // Same check as case 10, applied to the page subject. Cases 65 and 66 read that
            // subject again, for its current value and for ModuleProviders.forPages respectively.
            case 12:
                {
                    Context context = (Context) this.component.contextProvider.get();
                    BehaviorProcessor subject = (BehaviorProcessor) ((ServiceComponent) this.delegate).pageSubjectProvider.get();
                    subject.getClass();
                    return subject;
                }
            case 13:
                return BehaviorProcessor.create();
            // Same check as case 10, applied to the account subject. Case 199 later returns that
            // subject's current value.
            case 14:
                {
                    Context context = (Context) this.component.contextProvider.get();
                    BehaviorProcessor subject = (BehaviorProcessor) ((ServiceComponent) this.delegate).accountSubjectProvider.get();
                    subject.getClass();
                    return subject;
                }
            case 15:
                return BehaviorProcessor.create();
            // Delegates entirely to the delegate's buildListenerSet(). Nothing is read from the
            // app component, so this binding depends only on the ServiceComponent.
            case 16:
                return ((ServiceComponent) this.delegate).buildListenerSet();
            // Java evaluates method arguments left to right, so the stats recorder is fetched from
            // the delegate before the config source is fetched from the app. If the first lookup
            // throws, the config source is never requested.
            case 17:
                return ModuleProviders.forStats((StatsRecorder) ((ServiceComponent) this.delegate).statsRecorderProvider.get(),
                        (ConfigSource) this.component.configSourceProvider.get());
            // Constructs a StatsRecorder from eight dependencies, two from the delegate and six
            // from the app. Other cases, such as 17 and 146, obtain a StatsRecorder through the
            // delegate's statsRecorderProvider rather than building one.
            case 18:
                {
                    AppComponent app = this.component;
                    // Static field read in the style of case 3. It sits ahead of every provider
                    // lookup in this case, so the class's static setup completes before any
                    // dependency is fetched.
                    Object unused = StatsRecorder.DEFAULT;
                    EventFactory eventFactory = (EventFactory) app.eventFactoryProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ObservableValue sessionObservable = (ObservableValue) service.sessionObservableProvider.get();
                    ComponentRegistry registry = (ComponentRegistry) service.componentRegistryProvider.get();
                    ObservableValue statsObservable = (ObservableValue) app.statsObservableProvider.get();
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.get();
                    FlagBufferStore flagSource = (FlagBufferStore) app.flagSourceProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    return new StatsRecorder(eventFactory, sessionObservable, registry, statsObservable, timeSource,
                            entityStore, flagSource, flags);
                }
            // Passes the item subject itself, not its current value, so ModuleProviders.forItems
            // receives the live processor. Compare case 78, which returns only getValue().
            case 19:
                return ModuleProviders.forItems((BehaviorProcessor) ((ServiceComponent) this.delegate).itemSubjectProvider.get());
            case 20:
                {
                    AppComponent app = this.component;
                    Context context = (Context) app.contextProvider.get();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.get();
                    return new ComponentRegistry(uiExecutorHolder);
                }
            // stateSourceProvider is passed as a provider, not as its value, so no state source is
            // created here. ModuleProviders.forState decides when, or whether, to call get() on
            // it. Only the feature flags are resolved eagerly, which means this case performs just
            // one lookup.
            case 21:
                {
                    Object owner = this.delegate;
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.get();
                    return ModuleProviders.forState(((ServiceComponent) owner).stateSourceProvider, flags);
                }
            case 22:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SessionManager sessionManager = (SessionManager) service.sessionManagerProvider.get();
                    UserProfile profile = (UserProfile) service.userProfileProvider.get();
                    return new PlayerVideoBinder(sessionManager, profile);
                }
            // This case constructs the SessionManager itself, from the delegate's serviceContext()
            // plus the app's session tracker and flags. Many other cases, for example 22, 28, 129,
            // 155, 203 and 207, instead read sessionManagerProvider on the delegate.
            case 23:
                {
                    AppComponent app = this.component;
                    ServiceContext serviceContext = ((ServiceComponent) this.delegate).serviceContext();
                    SessionTracker tracker = (SessionTracker) app.sessionTrackerProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    return new SessionManager(serviceContext, tracker, flags);
                }
            // Builds a ConnectionHandler from thirteen arguments. connectionConfigProvider and
            // connectionSourceProvider are passed unresolved, so their values are not built here.
            // The other eleven are fetched now, in statement order, and that order determines
            // which lookups have already run if one of them throws. The scheduled executor is cast
            // to ScheduledExecutorService, the strongest of the casts this file applies to that
            // provider.
            case 24:
                {
                    AppComponent app = this.component;
                    ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) app.scheduledExecutorProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    EventSink eventSink = (EventSink) service.eventSinkProvider.get();
                    Handler handler = (Handler) app.handlerProvider.get();
                    Executor executor = (Executor) app.executorProvider.get();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    SecureRandom random = (SecureRandom) app.secureRandomProvider.get();
                    ModelContext modelContext = (ModelContext) app.modelContextProvider.get();
                    UsageLogger usageLogger = (UsageLogger) app.usageLoggerProvider.get();
                    BehaviorProcessor connectionSubject = (BehaviorProcessor) service.connectionSubjectProvider.get();
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    ConnectionHandler connectionHandler = new ConnectionHandler(service.connectionConfigProvider,
                            scheduledExecutor, service.connectionSourceProvider, eventSink, handler, executor, entityStore,
                            flags, random, modelContext, usageLogger, connectionSubject, timeSource);
                    // The handler is attached to the delegate before it is returned. The delegate
                    // therefore already holds it by the time any caller of this binding does. If
                    // attachConnectionHandler throws, the handler is never returned. Cases 69, 70,
                    // 109, 110, 118 and 124 follow the same attach-then-return order.
                    service.attachConnectionHandler(connectionHandler);
                    return connectionHandler;
                }
            // Reads only the app component; the delegate is not touched. The work factory comes
            // from workFactoryProvider, while case 46 uses requestWorkFactoryProvider, a separate
            // provider.
            case 25:
                {
                    AppComponent app = this.component;
                    WorkFactory workFactory = (WorkFactory) app.workFactoryProvider.get();
                    TaskCoordinator coordinator = (TaskCoordinator) app.taskCoordinatorProvider.get();
                    ResultSource3 accountSource = (ResultSource3) app.accountSourceProvider.get();
                    RateLimiter rateLimiter = (RateLimiter) app.rateLimiterProvider.get();
                    return new ConnectionMonitor(workFactory, coordinator, accountSource, rateLimiter);
                }
            // Collects nine session listeners into an ImmutableSet: six through the fixed
            // parameters of ImmutableSet.of and three through its varargs array. Eight come from
            // providers and one from defaultSessionListener(). Guava keeps the first occurrence
            // and drops later equal elements, so if two providers return the same listener the set
            // holds fewer than nine entries. A null listener makes of() throw
            // NullPointerException. Iteration follows this argument order.
            case 26:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    return ImmutableSet.of((SessionListener) service.playbackListenerProvider.get(),
                            (SessionListener) service.queueListenerProvider.get(),
                            (SessionListener) service.downloadListenerProvider.get(),
                            (SessionListener) this.component.extraSessionListenerProvider.get(),
                            (SessionListener) service.castListenerProvider.get(),
                            (SessionListener) service.errorListenerProvider.get(),
                            new SessionListener[]{(SessionListener) service.statsListenerProvider.get(),
                                    (SessionListener) service.lifecycleListenerProvider.get(),
                                    service.defaultSessionListener()});
                }
            // playbackCoordinatorProvider and cacheSourceProvider are passed unresolved, so
            // building a CacheHandler does not ask for a PlaybackCoordinator or a cache source.
            // The remaining five arguments are fetched now. Case 163 hands the same
            // cacheSourceProvider to CacheJob.
            case 27:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    EventSink eventSink = (EventSink) service.eventSinkProvider.get();
                    AppComponent app = this.component;
                    Executor executor = (Executor) app.executorProvider.get();
                    UsageLogger usageLogger = (UsageLogger) app.usageLoggerProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    ObservableValue sessionObservable = (ObservableValue) service.sessionObservableProvider.get();
                    return new CacheHandler(eventSink, executor, service.playbackCoordinatorProvider,
                            service.cacheSourceProvider, usageLogger, flags, sessionObservable);
                }
            // One of two EventSink constructors in this file. This one takes the playback relay,
            // queue watcher, router and session manager, and returns the sink without attaching
            // it. Case 118 builds an EventSink from offline state, an entry observer, an entry
            // reporter and flags, and attaches it to the delegate.
            case 28:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    EventRelay playbackRelay = (EventRelay) service.playbackRelayProvider.get();
                    EventWatcher queueWatcher = service.queueWatcher();
                    PlaybackRouter router = (PlaybackRouter) service.playbackRouterProvider.get();
                    SessionManager sessionManager = (SessionManager) service.sessionManagerProvider.get();
                    return new EventSink(playbackRelay, queueWatcher, router, sessionManager);
                }
            // Connection status publisher with the case 6 null check. Case 73 later returns this
            // publisher's current() value rather than the publisher itself.
            case 29:
                {
                    Context context = (Context) this.component.contextProvider.get();
                    BoundsPublisher publisher = (BoundsPublisher) ((ServiceComponent) this.delegate).connectionStatusProvider.get();
                    publisher.getClass();
                    return publisher;
                }
            case 30:
                return new StatusBus();
            // BackgroundTransitioner takes three forms of dependency. Most are resolved values.
            // controllerFactoryProvider, playbackRouterProvider, eventSinkProvider and
            // errorReporterProvider are raw providers. The resource and player overlay are Lazy
            // wrappers. Keep each argument in its current form when editing, because the
            // constructor's parameter types differ by form and switching a provider for its value
            // changes when that dependency is created.
            case 31:
                {
                    AppComponent app = this.component;
                    Context context = (Context) app.contextProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ThreadPolicy threadPolicy = (ThreadPolicy) service.threadPolicyProvider.get();
                    ServiceContext serviceContext = service.serviceContext();
                    AudioFilter audioFilter = (AudioFilter) app.audioFilterProvider.get();
                    SessionManager sessionManager = (SessionManager) service.sessionManagerProvider.get();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.get();
                    // DoubleCheck.lazy wraps the provider in a Lazy whose get() calls the provider
                    // at most once and then returns the cached result. A raw provider, by
                    // contrast, may run on every get(). Nothing is resolved on this line.
                    Lazy lazyResource = DoubleCheck.lazy(app.lazyResourceProvider);
                    Lazy lazyOverlay = DoubleCheck.lazy(service.playerOverlayProvider);
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.get();
                    ValueHolder7 playbackContext = (ValueHolder7) service.playbackContextProvider.get();
                    PlayerBridge playerBridge = (PlayerBridge) app.playerBridgeProvider.get();
                    ExperimentFlags playerFlags = (ExperimentFlags) app.playerFeatureFlagsProvider.get();
                    Executor executor = (Executor) app.executorProvider.get();
                    return new BackgroundTransitioner(context, app.controllerFactoryProvider, threadPolicy,
                            service.playbackRouterProvider, service.eventSinkProvider, serviceContext, audioFilter,
                            sessionManager, entityStore, lazyResource, lazyOverlay, flags, playbackConfig,
                            playbackContext, playerBridge, playerFlags, executor, app.errorReporterProvider);
                }
            // ThreadPolicy is built from the delegate's registry and sync client. Most cases read
            // a ThreadPolicy through threadPolicyProvider, whereas case 109 uses
            // app.threadPolicy(), a method call on the app component.
            case 32:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ComponentRegistry registry = (ComponentRegistry) service.componentRegistryProvider.get();
                    SyncClient syncClient = (SyncClient) service.syncClientProvider.get();
                    return new ThreadPolicy(registry, syncClient);
                }
            case 33:
                {
                    Context context = (Context) this.component.contextProvider.get();
                    return new SyncClient();
                }
            // Builds a PlaybackRouter from fourteen arguments. Only the warmup source is deferred,
            // through a Lazy, and the other thirteen are resolved now. playbackWatcher() comes
            // from a direct delegate method, while the other delegate inputs come through
            // providers.
            case 34:
                {
                    AppComponent app = this.component;
                    EventBus eventBus = (EventBus) app.eventBusProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    Lazy lazyWarmup = DoubleCheck.lazy(service.warmupSourceProvider);
                    Handler handler = (Handler) app.handlerProvider.get();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.get();
                    Executor executor = (Executor) app.executorProvider.get();
                    ExecutorHolder workerExecutorHolder = (ExecutorHolder) app.workerExecutorHolderProvider.get();
                    ScheduledExecutorService delayedExecutor = (ScheduledExecutorService) app.delayedExecutorProvider.get();
                    ElementLogger elementLogger = (ElementLogger) app.elementLoggerProvider.get();
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.get();
                    EventWatcher playbackWatcher = service.playbackWatcher();
                    ObservableValue playerObservable = (ObservableValue) service.playerObservableProvider.get();
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.get();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    PlaybackRouter router = new PlaybackRouter(eventBus, lazyWarmup, handler, uiExecutorHolder, executor,
                            workerExecutorHolder, delayedExecutor, elementLogger, settingsBundle, playbackWatcher,
                            playerObservable, configObservable, entityStore, flags);
                    // start() runs before the router is returned, so every caller of this binding
                    // receives an already-started router. If start() throws, no router is handed
                    // out. Cases 88, 112, 116, 117, 186 and 192 likewise start what they build
                    // before returning it.
                    router.start();
                    return router;
                }
            // Both inputs come from direct method calls on the delegate, downloadQueue() and
            // flowState(), not from providers. The app component is not read.
            case 35:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    DownloadQueue downloadQueue = service.downloadQueue();
                    FlowState flowState = service.flowState();
                    return new FlowBinder(downloadQueue, flowState);
                }
            // OfflineStreamingDataInterceptor takes nineteen arguments. bodyUnwrapperProvider,
            // modelContextProvider and httpClientProvider are passed unresolved, and the rest are
            // fetched here in statement order. The handler list comes from the delegate's
            // handlerList() method. Case 104 passes that same method's result to Manager.
            case 36:
                {
                    AppComponent app = this.component;
                    EventBus eventBus = (EventBus) app.eventBusProvider.get();
                    StreamClient streamClient = (StreamClient) app.streamClientProvider.get();
                    BitmapLoader bitmapLoader = (BitmapLoader) app.bitmapLoaderProvider.get();
                    // The scheduled executor provider's value is cast only to Executor here. Case
                    // 24 casts the same provider's value to ScheduledExecutorService and case 101
                    // to ExecutorService. A ScheduledExecutorService satisfies all three casts.
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.get();
                    Executor executor = (Executor) app.executorProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ImmutableSet handlers = service.handlerList();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.get();
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    Notifier notifier = (Notifier) app.notifierProvider.get();
                    RandomTokenGenerator tokenGenerator = (RandomTokenGenerator) app.tokenGeneratorProvider.get();
                    SyncClient syncClient = (SyncClient) app.syncClientProvider.get();
                    AccountReader accountReader = (AccountReader) app.accountReaderProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    SessionConfig sessionConfig = (SessionConfig) app.sessionConfigProvider.get();
                    ExperimentFlags offlineFlags = (ExperimentFlags) app.offlineFlagsProvider.get();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.get();
                    AutoOfflineController autoOfflineController = (AutoOfflineController) app.autoOfflineControllerProvider.get();
                    return new OfflineStreamingDataInterceptor(eventBus, streamClient, bitmapLoader,
                            app.bodyUnwrapperProvider, app.modelContextProvider, app.httpClientProvider,
                            scheduledExecutor, executor, handlers, entityStore, timeSource, notifier, tokenGenerator,
                            syncClient, accountReader, flags, sessionConfig, playbackConfig, autoOfflineController);
                }
            // PlaybackPresenter takes a thread policy and a reporter from the delegate; the app
            // component is not read. Case 38 shows one way a PlaybackReporter is constructed, from
            // the event bus, a reporter observable and flags.
            case 37:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ThreadPolicy threadPolicy = (ThreadPolicy) service.threadPolicyProvider.get();
                    PlaybackReporter reporter = (PlaybackReporter) service.playbackReporterProvider.get();
                    return new PlaybackPresenter(threadPolicy, reporter);
                }
            case 38:
                {
                    AppComponent app = this.component;
                    EventBus eventBus = (EventBus) app.eventBusProvider.get();
                    ObservableValue reporterObservable = (ObservableValue) ((ServiceComponent) this.delegate).reporterObservableProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    return new PlaybackReporter(eventBus, reporterObservable, flags);
                }
            // Returns whatever current() yields on the queue status publisher at the moment of
            // this get() call, not the publisher itself. A caller holding the result does not
            // follow later changes through it. Cases 73, 107, 108, 113, 115, 193 to 195, 197, 198,
            // 200 and 201 use the same shape.
            case 39:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).queueStatusProvider.get()).current();
            case 40:
                return new StatusBus();
            case 41:
                {
                    AppComponent app = this.component;
                    return StoreFactory.create((Context) app.contextProvider.get(),
                            (ResultSource3) app.accountSourceProvider.get(), app.storeLoaderProvider,
                            (ValueStore) app.valueStoreProvider.get());
                }
            // java.util.Optional.of throws NullPointerException when its argument is null. So if
            // optionalConfig() returns null, this case throws, and ModuleProviders never receives
            // an empty Optional from here. Case 42's Optional is always present.
            case 42:
                return ModuleProviders.forOptionalConfig(Optional.of(((ServiceComponent) this.delegate).optionalConfig()));
            // Like cases 44 and 47, this builds an object around this switching provider itself;
            // in 43 and 47 the extra argument is 1. No component or delegate lookup happens in
            // these three cases.
            case 43:
                return new IndexedProvider(this, 1);
            case 44:
                return new ProviderAdapter(this);
            // UploadCache mixes eight resolved values with two unresolved providers:
            // uploadSourceProvider from the delegate and errorReporterProvider from the app.
            // playbackPolicy() is a plain method call on the app component, not a provider lookup.
            case 45:
                {
                    AppComponent app = this.component;
                    EventBus eventBus = (EventBus) app.eventBusProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    RequestHub requestHub = (RequestHub) service.requestHubProvider.get();
                    ResultSource3 accountSource = (ResultSource3) app.accountSourceProvider.get();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.get();
                    PlaybackPolicy playbackPolicy = app.playbackPolicy();
                    ExecutorHolder ioExecutorHolder = (ExecutorHolder) app.ioExecutorHolderProvider.get();
                    ExecutorHolder computeExecutorHolder = (ExecutorHolder) app.computeExecutorHolderProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    return new UploadCache(eventBus, requestHub, accountSource, service.uploadSourceProvider, entityStore,
                            playbackPolicy, ioExecutorHolder, computeExecutorHolder, flags, app.errorReporterProvider);
                }
            // RequestHub receives hubSourceProvider unresolved, and settingsHolder() is a direct
            // delegate method. Several other cases instead read a SettingsHolder through
            // settingsHolderProvider.
            case 46:
                {
                    AppComponent app = this.component;
                    TaskCoordinator coordinator = (TaskCoordinator) app.taskCoordinatorProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    TaskFactory taskFactory = (TaskFactory) service.taskFactoryProvider.get();
                    // This work factory comes from requestWorkFactoryProvider, a different app
                    // provider from case 25's workFactoryProvider. The two bindings therefore do
                    // not have to share a factory.
                    WorkFactory workFactory = (WorkFactory) app.requestWorkFactoryProvider.get();
                    SettingsHolder settingsHolder = service.settingsHolder();
                    ExecutorHolder computeExecutorHolder = (ExecutorHolder) app.computeExecutorHolderProvider.get();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.get();
                    ConfigSource configSource = (ConfigSource) app.configSourceProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    return new RequestHub(app.hubSourceProvider, coordinator, taskFactory, workFactory, settingsHolder,
                            computeExecutorHolder, entityStore, configSource, flags);
                }
            case 47:
                return new OwnedProvider(this, 1);
            // The first of three DownloadDialogView constructors used here. This one takes the
            // delegate's dialog handler set and an executor. Case 146 passes a stats recorder and
            // a clock. Case 204 passes a session manager and an unresolved error reporter
            // provider.
            case 48:
                {
                    AppComponent app = this.component;
                    Set handlers = ((ServiceComponent) this.delegate).dialogHandlers();
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.get();
                    return new DownloadDialogView(handlers, scheduledExecutor);
                }
            case 49:
                {
                    AppComponent app = this.component;
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    EventBus eventBus = (EventBus) app.eventBusProvider.get();
                    return new ResultCache(timeSource, eventBus);
                }
            // Both executors are typed Executor at this call. Swapping delayedExecutor and
            // scheduledExecutor would therefore compile but give UploadLoader each other's
            // executor. They come from different app providers, so the order must match the
            // constructor's parameters.
            case 50:
                {
                    AppComponent app = this.component;
                    Executor delayedExecutor = (Executor) app.delayedExecutorProvider.get();
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.get();
                    return new UploadLoader(delayedExecutor, scheduledExecutor, flags, entityStore);
                }
            case 51:
                // The typed nulls only choose among ValueHolder7's constructors. Case 188 passes a
                // single (int[]) null, and cases 68, 121 and 125 pass real arguments. Changing a
                // cast's type selects a different constructor or makes the call ambiguous.
                return new ValueHolder7((byte[]) null, (int[]) null);
            // DownloadHandler takes ten arguments, including the unresolved bodyUnwrapperProvider.
            // downloadFeatureFlags() is a method call on the app, and downloadFlagsProvider
            // supplies a second ExperimentFlags value. Both flags arguments share a type and sit
            // next to each other, so swapping them would still compile.
            case 52:
                {
                    AppComponent app = this.component;
                    TrackSelector trackSelector = (TrackSelector) app.trackSelectorProvider.get();
                    DownloadResolver downloadResolver = (DownloadResolver) app.downloadResolverProvider.get();
                    ElementLogger elementLogger = (ElementLogger) app.elementLoggerProvider.get();
                    // sharedStoreProvider's value is cast to AssetStore here and to QueueCache in
                    // case 90. Whatever that provider returns must therefore be of both types, or
                    // one of the two bindings throws ClassCastException.
                    AssetStore assetStore = (AssetStore) app.sharedStoreProvider.get();
                    // Guava's Optional is written fully qualified because the simple name Optional
                    // is already taken by the java.util.Optional import. Its of() throws
                    // NullPointerException on null, so registeredHandlers() returning null makes
                    // this case throw.
                    com.google.common.base.Optional sources = com.google.common.base.Optional.of(app.registeredHandlers());
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.get();
                    ExperimentFlags downloadFeatureFlags = app.downloadFeatureFlags();
                    ExperimentFlags downloadFlags = (ExperimentFlags) app.downloadFlagsProvider.get();
                    AccountReader accountReader = (AccountReader) app.accountReaderProvider.get();
                    return new DownloadHandler(trackSelector, app.bodyUnwrapperProvider, downloadResolver, elementLogger,
                            assetStore, sources, entityStore, downloadFeatureFlags, downloadFlags, accountReader);
                }
            case 53:
                {
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.get();
                    return new OfflineFallbackFutures(flags);
                }
            // Gathers the delegate's ten setting publishers into one SettingsBundle. Cases 107,
            // 108, 113, 115, 193, 194, 195, 197 and 198 expose the current() values of nine of
            // these same publishers. Case 114 hands the retry one to ModuleProviders.
            case 54:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    BoundsPublisher audioSetting = (BoundsPublisher) service.audioSettingProvider.get();
                    BoundsPublisher videoSetting = (BoundsPublisher) service.videoSettingProvider.get();
                    BoundsPublisher captionSetting = (BoundsPublisher) service.captionSettingProvider.get();
                    BoundsPublisher qualitySetting = (BoundsPublisher) service.qualitySettingProvider.get();
                    BoundsPublisher networkSetting = (BoundsPublisher) service.networkSettingProvider.get();
                    BoundsPublisher cacheSetting = (BoundsPublisher) service.cacheSettingProvider.get();
                    BoundsPublisher retrySetting = (BoundsPublisher) service.retrySettingProvider.get();
                    BoundsPublisher prefetchSetting = (BoundsPublisher) service.prefetchSettingProvider.get();
                    BoundsPublisher loggingSetting = (BoundsPublisher) service.loggingSettingProvider.get();
                    BoundsPublisher experimentSetting = (BoundsPublisher) service.experimentSettingProvider.get();
                    // All ten arguments have the same static type, BoundsPublisher, so the
                    // compiler cannot detect a swapped pair. This order (audio, video, caption,
                    // quality, network, cache, retry, prefetch, logging, experiment) must match
                    // the constructor's parameters.
                    return new SettingsBundle(audioSetting, videoSetting, captionSetting, qualitySetting, networkSetting,
                            cacheSetting, retrySetting, prefetchSetting, loggingSetting, experimentSetting);
                }
            case 55:
                return new StatusBus();
            case 56:
                return new StatusBus();
            // Cases 57 and 61 sit among the StatusBus cases but return a new BehaviorProcessor
            // instead. Each call yields a separate processor with no value.
            case 57:
                return BehaviorProcessor.create();
            case 58:
                return new StatusBus();
            case 59:
                return new StatusBus();
            case 60:
                return new StatusBus();
            case 61:
                return BehaviorProcessor.create();
            case 62:
                return new StatusBus();
            case 63:
                return new StatusBus();
            case 64:
                return new StatusBus();
            // Reads the page subject's latest value. BehaviorProcessor.getValue() returns null
            // when nothing has been emitted, so this binding can yield null even though case 12
            // null-checks the subject. The same holds for cases 78, 199 and 206. The value is read
            // once per get() call and not tracked afterwards.
            case 65:
                return ((BehaviorProcessor) ((ServiceComponent) this.delegate).pageSubjectProvider.get()).getValue();
            // Unlike case 65, this passes the live page subject, so ModuleProviders.forPages can
            // follow later emissions rather than a single snapshot.
            case 66:
                return ModuleProviders.forPages((BehaviorProcessor) ((ServiceComponent) this.delegate).pageSubjectProvider.get());
            case 67:
                {
                    ServiceContext serviceContext = ((ServiceComponent) this.delegate).serviceContext();
                    return new BackgroundChecker(serviceContext);
                }
            case 68:
                {
                    PlaybackConfig playbackConfig = (PlaybackConfig) ((ServiceComponent) this.delegate).playbackConfigProvider.get();
                    return new ValueHolder7(playbackConfig);
                }
            // Builds the PlaybackCoordinator from thirty-five arguments. All are resolved here
            // except the analytics source, which is wrapped in a Lazy. The delegate inputs come
            // from a mix of providers and direct method calls, such as backgroundState(),
            // playbackListener() and auxiliaryManager(). Because each provider is asked in
            // statement order, a failure in one lookup leaves the later ones unrun.
            case 69:
                {
                    AppComponent app = this.component;
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    Context context = (Context) app.contextProvider.get();
                    EventBus eventBus = (EventBus) app.eventBusProvider.get();
                    RemoteConfig remoteConfig = (RemoteConfig) app.remoteConfigProvider.get();
                    TimelineStore timelineStore = (TimelineStore) service.timelineStoreProvider.get();
                    TransferScheduler transferScheduler = (TransferScheduler) app.transferSchedulerProvider.get();
                    BackgroundTransitioner transitioner = (BackgroundTransitioner) service.backgroundTransitionerProvider.get();
                    ThreadPolicy threadPolicy = (ThreadPolicy) service.threadPolicyProvider.get();
                    PlaybackReporter reporter = (PlaybackReporter) service.playbackReporterProvider.get();
                    EventLogger eventLogger = (EventLogger) service.eventLoggerProvider.get();
                    BackgroundState backgroundState = service.backgroundState();
                    PlayerBridge playerBridge = (PlayerBridge) app.playerBridgeProvider.get();
                    PlayerStore playerStore = (PlayerStore) app.playerStoreProvider.get();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.get();
                    Manager manager = (Manager) app.managerProvider.get();
                    PlaybackListener playbackListener = service.playbackListener();
                    // ensureInitialized() runs after playbackListener() and before the router and
                    // the remaining delegate lookups. Reordering the surrounding statements moves
                    // lookups from one side of this call to the other, so keep it at this point
                    // relative to them.
                    service.ensureInitialized();
                    PlaybackRouter router = (PlaybackRouter) service.playbackRouterProvider.get();
                    QueueModule queueModule = (QueueModule) service.queueModuleProvider.get();
                    SessionManager sessionManager = (SessionManager) service.sessionManagerProvider.get();
                    EventSink eventSink = (EventSink) service.eventSinkProvider.get();
                    EventRelay stateRelay = (EventRelay) service.stateRelayProvider.get();
                    EventRelay eventRelay = (EventRelay) service.eventRelayProvider.get();
                    // Two PlayerStore values go into the coordinator: the app's
                    // playerStoreProvider result first and the delegate's second. They share a
                    // type, so swapping their positions in the constructor call would still
                    // compile.
                    PlayerStore servicePlayerStore = (PlayerStore) service.playerStoreProvider.get();
                    Manager playbackManager = (Manager) service.playbackManagerProvider.get();
                    SyncClient cacheSyncClient = (SyncClient) service.cacheSyncClientProvider.get();
                    TaskCoordinator coordinator = (TaskCoordinator) service.coordinatorProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    ValueHolder7 playbackContext = (ValueHolder7) service.playbackContextProvider.get();
                    MediaModule mediaModule = (MediaModule) app.mediaModuleProvider.get();
                    ElementFactory elementFactory = (ElementFactory) app.elementFactoryProvider.get();
                    Manager queueManager = (Manager) service.queueManagerProvider.get();
                    ExperimentFlags playerFlags = (ExperimentFlags) app.playerFeatureFlagsProvider.get();
                    Lazy lazyAnalytics = DoubleCheck.lazy(app.analyticsSourceProvider);
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.get();
                    Manager auxiliaryManager = service.auxiliaryManager();
                    EventFactory eventFactory = (EventFactory) app.eventFactoryProvider.get();
                    RandomTokenGenerator tokenGenerator = (RandomTokenGenerator) app.tokenGeneratorProvider.get();
                    SyncClient backupSyncClient = (SyncClient) service.backupSyncClientProvider.get();
                    PlaybackCoordinator playbackCoordinator = new PlaybackCoordinator(context, eventBus, remoteConfig,
                            timelineStore, transferScheduler, transitioner, threadPolicy, reporter, eventLogger,
                            backgroundState, playerBridge, playerStore, entityStore, playbackListener, router, queueModule,
                            sessionManager, eventSink, stateRelay, eventRelay, servicePlayerStore, playbackManager,
                            coordinator, flags, playbackContext, mediaModule, elementFactory, queueManager, playerFlags,
                            lazyAnalytics, scheduledExecutor, auxiliaryManager, eventFactory, tokenGenerator,
                            backupSyncClient);
                    // Attaches the coordinator to the delegate before returning it, following the
                    // order described for case 24.
                    service.attachPlaybackCoordinator(playbackCoordinator);
                    return playbackCoordinator;
                }
            // TimelineStore takes twelve arguments. The timeline source and error reporter are
            // Lazy wrappers and are not built here. The store is attached to the delegate before
            // it is returned, so the delegate holds it before any caller of this binding does.
            case 70:
                {
                    AppComponent app = this.component;
                    EventBus eventBus = (EventBus) app.eventBusProvider.get();
                    Context context = (Context) app.contextProvider.get();
                    MediaModule mediaModule = (MediaModule) app.mediaModuleProvider.get();
                    ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) app.scheduledExecutorProvider.get();
                    String clientName = (String) app.clientNameProvider.get();
                    ListenableFuture startupFuture = (ListenableFuture) app.startupFutureProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    Lazy lazyTimelineSource = DoubleCheck.lazy(service.timelineSourceProvider);
                    // The scheduled executor provider is asked a second time, and its value is
                    // stored here as a plain Executor. The two get() calls yield the same object
                    // only if that provider returns one shared instance.
                    Executor backgroundExecutor = (Executor) app.scheduledExecutorProvider.get();
                    Executor executor = (Executor) app.executorProvider.get();
                    Executor lightweightExecutor = (Executor) app.lightweightExecutorProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    Lazy lazyErrorReporter = DoubleCheck.lazy(app.errorReporterProvider);
                    TimelineStore timelineStore = new TimelineStore(eventBus, context, mediaModule, scheduledExecutor,
                            clientName, startupFuture, lazyTimelineSource, backgroundExecutor, executor,
                            lightweightExecutor, flags, lazyErrorReporter);
                    service.attachTimelineStore(timelineStore);
                    return timelineStore;
                }
            case 71:
                {
                    ObservableValue configObservable = (ObservableValue) ((ServiceComponent) this.delegate).configObservableProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.get();
                    return new ConfigObserver(configObservable, flags);
                }
            // StateAggregator combines four delegate observables that all have the type
            // ObservableValue, so the compiler does not check their order (session, config, route,
            // sequence). Cases 86, 88, 111, 112, 116, 137, 144, 154, 186 and 192 read an
            // aggregator back through stateAggregatorProvider.
            case 72:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ObservableValue sessionObservable = (ObservableValue) service.sessionObservableProvider.get();
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.get();
                    ObservableValue routeObservable = (ObservableValue) service.routeObservableProvider.get();
                    ObservableValue sequenceObservable = (ObservableValue) service.sequenceObservableProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.get();
                    return new StateAggregator(sessionObservable, configObservable, routeObservable, sequenceObservable,
                            flags);
                }
            case 73:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).connectionStatusProvider.get()).current();
            // Optional.of throws NullPointerException if the analytics logger provider yields
            // null, so forItemsWithLogger always receives a present logger from this case. The
            // item subject is passed live, as in case 19.
            case 74:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    return ModuleProviders.forItemsWithLogger((BehaviorProcessor) service.itemSubjectProvider.get(),
                            Optional.of((EventLogger) service.analyticsLoggerProvider.get()));
                }
            // One of two EventLogger constructors here. This one takes an item store, a playback
            // controller and flags. Case 79 builds an EventLogger from a user profile alone.
            case 75:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ItemStore itemStore = (ItemStore) service.itemStoreProvider.get();
                    PlaybackController controller = (PlaybackController) service.playbackControllerProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.get();
                    return new EventLogger(itemStore, controller, flags);
                }
            // ItemStore receives the flags and buffer status resolved now, plus Lazy wrappers of
            // the error reporter and session manager, which are not resolved here. Case 126 builds
            // an ItemStore through a different five-argument constructor.
            case 76:
                {
                    AppComponent app = this.component;
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    Lazy lazyErrorReporter = DoubleCheck.lazy(app.errorReporterProvider);
                    Object owner = this.delegate;
                    // A new NestedSwitchProvider is created on every get() call. It shares this
                    // provider's component and delegate and is given index 0, so its lookups go
                    // through the same app and service bindings.
                    NestedSwitchProvider nestedProvider = new NestedSwitchProvider(app, owner, 0);
                    ServiceComponent service = (ServiceComponent) owner;
                    Lazy lazySessionManager = DoubleCheck.lazy(service.sessionManagerProvider);
                    ObservableValue bufferStatus = (ObservableValue) service.bufferStatusProvider.get();
                    return new ItemStore(flags, lazyErrorReporter, nestedProvider, lazySessionManager, bufferStatus);
                }
            // playbackStatusProvider and bufferStatusProvider are cast to ObservableValue here,
            // while cases 6 and 8 cast the same providers' values to BoundsPublisher. Their values
            // must therefore be of both types. The four observables share a type, so their order
            // must match PlaybackController's parameters.
            case 77:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ObservableValue playbackStatus = (ObservableValue) service.playbackStatusProvider.get();
                    ObservableValue bufferStatus = (ObservableValue) service.bufferStatusProvider.get();
                    ObservableValue itemObservable = (ObservableValue) service.itemObservableProvider.get();
                    ObservableValue playerObservable = (ObservableValue) service.playerObservableProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.get();
                    return new PlaybackController(playbackStatus, bufferStatus, itemObservable, playerObservable, flags);
                }
            case 78:
                return ((BehaviorProcessor) ((ServiceComponent) this.delegate).itemSubjectProvider.get()).getValue();
            case 79:
                {
                    UserProfile profile = (UserProfile) ((ServiceComponent) this.delegate).userProfileProvider.get();
                    return new EventLogger(profile);
                }
            case 80:
                {
                    Context context = (Context) this.component.contextProvider.get();
                    BoundsPublisher publisher = (BoundsPublisher) ((ServiceComponent) this.delegate).historyStatusProvider.get();
                    publisher.getClass();
                    return publisher;
                }
            case 81:
                return new StatusBus();
            // Static DEFAULT read first, then eleven lookups, ten of which reach the constructor.
            // The warmup source stays behind a Lazy. The configurator receives a resolved
            // QueueModule and PlaybackRouter, so asking for this binding also asks for those.
            case 82:
                {
                    AppComponent app = this.component;
                    Object unused = PlaybackConfigurator.DEFAULT;
                    RandomTokenGenerator tokenGenerator = (RandomTokenGenerator) app.tokenGeneratorProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    QueueModule queueModule = (QueueModule) service.queueModuleProvider.get();
                    PlaybackRouter router = (PlaybackRouter) service.playbackRouterProvider.get();
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.get();
                    Lazy lazyWarmup = DoubleCheck.lazy(service.warmupSourceProvider);
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.get();
                    ValueHolder7 playbackContext = (ValueHolder7) service.playbackContextProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    RuntimeGuard runtimeGuard = (RuntimeGuard) app.runtimeGuardProvider.get();
                    EventSink eventSink = (EventSink) service.eventSinkProvider.get();
                    Executor executor = (Executor) app.executorProvider.get();
                    return new PlaybackConfigurator(tokenGenerator, queueModule, router, settingsBundle, lazyWarmup,
                            playbackConfig, playbackContext, flags, eventSink, executor);
                }
            // QueueModule takes twelve arguments, including two EventWatcher values that come from
            // direct delegate methods. queueWatcher() is passed before playbackWatcher(), and
            // because they share a type, a swap would compile.
            case 83:
                {
                    AppComponent app = this.component;
                    ModelContext modelContext = (ModelContext) app.modelContextProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.get();
                    VolumeTarget volumeTarget = (VolumeTarget) service.volumeTargetProvider.get();
                    // The queue manager comes from the delegate's queueManager() method here,
                    // whereas cases 69 and 103 use queueManagerProvider. This binding does not go
                    // through that provider.
                    Manager queueManager = service.queueManager();
                    SessionManager sessionManager = (SessionManager) service.sessionManagerProvider.get();
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.get();
                    Executor executor = (Executor) app.executorProvider.get();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.get();
                    EventWatcher queueWatcher = service.queueWatcher();
                    PlaybackRouter router = (PlaybackRouter) service.playbackRouterProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    EventWatcher playbackWatcher = service.playbackWatcher();
                    return new QueueModule(modelContext, settingsBundle, volumeTarget, queueManager, sessionManager,
                            scheduledExecutor, executor, entityStore, queueWatcher, router, flags, playbackWatcher);
                }
            // PlaybackQueue receives a configurator from playbackConfiguratorProvider rather than
            // building one, alongside the router, queue module and settings bundle from the
            // delegate. The warmup source is again deferred through a Lazy.
            case 84:
                {
                    AppComponent app = this.component;
                    RandomTokenGenerator tokenGenerator = (RandomTokenGenerator) app.tokenGeneratorProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    Lazy lazyWarmup = DoubleCheck.lazy(service.warmupSourceProvider);
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    RuntimeGuard runtimeGuard = (RuntimeGuard) app.runtimeGuardProvider.get();
                    PlaybackRouter router = (PlaybackRouter) service.playbackRouterProvider.get();
                    QueueModule queueModule = (QueueModule) service.queueModuleProvider.get();
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.get();
                    PlaybackConfigurator configurator = (PlaybackConfigurator) service.playbackConfiguratorProvider.get();
                    EventSink eventSink = (EventSink) service.eventSinkProvider.get();
                    return new PlaybackQueue(tokenGenerator, lazyWarmup, playbackConfig, flags, router, queueModule,
                            settingsBundle, configurator, eventSink);
                }
            case 85:
                {
                    AppComponent app = this.component;
                    return PlaybackRangeListener.create((ExperimentFlags) app.downloadFlagsProvider.get(),
                            ((ServiceComponent) this.delegate).downloadSettings(),
                            (PlayerConfigStore) app.playerConfigStoreProvider.get());
                }
            // Returns the reporter from downloadReporterProvider itself, after
            // PlaybackRangeListener.register has linked it to the state aggregator. Every get()
            // call runs register again, so repeated calls repeat the registration, with the same
            // reporter or a new one depending on that provider's scoping.
            case 86:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    DownloadReporter reporter = (DownloadReporter) service.downloadReporterProvider.get();
                    PlaybackRangeListener.register(reporter, (StateAggregator) service.stateAggregatorProvider.get());
                    return reporter;
                }
            // DownloadReporter gets bodyUnwrapperProvider and reportSinkProvider unresolved.
            // reportFeatureFlags() is a direct method call on the app component rather than a
            // provider.
            case 87:
                {
                    AppComponent app = this.component;
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.get();
                    Executor reportExecutor = (Executor) app.reportExecutorProvider.get();
                    ExperimentFlags reportFlags = app.reportFeatureFlags();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    ReportWriter reportWriter = (ReportWriter) app.reportWriterProvider.get();
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    return new DownloadReporter(entityStore, app.bodyUnwrapperProvider, app.reportSinkProvider,
                            reportExecutor, reportFlags, flags, reportWriter, timeSource);
                }
            // PlaybackSubscriptions gets the queue navigator as a Lazy and the locale source as a
            // raw provider, so neither is resolved during construction. The other eight arguments,
            // four of them ObservableValue, are fetched now.
            case 88:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.get();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.get();
                    AppComponent app = this.component;
                    Lazy lazyNavigator = DoubleCheck.lazy(service.queueNavigatorProvider);
                    Executor executor = (Executor) app.executorProvider.get();
                    ObservableValue sessionObservable = (ObservableValue) service.sessionObservableProvider.get();
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.get();
                    ObservableValue bufferObservable = (ObservableValue) service.bufferObservableProvider.get();
                    ComponentRegistry registry = (ComponentRegistry) service.componentRegistryProvider.get();
                    ObservableValue networkObservable = (ObservableValue) service.networkObservableProvider.get();
                    PlaybackSubscriptions subscriptions = new PlaybackSubscriptions(settingsBundle, aggregator,
                            lazyNavigator, executor, app.localeSourceProvider, sessionObservable, configObservable,
                            bufferObservable, registry, networkObservable);
                    // Started before being returned, like the router in case 34, so callers never
                    // see an unstarted instance.
                    subscriptions.start();
                    return subscriptions;
                }
            // Optional.of throws NullPointerException if defaultQueueNavigatorProvider yields
            // null, so forQueue always receives a present navigator. The queue service is resolved
            // too, and asking for it runs whatever that provider does.
            case 89:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    return ModuleProviders.forQueue(Optional.of((QueueNavigator) service.defaultQueueNavigatorProvider.get()),
                            (QueueService) service.queueServiceProvider.get());
                }
            // Static DEFAULT read first, as in case 3. The navigator then receives sixteen
            // arguments, including three unresolved app providers: mediaSessionProvider,
            // castSourceProvider and accountSourceProvider. See case 52 for the double cast of
            // sharedStoreProvider.
            case 90:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    Object unused = QueuePlaybackLoaderNavigator.DEFAULT;
                    QueueIndex queueIndex = (QueueIndex) service.queueIndexProvider.get();
                    PlayerConfigStore configStore = (PlayerConfigStore) service.playerConfigStoreProvider.get();
                    QueueSequencerUpdater updater = (QueueSequencerUpdater) service.queueSequencerUpdaterProvider.get();
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.get();
                    AppComponent app = this.component;
                    QueueCache queueCache = (QueueCache) app.sharedStoreProvider.get();
                    QueueSequencerDataProvider sequencerData = (QueueSequencerDataProvider) service.sequencerDataProvider.get();
                    BrowseState browseState = (BrowseState) app.browseStateProvider.get();
                    ElementFactory elementFactory = (ElementFactory) app.elementFactoryProvider.get();
                    ImageCache imageCache = (ImageCache) app.imageCacheProvider.get();
                    ExperimentFlags queueFlags = (ExperimentFlags) app.queueFlagsProvider.get();
                    Context context = (Context) app.contextProvider.get();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.get();
                    QueueCursor queueCursor = (QueueCursor) service.queueCursorProvider.get();
                    return new QueuePlaybackLoaderNavigator(queueIndex, configStore, updater, settingsBundle,
                            app.mediaSessionProvider, queueCache, sequencerData, browseState, elementFactory, imageCache,
                            app.castSourceProvider, app.accountSourceProvider, queueFlags, context, uiExecutorHolder,
                            queueCursor);
                }
            case 91:
                {
                    PlayerConfigStore configStore = (PlayerConfigStore) ((ServiceComponent) this.delegate).playerConfigStoreProvider.get();
                    return new QueueIndex(configStore);
                }
            case 92:
                return PlayerTypeResolver.resolve((ValueHolder7) this.component.appContextProvider.get());
            case 93:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    // QueueSequencerUpdater follows the case 3 pattern: this static read runs
                    // before any lookup. The media session is then wrapped in a Lazy, and the
                    // other ten arguments are resolved.
                    Object unused = QueueSequencerUpdater.DEFAULT;
                    QueueIndex queueIndex = (QueueIndex) service.queueIndexProvider.get();
                    QueueSequencerDataProvider sequencerData = (QueueSequencerDataProvider) service.sequencerDataProvider.get();
                    AppComponent app = this.component;
                    BrowseState browseState = (BrowseState) app.browseStateProvider.get();
                    AccountState accountState = (AccountState) app.accountStateProvider.get();
                    Lazy lazyMediaSession = DoubleCheck.lazy(app.mediaSessionProvider);
                    ExperimentFlags queueFlags = (ExperimentFlags) app.queueFlagsProvider.get();
                    PlayerConfigStore configStore = (PlayerConfigStore) app.playerConfigStoreProvider.get();
                    ObservableValue queueObservable = (ObservableValue) app.queueObservableProvider.get();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.get();
                    Executor executor = (Executor) app.executorProvider.get();
                    QueueCursor queueCursor = (QueueCursor) service.queueCursorProvider.get();
                    return new QueueSequencerUpdater(queueIndex, sequencerData, browseState, accountState,
                            lazyMediaSession, queueFlags, configStore, queueObservable, uiExecutorHolder, executor,
                            queueCursor);
                }
            // QueueSequencerDataProvider reads only its counter holder from the delegate; the
            // other nine inputs come from the app. Case 95 constructs a CounterHolder starting at
            // 0.
            case 94:
                {
                    AppComponent app = this.component;
                    Lazy lazyMediaSession = DoubleCheck.lazy(app.mediaSessionProvider);
                    AccountState accountState = (AccountState) app.accountStateProvider.get();
                    BrowseState browseState = (BrowseState) app.browseStateProvider.get();
                    RequestHelper requestHelper = (RequestHelper) app.requestHelperProvider.get();
                    QueueTracker queueTracker = (QueueTracker) app.queueTrackerProvider.get();
                    BrowseClient browseClient = (BrowseClient) app.browseClientProvider.get();
                    CounterHolder counterHolder = (CounterHolder) ((ServiceComponent) this.delegate).counterHolderProvider.get();
                    ExperimentFlags queueFlags = (ExperimentFlags) app.queueFlagsProvider.get();
                    RandomTokenGenerator tokenGenerator = (RandomTokenGenerator) app.tokenGeneratorProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    return new QueueSequencerDataProvider(lazyMediaSession, accountState, browseState, requestHelper,
                            queueTracker, browseClient, counterHolder, queueFlags, tokenGenerator, flags);
                }
            // Every call returns a new holder constructed with 0, so separate bindings do not
            // share a count.
            case 95:
                return new CounterHolder(0);
            case 96:
                return WidgetProviders.create((WidgetContext) this.component.widgetContextProvider.get());
            // QueueService takes sequenceHandlerProvider unresolved. The coordinator, player store
            // and transitioner are resolved from the delegate. The Manager comes from
            // app.createManager(), a method call rather than a provider.
            case 97:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    PlaybackCoordinator playbackCoordinator = (PlaybackCoordinator) service.playbackCoordinatorProvider.get();
                    PlayerStore playerStore = (PlayerStore) service.playerStoreProvider.get();
                    BackgroundTransitioner transitioner = (BackgroundTransitioner) service.backgroundTransitionerProvider.get();
                    AppComponent app = this.component;
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    WatchLogger watchLogger = (WatchLogger) app.watchLoggerProvider.get();
                    ClientErrorListener errorReporter = (ClientErrorListener) app.errorReporterProvider.get();
                    Manager manager = app.createManager();
                    Executor executor = (Executor) app.executorProvider.get();
                    Executor taskExecutor = (Executor) app.scheduledExecutorProvider.get();
                    ValueHolder7 playbackContext = (ValueHolder7) service.playbackContextProvider.get();
                    ValueHolder7 auxiliaryContext = (ValueHolder7) service.auxiliaryContextProvider.get();
                    return new QueueService(playbackCoordinator, playerStore, transitioner, flags, timeSource,
                            watchLogger, errorReporter, manager, executor, taskExecutor,
                            service.sequenceHandlerProvider, auxiliaryContext);
                }
            // PlayerStore receives only a provider, so constructing it resolves nothing from the
            // delegate at this point.
            case 98:
                return new PlayerStore(((ServiceComponent) this.delegate).playerStoreSourceProvider);
            // SequenceHandler gets its handler map and tracker from direct delegate methods,
            // sequenceHandlers() and sequenceTracker(), and its settings bundle and playback
            // config through providers.
            case 99:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    Map handlers = service.sequenceHandlers();
                    SequenceTracker tracker = service.sequenceTracker();
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.get();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.get();
                    ValueHolder7 playbackContext = (ValueHolder7) service.playbackContextProvider.get();
                    return new SequenceHandler(handlers, tracker, settingsBundle, playbackConfig);
                }
            // Reached by any index that gets here without a matching case. For example, -5 gives
            // -5 / 100 == 0, so get() sends it to createPrimary, and this line throws
            // AssertionError carrying -5.
            default:
                throw new AssertionError(index);
        }
        // Only the cases that assign ret and break arrive here. Every other case has already
        // returned inside the switch.
        return ret;
    }

    /**
     * Builds indices 100 to 199 and is reached when caseIndex / 100 is 1. For example, 150 / 100 =
     * 1 lands here, while 99 and 200 do not. No negative index arrives, because a negative
     * quotient is never 1. As in createPrimary, cases mix ret-and-break with direct returns.
     */
    private final Object createSecondary() {
        int index = this.caseIndex;
        Object ret;
        switch (index) {
            // QueueEditHandler gets its renderer and history adapter from direct delegate methods
            // and the rest through providers. Its queue context is read from the app's
            // queueContextProvider and cast to ValueHolder7.
            case 100:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    PlayerConfigStore configStore = (PlayerConfigStore) service.playerConfigStoreProvider.get();
                    AppComponent app = this.component;
                    QueueRenderer renderer = service.queueRenderer();
                    HistoryController historyController = (HistoryController) app.historyControllerProvider.get();
                    ValueHolder7 queueContext = (ValueHolder7) app.queueContextProvider.get();
                    QueueEditController editController = (QueueEditController) app.queueEditControllerProvider.get();
                    PlaybackQueueController queueController = (PlaybackQueueController) service.queueControllerProvider.get();
                    HistoryAdapter historyAdapter = service.historyAdapter();
                    BackgroundController backgroundController = (BackgroundController) app.backgroundControllerProvider.get();
                    ElementFactory elementFactory = (ElementFactory) app.elementFactoryProvider.get();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.get();
                    ExperimentFlags queueFlags = (ExperimentFlags) app.queueFlagsProvider.get();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.get();
                    return new QueueEditHandler(configStore, renderer, historyController, queueContext, editController,
                            queueController, historyAdapter, backgroundController, elementFactory, playbackConfig,
                            queueFlags, uiExecutorHolder);
                }
            // PlaybackQueueController receives nine resolved arguments: the coordinator,
            // configuration, relay and loader from the delegate, and two executors from the app.
            case 101:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    PlaybackCoordinator playbackCoordinator = (PlaybackCoordinator) service.playbackCoordinatorProvider.get();
                    AppComponent app = this.component;
                    ExecutorHolder ioExecutorHolder = (ExecutorHolder) app.ioExecutorHolderProvider.get();
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.get();
                    EventRelay prefetchRelay = (EventRelay) service.prefetchRelayProvider.get();
                    PlaybackQueueLoader queueLoader = (PlaybackQueueLoader) service.queueLoaderProvider.get();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    // The same scheduled executor provider is cast to ExecutorService here. Any
                    // ScheduledExecutorService value passes both this cast and case 24's stricter
                    // one.
                    ExecutorService scheduledExecutor = (ExecutorService) app.scheduledExecutorProvider.get();
                    Executor executor = (Executor) app.executorProvider.get();
                    return new PlaybackQueueController(playbackCoordinator, ioExecutorHolder, configObservable,
                            prefetchRelay, queueLoader, playbackConfig, flags, scheduledExecutor, executor);
                }
            // Queue status publisher with the case 6 null check. Case 39 returns that publisher's
            // current() value.
            case 102:
                {
                    Context context = (Context) this.component.contextProvider.get();
                    BoundsPublisher publisher = (BoundsPublisher) ((ServiceComponent) this.delegate).queueStatusProvider.get();
                    publisher.getClass();
                    return publisher;
                }
            case 103:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    PlaybackCoordinator playbackCoordinator = (PlaybackCoordinator) service.playbackCoordinatorProvider.get();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.get();
                    AppComponent app = this.component;
                    Executor executor = (Executor) app.executorProvider.get();
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.get();
                    EventRelay prefetchRelay = (EventRelay) service.prefetchRelayProvider.get();
                    Manager queueManager = (Manager) service.queueManagerProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    return new PlaybackQueueLoader(playbackCoordinator, playbackConfig, executor, scheduledExecutor,
                            prefetchRelay, queueManager, flags);
                }
            // Manager is built three ways in this file. Here it takes the delegate's handler list,
            // a bitmap loader and a session config. Case 152 uses a fetcher and a thread policy.
            // Case 190 uses a query store, a storage handle and an executor.
            case 104:
                {
                    AppComponent app = this.component;
                    ImmutableSet handlers = ((ServiceComponent) this.delegate).handlerList();
                    BitmapLoader bitmapLoader = (BitmapLoader) app.bitmapLoaderProvider.get();
                    SessionConfig sessionConfig = (SessionConfig) app.sessionConfigProvider.get();
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    return new Manager(handlers, bitmapLoader, sessionConfig);
                }
            // Cases 105 and 106 both take prefetchContext() straight from the delegate.
            // PrefetchSession receives the scheduled executor as an ExecutorService, while
            // PrefetchScheduler receives it as a plain Executor.
            case 105:
                {
                    AppComponent app = this.component;
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ValueHolder7 prefetchContext = service.prefetchContext();
                    ExecutorService scheduledExecutor = (ExecutorService) app.scheduledExecutorProvider.get();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    return new PrefetchSession(prefetchContext, scheduledExecutor, playbackConfig, flags);
                }
            // PrefetchScheduler also receives sessionManagerProvider unresolved, so building it
            // does not create a session manager.
            case 106:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ValueHolder7 prefetchContext = service.prefetchContext();
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.get();
                    PlaybackQueueLoader queueLoader = (PlaybackQueueLoader) service.queueLoaderProvider.get();
                    AppComponent app = this.component;
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.get();
                    Executor executor = (Executor) app.executorProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    // Unlike case 3, this static read comes after every lookup. The class's static
                    // setup therefore happens no later than this line, but after all of this
                    // case's providers have already run.
                    Object unused = PrefetchScheduler.DEFAULT;
                    return new PrefetchScheduler(prefetchContext, playbackConfig, queueLoader, scheduledExecutor,
                            executor, flags, service.sessionManagerProvider);
                }
            case 107:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).prefetchSettingProvider.get()).current();
            case 108:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).captionSettingProvider.get()).current();
            // PlaybackSession takes its ThreadPolicy from the app component's threadPolicy()
            // method, not from the delegate's threadPolicyProvider used by other cases.
            // sessionStatsProvider is passed unresolved. The session is attached to the delegate
            // before being returned.
            case 109:
                {
                    Object owner = this.delegate;
                    AppComponent app = this.component;
                    Broadcaster broadcaster = (Broadcaster) app.broadcasterProvider.get();
                    ThreadPolicy threadPolicy = app.threadPolicy();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    PlaybackSession session = new PlaybackSession(broadcaster, threadPolicy, flags,
                            app.sessionStatsProvider);
                    ((ServiceComponent) owner).attachPlaybackSession(session);
                    return session;
                }
            // PlayerOwner is built from two app values and attached to the delegate before it is
            // returned, in the same order as case 24.
            case 110:
                {
                    Object owner = this.delegate;
                    AppComponent app = this.component;
                    FlagBufferStore flagSource = (FlagBufferStore) app.flagSourceProvider.get();
                    StartupMonitor startupMonitor = (StartupMonitor) app.startupMonitorProvider.get();
                    PlayerOwner playerOwner = new PlayerOwner(flagSource, startupMonitor);
                    ((ServiceComponent) owner).attachPlayerOwner(playerOwner);
                    return playerOwner;
                }
            // GateHandler merges two gate sets: the static ServiceComponent.defaultGates(), which
            // does not depend on this delegate, and the delegate's own extraGates(). The default
            // set is passed before the extra set.
            case 111:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    PlaybackReporter reporter = (PlaybackReporter) service.playbackReporterProvider.get();
                    VolumeTarget volumeTarget = (VolumeTarget) service.volumeTargetProvider.get();
                    EventBus eventBus = (EventBus) this.component.eventBusProvider.get();
                    Set defaultGates = ServiceComponent.defaultGates();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.get();
                    Set extraGates = service.extraGates();
                    return new GateHandler(reporter, volumeTarget, eventBus, defaultGates, extraGates);
                }
            // FocusController gets the queue navigator as a Lazy, and the locale and focus sources
            // as raw providers, so none of these three is resolved during construction. It is
            // started before being returned.
            case 112:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SettingsBundle settingsBundle = (SettingsBundle) service.settingsBundleProvider.get();
                    AppComponent app = this.component;
                    PlaybackFlags playbackFlags = (PlaybackFlags) app.playbackFlagsProvider.get();
                    Handler handler = (Handler) app.handlerProvider.get();
                    Lazy lazyNavigator = DoubleCheck.lazy(service.queueNavigatorProvider);
                    ObservableValue focusObservable = (ObservableValue) service.focusObservableProvider.get();
                    ObservableValue volumeObservable = (ObservableValue) service.volumeObservableProvider.get();
                    ObservableValue routeStateObservable = (ObservableValue) service.routeStateObservableProvider.get();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.get();
                    FocusController controller = new FocusController(settingsBundle, playbackFlags, handler,
                            lazyNavigator, focusObservable, volumeObservable, routeStateObservable, aggregator,
                            app.localeSourceProvider, app.focusSourceProvider);
                    controller.start();
                    return controller;
                }
            case 113:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).networkSettingProvider.get()).current();
            case 114:
                return ModuleProviders.forRetrySetting((BoundsPublisher) ((ServiceComponent) this.delegate).retrySettingProvider.get());
            case 115:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).audioSettingProvider.get()).current();
            // CoordinatorSession takes mediaCoordinator() from a direct delegate method, whereas
            // cases 186 and 192 obtain a TaskCoordinator through mediaCoordinatorProvider. The
            // session is started before it is returned.
            case 116:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    TaskCoordinator mediaCoordinator = service.mediaCoordinator();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.get();
                    AppComponent app = this.component;
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    CoordinatorSession session = new CoordinatorSession(mediaCoordinator, aggregator, scheduledExecutor,
                            flags);
                    session.start();
                    return session;
                }
            // SyncAttachment combines the app's session tracker and remote config with the
            // delegate's sync client and thread policy. It is started before being returned.
            case 117:
                {
                    AppComponent app = this.component;
                    SessionTracker tracker = (SessionTracker) app.sessionTrackerProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SyncClient syncClient = (SyncClient) service.syncClientProvider.get();
                    ThreadPolicy threadPolicy = (ThreadPolicy) service.threadPolicyProvider.get();
                    RemoteConfig remoteConfig = (RemoteConfig) app.remoteConfigProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    SyncAttachment attachment = new SyncAttachment(tracker, syncClient, threadPolicy, remoteConfig, flags);
                    attachment.start();
                    return attachment;
                }
            // Builds the second EventSink variant from offline state, an entry observer, an entry
            // reporter and flags, and attaches it to the delegate before returning it. Cases 119
            // and 120 construct an EntryObserver and an EntryReporter from flags alone.
            case 118:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    OfflineState offlineState = service.offlineState();
                    EntryObserver entryObserver = (EntryObserver) service.entryObserverProvider.get();
                    EntryReporter entryReporter = (EntryReporter) service.entryReporterProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.get();
                    EventSink eventSink = new EventSink(offlineState, entryObserver, entryReporter, flags);
                    service.attachEventSink(eventSink);
                    return eventSink;
                }
            case 119:
                {
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.get();
                    return new EntryObserver(flags);
                }
            case 120:
                {
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.get();
                    return new EntryReporter(flags);
                }
            case 121:
                {
                    AppComponent app = this.component;
                    BufferConfig bufferConfig = app.bufferConfig();
                    ComponentRegistry registry = (ComponentRegistry) ((ServiceComponent) this.delegate).componentRegistryProvider.get();
                    // ValueHolder7 is built here from the buffer config and registry. The other
                    // ValueHolder7 cases use other constructors.
                    return new ValueHolder7(bufferConfig, registry);
                }
            // RouteController takes routeSourceProvider unresolved. Its two ObservableValue
            // arguments, session and config, are separated by other parameters in the call.
            case 122:
                {
                    AppComponent app = this.component;
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ObservableValue sessionObservable = (ObservableValue) service.sessionObservableProvider.get();
                    ExecutorHolder computeExecutorHolder = (ExecutorHolder) app.computeExecutorHolderProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.get();
                    return new RouteController(app.routeSourceProvider, sessionObservable, computeExecutorHolder, flags,
                            configObservable);
                }
            // The optional config comes straight from optionalConfigProvider.get() without a cast,
            // so its type is checked only inside ModuleProviders.forFlags, not here.
            case 123:
                {
                    AppComponent app = this.component;
                    return ModuleProviders.forFlags((FeatureConfigFlags) app.featureConfigFlagsProvider.get(),
                            app.optionalConfigProvider.get(),
                            (ObservableValue) ((ServiceComponent) this.delegate).configObservableProvider.get());
                }
            // SettingsBinder is built from four app values and attached to the delegate before it
            // is returned. Case 125 passes the first three of those values to a ValueHolder7
            // constructor instead.
            case 124:
                {
                    Object owner = this.delegate;
                    AppComponent app = this.component;
                    RemoteConfig remoteConfig = (RemoteConfig) app.remoteConfigProvider.get();
                    MediaModule mediaModule = (MediaModule) app.mediaModuleProvider.get();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    SettingsBinder binder = new SettingsBinder(remoteConfig, mediaModule, uiExecutorHolder, flags);
                    ((ServiceComponent) owner).attachSettingsBinder(binder);
                    return binder;
                }
            case 125:
                {
                    AppComponent app = this.component;
                    RemoteConfig remoteConfig = (RemoteConfig) app.remoteConfigProvider.get();
                    MediaModule mediaModule = (MediaModule) app.mediaModuleProvider.get();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.get();
                    return new ValueHolder7(remoteConfig, mediaModule, uiExecutorHolder);
                }
            // This ItemStore constructor takes two observables resolved now and two delegate
            // providers, itemCacheProvider and itemSourceProvider, left unresolved.
            case 126:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ObservableValue itemsObservable = (ObservableValue) service.itemsObservableProvider.get();
                    ObservableValue sessionObservable = (ObservableValue) service.sessionObservableProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.get();
                    return new ItemStore(itemsObservable, sessionObservable, service.itemCacheProvider,
                            service.itemSourceProvider, flags);
                }
            // Passes the live download subject to GateAdapter.forDownloads. Case 136 does the same
            // with the settings subject, and case 137 uses GateAdapter's constructor directly.
            case 127:
                ret = GateAdapter.forDownloads((BehaviorProcessor) ((ServiceComponent) this.delegate).downloadSubjectProvider.get());
                break;
            case 128:
                ret = BehaviorProcessor.create();
                break;
            case 129:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SettingsHolder settingsHolder = (SettingsHolder) service.settingsHolderProvider.get();
                    SessionManager sessionManager = (SessionManager) service.sessionManagerProvider.get();
                    ServiceContext serviceContext = service.serviceContext();
                    PageEvent pageEvent = (PageEvent) service.pageEventProvider.get();
                    SessionTracker tracker = (SessionTracker) this.component.sessionTrackerProvider.get();
                    EventRelay pageRelay = (EventRelay) service.pageRelayProvider.get();
                    return new PageUseCase(settingsHolder, sessionManager, serviceContext, pageEvent, tracker, pageRelay);
                }
            // Typed nulls select a SettingsHolder constructor taking byte[] and char[]. Changing
            // either cast's type would pick another overload or make the call ambiguous. Case 171
            // builds a SettingsHolder from the delegate's observer set.
            case 130:
                ret = new SettingsHolder((byte[]) null, (char[]) null);
                break;
            // The argument is always an empty Optional, so fromOptional never receives a value
            // from this case.
            case 131:
                ret = PlaybackModules.fromOptional(Optional.empty());
                break;
            // Returns the settings subject itself after PlaybackModules.attachContext has been
            // called with it and the app context. Case 157 does the same for the download subject
            // through ModuleProviders.attachContext.
            case 132:
                {
                    Context context = (Context) this.component.contextProvider.get();
                    BehaviorProcessor subject = (BehaviorProcessor) ((ServiceComponent) this.delegate).settingsSubjectProvider.get();
                    ret = subject;
                    // ret is already set at this point, but the attach runs before break. If
                    // attachContext throws, the exception propagates and the subject is not
                    // returned.
                    PlaybackModules.attachContext(context, subject);
                    break;
                }
            case 133:
                ret = BehaviorProcessor.create();
                break;
            // PageApplier shares its settings holder and page relay inputs with case 129's
            // PageUseCase. Both read them through the delegate's providers.
            case 134:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SettingsHolder settingsHolder = (SettingsHolder) service.settingsHolderProvider.get();
                    ServiceContext serviceContext = service.serviceContext();
                    EventRelay pageRelay = (EventRelay) service.pageRelayProvider.get();
                    ret = new PageApplier(settingsHolder, serviceContext, pageRelay);
                    break;
                }
            // TaskCoordinator is built three ways here. This case uses a page observable, a
            // manager and an offline state from the delegate. Case 154 uses a clock holder, a
            // thread policy and an aggregator. Case 191 uses an executor and flags.
            case 135:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ObservableValue pageObservable = (ObservableValue) service.pageObservableProvider.get();
                    Manager pageManager = service.pageManager();
                    OfflineState pageOfflineState = service.pageOfflineState();
                    ret = new TaskCoordinator(pageObservable, pageManager, pageOfflineState);
                    break;
                }
            case 136:
                ret = GateAdapter.forSettings((BehaviorProcessor) ((ServiceComponent) this.delegate).settingsSubjectProvider.get());
                break;
            // GateAdapter's constructor receives gateSourceProvider unresolved and the aggregator
            // resolved.
            case 137:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.get();
                    ret = new GateAdapter(service.gateSourceProvider, aggregator);
                    break;
                }
            // HandlerRegistry combines a connection controller and the delegate's
            // controllerHandlers() map with an executor, flags and the session observable.
            case 138:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ConnectionController controller = (ConnectionController) service.connectionControllerProvider.get();
                    AppComponent app = this.component;
                    Map handlers = service.controllerHandlers();
                    Executor executor = (Executor) app.executorProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    ObservableValue sessionObservable = (ObservableValue) service.sessionObservableProvider.get();
                    return new HandlerRegistry(controller, handlers, executor, flags, sessionObservable);
                }
            // The first argument is always an empty Optional. Only the playback coordinator
            // varies, and it is resolved here.
            case 139:
                return PlaybackModules.fromCoordinator(Optional.empty(),
                        (PlaybackCoordinator) ((ServiceComponent) this.delegate).playbackCoordinatorProvider.get());
            // ConfigRegistrar always receives an empty Optional as its third argument, created
            // fresh on each call.
            case 140:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    PlayerConfigStore configStore = (PlayerConfigStore) service.playerConfigStoreProvider.get();
                    EventSink eventSink = (EventSink) service.eventSinkProvider.get();
                    Optional optional = Optional.empty();
                    return new ConfigRegistrar(configStore, eventSink, optional);
                }
            case 141:
                {
                    PlayerConfigStore configStore = (PlayerConfigStore) ((ServiceComponent) this.delegate).playerConfigStoreProvider.get();
                    return new PlayerConfigReader(configStore);
                }
            case 142:
                {
                    PlayerConfigStore configStore = (PlayerConfigStore) ((ServiceComponent) this.delegate).playerConfigStoreProvider.get();
                    ExperimentFlags componentFlags = (ExperimentFlags) this.component.componentFlagsProvider.get();
                    return new PlayerConfigWriter(configStore, componentFlags);
                }
            // Both endpoint sources, outputSourceProvider and inputSourceProvider, are passed
            // unresolved. Only the flags are resolved now.
            case 143:
                {
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    return ModuleProviders.forEndpoints(flags, service.outputSourceProvider, service.inputSourceProvider);
                }
            // AudioSink gets its DownloadDialogView through the delegate's
            // downloadDialogViewProvider rather than building one here.
            case 144:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    AudioLogger audioLogger = (AudioLogger) service.audioLoggerProvider.get();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.get();
                    AppComponent app = this.component;
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    ExecutorHolder uiExecutorHolder = (ExecutorHolder) app.uiExecutorHolderProvider.get();
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    DownloadDialogView dialogView = (DownloadDialogView) service.downloadDialogViewProvider.get();
                    return new AudioSink(audioLogger, aggregator, flags, uiExecutorHolder, timeSource, dialogView);
                }
            case 145:
                {
                    AppComponent app = this.component;
                    Context context = (Context) app.contextProvider.get();
                    ExecutorHolder ioExecutorHolder = (ExecutorHolder) app.ioExecutorHolderProvider.get();
                    ret = new AudioLogger(context, ioExecutorHolder);
                    break;
                }
            case 146:
                {
                    StatsRecorder statsRecorder = (StatsRecorder) ((ServiceComponent) this.delegate).statsRecorderProvider.get();
                    Clock5 timeSource = (Clock5) this.component.timeSourceProvider.get();
                    ret = new DownloadDialogView(statsRecorder, timeSource);
                    break;
                }
            case 147:
                ret = new NoopHardeningSink();
                break;
            // Download status publisher with the case 6 null check. ret is assigned first, but
            // getClass() runs before break, so a null still throws here rather than being
            // returned. Case 150 does the same for the upload status publisher.
            case 148:
                {
                    Context context = (Context) this.component.contextProvider.get();
                    ret = (BoundsPublisher) ((ServiceComponent) this.delegate).downloadStatusProvider.get();
                    ret.getClass();
                    break;
                }
            case 149:
                ret = new StatusBus();
                break;
            case 150:
                {
                    Context context = (Context) this.component.contextProvider.get();
                    ret = (BoundsPublisher) ((ServiceComponent) this.delegate).uploadStatusProvider.get();
                    ret.getClass();
                    break;
                }
            case 151:
                ret = new StatusBus();
                break;
            case 152:
                {
                    MediaFetcher fetcher = (MediaFetcher) this.component.mediaFetcherProvider.get();
                    ThreadPolicy threadPolicy = (ThreadPolicy) ((ServiceComponent) this.delegate).threadPolicyProvider.get();
                    ret = new Manager(fetcher, threadPolicy);
                    break;
                }
            // SyncClient is built three ways: with no arguments in case 33, from cache flags here,
            // and from a session manager and flags in case 161.
            case 153:
                {
                    ExperimentFlags cacheFlags = (ExperimentFlags) this.component.cacheFlagsProvider.get();
                    ret = new SyncClient(cacheFlags);
                    break;
                }
            case 154:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ClockHolder clockHolder = (ClockHolder) service.clockHolderProvider.get();
                    ThreadPolicy threadPolicy = (ThreadPolicy) service.threadPolicyProvider.get();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.get();
                    ret = new TaskCoordinator(clockHolder, threadPolicy, aggregator);
                    break;
                }
            case 155:
                {
                    SessionManager sessionManager = (SessionManager) ((ServiceComponent) this.delegate).sessionManagerProvider.get();
                    ret = new SessionSupplier(sessionManager, 2);
                    break;
                }
            // Cases 156, 158 and 160 all build a RelaySession from the capability relay and page
            // observable, with int arguments 0, 2 and 1 respectively. 158 and 160 add a typed
            // null, char[] and byte[], which only picks the matching constructor overload.
            case 156:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    EventRelay capabilityRelay = (EventRelay) service.capabilityRelayProvider.get();
                    ObservableValue pageObservable = (ObservableValue) service.pageObservableProvider.get();
                    ret = new RelaySession(capabilityRelay, pageObservable, 0);
                    break;
                }
            // Returns the download subject itself after ModuleProviders.attachContext. As in case
            // 132, a throw from the attach means nothing is returned.
            case 157:
                {
                    Context context = (Context) this.component.contextProvider.get();
                    BehaviorProcessor subject = (BehaviorProcessor) ((ServiceComponent) this.delegate).downloadSubjectProvider.get();
                    ret = subject;
                    ModuleProviders.attachContext(context, subject);
                    break;
                }
            case 158:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    EventRelay capabilityRelay = (EventRelay) service.capabilityRelayProvider.get();
                    ObservableValue pageObservable = (ObservableValue) service.pageObservableProvider.get();
                    ret = new RelaySession(capabilityRelay, pageObservable, 2, (char[]) null);
                    break;
                }
            case 159:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    EventRelay capabilityRelay = (EventRelay) service.capabilityRelayProvider.get();
                    ObservableValue pageObservable = (ObservableValue) service.pageObservableProvider.get();
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.get();
                    AppComponent app = this.component;
                    Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                    CachedEntityStore entityStore = (CachedEntityStore) app.entityStoreProvider.get();
                    ConfigSource configSource = (ConfigSource) app.configSourceProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    return new RelaySettings(capabilityRelay, pageObservable, configObservable, timeSource, entityStore,
                            configSource, flags);
                }
            // RelaySettings takes the same capability relay and page observable as the
            // RelaySession cases, plus a config observable, a clock, an entity store, a config
            // source and flags.
            case 160:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    EventRelay capabilityRelay = (EventRelay) service.capabilityRelayProvider.get();
                    ObservableValue pageObservable = (ObservableValue) service.pageObservableProvider.get();
                    ret = new RelaySession(capabilityRelay, pageObservable, 1, (byte[]) null);
                    break;
                }
            case 161:
                {
                    SessionManager sessionManager = (SessionManager) ((ServiceComponent) this.delegate).sessionManagerProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.get();
                    ret = new SyncClient(sessionManager, flags);
                    break;
                }
            // fromSequence receives the sequence handler and queue navigator resolved here, along
            // with the playback config. The playback config is passed first.
            case 162:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    PlaybackConfig playbackConfig = (PlaybackConfig) service.playbackConfigProvider.get();
                    ValueHolder7 playbackContext = (ValueHolder7) service.playbackContextProvider.get();
                    ret = PlaybackModules.fromSequence(playbackConfig, (SequenceHandler) service.sequenceHandlerProvider.get(),
                            (QueueNavigator) service.queueNavigatorProvider.get());
                    break;
                }
            // CacheJob receives the delegate's cacheSourceProvider unresolved, the same provider
            // case 27 passes to CacheHandler.
            case 163:
                {
                    AppComponent app = this.component;
                    Executor executor = (Executor) app.executorProvider.get();
                    Object owner = this.delegate;
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    UsageLogger usageLogger = (UsageLogger) app.usageLoggerProvider.get();
                    ret = new CacheJob(executor, ((ServiceComponent) owner).cacheSourceProvider, flags, usageLogger);
                    break;
                }
            case 164:
                {
                    AppComponent app = this.component;
                    String deviceName = (String) app.deviceNameProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    PlaybackFlags playbackFlags = (PlaybackFlags) app.playbackFlagsProvider.get();
                    ret = new DeviceSession(deviceName, flags, playbackFlags);
                    break;
                }
            case 165:
                ret = new LinkState();
                break;
            case 166:
                {
                    AppComponent app = this.component;
                    TaskJournal journal = (TaskJournal) app.taskJournalProvider.get();
                    UploadLoader uploadLoader = (UploadLoader) app.uploadLoaderProvider.get();
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.get();
                    ret = new JournalQueue(journal, uploadLoader, scheduledExecutor);
                    break;
                }
            case 167:
                {
                    ObservableValue sessionObservable = (ObservableValue) ((ServiceComponent) this.delegate).sessionObservableProvider.get();
                    ret = new ObservableHolder(sessionObservable, 0);
                    break;
                }
            case 168:
                {
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.get();
                    ObservableValue sessionObservable = (ObservableValue) ((ServiceComponent) this.delegate).sessionObservableProvider.get();
                    ret = new FlagObserver(flags, sessionObservable);
                    break;
                }
            case 169:
                ret = BehaviorProcessor.create();
                break;
            // Collects four startup tasks, two from app methods and two from providers.
            // ImmutableSet keeps only the first of any equal tasks, throws NullPointerException on
            // a null, and iterates in this argument order.
            case 170:
                {
                    AppComponent app = this.component;
                    ret = ImmutableSet.of(app.defaultStartupTask(), app.deferredStartupTask(),
                            (StartupTask) app.primaryStartupTaskProvider.get(),
                            (StartupTask) app.backupStartupTaskProvider.get());
                    break;
                }
            case 171:
                {
                    Set observers = ((ServiceComponent) this.delegate).settingsObservers();
                    ret = new SettingsHolder(observers);
                    break;
                }
            // Returns a new DeferredSwitchProvider sharing this provider's component and delegate
            // with index 0, like case 76's nested provider. Nothing is resolved here.
            case 172:
                {
                    AppComponent app = this.component;
                    Object owner = this.delegate;
                    ret = new DeferredSwitchProvider(app, owner, 0);
                    break;
                }
            case 173:
                {
                    AppComponent app = this.component;
                    JobRunner jobRunner = (JobRunner) app.jobRunnerProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    ret = new JobController(jobRunner, flags, ((ServiceComponent) this.delegate).jobSourceProvider);
                    break;
                }
            case 174:
                {
                    AppComponent app = this.component;
                    LogWriter logWriter = (LogWriter) app.logWriterProvider.get();
                    ResultSource3 accountSource = (ResultSource3) app.accountSourceProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    ret = new LogHandler(logWriter, accountSource, flags);
                    break;
                }
            // Optional.of throws NullPointerException on null, so cases 175 and 176 never yield an
            // empty Optional. A missing icon cache or cache validator fails here instead.
            case 175:
                ret = Optional.of((IconCache) this.component.iconCacheProvider.get());
                break;
            case 176:
                ret = Optional.of((CacheValidator) this.component.cacheValidatorProvider.get());
                break;
            case 177:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    HistorySync historySync = (HistorySync) service.historySyncProvider.get();
                    HistorySelector historySelector = (HistorySelector) service.historySelectorProvider.get();
                    HistoryFilter historyFilter = (HistoryFilter) service.historyFilterProvider.get();
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.get();
                    ret = new HistorySource(historySync, historySelector, historyFilter, configObservable);
                    break;
                }
            // HistorySync is returned directly and not stored in ret. Its event sink comes from
            // historyEventSinkProvider, a delegate provider distinct from eventSinkProvider.
            case 178:
                {
                    AppComponent app = this.component;
                    Context context = (Context) app.contextProvider.get();
                    Executor executor = (Executor) app.executorProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ObservableValue configObservable = (ObservableValue) service.configObservableProvider.get();
                    ComponentRegistry registry = (ComponentRegistry) service.componentRegistryProvider.get();
                    EventSink historyEventSink = (EventSink) service.historyEventSinkProvider.get();
                    RemoteConfig remoteConfig = (RemoteConfig) app.remoteConfigProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    return new HistorySync(context, executor, configObservable, registry, historyEventSink, remoteConfig,
                            flags);
                }
            case 179:
                {
                    ObservableValue configObservable = (ObservableValue) ((ServiceComponent) this.delegate).configObservableProvider.get();
                    ret = new HistorySelector(configObservable);
                    break;
                }
            case 180:
                {
                    ObservableValue configObservable = (ObservableValue) ((ServiceComponent) this.delegate).configObservableProvider.get();
                    ret = new HistoryFilter(configObservable);
                    break;
                }
            case 181:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    SettingsHolder settingsHolder = (SettingsHolder) service.settingsHolderProvider.get();
                    SettingsHolder extraSettingsHolder = service.extraSettingsHolder();
                    ret = new SettingsSession(settingsHolder, extraSettingsHolder);
                    break;
                }
            // Optional.of throws if requestAcceptorProvider yields null, so fromAcceptor always
            // receives a present acceptor from this case.
            case 182:
                ret = PlaybackModules.fromAcceptor(Optional.of((RequestAcceptor) ((ServiceComponent) this.delegate).requestAcceptorProvider.get()));
                break;
            case 183:
                ret = AttrHelper.wrap(new WatchChecker(), (ExperimentFlags) this.component.queueFlagsProvider.get());
                break;
            // Like cases 5, 43, 44 and 47, this wraps this switching provider itself and performs
            // no lookups.
            case 184:
                ret = new LazyServiceProvider(this);
                break;
            case 185:
                ret = ResolverModule.fromResolver((SetResolver) ((ServiceComponent) this.delegate).setResolverProvider.get());
                break;
            // Builds a DefaultMediaHost but stores it in a MediaHost variable, then starts it
            // before return. Of its twenty-five arguments, seven are Lazy wrappers and two are raw
            // providers, mediaSessionProvider and threadPolicyProvider. The remaining sixteen are
            // resolved now, in statement order.
            case 186:
                {
                    AppComponent app = this.component;
                    Executor executor = (Executor) app.executorProvider.get();
                    Executor lightweightExecutor = (Executor) app.lightweightExecutorProvider.get();
                    TaskScheduler taskScheduler = (TaskScheduler) app.taskSchedulerProvider.get();
                    Lazy lazyPlayerBridge = DoubleCheck.lazy(app.playerBridgeProvider);
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    MediaControls controls = (MediaControls) service.mediaControlsProvider.get();
                    MediaBridge bridge = (MediaBridge) service.mediaBridgeProvider.get();
                    ComponentRegistry registry = (ComponentRegistry) service.componentRegistryProvider.get();
                    ArtworkLoader artworkLoader = (ArtworkLoader) app.artworkLoaderProvider.get();
                    Lazy lazyNotificationSource = DoubleCheck.lazy(app.notificationSourceProvider);
                    Lazy lazyOverlaySource = DoubleCheck.lazy(app.overlaySourceProvider);
                    EventBus eventBus = (EventBus) app.eventBusProvider.get();
                    Lazy lazyPlaybackCoordinator = DoubleCheck.lazy(service.playbackCoordinatorProvider);
                    Lazy lazyMediaSource = DoubleCheck.lazy(service.mediaSourceProvider);
                    Lazy lazyMediaStore = DoubleCheck.lazy(app.mediaStoreSourceProvider);
                    Lazy lazyMediaIndex = DoubleCheck.lazy(app.mediaIndexSourceProvider);
                    ExperimentFlags artworkFlags = (ExperimentFlags) app.artworkFlagsProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.get();
                    ObservableValue routeObservable = (ObservableValue) service.routeObservableProvider.get();
                    ObservableValue volumeObservable = (ObservableValue) service.volumeObservableProvider.get();
                    ObservableValue networkObservable = (ObservableValue) service.networkObservableProvider.get();
                    TaskCoordinator mediaCoordinator = (TaskCoordinator) service.mediaCoordinatorProvider.get();
                    UsageLogger usageLogger = (UsageLogger) app.usageLoggerProvider.get();
                    // This static read follows every lookup in the case but precedes construction.
                    // The class's static setup therefore happens no later than the new call below.
                    Object unused = DefaultMediaHost.SHARED;
                    MediaHost host = new DefaultMediaHost(executor, lightweightExecutor, taskScheduler, lazyPlayerBridge,
                            controls, bridge, registry, artworkLoader, lazyNotificationSource, lazyOverlaySource,
                            eventBus, lazyPlaybackCoordinator, lazyMediaSource, lazyMediaStore, lazyMediaIndex,
                            artworkFlags, flags, app.mediaSessionProvider, aggregator, routeObservable, volumeObservable,
                            networkObservable, mediaCoordinator, usageLogger, service.threadPolicyProvider);
                    // Started before being returned, so every caller of this binding receives a
                    // running host.
                    host.start();
                    return host;
                }
            // MediaControls takes connectionControllerProvider and queueNavigatorProvider
            // unresolved. The controls context comes from controlsContextProvider cast to
            // ValueHolder7, and the controls state from a direct delegate method.
            case 187:
                {
                    AppComponent app = this.component;
                    TransferTracker transferTracker = (TransferTracker) app.transferTrackerProvider.get();
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    ThreadPolicy threadPolicy = (ThreadPolicy) service.threadPolicyProvider.get();
                    PlaybackReporter reporter = (PlaybackReporter) service.playbackReporterProvider.get();
                    ValueHolder7 controlsContext = (ValueHolder7) service.controlsContextProvider.get();
                    ControlsState controlsState = service.controlsState();
                    EventRelay sharedRelay = (EventRelay) app.sharedRelayProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    return new MediaControls(service.connectionControllerProvider, service.queueNavigatorProvider,
                            transferTracker, threadPolicy, reporter, controlsContext, controlsState, sharedRelay, flags);
                }
            case 188:
                // The (int[]) null picks the one-argument ValueHolder7 constructor. Case 51 uses the
                // two-argument form with (byte[]) and (int[]).
                return new ValueHolder7((int[]) null);
            case 189:
                {
                    FeatureConfigFlags flags = (FeatureConfigFlags) this.component.featureConfigFlagsProvider.get();
                    return new MediaBridge(flags);
                }
            case 190:
                {
                    AppComponent app = this.component;
                    QueryDataStore queryDataStore = (QueryDataStore) app.queryDataStoreProvider.get();
                    StorageHandle storage = (StorageHandle) app.storageHandleProvider.get();
                    Executor lightweightExecutor = (Executor) app.lightweightExecutorProvider.get();
                    return new Manager(queryDataStore, storage, lightweightExecutor);
                }
            case 191:
                {
                    AppComponent app = this.component;
                    Executor scheduledExecutor = (Executor) app.scheduledExecutorProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    return new TaskCoordinator(scheduledExecutor, flags);
                }
            // Constructs MediaHost directly from fifteen arguments, three of them raw providers:
            // playerBridgeProvider, threadPolicyProvider and playerOverlayProvider. It shares most
            // inputs with case 186 and is started before return in the same way.
            case 192:
                {
                    ServiceComponent service = (ServiceComponent) this.delegate;
                    MediaControls controls = (MediaControls) service.mediaControlsProvider.get();
                    ComponentRegistry registry = (ComponentRegistry) service.componentRegistryProvider.get();
                    AppComponent app = this.component;
                    ArtworkLoader artworkLoader = (ArtworkLoader) app.artworkLoaderProvider.get();
                    TaskScheduler taskScheduler = (TaskScheduler) app.taskSchedulerProvider.get();
                    StateAggregator aggregator = (StateAggregator) service.stateAggregatorProvider.get();
                    ObservableValue routeObservable = (ObservableValue) service.routeObservableProvider.get();
                    ObservableValue volumeObservable = (ObservableValue) service.volumeObservableProvider.get();
                    ObservableValue networkObservable = (ObservableValue) service.networkObservableProvider.get();
                    EventBus eventBus = (EventBus) app.eventBusProvider.get();
                    FeatureConfigFlags flags = (FeatureConfigFlags) app.featureConfigFlagsProvider.get();
                    MediaBridge bridge = (MediaBridge) service.mediaBridgeProvider.get();
                    TaskCoordinator mediaCoordinator = (TaskCoordinator) service.mediaCoordinatorProvider.get();
                    Object unused = MediaHost.DEFAULT;
                    MediaHost host = new MediaHost(controls, registry, app.playerBridgeProvider, artworkLoader,
                            taskScheduler, aggregator, routeObservable, volumeObservable, networkObservable, eventBus,
                            flags, bridge, mediaCoordinator, service.threadPolicyProvider, service.playerOverlayProvider);
                    host.start();
                    return host;
                }
            // Cases 193 to 195, 197 and 198 return a snapshot from current() of the video,
            // quality, cache, logging and experiment setting publishers, the same publishers that
            // case 54 bundles.
            case 193:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).videoSettingProvider.get()).current();
            case 194:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).qualitySettingProvider.get()).current();
            case 195:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).cacheSettingProvider.get()).current();
            // forVolume receives the live volume observable together with the app's UI executor
            // holder, both resolved here.
            case 196:
                return ModuleProviders.forVolume((ObservableValue) ((ServiceComponent) this.delegate).volumeObservableProvider.get(),
                        (ExecutorHolder) this.component.uiExecutorHolderProvider.get());
            case 197:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).loggingSettingProvider.get()).current();
            case 198:
                return ((BoundsPublisher) ((ServiceComponent) this.delegate).experimentSettingProvider.get()).current();
            // Current value of the account subject. Like case 65, it can be null when nothing has
            // been emitted.
            case 199:
                return ((BehaviorProcessor) ((ServiceComponent) this.delegate).accountSubjectProvider.get()).getValue();
            default:
                throw new AssertionError(index);
        }
        return ret;
    }

    /**
     * Dispatches on classId first and caseIndex second, and returns what the chosen case builds
     * without storing it. Examples: classId 1 with index 150 gives block 1 and reaches
     * createSecondary. classId 1 with index 205 gives block 2 and builds a CoordinatorNotifier
     * inline. classId 1 with index 250 also gives block 2 but misses every inline case and throws
     * AssertionError(250). Exceptions from providers, casts, attach calls or start calls reach the
     * caller unchanged.
     */
    @Override
    public final Object get() {
        int id = this.classId;
        int index = this.caseIndex;
        Object ret;
        if (id != 0) {
            // Indices are split into blocks of one hundred per factory method.
            int block = index / 100;
            // Block 0 covers indices -99 to 99, and block 1 covers 100 to 199. Every other
            // quotient reaches the inline switch, including -1 for index -150 and 3 for index 300,
            // and that switch throws for anything outside 200 to 207.
            if (block != 0) {
                if (block != 1) {
                    switch (index) {
                        // Defined inline: 200 to 207. Indices 200 and 201 return current()
                        // snapshots of the upload and history status publishers, the ones cases
                        // 150 and 80 return whole.
                        case 200:
                            ret = ((BoundsPublisher) ((ServiceComponent) this.delegate).uploadStatusProvider.get()).current();
                            break;
                        case 201:
                            return ((BoundsPublisher) ((ServiceComponent) this.delegate).historyStatusProvider.get()).current();
                        // getClass() throws NullPointerException if playbackSessionProvider yields
                        // null, so PlayerConfigHolder is never constructed around a null session.
                        case 202:
                            {
                                PlaybackSession session = (PlaybackSession) ((ServiceComponent) this.delegate).playbackSessionProvider.get();
                                session.getClass();
                                return new PlayerConfigHolder(session);
                            }
                        case 203:
                            {
                                SessionManager sessionManager = (SessionManager) ((ServiceComponent) this.delegate).sessionManagerProvider.get();
                                return new SessionObserver(sessionManager);
                            }
                        // The third DownloadDialogView constructor. It takes a resolved session
                        // manager and the app's errorReporterProvider unresolved.
                        case 204:
                            {
                                SessionManager sessionManager = (SessionManager) ((ServiceComponent) this.delegate).sessionManagerProvider.get();
                                Provider errorReporterProvider = this.component.errorReporterProvider;
                                return new DownloadDialogView(sessionManager, errorReporterProvider);
                            }
                        case 205:
                            {
                                ServiceComponent service = (ServiceComponent) this.delegate;
                                PlaybackCoordinator playbackCoordinator = (PlaybackCoordinator) service.playbackCoordinatorProvider.get();
                                ServiceContext serviceContext = service.serviceContext();
                                return new CoordinatorNotifier(serviceContext, playbackCoordinator);
                            }
                        // Current value of the connection subject. As with case 65, it can be null
                        // when nothing has been emitted.
                        case 206:
                            return ((BehaviorProcessor) ((ServiceComponent) this.delegate).connectionSubjectProvider.get()).getValue();
                        case 207:
                            {
                                SessionManager sessionManager = (SessionManager) ((ServiceComponent) this.delegate).sessionManagerProvider.get();
                                return new SessionDispatch(sessionManager, 8);
                            }
                        default:
                            throw new AssertionError(index);
                    }
                } else {
                    ret = createSecondary();
                }
            } else {
                ret = createPrimary();
            }
        } else if (index != 0) {
            // In the classId 0 table, indices 0, 1, 2 and 3 each have their own object. Every
            // other int, such as 4, 99 or -1, falls through to the BackgroundWorker branch. So
            // this table never throws AssertionError.
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        AppComponent app = this.component;
                        Clock5 timeSource = (Clock5) app.timeSourceProvider.get();
                        Object tracker = app.workTrackerProvider.get();
                        Executor blockingExecutor = (Executor) app.blockingExecutorProvider.get();
                        WorkTracker workTracker = (WorkTracker) tracker;
                        ret = new BackgroundWorker(blockingExecutor);
                    } else {
                        ret = new DefaultModuleConfig();
                    }
                } else {
                    // ContextStorage pairs the client's storage field with the app context and the
                    // blocking executor. Indices 0, 1 and 2 all read that same storage field from
                    // the ClientComponent.
                    Object owner = this.delegate;
                    AppComponent app = this.component;
                    Context context = (Context) app.contextProvider.get();
                    Executor blockingExecutor = (Executor) app.blockingExecutorProvider.get();
                    StorageHandle storage = ((ClientComponent) owner).storage;
                    ret = new ContextStorage(storage, context, blockingExecutor);
                }
            } else {
                // StorageReader takes only the storage field, so index 1 reads nothing from the
                // app component.
                StorageHandle storage = ((ClientComponent) this.delegate).storage;
                ret = new StorageReader(storage);
            }
        } else {
            // StorageManager receives the client's settingsProvider unresolved together with its
            // storage field. As with the other slots, a delegate that is not a ClientComponent
            // fails at this cast.
            ClientComponent client = (ClientComponent) this.delegate;
            Provider settingsProvider = client.settingsProvider;
            StorageHandle storage = client.storage;
            ret = new StorageManager(storage, settingsProvider);
        }
        return ret;
    }
}
