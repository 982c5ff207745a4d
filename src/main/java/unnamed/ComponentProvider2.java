/*
 * Builds or looks up one dependency per instance: the constructor fixes a case index, and each
 * get() call switches on it to produce a single object. Indices 0–99 are delegated to
 * provideBase(), 100–147 are handled in get() itself, and any other index ends in an
 * AssertionError carrying the index. Each branch gets its inputs from other providers held by the
 * app-wide AppComponent, the ServiceComponent or the per-item ServiceItemComponent, so one get()
 * can set off get() on those providers in the order the branch lists them. Many branches come in
 * families: one creates a BehaviorProcessor or ProtoBuilder, and others read an existing one back
 * through a bindings provider and return it as is, as an Observable, or as a built result.
 */
package unnamed;
import dagger.Lazy;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * One class serves many bindings, chosen by caseIndex rather than by subclassing, so adding a
 * binding means adding a case under an unused index in the matching switch. Nothing here caches
 * results: every get() runs its branch again, so a branch that calls create() or new returns a
 * fresh object on each call.
 */
final class ComponentProvider2
        implements DependencyProvider {

    /**
     * App-wide provider holder; supplies context, executors, clock, settings, entity store,
     * network and logging providers to many branches.
     */
    private final AppComponent component;
    /**
     * Service-level provider holder; read only by the few branches that need its bitmap callback,
     * chained future, section list dependencies, behavior subject holder or bridge.
     */
    private final ServiceComponent subComponent;
    /**
     * Fixed for the life of the instance and compared against case labels on every get(); get()
     * and provideBase() together cover 0 through 147.
     */
    private final int caseIndex;
    /**
     * Per-item provider holder; most branches read their queues, builders, streams, handlers and
     * plain values (id, instanceIndex, leading and trailing item lists) from it.
     */
    private final ServiceItemComponent bindings;

    /**
     * Stores the three holders and the index without checking them; a null holder only fails
     * later, when a branch that reads it runs.
     */
    public ComponentProvider2(AppComponent component,
            ServiceComponent subComponent,
            ServiceItemComponent bindings,
            int caseIndex) {
        this.component = component;
        this.subComponent = subComponent;
        this.bindings = bindings;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object get() {
        // Reads the field into a local once, so the range test, the switch and the AssertionError
        // all use the same value.
        int caseIndex = this.caseIndex;
        // Indices below 100 are handled by provideBase().
        if (caseIndex / 100 == 0) {
            return this.provideBase();
        }
        switch (caseIndex) {
            // Cases 100–103, 105, 110, 114, 115 and 123–129 share one shape: get() on the context
            // provider runs first, then the processor from one bindings queue provider is returned
            // as is, not wrapped as an Observable, so callers can push values into it.
            case 100: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue24Provider
                        .get();
                // A null from the queue provider becomes an immediate NullPointerException with no
                // message, so the failure shows up at this lookup and not later at a caller.
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 101: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue25Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 102: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue26Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 103: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue11Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            // Cases 104 and 107–109 and 111–113 are the builder family: each returns the mutable
            // ProtoBuilder from builder1Provider through builder7Provider, in that order, with the
            // same null check. provideBase() calls build() on the same seven providers in cases
            // 61–75.
            case 104: {
                Context context = (Context) this.component.contextProvider
                        .get();
                ProtoBuilder builder = (ProtoBuilder) this.bindings.builder1Provider
                        .get();
                if (builder == null) {
                    throw new NullPointerException();
                }
                return builder;
            }
            case 105: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue23Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            // Returns whatever protoDefaultProvider yields, cast to ProtoDefault; case 0 casts the
            // same provider's value to StateSource, so that object has to satisfy both casts or
            // one branch throws ClassCastException.
            case 106: {
                Context context = (Context) this.component.contextProvider
                        .get();
                ProtoDefault protoDefault = (ProtoDefault) this.bindings.protoDefaultProvider
                        .get();
                if (protoDefault == null) {
                    throw new NullPointerException();
                }
                return protoDefault;
            }
            case 107: {
                Context context = (Context) this.component.contextProvider
                        .get();
                ProtoBuilder builder = (ProtoBuilder) this.bindings.builder2Provider
                        .get();
                if (builder == null) {
                    throw new NullPointerException();
                }
                return builder;
            }
            case 108: {
                Context context = (Context) this.component.contextProvider
                        .get();
                ProtoBuilder builder = (ProtoBuilder) this.bindings.builder3Provider
                        .get();
                if (builder == null) {
                    throw new NullPointerException();
                }
                return builder;
            }
            case 109: {
                Context context = (Context) this.component.contextProvider
                        .get();
                ProtoBuilder builder = (ProtoBuilder) this.bindings.builder4Provider
                        .get();
                if (builder == null) {
                    throw new NullPointerException();
                }
                return builder;
            }
            case 110: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue27Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 111: {
                Context context = (Context) this.component.contextProvider
                        .get();
                ProtoBuilder builder = (ProtoBuilder) this.bindings.builder5Provider
                        .get();
                if (builder == null) {
                    throw new NullPointerException();
                }
                return builder;
            }
            case 112: {
                Context context = (Context) this.component.contextProvider
                        .get();
                ProtoBuilder builder = (ProtoBuilder) this.bindings.builder6Provider
                        .get();
                if (builder == null) {
                    throw new NullPointerException();
                }
                return builder;
            }
            case 113: {
                Context context = (Context) this.component.contextProvider
                        .get();
                ProtoBuilder builder = (ProtoBuilder) this.bindings.builder7Provider
                        .get();
                if (builder == null) {
                    throw new NullPointerException();
                }
                return builder;
            }
            case 114: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue28Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 115: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue29Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            // Cases 116 through 122 each create a new empty BehaviorProcessor on every call; with
            // no initial value, a subscriber gets nothing until the first onNext, after which it
            // gets the latest value and everything that follows.
            case 116:
                return BehaviorProcessor.create();
            case 117:
                return BehaviorProcessor.create();
            case 118:
                return BehaviorProcessor.create();
            case 119:
                return BehaviorProcessor.create();
            case 120:
                return BehaviorProcessor.create();
            case 121:
                return BehaviorProcessor.create();
            case 122:
                return BehaviorProcessor.create();
            // Queues 30 through 36 are reached only through cases 123–129, with the same
            // context-then-queue order and null check as the earlier queue cases.
            case 123: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue30Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 124: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue31Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 125: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue32Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 126: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue33Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 127: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue34Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 128: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue35Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 129: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue36Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            // Combines the navigator from the app component with the item's id string and its
            // queue22 processor; queue22 is also read by case 51 as an Observable and by case 97
            // with a null check.
            case 130: {
                Navigator2 navigator = (Navigator2) this.component.navigatorProvider
                        .get();
                // Cached in a local so that bindings.id and the queue provider come from the same
                // holder.
                ServiceItemComponent bindings = this.bindings;
                BehaviorProcessor queue = (BehaviorProcessor) bindings.queue22Provider
                        .get();
                // The raw processor goes in here without the null check used in the queue cases,
                // so a null queue reaches createSignalProvider unchanged.
                return ReelPlaybackUtils.createSignalProvider(navigator, bindings.id, queue);
            }
            // Builds a CueRangeManager; cases 134 and 136 read one back through
            // bindings.cueRangeManagerProvider, and whether they get this same instance depends on
            // that provider.
            case 131: {
                AppComponent component = this.component;
                Executor mainExecutor = (Executor) component.mainExecutorProvider
                        .get();
                CachedEntityStore clientSettings = (CachedEntityStore) component.settingsProvider
                        .get();
                // The scope provider is wrapped in a Lazy rather than queried here, so the scope
                // is resolved only when CueRangeManager first asks for it.
                Lazy scope = ScopedProvider.wrap(component.scopeProvider);
                return new CueRangeManager(mainExecutor, clientSettings, scope);
            }
            // The clock is fetched before the task source is read, but the constructor takes
            // mainExecutor, taskSource, clockHolder in that order; keep that argument order when
            // editing.
            case 132: {
                AppComponent component = this.component;
                Executor mainExecutor = (Executor) component.mainExecutorProvider
                        .get();
                ServiceItemComponent bindings = this.bindings;
                ClockHolder clockHolder = (ClockHolder) component.clockProvider
                        .get();
                TaskSource taskSource = bindings.taskSource;
                return new ScheduledTaskRunner(mainExecutor, taskSource, clockHolder);
            }
            // This index yields null, so any caller must accept a null result.
            case 133:
                return null;
            // Assembles a CueRangePoller from thirteen inputs; the get() calls run top to bottom,
            // so the clock, entity store, future channel and cue range manager are resolved before
            // the descriptor, handler and streams.
            case 134: {
                AppComponent component = this.component;
                ClockHolder clockHolder = (ClockHolder) component.clockProvider
                        .get();
                CachedEntityStore entityStore = (CachedEntityStore) component.entityStoreProvider
                        .get();
                FutureChannel futureChannel = (FutureChannel) component.chainedFutureChannelProvider
                        .get();
                ServiceItemComponent bindings = this.bindings;
                CueRangeManager cueRangeManager = (CueRangeManager) bindings.cueRangeManagerProvider
                        .get();
                // The descriptor is not obtained through get(): the provider is cast to
                // InstanceProvider and its value field is read directly, which throws
                // ClassCastException if the binding is any other kind of DependencyProvider.
                DependencyProvider descriptorProvider = bindings.playbackStartDescriptorProvider;
                // instanceIndex is a plain int copied from bindings at call time, not a provider,
                // so later changes to the field are not seen by an existing poller.
                int instanceIndex = bindings.instanceIndex;
                PlaybackStartDescriptor playbackStartDescriptor =
                        (PlaybackStartDescriptor) ((InstanceProvider) descriptorProvider).value;
                Provider5 handler = (Provider5) bindings.handler3Provider
                        .get();
                // stream6 through stream10 are fetched one by one in numeric order and passed in
                // the same order; the constructor tells them apart only by position.
                Observable stream6 = (Observable) bindings.stream6Provider
                        .get();
                Observable stream7 = (Observable) bindings.stream7Provider
                        .get();
                Observable stream8 = (Observable) bindings.stream8Provider
                        .get();
                Observable stream9 = (Observable) bindings.stream9Provider
                        .get();
                Observable stream10 = (Observable) bindings.stream10Provider
                        .get();
                // The same settingsProvider is queried again here, after the streams, and passed
                // last as clientSettings.
                CachedEntityStore clientSettings = (CachedEntityStore) component.settingsProvider
                        .get();
                return new CueRangePoller(clockHolder,
                        entityStore,
                        futureChannel,
                        cueRangeManager,
                        instanceIndex,
                        playbackStartDescriptor,
                        handler,
                        stream6,
                        stream7,
                        stream8,
                        stream9,
                        stream10,
                        clientSettings);
            }
            // Wraps the item's PlaybackState3 into a listener; case 3 is the branch in this class
            // that builds a PlaybackState3.
            case 135:
                return ReelPlaybackUtils
                        .createPlaybackListener((PlaybackState3) this.bindings.playbackStateProvider
                                .get());
            // Pairs handler3 with the cue range manager; handler3 is resolved first, then the
            // manager, matching the constructor order.
            case 136: {
                ServiceItemComponent bindings = this.bindings;
                Provider5 handler = (Provider5) bindings.handler3Provider
                        .get();
                CueRangeManager cueRangeManager = (CueRangeManager) bindings.cueRangeManagerProvider
                        .get();
                return new CueRangeBinder(handler, cueRangeManager);
            }
            // Combines client settings with handler4; this index is the only one in this class
            // that reads handler4Provider.
            case 137: {
                CachedEntityStore settings = (CachedEntityStore) this.component.settingsProvider
                        .get();
                Provider5 handler = (Provider5) this.bindings.handler4Provider
                        .get();
                return new SettingsAwareHandler(settings, handler);
            }
            // Cases 138 and 139 both build a ValueHolder, one from the item's ValueSource and one
            // from its ActionLoggerInstance; both are read straight from bindings fields, so
            // nothing is resolved lazily.
            case 138: {
                ValueSource valueSource = this.bindings.valueSource;
                return new ValueHolder(valueSource);
            }
            case 139: {
                ActionLoggerInstance metricsLogger = this.bindings.metricsLogger;
                return new ValueHolder(metricsLogger);
            }
            // The one branch that reads the subcomponent's bitmap callback provider; it adapts the
            // result with no null check.
            case 140: {
                BitmapCallback bitmapCallback = (BitmapCallback) this.subComponent.bitmapCallbackProvider
                        .get();
                return new BitmapCallbackAdapter(bitmapCallback);
            }
            // Uses the item's id and notification settings as they are at call time; both are
            // plain fields, not providers.
            case 141: {
                ServiceItemComponent bindings = this.bindings;
                String id = bindings.id;
                NotificationSettings notificationSettings = bindings.notificationSettings;
                return new NotificationHelper(id, notificationSettings);
            }
            // Case 142 exposes queue37 as an Observable, case 143 creates a fresh processor, and
            // case 147 returns queue37 itself with a null check, matching the queue pattern used
            // throughout the file.
            case 142:
                return ((BehaviorProcessor) this.bindings.queue37Provider
                        .get()).toObservable();
            case 143:
                return BehaviorProcessor.create();
            // Passes the result of timeConverterProvider, cast to DefaultVirtualTimeConverter, to
            // ElementsModule; the cast fails if that provider yields another type.
            case 144:
                return ElementsModule
                        .getSupportFragmentManager2(
                                (DefaultVirtualTimeConverter) this.bindings.timeConverterProvider
                                        .get());
            // Pairs leading items first and trailing items second; case 146 passes the same lists
            // to VirtualEventForwarder in the opposite order, trailing then leading.
            case 145: {
                ServiceItemComponent bindings = this.bindings;
                return ElementsModule.newTimeConverterPair(bindings.leadingItems, bindings.trailingItems);
            }
            // The forwarder receives the bindings holder itself as its first argument, along with
            // the item lists, a stream from the subcomponent, the shared executor, settings and a
            // Lazy scope.
            case 146: {
                ServiceItemComponent bindings = this.bindings;
                Observable stream = (Observable) this.subComponent.chainedFutureProvider
                        .get();
                SharedExecutorHolder sharedExecutor = (SharedExecutorHolder) bindings.sharedExecutorProvider
                        .get();
                AppComponent component = this.component;
                CachedEntityStore clientSettings = (CachedEntityStore) component.settingsProvider
                        .get();
                // The scope is wrapped in a Lazy as in case 131, so it is resolved on first use
                // inside the forwarder and not during this get().
                Lazy scope = ScopedProvider.wrap(component.scopeProvider);
                List trailingItems = bindings.trailingItems;
                List leadingItems = bindings.leadingItems;
                return new VirtualEventForwarder(
                        bindings,
                        trailingItems,
                        leadingItems,
                        stream,
                        sharedExecutor,
                        clientSettings,
                        scope);
            }
            case 147: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue37Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            // Reached for 148 and above, and for -100 and below, because those fail the range test
            // and are not listed in this switch.
            default:
                throw new AssertionError(caseIndex);
        }
    }

    /**
     * Covers indices 0 through 99 for get(); it reads the same three holders and caseIndex, and
     * any index it does not list, including negatives above -100 that pass the division test, ends
     * in an AssertionError.
     */
    private final Object provideBase() {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            // Builds the StreamCoordinator: it resolves the HTTP client, session sink, album
            // source and event sink, then a request factory, the stores, the streams, the section
            // list dependencies and a state source, and starts the coordinator before returning
            // it.
            case 0: {
                AppComponent component = this.component;
                RequestClient requestClient = (RequestClient) component.httpClientProvider
                        .get();
                ServiceItemComponent bindings = this.bindings;
                EventSink sessionSink = (EventSink) bindings.sessionSinkProvider
                        .get();
                // The album source comes from a method on bindings rather than a provider field,
                // so its cost and caching depend on that method.
                AlbumSource albumSource = bindings.getAlbumSource();
                EventSink eventSink = (EventSink) component.eventSinkProvider
                        .get();

                // From here on the holders are reached through bindings.appComponent and
                // bindings.serviceComponent, not through this instance's own component and
                // subComponent fields, so the request factory depends on what the bindings holder
                // refers to.
                AppComponent appComponent = bindings.appComponent;
                DependencyProvider executorProvider = appComponent.executorProvider;
                DependencyProvider networkProvider = appComponent.networkProvider;
                DependencyProvider loggerProvider = appComponent.loggerProvider;
                DependencyProvider collatorProvider = appComponent.collatorProvider;
                DependencyProvider clockProvider = appComponent.clockProvider;

                ServiceComponent serviceComponent = bindings.serviceComponent;
                DependencyProvider trackerProvider = serviceComponent.trackerProvider;
                DependencyProvider hideActionProvider = serviceComponent.hideActionProvider;

                DependencyProvider requestContextProvider = bindings.requestContextProvider;
                DependencyProvider settingsProvider = appComponent.settingsProvider;
                DependencyProvider configMapProvider = appComponent.configMapProvider;
                // The shared static EmptyMapProvider instance fills the map argument in this
                // position.
                DependencyProvider emptyMapProvider = EmptyMapProvider.emptyMapProvider;
                DependencyProvider playbackStartParametersProvider = bindings.playbackStartParametersProvider;
                DependencyProvider thumbnailProvider = bindings.thumbnailProvider;
                DependencyProvider textMapProvider = appComponent.textMapProvider;

                // The request factory receives provider objects, not values, so none of these are
                // resolved here; each is resolved when the factory calls get() on it. The last
                // argument is a literal null.
                AssistantRequestFactory requestFactory = new AssistantRequestFactory(
                        executorProvider,
                        networkProvider,
                        loggerProvider,
                        collatorProvider,
                        clockProvider,
                        trackerProvider,
                        hideActionProvider,
                        requestContextProvider,
                        settingsProvider,
                        configMapProvider,
                        emptyMapProvider,
                        playbackStartParametersProvider,
                        thumbnailProvider,
                        textMapProvider,
                        null);

                CachedEntityStore entityStore = (CachedEntityStore) component.entityStoreProvider
                        .get();
                CachedEntityStore clientSettings = (CachedEntityStore) component.settingsProvider
                        .get();
                // stream1 and stream2 are resolved before the section list dependencies and
                // stream3 and stream4 after them; the constructor takes them in that same
                // positional order.
                Observable stream1 = (Observable) bindings.stream1Provider.get();
                Observable stream2 = (Observable) bindings.stream2Provider.get();
                ServiceComponent subComponent = this.subComponent;
                SectionListDependencies sectionListDependencies =
                        (SectionListDependencies) subComponent.sectionListDependenciesProvider
                                .get();
                Observable stream3 = (Observable) bindings.stream3Provider.get();
                Observable stream4 = (Observable) bindings.stream4Provider.get();
                Observable pendingFuture = (Observable) component.pendingFutureProvider
                        .get();
                // The value of protoDefaultProvider must implement StateSource; case 106 returns
                // that provider's value cast to ProtoDefault.
                StateSource stateSource = (StateSource) bindings.protoDefaultProvider.get();

                StreamCoordinator coordinator = new StreamCoordinator(
                        requestClient,
                        sessionSink,
                        albumSource,
                        eventSink,
                        requestFactory,
                        entityStore,
                        clientSettings,
                        stream1,
                        stream2,
                        sectionListDependencies,
                        stream3,
                        stream4,
                        pendingFuture,
                        stateSource,
                        subComponent.bridge);
                // start() runs before the coordinator is returned, so a caller never receives one
                // that has not started; if start() throws, this get() throws and nothing is
                // returned.
                coordinator.start();
                return coordinator;
            }
            // Builds an EventSink from eleven app-level dependencies. The arguments are evaluated
            // left to right, so the provider get() calls and the supplier and config store getters
            // run in the order listed.
            case 1: {
                AppComponent component = this.component;
                return new EventSink((HttpPingService) component.connectionPoolProvider.get(),
                        (NetworkClient) component.networkProvider.get(),
                        (EventStorage) component.eventStorageProvider.get(),
                        component.getSupplier1(),
                        (Executor) component.executorProvider.get(),
                        component.getConfigStore2(),
                        (EventLogger) component.loggerProvider.get(),
                        (CachedEntityStore) component.entityStoreProvider.get(),
                        component.getSupplier2(),
                        component.getSupplier3(),
                        (FeatureFlags) component.flagsProvider.get());
            }
            // Resolves a logging context from the item's playback state, the client settings and
            // an ActionMessage wrapping the app component's image holder; a new ActionMessage is
            // made on every call.
            case 2: {
                ServiceItemComponent bindings = this.bindings;
                PlaybackState3 playbackState = (PlaybackState3) bindings.playbackStateProvider
                        .get();
                CachedEntityStore clientSettings = (CachedEntityStore) this.component.settingsProvider
                        .get();

                // The image holder is read from bindings.appComponent, not from this.component.
                ImageHolder imageHolder = bindings.appComponent.getImageHolder();
                return ReelPlaybackUtils.resolveLoggingContext(
                        playbackState, clientSettings, new ActionMessage(imageHolder));
            }
            // Builds the PlaybackState3 from the clock, the settings, and the start descriptor and
            // parameters; cases 2 and 135 read a PlaybackState3 back through
            // bindings.playbackStateProvider.
            case 3: {
                AppComponent component = this.component;
                ClockHolder clock = (ClockHolder) component.clockProvider
                        .get();
                ServiceItemComponent bindings = this.bindings;
                // Both start inputs are read from InstanceProvider.value without get(); if either
                // provider is another kind of DependencyProvider, the cast throws
                // ClassCastException.
                PlaybackStartDescriptor descriptor =
                        (PlaybackStartDescriptor) ((InstanceProvider) bindings.playbackStartDescriptorProvider).value;
                PlaybackStartParameters parameters =
                        (PlaybackStartParameters) ((InstanceProvider) bindings.playbackStartParametersProvider).value;
                CachedEntityStore clientSettings = (CachedEntityStore) component.settingsProvider
                        .get();

                return new PlaybackState3(clock,
                        descriptor,
                        parameters,
                        clientSettings);
            }
            // Combines handler1 and handler2 in that order into one PlaybackHandler; swapping them
            // changes which is passed first.
            case 4: {
                ServiceItemComponent bindings = this.bindings;
                Provider5 firstHandler = (Provider5) bindings.handler1Provider.get();
                Provider5 secondHandler = (Provider5) bindings.handler2Provider.get();
                return new PlaybackHandler(firstHandler, secondHandler);
            }

            // Cases 5 and 6 both wrap the StreamCoordinator from coordinatorProvider, one as a
            // stream listener and one as a retry listener.
            case 5:
                return ReelPlaybackUtils.createStreamListener(
                        (StreamCoordinator) this.bindings.coordinatorProvider.get());

            case 6:
                return ReelPlaybackUtils.createRetryListener(
                        (StreamCoordinator) this.bindings.coordinatorProvider.get());

            // From here to case 60, and in 69–70 and 77–80, odd indices read a processor from a
            // bindings queue provider and return toObservable(), which exposes it read-only, and
            // even indices create a new BehaviorProcessor. Example: 7 reads queue1, 8 creates a
            // processor, 9 reads queue2, 10 creates one.
            case 7:
                return ((BehaviorProcessor) this.bindings.queue1Provider.get()).toObservable();

            case 8:
                return BehaviorProcessor.create();

            case 9:
                return ((BehaviorProcessor) this.bindings.queue2Provider.get()).toObservable();

            case 10:
                return BehaviorProcessor.create();

            case 11:
                return ((BehaviorProcessor) this.bindings.queue3Provider.get()).toObservable();

            case 12:
                return BehaviorProcessor.create();

            case 13:
                return ((BehaviorProcessor) this.bindings.queue4Provider.get()).toObservable();

            case 14:
                return BehaviorProcessor.create();

            // Creates a new ProtoDefault on every call; case 106 returns protoDefaultProvider's
            // value cast to this type, and case 0 casts the same provider's value to StateSource.
            case 15:
                return new ProtoDefault();

            case 16:
                return ((BehaviorProcessor) this.bindings.queue5Provider.get()).toObservable();

            case 17:
                return BehaviorProcessor.create();

            // Combines stream5 with the subcomponent's behavior subject holder through Binder2;
            // this index is the only reader of stream5Provider here.
            case 18:
                return Binder2.combineLatest(
                        (Observable) this.bindings.stream5Provider.get(),
                        (BehaviorSubjectHolder) this.subComponent.behaviorSubjectHolderProvider.get());

            case 19:
                return ((BehaviorProcessor) this.bindings.queue6Provider.get()).toObservable();

            case 20:
                return BehaviorProcessor.create();

            case 21:
                return ((BehaviorProcessor) this.bindings.queue7Provider.get()).toObservable();

            case 22:
                return BehaviorProcessor.create();

            case 23:
                return ((BehaviorProcessor) this.bindings.queue8Provider.get()).toObservable();

            case 24:
                return BehaviorProcessor.create();

            case 25:
                return ((BehaviorProcessor) this.bindings.queue9Provider.get()).toObservable();

            case 26:
                return BehaviorProcessor.create();

            case 27:
                return ((BehaviorProcessor) this.bindings.queue10Provider.get()).toObservable();

            case 28:
                return BehaviorProcessor.create();

            // queue11 is read as an Observable here and, with a null check, by case 103 in get().
            case 29:
                return ((BehaviorProcessor) this.bindings.queue11Provider.get()).toObservable();

            case 30:
                return BehaviorProcessor.create();

            // Unlike its odd neighbours, queue12 is passed whole to ElementsModule.createLatest
            // instead of toObservable(), so the result's shape depends on that method.
            case 31:
                return ElementsModule.createLatest((BehaviorProcessor) this.bindings.queue12Provider.get());

            case 32:
                return BehaviorProcessor.create();

            case 33:
                return ((BehaviorProcessor) this.bindings.queue13Provider.get()).toObservable();

            case 34:
                return BehaviorProcessor.create();

            case 35:
                return ((BehaviorProcessor) this.bindings.queue14Provider.get()).toObservable();

            case 36:
                return BehaviorProcessor.create();

            case 37:
                return ((BehaviorProcessor) this.bindings.queue15Provider.get()).toObservable();

            case 38:
                return BehaviorProcessor.create();

            case 39:
                return ((BehaviorProcessor) this.bindings.queue16Provider.get()).toObservable();

            case 40:
                return BehaviorProcessor.create();

            case 41:
                return ((BehaviorProcessor) this.bindings.queue17Provider.get()).toObservable();

            case 42:
                return BehaviorProcessor.create();

            case 43:
                return ((BehaviorProcessor) this.bindings.queue18Provider.get()).toObservable();

            case 44:
                return BehaviorProcessor.create();

            case 45:
                return ((BehaviorProcessor) this.bindings.queue19Provider.get()).toObservable();

            case 46:
                return BehaviorProcessor.create();

            case 47:
                return ((BehaviorProcessor) this.bindings.queue20Provider.get()).toObservable();

            case 48:
                return BehaviorProcessor.create();

            case 49:
                return ((BehaviorProcessor) this.bindings.queue21Provider.get()).toObservable();

            case 50:
                return BehaviorProcessor.create();

            case 51:
                return ((BehaviorProcessor) this.bindings.queue22Provider.get()).toObservable();

            case 52:
                return BehaviorProcessor.create();

            case 53:
                return ((BehaviorProcessor) this.bindings.queue23Provider.get()).toObservable();

            case 54:
                return BehaviorProcessor.create();

            case 55:
                return ((BehaviorProcessor) this.bindings.queue24Provider.get()).toObservable();

            case 56:
                return BehaviorProcessor.create();

            case 57:
                return ((BehaviorProcessor) this.bindings.queue25Provider.get()).toObservable();

            case 58:
                return BehaviorProcessor.create();

            case 59:
                return ((BehaviorProcessor) this.bindings.queue26Provider.get()).toObservable();

            case 60:
                return BehaviorProcessor.create();

            // Cases 61 to 76 pair up: the odd index calls build() on the ProtoBuilder from
            // builder1Provider through builder4Provider, and the even index creates a new empty
            // ProtoBuilder. 71 to 76 do the same for builders 5 to 7, and 69–70 are a queue pair.
            case 61:
                // build() runs on every get(), so each call yields a result from the builder's
                // state at that moment and not a cached one.
                return ((ProtoBuilder) this.bindings.builder1Provider.get()).build();

            case 62:
                return new ProtoBuilder();

            case 63:
                return ((ProtoBuilder) this.bindings.builder2Provider.get()).build();

            case 64:
                return new ProtoBuilder();

            case 65:
                return ((ProtoBuilder) this.bindings.builder3Provider.get()).build();

            case 66:
                return new ProtoBuilder();

            case 67:
                return ((ProtoBuilder) this.bindings.builder4Provider.get()).build();

            case 68:
                return new ProtoBuilder();

            case 69:
                return ((BehaviorProcessor) this.bindings.queue27Provider.get()).toObservable();

            case 70:
                return BehaviorProcessor.create();

            case 71:
                return ((ProtoBuilder) this.bindings.builder5Provider.get()).build();

            case 72:
                return new ProtoBuilder();

            case 73:
                return ((ProtoBuilder) this.bindings.builder6Provider.get()).build();

            case 74:
                return new ProtoBuilder();

            case 75:
                return ((ProtoBuilder) this.bindings.builder7Provider.get()).build();

            case 76:
                return new ProtoBuilder();

            case 77:
                return ((BehaviorProcessor) this.bindings.queue28Provider.get()).toObservable();

            case 78:
                return BehaviorProcessor.create();

            case 79:
                return ((BehaviorProcessor) this.bindings.queue29Provider.get()).toObservable();

            case 80:
                return BehaviorProcessor.create();

            // Cases 81 to 99 each query the context provider and then return a bindings queue as
            // is, throwing NullPointerException when it is null; queues 5 and 6 come first, and
            // queues 1 and 2 come last, in 98 and 99.
            case 81: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue5Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 82: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue6Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 83: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue9Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 84: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue10Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 85: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue12Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 86: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue13Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 87: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue14Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 88: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue15Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            // Queue4 appears here between queues 15 and 16, and queue3 appears later at 94; the
            // index-to-queue mapping is not in numeric order, so check the provider name and not
            // the position.
            case 89: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue4Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 90: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue16Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 91: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue17Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 92: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue18Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 93: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue19Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 94: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue3Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 95: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue20Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 96: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue21Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 97: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue22Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 98: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue1Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            case 99: {
                Context context = (Context) this.component.contextProvider
                        .get();
                BehaviorProcessor queue = (BehaviorProcessor) this.bindings.queue2Provider
                        .get();
                if (queue == null) {
                    throw new NullPointerException();
                }
                return queue;
            }
            // Reached only for negative indices from -99 to -1, since get() sends only values
            // whose quotient by 100 is zero here and cases 0–99 are all listed.
            default:
                throw new AssertionError(caseIndex);
        }
    }
}
