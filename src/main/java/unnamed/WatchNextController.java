/*
 * Sends watch-next requests through the InnerTube service base and turns their responses into
 * watch-next results. It supports async, filtered and blocking calls. Every path goes through the
 * shared response parser with a retry policy built per call by buildRetryPolicy. A memoized
 * experiment flag picks where that policy's settings come from: the request factory's cached
 * config, or a default policy backed by this class's own entity store. Continuation requests are
 * made by the injected request factory.
 */
package unnamed;
import kotlin.collections.EmptyList;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;

public final class WatchNextController extends InnerTubeService implements RequestDispatcher {
    public final WatchNextResponseParser responseParser;
    /**
     * Memoized flag read: it is evaluated once on first get and then reused by every
     * buildRetryPolicy call.
     */
    private final LazyValue retryConfigEnabled;
    /**
     * Supplies the WatchNextRequestFactory used for continuation requests and, when
     * retryConfigEnabled is true, for retry settings.
     */
    private final InstanceProvider requestFactoryProvider;
    private final CachedEntityStore entityStore;

    public WatchNextController(DownloadCoordinator downloadCoordinator, ComponentFactory componentFactory, ComponentProvider componentProvider, ComponentProvider componentProvider2, InstanceProvider instanceProvider, WatchNextResponseParser watchNextResponseParser, CachedEntityStore cachedEntityStore, FlagBufferStore experimentFlags) {
        // An experiment flag chooses which of the two component providers feeds the request queue
        // handed to the base service.
        super(downloadCoordinator, (RequestQueue) componentFactory.create(new PushTaskSupplier(experimentFlags.getBoolean(1073828824) ? componentProvider2 : componentProvider, 15)));
        this.requestFactoryProvider = instanceProvider;
        // When this flag is off the factory is fetched at construction, so its creation cost is
        // paid here rather than on the first request.
        if (!experimentFlags.getBoolean(1073831248)) {
            // Instantiates the request factory eagerly.
            WatchNextRequestFactory watchNextRequestFactory = (WatchNextRequestFactory) instanceProvider.get();
        }
        this.responseParser = watchNextResponseParser;
        this.entityStore = cachedEntityStore;
        this.retryConfigEnabled = CommonUtils.memoize(new PushTaskSupplier(experimentFlags, 16));
    }

    @Override
    public final ListenableFuture executeRequest(InnerTubeRequest innerTubeRequest, ResponseTransformer responseTransformer, Executor executor) {
        return StreamingUtils.submitFuture(this, innerTubeRequest, responseTransformer);
    }

    @Override
    public final ListenableFuture executeWithFilter(InnerTubeRequest innerTubeRequest, ResponseTransformer responseTransformer, Executor executor, ContinuationData continuationData) {
        return StreamingUtils.submitFuture(this, innerTubeRequest, responseTransformer);
    }

    @Override
    public final void handleResponse(InnerTubeRequest innerTubeRequest, ResponseTransformer responseTransformer, ResponseCallback responseCallback) {
        // A new policy is built for each dispatch, so a change in the cached config reaches the
        // next request.
        InnerTubeRetryPolicy retryPolicy = buildRetryPolicy();
        this.responseParser.dispatch((WatchNextRequest) innerTubeRequest, responseTransformer, responseCallback, retryPolicy);
    }

    /**
     * Blocks the calling thread until the parser's callback delivers a response, so it must run
     * off the main thread; the check throws otherwise.
     */
    public final WatchNextResult fetchBlocking(WatchNextRequest watchNextRequest) {
        InnerTubeRetryPolicy retryPolicy = buildRetryPolicy();
        AndroidUtils.checkNotOnMainThread();
        PendingCallback pendingCallback = new PendingCallback(0);
        this.responseParser.send(watchNextRequest, pendingCallback, retryPolicy);
        // Waits on the pending callback; the mapper is handed to the await call together with the
        // callback.
        MessageLite messageLite = (MessageLite) FutureCallbacks.awaitResult(pendingCallback, new EffectResponseMapper(19));
        // The response is first handed to the parser's processing step and then parsed into the
        // returned result, in that order.
        this.responseParser.processResponse(messageLite);
        return (WatchNextResult) this.responseParser.parseResponse(messageLite);
    }

    /**
     * When the flag is on, the policy's initial value comes from a long experiment flag (default
     * 0) and filtering uses the retry list from the cached config. Missing config sections fall
     * back to proto defaults, and an unset list becomes empty. When the flag is off, a default
     * policy is used with no filter. Both branches attach a callback bound to an entity store.
     */
    public final InnerTubeRetryPolicy buildRetryPolicy() {
        InnerTubeRetryPolicyBuilder builder;
        if (((Boolean) this.retryConfigEnabled.get()).booleanValue()) {
            WatchNextRequestFactory watchNextRequestFactory = (WatchNextRequestFactory) this.requestFactoryProvider.get();
            CachedEntityStore cachedEntityStore = watchNextRequestFactory.config;
            ConfigSectionProto configSectionProto = cachedEntityStore.getEntity().g;
            RetryConfigProto retryConfigProto = (configSectionProto == null ? ConfigSectionProto.DEFAULT_INSTANCE : configSectionProto).g;
            if (retryConfigProto == null) {
                retryConfigProto = RetryConfigProto.DEFAULT_INSTANCE;
            }
            // The list is used only when its presence bit b is set, otherwise EmptyList, so the
            // filter never receives a null list.
            Object list = retryConfigProto.b ? retryConfigProto.c : EmptyList.INSTANCE;
            builder = InnerTubeRetryPolicy.createRetryPolicy(watchNextRequestFactory.experiments.getLongFlag(1, 45363743L, 0L));
            builder.callback = new StoreCallback(cachedEntityStore, 5);
            builder.addFilter(new MatchingPredicate(list, 8));
        } else {
            CachedEntityStore cachedEntityStore2 = this.entityStore;
            builder = InnerTubeRetryPolicy.createDefaultRetryPolicy();
            builder.callback = new StoreCallback(cachedEntityStore2, 5);
        }
        return builder.build();
    }

    @Override
    public final WatchNextRequest createFilter(ContinuationData continuationData) {
        // Continuation requests start with no video id; the continuation data is applied
        // afterwards.
        Object obj = this.requestFactoryProvider.get();
        WatchNextRequestFactory watchNextRequestFactory = (WatchNextRequestFactory) obj;
        WatchNextRequest createRequest = watchNextRequestFactory.createRequest(null);
        createRequest.applyContinuation(continuationData);
        return createRequest;
    }

    public final ListenableFuture sendAsync(WatchNextRequest watchNextRequest, Executor executor) {
        InnerTubeRetryPolicy retryPolicy = buildRetryPolicy();
        // Async sends use the base class's no-op handler instead of a caller-supplied one.
        ResponseHandler responseHandler = InnerTubeService.noOpHandler;
        return this.responseParser.fetchAsync(watchNextRequest, responseHandler, executor, retryPolicy);
    }
}
