/*
 * Routes browse continuation requests to one of three handlers: a sideloaded handler for on-device
 * files, a downloads handler, or an online handler built from the injected browse service
 * providers. createFilter picks a handler from the continuation token and builds the request.
 * dispatchRequest picks a handler again, this time from the request's client name. It posts load
 * events for local sources, publishes the chosen ContentSource on selectedSource, runs the request
 * and reports completion on the router's executor. currentRequest records the last request
 * dispatched. A NoConnectionRequest is never sent; it fails at once with a SocketException.
 */
package unnamed;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import javax.inject.Provider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;


import io.reactivex.processors.PublishProcessor;
import java.net.SocketException;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

public final class BrowseRequestRouter implements Dispatcher3 {
    /**
     * Continuation tokens that belong to the sideloaded handler, derived once from the keys of
     * SideloadedLibraryConstants.continuationTokenMap through CaseFunction8 variant 9.
     */
    public static final ImmutableSet LOCAL_ACTION_IDS;
    /**
     * Emits the ContentSource of each dispatched request just before that request is executed.
     */
    public final PublishProcessor selectedSource;
    public final PublishProcessor pendingSource;
    public final WebLoginHelper sessionState;
    public final ActionLoggerInstance metricsLogger;
    private final SideloadedBrowsePageHandler sideloadedRouter;
    private final OfflineBrowseContinuationHandler downloadsRouter;
    private final DownloadCoordinator connectionState;
    private final BrowseRequestHandler onlineRouter;
    private final EventBus eventLogger;
    private final Executor executor;
    public InnerTubeRequest currentRequest;

    public BrowseRequestRouter(SideloadedBrowsePageHandler sideloadedRouter, OfflineBrowseContinuationHandler downloadsRouter, DownloadCoordinator connectionState, WebLoginHelper browseServices, LatencyActionLoggerFactory loggerFactory, EventBus eventLogger, Executor executor, WebLoginHelper sessionState, String pageName) {
        this.selectedSource = PublishProcessor.create();
        this.pendingSource = PublishProcessor.create();
        this.sideloadedRouter = sideloadedRouter;
        this.downloadsRouter = downloadsRouter;
        this.connectionState = connectionState;
        // Both providers are read once here; a provider returning null fails construction with
        // NullPointerException.
        this.onlineRouter = new BrowseRequestHandler(Objects.requireNonNull((PersistentBrowseService) ((Provider) browseServices.primary).get()), Objects.requireNonNull((ServiceHelper) ((Provider) browseServices.secondary).get()), pageName);
        this.eventLogger = eventLogger;
        this.executor = executor;
        this.sessionState = sessionState;
        // The only use of this logger here marks BROWSE_REQUEST_SENT for requests to local
        // sources.
        this.metricsLogger = loggerFactory.createAndInit(12);
    }

    static {
        ImmutableSet localActionIds;
        // Runs once at class load; the resulting set is immutable, so concurrent lookups in
        // createFilter need no locking.
        localActionIds = (ImmutableSet) SideloadedLibraryConstants.continuationTokenMap.keySet().stream().map(new CaseFunction8(9)).collect(ImmutableSet.toImmutableSet());
        LOCAL_ACTION_IDS = localActionIds;
    }

    /**
     * Downloads and device files count as local; ONLINE and any other source do not.
     */
    public static boolean isLocalSource(ContentSource source) {
        if (source != ContentSource.DOWNLOADS && source != ContentSource.DEVICE_FILES) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final InnerTubeRequest createFilter(ContinuationData continuationData) {
        boolean requiresConnectivityCheck;
        InnerTubeRequest obtainedFilter;

        String continuationToken;
        Dispatcher3 targetRouter;
        WebLoginHelper serviceHelper;

        continuationToken = continuationData.getContinuationToken();
        // This sentinel token bypasses every handler and yields a request tied to the connection
        // state.
        if (continuationToken.equals("no_connection_error_continuation")) {
            obtainedFilter = new NoConnectionRequest(this.connectionState);
        } else {
            requiresConnectivityCheck = false;
            // Order matters: a token in LOCAL_ACTION_IDS goes to the sideloaded handler even if it
            // would also pass DownloadsLibraryReloadToken.isValid.
            if (LOCAL_ACTION_IDS.contains(continuationToken)) {
                targetRouter = this.sideloadedRouter;
            } else if (DownloadsLibraryReloadToken.isValid(continuationToken)) {
                targetRouter = this.downloadsRouter;
            } else {
                // Only online requests are candidates for the reload-mode change below.
                targetRouter = this.onlineRouter;
                requiresConnectivityCheck = true;
            }

            obtainedFilter = targetRouter.createFilter(continuationData);
            if (requiresConnectivityCheck) {
                serviceHelper = this.sessionState;
                InnerTubeRequest filter;
                ContinuationData data;

                boolean intentHasFilterWithContent;
                FilterManager filterManager;

                filter = obtainedFilter;
                data = continuationData;
                // Reload mode 2 is set only when the feature is enabled, the continuation is a
                // RELOAD, the request allows reloading, and either filter-manager cache holds
                // content; otherwise the request keeps its mode.
                if (serviceHelper.isFeatureEnabled() && data.getType() == ContinuationType.RELOAD && filter.isReloadable()) {
                    filterManager = (FilterManager) serviceHelper.secondary;
                    intentHasFilterWithContent = !((Collection) filterManager.cacheRef).isEmpty() || !((Collection) filterManager.vmCacheRef).isEmpty();

                    if (intentHasFilterWithContent) {
                        filter.setReloadMode(2);
                    }
                }
            }
        }
        return obtainedFilter;
    }

    @Override
    public final ListenableFuture executeRequest(InnerTubeRequest request, Transformer3 transformer, Executor executor) {
        return StreamingUtils.submitFuture(this, request, transformer);
    }

    @Override
    public final ListenableFuture executeWithFilter(InnerTubeRequest request, Transformer3 transformer, Executor executor, ContinuationData continuationData) {
        // A null continuationData is accepted and passes a null type on to ContinuationResolver.
        ContinuationType type = null;
        if (continuationData != null) {
            type = continuationData.getType();
        }
        // CallbackToFutureAdapter turns the callback-style ContinuationResolver, given this
        // router, the request, transformer, type and variant 1, into a ListenableFuture.
        return CallbackToFutureAdapter.getFuture(new ContinuationResolver(this, request, transformer, type, 1));
    }

    @Override
    public final void handleResponse(InnerTubeRequest request, Transformer3 transformer, ResponseCallback callback) {
        // SwitchConsumer2 variants 6 and 7 both wrap the response callback; no continuation type
        // is known on this path, so null is passed.
        SwitchConsumer2 successConsumer = new SwitchConsumer2(callback, 6);
        SwitchConsumer2 failureConsumer = new SwitchConsumer2(callback, 7);
        dispatchRequest(request, transformer, successConsumer, failureConsumer, null);
    }

    public final void dispatchRequest(InnerTubeRequest request, Transformer3 transformer, Consumer consumer, Consumer consumer2, ContinuationType continuationType) {
        if (!(request instanceof NoConnectionRequest)) {
            // Set before routing, so it names the newest request even while an earlier one is
            // still running.
            this.currentRequest = request;
            Dispatcher3 dispatcher;
            ContentSource source;
            // The client name comes from the built request message; because it decides the handler
            // here, the choice can differ from the token-based one in createFilter.
            String clientName = ((ClientRequest) BuilderAccess.instance(((GeneratedMessageLite.ExtendableBuilder) request.buildRequest()))).clientName;
            if (FeatureIds.sideloadedPages.contains(clientName)) {
                dispatcher = this.sideloadedRouter;
                source = ContentSource.DEVICE_FILES;
            } else if (FeatureIds.offlinePages.contains(clientName)) {
                dispatcher = this.downloadsRouter;
                source = ContentSource.DOWNLOADS;
            } else {
                dispatcher = this.onlineRouter;
                source = ContentSource.ONLINE;
            }
            // Only local sources post the load-start and browse-id events and log
            // BROWSE_REQUEST_SENT; for client name "abc" the browse id is "abc_continuation".
            if (isLocalSource(source)) {
                EventBus eventLogger = this.eventLogger;
                eventLogger.post(new LoadStartEvent(0));
                String valueOf = String.valueOf(clientName);
                eventLogger.post(new BrowseIdEvent(valueOf.concat("_continuation")));
                metricsLogger.onEvent(PerformanceEvent.BROWSE_REQUEST_SENT);
            }
            // The source is published before execution, so subscribers learn it even if the
            // request later fails.
            this.selectedSource.onNext(source);
            // The handler runs on the direct executor; only the completion callbacks move to this
            // router's executor.
            ListenableFuture future = dispatcher.executeRequest(request, transformer, MoreExecutors.directExecutor());
            // ErrorForwardingCallback wraps consumer2 and BrowseResultCallback wraps consumer
            // together with the request, source and continuation type.
            FutureCallbacks.addCallback(future, this.executor, new ErrorForwardingCallback(consumer2), new BrowseResultCallback(this, request, source, continuationType, consumer), null);
            return;
        }
        // The no-connection sentinel fails through consumer2 with a ChunkError around a
        // SocketException, and consumer is never called.
        consumer2.accept(new ChunkError(new SocketException()));

    }

}
