/*
 * Turns a supplier of PlayerRequest into a Single of PlayerResponse. apply first checks the player
 * service's cache and returns a fresh hit directly, logging it as cached. Otherwise it logs a
 * miss, builds an OnesieRequest from the descriptor, and picks a fetch path from usesOnesie and a
 * feature flag. The paths are a stream that registers a pending future in the Onesie client's LRU
 * cache, a future-based fetch, or a plain fetch through a FetchFuture. On a miss the supplier's
 * get is called twice, so it must tolerate repeated calls.
 */
package unnamed;
import com.google.protobuf.MessageAccess;
import io.reactivex.Single;
import com.google.common.base.Supplier;

import kotlin.jvm.functions.Function2;
import android.util.LruCache;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Manages the flow from request preparation to response delivery.
 */
public final class PlayerFunction implements Function2 {

  final ActionLoggerInstance logger;
  final PlaybackStartDescriptor request;
  /**
   * Keys the OnesieRequest and the client cache; the FetchFuture uses the descriptor's video id
   * instead.
   */
  final String key;
  final PlayerService playerService;

  /**
   * Creates a fetcher for processing player requests.
   *
   * @param playerService The player service that builds and sends requests
   * @param logger        Logging component for monitoring request flow
   * @param request       The playback start descriptor
   * @param key           Key for tracking the request
   */
  public PlayerFunction(
      PlayerService playerService,
      ActionLoggerInstance logger,
      PlaybackStartDescriptor request,
      String key) {
    this.logger = logger;
    this.request = request;
    this.key = key;
    this.playerService = playerService;
  }

  /** Runs {@link #apply(Object)} with the request supplier passed first. */
  @Override
  public Object invoke(Object requestSupplier, Object unused) {
    return apply(requestSupplier);
  }

  /**
   * Executes the player request and manages the response flow.
   *
   * The method handles different execution paths based on:
   * Cache availability
   * Onesie service configuration
   *
   * @param requestSupplier Provider of the player request to execute
   * @return an observable of the player response
   */
  @SuppressWarnings("unchecked")
  public Object apply(Object requestSupplier) {
    Supplier supplier = (Supplier) requestSupplier;
    PlayerRequest playerRequest = (PlayerRequest) supplier.get();
    PlayerService service = playerService;

    // A hit must also pass isCachedFresh; a stale entry falls through to a network fetch.
    Pair cachedValue = service.findCached(playerRequest, false);
    if (cachedValue != null && service.isCachedFresh(cachedValue)) {
      ActionLoggerInstance logger = this.logger;
      if (logger != null) {
        String label = "ps_r";
        logger.setLabel(label);

        // Builds a ClientConfig2 marked as cached with one FlagSetting whose enabled is true.
        // copyOnWrite comes before each direct field write so that only the builder's own instance
        // is changed.
        GeneratedMessageLite.Builder clientBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(clientBuilder);
        ClientConfig2 config2 = (ClientConfig2) BuilderAccess.instance(clientBuilder);
        config2.extraBits |= 128;
        config2.cached = true;

        GeneratedMessageLite.Builder flagBuilder = FlagSetting.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(flagBuilder);
        FlagSetting flagSetting = (FlagSetting) BuilderAccess.instance(flagBuilder);
        flagSetting.b |= 1;
        flagSetting.enabled = true;

        BuilderAccess.copyOnWrite(clientBuilder);
        // The repeated D list may be immutable, for example the shared default, so it is swapped
        // for a mutable copy before add.
        if (!((ClientConfig2) BuilderAccess.instance(clientBuilder)).D.isModifiable()) {
            ((ClientConfig2) BuilderAccess.instance(clientBuilder)).D = MessageAccess.mutableCopy(((ClientConfig2) BuilderAccess.instance(clientBuilder)).D);
        }
        ((ClientConfig2) BuilderAccess.instance(clientBuilder)).D.add((FlagSetting) flagBuilder.build());

        ClientConfig2 clientConfig = (ClientConfig2) clientBuilder.build();
        logger.applyConfig(clientConfig);
      }

      // A hit returns cachedValue.first at once; no OnesieRequest or FetchFuture is built.
      return Single.just((PlayerResponse) cachedValue.first);
    }

    ActionLoggerInstance logger = this.logger;
    // Miss logging is skipped when the service reports caching disabled; here the FlagSetting
    // carries enabled false and the config is not marked cached.
    if (logger != null && !service.isCachingDisabled()) {
      GeneratedMessageLite.Builder clientBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();

      GeneratedMessageLite.Builder flagBuilder = FlagSetting.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(flagBuilder);
      FlagSetting flagSetting = (FlagSetting) BuilderAccess.instance(flagBuilder);
      flagSetting.b |= 1;
      flagSetting.enabled = false;

      BuilderAccess.copyOnWrite(clientBuilder);
      if (!((ClientConfig2) BuilderAccess.instance(clientBuilder)).D.isModifiable()) {
          ((ClientConfig2) BuilderAccess.instance(clientBuilder)).D = MessageAccess.mutableCopy(((ClientConfig2) BuilderAccess.instance(clientBuilder)).D);
      }
      ((ClientConfig2) BuilderAccess.instance(clientBuilder)).D.add((FlagSetting) flagBuilder.build());

      ClientConfig2 clientConfig = (ClientConfig2) clientBuilder.build();
      logger.applyConfig(clientConfig);
    }
    EntityStore store = service.entityStore;
    PlaybackStartDescriptor request = this.request;
    String key = this.key;
    Optional playerResponse = request.getPlayerOptional();
    Duration startMs = request.getStartPositionDuration();
    byte[] loggingBytes = request.getLoggingBytes();

    PlaybackConfig config = request.getPlaybackConfig();
    PlaybackLabel label = config.label;
    // A null playback label is replaced by PlaybackLabel.DEFAULT before the request is built.
    PlaybackLabel logContext = (label == null) ? PlaybackLabel.DEFAULT : label;

    boolean prefetched = request.isPrefetched();

    int deviceId = service.getDeviceId();
    // Several optional inputs are passed as null; a null result stops apply with
    // IllegalArgumentException before any fetch.
    OnesieRequest onesieRequest = OnesieRequest.create(
        store, playerResponse, key, startMs, null, loggingBytes, null, null, logContext, null, prefetched, deviceId);

    if (onesieRequest == null) {
      throw new IllegalArgumentException("Unexpected null onesieRequest.");
    }

    int magicNumber = 2;

    // Priority is fixed at 2 on this path, whatever the descriptor holds.
    onesieRequest.priority = magicNumber;

    String videoId = request.getVideoId();
    onesieRequest.setVideoId(videoId);

    videoId = request.getVideoId();
    // The supplier is called again, so this object may differ from the playerRequest used for the
    // cache lookup; getClass makes a null result throw NullPointerException here.
    PlayerRequest fetchRequest = (PlayerRequest) supplier.get();
    fetchRequest.getClass();

    // The FetchFuture is keyed by the descriptor's video id, not by this.key.
    FetchFuture fetchFuture = new FetchFuture(service, fetchRequest, videoId, logger);

    Single responseObservable;

    boolean usesOnesie = service.usesOnesie();
    if (usesOnesie) {
      PlayerFeatureFlags flags = service.flags;
      // This flag-gated path shares results through the Onesie client's LRU cache unless the
      // client's caption-font experiment is on.
      if (flags != null && flags.mainFlags.isEnabled(529, 45862070L, false)) {
        OnesieClient onesieClient = service.onesieClient;
        LogTag lTAG = LogTag.MEDIASESSION;
        String onesieRequestKey = fetchRequest.key;
        Single onesieObservable;
        if (!onesieClient.experiments.isCaptionFontEnabled()) {
          LruCache cache = (LruCache) onesieClient.cacheSupplier.get();

          // Lookup and pending registration run under the cache's monitor, so concurrent calls on
          // this path do the check and the putPending step one at a time.
          synchronized (cache) {
            CachedResponse cachedResponse = onesieClient.findCached(key);
            // A cached entry becomes a future via buildFromCache and is shared with cache()
            // instead of being fetched again.
            if (cachedResponse != null) {
              ListenableFuture future = onesieClient.buildFromCache(
                  cachedResponse,
                  fetchRequest,
                  key,
                  logger);
              onesieObservable = CommonUtils3.futureToObservable(future)
                  .cache();
            } else {
              // Register a pending future for the key, completed by the fetch below
              AtomicReference result = new AtomicReference<>();
              // result.get() is read right after this call and checked non-null, so the completer
              // must be stored while toListenableFuture runs.
              ListenableFuture distributedFuture = FutureAdapter
                  .toListenableFuture(new FutureResultCallback(result, 11));

              CallbackToFutureAdapter.Completer distributedValue = (CallbackToFutureAdapter.Completer) result.get();
              distributedValue.getClass();

              // The pending future is registered with the request's ttl before fetchOnesie is
              // called.
              onesieClient.putPending(key, distributedFuture, fetchRequest.ttl);

              Single observable = onesieClient.fetchOnesie(
                  fetchRequest, key, onesieRequest, logger);
              // The completer is resolved from the fetch's outcome: by success and error
              // callbacks, and by the same runnable on finish and on cancel.
              ReferenceCallback onSuccess = new ReferenceCallback(
                  distributedValue, 3);
              Single withSuccess = observable.doOnSuccess(onSuccess);
              ReferenceCallback onError = new ReferenceCallback(
                  distributedValue, 4);
              Single withError = withSuccess.doOnError(onError);
              VoidRunnable wrappedCleanup = new VoidRunnable(
                  distributedValue, 15);
              Single withCleanup = withError.whenDone(wrappedCleanup);
              VoidRunnable wrappedCancel = new VoidRunnable(
                  distributedValue, 15);
              Single result2 = withCleanup.doOnCancel(wrappedCancel);

              onesieObservable = result2;
            }
          }
        } else {

          // With the caption-font experiment on, no pending entry is registered and fetchOnesie is
          // called directly.
          onesieObservable = onesieClient.fetchOnesie(
              fetchRequest, key, onesieRequest, logger);
        }

        // onFallback attaches MultiplexedFunction, built from the same requests and logger, as
        // this stream's fallback.
        responseObservable = onesieObservable.onFallback(new MultiplexedFunction(
            service, fetchRequest, onesieRequest, logger, 3));
      } else {
        OnesieClient onesieClient = service.onesieClient;
        // The client's future is converted and cached, so the fallback and all subscribers share
        // one fetch.
        ListenableFuture observableFuture = onesieClient.fetchFuture(fetchRequest, key, onesieRequest, logger);
        Single futureObservable = CommonUtils3.futureToObservable(observableFuture);

        Single cachedSecondary = futureObservable.cache();

        responseObservable = cachedSecondary.onFallback(new MultiplexedFunction(
            service, fetchRequest, onesieRequest, logger, 4));
      }
    } else {
      OnesieClient onesieClient = service.onesieClient;
      // Only this path passes the FetchFuture on, along with a fixed true cache flag.
      boolean secondaryUseCache = true;
      responseObservable = onesieClient.fetch(fetchRequest, fetchFuture, key, onesieRequest, secondaryUseCache,
          logger);
    }

    Single baseSuccess = responseObservable;
    // Every fetch path gets the logger's success callback; the cache-hit return above does not.
    ReferenceCallback loggingSuccess = new ReferenceCallback(logger, 1);
    // Attach a success callback to the base observable.
    return baseSuccess.doOnSuccess(loggingSuccess);

  }
}
