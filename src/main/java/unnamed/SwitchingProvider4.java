/*
 * Builds or fetches objects for a media screen's dependency graph. Each instance is fixed to one
 * binding id when it is constructed, and get() switches on that id to produce the matching object.
 * Ids 0 to 99 go to the private create() method and ids 100 to 191 are handled inline in get().
 * Most branches take their inputs from the two shared components: they call get() on provider
 * fields, pass a provider field on without reading it, or call a factory method. Nothing is cached
 * here, so a branch that calls a constructor builds a new object on every get() call.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import dagger.Lazy;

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
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Callers see only DependencyProvider.get(). The three fields are final and set once, so the
 * binding an instance serves can never change after construction.
 */
public final class SwitchingProvider4 implements DependencyProvider {
    /**
     * App-wide component. Branches cast what its provider fields return to the type each branch
     * needs, so a provider that supplies the wrong type fails with ClassCastException at that
     * cast.
     */
    public final AppComponent singletonComponent;
    /**
     * Screen-level component. Ids 107, 112, 129, 137 and 161 reach an app component through
     * activityComponent.appComponent rather than through singletonComponent, so those branches use
     * whichever app component this object holds.
     */
    public final MediaComponent activityComponent;

    /**
     * Picks the branch. For example, 42 is built by create(), 150 by the inner switch in get(),
     * and 250 or -150 end in AssertionError.
     */
    private final int switchId;

    /**
     * Stores the arguments without checking them. A null component only fails when a branch
     * dereferences it, and an unknown id only fails with AssertionError when get() is called.
     */
    public SwitchingProvider4(AppComponent singletonComponent, MediaComponent activityComponent, int switchId) {
        this.singletonComponent     = singletonComponent;
        this.activityComponent        = activityComponent;
        this.switchId = switchId;
    }

    /**
     * Reached only from get(), when switchId / 100 is 0. Each case returns a newly constructed
     * object, a view of a shared subject or processor, or the result of a module factory method.
     */
    private final Object create() {
        switch (switchId) {
            case 0: {
                // Both constructor arguments come from factory methods on the activity component,
                // with no provider in between, so the two methods run again on every get() for id
                // 0.
                MediaComponent media = activityComponent;
                return new ImageStateHolder(
                    media.createImageState(),
                    media.createElementViewHolder());
            }
            case 1:
                // hide() gives holders an Observable view of the subject: they can subscribe but
                // cannot cast it back to push values. Id 139 returns the subject from the same
                // provider without the wrapper.
                return ((PublishSubject) activityComponent.listenerProvider.get()).hide();

            case 2:
                // The Builder ids (2, 6, 7, 9, 10, 11, 13, 14, 15, 18, 41, 49, 51, 80 and 141)
                // take no inputs. Every get() returns a separate instance, so holders of different
                // ids, or repeated calls for one id, never share a Builder.
                return new Builder();
            case 3:
                // Reads the same playQueueProvider that ids 54 and 77 use. Because of the cast,
                // that provider must supply a BehaviorProcessor or this branch throws
                // ClassCastException.
                return PlayerModuleFactory
                    .getThirdItemOnce((BehaviorProcessor) activityComponent.playQueueProvider.get());

            case 4:
                // Creates a BehaviorProcessor with no initial value. Subscribers receive nothing
                // until the first onNext; after that, each new subscriber first gets the latest
                // item. Each get() yields a separate processor, so two reads of this id give two
                // independent streams.
                return BehaviorProcessor.create();
            case 5: {
                MediaComponent container = activityComponent;
                // The ten listener providers are cast to EventSubject here. Ids 111, 176, 104,
                // 177, 109, 178, 110, 103, 180 and 181 cast listener1 through listener10 to
                // PublishSubject. The object each provider returns must therefore be both types,
                // or one of those branches fails with ClassCastException.
                return new ImageZoomDependencies(
                    (EventSubject) container.listener1.get(),
                    (EventSubject) container.listener2.get(),
                    (EventSubject) container.listener3.get(),
                    (EventSubject) container.listener4.get(),
                    (EventSubject) container.listener5.get(),
                    (EventSubject) container.listener6.get(),
                    (EventSubject) container.listener7.get(),
                    (EventSubject) container.listener8.get(),
                    (EventSubject) container.listener9.get(),
                    (EventSubject) container.listener10.get());
            }
            case 6:
                return new Builder();
            case 7:
                return new Builder();

            case 8:
                return BehaviorProcessor.create();
            case 9:
                return new Builder();

            case 10:
                return new Builder();
            case 11:
                return new Builder();

            case 12:
                return BehaviorProcessor.create();
            case 13:
                return new Builder();
            case 14:
                return new Builder();
            case 15:
                return new Builder();

            case 16: {
                AppComponent app = singletonComponent;
                // Combines the app's event bus and feature flags with the activity's sourceFuture,
                // which this branch requires to be an Observable.
                return new PlaybackEventSource(
                    (EventBus) app.eventBus.get(),
                    (Observable) activityComponent.sourceFuture.get(),
                    (FeatureFlags) app.featureFlags.get());
            }
            case 17:
                // Hidden view of listener11. Id 96 returns the same subject without the wrapper,
                // so holders of id 96 can emit into the stream that holders of this id only
                // observe.
                return ((PublishSubject) activityComponent.listener11.get()).hide();
            case 18:
                return new Builder();

            case 19: {
                MediaComponent media = activityComponent;
                AppComponent app = singletonComponent;
                // Java evaluates arguments left to right, so the providers here are read in the
                // order listed. sessionSource is wrapped instead of read, which defers that lookup
                // until the manager asks for it.
                PlayerSessionManager sessionManager = new PlayerSessionManager(
                    (EventBus) app.eventBus.get(),
                    ScopedProvider.wrap(media.sessionSource),
                    (Handler) app.handler.get(),
                    (Scheduler) app.scheduler.get(),
                    (Executor) app.workExecutor.get(),
                    (Scheduler) app.secondaryScheduler.get(),
                    (ScheduledExecutorService) app.scheduledExecutor.get(),
                    (ErrorHandler) app.errorHandler.get(),
                    (ImageZoomDependencies) media.imageZoomDependencies.get(),
                    media.createPrimaryLogger(),
                    (Observable) media.playbackFuture.get(),
                    (Observable) media.chainedFutureProvider.get(),
                    (CachedEntityStore) app.cachedEntityStore.get(),
                    (FeatureFlags) app.featureFlags.get());
                // start() runs before the manager is returned, so every caller of id 19 receives a
                // manager that is already started. Each get() constructs and starts another one.
                sessionManager.start();
                return sessionManager;
            }
            case 20: {
                // The dependencies bundle comes from a factory method on the activity component
                // and is obtained again on every call.
                ReelPlaybackRequesterDependencies reqDeps = activityComponent.createReelRequesterDependencies();
                return new ReelPlaybackRequester(reqDeps);
            }
            case 21: {
                AppComponent deps = singletonComponent;
                // Eleven inputs are read into locals and three more are read inline in the call.
                // provideElements takes its arguments by position, and executor and workExecutor
                // are both Executor, so swapping them would still compile while exchanging their
                // roles.
                EventBus eventBus = (EventBus) deps.eventBus.get();
                OnesieClient onesieClient = (OnesieClient) deps.onesieClient.get();
                PlaybackConfigurator configurator = (PlaybackConfigurator) deps.playbackConfigurator.get();
                Executor executor = (Executor) deps.executor.get();
                Executor workExecutor = (Executor) deps.workExecutor.get();
                MediaComponent media = activityComponent;
                // createServiceList() is a factory call, so each get() for id 21 passes a list
                // obtained at that moment.
                ListCombiner services = media.createServiceList();
                Clock5 clock = (Clock5) deps.clock.get();
                CachedEntityStore entityStore = (CachedEntityStore) deps.cachedEntityStore.get();
                FeatureFlags featureFlags = (FeatureFlags) deps.featureFlags.get();
                IdProvider idProvider = (IdProvider) deps.idProvider.get();
                ResponseSource responseSource = (ResponseSource) deps.responseSource.get();
                FlagsAccessor loggingFlags = (FlagsAccessor) deps.loggingFlags.get();
                // The last three arguments are read during the call, after every local above has
                // been read. This puts offlineInterceptor, autoOfflineConfig and featuresProvider
                // last in the read order.
                return ElementsModule.provideElements(eventBus, onesieClient, configurator, executor, workExecutor,
                    services, clock, entityStore, featureFlags, idProvider, responseSource,
                    (OfflineStreamingDataInterceptor) media.offlineInterceptor.get(),
                    (AutoOfflineConfig) deps.autoOfflineConfig.get(),
                    (PlayerFeatures) media.featuresProvider.get());
            }
            case 22: {
                MediaComponent mc = activityComponent;
                // Takes the modality manager and the event source from the activity component's
                // providers at build time.
                return new PlaybackStatusBinder(
                    (PlaybackModalityManager) mc.playerModality.get(),
                    (PlaybackEventSource) mc.playbackEventSource.get());
            }
            case 23: {
                MediaComponent comp = activityComponent;
                // Pairs the section-list dependencies with the transfer manager. Both are read
                // now, not deferred.
                return new PlaybackModalityManager(
                    (SectionListDependencies) comp.sectionListDependencies.get(),
                    (TransferManager) comp.transferManager.get());
            }
            case 24: {
                AppComponent comp2 = singletonComponent;
                Context context = (Context) comp2.context.get();
                return new SectionListDependencies(
                    (Scheduler) comp2.scheduler.get());
            }
            case 25: {
                Context context = (Context) singletonComponent.context.get();
                // Uses the no-argument TransferManager constructor. Ids 143 and 151 build
                // TransferManager from other inputs, so these ids give unrelated instances of the
                // same type.
                return new TransferManager();
            }
            case 26: {
                AppComponent srcComp = singletonComponent;
                // Wraps the app context, the adult-confirmation store and the cache flags accessor
                // in a new holder on every call.
                return new CacheEntryHolder(
                    (Context) srcComp.context.get(),
                    (AdultConfirmationStore) srcComp.adultConfirmationStore.get(),
                    (FlagsAccessor) srcComp.cacheFlags.get());
            }
            case 27: {
                AppComponent deps2 = singletonComponent;
                EventBus eventBus = (EventBus) deps2.eventBus.get();
                OnesieClient onesieClient = (OnesieClient) deps2.onesieClient.get();
                PlaybackConfigurator configurator = (PlaybackConfigurator) deps2.playbackConfigurator.get();
                // These three are passed as providers, not read. The interceptor decides when, or
                // whether, to obtain the HTTP, connection-host and queue objects, and building the
                // interceptor does not build them.
                DependencyProvider httpProvider = deps2.httpProvider;
                DependencyProvider connectionHost = deps2.connectionHost;
                DependencyProvider queueProvider = deps2.queueProvider;
                Executor executor = (Executor) deps2.executor.get();
                Executor workExecutor = (Executor) deps2.workExecutor.get();
                MediaComponent media = activityComponent;
                ListCombiner services = media.createServiceList();
                CachedEntityStore entityStore = (CachedEntityStore) deps2.cachedEntityStore.get();
                Clock5 clock = (Clock5) deps2.clock.get();
                OfflineNotifier offlineNotifier = (OfflineNotifier) deps2.offlineNotifier.get();
                IdProvider idProvider = (IdProvider) deps2.idProvider.get();
                TransferManager transferManager = (TransferManager) deps2.transferManager.get();
                ConfigReader configReader = (ConfigReader) deps2.configReader.get();
                FeatureFlags featureFlags = (FeatureFlags) deps2.featureFlags.get();
                ResponseSource responseSource = (ResponseSource) deps2.responseSource.get();
                FlagsAccessor loggingFlags = (FlagsAccessor) deps2.loggingFlags.get();
                PlayerFeatures features = (PlayerFeatures) media.featuresProvider.get();
                AutoOfflineConfig autoOfflineConfig = (AutoOfflineConfig) deps2.autoOfflineConfig.get();
                // The arguments are positional and several share a type: three DependencyProvider
                // values and two Executor values. Reordering locals of one type compiles, but it
                // changes which object fills each parameter.
                return new OfflineStreamingDataInterceptor(eventBus, onesieClient, configurator, httpProvider,
                    connectionHost, queueProvider, executor, workExecutor, services, entityStore, clock,
                    offlineNotifier, idProvider, transferManager, configReader, featureFlags, responseSource,
                    features, autoOfflineConfig);
            }
            case 28:
                // Optional.of throws NullPointerException if createStatsSource() returns null. A
                // null source therefore fails here instead of becoming an empty Optional.
                return PlayerModuleFactory
                    .wrapOptionalSource(Optional.of(activityComponent.createStatsSource()));
            case 29: {
                AppComponent component = singletonComponent;
                // Every input is read from the app component, so this holder depends on nothing at
                // screen level.
                return new ElementViewHolder(
                    (PlayerHost) component.playerHost.get(),
                    (CacheStore) component.cacheStore.get(),
                    (AutoOfflineConfig) component.autoOfflineConfig.get(),
                    (Executor) component.executor.get(),
                    (ErrorSink) component.errorSink.get());
            }
            case 30: {
                AppComponent dependencyProvider = singletonComponent;
                // The scheduledExecutor provider is used here only through its Executor type,
                // beside the plain executor. The constructor receives them in that order.
                return new SourceLoader(
                    (Executor) dependencyProvider.scheduledExecutor.get(),
                    (Executor) dependencyProvider.executor.get(),
                    (FeatureFlags) dependencyProvider.featureFlags.get(),
                    (CachedEntityStore) dependencyProvider.cachedEntityStore.get());
            }
            case 31: {
                AppComponent comp3 = singletonComponent;
                MediaComponent media = activityComponent;
                // watchRequestSource and errorReporter are passed as providers, while
                // watchRequestBuilder is read now. mediaSessionHost() is a method call that runs
                // in its place in the left-to-right argument order.
                return new PlaybackHelper2(
                    (EventBus) comp3.eventBus.get(),
                    (WatchRequestBuilder) media.watchRequestBuilder.get(),
                    (AccountSource) comp3.accountSource.get(),
                    media.watchRequestSource,
                    (CachedEntityStore) comp3.cachedEntityStore.get(),
                    comp3.mediaSessionHost(),
                    (Scheduler) comp3.mainScheduler.get(),
                    (Scheduler) comp3.ioScheduler.get(),
                    (FeatureFlags) comp3.featureFlags.get(),
                    comp3.errorReporter);
            }
            case 32: {
                AppComponent comp4 = singletonComponent;
                MediaComponent media = activityComponent;
                // featureProvider is passed without being read. createAdSlotScheduler() is a
                // factory call that runs on every get() for this id.
                return new WatchRequestBuilder(
                    comp4.featureProvider,
                    (DownloadCoordinator) comp4.downloadCoordinator.get(),
                    (OnesieRequestSource) media.onesieRequestSource.get(),
                    (RequestFactory) comp4.requestFactory.get(),
                    media.createAdSlotScheduler(),
                    (Scheduler) comp4.ioScheduler.get(),
                    (CachedEntityStore) comp4.cachedEntityStore.get(),
                    (ConfigSource) comp4.configSource.get(),
                    (FeatureFlags) comp4.featureFlags.get());
            }
            case 33:
                // Gives the new object this provider itself along with the index 0. If that object
                // calls get() on it, the call runs this same switch with this instance's id.
                return new OwnerScopedProvider(
                    this, 0);
            case 34: {
                // The download set comes from a factory method on each call and goes to the
                // planner together with the app executor.
                Set set = activityComponent.createDownloadSet();
                return new DownloadPlanner(
                    set,
                    (Executor) singletonComponent.executor.get()
                );
            }
            case 35:
                // Same pattern as id 33: this provider and the index 0 are handed to the new
                // object, so any get() it makes re-enters this switch with this instance's id.
                return new ScopedDelegateProvider(
                    this, 0);
            case 36:
                // The host holds a reference to this provider. Any get() it calls on it builds the
                // binding for this instance's id.
                return new CloseConfirmationHost(this);
            case 37: {
                AppComponent dependencies = singletonComponent;
                // Each get() creates a separate cache instance over the app clock and event bus.
                return new ResponseCache(
                    (Clock5) dependencies.clock.get(),
                    (EventBus) dependencies.eventBus.get());
            }
            case 38: {
                AppComponent srcComponent = singletonComponent;
                MediaComponent media = activityComponent;
                // Read values are mixed with providers that are passed unread (playerStatus,
                // sessionManager, telemetryReporter) and two wrapped providers. The transitioner
                // can reach those objects later without their being built while its own
                // constructor runs.
                return new BackgroundTransitioner(
                    (Context) srcComponent.context.get(),
                    srcComponent.playerStatus,
                    (PlaybackModalityManager) media.playerModality.get(),
                    media.sessionManager,
                    media.telemetryReporter,
                    (SettingsStore) media.settingsStore.get(),
                    (PlayerSurfaceHolder) srcComponent.playerSurfaceHolder.get(),
                    (PlayerPool) media.playerPool.get(),
                    (CachedEntityStore) srcComponent.cachedEntityStore.get(),
                    ScopedProvider.wrap(srcComponent.transitionSettings),
                    ScopedProvider.wrap(media.settingsOverrides),
                    (FeatureFlags) srcComponent.featureFlags.get(),
                    (PlayerFeatures) media.featuresProvider.get(),
                    (ValueHolder7) media.valueHolderProvider.get(),
                    (ViewStateStore) srcComponent.viewStateStore.get(),
                    (FlagsAccessor) srcComponent.transitionFlags.get(),
                    (Executor) srcComponent.workExecutor.get(),
                    srcComponent.errorReporter);
            }
            case 39: {
                MediaComponent media = activityComponent;
                // Ids 39 and 114 both build a TelemetryReporter, but through different
                // constructors and inputs. Holders of the two ids therefore get unrelated
                // reporters.
                return new TelemetryReporter(
                    (ObserverRegistry) media.observerRegistry.get(),
                    media.createSecondaryLogger(),
                    (PlayerSessionManager) media.sessionManager.get(),
                    (PlayerPool) media.playerPool.get());
            }
            case 40: {
                Context context = (Context) singletonComponent.context.get();
                PublishSubject subject = (PublishSubject) activityComponent.listener12.get();
                // getClass() throws NullPointerException when the subject is null, so a null from
                // listener12 fails here. Otherwise the raw subject is returned and holders can
                // both emit into it and subscribe, whereas id 71 returns only the hidden view.
                subject.getClass();
                return subject;
            }
            case 41:
                return new Builder();
            case 42: {
                MediaComponent store = activityComponent;
                AppComponent tracker = singletonComponent;
                // Combines the activity settings store with the app session tracker and feature
                // flags.
                return new PlayerPool(
                    (SettingsStore) store.settingsStore.get(),
                    (SessionTracker) tracker.sessionTracker.get(),
                    (FeatureFlags) tracker.featureFlags.get());
            }
            case 43: {
                PlayerSettingsHolder holder = (PlayerSettingsHolder) activityComponent.settingsHolder.get();
                AppComponent config = singletonComponent;
                // settingsHolder is read from the activity component and wrapped together with the
                // app's auto-offline config.
                return new PlayerSettingsFacade(
                    holder,
                    (AutoOfflineConfig) config.autoOfflineConfig.get());
            }
            case 44: {
                MediaComponent container2 = activityComponent;
                AppComponent other = singletonComponent;
                // Both settings inputs come from factory methods called on every get(). The flags
                // accessor is read from the app component.
                return new PlayerSettingsHolder(
                    container2.createSettingsSource(),
                    container2.createSettingsDefaults(),
                    (FlagsAccessor) other.settingsFlags.get());
            }
            case 45: {
                Object instance = PlaybackHostAdapter.INSTANCE;
                Context context = (Context) singletonComponent.context.get();
                // Builds a new adapter around the app context on every call.
                return new PlaybackHostAdapter(context);
            }
            case 46: {
                MediaComponent media = activityComponent;
                // Reads both the resolver and the set from activity providers, then returns
                // whatever resolveSet produces, not a new wrapper object.
                return ((SetResolver) media.setResolver.get())
                    .resolveSet(
                        (Set) media.downloadSet.get()
                    );
            }
            case 47:
                // Hands this provider to the new object. Any get() made through it runs this
                // switch with this instance's id.
                return new NestedFactoryProvider(
                    this
                );
            case 48: {
                Context context = (Context) singletonComponent.context.get();
                PublishSubject subject = (PublishSubject) activityComponent.listener13.get();
                // Raw listener13 subject, checked for null through getClass(). Id 75 reads the
                // same provider typed as Observable, so the object must be usable as both.
                subject.getClass();
                return subject;
            }
            case 49:
                return new Builder();
            case 50: {
                Context context = (Context) singletonComponent.context.get();
                PublishSubject subject = (PublishSubject) activityComponent.listener14.get();
                // Raw listener14 subject, checked for null through getClass(). Ids 74 and 75 read
                // that provider as an Observable to subscribe to it.
                subject.getClass();
                return subject;
            }
            case 51:
                return new Builder();
            case 52: {
                Context context = (Context) singletonComponent.context.get();
                BehaviorProcessor queue = (BehaviorProcessor) activityComponent.primaryQueue.get();
                // Returns the primaryQueue processor itself after the null check. Ids 60, 72 and
                // 76 derive streams or views from the same processor.
                queue.getClass();
                return queue;
            }
            case 53:
                return BehaviorProcessor.create();
            case 54: {
                Context context = (Context) singletonComponent.context.get();
                BehaviorProcessor queue = (BehaviorProcessor) activityComponent.playQueueProvider.get();
                // Returns the playQueueProvider processor itself after the null check. Ids 3 and
                // 77 read the same processor.
                queue.getClass();
                return queue;
            }
            case 55: {
                Context context = (Context) singletonComponent.context.get();
                BehaviorProcessor queue = (BehaviorProcessor) activityComponent.secondaryQueue.get();
                // Returns the secondaryQueue processor itself after the null check. Id 182 exposes
                // the same processor as an Observable.
                queue.getClass();
                return queue;
            }
            case 56:
                return BehaviorProcessor.create();
            case 57:
                // Returns whatever the activity component's factory method gives, without wrapping
                // or checking it.
                return activityComponent.createListenerList();
            case 58:
                // The stats tracker comes from the activity component and the config source from
                // the app component. The module factory method combines them.
                return PlayerModuleFactory
                    .provideSessionInfo((PlaybackStatsTracker) activityComponent.statsTracker.get(),
                        (ConfigSource) singletonComponent.configSource.get());
            case 59: {
                AppComponent application = singletonComponent;
                Object logKey = PlaybackStatsTracker.LOG_KEY;
                MediaComponent container3 = activityComponent;
                // Reads two separate flag objects, experimentFlags and featureFlags. Both come
                // from the app component, and the tracker receives each in its own position.
                return new PlaybackStatsTracker(
                    (QoeStatsFactory) application.qoeStatsFactory.get(),
                    (Observable) container3.sessionFuture.get(),
                    (SectionListDependencies) container3.sectionListDependencies.get(),
                    (Observable) application.sharedStatsFuture.get(),
                    (Clock5) application.clock.get(),
                    (CachedEntityStore) application.cachedEntityStore.get(),
                    (ExperimentFlags) application.experimentFlags.get(),
                    (FeatureFlags) application.featureFlags.get());
            }
            case 60:
                // The module factory method derives its result from the primaryQueue processor,
                // the same processor that ids 52, 72 and 76 use.
                return PlayerModuleFactory
                    .providePlayQueueStream((BehaviorProcessor) activityComponent.primaryQueue.get());

            case 61:
                // featureOverrides is passed as a provider without being read. Only the feature
                // flags are read at build time.
                return PlayerModuleFactory
                    .provideLazyFeature(
                        activityComponent.featureOverrides,
                        (FeatureFlags) singletonComponent.featureFlags.get());
            case 62: {
                MediaComponent dependencies2 = activityComponent;
                // Builds a new adapter over the activity's player pool and image loader factory.
                PlayerEventAdapter adapter = new PlayerEventAdapter(
                    (PlayerPool) dependencies2.playerPool.get(),
                    (ImageLoaderFactory) dependencies2.imageLoaderFactory.get());
                return adapter;
            }
            case 63: {
                MediaComponent media = activityComponent;
                AppComponent dc2 = singletonComponent;
                // app.executor is cast to ScheduledExecutorService here, to ExecutorService for
                // ids 95 and 100, and to Executor for id 91. The object it supplies must
                // implement every one of these, or that branch fails with ClassCastException.
                PlaybackRequestScheduler scheduler = new PlaybackRequestScheduler(
                    media.requestPolicy,
                    (ScheduledExecutorService) dc2.executor.get(),
                    media.requestOverrides,
                    (TelemetryReporter) media.telemetryReporter.get(),
                    (Handler) dc2.handler.get(),
                    (Executor) dc2.workExecutor.get(),
                    (CachedEntityStore) dc2.cachedEntityStore.get(),
                    (FeatureFlags) dc2.featureFlags.get(),
                    (SecureRandom) dc2.secureRandom.get(),
                    (ConnectionHost) dc2.connectionHost.get(),
                    (AbstractEventLogger) dc2.clearcutLogger.get(),
                    (BehaviorProcessor) media.requestQueue.get(),
                    (Clock5) dc2.clock.get());
                // The scheduler is handed back to the activity component after it is built and
                // before it is returned. configureRequestScheduler therefore sees every scheduler
                // this id builds before any caller receives it.
                media.configureRequestScheduler(scheduler);
                return scheduler;
            }
            case 64: {
                AppComponent cachedE = singletonComponent;
                // Reads the playabilityRequestFactory provider, not requestFactory, and casts its
                // value to RequestFactory.
                return new PlayabilityRequestFactory(
                    (RequestFactory) cachedE.playabilityRequestFactory.get(),
                    (DownloadCoordinator) cachedE.downloadCoordinator.get(),
                    (AccountSource) cachedE.accountSource.get(),
                    (RequestQueue) cachedE.requestQueue.get());
            }
            case 65: {
                MediaComponent provider = activityComponent;
                // Combines eight sources: six arguments and a two-element array. The fourth source
                // comes from the app component's accountHeartbeat, which id 107 casts to
                // AccountStateListener, so that object must implement both types.
                return ListCombiner.ofHeartbeats(
                    (HeartbeatSource) provider.heartbeatProvider1.get(),
                    (HeartbeatSource) provider.heartbeatProvider2.get(),
                    (HeartbeatSource) provider.heartbeatProvider3.get(),
                    (HeartbeatSource) singletonComponent.accountHeartbeat.get(),
                    (HeartbeatSource) provider.heartbeatProvider4.get(),
                    (HeartbeatSource) provider.heartbeatProvider5.get(),
                    new HeartbeatSource[]{
                        (HeartbeatSource) provider.heartbeatProvider6.get(),
                        (HeartbeatSource) provider.heartbeatProvider7.get()});
            }
            case 66: {
                MediaComponent media = activityComponent;
                AppComponent singletonComponent2 = singletonComponent;
                // playbackService and heartbeatConfig are passed as providers without being read.
                // The telemetry reporter, executor, logger, flags and sessionFuture are read now.
                return new AttestationProvider(
                    (TelemetryReporter) media.telemetryReporter.get(),
                    (Executor) singletonComponent2.workExecutor.get(),
                    media.playbackService,
                    media.heartbeatConfig,
                    (AbstractEventLogger) singletonComponent2.clearcutLogger.get(),
                    (FeatureFlags) singletonComponent2.featureFlags.get(),
                    (Observable) media.sessionFuture.get());
            }
            case 67: {
                MediaComponent wrapper = activityComponent;
                AppComponent component2 = singletonComponent;
                // Reads about thirty inputs into locals before the constructor runs. The
                // PlaybackService arguments are positional, and several values share a type
                // (Clock3, ObserverRegistry, PlaybackEventBridge), so swapping locals of one type
                // compiles yet changes which object fills each role.
                Context context = (Context) component2.context.get();
                EventBus eventBus = (EventBus) component2.eventBus.get();
                AppConfig appConfig = (AppConfig) component2.appConfig.get();
                TimelineStore timelineStore = (TimelineStore) wrapper.timelineStore.get();
                SpeedController speedController = (SpeedController) component2.speedController.get();
                BackgroundTransitioner transitioner = (BackgroundTransitioner) wrapper.backgroundTransitioner.get();
                PlaybackModalityManager modality = (PlaybackModalityManager) wrapper.playerModality.get();
                PlaybackEventSource eventSource = (PlaybackEventSource) wrapper.playbackEventSource.get();
                TypographyStyler typographyStyler = (TypographyStyler) wrapper.typographyStyler.get();
                // createPlayerConfig() is a factory call, so a config object is obtained again on
                // every get() for id 67.
                PlayerConfig playerConfig = wrapper.createPlayerConfig();
                ViewStateStore viewStateStore = (ViewStateStore) component2.viewStateStore.get();
                PlaybackEventBridge eventBridge = (PlaybackEventBridge) component2.playbackEventBridge.get();
                CachedEntityStore entityStore = (CachedEntityStore) component2.cachedEntityStore.get();
                Clock3 playbackClock = (Clock3) component2.playbackClock.get();
                PlaybackLogContext logContext = wrapper.createLogContext();
                // Runs after the log context is created and before sessionManager and the later
                // providers are read. Moving this call changes whether those reads happen before
                // or after it.
                wrapper.prepareServiceDependencies();
                PlayerSessionManager sessionManager = (PlayerSessionManager) wrapper.sessionManager.get();
                PlayerBridge playerBridge = (PlayerBridge) wrapper.playerBridge.get();
                PlayerPool playerPool = (PlayerPool) wrapper.playerPool.get();
                TelemetryReporter telemetryReporter = (TelemetryReporter) wrapper.telemetryReporter.get();
                ObserverRegistry primaryRegistry = (ObserverRegistry) wrapper.primaryRegistry.get();
                ObserverRegistry secondaryRegistry = (ObserverRegistry) wrapper.secondaryRegistry.get();
                PlaybackEventBridge serviceEventBridge = (PlaybackEventBridge) wrapper.playbackEventBridge.get();
                Clock3 serviceClock = (Clock3) wrapper.serviceClock.get();
                TransferManager auxiliaryTransfers = (TransferManager) wrapper.auxiliaryTransfers.get();
                DownloadCoordinator serviceDownloads = (DownloadCoordinator) wrapper.serviceDownloads.get();
                FeatureFlags featureFlags = (FeatureFlags) component2.featureFlags.get();
                ValueHolder7 valueHolder = (ValueHolder7) wrapper.valueHolderProvider.get();
                SessionFactory sessionFactory = (SessionFactory) component2.sessionFactory.get();
                EventLogger eventLogger = (EventLogger) component2.eventLogger.get();
                Clock3 prefetchClock = (Clock3) wrapper.prefetchClock.get();
                FlagsAccessor transitionFlags = (FlagsAccessor) component2.transitionFlags.get();
                // Wrapped instead of read, so the resolver is obtained only when the service asks
                // for it.
                Lazy playbackResolver = ScopedProvider.wrap(component2.playbackResolver);
                Executor executor = (Executor) component2.executor.get();
                Clock3 createdClock = wrapper.createServiceClock();
                QoeStatsFactory qoeStatsFactory = (QoeStatsFactory) component2.qoeStatsFactory.get();
                IdProvider idProvider = (IdProvider) component2.idProvider.get();
                TransferManager cachedTransfers = (TransferManager) wrapper.cachedTransfers.get();
                PlaybackService playbackService = new PlaybackService(context, eventBus, appConfig, timelineStore,
                    speedController, transitioner, modality, eventSource, typographyStyler, playerConfig,
                    viewStateStore, eventBridge, entityStore, logContext, sessionManager, playerBridge, playerPool,
                    telemetryReporter, primaryRegistry, secondaryRegistry, serviceEventBridge, serviceClock,
                    serviceDownloads, featureFlags, valueHolder, sessionFactory, eventLogger, prefetchClock,
                    transitionFlags, playbackResolver, executor, createdClock, qoeStatsFactory, idProvider,
                    cachedTransfers);
                // The new service is passed to configurePlaybackService before it is returned, so
                // the activity component sees every service this id builds.
                wrapper.configurePlaybackService(playbackService);
                return playbackService;
            }
            case 68: {
                MediaComponent container4 = activityComponent;
                AppComponent component3 = singletonComponent;
                // The app executor provider is read twice in this call, once cast to
                // ScheduledExecutorService and once to Executor, and both casts must hold.
                // configKey must supply a String and pendingFuture a Guava ListenableFuture.
                TimelineStore timelineStore = new TimelineStore(
                    (EventBus) component3.eventBus.get(),
                    (Context) component3.context.get(),
                    (SessionFactory) component3.sessionFactory.get(),
                    (ScheduledExecutorService) component3.executor.get(),
                    (String) component3.configKey.get(),
                    (ListenableFuture) component3.pendingFuture.get(),
                    ScopedProvider.wrap(container4.timelineDependency),
                    (Executor) component3.executor.get(),
                    (Executor) component3.workExecutor.get(),
                    (Executor) component3.lightweightExecutor.get(),
                    (FeatureFlags) component3.featureFlags.get(),
                    ScopedProvider.wrap(component3.errorReporter));
                // Called on the new store before it is returned, so configureTimelineStore sees
                // every store this id builds.
                container4.configureTimelineStore(timelineStore);
                return timelineStore;
            }
            case 69: {
                MediaComponent holder2 = activityComponent;
                // Wraps the chained future stream together with the app feature flags.
                return new ObserverWrapper(
                    (Observable) holder2.chainedFutureProvider.get(),
                    (FeatureFlags) singletonComponent.featureFlags.get());
            }
            case 70: {
                MediaComponent c2 = activityComponent;
                // Takes four activity-level streams in a fixed order (session, chained, timeline,
                // cache) plus the flags. All are read at build time.
                return new PlaybackStateHolder(
                    (Observable) c2.sessionFuture.get(),
                    (Observable) c2.chainedFutureProvider.get(),
                    (Observable) c2.timelineFuture.get(),
                    (Observable) c2.cacheFuture.get(),
                    (FeatureFlags) singletonComponent.featureFlags.get());
            }
            case 71:
                // Hidden view of listener12. Id 40 returns the subject itself.
                return ((PublishSubject) activityComponent.listener12.get()).hide();
            case 72: {
                MediaComponent component4 = activityComponent;
                // Optional.of throws NullPointerException if the styleSource provider returns
                // null, so a present Optional always carries a styler.
                return PlayerModuleFactory.provideStyledQueue((BehaviorProcessor) component4.primaryQueue.get(),
                    Optional.of((TypographyStyler) component4.styleSource.get()));
            }
            case 73: {
                MediaComponent srcHandler = activityComponent;
                // Ids 73 and 78 build TypographyStyler through different constructors, one from
                // download store and playback cache and one from an image loader factory.
                return new TypographyStyler(
                    (DownloadStore) srcHandler.downloadStore.get(),
                    (PlaybackCache) srcHandler.playbackCache.get(),
                    (FeatureFlags) singletonComponent.featureFlags.get());
            }
            case 74: {
                AppComponent app = singletonComponent;
                MediaComponent media = activityComponent;
                // A new ItemBuilder is created inline with both components and the int 1. The
                // player pool is wrapped, not read, and listener14 is read as an Observable.
                return new DownloadStore(
                    (FeatureFlags) app.featureFlags.get(),
                    ScopedProvider.wrap(app.errorReporter),
                    new ItemBuilder(app, media,
                        1),
                    ScopedProvider.wrap(media.playerPool),
                    (Observable) media.listener14.get());
            }
            case 75: {
                MediaComponent cache = activityComponent;
                // Reads listener13 and listener14 as Observables, the same providers that ids 48
                // and 50 return as raw subjects.
                return new PlaybackCache(
                    (Observable) cache.listener13.get(),
                    (Observable) cache.listener14.get(),
                    (Observable) cache.cacheSourceFuture.get(),
                    (Observable) cache.playbackFuture.get(),
                    (FeatureFlags) singletonComponent.featureFlags.get()
                );
            }
            case 76:
                // toObservable() returns an Observable backed by the primaryQueue processor. Every
                // get() gives a new view of that same processor.
                return ((BehaviorProcessor) activityComponent.primaryQueue.get()).toObservable();

            case 77:
                // Same conversion as id 76, here over the playQueueProvider processor.
                return ((BehaviorProcessor) activityComponent.playQueueProvider.get()).toObservable();

            case 78: {
                ImageLoaderFactory factory = (ImageLoaderFactory) activityComponent.imageLoaderFactory.get();
                return new TypographyStyler(
                    factory);
            }
            case 79: {
                Context context = (Context) singletonComponent.context.get();
                PublishSubject subject = (PublishSubject) activityComponent.listener15.get();
                // Raw listener15 subject after the null check. Id 184 returns its hidden view.
                subject.getClass();
                return subject;
            }
            case 80:
                return new Builder();
            case 81: {
                AppComponent cfg = singletonComponent;
                Object instance = LegacyQueueController.INSTANCE;
                IdProvider idProvider = (IdProvider) cfg.idProvider.get();
                MediaComponent cv = activityComponent;
                PlayerBridge playerBridge = (PlayerBridge) cv.playerBridge.get();
                PlayerSessionManager sessionManager = (PlayerSessionManager) cv.sessionManager.get();
                ImageZoomDependencies zoomDependencies = (ImageZoomDependencies) cv.imageZoomDependencies.get();
                Lazy sessionSource = ScopedProvider.wrap(cv.sessionSource);
                PlayerFeatures features = (PlayerFeatures) cv.featuresProvider.get();
                ValueHolder7 valueHolder = (ValueHolder7) cv.valueHolderProvider.get();
                FeatureFlags featureFlags = (FeatureFlags) cfg.featureFlags.get();
                AdFeatureFlags adFeatureFlags = (AdFeatureFlags) cfg.adFeatureFlags.get();
                TelemetryReporter telemetryReporter = (TelemetryReporter) cv.telemetryReporter.get();
                Executor executor = (Executor) cfg.workExecutor.get();
                // Arguments are positional, and the order differs from id 85's QueueRouter even
                // where the inputs match, so the two lists cannot be copied between the branches.
                return new LegacyQueueController(idProvider, playerBridge, sessionManager, zoomDependencies,
                    sessionSource, features, valueHolder, featureFlags, telemetryReporter, executor);
            }
            case 82: {
                AppComponent app = singletonComponent;
                MediaComponent component = activityComponent;
                // createSecondaryLogger() runs before createPrimaryLogger() because arguments are
                // evaluated left to right, and each is a fresh factory call.
                return new PlayerBridge(
                    (ConnectionHost) app.connectionHost.get(),
                    (ImageZoomDependencies) component.imageZoomDependencies.get(),
                    (PlayabilityPolicy) component.playabilityPolicy.get(),
                    component.getPreferences(),
                    (PlayerPool) component.playerPool.get(),
                    (Executor) app.executor.get(),
                    (Executor) app.workExecutor.get(),
                    (CachedEntityStore) app.cachedEntityStore.get(),
                    component.createSecondaryLogger(),
                    (PlayerSessionManager) component.sessionManager.get(),
                    (FeatureFlags) app.featureFlags.get(),
                    component.createPrimaryLogger());
            }
            case 83: {
                CacheEntryHolder cacheEntryHolder = (CacheEntryHolder) activityComponent.cacheEntryHolder.get();
                // Fails with NullPointerException if the holder is null; otherwise returns the
                // activity's holder unchanged.
                cacheEntryHolder.getClass();
                return cacheEntryHolder;
            }
            case 84:
                // ValueHolder7 is also built by ids 102, 117, 121 and 132 through other
                // constructors, so the type alone does not identify which binding made an
                // instance.
                return new ValueHolder7((PlayerFeatures) activityComponent.featuresProvider.get());

            case 85: {
                AppComponent app = singletonComponent;
                IdProvider idProvider = (IdProvider) app.idProvider.get();
                MediaComponent holder4 = activityComponent;
                Lazy sessionSource = ScopedProvider.wrap(holder4.sessionSource);
                PlayerFeatures features = (PlayerFeatures) holder4.featuresProvider.get();
                FeatureFlags featureFlags = (FeatureFlags) app.featureFlags.get();
                AdFeatureFlags adFeatureFlags = (AdFeatureFlags) app.adFeatureFlags.get();
                PlayerSessionManager sessionManager = (PlayerSessionManager) holder4.sessionManager.get();
                PlayerBridge playerBridge = (PlayerBridge) holder4.playerBridge.get();
                ImageZoomDependencies zoomDependencies = (ImageZoomDependencies) holder4.imageZoomDependencies.get();
                LegacyQueueController legacyController = (LegacyQueueController) holder4.legacyQueueController.get();
                TelemetryReporter telemetryReporter = (TelemetryReporter) holder4.telemetryReporter.get();
                // Reads legacyQueueController from the activity component, so the router receives
                // whatever controller that provider supplies.
                return new QueueRouter(idProvider, sessionSource, features, featureFlags, sessionManager,
                    playerBridge, zoomDependencies, legacyController, telemetryReporter);
            }
            case 86: {
                MediaComponent media = activityComponent;
                // optionalFeature is passed as a provider, and the state holder and config reader
                // are read now.
                return OptionalFeatureFactory.create(
                    media.optionalFeature,
                    (PlaybackStateHolder) media.playbackStateHolder.get(),
                    (ConfigReader) singletonComponent.configReader.get()
                );
            }
            case 87: {
                AppComponent srcContext = singletonComponent;
                // httpProvider and playbackProvider are passed unread. flagsAccessor() is a method
                // call evaluated in its argument position.
                return new PlaybackReporter(
                    (CachedEntityStore) srcContext.cachedEntityStore.get(),
                    srcContext.httpProvider,
                    srcContext.playbackProvider,
                    (Executor) srcContext.reportingExecutor.get(),
                    srcContext.flagsAccessor(),
                    (FeatureFlags) srcContext.featureFlags.get(),
                    (ContentRepository) srcContext.contentRepository.get(),
                    (Clock5) srcContext.clock.get()
                );
            }
            case 88: {
                AppComponent app = singletonComponent;
                // Returns the result of a static factory, not a new object built here.
                // getSessionTag() is called on every get().
                return ErrorCodes.create(
                    (FlagsAccessor) app.errorFlags.get(),
                    app.getSessionTag(),
                    (PlayerHost) app.playerHost.get()
                );
            }
            case 89: {
                MediaComponent component5 = activityComponent;
                AppComponent app = singletonComponent;
                PlaybackSubscriptions subscriptions = new PlaybackSubscriptions(
                    (ImageZoomDependencies) component5.imageZoomDependencies.get(),
                    (PlaybackStateHolder) component5.playbackStateHolder.get(),
                    ScopedProvider.wrap(component5.eventFilter),
                    (Executor) app.workExecutor.get(),
                    app.stateListeners,
                    (Observable) component5.sessionFuture.get(),
                    (Observable) component5.chainedFutureProvider.get(),
                    (Observable) component5.subscriptionFuture.get(),
                    (SectionListDependencies) component5.sectionListDependencies.get(),
                    (Observable) component5.startFuture.get()
                );
                // subscribe() runs before the object is returned, so each get() for id 89 creates
                // a new set of subscriptions that are already active.
                subscriptions.subscribe();
                return subscriptions;
            }
            case 90:
                // The first argument is always an empty Optional, and only the serviceBinding
                // provider supplies a value.
                return PlayerModuleFactory
                    .provideServiceBinding(
                        Optional.empty(),
                        (ServiceBinding) activityComponent.serviceBinding.get()
                    );

            case 91: {
                MediaComponent srcContainer = activityComponent;
                PlaybackService playbackService = (PlaybackService) srcContainer.playbackService.get();
                PlaybackEventBridge eventBridge = (PlaybackEventBridge) srcContainer.playbackEventBridge.get();
                BackgroundTransitioner transitioner = (BackgroundTransitioner) srcContainer.backgroundTransitioner.get();
                AppComponent app = singletonComponent;
                FeatureFlags featureFlags = (FeatureFlags) app.featureFlags.get();
                Clock5 clock = (Clock5) app.clock.get();
                PlaybackEventLogger eventLogger = (PlaybackEventLogger) app.playbackEventLogger.get();
                ClientErrorListener errorReporter = (ClientErrorListener) app.errorReporter.get();
                Clock3 clockProvider = app.clockProvider();
                Executor executor = (Executor) app.workExecutor.get();
                Executor backgroundExecutor = (Executor) app.executor.get();
                ValueHolder7 valueHolder = (ValueHolder7) srcContainer.valueHolderProvider.get();
                ValueHolder7 bindingValueHolder = (ValueHolder7) srcContainer.bindingValueHolder.get();
                DependencyProvider eventQueue = srcContainer.eventQueue;
                // The eventQueue provider is passed without being read. The ServiceBinding
                // receives bindingValueHolder.
                return new ServiceBinding(playbackService, eventBridge, transitioner, featureFlags, clock, eventLogger,
                    errorReporter, clockProvider, executor, backgroundExecutor, eventQueue, bindingValueHolder);
            }
            case 92: {
                DependencyProvider eventBridgeSource = activityComponent.eventBridgeSource;
                // Receives the provider itself, so the bridge decides when to read it.
                return new PlaybackEventBridge(
                    eventBridgeSource
                );
            }
            case 93: {
                MediaComponent activity = activityComponent;
                // The class map and the queue config both come from factory calls made on every
                // get().
                Map map = activity.createClassMap();
                EventQueueConfig queueConfig = activity.createEventQueueConfig();
                ImageZoomDependencies zoomDependencies = (ImageZoomDependencies) activity.imageZoomDependencies.get();
                PlayerFeatures features = (PlayerFeatures) activity.featuresProvider.get();
                ValueHolder7 valueHolder = (ValueHolder7) activity.valueHolderProvider.get();
                return new PlaybackEventQueue(map, queueConfig, zoomDependencies, features);
            }
            case 94: {
                AppComponent app = singletonComponent;
                // errorSink is wrapped and all other inputs are read now. The playback controller
                // comes from the activity component and the rest from the app component.
                return new ReelPlaybackCoordinator(
                    (PlaybackController3) activityComponent.playbackController.get(),
                    (CommandDispatcher) app.commandDispatcher.get(),
                    (AutoOfflineConfig) app.autoOfflineConfig.get(),
                    (CacheStore) app.cacheStore.get(),
                    (Executor) app.executor.get(),
                    (PlayerHost) app.playerHost.get(),
                    (ReelInlineExtractor) app.reelInlineExtractor.get(),
                    ScopedProvider.wrap(app.errorSink),
                    (ImageLoader) app.imageLoader.get()
                );
            }
            case 95: {
                MediaComponent holder3 = activityComponent;
                AppComponent app = singletonComponent;
                // Takes the playback service, the prefetch registry and the scheduler from
                // activity providers, and the main scheduler and executors from the app.
                return new PlaybackController3(
                    (PlaybackService) holder3.playbackService.get(),
                    (Scheduler) app.mainScheduler.get(),
                    (Observable) holder3.chainedFutureProvider.get(),
                    (ObserverRegistry) holder3.prefetchRegistry.get(),
                    (PrefetchScheduler) holder3.prefetchScheduler.get(),
                    (PlayerFeatures) holder3.featuresProvider.get(),
                    (FeatureFlags) app.featureFlags.get(),
                    (ExecutorService) app.executor.get(),
                    (Executor) app.workExecutor.get()
                );
            }
            case 96: {
                Context context = (Context) singletonComponent.context.get();
                PublishSubject subject = (PublishSubject) activityComponent.listener11.get();
                // Raw listener11 subject after the null check. Id 17 returns its hidden view.
                subject.getClass();
                return subject;
            }
            case 97: {
                MediaComponent component7 = activityComponent;
                AppComponent app = singletonComponent;
                // workExecutor comes before executor in the argument list, the reverse of id 101.
                // Check the constructor before reordering.
                return new PrefetchScheduler(
                    (PlaybackService) component7.playbackService.get(),
                    (PlayerFeatures) component7.featuresProvider.get(),
                    (Executor) app.workExecutor.get(),
                    (Executor) app.executor.get(),
                    (ObserverRegistry) component7.prefetchRegistry.get(),
                    (Clock3) component7.prefetchClock.get(),
                    (FeatureFlags) app.featureFlags.get()
                );
            }
            case 98: {
                MediaComponent holder5 = activityComponent;
                AppComponent app = singletonComponent;
                ListCombiner services = holder5.createServiceList();
                PlaybackConfigurator configurator = (PlaybackConfigurator) app.playbackConfigurator.get();
                ResponseSource responseSource = (ResponseSource) app.responseSource.get();
                Clock5 clock = (Clock5) app.clock.get();
                // createServiceList() runs on every call. The Clock3 constructor receives the
                // service list, the configurator and the response source.
                return new Clock3(services, configurator, responseSource);
            }
            case 99: {
                AppComponent app = singletonComponent;
                // commandDispatcher is cast to CommandDispatcher here but to ActivityState in ids
                // 160 and 161, so that provider's object must implement both types.
                return new ReelItemWriter(
                    (ReelCallbacks) app.reelCallbacks.get(),
                    (CommandDispatcher) app.commandDispatcher.get(),
                    (ImageLoader) app.imageLoader.get()
                );
            }
            default:
                // Only ids from -99 to -1 can reach this line, because Java integer division
                // truncates toward zero: -5 / 100 is 0, so get() routes -5 here and it fails with
                // AssertionError(-5).
                throw new AssertionError(switchId);
        }
    }

    @Override
    public final Object get() {
        int id = switchId; // save to local var for switch
        // Ids below 100 are built by create()
        if (id / 100 == 0) {
            return create();
        } else {
            // Ids of 100 and above land here (150 / 100 is 1), as do ids of -100 and below (-150 /
            // 100 is -1). Only 100 to 191 have cases.
            switch (id) {
                case 100: {
                    MediaComponent media = activityComponent;
                    AppComponent app = singletonComponent;
                    // createValueHolder() is a factory call, and the app executor is cast to
                    // ExecutorService.
                    return new ClientPrefetchController(
                        media.createValueHolder(),
                        (ExecutorService) app.executor.get(),
                        (PlayerFeatures) media.featuresProvider.get(),
                        (FeatureFlags) app.featureFlags.get()
                    );
                }
                case 101: {
                    MediaComponent media = activityComponent;
                    AppComponent app = singletonComponent;
                    // The player pool is passed as a provider without being read. The value holder
                    // comes from the same factory method as id 100, called again.
                    return new SabrPrefetchController(
                        media.createValueHolder(),
                        (PlayerFeatures) media.featuresProvider.get(),
                        (PrefetchScheduler) media.prefetchScheduler.get(),
                        (Executor) app.executor.get(),
                        (Executor) app.workExecutor.get(),
                        (FeatureFlags) app.featureFlags.get(),
                        media.playerPool);
                }
                case 102:
                    // The typed nulls decide which ValueHolder7 constructor overload the compiler
                    // picks.
                    return new ValueHolder7((byte[]) null, (int[]) null);

                case 103:
                    // Hidden view of listener8, which id 5 also reads as an EventSubject.
                    return ((PublishSubject) activityComponent.listener8.get()).hide();

                case 104:
                    // Hidden view of listener3, which id 5 also reads as an EventSubject.
                    return ((PublishSubject) activityComponent.listener3.get()).hide();

                case 105: {
                    MediaComponent container5 = activityComponent;
                    AppComponent application2 = singletonComponent;
                    PlaybackSession session = new PlaybackSession(
                        (ThemeManager) application2.themeManager.get(),
                        application2.createModalityManager(),
                        (FeatureFlags) application2.featureFlags.get(),
                        application2.themeSettings);
                    // bind() attaches the three activity streams before the session is returned,
                    // so callers never receive an unbound session.
                    session.bind((Observable) container5.playbackFuture.get(),
                        (Observable) container5.chainedFutureProvider.get(),
                        (Observable) container5.sessionFuture.get());
                    return session;
                }
                case 106: {
                    MediaComponent container6 = activityComponent;
                    AppComponent application3 = singletonComponent;
                    StreamBinder binder = new StreamBinder(
                        (ExperimentFlags) application3.experimentFlags.get(),
                        (StreamNotifier) application3.streamNotifier.get());
                    // The binder is bound to the chained and session streams before it is
                    // returned.
                    binder.bind((Observable) container6.chainedFutureProvider.get(),
                        (Observable) container6.sessionFuture.get());
                    return binder;
                }
                case 107: {
                    MediaComponent holder6 = activityComponent;
                    PlaybackEventSource eventSource = (PlaybackEventSource) holder6.playbackEventSource.get();
                    PlayabilityPolicy policy = (PlayabilityPolicy) holder6.playabilityPolicy.get();
                    EventBus eventBus = (EventBus) singletonComponent.eventBus.get();
                    // Three new listener instances are combined into one list on every call. They
                    // are not read from any provider, so they are never shared with other ids.
                    ListCombiner listeners = ListCombiner.ofTriple(new ModalityListener(), new CacheListener(0),
                        new SessionListener());
                    PlaybackStateHolder stateHolder = (PlaybackStateHolder) holder6.playbackStateHolder.get();
                    // This branch and the next reads use the activity component's own
                    // appComponent, not singletonComponent.
                    AppComponent app = holder6.appComponent;
                    AccountStateListener accountListener = (AccountStateListener) app.accountHeartbeat.get();
                    ViewStateStore viewStateStore = (ViewStateStore) app.viewStateStore.get();
                    SessionTracker sessionTracker = (SessionTracker) app.sessionTracker.get();
                    FeatureFlags featureFlags = (FeatureFlags) app.featureFlags.get();
                    Executor executor = (Executor) app.executor.get();
                    // The second list pairs the account listener with a new ViewStateListener
                    // built from the same app component's store, tracker, flags and executor.
                    ListCombiner stateListeners = ListCombiner.ofPair(accountListener,
                        new ViewStateListener(viewStateStore, sessionTracker, featureFlags, executor));
                    return new AccountStateCoordinator(eventSource, policy, eventBus, listeners, stateListeners);
                }
                case 108: {
                    MediaComponent srcPlayer = activityComponent;
                    AppComponent app = singletonComponent;
                    HeartbeatFlow flow = new HeartbeatFlow(
                        (ImageZoomDependencies) srcPlayer.imageZoomDependencies.get(),
                        (OnesieFlags) app.onesieFlags.get(),
                        (Handler) app.handler.get(),
                        ScopedProvider.wrap(srcPlayer.eventFilter),
                        (Observable) srcPlayer.primaryFlowFuture.get(),
                        (Observable) srcPlayer.secondaryFlowFuture.get(),
                        (Observable) srcPlayer.tertiaryFlowFuture.get(),
                        (PlaybackStateHolder) srcPlayer.playbackStateHolder.get(),
                        app.stateListeners,
                        app.secondaryStateListeners
                    );
                    // start() runs before the flow is returned, so each get() for id 108 creates
                    // and starts a new flow.
                    flow.start();
                    return flow;
                }
                case 109:
                    return ((PublishSubject) activityComponent.listener5.get()).hide();

                case 110:
                    // The filter runs first and hide() wraps the filtered stream, so holders see
                    // only items that ElementFilter passes and cannot reach the subject.
                    return ((PublishSubject) activityComponent.listener7.get())
                        .filter(new ElementFilter(
                            3
                        )).hide();
                case 111:
                    // Hidden view of listener1, which id 5 also reads as an EventSubject.
                    return ((PublishSubject) activityComponent.listener1.get()).hide();

                case 112: {
                    MediaComponent srcHolder = activityComponent;
                    AppComponent holderApp = srcHolder.appComponent;
                    // The four app providers are cast to TypedProvider and passed without being
                    // read. The typed null selects the DownloadCoordinator constructor overload.
                    DownloadCoordinator coordinator = new DownloadCoordinator(
                        (TypedProvider) holderApp.reportingExecutor,
                        (TypedProvider) holderApp.downloadStoreProvider,
                        (TypedProvider) holderApp.downloadPolicyProvider,
                        (TypedProvider) holderApp.downloadTaskProvider,
                        (byte[]) null);
                    PlaybackStateHolder stateHolder = (PlaybackStateHolder) srcHolder.playbackStateHolder.get();
                    AppComponent app = singletonComponent;
                    DownloadMonitor monitor = new DownloadMonitor(
                        coordinator,
                        stateHolder,
                        (Executor) app.executor.get(),
                        (FeatureFlags) app.featureFlags.get());
                    // The monitor starts before it is returned. The coordinator built above is
                    // owned only by that monitor.
                    monitor.start();
                    return monitor;
                }
                case 113: {
                    AppComponent app = singletonComponent;
                    MediaComponent comp6 = activityComponent;
                    MediaViewAttachmentController controller = new MediaViewAttachmentController(
                        (SessionTracker) app.sessionTracker.get(),
                        (TransferManager) comp6.transferManager.get(),
                        (PlaybackModalityManager) comp6.playerModality.get(),
                        (AppConfig) app.appConfig.get(),
                        (FeatureFlags) app.featureFlags.get()
                    );
                    // subscribe() runs before return, so holders of id 113 get a controller that
                    // is already subscribed.
                    controller.subscribe();
                    return controller;
                }
                case 114: {
                    MediaComponent component6 = activityComponent;
                    // The PlayerFeatureController receives two providers unread. The timeline and
                    // segment trackers are read now.
                    TelemetryReporter reporter = new TelemetryReporter(
                        new PlayerFeatureController(
                            component6.appComponent.playerFeatureSource,
                            component6.sectionListDependencies
                        ),
                        (TimelineTracker) component6.timelineTracker.get(),
                        (SegmentTracker) component6.segmentTracker.get(),
                        (FeatureFlags) singletonComponent.featureFlags.get()
                    );
                    // The reporter is attached to the chained stream before it is returned.
                    reporter.attachSource(
                        (Observable) component6.chainedFutureProvider.get()
                    );
                    return reporter;
                }
                case 115:
                    return new TimelineTracker((FeatureFlags) singletonComponent.featureFlags.get());

                case 116:
                    return new SegmentTracker((FeatureFlags) singletonComponent.featureFlags.get());

                case 117: {
                    // connectionLifecycle() is a method call on the app component and is evaluated
                    // on each get().
                    ConnectionLifecycle lifecycle = singletonComponent.connectionLifecycle();
                    return new ValueHolder7(
                        lifecycle,
                        (SectionListDependencies) activityComponent.sectionListDependencies.get()
                    );
                }
                case 118: {
                    MediaComponent component8 = activityComponent;
                    AppComponent app = singletonComponent;
                    // timelinePolicySource is passed unread. The session and chained streams are
                    // read at build time.
                    return new TimelinePolicy(
                        app.timelinePolicySource,
                        (Observable) component8.sessionFuture.get(),
                        (Scheduler) app.ioScheduler.get(),
                        (FeatureFlags) app.featureFlags.get(),
                        (Observable) component8.chainedFutureProvider.get());
                }
                case 119: {
                    AppComponent app = singletonComponent;
                    // Combines the app flags and ANR state with the activity's chained stream.
                    return new PlaybackStartPositionResolver(
                        (FeatureFlags) app.featureFlags.get(),
                        (AnrState) app.anrState.get(),
                        (Observable) activityComponent.chainedFutureProvider.get());
                }
                case 120: {
                    MediaComponent holder7 = activityComponent;
                    AppComponent app3 = singletonComponent;
                    ChainedFutureAudio audio = new ChainedFutureAudio(
                        (AppConfig) app3.appConfig.get(),
                        (SessionFactory) app3.sessionFactory.get(),
                        (Scheduler) app3.scheduler.get(),
                        (FeatureFlags) app3.featureFlags.get());
                    // The audio object is bound to the chained stream before it is returned.
                    audio.bind(
                        (Observable) holder7.chainedFutureProvider.get());
                    return audio;
                }
                case 121: {
                    AppComponent container7 = singletonComponent;
                    // Another ValueHolder7 overload, built only from app-level values.
                    return new ValueHolder7((AppConfig) container7.appConfig.get(),
                        (SessionFactory) container7.sessionFactory.get(),
                        (Scheduler) container7.scheduler.get());
                }
                case 122: {
                    MediaComponent dependencies4 = activityComponent;
                    // Ids 74 and 122 build DownloadStore from different inputs. This one passes
                    // downloadPolicy and downloadTasks as unread providers.
                    return new DownloadStore(
                        (Observable) dependencies4.downloadFuture.get(),
                        (Observable) dependencies4.sessionFuture.get(),
                        dependencies4.downloadPolicy,
                        dependencies4.downloadTasks,
                        (FeatureFlags) singletonComponent.featureFlags.get());
                }
                case 123: {
                    Observable queue = (BehaviorProcessor) activityComponent.settingsQueue.get();
                    queue.getClass();
                    return queue.toFuture();
                }
                case 124:
                    return BehaviorProcessor.create();
                case 125: {
                    MediaComponent container8 = activityComponent;
                    // All inputs except the session tracker come from the activity component.
                    return new SettingsCacheWriter(
                        (AdSlotScheduler) container8.adSlotScheduler.get(),
                        (PlayerPool) container8.playerPool.get(),
                        (SettingsStore) container8.settingsStore.get(),
                        (PageEventSource) container8.pageEventSource.get(),
                        (SessionTracker) singletonComponent.sessionTracker.get(),
                        (ObserverRegistry) container8.settingsRegistry.get());
                }
                case 126:
                    // The typed nulls select the AdSlotScheduler constructor overload. Ids 161 and
                    // 171 use a different overload that takes a combiner.
                    return new AdSlotScheduler((byte[]) null, (char[]) null);

                case 127:
                    // Optional.of throws NullPointerException if createStartupCoordinator()
                    // returns null.
                    return ModuleProviders.provideCoordinator(Optional.of(activityComponent.createStartupCoordinator()));

                case 128: {
                    MediaComponent container9 = activityComponent;
                    PlaybackController4 controller = (PlaybackController4) container9.callbackController.get();
                    FeatureFlags featureFlags = (FeatureFlags) container9.appComponent.featureFlags.get();
                    // Both getClass() calls throw NullPointerException when their value is null,
                    // before the flag is consulted.
                    controller.getClass();
                    featureFlags.getClass();
                    // When this flag lookup returns true, the controller's callback is returned as
                    // it is and none of the stage fields below are replaced.
                    if (featureFlags.flagStore.isEnabled(276, 45728291L, false)) {
                        PlaybackCallback callback = controller.getCallback();
                        callback.getClass();
                        return callback;
                    }
                    // All five stage fields receive new handlers before getCallback() is called.
                    // Each get() for id 128 that takes this path replaces the handlers on the
                    // shared controller again.
                    controller.fifthStage = new FifthStageHandler();
                    controller.fourthStage = new FourthStageHandler();
                    controller.secondStage = new SecondStageHandler();
                    controller.firstStage = new FirstStageHandler();
                    controller.thirdStage = new ThirdStageHandler();
                    PlaybackCallback callback = controller.getCallback();
                    callback.getClass();
                    return callback;
                }
                case 129: {
                    MediaComponent media = activityComponent;
                    AppComponent component9 = singletonComponent;
                    // The sampler is built and bound before the controller is constructed.
                    // callbackSource and eventFilter go in as unread providers.
                    InteractionTracker interactionTracker = (InteractionTracker) component9.interactionTracker.get();
                    PlaybackModalityManager modality = (PlaybackModalityManager) media.playerModality.get();
                    PlaybackEventSource eventSource = (PlaybackEventSource) media.playbackEventSource.get();
                    ValueHolder7 valueHolder = (ValueHolder7) media.interactionValueHolder.get();
                    AppComponent mediaApp = media.appComponent;
                    LiveSampler sampler = new LiveSampler(
                        (Clock5) mediaApp.clock.get(),
                        (EventLogger) mediaApp.eventLogger.get(),
                        (SharedHelper) mediaApp.sharedHelper.get());
                    // Binding happens before the sampler is handed to the controller, so the
                    // controller never receives an unbound sampler.
                    sampler.bind(
                        (Observable) media.chainedFutureProvider.get(),
                        (Observable) media.sessionFuture.get());
                    ObserverRegistry observers = (ObserverRegistry) component9.interactionObservers.get();
                    FeatureFlags featureFlags = (FeatureFlags) component9.featureFlags.get();
                    PlaybackController4 controller = new PlaybackController4(
                        media.callbackSource,
                        media.eventFilter,
                        interactionTracker,
                        modality,
                        eventSource,
                        valueHolder,
                        sampler,
                        observers,
                        featureFlags);
                    return controller;
                }
                case 130: {
                    MediaComponent component10 = activityComponent;
                    DependencyProvider playbackService = component10.playbackService;
                    // playbackService.get() is called twice. The wrapper and the second argument
                    // hold the same object only if that provider returns one instance.
                    return ModuleProviders.provideReelWrapper(
                        Optional.of(new ReelPlayerWrapper(
                            (PlaybackService) playbackService.get(),
                            (ReelSessionState) component10.reelSessionState.get())),
                        (PlaybackService) playbackService.get());
                }
                case 131: {
                    // The session state holds the activity's playback service together with app
                    // flags and offline config.
                    PlaybackService playback = (PlaybackService) activityComponent.playbackService.get();
                    AppComponent app = singletonComponent;
                    return new ReelSessionState(playback, (FeatureFlags) app.featureFlags.get(),
                        (AutoOfflineConfig) app.autoOfflineConfig.get());
                }
                case 132:
                    // The typed null int[] selects the ValueHolder7 constructor overload.
                    return new ValueHolder7((int[]) null);

                case 133: {
                    FeatureFlags srcF = (FeatureFlags) singletonComponent.featureFlags.get();
                    // Wraps the app feature flags.
                    return new SharedHelperDecorator(srcF);
                }
                case 134: {
                    Context context9 = (Context) singletonComponent.context.get();
                    BehaviorProcessor queue = (BehaviorProcessor) activityComponent.observerQueue.get();
                    // The factory's return value is discarded, and the processor read from
                    // observerQueue is what callers receive.
                    ModuleProviders.provideContextQueue(context9, queue);
                    return queue;
                }
                case 135:
                    return BehaviorProcessor.create();
                case 136: {
                    MediaComponent media = activityComponent;
                    // Reads the ad-slot scheduler, settings store and settings registry from the
                    // activity component.
                    return new PlaybackSettingsApplier(
                        (AdSlotScheduler) media.adSlotScheduler.get(),
                        (SettingsStore) media.settingsStore.get(),
                        (ObserverRegistry) media.settingsRegistry.get()
                    );
                }
                case 137: {
                    MediaComponent mc = activityComponent;
                    Observable modelFuture = (Observable) mc.modelFuture.get();
                    PlayerPool playerPool = (PlayerPool) mc.playerPool.get();
                    AppComponent app = mc.appComponent;
                    // appConfig.get() is called twice, once for the Clock3 and once for the
                    // PlayerFeatureController.
                    return new DownloadCoordinator(
                        modelFuture,
                        new Clock3(
                            playerPool,
                            (AppConfig) app.appConfig.get(),
                            (CachedEntityStore) app.cachedEntityStore.get()),
                        new PlayerFeatureController(
                            (Set) mc.downloadSet.get(),
                            (AppConfig) app.appConfig.get()));
                }
                case 138: {
                    Observable queue = (BehaviorProcessor) activityComponent.observerQueue.get();
                    queue.getClass();
                    return queue.toFuture();
                }
                case 139: {
                    Context context = (Context) singletonComponent.context.get();
                    PublishSubject subject = (PublishSubject) activityComponent.listenerProvider.get();
                    // Raw listenerProvider subject after the null check. Id 1 returns its hidden
                    // view.
                    subject.getClass();
                    return subject;
                }
                case 140: {
                    Context context = (Context) singletonComponent.context.get();
                    PublishSubject subject = (PublishSubject) activityComponent.listener16.get();
                    // Raw listener16 subject after the null check. Id 183 returns its hidden view.
                    subject.getClass();
                    return subject;
                }
                case 141:
                    return new Builder();
                case 142:
                    // Another Clock3 overload, combining the app settings host with the activity
                    // modality manager.
                    return new Clock3((SettingsHost) singletonComponent.settingsHost.get(),
                        (PlaybackModalityManager) activityComponent.playerModality.get());
                case 143: {
                    AppComponent component11 = singletonComponent;
                    // A third TransferManager constructor, built from the transfer flags accessor
                    // only.
                    return new TransferManager((FlagsAccessor) component11.transferFlags.get());
                }
                case 144: {
                    MediaComponent media = activityComponent;
                    // Another DownloadCoordinator overload, built from a download source, the
                    // modality manager and the state holder.
                    return new DownloadCoordinator(
                        (DownloadSource) media.downloadSource.get(),
                        (PlaybackModalityManager) media.playerModality.get(),
                        (PlaybackStateHolder) media.playbackStateHolder.get());
                }
                case 145: {
                    PlayerPool playerPool = (PlayerPool) activityComponent.playerPool.get();
                    return new ServiceSupplier(playerPool, 2);
                }
                case 146: {
                    MediaComponent media = activityComponent;
                    // Ids 146, 148 and 150 build ModelHolder from the same registry and model
                    // stream, differing only in the int argument (0, 2, 1) and the typed null that
                    // selects the overload.
                    return new ModelHolder(
                        (ObserverRegistry) media.modelRegistry.get(),
                        (Observable) media.modelFuture.get(),
                        0);
                }
                case 147: {
                    Context context = (Context) singletonComponent.context.get();
                    BehaviorProcessor queue = (BehaviorProcessor) activityComponent.settingsQueue.get();
                    context.getClass();
                    queue.getClass();
                    // Throws NullPointerException if either the context or the processor is null;
                    // otherwise returns the settingsQueue processor.
                    return queue;
                }
                case 148: {
                    MediaComponent media = activityComponent;
                    return new ModelHolder(
                        (ObserverRegistry) media.modelRegistry.get(),
                        (Observable) media.modelFuture.get(),
                        2, (char[]) null);
                }
                case 149: {
                    MediaComponent source = activityComponent;
                    AppComponent app = singletonComponent;
                    // Reads the model registry and the model and chained streams from the
                    // activity, and the clock, store, config and flags from the app.
                    return new ActiveModelController(
                        (ObserverRegistry) source.modelRegistry.get(),
                        (Observable) source.modelFuture.get(),
                        (Observable) source.chainedFutureProvider.get(),
                        (Clock5) app.clock.get(),
                        (CachedEntityStore) app.cachedEntityStore.get(),
                        (ConfigSource) app.configSource.get(),
                        (FeatureFlags) app.featureFlags.get());
                }
                case 150: {
                    MediaComponent media = activityComponent;
                    return new ModelHolder(
                        (ObserverRegistry) media.modelRegistry.get(),
                        (Observable) media.modelFuture.get(),
                        1, (byte[]) null);
                }
                case 151: {
                    AppComponent parent = singletonComponent;
                    // A fourth TransferManager constructor, built from the player pool and flags.
                    return new TransferManager(
                        (PlayerPool) activityComponent.playerPool.get(),
                        (FeatureFlags) parent.featureFlags.get());
                }
                case 152: {
                    MediaComponent hostProvider = activityComponent;
                    PlayerFeatures features = (PlayerFeatures) hostProvider.featuresProvider.get();
                    ValueHolder7 valueHolder = (ValueHolder7) hostProvider.valueHolderProvider.get();
                    // The features are read here and the queue and filter are read inline, in that
                    // order.
                    return ModuleProviders.provideEventQueue(
                        features,
                        (PlaybackEventQueue) hostProvider.eventQueue.get(),
                        (PlaybackEventFilter) hostProvider.eventFilter.get());
                }
                case 153: {
                    AppComponent app = singletonComponent;
                    // heartbeatConfig is passed as a provider without being read.
                    return new BasicHeartbeatHandler(
                        (Executor) app.workExecutor.get(),
                        activityComponent.heartbeatConfig,
                        (FeatureFlags) app.featureFlags.get(),
                        (AbstractEventLogger) app.clearcutLogger.get());
                }
                case 154: {
                    AppComponent app = singletonComponent;
                    // The sessionKey provider must supply a String, or the cast throws
                    // ClassCastException.
                    return new ResultCodeResolver(
                        (String) app.sessionKey.get(),
                        (FeatureFlags) app.featureFlags.get(),
                        (OnesieFlags) app.onesieFlags.get());
                }
                case 155:
                    return new EndpointRetry();

                case 156: {
                    AppComponent app = singletonComponent;
                    // The source loader is read from the app component, not built here.
                    return new HeartbeatCoordinator(
                        (ActionRegistry) app.actionRegistry.get(),
                        (SourceLoader) app.sourceLoader.get(),
                        (Executor) app.executor.get()
                    );
                }
                case 157: {
                    Observable dependencies5 = (Observable) activityComponent.sessionFuture.get();
                    // Builds a new tracker over the session stream with the int argument 0.
                    return new HeartbeatTracker(dependencies5, 0);
                }
                case 158:
                    // Builds a new handler over the app flags and the session stream.
                    return new HeartbeatHandler(
                        (FeatureFlags) singletonComponent.featureFlags.get(),
                        (Observable) activityComponent.sessionFuture.get()
                    );
                case 159:
                    return BehaviorProcessor.create();
                case 160: {
                    AppComponent source2 = singletonComponent;
                    // Two states come from method calls on the app component and two from
                    // providers cast to ActivityState.
                    return ListCombiner.ofStates(
                        source2.getCurrentState(), source2.getNextState(),
                        (ActivityState) source2.commandDispatcher.get(),
                        (ActivityState) source2.backgroundState.get()
                    );
                }
                case 161: {
                    AppComponent app = activityComponent.appComponent;
                    // Same four states as id 160, but taken from activityComponent.appComponent
                    // and wrapped in an AdSlotScheduler.
                    ListCombiner combiner = ListCombiner.ofStates(
                        app.getCurrentState(), app.getNextState(),
                        (ActivityState) app.commandDispatcher.get(),
                        (ActivityState) app.backgroundState.get()
                    );
                    return new AdSlotScheduler(
                        combiner
                    );
                }
                case 162:
                    // Passes both components and the int 1 to the builder.
                    return new ComponentBuilder(
                        singletonComponent,
                        activityComponent,
                        1);
                case 163: {
                    AppComponent app = singletonComponent;
                    // startPositionSource is passed unread. The client info and flags are read
                    // now.
                    return new StartPositionProvider(
                        (ClientInfo) app.clientInfo.get(),
                        (FeatureFlags) app.featureFlags.get(),
                        activityComponent.startPositionSource);
                }
                case 164: {
                    AppComponent app = singletonComponent;
                    return new DeviceSettingsStore(
                        (DeviceProfile) app.deviceProfile.get(),
                        (AccountSource) app.accountSource.get(),
                        (FeatureFlags) app.featureFlags.get());
                }
                case 165:
                    // Optional.of throws NullPointerException if queueLoggerHolder supplies null,
                    // so the result is never an empty Optional.
                    return Optional.of((QueueLoggerHolder) singletonComponent.queueLoggerHolder.get());

                case 166:
                    // Same behaviour as id 165, for the sticky quality provider.
                    return Optional.of((StickyQualityProvider) singletonComponent.stickyQualityProvider.get());

                case 167: {
                    MediaComponent src = activityComponent;
                    // Reads the stream controller, selector and filter providers, then the chained
                    // stream.
                    return new DelegatingFrameSource(
                        (VideoStreamController) src.videoStreamController.get(),
                        (UpscaleSelector) src.upscaleSelector.get(),
                        (UpscaleFilter) src.upscaleFilter.get(),
                        (Observable) src.chainedFutureProvider.get());
                }
                case 168: {
                    MediaComponent dependencies6 = activityComponent;
                    AppComponent app = singletonComponent;
                    // The telemetry reporter comes from the streamTelemetry provider, not the
                    // telemetryReporter provider that other ids read.
                    return new VideoStreamController(
                        (Context) app.context.get(),
                        (Executor) app.workExecutor.get(),
                        (Observable) dependencies6.chainedFutureProvider.get(),
                        (SectionListDependencies) dependencies6.sectionListDependencies.get(),
                        (TelemetryReporter) dependencies6.streamTelemetry.get(),
                        (AppConfig) app.appConfig.get(),
                        (FeatureFlags) app.featureFlags.get());
                }
                case 169:
                    return new UpscaleSelector(
                        (Observable) activityComponent.chainedFutureProvider.get()
                    );
                case 170:
                    return new UpscaleFilter(
                        (Observable) activityComponent.chainedFutureProvider.get()
                    );
                case 171: {
                    MediaComponent holder = activityComponent;
                    // A new inner AdSlotScheduler is built around four SettingsResolvers, each
                    // given its own int and a typed null that selects its constructor overload.
                    // The null last argument goes to the AdSlotScheduler constructor.
                    return new PlaybackSettingsCommitter(
                        (AdSlotScheduler) holder.adSlotScheduler.get(),
                        new AdSlotScheduler(ListCombiner.ofStates(
                            new SettingsResolver((InputPanelController) holder.settingsProvider1.get(), 2, (char[]) null),
                            new SettingsResolver((InputPanelController) holder.settingsProvider2.get(), 3, (short[]) null),
                            new SettingsResolver((InputPanelController) holder.settingsProvider3.get(), 0),
                            new SettingsResolver((InputPanelController) holder.settingsProvider4.get(), 1, (byte[]) null)
                        ), null)
                    );
                }
                case 172:
                    // Passes an empty Optional to the module factory, so the result never depends
                    // on either component.
                    return ModuleProviders
                        .provideEmptyOptional(Optional.empty());

                case 173: {
                    SettingsStore settingsStore = (SettingsStore) activityComponent.settingsStore.get();
                    return new PlayabilityChecker(settingsStore);
                }
                case 174: {
                    MediaComponent container = activityComponent;
                    AppComponent appComponent = singletonComponent;
                    // viewStateStore, playerModality and settingsOverrides are passed unread.
                    // Every other input is read before construction.
                    ServiceHost result = new ServiceHost(
                        (PlaybackController4) container.callbackController.get(),
                        (SectionListDependencies) container.sectionListDependencies.get(),
                        appComponent.viewStateStore,
                        (ThumbnailLoader) appComponent.thumbnailLoader.get(),
                        (DisplayInfo) appComponent.displayInfo.get(),
                        (PlaybackStateHolder) container.playbackStateHolder.get(),
                        (Observable) container.timelineFuture.get(),
                        (Observable) container.secondaryFlowFuture.get(),
                        (Observable) container.startFuture.get(),
                        (EventBus) appComponent.eventBus.get(),
                        (FeatureFlags) appComponent.featureFlags.get(),
                        (SharedHelperDecorator) container.sharedHelperDecorator.get(),
                        (DownloadCoordinator) container.serviceDownloadCoordinator.get(),
                        container.playerModality,
                        container.settingsOverrides
                    );
                    // start() runs before return, so each get() for id 174 creates a new host that
                    // is already started.
                    result.start();
                    return result;
                }
                case 175: {
                    AppComponent component15 = singletonComponent;
                    return new DownloadCoordinator(
                        (Executor) component15.executor.get(),
                        (FeatureFlags) component15.featureFlags.get());
                }
                case 176:
                    return ((PublishSubject) activityComponent.listener2.get()).hide();

                case 177:
                    return ((PublishSubject) activityComponent.listener4.get()).hide();

                case 178:
                    return ((PublishSubject) activityComponent.listener6.get()).hide();

                case 179: {
                    ChainedFuture result3 = (ChainedFuture) activityComponent.secondaryFlowFuture.get();
                    Scheduler scheduler = (Scheduler) singletonComponent.scheduler.get();
                    // The calls run in this order: build(), then subscribeOn with the app
                    // scheduler, then shared(). The result of the last call is returned.
                    return result3.build().subscribeOn(scheduler).shared();
                }
                case 180:
                    return ((PublishSubject) activityComponent.listener9.get()).hide();

                case 181:
                    return ((PublishSubject) activityComponent.listener10.get()).hide();

                case 182:
                    // Observable view of the secondaryQueue processor, which id 55 returns as the
                    // processor itself.
                    return ((BehaviorProcessor) activityComponent.secondaryQueue.get()).toObservable();

                case 183:
                    return ((PublishSubject) activityComponent.listener16.get()).hide();

                case 184:
                    return ((PublishSubject) activityComponent.listener15.get()).hide();

                case 185: {
                    PlaybackSession session = (PlaybackSession) activityComponent.playbackSession.get();
                    // Throws NullPointerException if the session is null; otherwise wraps it in a
                    // new handle.
                    session.getClass();
                    return new PlaybackSessionHandle(session);
                }
                case 186:
                    return new StreamLoader((PlayerPool) activityComponent.playerPool.get());

                case 187: {
                    PlayerPool playerPool = (PlayerPool) activityComponent.playerPool.get();
                    // errorReporter is passed as a provider without being read.
                    return new DownloadPlanner(
                        playerPool,
                        singletonComponent.errorReporter);
                }
                case 188: {
                    MediaComponent dependencies7 = activityComponent;
                    PlaybackService playbackService = (PlaybackService) dependencies7.playbackService.get();
                    SettingsStore settingsStore = (SettingsStore) dependencies7.settingsStore.get();
                    // The settings store comes before the playback service in the argument list,
                    // although it is read after it.
                    return new NetEventNotifier(
                        settingsStore,
                        playbackService);
                }
                case 189: {
                    AppComponent app = singletonComponent;
                    // Combines the activity state holder with the app flags, main scheduler and
                    // clock.
                    return new EventStreamSource(
                        (PlaybackStateHolder) activityComponent.playbackStateHolder.get(),
                        (FeatureFlags) app.featureFlags.get(),
                        (Scheduler) app.mainScheduler.get(),
                        (Clock5) app.clock.get()
                    );
                }
                case 190:
                    // Observable view of the requestQueue processor, which id 63 passes to the
                    // scheduler as a BehaviorProcessor.
                    return ((BehaviorProcessor) activityComponent.requestQueue.get()).toObservable();

                case 191: {
                    PlayerPool playerPool = (PlayerPool) activityComponent.playerPool.get();
                    // Wraps the activity player pool with the int argument 8.
                    return new LoggingDecorator(playerPool, 8);
                }
                default:
                    // Reached by ids 192 and above and by ids -100 and below: 250 / 100 is 2, so
                    // 250 ends here with AssertionError(250).
                    throw new AssertionError(id);
            }
        }
    }
}
