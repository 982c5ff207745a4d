/*
 * Creates search requests and sends them through the SearchResponseTransformer. newRequest builds
 * each SearchRequest3 with a fresh ReleasableHolder hook, an empty Identity and an experiment flag
 * read at that moment, then runs every SearchPreparer interceptor. patch_search fills in a query
 * and sends it directly, while the Dispatcher3 execute methods pass requests to
 * BufferedRangeUtil.submitFuture together with this service. The direct send paths, patch_search
 * and handleResponse, pass buildRetryPolicy(), which is null unless the cached client config
 * enables retries.
 */
package unnamed;
import com.google.common.base.Preconditions;

import app.landadex.extension.music.patches.AndroidAutoSearchPatch;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SearchService extends RequestFactory7 implements Dispatcher3, AndroidAutoSearchPatch.PhoneSearchClient {
    /**
     * Page types whose requests may omit both query and continuation in SearchRequest3.validate.
     */
    public static final ConstantSet SUPPORTED_PAGE_TYPES = ConstantSet.of(SearchPageType.SEARCH_PAGE_TYPE_AI_SEARCH, SearchPageType.SEARCH_PAGE_TYPE_LANDING);
    private final ResultSource3 clientFactory;
    private final ExperimentFlags flags;
    public final SearchResponseTransformer searchRequester;
    private final Set requestInterceptors;
    private final String endpointName;
    private final EventBus sessionTimer;
    private final CachedEntityStore configProvider;
    private final boolean isEnabled;

    @Override
    public final ListenableFuture executeWithFilter(InnerTubeRequest request, Transformer3 transformer, Executor executor, ContinuationData continuationData) {
        // The executor and continuationData arguments are not forwarded; only this service, the
        // request and the transformer go to submitFuture.
        return BufferedRangeUtil.submitFuture(this, request, transformer);
    }

    @Override
    public final ListenableFuture executeRequest(InnerTubeRequest request, Transformer3 transformer, Executor executor) {
        return BufferedRangeUtil.submitFuture(this, request, transformer);
    }

    @Override
    public final InnerTubeRequest createFilter(ContinuationData continuationData) {
        SearchRequest3 searchRequest3 = newRequest();
        // The continuation is applied to a request built by newRequest, so that request also gets
        // the hook and the interceptor pass.
        searchRequest3.applyContinuation(continuationData);
        return searchRequest3;
    }

    @Override
    public final void handleResponse(InnerTubeRequest request, Transformer3 transformer, ResponseCallback callback) {
        // Runs before enqueueing so that a disallowed streaming request throws instead of being
        // sent.
        validateUnaryRequest(request);
        // The cast requires a SearchRequest3; any other InnerTubeRequest type throws
        // ClassCastException.
        searchRequester.enqueue((SearchRequest3) request, transformer, callback, buildRetryPolicy());
    }

    public SearchService(DownloadCoordinator downloadCoordinator, ResultSource3 clientFactory, RequestQueue requestQueue, ConfigSource4 flags, Set requestInterceptor, SearchResponseTransformer searchResponseTransformer, EventBus eventBus, CachedEntityStore clientSettingsHolder, ExperimentFlags experimentFlags) {
        super(downloadCoordinator, requestQueue);
        this.clientFactory = clientFactory;
        this.endpointName = "search";
        // getClass() fails fast with NullPointerException on a null interceptor set or event bus.
        requestInterceptor.getClass();
        this.requestInterceptors = requestInterceptor;
        this.searchRequester = searchResponseTransformer;
        // The config is read once at construction, and every later request uses this value.
        this.isEnabled = ConfigDefaults.isEnabled(flags);
        eventBus.getClass();
        this.sessionTimer = eventBus;
        this.configProvider = clientSettingsHolder;
        this.flags = experimentFlags;
    }

    @Override
    public final ListenableFuture patch_search(String query, boolean uploaded, String params, Executor executor) {
        SearchRequest3 searchRequest3 = newRequest();
        searchRequest3.query = query;
        searchRequest3.params = params;
        // uploaded true selects UPLOADED and false selects CATALOG; neither is UNSPECIFIED, so the
        // type always enters both the key and the message.
        searchRequest3.requestType = uploaded ? MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_UPLOADED : MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_CATALOG;
        InnerTubeRetryPolicy retryPolicy = buildRetryPolicy();
        // The retry policy is null when the cached config has no retry settings enabled.
        return searchRequester.fetch(searchRequest3, RequestFactory7.DEFAULT_TRANSFORMER, executor, retryPolicy);
    }

    public final void validateUnaryRequest(InnerTubeRequest request) {
        // Throws IllegalStateException only when the endpoint equals "streaming_search" and the
        // flag reads true; any other endpoint passes whatever the flag says. Example: endpoint
        // "search" passes even with the flag true. Calling equals on the constant keeps a null
        // endpoint from throwing.
        Preconditions.checkState(!"streaming_search".equals(request.endpoint) || !this.flags.getBooleanFlagSafe(154, 45882849L, false), "Streaming search requests (%s) must use getSearchStreaming(), not unary SearchService methods.", "streaming_search");
    }

    public final SearchRequest3 newRequest() {
        ConnectionEvent2 connectionEvent2 = new ConnectionEvent2(0);
        ConnectionEvent2 secondEvent = new ConnectionEvent2(0);
        EventBus eventBus = this.sessionTimer;
        ReleasableHolder releasableHolder = new ReleasableHolder(eventBus, connectionEvent2, secondEvent, null, null);
        ResultSource3 resultSource3 = this.clientFactory;
        DownloadCoordinator downloadCoordinator = this.registry;
        Identity identity = resultSource3.getEmpty();
        ExperimentFlags experimentFlags = this.flags;
        boolean unaryEnabled = this.isEnabled;
        // Read on each call, so a flag change applies to the next request created.
        boolean experimentEnabled = experimentFlags.getBooleanFlagFromProvider(53, 45415635L);
        SearchRequest3 searchRequest3 = new SearchRequest3(downloadCoordinator, identity, unaryEnabled, experimentEnabled);
        // Each request gets its own holder, which wraps the event bus and two new ConnectionEvent2
        // objects.
        searchRequest3.requestHook = releasableHolder;
        // The set is cast to EmptyCodecs for iteration, so the injected set must be of that type
        // or this throws ClassCastException; each element's prepare() runs with no argument.
        Iterator iterator = ((EmptyCodecs) this.requestInterceptors).elementIterator();
        while (iterator.hasNext()) {
            ((SearchPreparer) iterator.next()).prepare();
        }
        return searchRequest3;
    }

    public final InnerTubeRetryPolicy buildRetryPolicy() {
        // Without a cached entity, no retry policy is built and null is returned.
        if (this.configProvider.getEntity() != null) {
            ClientConfig clientConfig = this.configProvider.getEntity().settings;
            // A missing client config or retry config falls back to the default instance, whose
            // enabled field then decides.
            if (clientConfig == null) {
                clientConfig = ClientConfig.defaultInstance;
            }
            RetryConfig retryConfig = clientConfig.retryConfig;
            if (retryConfig == null) {
                retryConfig = RetryConfig.defaultInstance;
            }
            if (retryConfig.enabled) {
                // maxRetries sets the retry count; a ResultCallback9 over the config store and a
                // StreamFilter are attached before the policy is built.
                InnerTubeRetryPolicyBuilder builder = InnerTubeRetryPolicy.createRetryPolicy(retryConfig.maxRetries);
                builder.callback = new ResultCallback9(this.configProvider, 5);
                builder.addFilter(new StreamFilter(5));
                return builder.build();
            }
        }
        return null;
    }
}
