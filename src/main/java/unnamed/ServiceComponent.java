/*
 * Builds and holds the object graph for one playback service scope on top of an AppComponent. The
 * constructor fills well over a hundred provider fields, mostly SwitchProviders keyed by an
 * integer id and bound to both graphs, and most of those are wrapped by
 * ScopedProvider.ensureScoped or DoubleCheckProvider.doubleCheck. Five Dagger DelegateFactory
 * placeholders are created before the providers that follow them and get their real provider later
 * in the constructor, so construction order matters. The ServiceGraph getters and the
 * package-level build and create methods resolve these providers, or the AppComponent's, into
 * streams, handlers, sets and maps, while the inject methods hand resolved streams and processors
 * to objects built elsewhere.
 */
package unnamed;
import dagger.internal.DelegateFactory;
import javax.inject.Provider;
import io.reactivex.Observable;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import android.content.Context;

import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

import java.util.Optional;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ServiceComponent implements ServiceGraph {
    /**
     * Second reference to this same component; buildListenerSet reads its providers through it,
     * which reaches exactly the same fields as using this directly.
     */
    private final ServiceComponent self = this;
    /**
     * Parent graph handed to every SwitchProvider below and read directly by many methods for
     * app-level bindings such as playerConfigProvider, executorProvider and appConfigProvider.
     */
    public final AppComponent graph;
    final DependencyProvider ownerFactory;
    final DependencyProvider ownerProvider;
    final DependencyProvider networkStateProvider;
    final DependencyProvider loadFlowProvider;
    final DependencyProvider playbackHostProvider;
    final DependencyProvider metadataFlowProvider;
    final DependencyProvider queueStatusProvider;
    final DependencyProvider seekProvider;
    final DependencyProvider pendingProvider;
    final DependencyProvider contextProvider;
    final DependencyProvider mediaProvider;
    final DependencyProvider cacheStoreProvider;
    final DependencyProvider downloadPolicyProvider;
    final DependencyProvider lazyClockProvider;
    public final DependencyProvider playbackEventStreamProvider;
    final DependencyProvider sectionListDependenciesProvider;
    final DependencyProvider playerEventsProvider;
    final DependencyProvider modelProvider;
    public final DependencyProvider trackListProvider;
    /**
     * Declared as a plain Provider because it holds a Dagger DelegateFactory; its real provider is
     * attached near the end of the constructor, and createPlayerFactory passes this placeholder on
     * unresolved.
     */
    final Provider providerSet;
    final DependencyProvider bufferProvider;
    final DependencyProvider sessionListProvider;
    final DependencyProvider fallbackProvider;
    final DependencyProvider trackProvider;
    final DependencyProvider chapterProvider;
    final DependencyProvider settingsSetProvider;
    /**
     * Its value is what getCoordinator, getPlaybackCoordinator and several factories here cast to
     * PlaybackCoordinator.
     */
    final DependencyProvider tagProvider;
    final DependencyProvider valueProvider;
    final DependencyProvider modalityManagerProvider;
    final DependencyProvider eventSourceProvider;
    public final DependencyProvider eventRouterProvider;
    final DependencyProvider featuresProvider;
    /**
     * Its value is cast to PlaybackListener in buildSourceSet and to ListenerRegistry in
     * getListenerRegistry and getListenerClock, so the object it yields has to satisfy both types
     * or those casts throw ClassCastException.
     */
    final DependencyProvider requestQueueProvider;
    /**
     * Unwrapped; its value is cast to PlayerServiceFeatures in createQueueTimeline and
     * createSequenceTracker, and createPlayerFactory passes it under the local name
     * serviceFeatures.
     */
    final DependencyProvider clockProvider;
    final DependencyProvider stateProvider;
    final DependencyProvider sessionMapProvider;
    final DependencyProvider sequenceProvider;
    final DependencyProvider mediaSourceProvider;
    final DependencyProvider tokenSetProvider;
    final DependencyProvider recordProvider;
    final DependencyProvider downloadSourceProvider;
    final DependencyProvider prefetchTaskProvider;
    final DependencyProvider sourceModelProvider;
    final DependencyProvider sequencerProvider;
    final DependencyProvider prefetchRequestProvider;
    final DependencyProvider positionProvider;
    final DependencyProvider configSourceProvider;
    final DependencyProvider configProvider;
    final DependencyProvider seekStateProvider;
    final DependencyProvider playbackEventProvider;
    final DependencyProvider sessionEventProvider;
    final DependencyProvider playerHelperProvider;
    final DependencyProvider playbackModelProvider;
    final DependencyProvider watchNextProvider;
    final DependencyProvider playlistProvider;
    final DependencyProvider mediaCacheProvider;
    final DependencyProvider requestHandlerProvider;
    final DependencyProvider retryPolicyProvider;
    final DependencyProvider downloadEventProvider;
    /**
     * Placeholder for the BackgroundTransitioner whose primaryHandler and secondaryHandler fields
     * the two transition-handler getters read.
     */
    final Provider backgroundTransitionerProvider;
    final DependencyProvider buildInterceptorSet;
    final DependencyProvider indexFlowProvider;
    final DependencyProvider playlistStoreProvider;
    /**
     * Placeholder whose delegate is attached in the constructor right after
     * backgroundTransitionerProvider's.
     */
    final Provider fetchProviderSet;
    final DependencyProvider listenerSourceProvider;
    final DependencyProvider listenerProvider;
    final DependencyProvider remoteProvider;
    final DependencyProvider playerStoreProvider;
    final DependencyProvider observeStartProvider;
    final DependencyProvider downloadStoreProvider;
    final DependencyProvider stateHolderProvider;
    final DependencyProvider resourceProvider;
    final DependencyProvider eventFlowProvider;
    final DependencyProvider playbackLoaderProvider;
    final DependencyProvider processorProvider;
    final DependencyProvider syncHelperProvider;
    final DependencyProvider trackerConfigProvider;
    final DependencyProvider networkInfoProvider;
    final DependencyProvider preferencesProvider;
    final DependencyProvider clockHolderProvider;
    final DependencyProvider legacyQueueProvider;
    final DependencyProvider prefetchedProvider;
    final DependencyProvider tokenProvider;
    final DependencyProvider embargoSourceProvider;
    final DependencyProvider bindingProvider;
    public final DependencyProvider settingsStoreProvider;
    final DependencyProvider controllerProvider;
    final DependencyProvider fetchedProvider;
    final DependencyProvider sinkProvider;
    final DependencyProvider sabrProvider;
    final DependencyProvider trackSourceProvider;
    final DependencyProvider loggerProvider;
    /**
     * Placeholder behind getPlaybackService, which casts its value to PlaybackService.
     */
    final Provider sessionHolderProvider;
    final DependencyProvider listenerHolderProvider;
    final DependencyProvider scopeProvider;
    final DependencyProvider sessionRegistryProvider;
    final DependencyProvider storageProvider;
    final DependencyProvider fetchStateProvider;
    final DependencyProvider prefetchDelegateProvider;
    final DependencyProvider clientPrefetchProvider;
    final DependencyProvider sabrPrefetchProvider;
    final DependencyProvider eventRecorderProvider;
    final DependencyProvider traceProvider;
    final DependencyProvider stateKeeperProvider;
    final DependencyProvider sessionStreamProvider;
    final DependencyProvider pendingStreamProvider;
    final DependencyProvider bindingSetProvider;
    final DependencyProvider attachmentProvider;
    final DependencyProvider featureListSource;
    final DependencyProvider featureListProvider;
    public final DependencyProvider sourceBindingProvider;
    public final DependencyProvider wrapperProvider;
    final DependencyProvider queueStreamProvider;
    final DependencyProvider optionsStreamProvider;
    final DependencyProvider supplierSource;
    final DependencyProvider supplierProvider;
    final DependencyProvider pagerProvider;
    final DependencyProvider recorderProvider;
    final DependencyProvider mediaFetchProvider;
    final DependencyProvider eventLogProvider;
    final DependencyProvider deviceProvider;
    final DependencyProvider adBreakSource;
    final DependencyProvider adBreakProvider;
    final DependencyProvider clientProvider;
    final DependencyProvider settingsBinder;
    final DependencyProvider trackerSource;
    final DependencyProvider trackerSinkProvider;
    final DependencyProvider ratingSource;
    final DependencyProvider ratingProvider;
    final DependencyProvider cueProvider;
    final DependencyProvider prefsProvider;
    public final DependencyProvider routerProvider;
    final DependencyProvider pageEventProvider;
    final DependencyProvider countProvider;
    public final DependencyProvider dispatcherProvider;
    final DependencyProvider playbackSource;
    final DependencyProvider playbackStateSource;
    final DependencyProvider playlistSyncProvider;
    final DependencyProvider deviceInfoProvider;
    /**
     * Placeholder for the set that createSessionListenerCollection resolves; unlike the other four
     * placeholders, its delegate is a bare SwitchProvider with no scoping wrapper.
     */
    final Provider sessionSet;
    final DependencyProvider bufferSinkProvider;
    final DependencyProvider searchProvider;
    final DependencyProvider embargoProvider;
    final DependencyProvider compositeSource;
    final DependencyProvider compositeEmbargoProvider;
    final DependencyProvider autoSpeedSource;
    final DependencyProvider autoSpeedProvider;
    final DependencyProvider cueRangeProvider;
    final DependencyProvider mediaOrchestratorProvider;
    final DependencyProvider channelProvider;
    final DependencyProvider tileProvider;
    final DependencyProvider mapperProvider;
    final DependencyProvider mapperSource;
    final DependencyProvider queueSinkProvider;
    final DependencyProvider sharedStateProvider;
    final DependencyProvider sharedStateSource;
    final DependencyProvider gateProvider;
    final DependencyProvider gateSource;
    final DependencyProvider tracksProvider;
    final DependencyProvider tracksSource;
    final DependencyProvider streamProvider;
    final DependencyProvider streamSource;
    final DependencyProvider playlistStateProvider;
    final DependencyProvider primaryHandlerProvider;
    final DependencyProvider secondaryHandlerProvider;
    final DependencyProvider tertiaryHandlerProvider;
    final DependencyProvider quaternaryHandlerProvider;
    final DependencyProvider sessionDetailsProvider;
    final DependencyProvider cacheSinkProvider;
    final DependencyProvider sessionEndProvider;
    final DependencyProvider volumeSource;
    final DependencyProvider volumeProvider;
    final DependencyProvider audioRouteSource;
    final DependencyProvider audioRouteProvider;
    final DependencyProvider bitrateSource;
    final DependencyProvider bitrateProvider;
    final DependencyProvider lifecycleSource;
    final DependencyProvider lifecycleProvider;
    final DependencyProvider debugSinkProvider;
    final DependencyProvider analyticsProvider;
    final DependencyProvider watchHistorySource;
    final DependencyProvider watchHistoryProvider;
    final DependencyProvider hostProvider;
    final DependencyProvider eventCallbackSource;
    final DependencyProvider eventCallbackProvider;
    final DependencyProvider fetcherSource;
    public final DependencyProvider schedulerProvider;
    final DependencyProvider cacheSource;
    final DependencyProvider storageSource;
    final DependencyProvider diskSource;
    final DependencyProvider diskProvider;
    final DependencyProvider downloadSink;
    final DependencyProvider downloadSinkProvider;
    final DependencyProvider downloadSink2;
    final DependencyProvider cacheKeyProvider;
    final DependencyProvider featureSource;
    final DependencyProvider featureProvider;
    final DependencyProvider requestSource;
    final DependencyProvider requestSourceProvider;
    final DependencyProvider fetchServiceProvider;
    public final DependencyProvider logProvider;
    final DependencyProvider fetchCacheProvider;
    final DependencyProvider sessionHolderSource;
    final DependencyProvider factoryProvider;
    final DependencyProvider trackerHubProvider;
    final DependencyProvider sessionTokenSource;
    final DependencyProvider sessionTokenProvider;
    final DependencyProvider trackerProvider;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider requestProvider;
    public final DependencyProvider handlerProvider;
    final DependencyProvider resultStreamProvider;
    public final DependencyProvider playerProvider;
    public final DependencyProvider storeProvider;
    final DependencyProvider stateFlowProvider;
    final DependencyProvider observeStopProvider;
    public final DependencyProvider playerControlsProvider;
    final DependencyProvider streamLoaderProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider metricsProvider;
    final DependencyProvider playbackOptionsProvider;
    final DependencyProvider extraProvider;

    /**
     * Wires every provider in one pass; each SwitchProvider gets the parent graph, this half-built
     * component and an id, and what it produces is chosen inside SwitchProvider. A placeholder
     * must exist before the fields listed after it and must receive its delegate exactly once,
     * because Dagger's DelegateFactory throws IllegalStateException on a second setDelegate and on
     * get before any delegate is set.
     */
    public ServiceComponent(AppComponent graph) {
        this.graph = graph;
        this.ownerFactory = new SwitchProvider(graph, this, 0, 1);
        // Wraps the very instance stored in ownerFactory, so the raw field and the wrapped field
        // share one underlying SwitchProvider; a get on ownerFactory bypasses the wrapper.
        this.ownerProvider = ScopedProvider.ensureScoped(this.ownerFactory);
        // Left unwrapped like clockProvider, recordProvider and the other plain SwitchProvider
        // fields; createPlayerFactory receives it as networkState.
        this.networkStateProvider = new SwitchProvider(graph, this, 3, 1);
        this.loadFlowProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 7, 1));
        this.playbackHostProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 6, 1));
        this.metadataFlowProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 9, 1));
        this.queueStatusProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 8, 1));
        this.seekProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 11, 1));
        this.pendingProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 10, 1));
        this.contextProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 13, 1));
        this.mediaProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 12, 1));
        this.cacheStoreProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 15, 1));
        this.downloadPolicyProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 14, 1));
        // Wrapped with DoubleCheckProvider.doubleCheck rather than ScopedProvider.ensureScoped, as
        // are fallbackProvider, sessionMapProvider, sequenceProvider, mediaSourceProvider,
        // tokenSetProvider, sabrProvider and fetchCacheProvider; keep each binding on the wrapper
        // it has when editing.
        this.lazyClockProvider = DoubleCheckProvider.doubleCheck(new SwitchProvider(graph, this, 5, 1));
        this.playbackEventStreamProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 19, 1));
        this.sectionListDependenciesProvider = ScopedProvider.ensureScoped(
            new SwitchProvider(graph, this, 20, 1));
        this.playerEventsProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 18, 1));
        this.modelProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 17, 1));
        this.trackListProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 23, 1));
        // First of the five placeholders, created early so later providers can be built before its
        // real provider exists; that provider, scoped4, is attached only near the end of the
        // constructor.
        this.providerSet = new DelegateFactory();
        this.bufferProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 22, 1));
        this.sessionListProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 21, 1));
        this.fallbackProvider = DoubleCheckProvider.doubleCheck(new SwitchProvider(graph, this, 25, 1));
        this.trackProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 30, 1));
        this.chapterProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 29, 1));
        this.settingsSetProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 33, 1));
        this.tagProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 32, 1));
        this.valueProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 40, 1));
        this.modalityManagerProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 39, 1));
        // Kept in its own field and also wrapped on the next line, so code holding
        // eventSourceProvider and code holding eventRouterProvider reach the same SwitchProvider,
        // the latter through ensureScoped.
        this.eventSourceProvider = new SwitchProvider(graph, this, 38, 1);
        this.eventRouterProvider = ScopedProvider.ensureScoped(this.eventSourceProvider);
        this.featuresProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 37, 1));
        this.requestQueueProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 41, 1));
        this.clockProvider = new SwitchProvider(graph, this, 42, 1);
        this.stateProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 36, 1));
        this.sessionMapProvider = DoubleCheckProvider.doubleCheck(new SwitchProvider(graph, this, 43, 1));
        this.sequenceProvider = DoubleCheckProvider.doubleCheck(new SwitchProvider(graph, this, 44, 1));
        this.mediaSourceProvider = DoubleCheckProvider.doubleCheck(new SwitchProvider(graph, this, 47, 1));
        this.tokenSetProvider = DoubleCheckProvider.doubleCheck(new SwitchProvider(graph, this, 46, 1));
        this.recordProvider = new SwitchProvider(graph, this, 48, 1);
        this.downloadSourceProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 45, 1));
        this.prefetchTaskProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 49, 1));
        this.sourceModelProvider = new SwitchProvider(graph, this, 50, 1);
        this.sequencerProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 51, 1));
        this.prefetchRequestProvider = new SwitchProvider(graph, this, 52, 1);
        this.positionProvider = new SwitchProvider(graph, this, 53, 1);
        // configSourceProvider is the raw source and configProvider its wrapper;
        // getPlaybackSettings reads the wrapper.
        this.configSourceProvider = new SwitchProvider(graph, this, 35, 1);
        this.configProvider = ScopedProvider.ensureScoped(this.configSourceProvider);
        this.seekStateProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 55, 1));
        this.playbackEventProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 56, 1));
        this.sessionEventProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 57, 1));
        this.playerHelperProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 58, 1));
        this.playbackModelProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 59, 1));
        this.watchNextProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 60, 1));
        this.playlistProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 61, 1));
        this.mediaCacheProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 62, 1));
        this.requestHandlerProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 63, 1));
        this.retryPolicyProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 64, 1));
        this.downloadEventProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 54, 1));
        // Second placeholder; its delegate is built and attached a few lines further down, after
        // remoteProvider is assigned.
        this.backgroundTransitionerProvider = new DelegateFactory();
        this.buildInterceptorSet = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 65, 1));
        this.indexFlowProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 66, 1));
        this.playlistStoreProvider = ScopedProvider.ensureScoped(
            new SwitchProvider(graph, this, 34, 1));
        // Third placeholder; receives its scoped delegate right after
        // backgroundTransitionerProvider does.
        this.fetchProviderSet = new DelegateFactory();
        this.listenerSourceProvider = new SwitchProvider(graph, this, 67, 1);
        this.listenerProvider = ScopedProvider.ensureScoped(this.listenerSourceProvider);
        this.remoteProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 68, 1));
        // Builds the scoped provider for backgroundTransitionerProvider and attaches it;
        // setDelegate may succeed only once per placeholder, so this must stay the only call for
        // it.
        DependencyProvider scoped = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 31, 1));
        DelegateFactory.setDelegate((DelegateFactory) this.backgroundTransitionerProvider, scoped);
        // Same step for fetchProviderSet, attached immediately after the background transitioner's
        // delegate.
        DependencyProvider scoped2 = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 28, 1));
        DelegateFactory.setDelegate((DelegateFactory) this.fetchProviderSet, scoped2);
        this.playerStoreProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 71, 1));
        this.observeStartProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 73, 1));
        this.downloadStoreProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 76, 1));
        this.stateHolderProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 78, 1));
        this.resourceProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 77, 1));
        this.eventFlowProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 75, 1));
        this.playbackLoaderProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 74, 1));
        this.processorProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 72, 1));
        this.syncHelperProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 70, 1));
        this.trackerConfigProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 79, 1));
        this.networkInfoProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 81, 1));
        this.preferencesProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 80, 1));
        this.clockHolderProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 83, 1));
        this.legacyQueueProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 82, 1));
        this.prefetchedProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 84, 1));
        this.tokenProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 85, 1));
        this.embargoSourceProvider = new SwitchProvider(graph, this, 87, 1);
        this.bindingProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 86, 1));
        this.settingsStoreProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 92, 1));
        this.controllerProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 91, 1));
        this.fetchedProvider = new SwitchProvider(graph, this, 95, 1);
        this.sinkProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 94, 1));
        this.sabrProvider = DoubleCheckProvider.doubleCheck(new SwitchProvider(graph, this, 96, 1));
        this.trackSourceProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 93, 1));
        this.loggerProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 90, 1));
        // Fourth placeholder; getPlaybackService reads it, and its delegate is attached only after
        // sessionDetailsProvider has been built.
        this.sessionHolderProvider = new DelegateFactory();
        this.listenerHolderProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 98, 1));
        this.scopeProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 102, 1));
        this.sessionRegistryProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 104, 1));
        this.storageProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 103, 1));
        this.fetchStateProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 101, 1));
        this.prefetchDelegateProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 100, 1));
        this.clientPrefetchProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 105, 1));
        this.sabrPrefetchProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 106, 1));
        this.eventRecorderProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 99, 1));
        this.traceProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 97, 1));
        this.stateKeeperProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 89, 1));
        this.sessionStreamProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 107, 1));
        this.pendingStreamProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 108, 1));
        this.bindingSetProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 88, 1));
        this.attachmentProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 109, 1));
        this.featureListSource = new SwitchProvider(graph, this, 110, 1);
        this.featureListProvider = ScopedProvider.ensureScoped(this.featureListSource);
        this.sourceBindingProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 111, 1));
        this.wrapperProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 113, 1));
        this.queueStreamProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 114, 1));
        this.optionsStreamProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 115, 1));
        this.supplierSource = new SwitchProvider(graph, this, 112, 1);
        this.supplierProvider = ScopedProvider.ensureScoped(this.supplierSource);
        this.pagerProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 116, 1));
        this.recorderProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 117, 1));
        this.mediaFetchProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 119, 1));
        this.eventLogProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 120, 1));
        this.deviceProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 118, 1));
        this.adBreakSource = new SwitchProvider(graph, this, 121, 1);
        this.adBreakProvider = ScopedProvider.ensureScoped(this.adBreakSource);
        this.clientProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 122, 1));
        this.settingsBinder = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 123, 1));
        this.trackerSource = new SwitchProvider(graph, this, 124, 1);
        this.trackerSinkProvider = ScopedProvider.ensureScoped(this.trackerSource);
        this.ratingSource = new SwitchProvider(graph, this, 125, 1);
        this.ratingProvider = ScopedProvider.ensureScoped(this.ratingSource);
        this.cueProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 128, 1));
        this.prefsProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 127, 1));
        this.routerProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 130, 1));
        this.pageEventProvider = new SwitchProvider(graph, this, 131, 1);
        this.countProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 133, 1));
        this.dispatcherProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 132, 1));
        this.playbackSource = new SwitchProvider(graph, this, 129, 1);
        this.playbackStateSource = new SwitchProvider(graph, this, 134, 1);
        this.playlistSyncProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 126, 1));
        this.deviceInfoProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 136, 1));
        this.sessionSet = new DelegateFactory();
        this.bufferSinkProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 135, 1));
        this.searchProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 139, 1));
        this.embargoProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 140, 1));
        this.compositeSource = new SwitchProvider(graph, this, 141, 1);
        this.compositeEmbargoProvider = ScopedProvider.ensureScoped(this.compositeSource);
        this.autoSpeedSource = new SwitchProvider(graph, this, 142, 1);
        this.autoSpeedProvider = ScopedProvider.ensureScoped(this.autoSpeedSource);
        this.cueRangeProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 138, 1));
        this.mediaOrchestratorProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 137, 1));
        this.channelProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 145, 1));
        this.tileProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 146, 1));
        this.mapperProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 144, 1));
        this.mapperSource = new SwitchProvider(graph, this, 147, 1);
        this.queueSinkProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 143, 1));
        this.sharedStateProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 149, 1));
        this.sharedStateSource = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 148, 1));
        this.gateProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 151, 1));
        this.gateSource = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 150, 1));
        this.tracksProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 152, 1));
        this.tracksSource = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 153, 1));
        this.streamProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 155, 1));
        this.streamSource = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 154, 1));
        this.playlistStateProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 157, 1));
        this.primaryHandlerProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 156, 1));
        this.secondaryHandlerProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 158, 1));
        this.tertiaryHandlerProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 159, 1));
        this.quaternaryHandlerProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 160, 1));
        this.sessionDetailsProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 161, 1));
        // Attaches sessionHolderProvider's delegate; until this runs, any get on that placeholder,
        // such as through getPlaybackService, would hit an unset DelegateFactory.
        DependencyProvider scoped3 = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 69, 1));
        DelegateFactory.setDelegate((DelegateFactory) this.sessionHolderProvider, scoped3);
        this.cacheSinkProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 162, 1));
        this.sessionEndProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 27, 1));
        this.volumeSource = new SwitchProvider(graph, this, 163, 1);
        this.volumeProvider = ScopedProvider.ensureScoped(this.volumeSource);
        this.audioRouteSource = new SwitchProvider(graph, this, 164, 1);
        this.audioRouteProvider = ScopedProvider.ensureScoped(this.audioRouteSource);
        this.bitrateSource = new SwitchProvider(graph, this, 165, 1);
        this.bitrateProvider = ScopedProvider.ensureScoped(this.bitrateSource);
        this.lifecycleSource = new SwitchProvider(graph, this, 166, 1);
        this.lifecycleProvider = ScopedProvider.ensureScoped(this.lifecycleSource);
        this.debugSinkProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 167, 1));
        this.analyticsProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 168, 1));
        this.watchHistorySource = new SwitchProvider(graph, this, 26, 1);
        this.watchHistoryProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 169, 1));
        this.hostProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 24, 1));
        this.eventCallbackSource = new SwitchProvider(graph, this, 170, 1);
        this.eventCallbackProvider = ScopedProvider.ensureScoped(this.eventCallbackSource);
        // sessionSet receives a plain SwitchProvider as its delegate, with no ensureScoped
        // wrapper, unlike the other placeholders.
        SwitchProvider switchProvider = new SwitchProvider(graph, this, 16, 1);
        DelegateFactory.setDelegate((DelegateFactory) this.sessionSet, switchProvider);
        // providerSet, the first placeholder created, receives its delegate last of the five, so
        // any get on it during the earlier construction steps would throw.
        DependencyProvider scoped4 = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 4, 1));
        DelegateFactory.setDelegate((DelegateFactory) this.providerSet, scoped4);
        this.fetcherSource = new SwitchProvider(graph, this, 171, 1);
        // Public yet unwrapped; createPlayerFactory passes it on as scheduler.
        this.schedulerProvider = new SwitchProvider(graph, this, 172, 1);
        this.cacheSource = new SwitchProvider(graph, this, 174, 1);
        this.storageSource = new SwitchProvider(graph, this, 173, 1);
        this.diskSource = new SwitchProvider(graph, this, 175, 1);
        this.diskProvider = new SwitchProvider(graph, this, 176, 1);
        this.downloadSink = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 178, 1));
        this.downloadSinkProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 179, 1));
        this.downloadSink2 = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 180, 1));
        this.cacheKeyProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 177, 1));
        this.featureSource = new SwitchProvider(graph, this, 181, 1);
        this.featureProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 183, 1));
        this.requestSource = new SwitchProvider(graph, this, 182, 1);
        // Built late even though its id is low; field assignment order here, not id order, decides
        // which fields are already set when each SwitchProvider receives this component.
        this.requestSourceProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 2, 1));
        this.fetchServiceProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 1, 1));
        this.logProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 185, 1));
        this.fetchCacheProvider = DoubleCheckProvider.doubleCheck(new SwitchProvider(graph, this, 184, 1));
        this.sessionHolderSource = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 188, 1));
        this.factoryProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 187, 1));
        this.trackerHubProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 189, 1));
        this.sessionTokenSource = new SwitchProvider(graph, this, 190, 1);
        this.sessionTokenProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 191, 1));
        this.trackerProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 186, 1));
        this.sessionProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 193, 1));
        this.requestProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 194, 1));
        this.handlerProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 195, 1));
        this.resultStreamProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 196, 1));
        this.playerProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 197, 1));
        this.storeProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 198, 1));
        this.stateFlowProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 199, 1));
        this.observeStopProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 200, 1));
        this.playerControlsProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 202, 1));
        this.streamLoaderProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 203, 1));
        this.settingsProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 204, 1));
        this.metricsProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 205, 1));
        this.playbackOptionsProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 206, 1));
        this.extraProvider = ScopedProvider.ensureScoped(new SwitchProvider(graph, this, 207, 1));
    }

    /**
     * Returns a set of three newly built hooks on every call, with IndexedPlaybackHook given 0;
     * ImmutableSet.of keeps this order and drops any element equal to an earlier one.
     */
    static final Set defaultPlaybackHooks() {
        return ImmutableSet.of(new DefaultPlaybackHook(), new IndexedPlaybackHook(0), new AppPlaybackHook());
    }

    @Override
    public final HostController getHostController() {
        return (HostController) hostProvider.get();
    }

    /**
     * Collects up to seven listeners: five from the app graph, the state observer from
     * featuresProvider, and one of two playback listeners chosen by the player config. The
     * expected size only presizes the builder; ImmutableSet drops duplicates and rejects null with
     * NullPointerException, so a repeated listener yields fewer entries.
     */
    final ImmutableSet buildSourceSet() {
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(7);
        AppComponent graph = this.graph;
        builder.add(graph.playbackListener());
        builder.add(graph.lifecycleListener());
        builder.add(graph.errorListener());
        builder.add(graph.startupListenerProvider.get());
        builder.add(graph.restoreListenerProvider.get());
        // featuresProvider's value is cast to StateObserver and passed through a one-element
        // unmodifiable set, so the addAll below adds exactly that one observer.
        StateObserver stateObserver = (StateObserver) featuresProvider.get();
        HashSet set = new HashSet<>();
        set.add(stateObserver);
        Set observers = java.util.Collections.unmodifiableSet(set);
        observers.getClass();
        builder.addAll(observers);
        PlayerConfig playerConfig = (PlayerConfig) graph.playerConfigProvider.get();
        // A fresh DefaultListener is built on every call, even when the custom listener is the one
        // kept.
        DefaultListener defaultListener = new DefaultListener();
        // Resolved on every call whatever the flag says; the cast throws ClassCastException if
        // requestQueueProvider's value is not a PlaybackListener.
        Object customListener = (PlaybackListener) requestQueueProvider.get();
        // Both getClass calls act only as null checks: a null config or custom listener fails here
        // with NullPointerException before the choice below is made.
        playerConfig.getClass();
        customListener.getClass();
        // The custom listener replaces the default one when the config enables it.
        builder.add(true != playerConfig.isCustomListenerEnabled() ? defaultListener : customListener);
        return builder.build();
    }

    /**
     * Builds the set from this component's own providers: the model and host values are added
     * singly, while sessionListProvider and eventCallbackProvider yield Iterables whose elements
     * are added one by one. The expected size of 4 is only a hint; with three session listeners
     * and two callbacks, for example, the set holds up to seven entries.
     */
    final ImmutableSet buildListenerSet() {
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(4);
        ServiceComponent self = this.self;
        builder.add(self.modelProvider.get());
        builder.addAll((Iterable) self.sessionListProvider.get());
        builder.add(self.hostProvider.get());
        builder.addAll((Iterable) self.eventCallbackProvider.get());
        return builder.build();
    }

    @Override
    public final Observable getPlaybackEventStream() {
        return (Observable) playbackEventStreamProvider.get();
    }

    @Override
    public final Observable getStateHolderStream() {
        return (Observable) stateHolderProvider.get();
    }

    @Override
    public final Observable getStateFlow() {
        return (Observable) stateFlowProvider.get();
    }

    @Override
    public final Observable getObserveStartStream() {
        return (Observable) observeStartProvider.get();
    }

    @Override
    public final Observable getObserveStopStream() {
        return (Observable) observeStopProvider.get();
    }

    @Override
    public final Observable getIndexFlow() {
        return (Observable) indexFlowProvider.get();
    }

    @Override
    public final Observable getInterceptorStream() {
        // buildInterceptorSet is a provider field, not a method; its value is returned here cast
        // to Observable and is also the first stream injectAppStateReceiver binds.
        return (Observable) buildInterceptorSet.get();
    }

    @Override
    public final Observable getModalityStream() {
        return (Observable) modalityManagerProvider.get();
    }

    @Override
    public final Observable getLoadFlow() {
        return (Observable) loadFlowProvider.get();
    }

    @Override
    public final Observable getMetadataFlow() {
        return (Observable) metadataFlowProvider.get();
    }

    @Override
    public final Observable mapStream(ComponentFunction selector, ComponentFunction mapper) {
        // Applies selector to this component to pick one of its streams, then calls deduplicate
        // and transform with a DispatchFunction7 built from mapper and 9. A new chain is built on
        // every call; for a selector returning getIndexFlow(), the result is that flow after both
        // steps.
        Observable stream = ((Observable) selector.apply(this)).deduplicate().transform(new DispatchFunction7(mapper, 9));
        // getClass acts as a null check, throwing NullPointerException if transform returned null.
        stream.getClass();
        return stream;
    }

    @Override
    public final Observable getOptionsStream() {
        return (Observable) optionsStreamProvider.get();
    }

    @Override
    public final Observable getPendingStream() {
        return (Observable) pendingStreamProvider.get();
    }

    @Override
    public final Observable getQueueStream() {
        return (Observable) queueStreamProvider.get();
    }

    @Override
    public final Observable getResultStream() {
        return (Observable) resultStreamProvider.get();
    }

    @Override
    public final Observable getSessionStream() {
        return (Observable) sessionStreamProvider.get();
    }

    /**
     * Maps four request types to handlers: embargo, composite-embargo and auto-speed handlers from
     * this component and the command handler from the app graph. ImmutableMap.of rejects null
     * values with NullPointerException and duplicate keys with IllegalArgumentException, and
     * iterates in the listed order.
     */
    final Map buildEmbargoMap() {
        RequestHandler embargoHandler = (RequestHandler) embargoProvider.get();
        RequestHandler commandHandler = (RequestHandler) graph.commandHandlerProvider.get();
        RequestHandler compositeHandler = (RequestHandler) compositeEmbargoProvider.get();
        return ImmutableMap.of(PlaybackRequestType.EMBARGO, embargoHandler, PlaybackRequestType.COMMAND, commandHandler,
                PlaybackRequestType.COMPOSITE_EMBARGO, compositeHandler, PlaybackRequestType.AUTO_SPEED,
                (RequestHandler) autoSpeedProvider.get());
    }

    /**
     * Maps playback item classes to what handles them: video items to the prefetch delegate, live
     * items to a new LivePlaybackHandler, playlist items to a SeedlessPlaylistAdapter over the
     * app's PlaybackService. The handler and adapter are new on each call, so createValueHolder
     * gets fresh ones every time.
     */
    final Map buildViewModelMap() {
        PrefetchDelegate prefetchDelegate = (PrefetchDelegate) prefetchDelegateProvider.get();
        LivePlaybackHandler liveHandler = new LivePlaybackHandler();
        PlaybackService playbackService = (PlaybackService) graph.playbackServiceProvider.get();
        // Null check: a null PlaybackService fails here with NullPointerException rather than
        // later inside the adapter.
        playbackService.getClass();
        return ImmutableMap.of(VideoPlaybackItem.class, prefetchDelegate, LivePlaybackItem.class, liveHandler,
                PlaylistPlaybackItem.class, new SeedlessPlaylistAdapter(playbackService));
    }

    /**
     * Four session hooks, two from graph methods and two from graph providers; a null from any of
     * them makes ImmutableSet.of throw NullPointerException.
     */
    final Set buildSessionHookSet() {
        AppComponent graph = this.graph;
        return ImmutableSet.of(graph.primarySessionHook(), graph.secondarySessionHook(),
                (SessionHook) graph.backgroundSessionHookProvider.get(), (SessionHook) graph.mediaSessionHookProvider.get());
    }

    /**
     * Pairs the app's stop-play nudge with a new ListenerRegistration built from the sequence
     * store, index tracker, player config and executor; each call creates another registration.
     */
    final Set buildNudgeSet() {
        AppComponent graph = this.graph;
        StopPlaySequenceNudge nudge = (StopPlaySequenceNudge) graph.stopPlayNudgeProvider.get();
        SequenceStore sequenceStore = (SequenceStore) graph.sequenceStoreProvider.get();
        IndexTracker indexTracker = (IndexTracker) graph.indexTrackerProvider.get();
        PlayerConfig playerConfig = (PlayerConfig) graph.playerConfigProvider.get();
        Executor executor = (Executor) graph.executorProvider.get();
        return ImmutableSet.of(nudge, new ListenerRegistration(sequenceStore, indexTracker, playerConfig, executor));
    }

    final Set buildServiceHelperSet() {
        // Wraps the single app-level ServiceHelper in a SingleItemSet.
        ServiceHelper serviceHelper = (ServiceHelper) graph.serviceHelperProvider.get();
        return new SingleItemSet(serviceHelper);
    }

    @Override
    public final PlaybackCoordinator getCoordinator() {
        // Resolves the same tagProvider as getPlaybackCoordinator, so both interface methods read
        // one provider.
        return (PlaybackCoordinator) tagProvider.get();
    }

    @Override
    public final EventRouter getEventRouter() {
        return (EventRouter) eventRouterProvider.get();
    }

    /**
     * Gathers context, executor, notifier config and notifier store from the app graph and a queue
     * manager from graph.playbackQueueManager(), then builds a new notifier from them on each
     * call.
     */
    final PlaybackNotifier createPlaybackNotifier() {
        AppComponent graph = this.graph;
        Context context = (Context) graph.appContextProvider.get();
        Executor executor = (Executor) graph.executorProvider.get();
        NotifierConfig notifierConfig = (NotifierConfig) graph.notifierConfigProvider.get();
        NotifierStore notifierStore = (NotifierStore) graph.notifierStoreProvider.get();
        DependencyProvider sourceModelProvider = this.sourceModelProvider;
        PlaybackQueueManager2 queueManager = graph.playbackQueueManager();
        SourceModel sourceModel = (SourceModel) sourceModelProvider.get();
        return new PlaybackNotifier(context, executor, notifierConfig, notifierStore, queueManager);
    }

    @Override
    public final Clock3 getHandlerClock() {
        // Delegates to createHandlerClock, so each call returns a new Clock3 over the four handler
        // providers' values.
        return createHandlerClock();
    }

    @Override
    public final Clock3 getListenerClock() {
        // Builds a new Clock3 per call from the listener registry, coordinator and player config;
        // this overload differs from the ones in createHandlerClock and createTrackListClock only
        // by its argument types.
        return new Clock3((ListenerRegistry) requestQueueProvider.get(), (PlaybackCoordinator) tagProvider.get(),
                (PlayerConfig) graph.playerConfigProvider.get());
    }

    /**
     * Wraps the four handlers, in primary-to-quaternary order, in HandlerAdapters given 2, 3, 0
     * and 1, then groups them. The null arrays carry no data: casting null to char[], short[] or
     * byte[] only picks which HandlerAdapter constructor overload Java calls, and the tertiary
     * adapter uses the two-argument one.
     */
    public final HandlerGroup createHandlerGroup() {
        PlaybackHandler primaryHandler = (PlaybackHandler) primaryHandlerProvider.get();
        HandlerAdapter primaryAdapter = new HandlerAdapter(primaryHandler, 2, (char[]) null);
        PlaybackHandler secondaryHandler = (PlaybackHandler) secondaryHandlerProvider.get();
        HandlerAdapter secondaryAdapter = new HandlerAdapter(secondaryHandler, 3, (short[]) null);
        PlaybackHandler tertiaryHandler = (PlaybackHandler) tertiaryHandlerProvider.get();
        HandlerAdapter tertiaryAdapter = new HandlerAdapter(tertiaryHandler, 0);
        PlaybackHandler quaternaryHandler = (PlaybackHandler) quaternaryHandlerProvider.get();
        // ImmutableSet keeps insertion order, so the set iterates primary, secondary, tertiary,
        // quaternary unless two adapters are equal and one is dropped.
        ImmutableSet adapters = ImmutableSet.of(primaryAdapter, secondaryAdapter, tertiaryAdapter,
                new HandlerAdapter(quaternaryHandler, 1, (byte[]) null));
        return new HandlerGroup(adapters, null);
    }

    final HandlerGroup createConfigHandlerGroup() {
        AppComponent graph = this.graph;
        // Passes the player config provider itself rather than its value, leaving resolution to
        // HandlerGroup; the two nulls select this three-argument constructor.
        return new HandlerGroup(graph.playerConfigProvider, null, null);
    }

    @Override
    public final StreamSettings getStreamSettings() {
        return (StreamSettings) streamLoaderProvider.get();
    }

    final ValueHolder7 createValueHolder() {
        // Calls buildViewModelMap afresh each time, so each holder gets its own live handler and
        // playlist adapter.
        return new ValueHolder7(buildViewModelMap(), null);
    }

    @Override
    public final EventRecorder getEventRecorder() {
        return (EventRecorder) eventRecorderProvider.get();
    }

    @Override
    public final ListenerHolder getListenerHolder() {
        return (ListenerHolder) listenerHolderProvider.get();
    }

    /**
     * Hands PlayerFactory providers rather than resolved values; no get is called here, so
     * resolution is left to the factory. Three are first wrapped in ProviderWrapper (player store,
     * cache key, event logger), the placeholder providerSet is passed unresolved, and
     * AbsentProviders.INSTANCE fills one slot. Locals are declared in a different order from the
     * constructor's parameters; when adding a dependency, follow the constructor's order.
     */
    final PlayerFactory createPlayerFactory() {
        AppComponent graph = this.graph;
        DependencyProvider sessionAccount = graph.sessionAccountProvider;
        DependencyProvider appConfig = graph.appConfigProvider;
        DependencyProvider networkClient = graph.networkClientProvider;
        DependencyProvider playerStats = graph.playerStatsProvider;
        DependencyProvider deviceState = graph.deviceStateProvider;
        DependencyProvider time = graph.timeProvider;
        DependencyProvider cachedEntityStore = graph.cachedEntityStoreProvider;
        DependencyProvider configSnapshot = graph.configSnapshotProvider;
        DependencyProvider indexTracker = graph.indexTrackerProvider;
        DependencyProvider playerStore = this.playerStoreProvider;
        ProviderWrapper playerStoreWrapper = new ProviderWrapper(playerStore);
        DependencyProvider bandwidthMeter = graph.bandwidthMeterProvider;
        DependencyProvider identity = graph.identityProvider;
        DependencyProvider runtimeFlags = graph.runtimeFlagsProvider;
        DependencyProvider cacheKey = this.cacheKeyProvider;
        ProviderWrapper cacheKeyWrapper = new ProviderWrapper(cacheKey);
        DependencyProvider mediaCodec = graph.mediaCodecProvider;
        DependencyProvider eventLogger = graph.eventLoggerProvider;
        // Objects.requireNonNull makes a missing event logger provider fail here with
        // NullPointerException instead of later inside the wrapper.
        ProviderWrapper eventLoggerWrapper = new ProviderWrapper(Objects.requireNonNull(eventLogger));
        DependencyProvider networkState = this.networkStateProvider;
        // Passed as the raw DelegateFactory; it resolves because the constructor attached its
        // delegate before any method of this component can be called on the finished object.
        Provider delegate = this.providerSet;
        DependencyProvider backgroundScheduler = graph.backgroundSchedulerProvider;
        AbsentProvider absent = AbsentProviders.INSTANCE;
        DependencyProvider request = this.requestSource;
        DependencyProvider resource = this.resourceProvider;
        DependencyProvider dispatcher = this.dispatcherProvider;
        DependencyProvider feature = this.featureSource;
        DependencyProvider router = this.routerProvider;
        DependencyProvider cacheDir = graph.cacheDirProvider;
        // clockProvider fills the slot named serviceFeatures, matching the PlayerServiceFeatures
        // casts of its value elsewhere.
        DependencyProvider serviceFeatures = this.clockProvider;
        DependencyProvider pageEvent = this.pageEventProvider;
        DependencyProvider disk = this.diskProvider;
        DependencyProvider prefetchConfig = graph.prefetchConfigProvider;
        DependencyProvider storage = this.storageSource;
        DependencyProvider diskCache = this.diskSource;
        DependencyProvider playerConfig = graph.playerConfigProvider;
        DependencyProvider scheduler = this.schedulerProvider;
        DependencyProvider fetcher = this.fetcherSource;
        DependencyProvider streamConfig = graph.streamConfigProvider;
        DependencyProvider coordinator = this.tagProvider;
        DependencyProvider eventRouter = this.eventRouterProvider;
        return new PlayerFactory(sessionAccount, appConfig, networkClient, playerStats, networkState, delegate, coordinator,
                eventRouter, deviceState, time, fetcher, streamConfig, cachedEntityStore, configSnapshot, scheduler,
                indexTracker, playerStoreWrapper, bandwidthMeter, storage, diskCache, playerConfig, identity, disk,
                prefetchConfig, runtimeFlags, cacheDir, serviceFeatures, pageEvent, cacheKeyWrapper, feature, router,
                mediaCodec, dispatcher, eventLoggerWrapper, backgroundScheduler, absent, request, resource);
    }

    public final void injectMessageSender(MessageSender sender) {
        // Initializes a MessageSender built elsewhere: resolves the index flow, playback event
        // stream, processor and player config at call time and passes them to init in that order.
        sender.init((Observable) indexFlowProvider.get(), (Observable) playbackEventStreamProvider.get(),
                (PlaybackProcessor) processorProvider.get(), (PlayerConfig) graph.playerConfigProvider.get());
    }

    public final void injectAppStateReceiver(AppStateReceiver receiver) {
        // Binds the interceptor stream, index flow and playback event stream, in that order; the
        // first comes from the provider field buildInterceptorSet.
        receiver.bind((Observable) buildInterceptorSet.get(), (Observable) indexFlowProvider.get(),
                (Observable) playbackEventStreamProvider.get());
    }

    public final void injectHandlerRegistry(HandlerRegistry registry) {
        // Only the index flow is handed to the registry.
        registry.bind((Observable) indexFlowProvider.get());
    }

    public final void injectHostController(HostController controller) {
        // Argument order is event stream first and index flow second, the reverse of
        // injectAppLifecycleMonitor's bind call.
        controller.bindStreams((Observable) playbackEventStreamProvider.get(), (Observable) indexFlowProvider.get());
    }

    public final void injectPlaybackService(PlaybackService service) {
        // Supplies the processor, options stream, listener holder and section-list dependencies,
        // from the same providers that getPlaybackProcessor, getOptionsStream, getListenerHolder
        // and getSectionListDependencies read.
        service.attachDependencies((PlaybackProcessor) processorProvider.get(), (Observable) optionsStreamProvider.get(),
                (ListenerHolder) listenerHolderProvider.get(), (SectionListDependencies) sectionListDependenciesProvider.get());
    }

    public final void injectAppLifecycleMonitor(AppLifecycleMonitor monitor) {
        // Binds the index flow first and the playback event stream second.
        monitor.bind((Observable) indexFlowProvider.get(), (Observable) playbackEventStreamProvider.get());
    }

    // Forces creation of the scoped sources; the resulting set is not kept.
    final void bindSources() {
        // Java evaluates these arguments left to right, so the providers are resolved in the
        // listed order, tokenProvider first and queueSinkProvider last; a null from any of them
        // makes ImmutableSet.of throw NullPointerException only after all have been resolved.
        ImmutableSet.of(tokenProvider.get(), bindingProvider.get(), bindingSetProvider.get(), attachmentProvider.get(),
                featureListProvider.get(), sourceBindingProvider.get(), supplierProvider.get(), pagerProvider.get(),
                recorderProvider.get(), deviceProvider.get(), adBreakProvider.get(), clientProvider.get(),
                settingsBinder.get(), trackerSinkProvider.get(), ratingProvider.get(), playlistSyncProvider.get(),
                bufferSinkProvider.get(), mediaOrchestratorProvider.get(), queueSinkProvider.get());
    }

    final CueRangeAdapter createCueRangeAdapter() {
        // Wraps the cue range manager in a new adapter given 1 on each call.
        CueRangeManager cueRangeManager = (CueRangeManager) cueRangeProvider.get();
        return new CueRangeAdapter(cueRangeManager, 1);
    }

    @Override
    public final PageEventSource getPageEventSource() {
        // pageEventProvider is unwrapped; its value is returned cast to PageEventSource, and
        // createPlayerFactory passes the same provider on as pageEvent.
        return (PageEventSource) pageEventProvider.get();
    }

    final ListenerCollection createListenerCollection() {
        AppComponent graph = this.graph;
        // Passes two providers, the app's listener set and this component's section-list
        // dependencies, without resolving either.
        return new ListenerCollection(graph.listenerSetProvider, sectionListDependenciesProvider);
    }

    final ListenerCollection createSessionListenerCollection() {
        // Unlike createListenerCollection, this resolves its inputs now: the set through the
        // sessionSet placeholder and the app config, so the placeholder's delegate must already be
        // attached.
        return new ListenerCollection((Set) sessionSet.get(), (AppConfig2) graph.appConfigProvider.get());
    }

    @Override
    public final SectionListDependencies getSectionListDependencies() {
        return (SectionListDependencies) sectionListDependenciesProvider.get();
    }

    final HandlerSettings createHandlerSettings() {
        AppComponent graph = this.graph;
        // The four settings sources are the app graph's provider fields themselves cast to
        // ValueSource, not values fetched from them, so each of those fields has to be a
        // ValueSource or the cast throws ClassCastException; the trailing null byte[] picks the
        // constructor overload.
        return new HandlerSettings((ValueSource) graph.audioSettingsProvider, (ValueSource) graph.videoSettingsProvider,
                (ValueSource) graph.captionSettingsProvider, (ValueSource) graph.networkSettingsProvider, (byte[]) null);
    }

    @Override
    public final DownloadStore getDownloadStore() {
        return (DownloadStore) downloadStoreProvider.get();
    }

    final TransitionHandler getPrimaryTransitionHandler() {
        // Reads primaryHandler off the BackgroundTransitioner resolved through the
        // backgroundTransitionerProvider placeholder; the getClass call below turns a null field
        // into an immediate NullPointerException.
        TransitionHandler handler = ((BackgroundTransitioner) backgroundTransitionerProvider.get()).primaryHandler;
        handler.getClass();
        return handler;
    }

    final ConfigBundle createConfigBundle() {
        AppComponent graph = this.graph;
        // Bundles seven app-level config providers unresolved, in the constructor's parameter
        // order.
        return new ConfigBundle(graph.bundleConfigProvider, graph.bundleExtrasProvider, graph.elapsedClockProvider,
                graph.storageConfigProvider, graph.accountConfigProvider, graph.debugConfigProvider,
                graph.localeConfigProvider);
    }

    final TransitionHandler getSecondaryTransitionHandler() {
        // Same steps as getPrimaryTransitionHandler, reading the secondaryHandler field instead.
        TransitionHandler handler = ((BackgroundTransitioner) backgroundTransitionerProvider.get()).secondaryHandler;
        handler.getClass();
        return handler;
    }

    public final void injectTelemetryReporter(TelemetryReporter reporter) {
        // Like injectHandlerRegistry, hands over only the index flow.
        reporter.bind((Observable) indexFlowProvider.get());
    }

    final PlaybackQueueManager2 createQueueManager() {
        AppComponent graph = this.graph;
        // Builds a new queue manager on each call from the app graph's queue clock, queue store
        // and queue events; none of this component's own providers are involved.
        return new PlaybackQueueManager2((Clock3) graph.queueClockProvider.get(), (QueueStore) graph.queueStoreProvider.get(),
                (QueueEvents) graph.queueEventsProvider.get());
    }

    final PlaybackGate createPlaybackGate() {
        AppComponent graph = this.graph;
        DependencyProvider gateConfigProvider = graph.gateConfigProvider;
        // Reads gate config and feature flags from the app graph and builds a new gate per call.
        return new PlaybackGate((GateConfig) gateConfigProvider.get(), (FeatureFlags) graph.featureFlagsProvider.get());
    }

    final Clock3 createTrackListClock() {
        AppComponent graph = this.graph;
        // Third Clock3 overload: track list manager from this component, app config and entity
        // store from the app graph.
        return new Clock3((TrackListManager) trackListProvider.get(), (AppConfig2) graph.appConfigProvider.get(),
                (CachedEntityStore) graph.cachedEntityStoreProvider.get());
    }

    final Clock3 createHandlerClock() {
        // Four-handler Clock3 over the same providers createHandlerGroup uses, in the same
        // primary-to-quaternary order.
        return new Clock3(
            (PlaybackHandler) primaryHandlerProvider.get(),
            (PlaybackHandler) secondaryHandlerProvider.get(),
            (PlaybackHandler) tertiaryHandlerProvider.get(),
            (PlaybackHandler) quaternaryHandlerProvider.get()
        );
    }

    @Override
    public final ConfigSnapshot getConfigSnapshot() {
        // Reads the app graph's snapshot directly; createServiceFeatures instead reaches a
        // snapshot through configHolder.snapshot.
        return (ConfigSnapshot) graph.configSnapshotProvider.get();
    }

    /**
     * Builds a StreamFetcher around the fetch service and fetch cache from this component plus
     * settings from the app graph. runtimeFlagsProvider is resolved twice, once for FetchSettings
     * and once for the fetcher, and fetchConfigProvider is passed both inside FetchSettings and on
     * its own, so both places see the same provider.
     */
    final StreamFetcher createStreamFetcher() {
        FetchService fetchService = (FetchService) fetchServiceProvider.get();
        FetchCache fetchCache = (FetchCache) fetchCacheProvider.get();
        AppComponent graph = this.graph;
        FetchSettings fetchSettings = new FetchSettings((FeatureFlags) graph.runtimeFlagsProvider.get(), graph.fetchConfigProvider);
        DependencyProvider fetchConfigProvider = graph.fetchConfigProvider;
        PlaybackCoordinator coordinator = (PlaybackCoordinator) tagProvider.get();
        FeatureFlags runtimeFlags = (FeatureFlags) graph.runtimeFlagsProvider.get();
        return new StreamFetcher(fetchService, fetchCache, fetchSettings, fetchConfigProvider, coordinator, runtimeFlags);
    }

    final PlayerRequestRouter createPlayerRequestRouter() {
        AppComponent graph = this.graph;
        DependencyProvider playerConfigProvider = graph.playerConfigProvider;
        // Two-step build: a PlayerRequestFactory gets twelve providers unresolved, then the router
        // gets that factory plus a mix of providers and values resolved now (entity store,
        // executor, player config).
        PlayerRequestFactory requestFactory = new PlayerRequestFactory(graph.timeProvider, stateProvider,
                sessionMapProvider, graph.offlineStoreProvider, sequenceProvider, downloadSourceProvider,
                prefetchTaskProvider, sourceModelProvider, eventRouterProvider, graph.cachedEntityStoreProvider,
                playerConfigProvider, sequencerProvider);
        CachedEntityStore cachedEntityStore = (CachedEntityStore) graph.cachedEntityStoreProvider.get();
        // The executor provider's value is cast to ListeningScheduledExecutorService here while
        // other methods cast it to Executor; since that Guava type extends Executor, one object
        // satisfies both.
        ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) graph.executorProvider.get();
        PlayerConfig playerConfig = (PlayerConfig) playerConfigProvider.get();
        return new PlayerRequestRouter(requestFactory, prefetchRequestProvider, cachedEntityStore, positionProvider,
                graph.timeSourceProvider, graph.uptimeClockProvider, graph.elapsedClockProvider,
                graph.requestQueueProvider, executor, sourceModelProvider, playerConfig);
    }

    final BackgroundController createBackgroundController() {
        AppComponent graph = this.graph;
        // Resolves most inputs now but wraps the background policy provider with
        // ScopedProvider.wrap and passes that unresolved.
        return new BackgroundController((Context) graph.appContextProvider.get(), (PlaybackCoordinator) tagProvider.get(),
                (DeviceState) graph.deviceStateProvider.get(), (Executor) graph.executorProvider.get(),
                (PreferenceStore) preferencesProvider.get(), ScopedProvider.wrap(graph.backgroundPolicyProvider),
                (PlayerConfig) graph.playerConfigProvider.get());
    }

    final PlaybackResumeHelper createPlaybackResumeHelper() {
        AppComponent graph = this.graph;
        SessionAccount sessionAccount = (SessionAccount) graph.sessionAccountProvider.get();
        LatencyActionLoggerFactory loggerFactory = (LatencyActionLoggerFactory) graph.latencyLoggerFactoryProvider.get();
        ScreenState screenState = (ScreenState) graph.screenStateProvider.get();
        PlaybackResumeHelper resumeHelper = new PlaybackResumeHelper(sessionAccount, loggerFactory, screenState);
        // Binding happens before the return, so callers receive a helper already tied to the index
        // flow and the playback event stream.
        resumeHelper.bind((Observable) indexFlowProvider.get(), (Observable) playbackEventStreamProvider.get());
        return resumeHelper;
    }

    final QueueTimeline createQueueTimeline() {
        // provideQueueTimeline receives the legacy and prefetched queues, the index and metadata
        // flows and the service features from clockProvider.
        QueueTimeline timeline = PlayerModules.provideQueueTimeline((LegacyQueue) legacyQueueProvider.get(),
                (PrefetchedQueue) prefetchedProvider.get(), (Observable) indexFlowProvider.get(),
                (Observable) metadataFlowProvider.get(), (PlayerServiceFeatures) clockProvider.get());
        // Null check: a null timeline from PlayerModules fails here with NullPointerException.
        timeline.getClass();
        return timeline;
    }

    @Override
    public final PlayerConfig getPlayerConfig() {
        return (PlayerConfig) graph.playerConfigProvider.get();
    }

    @Override
    public final PlaybackCoordinator getPlaybackCoordinator() {
        return (PlaybackCoordinator) tagProvider.get();
    }

    @Override
    public final PlaybackSettings getPlaybackSettings() {
        // Reads configProvider, the wrapped form of configSourceProvider.
        return (PlaybackSettings) configProvider.get();
    }

    @Override
    public final PlaybackState getPlaybackState() {
        return (PlaybackState) stateProvider.get();
    }

    @Override
    public final ListenerRegistry getListenerRegistry() {
        // Same requestQueueProvider value that buildSourceSet treats as a PlaybackListener.
        return (ListenerRegistry) requestQueueProvider.get();
    }

    @Override
    public final FetchService getFetchService() {
        // Does not return fetchServiceProvider's value directly: it builds a new StreamFetcher,
        // which wraps that value, on every call.
        return createStreamFetcher();
    }

    final SequenceTracker createSequenceTracker() {
        ClientPrefetcher clientPrefetcher = (ClientPrefetcher) clientPrefetchProvider.get();
        SabrPrefetcher sabrPrefetcher = (SabrPrefetcher) sabrPrefetchProvider.get();
        AppConfig2 appConfig = (AppConfig2) graph.appConfigProvider.get();
        // Combines both prefetchers, the app config wrapped in a new ConfigAdapter, the index flow
        // and the service features from clockProvider; a null tracker from PlayerModules fails at
        // the getClass call below.
        SequenceTracker tracker = PlayerModules.provideSequenceTracker(clientPrefetcher, sabrPrefetcher,
                new ConfigAdapter(appConfig), (Observable) indexFlowProvider.get(),
                (PlayerServiceFeatures) clockProvider.get());
        tracker.getClass();
        return tracker;
    }

    @Override
    public final StateKeeper getStateKeeper() {
        return (StateKeeper) stateKeeperProvider.get();
    }

    @Override
    public final PlaybackService getPlaybackService() {
        // Goes through the sessionHolderProvider placeholder, whose delegate the constructor
        // attaches, and casts its value to PlaybackService.
        return (PlaybackService) sessionHolderProvider.get();
    }

    @Override
    public final PlaybackStorage getPlaybackStorage() {
        return (PlaybackStorage) storageProvider.get();
    }

    @Override
    public final ResourceManager getResourceManager() {
        return (ResourceManager) resourceProvider.get();
    }

    @Override
    public final PlaybackProcessor getPlaybackProcessor() {
        return (PlaybackProcessor) processorProvider.get();
    }

    /**
     * Builds service features with prefetch, SABR, retry, streaming and cache turned on
     * unconditionally, and three values taken from config: the cold-fetch value and two boolean
     * flags. The three getClass calls reject null inputs with NullPointerException before the
     * builder is touched.
     */
    final PlayerServiceFeatures createServiceFeatures() {
        AppComponent graph = this.graph;
        FeatureFlags featureFlags = (FeatureFlags) graph.featureFlagsProvider.get();
        ConfigHolder configHolder = (ConfigHolder) graph.configHolderProvider.get();
        PlayerConfig playerConfig = (PlayerConfig) graph.playerConfigProvider.get();
        featureFlags.getClass();
        configHolder.getClass();
        playerConfig.getClass();
        PlayerServiceFeaturesBuilder builder = PlayerServiceFeatures.builder();
        builder.setPrefetchEnabled(true);
        builder.setSabrEnabled(true);
        builder.setRetryEnabled(true);
        builder.setStreamingEnabled(true);
        // getPlayerConfig is applied to the snapshot held by configHolder and its field c is read;
        // the next statement handles the case where that field is null.
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig =
                PlayerConfig.getPlayerConfig((ConfigSnapshot) configHolder.snapshot).c;
        // Falls back to the default cold config when none is set.
        builder.setColdFetchValue((coldConfig == null
                ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldConfig).g);
        builder.setCacheEnabled(true);
        // Both flags are read with getBoolean and a false default, so each stays off unless set;
        // the int and long arguments are passed as they stand, one to the player config's flags
        // and one to the app feature flags.
        builder.setExperimentalFetchEnabled(playerConfig.flags.getBoolean(306, 45740271L, false));
        builder.setLatencyTweakEnabled(featureFlags.getBoolean(119, 45833098L, false));
        return builder.build();
    }

    @Override
    public final PlaybackHandler getSecondaryHandler() {
        return (PlaybackHandler) secondaryHandlerProvider.get();
    }

    final HandlerBinding createHandlerBinding() {
        AppComponent graph = this.graph;
        // Builds a new binding per call from the app config, coordinator and player config.
        return new HandlerBinding((AppConfig2) graph.appConfigProvider.get(), (PlaybackCoordinator) tagProvider.get(),
                (PlayerConfig) graph.playerConfigProvider.get());
    }

    @Override
    public final MessageSender getMessageSender() {
        // Returns syncHelperProvider's value cast to MessageSender; injectMessageSender, by
        // contrast, initializes a MessageSender created elsewhere.
        return (MessageSender) syncHelperProvider.get();
    }

    @Override
    public final SessionFactory getSessionFactory() {
        return (SessionFactory) factoryProvider.get();
    }

    @Override
    public final TrackerHub getTrackerHub() {
        return (TrackerHub) trackerHubProvider.get();
    }

    @Override
    public final SessionTracker getSessionTracker() {
        // Optional.of throws NullPointerException if trackerProvider yields null; otherwise
        // isPresent, whose result is ignored, is true and get returns the same object, so a
        // tracker T comes back as T.
        Optional optional = Optional.of((SessionTracker) trackerProvider.get());
        optional.isPresent();
        return (SessionTracker) optional.get();
    }
}
