/*
 * Builds assistant requests and sends them through the request service. createFilter makes a fresh
 * AssistantRequest with an empty query and the given continuation applied. The two execute methods
 * pass the request and transformer to StreamingUtils.submitFuture along with this dispatcher.
 * handleResponse sends an AssistantRequest through the service and reports the outcome to the
 * listener on the executor stored at construction.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class AssistantRequestDispatcher implements Dispatcher3 {
    private final SuggestConfig requestService;
    private final Executor executor;
    public final BitmapCallback listener;

    public AssistantRequestDispatcher(SuggestConfig requestService, Executor executor, BitmapCallback listener) {
        super();
        this.requestService = requestService;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final InnerTubeRequest createFilter(ContinuationData data) {
        // getClass() is called only to throw NullPointerException at once when data is null,
        // before any request is created.
        data.getClass();
        AssistantRequest request = this.requestService.newRequest();
        request.query = "";
        request.applyContinuation(data);
        return request;
    }

    @Override
    public final ListenableFuture executeRequest(InnerTubeRequest request, Transformer3 responseTransformer, Executor responseExecutor) {
        return StreamingUtils.submitFuture(this, request, responseTransformer);
    }

    @Override
    public final ListenableFuture executeWithFilter(InnerTubeRequest request, Transformer3 responseTransformer, Executor responseExecutor, ContinuationData data) {
        return StreamingUtils.submitFuture(this, request, responseTransformer);
    }

    @Override
    public final void handleResponse(InnerTubeRequest request, Transformer3 transformer, ResponseCallback listener) {
        request.getClass();
        transformer.getClass();
        // The request service accepts only AssistantRequest, so any other request type is reported
        // to the listener as a ChunkError and nothing is sent.
        if(!(request instanceof AssistantRequest)) {
            listener.onErrorResponse(new ChunkError(new IllegalArgumentException("Expected YoutubeAssistantRequestWrapper")));
            return;
        }

        ListenableFuture future = this.requestService.sendRequest(((AssistantRequest)request));
        CallbackAdapter2 success = new CallbackAdapter2(listener, 15);
        PlaybackCallbackDispatcher error = new PlaybackCallbackDispatcher(listener, this, 4, null);
        // Both callback objects wrap the same listener, and the future's completion is handled on
        // the constructor's executor rather than the one passed to the execute methods.
        FutureCallbacks.addCallback(future, this.executor, success, error, null);
    }
}
