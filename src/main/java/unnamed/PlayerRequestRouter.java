/*
 * Routes player-response and watch-next requests to the core online router, to offline loaders, or
 * to a timed race between the two. The route depends on the descriptor's isSkipAds, its playback
 * mode (values 3, 4 and 5 are special) and whether the network monitor reports offline use. The
 * race goes through OfflineFallbackFutures with a timeout taken from request or client settings,
 * and a set of exception types decides when the offline result is used. Every injected provider is
 * wrapped in LazySupplier2, driven by one client flag. The config store supplies client and
 * offline settings, with default instances used when they are absent.
 */
package unnamed;

import io.reactivex.internal.util.ErrorMode;

import io.reactivex.internal.operators.observable.ObservableConcatMap;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import javax.inject.Provider;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import java.util.Optional;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.Supplier;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

public final class PlayerRequestRouter implements PlayerResponseProvider, PlayerRequestPreloader {
    public final CorePlayerRequestRouter coreRouter;
    public final Provider offlineRequestProvider;
    public final CachedEntityStore configStore;
    private final PlayerExperiments experiments;
    public final Provider cacheProvider;
    private final Provider fallbackFutureProvider;
    private final Provider strategyProvider;
    private final Provider networkStateProvider;
    private final Provider retryProvider;
    private final Provider streamingProvider;
    private final ListeningScheduledExecutorService backgroundExecutor;

    public PlayerRequestRouter(CorePlayerRequestRouterFactory builder, Provider offlineRequestProvider, CachedEntityStore service, Provider offlineFutureProvider, Provider strategyProvider, Provider networkStateProvider, Provider retryProvider, Provider cacheProvider, ListeningScheduledExecutorService backgroundExecutor, Provider streamingProvider, PlayerExperiments experiments) {
        // Each dependency pulled from the factory goes through Objects.requireNonNull, so a
        // provider returning null makes construction throw instead of failing later inside the
        // core router.
        this.coreRouter = new CorePlayerRequestRouter(Objects.requireNonNull((RandomTokenGenerator) builder.tokenGeneratorProvider.get()), Objects.requireNonNull((PlayerService) builder.playerServiceProvider.get()), Objects.requireNonNull((PlayerRequestValidator) builder.requestValidatorProvider.get()), Objects.requireNonNull((aiak) builder.registryProvider.get()), Objects.requireNonNull((CloseConfirmationHost) builder.confirmationHostProvider.get()), Objects.requireNonNull((PlayerResponseCache) builder.responseCacheProvider.get()), Objects.requireNonNull((PlayerResponseStore) builder.responseStoreProvider.get()), Objects.requireNonNull((PlaybackSources) builder.sourcesProvider.get()), Objects.requireNonNull((PlayerRequestLogger) builder.requestLoggerProvider.get()), Objects.requireNonNull((CachedEntityStore) builder.entityStoreProvider.get()), Objects.requireNonNull((PlayerExperiments) builder.experimentsProvider.get()), Objects.requireNonNull((ch) builder.hostProvider.get()), Objects.requireNonNull(backgroundExecutor));

        // getClass throws NullPointerException on a null service or executor before either is
        // stored.
        service.getClass();
        this.configStore = service;
        this.experiments = experiments;
        backgroundExecutor.getClass();
        this.backgroundExecutor = backgroundExecutor;
        FlagBufferStore clientFlags = experiments.clientFlags;
        int flagBase = FeatureFlags6.baseValue;
        // One read of this client flag configures all seven LazySupplier2 wrappers the same way.
        boolean useLazyProviders = clientFlags.getBoolean(1073828654);
        this.offlineRequestProvider = new LazySupplier2(offlineRequestProvider, useLazyProviders);
        this.cacheProvider = new LazySupplier2(cacheProvider, useLazyProviders);
        this.fallbackFutureProvider = new LazySupplier2(offlineFutureProvider, useLazyProviders);
        this.strategyProvider = new LazySupplier2(strategyProvider, useLazyProviders);
        this.networkStateProvider = new LazySupplier2(networkStateProvider, useLazyProviders);
        this.retryProvider = new LazySupplier2(retryProvider, useLazyProviders);
        this.streamingProvider = new LazySupplier2(streamingProvider, useLazyProviders);
    }

    /**
     * The request-level value comes from localProto.startPositionMs, but only when bit 512 of its
     * bitField0 is set. It is narrowed to int. Example: bit 512 set with startPositionMs 2500
     * gives a 2500 ms timeout, whatever the client settings say.
     */
    private final long getTimeoutMs(PlaybackStartDescriptor playbackStartDescriptor) {

        PlaybackConfigProto localConfig = playbackStartDescriptor.localProto;
        Optional fastFailTimeoutOP;

        if ((localConfig.bitField0 & 512) != 0) {
            fastFailTimeoutOP = Optional.of((int) localConfig.startPositionMs);
        } else {
            fastFailTimeoutOP = Optional.empty();
        }
        CaseSupplier lazySupplier = new CaseSupplier(this, 15);
        Object timeout;
        // Without a request-level timeout, use the client setting or 1000 ms.
        if (!fastFailTimeoutOP.isPresent()) {
            ClientSettings androidSettings = ((PlayerRequestRouter) lazySupplier.owner).configStore.getEntity().clientSettings;
            if (androidSettings == null) {
                androidSettings = ClientSettings.defaultInstance;
            }
            // The settings value counts only when bit 131072 marks fastFailTimeoutMs as present.
            // Otherwise the 1000 ms default applies even though a settings object exists.
            timeout = (androidSettings.bitField0 & 131072) != 0 ? (int) androidSettings.fastFailTimeoutMs : 1000;
        } else {
            timeout = fastFailTimeoutOP.get();
        }
        return ((Integer) timeout).intValue();
    }

    /**
     * Maps the future's value through IntCaseFunction(i, 4) on the direct executor. Callers pass 1
     * for the online future and 2 for the offline one.
     */
    private static ListenableFuture withDelay(ListenableFuture listenableFuture, int i) {
        return Futures.transform(listenableFuture, agdk.a(new IntCaseFunction(i, 4)), MoreExecutors.directExecutor());
    }

    private final ListenableFuture delegateRequest(PlaybackStartDescriptor playbackStartDescriptor, String str, int i, EmptyMessage27 apqnEmptyMessage27, PlaybackStartParameters startParameters) {
        return this.coreRouter.requestFormat(playbackStartDescriptor, str, i, apqnEmptyMessage27, startParameters);
    }

    /**
     * Outside playback mode 3, and with no remote bypass, only the online supplier is invoked; its
     * future is returned untouched and the offline supplier never runs. Otherwise both suppliers
     * are invoked at once, and the online (tag 1) and offline (tag 2) futures are raced with
     * getTimeoutMs. Example: mode 3 with no request timeout and no client setting gives a 1000 ms
     * race. shouldBypassRemote is evaluated only when the mode is not 3, so its StreamFilter(11)
     * side effect happens only then.
     */
    private final ListenableFuture fetchWithFallback(PlaybackStartDescriptor request, String str, Supplier onlineSupplier, Supplier offlineSupplier) {
        if (request.getPlaybackMode() != 3 && !shouldBypassRemote(request)) {
            return (ListenableFuture) onlineSupplier.get();
        }
        OfflineFallbackFutures strategy = (OfflineFallbackFutures) fallbackFutureProvider.get();
        return strategy.fallbackAndRecord(str, withDelay((ListenableFuture) onlineSupplier.get(), 1), withDelay((ListenableFuture) offlineSupplier.get(), 2), getTimeoutMs(request), ImmutableSet.of(ChunkError.class, NullPointerException.class, OfflineStoreException.class, PolicyError.class, OfflineFallbackException.class, SQLiteException.class), this.backgroundExecutor, (OfflinePlaybackListener) strategyProvider.get(), new StreamFilter(9), 2);
    }

    private final ListenableFuture applyCacheFallback(PlaybackStartDescriptor playbackStartDescriptor, ListenableFuture listenableFuture) {

        // When isSkipAds is false, the input is returned as is unless the monitor reports offline
        // use and offline settings enable fallback. When isSkipAds is true, those checks are
        // skipped and the race below always starts.
        if (!playbackStartDescriptor.isSkipAds()) {
            NetworkStateMonitor networkState = (NetworkStateMonitor) this.networkStateProvider.get();
            if (!networkState.isUsingOffline()) {
                return listenableFuture;
            }
            OfflineSettings offlineConfig = this.configStore.getEntity().offlineSettings;
            if (offlineConfig == null) {
                offlineConfig = OfflineSettings.DEFAULT_INSTANCE;
            }
            if (!offlineConfig.fallbackEnabled) {
                return listenableFuture;
            }
            ConfigStore helper = (ConfigStore) this.retryProvider.get();
            new StreamFilter(12).a(playbackStartDescriptor);
        }
        // The offline future passes false to loadFromNetwork, while the skip-ads paths elsewhere
        // pass true.
        ListenableFuture offlineFuture = ((WatchNextLoader) cacheProvider.get()).loadFromNetwork(playbackStartDescriptor, false);
        OfflineFallbackFutures futures = (OfflineFallbackFutures) fallbackFutureProvider.get();
        OfflineSettings fallbackSettings = this.configStore.getEntity().offlineSettings;
        if (fallbackSettings == null) fallbackSettings = OfflineSettings.DEFAULT_INSTANCE;

        long fallbackTime;
        // fallbackTimeoutMs counts only when bit 0x2000000 marks it present; otherwise the race
        // uses 1000 ms.
        if (!((fallbackSettings.bitField0 & 0x2000000) != 0)) {
            fallbackTime = 1000L;
        } else {
            fallbackTime = fallbackSettings.fallbackTimeoutMs;
        }

        ListeningScheduledExecutorService executor = this.backgroundExecutor;
        Provider strategyProvider = this.strategyProvider;
        // Compared with fetchWithFallback, this race uses a null key, source code 3,
        // StreamFilter(10), and a smaller exception set without OfflineStoreException or
        // PolicyError. A failure of those two types therefore does not switch to the offline
        // result here.
        return futures.fallbackAndRecord(null, listenableFuture, offlineFuture, fallbackTime, ImmutableSet.of(ChunkError.class, NullPointerException.class, OfflineFallbackException.class, SQLiteException.class), executor, (OfflinePlaybackListener) strategyProvider.get(), new StreamFilter(10), 3);
    }

    private final boolean isOnlineOnly(PlaybackStartDescriptor request) {
        int playButtonType = request.getPlaybackMode();
        // Marks a request as offline-capable when it skips ads, has mode 5, or has mode 4 while
        // the monitor reports offline use. The monitor is consulted only for mode 4.
        int offlineCapable = !request.isSkipAds() && playButtonType != 5 && (playButtonType != 4 || !((NetworkStateMonitor) this.networkStateProvider.get()).isUsingOffline()) ? 0 : 1;
        boolean skipAds = request.isSkipAds();
        // Examples: mode 4 while online gives true, mode 4 while offline gives false, and mode 5
        // gives false regardless of network.
        return offlineCapable == 0 && !skipAds;
    }

    /**
     * True only when the monitor reports offline use and the client settings enable bypass. The
     * config store is read only in the offline case.
     */
    private final boolean shouldBypassRemote(PlaybackStartDescriptor playbackStartDescriptor) {
        NetworkStateMonitor networkState = (NetworkStateMonitor) networkStateProvider.get();
        if (networkState.isUsingOffline()) {
            ClientSettings androidSettings = this.configStore.getEntity().clientSettings;
            if ((androidSettings == null ? ClientSettings.defaultInstance : androidSettings).bypassRemoteEnabled) {
                ConfigStore helper = (ConfigStore) retryProvider.get();
                // StreamFilter(11) is applied to the descriptor just before true is returned, so
                // every bypass decision passes through it.
                new StreamFilter(11).a(playbackStartDescriptor);
                return true;
            }
        }
        return false;
    }

    public final ListenableFuture finishFuture(PlaybackStartDescriptor playbackStartDescriptor, ListenableFuture listenableFuture) {
        // TextUtils.isEmpty treats both null and "" as empty. Only then is the given future
        // chained with ResultMapper case 7 on the background executor. With a video id present,
        // the given future is not used at all and the offline loader supplies the result.
        if (TextUtils.isEmpty(playbackStartDescriptor.getVideoId())) {
            // With video gating on, the input is wrapped with nonCancellationPropagating, so
            // cancelling the returned future does not cancel the caller's input future.
            return Futures.transformAsync(this.experiments.isVideoGatingEnabled() ? Futures.nonCancellationPropagating(listenableFuture) : listenableFuture, agdk.d(new ResultMapper(this, playbackStartDescriptor, 7, null)), this.backgroundExecutor);
        }
        return ((OfflinePlayerResponseLoader) this.offlineRequestProvider.get()).load(playbackStartDescriptor);
    }

    @Override
    public final Pair requestPair(PlaybackStartDescriptor request, String str, PlaybackStartParameters startParameters, boolean z) {
        // Skip-ads requests never reach the core router here. They resolve through PlaybackSources
        // when autoplay-next is on; otherwise they pair the offline player response with a
        // watch-next load.
        if (request.isSkipAds() && request.isSkipAds()) {
            if (this.experiments.isAutoplayNextEnabled()) {
                AdSlotScheduler sources = PlaybackSources.resolveSource(request, startParameters, this.configStore, str, new DispatchingFunction(this, 3), new DispatchingFunction(this, 4), z, this.backgroundExecutor);
                return Pair.create(sources.getFirst(), (ListenableFuture) sources.getSecond().map(new DescriptorResultFunction(this, request, 11, null)));
            }
            return Pair.create(((OfflinePlayerResponseLoader) this.offlineRequestProvider.get()).load(request), ((WatchNextLoader) cacheProvider.get()).loadFromNetwork(request, true));
        } else if (isOnlineOnly(request)) {
            Pair corePair = this.coreRouter.requestPair(request, str, startParameters, z);
            // The cache fallback is applied before fetchWithFallback, so the same watch-next
            // future fills the pair's second slot and is captured by the ElementSupplier used as
            // the offline supplier.
            ListenableFuture applyCacheFallback = applyCacheFallback(request, (ListenableFuture) corePair.second);
            // ValueSupplier case 0 returns corePair.first, the core player-response future, as the
            // online side of the race.
            return Pair.create(fetchWithFallback(request, str, new ValueSupplier(corePair, 0), new ElementSupplier(this, request, applyCacheFallback, 7)), applyCacheFallback);
        } else {
            AdSlotScheduler sources = PlaybackSources.resolveSource(request, startParameters, this.configStore, str, new SwitchingMapper(this, z, 4), new DispatchingFunction(this, 5), z, this.backgroundExecutor);
            return Pair.create(sources.getFirst(), (ListenableFuture) sources.getSecond().map(new DescriptorParamsFunction(this, request, startParameters, 8, (char[]) null)));
        }
    }

    @Override
    public final SourceMap requestBundle(PlaybackStartDescriptor request, String str, PlaybackStartParameters startParameters, boolean z) {
        if (request.isSkipAds() && request.isSkipAds()) {
            Supplier lazyValueSupplier = new LazyValueSupplier(this, request, 12);
            // The watch-next load is started eagerly, even on paths where the lazy player-response
            // supplier is the only source used.
            Observable responses = CommonUtils3.futureToObservable(((WatchNextLoader) this.cacheProvider.get()).loadFromNetwork(request, true)).l();
            if (this.experiments.isAutoplayNextEnabled()) {
                // With an empty video id, the player-response source is derived from the
                // watch-next responses filtered by PlaybackPredicate(7). FallbackSupplierFunction
                // turns an error there into the lazily supplied offline observable. With a video
                // id present, that offline observable is used directly.
                Observable source = TextUtils.isEmpty(request.getVideoId())
                        ? responses.filter(new PlaybackPredicate(7)).ao().t(new ActionFunction(this, request, 14)).l().Q(new FallbackSupplierFunction(lazyValueSupplier))
                        : (Observable) lazyValueSupplier.get();
                return ((PlaybackSources) this.streamingProvider.get()).combineSources(source, responses);
            }
            return ((PlaybackSources) this.streamingProvider.get()).combineSources((Observable) lazyValueSupplier.get(), responses);
        } else if (isOnlineOnly(request)) {
            SourceMap sourceMap = this.coreRouter.requestBundle(request, str, startParameters, z);
            ListenableFuture future = CommonUtils3.toFuture(sourceMap.sourceFor(PlayerResponseSlot.class).h(PlayerResponse.class).ao());
            // The watch-next slot of the core bundle is converted to a future and goes through the
            // cache fallback. The player-response slot goes through fetchWithFallback, which is
            // handed that fallback future for its offline supplier.
            ListenableFuture applyCacheFallback = applyCacheFallback(request, CommonUtils3.toFuture(sourceMap.sourceFor(WatchNextSlot.class).h(WatchNextResult.class).ao()));
            ListenableFuture fetchWithFallback = fetchWithFallback(request, str, new ValueSupplier(future, 1), new ElementSupplier(this, request, applyCacheFallback, 6));
            SourceMapBuilder mapBuilder = new SourceMapBuilder(sourceMap);
            ImmutableMap.Builder sources = ImmutableMap.builderWithExpectedSize(4);
            sources.e(PlayerResponseSlot.class, CommonUtils3.futureToObservable(fetchWithFallback).toObservable());
            if (experiments.isVolumeBoostEnabled()) {
                // Both the cache-fallback observable and the core watch-next observable go into
                // the list, so with this flag the watch-next slot can carry values from both.
                Observable merged = Observable.G(ImmutableList.of(CommonUtils3.futureToObservable(applyCacheFallback).toObservable(), sourceMap.sourceFor(WatchNextSlot.class).h(WatchNextResult.class).aq()));
                int bufferSize = Flowable.bufferSize();
                // verifyPositive throws if the buffer size is zero or negative.
                ObjectHelper.verifyPositive(bufferSize, "prefetch is null");
                // With an identity mapper, ObservableConcatMap subscribes to the emitted
                // observables one after another in list order. ErrorMode.END holds back an error
                // until all of them have finished.
                ObservableConcatMap concatenated = new ObservableConcatMap(merged, Functions.identity(), bufferSize, ErrorMode.END);
                Function assemblyHook = RxJavaPlugins.getOnObservableAssembly();
                sources.e(WatchNextSlot.class, concatenated);
            } else {
                sources.e(WatchNextSlot.class, CommonUtils3.futureToObservable(applyCacheFallback).toObservable());
            }
            // Only the player-response and watch-next slots are supplied here, each once, so
            // buildOrThrow sees no duplicate keys.
            mapBuilder.putAll(sources.buildOrThrow());
            return mapBuilder.build();
        } else {
            AdSlotScheduler sources = PlaybackSources.resolveSource(request, startParameters, this.configStore, str, new SwitchingMapper(this, z, 3), new DispatchingFunction(this, 2), z, this.backgroundExecutor);
            ListenableFuture future2 = sources.getFirst();
            ListenableFuture future3 = (ListenableFuture) sources.getSecond().map(new DescriptorParamsFunction(this, request, startParameters, 7, (char[]) null));
            return ((PlaybackSources) this.streamingProvider.get()).combineFutures(future2, future3);
        }
    }

    @Override
    public final ListenableFuture requestFormat(PlaybackStartDescriptor request, String str, int i, EmptyMessage27 apqnEmptyMessage27, PlaybackStartParameters startParameters) {
        int playButtonType = request.getPlaybackMode();
        // The checks run in a fixed order. Skip-ads or mode 5 goes offline; mode 4 goes offline
        // only while the monitor reports offline use; everything else goes to the core router
        // unless it is mode 3 or bypass applies.
        if (request.isSkipAds() || playButtonType == 5) {
            return ((OfflinePlayerResponseLoader) offlineRequestProvider.get()).load(request);
        }
        if (playButtonType == 4 && ((NetworkStateMonitor) this.networkStateProvider.get()).isUsingOffline()) {
            return ((OfflinePlayerResponseLoader) offlineRequestProvider.get()).load(request);
        }
        if (playButtonType != 3 && !shouldBypassRemote(request)) {
            return delegateRequest(request, str, i, apqnEmptyMessage27, startParameters);
        }
        // Both the offline load and the core request are started before the race is set up, so
        // both run in parallel for the whole timeout window.
        ListenableFuture future = withDelay(((OfflinePlayerResponseLoader) offlineRequestProvider.get()).load(request), 2);
        ListenableFuture future2 = withDelay(delegateRequest(request, str, i, apqnEmptyMessage27, startParameters), 1);
        OfflineFallbackFutures strategy = (OfflineFallbackFutures) this.fallbackFutureProvider.get();
        // The key, exception set, source code 2 and StreamFilter(9) match fetchWithFallback, so
        // this path and fetchWithFallback race identically.
        return strategy.fallbackAndRecord(str, future2, future, getTimeoutMs(request), ImmutableSet.of(ChunkError.class, NullPointerException.class, OfflineStoreException.class, PolicyError.class, OfflineFallbackException.class, SQLiteException.class), this.backgroundExecutor, (OfflinePlaybackListener) strategyProvider.get(), new StreamFilter(9), 2);
    }

    @Override
    public final ListenableFuture prefetchFuture(PlaybackStartDescriptor playbackStartDescriptor, PlaybackStartParameters startParameters) {
        // Skip-ads prefetch loads watch-next with true and no fallback. Other requests prefetch
        // through the core router and then apply the cache fallback.
        if (playbackStartDescriptor.isSkipAds()) {
            return ((WatchNextLoader) cacheProvider.get()).loadFromNetwork(playbackStartDescriptor, true);
        }
        return applyCacheFallback(playbackStartDescriptor, coreRouter.prefetchFuture(playbackStartDescriptor, startParameters));
    }

    @Override
    public final ListenableFuture requestWithFallback(PlaybackStartDescriptor descriptor, RetryPolicy retryPolicy, ActionLoggerInstance actionLoggerInstance, PlaybackStartParameters startParameters) {
        if (descriptor.isSkipAds()) {
            return ((OfflinePlayerResponseLoader) this.offlineRequestProvider.get()).load(descriptor);
        }
        // The core request is issued before the looping flag is checked, so it has already started
        // even when fetchWithFallback later decides to race it.
        ListenableFuture coreFuture = this.coreRouter.requestWithFallback(descriptor, retryPolicy, actionLoggerInstance, startParameters);
        if (this.experiments.isLoopingEnabled()) {
            // The cached id, or null, is the race key. ConsumerAdapter2 (case 19) feeds the
            // already-created core future in as the online side.
            return this.fetchWithFallback(descriptor, (String) descriptor.getCachedId().orElse(null), new ConsumerAdapter2(coreFuture, 19), new LazyValueSupplier(this, descriptor, 9));
        }
        return coreFuture;
    }

    @Override
    public final ListenableFuture requestWithPlayer(PlaybackStartDescriptor descriptor, AudioRouteMessage aowx, ActionLoggerInstance actionLoggerInstance, PlaybackStartParameters startParameters) {
        if (descriptor.isSkipAds()) {
            return ((OfflinePlayerResponseLoader) this.offlineRequestProvider.get()).load(descriptor);
        }
        ListenableFuture coreFuture = this.coreRouter.requestWithPlayer(descriptor, aowx, actionLoggerInstance, startParameters);
        if (this.experiments.isLoopingEnabled()) {
            // Mirrors requestWithFallback, with ConsumerAdapter2 case 20 and LazyValueSupplier
            // case 11 in place of 19 and 9.
            return this.fetchWithFallback(descriptor, (String) descriptor.getCachedId().orElse(null), new ConsumerAdapter2(coreFuture, 20), new LazyValueSupplier(this, descriptor, 11));
        }
        return coreFuture;
    }

    @Override
    public final ListenableFuture requestWithKey(String str, PlaybackStartDescriptor playbackStartDescriptor, PlaybackStartParameters startParameters, EmptyMessage27 apqn, boolean z) {
        // Only the first future from resolveSource is returned to the caller.
        return PlaybackSources.resolveSource(playbackStartDescriptor, startParameters, this.configStore, str, new SwitchingMapper(this, z, 2), new OfflineTreeBuilder(this, playbackStartDescriptor, startParameters, 20, (byte[]) null), z, this.backgroundExecutor).getFirst();
    }

    public final ListenableFuture requestFromTask(LoadRequest loadRequest, boolean z) {
        ListenableFuture future;
        PlaybackStartDescriptor descriptor = loadRequest.descriptor;
        int playButtonType = descriptor.getPlaybackMode();
        // Same offline rules as requestFormat. The difference is that ResolveSupplier issues the
        // core keyed request lazily, so in a non-racing case nothing offline is created.
        if (!descriptor.isSkipAds() && playButtonType != 5) {
            if (playButtonType == 4 && ((NetworkStateMonitor) this.networkStateProvider.get()).isUsingOffline()) {
                future = ((OfflinePlayerResponseLoader) this.offlineRequestProvider.get()).load(descriptor);
            } else {
                PlaybackStartParameters startParameters = loadRequest.parameters;
                String str = loadRequest.key;
                future = this.fetchWithFallback(descriptor, str, new ResolveSupplier(this, descriptor, str, startParameters, z), new LazyValueSupplier(this, descriptor, 10));
            }
        } else {
            future = ((OfflinePlayerResponseLoader) this.offlineRequestProvider.get()).load(descriptor);
        }
        return future;
    }

    @Override
    public final void start(PlaybackStartDescriptor descriptor, String requestKey, Executor backgroundExecutor, PlaybackStartParameters startParameters) {
        boolean hasSkipAds = descriptor.isSkipAds();
        // Skip-ads requests start nothing here. Online-only requests use the core start, and the
        // rest go to the core playInternal.
        if (!hasSkipAds) {
            boolean z = isOnlineOnly(descriptor);
            CorePlayerRequestRouter coreRouter = this.coreRouter;
            if (z) {
                coreRouter.start(descriptor, requestKey, backgroundExecutor, startParameters);
                return;
            } else {
                coreRouter.playInternal(descriptor, requestKey, backgroundExecutor, startParameters);
                return;
            }
        }
    }
}
