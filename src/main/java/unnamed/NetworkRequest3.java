/*
 * Adapts an InnerTubeRequest to a stream-request base that exchanges proto messages. Headers, body
 * and URL come from the shared InnerTubeRequestState, retry decisions and counts come from the
 * RetryHandler, and response parsing is handed to the AdMetrics processor. Parsing is async-only:
 * the synchronous parseResponse throws. When a retry is granted, either by getRetryDelay returning
 * a delay or by checkRetryable returning normally, the request-state caches are cleared and a URL
 * modifier may be installed, so the next attempt rebuilds its headers and URL. Each error gets a
 * fresh NetworkErrorMetadata attachment, and each parsed message is passed to the callback after
 * the state is marked successful.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.NoWhenBranchMatchedException;
import com.google.common.base.Supplier;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.time.Duration;
import java.util.Optional;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.InvalidProtocolBufferException;

public final class NetworkRequest3 extends AbstractStreamRequest {
    /**
     * Built from the prototype in the constructor; getResponseClass casts whatever it returns to
     * Class.
     */
    private final Supplier lazyResponseClass;
    public final InnerTubeRequest request;
    private final ResponseCallback serializer;
    private final AdMetrics responseProcessor;
    public final InnerTubeRequestState requestState;
    private final RetryHandler policy;
    /**
     * Null until the first isLazilyEnabled call, which creates it while holding this object's
     * lock.
     */
    private Supplier cachedFlag;
    public final DependencyProvider executorProvider;
    public final DependencyProvider loggerProvider;

    public NetworkRequest3(InnerTubeRequest request, ResponseCallback serializer, ProtoDataStoreEnvironment environment, Priority priority, boolean enabled, ToggleOptionsBase toggleOptions, MessageLite prototype, AdMetrics responseProcessor, InnerTubeRequestState requestState, RetryHandler policy, DependencyProvider executorProvider, DependencyProvider loggerProvider) {
        super(request, serializer,environment,priority, toggleOptions);
        // getClass() serves as a null check: a null prototype or serializer throws
        // NullPointerException before any field is stored.
        prototype.getClass();
        this.lazyResponseClass = MemoizingSuppliers.memoize(new PushTaskSupplier(prototype, 12));
        this.request = request;
        serializer.getClass();
        this.serializer = serializer;
        this.enabled = enabled;
        // enabled and delegate are inherited fields, assigned here after the super constructor has
        // run.
        this.delegate = this;
        this.responseProcessor = responseProcessor;
        this.requestState = requestState;
        this.policy = policy;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Runs after a retry has been granted. It always clears the request-state caches, and installs
     * a URL modifier only when the policy is committed and its retry policy is enabled.
     */
    private final void resetCacheIfStale() {
        this.requestState.clearCaches();
        RetryHandler policy = this.policy;
        ResultDispatcher3 urlModifier = null;
        if (policy.committed && policy.retryPolicy.isEnabled()) {
            urlModifier = new ResultDispatcher3(policy, 14);
        }
        if (urlModifier != null) {
            this.requestState.applyUrlModifier(urlModifier);
        }
    }


    @Override
    public final boolean isPolicyAllowed() {
        return this.policy.isPolicyAllowed();
    }

    @Override
    public final boolean usesProtoBody() {
        return true;
    }

    @Override
    public final synchronized boolean isLazilyEnabled() {
        // Because the method is synchronized, two racing threads cannot each create a supplier;
        // the first one created is kept and reused.
        Supplier coldFlag = this.cachedFlag;
        if (coldFlag == null) {
            coldFlag = MemoizingSuppliers.memoize(new PushTaskSupplier(this, 13));
            this.cachedFlag = coldFlag;
        }
        // The result is auto-unboxed on return, so a null from the supplier would throw
        // NullPointerException.
        Boolean bl = (Boolean)coldFlag.get();
        return bl;
    }

    @Override
    public final boolean supportsAsyncParsing() {
        return true;
    }

    @Override
    public final Identity getIdentity() {
        return this.request.getIdentity();
    }

    @Override
    public final Identity getRequestIdentity() {
        Identity identity = this.request.identity;
        return identity;
    }

    @Override
    public final String getRequestName() {
        String requestName = this.request.endpoint;
        return requestName;
    }

    @Override
    public final void handleMessage(MessageLite message) {
        // The section is exited in finally, so it is closed even if onSuccess or the callback
        // throws.
        AndroidUtils.enterSection();
        try {
            // The state is marked successful before the callback sees the message.
            this.requestState.onSuccess();
            this.serializer.onResponse(message);
        }
        finally {
            AndroidUtils.exitSection();
        }
    }


    @Override
    @Deprecated
    public final void onStarted() {
        this.requestState.disableCompressionFlag();
    }

    @Override
    @Deprecated
    public final void onStopped() {
        this.requestState.disableColdConfig();
    }

    @Override
    public final void onFinished() {
        // Must not run on the main thread. It computes the body, headers, URL and body URL in that
        // order and discards the results.
        AndroidUtils.checkNotOnMainThread();
        InnerTubeRequestState requestState = this.requestState;
        requestState.getBody();
        try {
            // A header failure is swallowed so that the URL and body URL are still computed.
            requestState.getHeaders();
        }
        catch (RequestException2 ignored) {
        }
        requestState.buildUrl();
        requestState.getBodyUrl();
    }

    @Override
    public final boolean shouldRetry() {
        return this.request.shouldRetry();
    }

    @Override
    public final int getTimeoutMs() {
        int timeoutMs;
        InnerTubeRequestState requestState =  this.requestState;
        Duration timeout = requestState.requestParams.timeout;
        if (timeout != null) {
            // An explicit timeout wins. The cast to int truncates any value above
            // Integer.MAX_VALUE milliseconds.
            long l = timeout.toMillis();
            timeoutMs = (int)l;
        } else {
            FlagBufferStore experimentFlags = requestState.experimentFlags;
            int bits = FeatureFlags6.baseValue;
            // Otherwise the flag value is used if it is positive. Example: a flag of 0 gives 60000
            // ms, and a flag of 30000 gives 30000 ms.
            timeoutMs = experimentFlags.getInt(1075321409) <= 0 ? 60000 : experimentFlags.getInt(1075321409);
        }
        return timeoutMs;
    }

    @Override
    public final Response parseResponse(ExecutionOptions options) {
        // Callers must use parseResponseAsync or parseResponseCollectingAsync instead.
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("DefaultInnerTubeProtoRequest only supports async parsing.");
        throw unsupportedOperationException;
    }

    @Override
    public final Class getResponseClass() {
        Object responseClass = this.lazyResponseClass.get();
        return (Class)responseClass;
    }

    @Override
    public final void acceptResult(Object object) {
        // An object that is not a MessageLite throws ClassCastException here.
        this.handleMessage((MessageLite)object);
    }

    @Override
    public final byte[] getBody() {
        byte[] byArray = this.requestState.getBody();
        return byArray;
    }

    @Override
    public final int getRetryCount() {
        // The handler's attempt count is narrowed to int.
        int n = (int)this.policy.backoff.attemptCount;
        return n;
    }

    @Override
    public final Duration getRetryDelay(ChunkError error) {
        // A null duration means no retry, so caches are reset only when a delay is actually
        // returned.
        Duration duration = this.policy.getRetryDelay(error);
        if (duration != null) {
            this.resetCacheIfStale();
        }
        return duration;
    }

    @Override
    public final Map getHeaders() {
        Map map = this.requestState.getHeaders();
        return map;
    }

    @Override
    public final void checkRetryable(ChunkError error) throws ChunkError {
        // checkRetryable throws ChunkError when the error may not be retried, so the reset runs
        // only when a retry is allowed.
        this.policy.checkRetryable(error);
        this.resetCacheIfStale();
    }

    @Override
    public final void onReset() {
        return;
    }

    @Override
    public final ChunkError processError(ChunkError error) {
        // Any NetworkErrorMetadata already attached from an earlier error is removed, so the
        // attachment added below replaces it.
        NetworkErrorMetadata existingMetadata = (NetworkErrorMetadata)this.findAttachment(NetworkErrorMetadata.class);
        if (existingMetadata != null) {
            this.removeAttachment(existingMetadata);
        }
        RequestBase innerTubeRequest = this.request;
        String label = innerTubeRequest.label;
        NetworkErrorMetadataBuilder networkError = NetworkErrorMetadata.builder();
        networkError.label = label;
        // Records the retry count at the moment of this error, along with the request's label,
        // category and source.
        networkError.setRetryCount(this.getRetryCount());
        networkError.setCategory(innerTubeRequest.getCategory());
        networkError.setSource(innerTubeRequest.getSource());
        ChunkError result;
        // Only BaseMessage2 errors are wrapped in a DetailedNetworkError and get response info
        // with a status code and footer texts. Other errors are returned unchanged, and their
        // metadata has no response info.
        if (error instanceof BaseMessage2) {
            DetailedNetworkError detailedError = new DetailedNetworkError(error);
            result = detailedError;
            int statusCode = detailedError.response.statusCode;
            // The builder is created at the first non-null text, and null texts are skipped.
            // Example: footers [a, null, b] give [a, b]; no texts give an empty list.
            ImmutableList.Builder footerTexts = null;
            for (Footer footer : (List<Footer>) detailedError.getFooters()) {
                String text = footer.text;
                if (text != null) {
                    if (footerTexts == null) {
                        footerTexts = ImmutableList.builderWithExpectedSize(4);
                    }
                    footerTexts.add(text);
                }
            }
            ImmutableList texts = footerTexts != null ? footerTexts.build() : ImmutableList.of();
            networkError.responseInfo = new NetworkErrorResponseInfo(statusCode, texts);
        } else {
            result = error;
        }
        this.addAttachment(networkError.build());
        return result;
    }

    @Override
    public final ListenableFuture parseResponseAsync(Executor executor, ExecutionOptions options, boolean bl) {
        try {
            PushTaskSupplier pushTaskSupplier = new PushTaskSupplier(this, 11);
            RetryHandler retryHandler = this.policy;
            // The retry count and committed state are captured before parsing starts and passed
            // unchanged to processResponseAsync.
            int retryCount = this.getRetryCount();
            boolean committed = retryHandler.committed;
            // Null checks on executor and options, done before any work starts.
            executor.getClass();
            options.getClass();
            AndroidUtils.checkNotOnMainThread();
            AdMetrics responseProcessor = this.responseProcessor;
            long startTime = responseProcessor.elapsedTime(pushTaskSupplier);
            TraceModes modes = TraceMode.MODES;
            TraceMode primaryMode = modes.primary;
            TraceMode secondaryMode = modes.secondary;
            Extras traceConstant = ExtrasImpl.EMPTY;
            traceConstant.getClass();
            // On a failure the span is closed and any close error is added as suppressed to the
            // original. On the normal path its end is tied to the future, and it is closed before
            // returning.
            TraceScope parseSpan = ExecutionSpan.beginSpan(89, "parseNetworkResponseAsync", traceConstant, true);
            ListenableFuture future;
            try {
                // Early results break out of this labeled block to the shared span close and
                // return below.
                done: {
                    ListenableFuture transportFuture;
                    ParseNetworkResponseProtoResult parseResult;
                    if (!responseProcessor.processSeparately) {
                        ParseSource parseSource = responseProcessor.splitAndParseResponse(executor, options, pushTaskSupplier, null);
                        // Only kinds 0 and 1 are handled; any other kind throws
                        // NoWhenBranchMatchedException.
                        int kind = SpanUtils.ordinalOf(parseSource);
                        if (kind == 0) {
                            Response response = Response.create(((ProtoSource) parseSource).delegate);
                            future = new CompletedFuture(response);
                            break done;
                        }
                        if (kind != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        FutureSource futureSource = (FutureSource) parseSource;
                        transportFuture = futureSource.future;
                        parseResult = futureSource.config;
                    } else {
                        Object registry = responseProcessor.eventLogger;
                        Identity identity = ((RequestBase) responseProcessor.requestContext).identity;
                        Class responseClass = responseProcessor.logger.getClass();
                        ResponseBytes data = options.getData();
                        TraceMode processPrimaryMode = modes.primary;
                        TraceMode processSecondaryMode = modes.secondary;
                        traceConstant.getClass();
                        TraceScope processSpan = ExecutionSpan.beginSpan(87, "processFutAsync", traceConstant, true);
                        try {
                            TransportPacket packet = ServiceRegistry.parseTransportPacket(data, responseClass);
                            // When no packet is parsed, CompletedFuture.NULL is used as the
                            // transport future and the processing span is not tied to a future.
                            if (packet == null) {
                                transportFuture = CompletedFuture.NULL;
                            } else {
                                transportFuture = ((ServiceRegistry) registry).sendToTransports(executor, identity, packet);
                                processSpan.endWhenDone(transportFuture);
                            }
                        } catch (Throwable e) {
                            try {
                                processSpan.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                            throw e;
                        }
                        // On the normal path the processing span is closed before proto parsing
                        // begins, which opens its own span.
                        processSpan.close();
                        try {
                            Closeable protoSpan = ExecutionSpan.beginSpan(90, "parseResponseProto", ExtrasImpl.EMPTY, true);
                            try {
                                parseResult = responseProcessor.parseResponseProto(options, options.getData(), (MessageLite) responseProcessor.logger, (ResponseCallback) responseProcessor.responseCallback, pushTaskSupplier);
                            } catch (Throwable e) {
                                try {
                                    protoSpan.close();
                                } catch (Throwable closeError) {
                                    SuppressionHelper.addSuppressed(e, closeError);
                                }
                                throw e;
                            }
                            protoSpan.close();
                        } catch (InvalidProtocolBufferException e) {
                            LogUtil2.logWithLevel(LogUtil2.TAG, 6, "Failed while attempting to deserialize network response", e);
                            Response response = Response.create(new ResponseParseException(e));
                            future = new CompletedFuture(response);
                            break done;
                        }
                    }
                    // The transport future goes first in the list, followed by the futures
                    // collected for the parse result's side effects.
                    List futures = AdMetrics.prependFuture(transportFuture, responseProcessor.collectFutures(executor, parseResult.sideEffects, ((RequestBase) responseProcessor.requestContext).identity));
                    // The same empty list fills all three collection arguments; the collecting
                    // variant passes real lists instead.
                    List empty = ImmutableList.of();
                    future = responseProcessor.processResponseAsync(futures, startTime, options, this, pushTaskSupplier, bl, retryCount, committed, parseResult, empty, empty, empty, new DefaultCompletionHandler(0));
                    parseSpan.endWhenDone(future);
                }
            } catch (Throwable e) {
                try {
                    parseSpan.close();
                } catch (Throwable closeError) {
                    SuppressionHelper.addSuppressed(e, closeError);
                }
                throw e;
            }
            parseSpan.close();
            return future;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, is rethrown unwrapped. The throw keyword only
            // satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final ListenableFuture parseResponseCollectingAsync(Executor executor, ExecutionOptions options, boolean bl) {
        try {
            PushTaskSupplier pushTaskSupplier = new PushTaskSupplier(this, 11);
            int retryCount = this.getRetryCount();
            boolean committed = this.policy.committed;
            executor.getClass();
            options.getClass();
            AndroidUtils.checkNotOnMainThread();
            AdMetrics responseProcessor = this.responseProcessor;
            long startTime = responseProcessor.elapsedTime(pushTaskSupplier);
            TraceScope parseSpan = ExecutionSpan.beginSpan(92, "parseNetworkResponseAsync", AndroidUtils.traceConstant(), true);
            ListenableFuture future;
            try {
                ArrayList collected = new ArrayList<>();
                ArrayList pending = new ArrayList<>();
                // Holds the effects list set by the collector. It may still be null afterwards, in
                // which case an empty list is used.
                inapplicable2 effectsRef = new inapplicable2(0);
                ParseSource parseSource = responseProcessor.splitAndParseResponse(executor, options, pushTaskSupplier, new EffectCollector(responseProcessor, options, collected, effectsRef, 0));
                int kind = SpanUtils.ordinalOf(parseSource);
                if (kind == 0) {
                    Response response = Response.create(((ProtoSource) parseSource).delegate);
                    // Read only after splitAndParseResponse returns, so anything the collector set
                    // during parsing is visible here.
                    List effects = (List) effectsRef.value;
                    if (effects == null) {
                        effects = ImmutableList.of();
                    }
                    future = FutureUtil.immediateFuture(new ResultPair(response, collected, effects, 8));
                } else {
                    // Only kinds 0 and 1 are handled; any other kind throws
                    // NoWhenBranchMatchedException.
                    if (kind != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FutureSource futureSource = (FutureSource) parseSource;
                    ListenableFuture transportFuture = futureSource.future;
                    ParseNetworkResponseProtoResult parseResult = futureSource.config;
                    List futures = AdMetrics.prependFuture(transportFuture, responseProcessor.collectFutures(executor, parseResult.sideEffects, ((RequestBase) responseProcessor.requestContext).identity));
                    List effects = (List) effectsRef.value;
                    if (effects == null) {
                        effects = ImmutableList.of();
                    }
                    future = responseProcessor.processResponseAsync(futures, startTime, options, this, pushTaskSupplier, bl, retryCount, committed, parseResult, collected, effects, pending, new CollectingCompletionHandler(responseProcessor, 1));
                    parseSpan.endWhenDone(future);
                }
            } catch (Throwable e) {
                // The span is closed on both paths, with the thrown error passed in when closing
                // after a failure.
                CloseableHelper.closeFinally(parseSpan, e);
                throw e;
            }
            CloseableHelper.closeFinally(parseSpan, null);
            return future;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final ConfigHashInfo getConfigHash() {
        ConfigHashInfo configHash = this.requestState.hotConfigHashProvider.get().configHash;
        // When the provider's value carries no hash, DEFAULT_INSTANCE is returned instead of null.
        ConfigHashInfo result = configHash == null ? ConfigHashInfo.DEFAULT_INSTANCE : configHash;
        return result;
    }

    @Override
    public final Optional getOptionalData() {
        Optional optional = this.request.optionalData;
        return optional;
    }

    @Override
    public final String getBodyUrl() {
        String string = this.requestState.getBodyUrl();
        return string;
    }

    @Override
    public final String getTag() {
        String string = this.request.tag;
        return string;
    }

    @Override
    public final String getUrl() {
        String requestUrl = this.requestState.buildUrl();
        return requestUrl;
    }

    /**
     * Returns debug lines: the request body's type name, the cache-read state, and a curl command
     * rebuilt from the headers, the JSON body and the URL. The command is split into chunks of
     * 4000 characters.
     */
    @Override
    public final List getDebugInfo() {
        ArrayList arrayList = new ArrayList();
        InnerTubeRequestState requestState = this.requestState;
        String typeName = requestState.body.getClass().getSimpleName();
        String newline = "\n";
        arrayList.add("Request type: " + typeName + newline);
        String cacheState = requestState.requestParams.isCacheReadEnabled() ? "ENABLED" : "DISABLED";
        arrayList.add("Cached: CACHE READ " + cacheState + newline);
        StringBuilder stringBuilder = new StringBuilder();

        try {
            stringBuilder.append("curl ");
            for (Map.Entry entry : (Set<Map.Entry>) requestState.getHeaders().entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // Content-Type is skipped because a JSON content type is added together with the
                // body below.
                if (key.equals("Content-Type")) continue;
                stringBuilder.append("-H \"").append(key).append(':').append(value).append("\" ");
            }
        } catch (RequestException2 e) {
            LogUtil2.log(4, "Curl command line not available", e);
        }

        GeneratedMessageLite.Builder requestProto = requestState.requestParams.getRequestProto();
        if (requestProto != null) {
            String json = SpanUtils.toJson(requestState.buildRequestBody(requestProto)).toString();
            stringBuilder.append("-H \"Content-Type:application/json\" -d '");
            // Each single quote becomes '\'' so the text stays inside shell single quotes.
            // Example: a'b becomes a'\''b.
            stringBuilder.append(json.replace("'", "'\\''"));
            // Closes the body's quote and opens the URL's quote. Without a body, only the URL's
            // opening quote is written. Example result: curl -H "k:v" -H
            // "Content-Type:application/json" -d '{...}' 'url'.
            stringBuilder.append("' '");
        } else {
            stringBuilder.append('\'');
        }
        String url = requestState.buildUrl().replace("'", "'\\''");
        String command = stringBuilder.append(url).append('\'').toString();
        arrayList.addAll(TextUtils2.splitIntoChunks(command, 4000));
        return arrayList;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
