/*
 * Creates, decorates and sends browse requests. Each behaviour is taken from flag buffer values
 * or, when a selector flag says so, from the older experiment stores. Entry points build a
 * BrowseRequest through createBrowseRequest or createFilter. executeBrowse then checks the
 * endpoint, runs the decorators, and either fetches directly or first obtains an attestation for
 * premium pages. handleResponse is a separate path: it hands a decorated request to the ads
 * response dispatcher with a retry policy built from the client settings. Collaborators are held
 * as Lazy providers and resolved only when used.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.content.Context;

import app.landadex.extension.music.patches.AndroidAutoPatch;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Optional;
import dagger.Lazy;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.base.Suppliers;

public final class ContextSource extends RequestFactory7 implements Dispatcher3, AndroidAutoPatch.PhoneBrowseClient {
    public final Supplier lazyValue;
    public final ResultSource3 account;
    public final Lazy attestationProvider;
    /**
     * Maps browse ids that take the attestation step to their engagement type; SPunlimited is the
     * only id listed.
     */
    private static final ImmutableMap premiumPageTypes = ImmutableMap.of("SPunlimited", EngagementType.ENGAGEMENT_TYPE_YPC_GET_PREMIUM_PAGE);
    private final boolean legacyMode;
    public final boolean experimentFlag;
    private final CachedEntityStore clientSettings;
    private final Lazy interceptors;
    private final Lazy decorators;
    private final Lazy dispatcher;
    private final Lazy optionsProvider;
    public final Lazy formatter;
    public final Lazy clientInfoProvider;
    private final Lazy experimentProvider;
    private final Lazy legacyFlagProvider;
    public final Context context;
    public final FlagBufferStore experimentFlags;
    public final String browseEndpoint = "browse";
    public static final int DEFAULT_INDEX = 0;

    public ContextSource(Lazy located, DownloadCoordinator coordinator, ResultSource3 accountProvider, Lazy connector, ConfigSource4 configSource, CachedEntityStore ssi, Lazy interceptors, Lazy decorators, Lazy dispatcher, EventBus eb, Lazy optionsProvider, Lazy formatter, Lazy clientInfoProvider, FlagBufferStore flags, Lazy legacyFlagProvider, Lazy experimentProvider, Context context, Lazy attestationProvider) {
        super(coordinator, connector);
        this.account = accountProvider;
        // When this flag is set, legacyMode comes from a second pair of flags, falling back to the
        // default config when the selector flag is off. When it is not set, legacyMode is resolved
        // from configSource.
        if (flags.getBoolean(1073808352)) {
            this.legacyMode = flags.getBoolean(1073810995) ? flags.getBoolean(1073810994) : ConfigDefaults.DEFAULT_CONFIG.legacyMode;
        } else {
            this.legacyMode = ConfigDefaults.resolveLegacyMode(configSource);
        }
        this.experimentFlag = flags.getBoolean(1073820312);
        this.clientSettings = ssi;
        this.interceptors = interceptors;
        this.decorators = decorators;
        this.dispatcher = dispatcher;
        eb.getClass();
        this.optionsProvider = optionsProvider;
        this.formatter = formatter;
        this.clientInfoProvider = clientInfoProvider;
        this.legacyFlagProvider = legacyFlagProvider;
        this.experimentFlags = flags;
        // memoize runs the factory at most once, on the first get, and returns that same value
        // afterwards.
        this.lazyValue = Suppliers.memoize(new ContextualSupplierFactory(this, located, 14));
        this.experimentProvider = experimentProvider;
        this.context = context;
        this.attestationProvider = attestationProvider;
    }

    private final void validateStreamingRequest(InnerTubeRequest request) {
        // Only the streaming_browse endpoint is checked, and only while its flag is on; any other
        // endpoint passes.
        boolean ok = !"streaming_browse".equals(request.endpoint) || !this.experimentFlags.getBoolean(1073815740);
        Preconditions.checkArgument(ok, "Streaming browse requests (%s) must use getHomeStreaming(), not unary BrowseService methods.", "streaming_browse");
    }

    private final void applyDecorators(BrowseRequest request) {
        // The trace event is closed on both the normal and the exceptional path. If closing fails
        // after an error, that failure is added to the original error as suppressed.
        FutureListener traceEvent = AndroidUtils.getOptionalItem(TraceEvent2.BS_ON_BUILD_DECORATORS);
        try {
            // When feature 2 is on, decorators are not run here. applyRequestSettings instead
            // hands the lazy decorator set to the request.
            if (!request.getFeatures().isEnabled(2)) {
                Iterator iterator = ((Set) this.decorators.get()).iterator();
                while (iterator.hasNext()) {
                    ((HomeSearchInterceptor) iterator.next()).decorate(request);
                }
            }
        } catch (Throwable th) {
            try {
                traceEvent.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceEvent.close();
    }

    private static InnerTubeRetryPolicy buildRequestOptions(CachedEntityStore clientSettings, InnerTubeManager options) {
        InnerTubeRetryPolicy retryPolicy;
        // Without an options object no retry policy is built, and null is passed on.
        if (options == null) {
            retryPolicy = null;
        } else {
            RetryPolicyBuilder builder = InnerTubeRetryPolicy.builder();
            builder.settingsCallback = new ResultCallback9(clientSettings, 5);
            NetworkConfig networkConfig = clientSettings.getEntity().networkConfig;
            // A missing network or retry config falls back to the default instance. Backoff and
            // the retry callback are set only when the effective retry config is enabled.
            RetryConfig retryConfig = (networkConfig == null ? NetworkConfig.DEFAULT_INSTANCE : networkConfig).retryConfig;
            if (retryConfig == null) {
                retryConfig = RetryConfig.DEFAULT_INSTANCE;
            }
            if (retryConfig.enabled) {
                builder.setBackoff(new BackoffPolicy(retryConfig.initialBackoff, retryConfig.maxBackoff, retryConfig.backoffMultiplier, retryConfig.maxRetries, retryConfig.jitterFactor));
                builder.setRetryCallback(new RetryConfigCallback(retryConfig, 7));
            }
            retryPolicy = builder.build();
        }
        return retryPolicy;
    }

    @Override
    public final ListenableFuture executeRequest(InnerTubeRequest request, Transformer3 callback, Executor executor) {
        return StreamingUtils.submitFuture(this, request, callback);
    }

    @Override
    public final ListenableFuture executeWithFilter(InnerTubeRequest request, Transformer3 callback, Executor executor, ContinuationData continuationData) {
        return StreamingUtils.submitFuture(this, request, callback);
    }

    @Override
    public final void handleResponse(InnerTubeRequest request, Transformer3 callback, ResponseCallback method) {
        // The endpoint check and the decorators run first. The retry policy and wrapped callback
        // are built next, and the request is dispatched only after all of these are ready.
        validateStreamingRequest(request);
        BrowseRequest browseRequest = (BrowseRequest) request;
        applyDecorators(browseRequest);
        InnerTubeManager options = (InnerTubeManager) this.optionsProvider.get();
        InnerTubeRetryPolicy retryPolicy = buildRequestOptions(this.clientSettings, options);
        AdSlotCoordinator clientInfo = (AdSlotCoordinator) this.clientInfoProvider.get();
        // Wraps the caller's method callback together with the client info and the request before
        // dispatch.
        ForwardingListener wrappedCallback = new ForwardingListener(clientInfo, browseRequest, method);
        AdsResponseService dispatcher = (AdsResponseService) this.dispatcher.get();
        dispatcher.dispatch(browseRequest, callback, wrappedCallback, retryPolicy);
    }

    @Override
    public final BrowseRequest createFilter(ContinuationData filter) {
        BrowseRequest browseRequest = createBrowseRequest();
        // The continuation is applied before its client attachment data is cleared. Continuation
        // params are copied only when bit 2 of the request data flags is set.
        browseRequest.applyContinuation(filter);
        filter.clearClientAttachmentData();
        ContinuationRequestData requestData = filter.getContinuationRequestData();
        if (requestData != null && (requestData.flags & 2) != 0) {
            browseRequest.continuationParams = requestData.params;
        }
        return browseRequest;
    }

    public final ListenableFuture executeBrowse(BrowseRequest request, Executor executor) {
        validateStreamingRequest(request);
        FutureListener traceEvent = AndroidUtils.getOptionalItem(TraceEvent2.BS_GET_BROWSE_DATA);
        ListenableFuture future;
        try {
            applyDecorators(request);
            // The premium gate comes from flag 69172 when the selector flag is on, and from the
            // experiment store otherwise.
            if (this.experimentFlags.getBoolean(1073808352) ? this.experimentFlags.getBoolean(69172) : ((ExperimentStore) this.experimentProvider.get()).isEnabled(13, 45417830L)) {
                String browseId = request.browseId;
                Optional premiumPageType = Optional.fromNullable((EngagementType) premiumPageTypes.get(browseId));
                // For a mapped browse id, an attestation for the account identity is requested
                // first and handed to AsyncDispatcher case 8. The browse itself runs only after
                // that, through case 7. Unmapped ids go straight to fetchBrowseData.
                if (premiumPageType.isPresent()) {
                    Identity identity = this.account.getEmpty();
                    EngagementType engagementType = (EngagementType) premiumPageType.get();
                    FutureListener traceEvent2 = AndroidUtils.getOptionalItem(TraceEvent2.BS_GET_ATTESTATION_RESPONSE_DATA);
                    ListenableFuture attestationFuture;
                    try {
                        attestationFuture = Futures.transformAsync(((AttestationClient) this.attestationProvider.get()).requestAttestation(identity), new AsyncDispatcher(this, identity, engagementType, 8), executor);
                        traceEvent2.attach(attestationFuture);
                    } catch (Throwable th) {
                        try {
                            traceEvent2.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    traceEvent2.close();
                    future = Futures.transformAsync(attestationFuture, new AsyncDispatcher(this, request, executor, 7), executor);
                    traceEvent.attach(future);
                } else {
                    future = fetchBrowseData(request, executor);
                    traceEvent.attach(future);
                }
            } else {
                future = fetchBrowseData(request, executor);
                traceEvent.attach(future);
            }
        } catch (Throwable th) {
            try {
                traceEvent.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceEvent.close();
        return future;
    }

    public final ListenableFuture fetchBrowseData(BrowseRequest request, Executor executor) {
        InnerTubeManager options = (InnerTubeManager) this.optionsProvider.get();
        InnerTubeRetryPolicy retryPolicy = buildRequestOptions(this.clientSettings, options);
        // submitAsync with the direct executor starts the operation on the calling thread. Its
        // result is then mapped by DispatchFunction6 on whichever thread completes it.
        ListenableFuture commandFuture = Futures.submitAsync(new AsyncOperation(this, request, executor, retryPolicy, 9), MoreExecutors.directExecutor());
        ListenableFuture browseResponse = Futures.transform(commandFuture, new DispatchFunction6(this, request, 9), MoreExecutors.directExecutor());
        return browseResponse;
    }

    public final boolean isCacheEnabled() {
        return this.experimentFlags.getBoolean(1073811004);
    }

    public final boolean isPrefetchEnabled() {
        return this.experimentFlags.getBoolean(1073808352) ? this.experimentFlags.getBoolean(69169) : ((ExperimentStore) this.legacyFlagProvider.get()).isEnabled(41, 45411578L);
    }

    public final BrowseRequest createBrowseRequest() {
        Identity identity = this.account.getEmpty();
        boolean enablePrefetch = isPrefetchEnabled();
        boolean cacheEnabled = isCacheEnabled();
        // Caching is on unless this flag is set; for example, a false flag gives enableCache true.
        boolean enableCache = !this.experimentFlags.getBoolean(1073815177);
        BrowseRequest request = new BrowseRequest(this.downloadCoordinator, identity, this.legacyMode, enablePrefetch, cacheEnabled, this.experimentFlag, null, enableCache);
        request.responseListener = null;
        applyRequestSettings(request);
        return request;
    }

    public final void applyRequestSettings(BrowseRequest request) {
        // A positive value sets a deadline in milliseconds; for example, 5000 gives five seconds.
        // Zero or a negative value leaves the request's default.
        int deadline = this.experimentFlags.getInt(1075338577);
        if (deadline > 0) {
            request.deadline = Duration.ofMillis(deadline);
        }
        // With feature 2 off, each interceptor configures the request now. With it on, the lazy
        // interceptor and decorator sets are handed to the request instead.
        if (!request.getFeatures().isEnabled(2)) {
            for (BrowseRequestInterceptor interceptor : (Set<BrowseRequestInterceptor>) this.interceptors.get()) {
                interceptor.configure(request);
            }
            return;
        }
        request.setInterceptors(this.interceptors);
        request.setDecorators(this.decorators);
    }

    @Override
    public final ListenableFuture patch_requestBrowse(String browseId, Executor callback) {
        // Each patch entry point builds a fresh request, applies its id or continuation, calls
        // prepare, and then goes through executeBrowse with the caller's executor.
        BrowseRequest request = createBrowseRequest();
        request.setBrowseId(browseId);
        request.prepare();
        return executeBrowse(request, callback);
    }

    @Override
    public final ListenableFuture patch_requestBrowseContinuation(String continuationToken, Executor callback) {
        BrowseRequest request = createBrowseRequest();
        request.continuation = continuationToken;
        request.prepare();
        return executeBrowse(request, callback);
    }

    @Override
    public final ListenableFuture patch_requestLibraryPagination(Object continuation, Executor callback) {
        ContinuationData continuationData = (ContinuationData) continuation;
        // Pagination goes through createFilter and executes without calling prepare.
        BrowseRequest filter = createFilter(continuationData);
        return executeBrowse(filter, callback);
    }
}
