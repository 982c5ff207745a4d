/*
 * Serves searches over downloaded content. createFilter turns a continuation token into a
 * DownloadsSearchRequest. handleResponse reads the token back, queries an app-search session,
 * joins the hits with the downloads library and repository, and reports to a ResponseCallback.
 * Work runs on three executors: the session provider's executor for the query, backgroundExecutor
 * for mapping and merge steps, and callbackExecutor for the final callbacks. The service passes
 * itself to several of the callables it builds along the way.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;


import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.BuilderAccess;

public final class DownloadsSearchService implements Dispatcher3 {
    private final AppSearchSessionProvider connection;
    private final OfflineNotifier settings;
    public final WebLoginHelper loggingHelper;
    public final SideloadedPlaylistHelper accountStore;
    public final EntityProvider downloadsRepository;
    private final DownloadsLibrary playlistLoader;
    private final DownloadCoordinator requestFactory;
    private final LatencyActionLoggerFactory visualElementLogger;
    private final LayersInteractionLogger eventRecorder;
    /**
     * Runs every transform and chain step in handleResponse and combineFutures.
     */
    public final Executor backgroundExecutor;
    /**
     * Used only for the success and failure callbacks at the end of handleResponse.
     */
    private final Executor callbackExecutor;
    public static final GoogleLogger TAG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/appsearch/service/DownloadsSearchService");
    /**
     * A single-entry map under the key "display_context", built once in the static block.
     */
    public static final ImmutableMap DISPLAY_CONTEXT_KEY;

    public DownloadsSearchService(AppSearchSessionProvider connection, OfflineNotifier settings, WebLoginHelper loggingHelper,
            SideloadedPlaylistHelper accountStore, EntityProvider downloadsRepository, DownloadsLibrary playlistLoader,
            DownloadCoordinator requestFactory, LatencyActionLoggerFactory visualElementLogger,
            LayersInteractionLogger eventRecorder, Executor backgroundExecutor, Executor callbackExecutor) {
        this.connection = connection;
        this.settings = settings;
        this.loggingHelper = loggingHelper;
        this.accountStore = accountStore;
        this.downloadsRepository = downloadsRepository;
        this.playlistLoader = playlistLoader;
        this.requestFactory = requestFactory;
        this.visualElementLogger = visualElementLogger;
        this.eventRecorder = eventRecorder;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
    }

    // Keeps the elements accepted for the given value and maps each of them.
    public static List filterList(List aggregated, int limit) {
        // FunctionDispatcher case 7 turns each kept String into a URI through
        // AppSearchUris.fromId; the collected list is an ImmutableList, so callers cannot add to
        // it.
        return (List) aggregated.stream().filter(new ConditionPredicate(limit, 1)).map(new FunctionDispatcher(7)).collect(ImmutableList.toImmutableList());
    }

    /**
     * Maps sectionFuture with ResultMapper3 case 10 on backgroundExecutor, then hands the mapped
     * future, offlineFuture and resultType to MultiTaskCallable; directExecutor runs that step on
     * whichever thread completes the inputs. handleResponse calls this once for AlbumEntry and
     * once for DownloadEntity.
     */
    private final ListenableFuture combineFutures(ListenableFuture sectionFuture, ListenableFuture offlineFuture, Class resultType) {
        FluentFuture listenableFuture = FluentFuture.from(sectionFuture).transform(new ResultMapper3(10), backgroundExecutor);
        return ahuh.j(listenableFuture, offlineFuture).a(RunnableWrapper.wrap(new MultiTaskCallable(this, listenableFuture, offlineFuture, resultType, 3)), MoreExecutors.directExecutor());
    }

    @Override
    public final InnerTubeRequest createFilter(ContinuationData filter) {
        // TextUtils.isEmpty is true for both null and "", so a request is never built without a
        // token.
        if (TextUtils.isEmpty(filter.getContinuationToken())) {
            throw new IllegalArgumentException("Continuation token should not be empty");
        } else {
            DownloadCoordinator downloadCoordinator = this.requestFactory;
            GeneratedMessageLite.Builder modules = SearchRequestProto.DEFAULT_INSTANCE.newBuilderForType();
            String continuationToken = filter.getContinuationToken();
            // copyOnWrite must come before the instance is edited so the writes land in the
            // builder's own copy; bit 16 in b is set together with h, following the lite-proto
            // presence-bit pattern.
            BuilderAccess.copyOnWrite(modules);
            SearchRequestProto moduleTypes = (SearchRequestProto) BuilderAccess.instance(modules);
            // getClass acts as a null check on the token.
            continuationToken.getClass();
            moduleTypes.b |= 16;
            moduleTypes.h = continuationToken;
            SearchRequestProto moduleInfo = (SearchRequestProto) modules.build();
            // Pairs requestFactory with the frozen proto; handleResponse later reads h back from
            // this request.
            return new DownloadsSearchRequest(downloadCoordinator, moduleInfo);
        }
    }

    @Override
    public final ListenableFuture executeRequest(InnerTubeRequest request, Transformer3 syncContext, Executor executor) {
        // Delegates to StreamingUtils.submitFuture with this service, the request and the
        // transformer.
        return StreamingUtils.submitFuture(this, request, syncContext);
    }

    @Override
    public final ListenableFuture executeWithFilter(InnerTubeRequest filter, Transformer3 request, Executor syncContext, ContinuationData manager) {
        // Makes the same call as executeRequest.
        return StreamingUtils.submitFuture(this, filter, request);
    }

    @Override
    public final void handleResponse(InnerTubeRequest syncContext, Transformer3 request, ResponseCallback manager) {
        // The action is created and ticked with "sr_s" before any work starts, so its span covers
        // the whole search.
        ActionLoggerInstance instance = visualElementLogger.createAndInit(3);
        instance.tick("sr_s");
        // Builds a client config whose nested ConfigDetailProto has c = 6 with bit 2 set in b,
        // then stores it in Y with bit 128 set in e; each builder is copied on write before its
        // instance is edited.
        GeneratedMessageLite.Builder builder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder commandRoot = ConfigDetailProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(commandRoot);
        ConfigDetailProto hints = (ConfigDetailProto) BuilderAccess.instance(commandRoot);
        hints.c = 6;
        hints.b |= 2;
        ConfigDetailProto commandRoot2 = (ConfigDetailProto) commandRoot.build();
        BuilderAccess.copyOnWrite(builder);
        ClientConfig2 config = (ClientConfig2) BuilderAccess.instance(builder);
        commandRoot2.getClass();
        config.Y = commandRoot2;
        config.e |= 128;
        instance.setClientConfig((ClientConfig2) builder.build());
        // Recovers the token that createFilter stored in h; the cast requires syncContext to be a
        // DownloadsSearchRequest, like the one createFilter returns.
        String token = TokenUtils.extractReloadToken(((SearchRequestProto) BuilderAccess.instance(((DownloadsSearchRequest) syncContext).buildRequest())).h);
        // The same default visual element type is logged twice, once as an interaction and once as
        // a recorded element.
        this.eventRecorder.createInteraction(VeTypeRegistry.createDefaultVeType(122502), null, null);
        LayersInteractionLogger eventRecorder = this.eventRecorder;
        VisualElementWrapper visualElement = new VisualElementWrapper(VeTypeRegistry.createDefaultVeType(122502));
        eventRecorder.recordVisualElement(visualElement, null);
        tg retryPolicy = new tg();
        retryPolicy.e(settings.getPageSize());
        retryPolicy.d(2);
        th response = retryPolicy.a();
        AppSearchSessionProvider executorService = this.connection;
        // The query runs on the session provider's executor once the session future resolves, with
        // the extracted token and the options built from settings.getPageSize().
        FluentFuture callback = FluentFuture.from(executorService.getSession()).transform(new SearchFunction(token, response, 6), executorService.executor);
        FluentFuture future = FluentFuture.from(callback);
        ResultMapper3 mapper = new ResultMapper3(12);
        // entity, the search result mapped by ResultMapper3 case 12, is shared by three consumers:
        // the list mapping below and both combineFutures branches.
        FluentFuture entity = future.transform(mapper, backgroundExecutor);
        FluentFuture list = FluentFuture.from(entity).transform(new ResultMapper3(13), backgroundExecutor);
        ListenableFuture global = playlistLoader.fetchByFilter(TrackKeyAttributes.all());
        // Joins the mapped list with the tracks that playlistLoader returns for
        // TrackKeyAttributes.all(), through ResultMergeCallable.
        ListenableFuture viewModel = ahuh.j(list, global).b(RunnableWrapper.wrap(new ResultMergeCallable(this, list, global, 3)), MoreExecutors.directExecutor());
        EntityProvider downloadsRepository = this.downloadsRepository;
        // Each of the two branches makes its own repository fetch, maps it with a different
        // DownloadsResultFunction case (10 for albums, 8 for download entities), and combines it
        // with entity.
        ListenableFuture converter = FutureChains.chain(downloadsRepository.fetchEntities(ApiHelpers.defaultQuery()), RunnableWrapper.wrap(new DownloadsResultFunction(this, 10)), backgroundExecutor);
        ListenableFuture inputFuture = combineFutures(entity, converter, AlbumEntry.class);
        ListenableFuture actionLogger = FutureChains.chain(downloadsRepository.fetchEntities(ApiHelpers.defaultQuery()), RunnableWrapper.wrap(new DownloadsResultFunction(this, 8)), backgroundExecutor);
        ListenableFuture request2 = combineFutures(entity, actionLogger, DownloadEntity.class);
        // BatchTask gets all three branches and the token and builds the final result.
        ListenableFuture filteredAlbums = ahuh.j(viewModel, inputFuture, request2).a(RunnableWrapper.wrap(new BatchTask(this, viewModel, inputFuture, request2, token, 0)), MoreExecutors.directExecutor());
        ErrorHandler2 failureCallback = new ErrorHandler2(this, manager, 10);
        SwitchingCallback successCallback = new SwitchingCallback(manager, instance, 16, null);
        // Failure goes to ErrorHandler2 and success to SwitchingCallback, which also holds the
        // latency action; both run on callbackExecutor, so manager is told on that executor.
        FutureCallbacks.addCallback(filteredAlbums, this.callbackExecutor, failureCallback, successCallback, null);
    }

    /**
     * Unlike the fixed default type used in handleResponse, the type comes from the caller through
     * VeTypeRegistry.createVeType, and the element is added as a container.
     */
    public final void logVisualElement(int elementType) {
        VisualElementWrapper veElement = new VisualElementWrapper(VeTypeRegistry.createVeType(elementType));
        this.eventRecorder.addVisualElementContainer(veElement);
    }

    static {
        // Runs once at class load; the resulting ImmutableMap is shared by all instances and
        // cannot be modified.
        ahit builder = new ahit(null, null);
        builder.a = 2;
        DISPLAY_CONTEXT_KEY = ImmutableMap.of("display_context", builder.l());
    }
}
