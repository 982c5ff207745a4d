package unnamed;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.rive.v1.RiveInitializationException;
import app.rive.v1.core.CommandQueue;

import com.google.android.apps.youtube.music.blocks.QueryEngineContainer;
import com.google.android.libraries.blocks.runtime.JavaRuntime$ManifestLoader;
import com.google.android.libraries.youtube.rendering.image.glide.GlideLoaderModule;

import java.util.Optional;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

/**
 * Serves one binding, fixed by factoryId at construction, by reading dependencies from component
 * and its core component.
 */
public final class ComponentFactory2 implements DependencyProvider {
    public final AppComponent component;
    private final int factoryId;

    // Builds the binding selected by factoryId.
    private Object createFor4xx() {
        // Each case resolves its dependencies with get() in the order written, then constructs or
        // returns the value. Cases that pass a DependencyProvider itself hand resolution over to
        // the built object.
        switch (this.factoryId) {
            case 400: {
                AppComponent appComponent = this.component;
                Context context = (Context) appComponent.contextProvider.get();
                AppCoroutineScope scope = appComponent.getScope();
                // initHelper runs after the scope is obtained and before ServiceHelper is
                // constructed.
                appComponent.initHelper();
                return new ServiceHelper(context, scope);
            }
            case 401: {
                PlaceholderFactory placeholderFactory = new PlaceholderFactory();
                return placeholderFactory;
            }
            case 402: {
                HttpSource httpSource = this.component.core.getHttpSource();
                return new HttpWrapper(httpSource);
            }
            case 403: {
                AppComponent appComponent = this.component;
                return ImmutableHolder.wrap(new ComponentBinding(appComponent, null));
            }
            case 404: {
                AppComponent appComponent = this.component;
                Object instance = ExecutorHelper.INSTANCE;
                Context context = (Context) appComponent.contextProvider.get();
                ExecutorService executorService = (ExecutorService) appComponent.executorProvider.get();
                ScheduledExecutorService scheduledExecutorService =
                        (ScheduledExecutorService) appComponent.scheduledExecutorProvider.get();
                return new ExecutorHelper(context, executorService, scheduledExecutorService);
            }
            case 405: {
                return new SimpleFactory();
            }
            case 406: {
                AppComponent appComponent = this.component;
                CoreComponent core = appComponent.core;
                SharedState sharedState = (SharedState) core.sharedStateProvider.get();
                StateStore stateStore = (StateStore) appComponent.stateStoreProvider.get();
                UpdateQueue updateQueue = (UpdateQueue) core.updateQueueProvider.get();
                CommandParsing commandParsing = (CommandParsing) core.commandProvider.get();
                ResultRouter resultRouter = (ResultRouter) core.resultRouterProvider.get();
                FlagReader flagReader = (FlagReader) appComponent.flagProvider.get();
                return new EventHolder();
            }
            case 407: {
                CoreComponent core = this.component.core;
                OperationLog operationLog = (OperationLog) core.operationLogProvider.get();
                SharedState sharedState = (SharedState) core.sharedStateProvider.get();
                OutcomeObserver outcomeObserver = (OutcomeObserver) core.outcomeObserverProvider.get();
                return new CommandParsing(0);
            }
            case 408: {
                AppComponent appComponent = this.component;
                PageCache pageCache = (PageCache) appComponent.core.pageCacheProvider.get();
                PositionTracker positionTracker = (PositionTracker) appComponent.positionTrackerProvider.get();
                ResultHandle firstHandle = (ResultHandle) appComponent.handleProvider1.get();
                ResultHandle secondHandle = (ResultHandle) appComponent.handleProvider2.get();
                ResultHandle thirdHandle = (ResultHandle) appComponent.handleProvider3.get();
                return new NullCheckedDependencies(pageCache, positionTracker, firstHandle, secondHandle, thirdHandle);
            }
            case 409: {
                AppComponent appComponent = this.component;
                CoreComponent core = appComponent.core;
                LazyValue user = ScopedProvider.wrap(core.userProvider);
                OutcomeObserver outcomeObserver = (OutcomeObserver) core.outcomeObserverProvider.get();
                LogSink logSink = (LogSink) appComponent.logProvider.get();
                QueueDispatcher queueDispatcher = (QueueDispatcher) core.queueDispatcherProvider.get();
                OutputTarget outputTarget = (OutputTarget) appComponent.outputTargetProvider.get();
                Context context = (Context) appComponent.contextProvider.get();
                AppInfo appInfo = (AppInfo) appComponent.appInfoProvider.get();
                DependencyProvider dependencyProvider = appComponent.dependencyProvider;
                AppClock clock = (AppClock) appComponent.clockProvider.get();
                Random random = (Random) appComponent.randomProvider.get();
                ResultHandle handle = (ResultHandle) appComponent.handleProvider1.get();
                return new ServiceBootstrap(user, outcomeObserver, logSink, queueDispatcher, outputTarget, context,
                        appInfo, dependencyProvider, clock, random, handle);
            }
            case 410: {
                AppComponent appComponent = this.component;
                Preloader preloader = (Preloader) appComponent.preloaderProvider.get();
                // routerDelegateProvider is passed as a provider without calling get(), unlike
                // preloader. RequestCoordinator decides when, or whether, to resolve it.
                DependencyProvider routerDelegateProvider = appComponent.core.routerDelegateProvider;
                return new RequestCoordinator(preloader, routerDelegateProvider);
            }
            case 411: {
                AppComponent appComponent = this.component;
                CoreComponent core = appComponent.core;
                LazyValue serviceState = ScopedProvider.wrap(core.serviceStateProvider);
                LazyValue log = ScopedProvider.wrap(appComponent.logProvider);
                LazyValue user = ScopedProvider.wrap(core.userProvider);
                LazyValue empty = ScopedProvider.wrap(EmptyProvider.INSTANCE);
                Preloader preloader = (Preloader) appComponent.preloaderProvider.get();
                PlaybackLoader playbackLoader = (PlaybackLoader) core.playbackLoaderProvider.get();
                ResultHandle firstHandle = (ResultHandle) appComponent.handleProvider1.get();
                ResultHandle thirdHandle = (ResultHandle) appComponent.handleProvider3.get();
                return new PlaybackRequestFactory(serviceState, log, user, empty, preloader, playbackLoader,
                        firstHandle, thirdHandle);
            }
            case 412: {
                AppComponent appComponent = this.component;
                Object instance = ContentNotifier.INSTANCE;
                Context context = (Context) appComponent.contextProvider.get();
                CoreComponent core = appComponent.core;
                ImmutableConfig config = core.getPrimaryConfig();
                ServiceState serviceState = (ServiceState) core.serviceStateProvider.get();
                AppInfo appInfo = (AppInfo) appComponent.appInfoProvider.get();
                DependencyProvider dependencyProvider = appComponent.dependencyProvider;
                DependencyProvider secondaryDependency = core.secondaryDependency;
                return new ContentNotifier(context, config, serviceState, appInfo, dependencyProvider,
                        secondaryDependency);
            }
            case 413: {
                AppComponent appComponent = this.component;
                ExchangeStore exchangeStore = (ExchangeStore) appComponent.core.exchangeStoreProvider.get();
                ResultHandle handle = (ResultHandle) appComponent.handleProvider1.get();
                return new ExchangeReader(exchangeStore, handle);
            }
            case 414: {
                AppComponent appComponent = this.component;
                ExchangeStore exchangeStore = (ExchangeStore) appComponent.core.exchangeStoreProvider.get();
                ResultHandle handle = (ResultHandle) appComponent.handleProvider1.get();
                return new ExchangeWriter(exchangeStore, handle);
            }
            case 415: {
                AppComponent appComponent = this.component;
                Object instance = ContentUpdater.INSTANCE;
                Context context = (Context) appComponent.contextProvider.get();
                ResultHandle handle = (ResultHandle) appComponent.handleProvider1.get();
                CoreComponent core = appComponent.core;
                ImmutableConfig config = core.getPrimaryConfig();
                AppInfo appInfo = (AppInfo) appComponent.appInfoProvider.get();
                DependencyProvider dependencyProvider = appComponent.dependencyProvider;
                DependencyProvider secondaryDependency = core.secondaryDependency;
                return new ContentUpdater(context, handle, config, appInfo, dependencyProvider, secondaryDependency);
            }
            case 416: {
                return new SessionComponent();
            }
            case 417: {
                Context context = (Context) this.component.contextProvider.get();
                return new ChoreographerFrameTracker(context);
            }
            case 418: {
                AppComponent appComponent = this.component;
                Context context = (Context) appComponent.contextProvider.get();
                MediaRoute mediaRoute = (MediaRoute) appComponent.mediaRouteProvider.get();
                DownloadController downloadController = (DownloadController) appComponent.downloadProvider.get();
                AppClock clock = (AppClock) appComponent.clockProvider.get();
                CoreComponent core = appComponent.core;
                PlaybackSession playbackSession = (PlaybackSession) core.playbackSessionProvider.get();
                DeviceInfo deviceInfo = (DeviceInfo) appComponent.deviceProvider.get();
                Intent intent = core.getLaunchIntent();
                ComponentBinding binding = core.getComponentBinding();
                return new PlaybackRouter(context, mediaRoute, downloadController, clock, playbackSession,
                        deviceInfo, intent, binding);
            }
            case 419: {
                AppComponent appComponent = this.component;
                ActivityObserver activityObserver = (ActivityObserver) appComponent.activityObserverProvider.get();
                Context context = (Context) appComponent.contextProvider.get();
                int level = appComponent.getLevel();
                SessionConfig sessionConfig = appComponent.core.getSessionConfig();
                // Optional.of rejects null, so a null from sessionOptionsProvider throws here and
                // does not reach PlaybackSession as an empty Optional.
                Optional optional = Optional.of((SessionOptions) appComponent.sessionOptionsProvider.get());
                return new PlaybackSession(activityObserver, context, level, sessionConfig, optional);
            }
            case 420: {
                AppComponent appComponent = this.component;
                Context context = (Context) appComponent.contextProvider.get();
                CoreComponent core = appComponent.core;
                LazyValue cacheStore = ScopedProvider.wrap(core.cacheStoreProvider);
                AppClock clock = (AppClock) appComponent.clockProvider.get();
                Set set = core.getRegisteredHandlers();
                Optional.empty();
                return new CacheCoordinator(context, cacheStore, clock, set);
            }
            case 421: {
                return ElementsModule.createPrimary(ScopedProvider.wrap(this.component.core.primaryElementsProvider),
                        Optional.empty());
            }
            case 422: {
                AppComponent appComponent = this.component;
                ListState listState = (ListState) appComponent.core.listStateProvider.get();
                AppCoroutineScope scope = (AppCoroutineScope) appComponent.scopeProvider.get();
                ResultHandle handle = (ResultHandle) appComponent.handleProvider4.get();
                AppClock clock = (AppClock) appComponent.clockProvider.get();
                Executor executor = (Executor) appComponent.asyncExecutorProvider.get();
                return new ListPresenter(listState, scope, handle, clock, executor);
            }
            case 423: {
                return ElementsModule.createSecondary(
                        ScopedProvider.wrap(this.component.core.secondaryElementsProvider), Optional.empty());
            }
            case 424: {
                AppComponent appComponent = this.component;
                ResultHandle firstHandle = (ResultHandle) appComponent.handleProvider4.get();
                ResultHandle secondHandle = (ResultHandle) appComponent.handleProvider5.get();
                UiHelpers uiHelpers = (UiHelpers) appComponent.core.uiHelpersProvider.get();
                return new ListState(firstHandle, secondHandle, uiHelpers);
            }
            case 425: {
                Context context = (Context) this.component.contextProvider.get();
                return new UiHelpers(context);
            }
            case 426: {
                return new ResultCache();
            }
            case 427: {
                return PlayerModuleFactory.create(Optional.of(this.component.core.getPlayerModule()));
            }
            case 428: {
                AppComponent appComponent = this.component;
                CoreComponent core = appComponent.core;
                return FragmentDependencies.provideImageComponent((ImageStore) core.imageStoreProvider.get(),
                        (ResultHandle) appComponent.handleProvider4.get(), (ImageHolder) core.imageHolderProvider.get());
            }
            case 429: {
                AppComponent appComponent = this.component;
                TaskExecutor firstExecutor = (TaskExecutor) appComponent.taskExecutorProvider1.get();
                TaskExecutor secondExecutor = (TaskExecutor) appComponent.taskExecutorProvider2.get();
                // Each executor comes from its own provider. The builder's first, second and third
                // fields take them by the names used here, not by the order of assignment.
                TaskExecutor thirdExecutor = (TaskExecutor) appComponent.taskExecutorProvider3.get();
                DependencyProvider schedulerProvider = appComponent.schedulerProvider;
                EmptyFrozenSet emptySet = EmptyFrozenSet.INSTANCE;
                ConfigBuilder builder = new ConfigBuilder();
                builder.second = secondExecutor;
                builder.first = firstExecutor;
                builder.third = thirdExecutor;
                builder.fourth = schedulerProvider;
                // The extras start from the empty frozen set, so this call adds no elements.
                builder.extras.addAll(emptySet);
                // These checks run after all four builder fields are assigned. A null from any of
                // the three task executor providers, or a null schedulerProvider, fails here
                // before Config is constructed.
                Objects.requireNonNull(builder.first);
                Objects.requireNonNull(builder.second);
                Objects.requireNonNull(builder.third);
                Objects.requireNonNull(builder.fourth);
                return new Config(builder);
            }
            case 430: {
                // The cast on null selects which constructor overload is called. The same applies
                // to the other null array arguments in this switch.
                return new ImageHolder((byte[]) null);
            }
            case 431: {
                RiveAnimationInitializer initializer =
                        (RiveAnimationInitializer) this.component.core.riveInitializerProvider.get();
                // initializeRive runs before the lock is taken and on every call, including calls
                // that end up reusing a cached queue.
                initializer.initializeRive();
                CommandQueue commandQueue;
                // The cached queue is read, checked, replaced and stored while holding
                // initializer.lock. Concurrent callers therefore cannot both create a queue and
                // overwrite each other's entry in initializer.commandQueue. Each caller returns
                // whichever queue is cached once its own turn under the lock ends.
                synchronized (initializer.lock) {
                    commandQueue = initializer.commandQueue;
                    // A new queue is created when none is cached or the cached one fails the n() check.
                    if (commandQueue == null || commandQueue.n()) {
                        CommandQueue queue;
                        try {
                            if (false) {
                                throw (RiveInitializationException) null;
                            }
                            Object queueStatics = CommandQueue.a_2;
                            RendererType rendererType = RendererType.Vulkan;
                            // The renderer type is fixed to RendererType.Vulkan here, and no other
                            // type is tried if construction fails.
                            queue = new CommandQueue(rendererType);
                        } catch (RiveInitializationException e) {
                            ((LogContext) ((LogContext) RiveAnimationInitializer.logger.atError()).withCause(e)
                                    .withSource("com/google/android/libraries/youtube/rendering/rive/pinned/RiveAnimationInitializer",
                                    "getOrCreateWorker$<anonymous>", 176, "RiveAnimationInitializer.kt"))
                                    .log("Failed to create Rive CommandQueue.");
                            // Failure is logged and then rethrown as IllegalStateException before
                            // initializer.commandQueue is assigned. A failed attempt leaves the
                            // previous cached value in place, and the next call tries again.
                            throw new IllegalStateException("Failed to initialize Rive CommandQueue", e);
                        }
                        // The new queue is cached before q() is called on it. If q() throws, the
                        // queue stays cached and a later call can reuse it.
                        initializer.commandQueue = queue;
                        queue.q();
                        return queue;
                    }
                    // A reused queue gets the same q() call under the lock as a new one, so every
                    // path out of this case calls q() once on the returned queue.
                    commandQueue.q();
                }
                return commandQueue;
            }
            case 432: {
                AppComponent appComponent = this.component;
                Context context = (Context) appComponent.contextProvider.get();
                CoreComponent core = appComponent.core;
                // The Optional holds the provider itself, not a value obtained from it, so
                // riveSource is not resolved by this case.
                Optional riveSource = Optional.of(core.riveSourceProvider);
                ImageHolder imageHolder = (ImageHolder) core.imageHolderProvider.get();
                ResultHandle handle = (ResultHandle) appComponent.handleProvider5.get();
                return new RiveSourceFetcher(context, riveSource, imageHolder, handle);
            }
            case 433: {
                AppComponent appComponent = this.component;
                Object log = RiveWorkerPoller.LOG;
                DependencyProvider pollerDelegateProvider = appComponent.core.pollerDelegateProvider;
                ResultHandle handle = (ResultHandle) appComponent.handleProvider4.get();
                return new RiveWorkerPoller(pollerDelegateProvider, handle);
            }
            case 434: {
                ResultHandle handle = (ResultHandle) this.component.handleProvider4.get();
                // A null handle fails here, before FrameSignalSource is built.
                Objects.requireNonNull(handle);
                return new FrameSignalSource(handle);
            }
            case 435: {
                return new BufferHolder((char[]) null, (byte[]) null, (byte[]) null);
            }
            case 436: {
                DependencyProvider linkSourceProvider = this.component.core.linkSourceProvider;
                return new LinkResolver(linkSourceProvider);
            }
            case 437: {
                AppComponent appComponent = this.component;
                return new ObservableBinding(appComponent, null);
            }
            case 438: {
                return new GlideLoaderModule();
            }
            case 439: {
                AppComponent appComponent = this.component;
                Object instance = ContentPrefetcher.INSTANCE;
                AppClock clock = (AppClock) appComponent.clockProvider.get();
                Context context = (Context) appComponent.contextProvider.get();
                CoreComponent core = appComponent.core;
                ImmutableConfig config = core.getSecondaryConfig();
                AppInfo appInfo = (AppInfo) appComponent.appInfoProvider.get();
                LazyValue dependency = ScopedProvider.wrap(appComponent.dependencyProvider);
                LazyValue primaryPrefetch = ScopedProvider.wrap(core.primaryPrefetchProvider);
                LazyValue secondaryPrefetch = ScopedProvider.wrap(core.secondaryPrefetchProvider);
                ResultHandle handle = (ResultHandle) appComponent.handleProvider2.get();
                DependencyProvider secondaryDependency = core.secondaryDependency;
                return new ContentPrefetcher(clock, context, config, appInfo, dependency, primaryPrefetch,
                        secondaryPrefetch, handle, secondaryDependency);
            }
            case 440: {
                CoreComponent core = this.component.core;
                // The bus and the key both come from the same core. The event name and the number
                // are passed to subscribe unchanged.
                return core.getChimeBus().subscribe(core.getNotificationKey(), "CHIME_NOTIFICATION_RECEIVED", 5);
            }
            case 441: {
                CoreComponent core = this.component.core;
                // This mirrors the notification subscription above, with the local notification
                // key and its own event name and number.
                return core.getChimeBus().subscribe(core.getLocalNotificationKey(),
                        "CHIME_LOCAL_NOTIFICATION_RECEIVED", 19);
            }
            case 442: {
                CoreComponent core = this.component.core;
                return ServiceModule2.provideRefresh(core.getChimeBus(), (RefreshTask) core.refreshTaskProvider.get());
            }
            case 443: {
                AppComponent appComponent = this.component;
                // The dispatch target is handed over as a provider. The other three arguments are
                // resolved with get() before ResultDispatcher is constructed.
                DependencyProvider dispatchTargetProvider = appComponent.core.dispatchTargetProvider;
                AppInfo appInfo = (AppInfo) appComponent.appInfoProvider.get();
                FlagReader flagReader = (FlagReader) appComponent.flagProvider.get();
                JobQueue jobQueue = (JobQueue) appComponent.jobQueueProvider.get();
                return new ResultDispatcher(dispatchTargetProvider, appInfo, flagReader, jobQueue);
            }
            case 444: {
                AppComponent appComponent = this.component;
                SharedPreferences preferences = (SharedPreferences) appComponent.preferencesProvider.get();
                ValueHolder valueHolder = (ValueHolder) appComponent.valueHolderProvider.get();
                ConfigReader configReader = (ConfigReader) appComponent.configReaderProvider.get();
                EventLogger eventLogger = (EventLogger) appComponent.eventLoggerProvider.get();
                return new AccountSync(preferences, valueHolder, configReader, eventLogger);
            }
            case 445: {
                AppComponent appComponent = this.component;
                CoreComponent core = appComponent.core;
                UploadQueue uploadQueue = (UploadQueue) core.uploadQueueProvider.get();
                Executor executor = (Executor) appComponent.executorProvider2.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) appComponent.networkMonitorProvider.get();
                AccountState accountState = (AccountState) appComponent.accountProvider.get();
                UriFetcher uriFetcher = core.getUriFetcher();
                return new ExecutingDispatcher(uploadQueue, executor, networkMonitor, accountState, uriFetcher);
            }
            case 446: {
                AppComponent appComponent = this.component;
                Executor executor = (Executor) appComponent.executorProvider2.get();
                RequestHandler requestHandler = (RequestHandler) appComponent.requestHandlerProvider.get();
                CoreComponent core = appComponent.core;
                SaxParser parser = (SaxParser) core.parserProvider.get();
                AppClock clock = (AppClock) appComponent.clockProvider.get();
                StatusTracker statusTracker = (StatusTracker) core.statusTrackerProvider.get();
                FeatureFlagAccessor flagAccessor = (FeatureFlagAccessor) appComponent.flagAccessorProvider.get();
                PlayerFlags playerFlags = (PlayerFlags) appComponent.playerFlagsProvider.get();
                return new LoaderPair(executor, requestHandler, parser, clock, statusTracker, flagAccessor,
                        playerFlags);
            }
            case 447: {
                Object attributes = SaxParser.emptyAttributes;
                Map features = SaxParser.defaultFeatures;
                return new SaxParser(features);
            }
            case 448: {
                AppComponent appComponent = this.component;
                return CommandUtil.create(appComponent.getContextCommand(),
                        (FlagSource) appComponent.flagSourceProvider.get(), appComponent.core.commandTargetProvider,
                        appComponent.getCommandContext());
            }
            case 449: {
                EventSink eventSink = (EventSink) this.component.eventSinkProvider.get();
                // requireNonNull runs before NonNullHolder is built, so a null from
                // eventSinkProvider throws NullPointerException here.
                return new NonNullHolder(Objects.requireNonNull(eventSink));
            }
            case 450: {
                AppComponent appComponent = this.component;
                DependencyProvider eventLoggerProvider = appComponent.eventLoggerProvider;
                AppClock clock = (AppClock) appComponent.clockProvider.get();
                // Only the event logger and slot config are passed as providers here. The clock is
                // resolved now.
                DependencyProvider slotConfigProvider = appComponent.slotConfigProvider;
                return new AdSlotCoordinator(eventLoggerProvider, clock, slotConfigProvider);
            }
            case 451: {
                return new AppHelpers(0);
            }
            case 452: {
                AppComponent appComponent = this.component;
                Context context = (Context) appComponent.contextProvider.get();
                AppCoroutineScope scope = (AppCoroutineScope) appComponent.scopeProvider.get();
                ResultHandle firstHandle = (ResultHandle) appComponent.handleProvider4.get();
                ResultHandle secondHandle = (ResultHandle) appComponent.handleProvider6.get();
                CoreComponent core = appComponent.core;
                LazyValue helperSource = ScopedProvider.wrap(core.helperSourceProvider);
                AppHelpers appHelpers = (AppHelpers) core.appHelpersProvider.get();
                return new ListState(context, scope, firstHandle, secondHandle, helperSource, appHelpers);
            }
            case 453: {
                // When MULTI_PROFILE is not enabled, this returns an empty Optional without
                // touching the WebView-side registry. When it is enabled but webViewFlag is not
                // available, it throws instead of returning empty. Callers must handle that
                // exception, not only an empty result.
                if (FeatureSupport.isEnabled("MULTI_PROFILE")) {
                    if (!FeatureSupport.webViewFlag.isAvailable()) {
                        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                    }
                    // MediaUtil2.instance is a static field. The first call with the feature
                    // enabled creates it from ProfileStoreRegistry, and later calls return that
                    // same object wrapped in a new Optional.
                    if (MediaUtil2.instance == null) {
                        ProfileStoreBoundaryInterface boundaryInterface = ProfileStoreRegistry.INSTANCE.get();
                        MediaUtil2.instance = new MediaUtil2(boundaryInterface);
                    }
                    return Optional.of(MediaUtil2.instance);
                }
                return Optional.empty();
            }
            case 454: {
                AppComponent appComponent = this.component;
                LazyValue browseSource = ScopedProvider.wrap(appComponent.browseSourceProvider);
                DownloadController downloadController =
                        (DownloadController) appComponent.secondaryDownloadProvider.get();
                ResultSource resultSource = (ResultSource) appComponent.resultSourceProvider.get();
                CoreComponent core = appComponent.core;
                LazyValue trackState = ScopedProvider.wrap(core.trackStateProvider);
                ClientConfigSource configSource = (ClientConfigSource) appComponent.configSourceProvider.get();
                CachedEntityStore entityStore = (CachedEntityStore) appComponent.entityStoreProvider.get();
                LazyValue browseCache = ScopedProvider.wrap(core.browseCacheProvider);
                LazyValue browseFilter = ScopedProvider.wrap(core.browseFilterProvider);
                LazyValue browseListener = ScopedProvider.wrap(core.browseListenerProvider);
                AppEventBus eventBus = (AppEventBus) appComponent.eventBusProvider.get();
                LazyValue browseLogger = ScopedProvider.wrap(appComponent.browseLoggerProvider);
                LazyValue browseHandlers = ScopedProvider.wrap(core.browseHandlersProvider);
                LazyValue browseObserver = ScopedProvider.wrap(core.browseObserverProvider);
                FlagSource flagSource = (FlagSource) appComponent.flagSourceProvider.get();
                Executor executor = (Executor) appComponent.executorProvider3.get();
                LazyValue session = ScopedProvider.wrap(appComponent.sessionProvider);
                LazyValue navigation = ScopedProvider.wrap(appComponent.navigationProvider);
                Context context = (Context) appComponent.contextProvider.get();
                LazyValue connectivity = ScopedProvider.wrap(appComponent.connectivityProvider);
                return new BrowseRequestHandler2(browseSource, downloadController, resultSource, trackState,
                        configSource, entityStore, browseCache, browseFilter, browseListener, eventBus, browseLogger,
                        browseHandlers, browseObserver, flagSource, session, navigation, context, connectivity);
            }
            case 455: {
                return ServiceHelper2.create(ScopedProvider.wrap(this.component.searchServiceProvider));
            }
            case 456: {
                SearchInterceptor searchInterceptor = this.component.getSearchInterceptor();
                return new ClassSetImpl(searchInterceptor);
            }
            case 457: {
                HomeSearchInterceptor homeSearchInterceptor = this.component.core.getHomeSearchInterceptor();
                return new ClassSetImpl(homeSearchInterceptor);
            }
            case 458: {
                AppComponent appComponent = this.component;
                BrowseSource browseSource = (BrowseSource) appComponent.browseSourceProvider.get();
                CoreComponent core = appComponent.core;
                TrackState trackState = (TrackState) core.trackStateProvider.get();
                // The flag is read with false as the last argument, and the boxed result is
                // returned directly as this binding's value.
                Set set = (Set) core.browseHandlersProvider.get();
                return new BrowseStateSource(browseSource, trackState, set);
            }
            case 459: {
                PrefetchSource prefetchSource = this.component.core.getPrefetch();
                return new ClassSetImpl(prefetchSource);
            }
            case 460: {
                AppComponent appComponent = this.component;
                Optional optional = Optional.empty();
                ResultSource resultSource = (ResultSource) appComponent.resultSourceProvider.get();
                // createCacheHelper is called statically on CoreComponent, not through this
                // component's core, and its result is cast to NetworkCacheHelper.
                NetworkCacheHelper cacheHelper = (NetworkCacheHelper) CoreComponent.createCacheHelper();
                return new AdSlotCoordinator(optional, resultSource, cacheHelper);
            }
            case 461: {
                return ElementsUtil.fromFlags((FlagSource) this.component.flagSourceProvider.get());
            }
            case 462: {
                FeatureFlagAccessor flagAccessor = (FeatureFlagAccessor) this.component.searchFlagsProvider.get();
                return new TokenFactory(flagAccessor, null);
            }
            case 463: {
                AppComponent appComponent = this.component;
                ExperimentFlagSet flagSet = (ExperimentFlagSet) appComponent.flagSetProvider.get();
                ClientConfig config = ((ClientConfigSource) appComponent.configSourceProvider.get()).getConfig();
                float samplingRate;
                // Bit 0x1000 of config.flags gates sampling. If the bit is clear, the rate is
                // 0.0F. If it is set but config.sampling is null, SamplingConfig.DEFAULT supplies
                // the value. For example, flags 0x1001 with a null sampling gives DEFAULT's value,
                // and flags 0x0001 gives 0.0F.
                if ((config.flags & 0x1000) != 0) {
                    SamplingConfig sampling = config.sampling;
                    samplingRate = (sampling == null ? SamplingConfig.DEFAULT : sampling).value;
                } else {
                    samplingRate = 0.0F;
                }
                // The sampling rate computed above, possibly 0.0F, is paired with the scroll
                // tracker sampling flag.
                return flagSet.create(samplingRate, ExperimentFlag.SCROLL_TRACKER_SAMPLING);
            }
            case 464: {
                AppComponent appComponent = this.component;
                CoreComponent core = appComponent.core;
                DependencyProvider jankConfigProvider = core.jankConfigProvider;
                MetricsFactory metricsFactory = (MetricsFactory) appComponent.metricsProvider.get();
                DependencyProvider jankListenerProvider = core.jankListenerProvider;
                Optional optional = Optional.empty();
                FeatureFlagAccessor flagAccessor = (FeatureFlagAccessor) appComponent.jankFlagsProvider.get();
                Context context = (Context) appComponent.contextProvider.get();
                return new PrimesJankCapturer(jankConfigProvider, metricsFactory, jankListenerProvider, optional,
                        flagAccessor);
            }
            case 465: {
                MetricsFactory metricsFactory = (MetricsFactory) this.component.metricsProvider.get();
                return new ListState(metricsFactory);
            }
            case 466: {
                return new RefCounter(0, 0);
            }
            case 467: {
                return ((Listener2) this.component.core.listenerProvider.get()).getDelegate();
            }
            case 468: {
                return new DefaultsBuilder().build();
            }
            case 469: {
                AppComponent appComponent = this.component;
                ListenerRegistry listenerRegistry = (ListenerRegistry) appComponent.listenerRegistryProvider.get();
                Executor executor = (Executor) appComponent.executorProvider2.get();
                EmptyFrozenSet emptySet = EmptyFrozenSet.INSTANCE;
                return new IpcClient(executor, emptySet);
            }
            case 470: {
                Context context = (Context) this.component.contextProvider.get();
                return new ContextHolder(context);
            }
            case 471: {
                return new AccountHelper((byte[]) null);
            }
            case 472: {
                return new ClickHandler3((byte[]) null, (char[]) null);
            }
            case 473: {
                AppComponent appComponent = this.component;
                Context context = (Context) appComponent.contextProvider.get();
                DependencyProvider accountReaderProvider = appComponent.accountReaderProvider;
                AccountWriter accountWriter = (AccountWriter) appComponent.accountWriterProvider.get();
                return new ProtoEntityStore(accountReaderProvider, accountWriter);
            }
            case 474: {
                AppComponent appComponent = this.component;
                CoreComponent core = appComponent.core;
                DependencyProvider primaryStoreProvider = core.primaryStoreProvider;
                DependencyProvider secondaryStoreProvider = core.secondaryStoreProvider;
                Context context = (Context) appComponent.contextProvider.get();
                return FragmentDependencies.provideStoreComponent(primaryStoreProvider, secondaryStoreProvider,
                        appComponent.getFlagValues());
            }
            case 475: {
                TraceSource traceSource = (TraceSource) this.component.traceSourceProvider.get();
                return new TikTokTracer(traceSource);
            }
            case 476: {
                return new PassThroughTraceRunner();
            }
            case 477: {
                ViewLifecycle viewLifecycle = (ViewLifecycle) this.component.core.viewLifecycleProvider.get();
                return new ViewLifecycleBinder();
            }
            case 478: {
                FeatureFlagAccessor flagAccessor = (FeatureFlagAccessor) this.component.uiFlagsProvider.get();
                int defaultValue = ElementsUtil.defaultInt;
                // Objects.equals compares null-safely, so a null mode does not throw in the
                // comparisons below.
                String mode = flagAccessor.getStringFlag(5, 45791910L);
                if (Objects.equals(mode, "fade_out_fade_in")) {
                    return new SheetMarkerImpl();
                }
                if (Objects.equals(mode, "estimated_target")) {
                    return new SheetMarkerImpl();
                }
                return new SheetMarkerImpl();
            }
            case 479: {
                Context context = (Context) this.component.contextProvider.get();
                int defaultValue = ElementsUtil.defaultInt;
                return Boolean.FALSE;
            }
            case 480: {
                AppComponent appComponent = this.component;
                ClientConfigSource configSource = (ClientConfigSource) appComponent.configSourceProvider.get();
                CachedEntityStore entityStore = (CachedEntityStore) appComponent.entityStoreProvider.get();
                // initializeStatics runs each time this binding is built, after the config source
                // and entity store are resolved and before the accessor is constructed.
                AppComponent.initializeStatics();
                return new FeatureFlagAccessor(configSource, entityStore, "SearchClientUiShared");
            }
            case 481: {
                LazyValue offlineState = ScopedProvider.wrap(this.component.offlineStateProvider);
                return new OfflineNotifier(offlineState, null);
            }
            case 482: {
                return new NetworkCacheHelper((char[]) null);
            }
            case 483: {
                AppComponent appComponent = this.component;
                DependencyProvider cueSourceProvider = appComponent.cueSourceProvider;
                CoreComponent core = appComponent.core;
                DependencyProvider cueConfigProvider = core.cueConfigProvider;
                FeatureFlagAccessor flagAccessor = (FeatureFlagAccessor) appComponent.uiFlagsProvider.get();
                // Like riveSourceProvider above, the Optional wraps the provider, and the cue
                // listener is not resolved while this factory is built.
                Optional cueListener = Optional.of(core.cueListenerProvider);
                AdRenderer adRenderer = (AdRenderer) appComponent.adRendererProvider.get();
                ResultSource resultSource = (ResultSource) appComponent.resultSourceProvider.get();
                ClientType clientType = appComponent.getClientType();
                DependencyProvider cueTrackerProvider = appComponent.cueTrackerProvider;
                DependencyProvider cueLoggerProvider = appComponent.cueLoggerProvider;
                return new AdCueFactory(cueSourceProvider, cueConfigProvider, flagAccessor, cueListener, adRenderer,
                        resultSource, clientType, cueTrackerProvider, cueLoggerProvider);
            }
            case 484: {
                AppComponent appComponent = this.component;
                int layoutType = LayoutInfoProvider.defaultLayoutType;
                Context context = (Context) appComponent.contextProvider.get();
                CoreComponent core = appComponent.core;
                MediaPlayerBridge playerBridge = (MediaPlayerBridge) core.mediaPlayerBridgeProvider.get();
                Environment2 environment = core.getEnvironment();
                // Each layout getter's result goes through Optional.of, so any of these getters
                // returning null throws NullPointerException rather than producing an empty
                // Optional.
                Optional layoutObserver = Optional.of(core.getLayoutObserver());
                Optional firstExtension = Optional.of(core.getFirstLayoutExtension());
                Optional secondExtension = Optional.of(core.getSecondLayoutExtension());
                Optional thirdExtension = Optional.of(core.getThirdLayoutExtension());
                Optional fourthExtension = Optional.of(core.getFourthLayoutExtension());
                return new LayoutInfoProvider(context, playerBridge, environment, layoutObserver, firstExtension,
                        secondExtension, thirdExtension, fourthExtension);
            }
            case 485: {
                MediaSessionState sessionState = (MediaSessionState) this.component.core.mediaSessionProvider.get();
                return new MediaPlayerBridge((byte[]) null);
            }
            case 486: {
                AppComponent appComponent = this.component;
                JavaRuntime$ManifestLoader loader =
                        (JavaRuntime$ManifestLoader) appComponent.manifestLoaderProvider.get();
                Registration registration = appComponent.core.getRegistration();
                return new QueryEngineContainer(registration);
            }
            case 487: {
                MusicRendererUtils rendererUtils =
                        (MusicRendererUtils) this.component.core.rendererUtilsProvider.get();
                // As with the event sink holder, a null MusicRendererUtils throws here, before it
                // is wrapped.
                return new NonNullHolder(Objects.requireNonNull(rendererUtils));
            }
            case 488: {
                return new MusicRendererUtils(0);
            }
            case 489: {
                Context context = (Context) this.component.contextProvider.get();
                return new FeatureRegistry(context);
            }
            case 490: {
                AppComponent appComponent = this.component;
                // Assigning the provider's Boolean to a primitive boolean unboxes it, so a null
                // from searchEnabledProvider throws NullPointerException here.
                boolean searchEnabled = (Boolean) appComponent.searchEnabledProvider.get();
                FeatureFlagAccessor flagAccessor = (FeatureFlagAccessor) appComponent.uiFlagsProvider.get();
                // Because && short-circuits, the UI flag is read only when searchEnabled is true.
                // When search is disabled, the result is false regardless of the flag.
                return searchEnabled && flagAccessor.getBooleanFlagSafe(109, 45416565L, false);
            }
            case 491: {
                CoreComponent core = this.component.core;
                // Optional.of is applied to each value, so a null from any of these getters or
                // providers throws here. The boxed Boolean from offlineEnabledProvider is wrapped
                // as-is, without unboxing.
                return AdUtils.create(Optional.of(core.getDb()),
                        Optional.of((OfflineDownloader) core.offlineDownloaderProvider.get()),
                        Optional.of((Boolean) core.offlineEnabledProvider.get()),
                        Optional.of(core.getPrimaryConfigSource()), Optional.of(core.getSecondaryConfigSource()));
            }
            case 492: {
                AppComponent appComponent = this.component;
                AppClock clock = (AppClock) appComponent.clockProvider.get();
                SchedulerHandle schedulerHandle = (SchedulerHandle) appComponent.executorProvider2.get();
                // The (Object) casts and the (short[]) null together select the OfflineDownloader
                // constructor overload. The scheduler handle is read from executorProvider2 and
                // cast to SchedulerHandle.
                return new OfflineDownloader((Object) clock, (Object) schedulerHandle, (short[]) null);
            }
            case 493: {
                FeatureFlagAccessor flagAccessor = (FeatureFlagAccessor) this.component.uiFlagsProvider.get();
                int defaultValue = ElementsUtil.defaultInt;
                return flagAccessor.getBooleanFlagSafe(180, 45624631L, false);
            }
            case 494: {
                FeatureFlagAccessor flagAccessor = (FeatureFlagAccessor) this.component.uiFlagsProvider.get();
                int defaultValue = ElementsUtil.defaultInt;
                String value = flagAccessor.getStringFlag(2, 45661551L);
                FrozenSet values;
                // If the flag value is an empty string, the result is the shared EmptyFrozenSet.
                // Otherwise the value is split on commas, so "a,b" gives {a, b} and "a,b," also
                // gives {a, b}, because String.split drops trailing empty pieces. A leading comma
                // survives as an empty element: ",a" gives {"", a}. The value itself is
                // dereferenced directly, so it must not be null.
                if (value.isEmpty()) {
                    values = EmptyFrozenSet.INSTANCE;
                } else {
                    values = FrozenSet.of(value.split(","));
                }
                return values;
            }
            case 495: {
                // The binding's value is the animationsDisabled field of the resolved
                // AnimationConfig, read once when the binding is created.
                return ((AnimationConfig) this.component.core.animationConfigProvider.get()).animationsDisabled;
            }
            case 496: {
                return Optional.of(this.component.core.getDisplayConfig());
            }
            case 497: {
                return Optional.of(this.component.core.getRegistry());
            }
            case 498: {
                return Optional.of(this.component.core.getMessageBus());
            }
            case 499: {
                Context context = (Context) this.component.contextProvider.get();
                return new ContextBitmapDecoder(context);
            }
        }
        // Any factoryId outside 400 to 499 reaches this line. The AssertionError carries the id,
        // so a wiring mismatch shows which id was requested.
        throw new AssertionError(this.factoryId);
    }

}
