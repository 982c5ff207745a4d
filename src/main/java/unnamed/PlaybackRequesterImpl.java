/*
 * Routes playback requests to the player service and several caches. requestPair, requestBundle
 * and requestWithKey call SourceResolver.resolveSource with a request function and a dispatching
 * function. requestBundle first reuses a cached or in-flight response matched by video id.
 * Otherwise it builds a SourceMap from the PrefetchCache, pairing a player-response stream with a
 * watch-next stream and adding fallbacks chosen by feature flags. start either plays directly or
 * prefetches into the PrefetchCache. fetchFromCache takes the in-flight future held in
 * latestResponse only when its key matches and the reference can be claimed.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import io.reactivex.Observable;
import io.reactivex.Single;
import com.google.common.util.concurrent.Futures;
import com.google.common.base.Supplier;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implementation of playback request handling functionality that
 * manages:
 * - Player service communication
 * - Prefetch caching of player requests
 * - Streaming parameters
 */
public final class PlaybackRequesterImpl implements PlaybackRequester, PlaybackStarter {

  private final RandomTokenGenerator sessionKey;
  public final CloseConfirmationHost dataStore;
  private final Executor executor;
  public final PlayerResponseCache onesieClient;
  public final FallbackFetcher fallbackFetcher;
  private final EntityStore clientInfo;
  public final PlayerService playerService;
  public final PlayerStore playerStore;
  private final PrefetchCache playerCache;
  public final PlayerFeatureFlags experiments;
  private final SourceResolver requestFactory;
  private final StreamingParams streamingParams;
  /**
   * Holds an AtomicReference to a TaggedFuture that pairs a video id (key) with a response future;
   * requestBundle only reads it, while fetchFromCache claims it through
   * SharedHelpers.compareAndSetClear.
   */
  private final ValueHolder7 latestResponse;

  public PlaybackRequesterImpl(
      RandomTokenGenerator sessionKey,
      PlayerService playerService,
      PlayerStore playerStore,
      FallbackFetcher fallbackFetcher,
      CloseConfirmationHost dataStore,
      PlayerResponseCache onesieClient,
      PrefetchCache playerCache,
      SourceResolver requestFactory,
      StreamingParams streamingParams,
      EntityStore clientInfo,
      PlayerFeatureFlags experiments,
      ValueHolder7 latestResponse,
      Executor executor) {
    this.sessionKey = sessionKey;
    this.playerService = playerService;
    this.playerStore = playerStore;
    this.fallbackFetcher = fallbackFetcher;
    this.dataStore = dataStore;
    this.onesieClient = onesieClient;
    this.playerCache = playerCache;
    this.requestFactory = requestFactory;
    this.streamingParams = streamingParams;
    this.clientInfo = clientInfo;
    this.executor = executor;
    this.experiments = experiments;
    this.latestResponse = latestResponse;
  }

  /**
   * Looping and muted flags are copied only when the streaming params are enabled. start calls
   * this and then playInternal calls it again, so the copy must stay safe to repeat.
   */
  private void applyRequestParams(PlaybackStartDescriptor descriptor) {
    StreamingParams params = streamingParams;
    if (params.isEnabled()) {
      params.setLooping(descriptor.isLooping());
      params.setMuted(descriptor.isMuted());
    }
  }

  /**
   * Returns the descriptor unchanged unless the trim flag is on and the future already holds a
   * non-null response; a failed or cancelled future also leaves it unchanged. It never blocks,
   * because getDone is reached only after isDone is true.
   */
  public PlaybackStartDescriptor mergeFetchedResponse(
      PlaybackStartDescriptor descriptor, ListenableFuture future) {
    if (!experiments.isTrimEnabled() || !future.isDone()) {
      return descriptor;
    }
    PlayerResponse response;
    try {
      response = (PlayerResponse) Futures.getDone(future);
      if (response == null) {
        return descriptor;
      }
    } catch (ExecutionException | CancellationException e) {
      return descriptor;
    }
    return SourceResolver.ensureStartDescriptor(descriptor, response);
  }

  @Override
  public Pair requestPair(
      PlaybackStartDescriptor descriptor,
      String key,
      PlaybackStartParameters clientInfo,
      boolean shouldCache) {
    FutureFunction requestFn = new LoadRequestFunction(
        new CodecFunction(this, clientInfo, 6));
    DispatchingFunction onesieFn = new DispatchingFunction(this, 11);

    AdSlotScheduler resolved = SourceResolver.resolveSource(
        descriptor, clientInfo, this.clientInfo, key,
        requestFn, onesieFn, shouldCache, executor);

    // The second element is the resolver's optional second future when present. Otherwise a new
    // fallback request is sent, using the descriptor merged with the first future's response if
    // that future has already finished.
    return Pair.create(
        resolved.getFirst(),
        resolved.getSecond().isPresent()
            ? (ListenableFuture) resolved.getSecond().get()
            : fallbackFetcher.sendRequestWithOptions(
                mergeFetchedResponse(descriptor,
                    resolved.getFirst()),
                clientInfo));
  }

  @Override
  public SourceMap requestBundle(
      PlaybackStartDescriptor descriptor,
      String key,
      PlaybackStartParameters clientInfo,
      boolean shouldCache) {

    // First fast path: when the service has a cache and the descriptor has a video id, the primary
    // key built with index -1 is looked up. A hit resolves through SourceResolver and combines the
    // first future with a deferred transform of the second.
    if (playerService.cache != null
        && !TextUtils.isEmpty(descriptor.getVideoId())) {
      // The descriptor is marked as requested even if the lookup below misses.
      descriptor.markRequested();
      String description = playerService.buildRequestKeys(
          descriptor, -1).getPrimaryKey();
      if (playerService.cache.get(description) != null) {
        LoadRequestFunction2 requestFn = new LoadRequestFunction2(
            new CodecFunction(this, clientInfo, 7));
        DispatchingFunction dispatchFn = new DispatchingFunction(this, 15);
        AdSlotScheduler bundle = SourceResolver.resolveSource(
            descriptor, clientInfo, this.clientInfo, key,
            requestFn, dispatchFn, shouldCache, executor);

        ListenableFuture requestFuture = bundle.getFirst();
        return SourceResolver.combineFutures(
            requestFuture,
            (ListenableFuture) bundle.getSecond().transform(
                new DeferredTaskSupplier(
                    this, descriptor, requestFuture, clientInfo, 4)));
      }
    }
    // Second fast path: if latestResponse holds a future tagged with this video id, the same
    // resolve-and-combine path is taken. An empty reference compares as null and so never matches
    // a non-null id.
    String videoId = descriptor.getVideoId();
    if (videoId != null) {
      AtomicReference futureRef = (AtomicReference) latestResponse.value;
      TaggedFuture future = (TaggedFuture) futureRef.get();
      boolean idMatches = Intrinsics.areEqual(future != null ? (String) future.key : null, videoId);

      if (idMatches) {
        LoadRequestFunction2 requestFn = new LoadRequestFunction2(
            new CodecFunction(this, clientInfo, 7));
        DispatchingFunction fallbackFn = new DispatchingFunction(this, 15);
        AdSlotScheduler bundle = SourceResolver.resolveSource(
            descriptor, clientInfo, this.clientInfo, key,
            requestFn, fallbackFn, shouldCache, executor);

        ListenableFuture requestFuture = bundle.getFirst();
        return SourceResolver.combineFutures(
            requestFuture,
            (ListenableFuture) bundle.getSecond().transform(
                new DeferredTaskSupplier(
                    this, descriptor, requestFuture, clientInfo, 4)));
      }
    }
    // Slow path: takeCached returns a fresh prefetched SourceMap for this key, or calls this
    // supplier on a miss, on a stale entry or for a null key.
    Supplier supplier = createFetchCallable(descriptor, key, clientInfo);

    SourceResolver resolver = requestFactory;
    PrefetchCache cache = playerCache;
    ActionLoggerInstance logger = clientInfo.latencyActionLogger;
    SourceMap sources = (SourceMap) cache.takeCached(key, supplier, logger);

    DispatchingFunction sourceResolver = new DispatchingFunction(this, 12);
    FutureFunction playerResponseFn = new DispatchingFunction(this, 13);
    DispatchingFunction webFallbackFn = new DispatchingFunction(this, 14);
    // The player-response stream is used both for the player future below and inside the
    // watch-next transform.
    ResultObservable responseStream = sources.get(RequestSpec.class)
        .ofType(PlayerResponse.class)
        .toObservable();

    RunnableHolder callbackHolder = new RunnableHolder(
        FutureTransformer.EMPTY_RUNNABLE);
    // callbackRef starts with an empty runnable; the ReferenceCallback on watchNextFuture and the
    // cleanup ActionTask share it.
    AtomicReference callbackRef = new AtomicReference(callbackHolder);

    Observable watchNextStream = sources.get(PlayerRequestSpec.class)
        .ofType(WatchNextResult.class);
    ResponseTransform transform = new ResponseTransform(
        resolver, responseStream, descriptor, clientInfo,
        webFallbackFn, new LoggedStep(logger, "sw_wfb", 2),
        playerResponseFn);
    // Each watch-next result is flatMapped through ResponseTransform, which can fall back via
    // webFallbackFn and logs that step as sw_wfb.
    ObservableFuture watchNextFuture = ObservableUtils.toFuture(
        watchNextStream.flatMap(transform));
    watchNextFuture.addListener(
        new ReferenceCallback(callbackRef, 5));

    Object resultFuture;

    PlayerFeatureFlags sourceConfig = (PlayerFeatureFlags) resolver.config;
    boolean useOffline = sourceConfig.secondaryFlags
        .isEnabled(53, 45375607L);
    // When this flag is on, playerResponseFn resolves the result directly from the descriptor;
    // otherwise the flatMapped watch-next future is used.
    if (useOffline) {
      resultFuture = playerResponseFn.apply(
          new ResolveRequest(descriptor, clientInfo));
    } else {
      resultFuture = CommonUtils3.toFuture(
          watchNextFuture.toObservable());
    }

    Object offlineResolver = sourceResolver;
    // Without a video id, offline resolution wraps the chosen result future; with one, the plain
    // dispatching function is kept.
    if (TextUtils.isEmpty(descriptor.getVideoId())) {
      offlineResolver = new OfflineActionFunction2(
          resolver, (ListenableFuture) resultFuture, descriptor, clientInfo,
          key, sourceResolver, 2);
    }

    LoadRequest request = new LoadRequest(
        descriptor, clientInfo, key, shouldCache);
    LoggedStep processStep = new LoggedStep(logger, "sw_pfb", 2);
    Object taskFactory = resolver.sourceProvider;

    ListenableFuture sourceFuture;
    // When the audio-focus flag is set, the player future has no fallback. Otherwise any Throwable
    // from the response stream runs AsyncStepTask on the resolver's sourceProvider executor,
    // logged as sw_pfb.
    if (sourceConfig.isAudioFocusEnabled()) {
      sourceFuture = CommonUtils3.toFuture(responseStream);
    } else {
      ListenableFuture baseFuture = CommonUtils3.toFuture(responseStream);
      sourceFuture = Futures.catchingAsync(baseFuture,
          Throwable.class,
          RunnableWrapper.wrap(new AsyncStepTask(
              resolver, processStep, offlineResolver, request, 14, (char[]) null)),
          (Executor) taskFactory);
    }

    // cache() lets every subscriber share one subscription to the underlying future.
    Single playerStream = CommonUtils3.futureToObservable(sourceFuture).cache();
    Single watchNextResultStream;
    // With the volume-boost flag, the uncached watch-next future itself is exposed; otherwise the
    // chosen result future is converted and cached.
    if (sourceConfig.isVolumeBoostEnabled()) {
      watchNextResultStream = watchNextFuture;
    } else {
      watchNextResultStream = CommonUtils3.futureToObservable(
          (ListenableFuture) resultFuture).cache();
    }

    // The bundle carries a cleanup task over the source map and callbackRef, plus the player and
    // watch-next streams under RequestSpec and PlayerRequestSpec.
    SourceMapBuilder bundleBuilder = SourceMap.builder();
    ActionTask cleanupAction = new ActionTask(
        sources, callbackRef, 15);
    bundleBuilder.put(new TaskWrapper(cleanupAction));
    bundleBuilder.putAll(EntityMap.of(
        RequestSpec.class, playerStream,
        PlayerRequestSpec.class, watchNextResultStream));

    return bundleBuilder.build();
  }

  @Override
  public ListenableFuture requestFormat(
      PlaybackStartDescriptor descriptor,
      String videoId,
      int index,
      EmptyMessage27 itag,
      PlaybackStartParameters clientInfo) {
    PlayerService service = playerService;
    // The index is applied to the descriptor before the fetch and is also passed to fetch with the
    // itag; the null and true arguments are the same on every call.
    service.setIndex(descriptor, index);
    return service.fetch(
        descriptor, videoId, index, itag, null, true, clientInfo);
  }

  @Override
  public ListenableFuture prefetchFuture(
      PlaybackStartDescriptor descriptor,
      PlaybackStartParameters clientInfo) {
    return fallbackFetcher.sendRequestWithOptions(
        descriptor, clientInfo);
  }

  @Override
  public ListenableFuture requestWithFallback(
      PlaybackStartDescriptor descriptor,
      RetryPolicy retryPolicy,
      ActionLoggerInstance logger,
      PlaybackStartParameters clientInfo) {
    // The fetch key comes from the retry policy's backoff, and the whole policy is forwarded as
    // well.
    return playerService.fetchWithRetry(
        descriptor, retryPolicy.backoff.getKey(),
        logger, clientInfo, retryPolicy);
  }

  @Override
  public ListenableFuture requestWithPlayer(
      PlaybackStartDescriptor descriptor,
      RangeMessage6 source,
      ActionLoggerInstance logger,
      PlaybackStartParameters clientInfo) {
    return playerService.fetchWithRange(
        descriptor, source, logger, clientInfo);
  }

  @Override
  public ListenableFuture requestWithKey(
      String key,
      PlaybackStartDescriptor descriptor,
      PlaybackStartParameters clientInfo,
      EmptyMessage27 message,
      boolean shouldCache) {

    RequestFunction requestFn = new RequestFunction(this, clientInfo, 11);
    DispatchingFunction onesieFn = new DispatchingFunction(this, 10);

    AdSlotScheduler resolved = SourceResolver.resolveSource(
        descriptor, clientInfo, this.clientInfo, key,
        requestFn, onesieFn, shouldCache, executor);

    // Only the first future of the resolved pair is returned.
    return resolved.getFirst();
  }

  @Override
  public void start(
      PlaybackStartDescriptor descriptor,
      String source,
      Executor executor,
      PlaybackStartParameters clientInfo) {

    applyRequestParams(descriptor);

    // Plays directly unless the media-session flag is on and the descriptor is not a trailer; only
    // that case prefetches instead of playing.
    if (!experiments.isMediaSessionEnabled()
        || !descriptor.isNotTrailer()) {
      playInternal(descriptor, source, executor, clientInfo);
      return;
    }

    // The prefetch is stored under this id, so a later requestBundle hits it only if it is given
    // the same key.
    String cacheKey = descriptor.getOrComputeCachedId(sessionKey);
    LogTag logTag = LogTag.MEDIASESSION;

    PrefetchCache cache = playerCache;
    ActionLoggerInstance logger = clientInfo.latencyActionLogger;
    Supplier supplier = createFetchCallable(
        descriptor, cacheKey, clientInfo);

    cache.prefetch(cacheKey, supplier, logger, executor);
  }

  public void playInternal(
      PlaybackStartDescriptor descriptor,
      String key,
      Executor executor,
      PlaybackStartParameters clientInfo) {
    applyRequestParams(descriptor);
    PlayerService service = playerService;
    service.play(descriptor, key, executor, clientInfo);
  }

  /**
   * Nothing is fetched yet: the wrapped DeferredTaskSupplier runs only when get is called, for
   * example by takeCached on a miss.
   */
  Supplier createFetchCallable(
      PlaybackStartDescriptor descriptor,
      String source,
      PlaybackStartParameters clientInfo) {
    return RunnableWrapper.wrap(
        new DeferredTaskSupplier(this, descriptor, clientInfo, source, 3));
  }

  /**
   * Prefers the in-flight future in latestResponse and otherwise has the fallback supplier produce
   * a new future at once.
   */
  public ListenableFuture fetchFromCache(
      LoadRequest request,
      PlaybackStartParameters clientInfo) {
    FallbackSupplier fallback = new FallbackSupplier(
        this, request, clientInfo, 11, (short[]) null);
    String videoId = request.descriptor.getVideoId();
    AtomicReference futureRef = (AtomicReference) latestResponse.value;
    ListenableFuture cachedFuture = null;

    TaggedFuture taggedFuture = (TaggedFuture) futureRef.get();
    // All three checks must pass; if compareAndSetClear returns false, this call uses the
    // fallback.
    if (taggedFuture != null
        && Intrinsics.areEqual(taggedFuture.key, videoId)
        && SharedHelpers.compareAndSetClear(futureRef, taggedFuture)) {
      cachedFuture = (ListenableFuture) taggedFuture.future;
    }

    if (cachedFuture == null) {
      return (ListenableFuture) fallback.get();
    }

    // A cached future that fails with an Exception is recovered by running the fallback on the
    // direct executor, so the caller gets one future either way.
    return Futures.catchingAsync(
        cachedFuture,
        Exception.class,
        RunnableWrapper.wrap(new FallbackFunction(fallback, 8)),
        MoreExecutors.directExecutor());
  }
}
