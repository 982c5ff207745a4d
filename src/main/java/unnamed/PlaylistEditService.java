/*
 * Connects playlist-edit calls to the request pipeline and hands out new request objects bound to
 * the shared registry and an account key. The constructor registers five proto request handlers,
 * each pairing a response prototype with an InnertubeContextMerger index and a ResponseDecoder
 * index. It also creates a separate RPC for suggested playlist videos. As a RequestDispatcher, the
 * service executes requests through StreamingUtils.submitFuture and sends suggested-video requests
 * to that RPC. createFilter builds such a request from continuation data.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class PlaylistEditService extends RequestService implements RequestDispatcher {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/services/playlistedit/PlaylistEditService");
    /**
     * Supplies the account key for every request this service creates, through getEmpty().
     */
    public final ResultSource3 clientContext;
    public final Executor executor;
    public final ProtoRequest editHandler;
    private final SuggestedPlaylistVideosRpc suggestedVideosRpc;
    private final ProtoRequest suggestedHandler;
    public final ProtoRequest removeHandler;
    public final ProtoRequest reorderHandler;

    public PlaylistEditService(RequestFactory requestFactory, DownloadCoordinator downloadCoordinator, ResultSource3 accountSource, RequestQueue requestQueue, Executor executor) {
        super(downloadCoordinator, requestQueue);
        this.clientContext = accountSource;
        this.executor = executor;
        // Merger and decoder indices rise together, 16 to 20 and 11 to 15, one pair for each
        // response prototype.
        this.suggestedHandler = createRequest(ListHolderResponse.DEFAULT_INSTANCE, requestFactory, new InnertubeContextMerger(16), new ResponseDecoder(11));
        this.editHandler = createRequest(SubmessageWrapper.DEFAULT_INSTANCE, requestFactory, new InnertubeContextMerger(17), new ResponseDecoder(12));
        this.reorderHandler = createRequest(ReorderRequest.DEFAULT_INSTANCE, requestFactory, new InnertubeContextMerger(18), new ResponseDecoder(13));
        this.removeHandler = createRequest(RemoveRequest.DEFAULT_INSTANCE, requestFactory, new InnertubeContextMerger(19), new ResponseDecoder(14));
        createRequest(SuggestedPlaylistVideosResponse.DEFAULT_INSTANCE, requestFactory, new InnertubeContextMerger(20), new ResponseDecoder(15));
        this.suggestedVideosRpc = new SuggestedPlaylistVideosRpc(requestFactory, requestQueue);
    }

    @Override // unnamed.RequestService
    public final InnerTubeRequest createFilter(ContinuationData continuationData) {
        // The continuation is applied before prepare(), so prepare works on a request that already
        // carries it.
        SuggestedPlaylistVideosRequest request = new SuggestedPlaylistVideosRequest(this.registry, this.clientContext.getEmpty());
        request.applyContinuation(continuationData);
        request.prepare();
        return request;
    }

    @Override // unnamed.RequestDispatcher
    public final ListenableFuture executeRequest(InnerTubeRequest innerTubeRequest, ResponseTransformer transformer, Executor executor) {
        // Only this service, the request and the transformer reach submitFuture; the executor
        // argument is not passed on.
        return StreamingUtils.submitFuture(this, innerTubeRequest, transformer);
    }

    @Override // unnamed.RequestDispatcher
    public final ListenableFuture executeWithFilter(InnerTubeRequest innerTubeRequest, ResponseTransformer transformer, Executor executor, ContinuationData continuationData) {
        // Runs exactly like executeRequest; continuationData is not passed to submitFuture.
        return StreamingUtils.submitFuture(this, innerTubeRequest, transformer);
    }

    @Override // unnamed.RequestDispatcher
    public final void handleResponse(InnerTubeRequest innerTubeRequest, ResponseTransformer transformer, ResponseCallback responseCallback) {
        // Only a SuggestedPlaylistVideosRequest may arrive here; any other InnerTubeRequest
        // subtype fails the cast with ClassCastException.
        this.suggestedVideosRpc.dispatch((SuggestedPlaylistVideosRequest) innerTubeRequest, transformer, responseCallback, null);
    }

    public final CreatePlaylistRequest newRemoveRequest() {
        // Each call returns a new, separate request bound to the shared registry and a key from
        // clientContext.
        return new CreatePlaylistRequest(this.registry, this.clientContext.getEmpty());
    }

    public final GetAddToPlaylistRequest newAddRequest() {
        return new GetAddToPlaylistRequest(this.registry, this.clientContext.getEmpty());
    }

    public final void sendRequest(CreatePlaylistRequest createPlaylistRequest, ResponseCallback responseCallback) {
        // Sends through the handler registered with the ListHolderResponse prototype, merger 16
        // and decoder 11.
        this.suggestedHandler.sendWithListener(createPlaylistRequest, responseCallback, null);
    }
}
