/*
 * Creates live chat replay requests and sends them through a ReplayResponseParserFactory, whose
 * results wrap each PlaybackItem response in a LiveChatResponseHolder. createFilter builds a
 * request with the Identity from the ResultSource3 and applies continuation data to it. Both
 * execute methods end in the same fetch, and handleResponse does nothing.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class LiveChatReplayHandler extends RequestFactory7 implements Dispatcher3 {
    /**
     * Supplies, through getEmpty, the Identity given to every request this handler creates.
     */
    private final ResultSource3 requestContext;
    private final ReplayResponseParserFactory responseFactory;

    public LiveChatReplayHandler(RequestFactory6 requestFactory, DownloadCoordinator downloadCoordinator, ResultSource3 requestContext, RequestQueue requestQueue) {
        super(downloadCoordinator, requestQueue);
        this.requestContext = requestContext;
        this.responseFactory = new ReplayResponseParserFactory(requestFactory, requestQueue);
    }

    @Override
    public final InnerTubeRequest createFilter(ContinuationData continuationData) {
        // createReplayRequest leaves the request without continuation data, so it is applied here
        // before the request is returned.
        GetLiveChatReplayRequest createReplayRequest = createReplayRequest();
        createReplayRequest.applyContinuation(continuationData);
        return createReplayRequest;
    }

    @Override
    public final ListenableFuture executeRequest(InnerTubeRequest innerTubeRequest, Transformer3 transformer3, Executor executor) {
        // Casts to GetLiveChatReplayRequest, so any other InnerTubeRequest throws
        // ClassCastException; the last argument is passed as null.
        return this.responseFactory.fetchAsyncWith((GetLiveChatReplayRequest) innerTubeRequest, transformer3, executor, null);
    }

    @Override
    public final ListenableFuture executeWithFilter(InnerTubeRequest innerTubeRequest, Transformer3 transformer3, Executor executor, ContinuationData continuationData) {
        // continuationData is not used here; continuation is applied only when a request is made
        // through createFilter.
        return executeRequest(innerTubeRequest, transformer3, executor);
    }

    /**
     * Its body is empty, so calling it has no effect.
     */
    @Override
    public final void handleResponse(InnerTubeRequest innerTubeRequest, Transformer3 transformer3, ResponseCallback responseCallback) {
    }

    public final GetLiveChatReplayRequest createReplayRequest() {
        ResultSource3 resultSource3 = this.requestContext;
        // registry is the DownloadCoordinator inherited from RequestFactory7.
        DownloadCoordinator downloadCoordinator = this.registry;
        Identity empty = resultSource3.getEmpty();
        return new GetLiveChatReplayRequest(downloadCoordinator, empty);
    }
}
