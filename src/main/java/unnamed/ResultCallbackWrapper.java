/*
 * Errors pass straight to the delegate. A response is unwrapped, so the delegate sees only the
 * inner response. A stale disk-cache hit also causes the same request to be sent again under the
 * same key and transformer.
 */
package unnamed;

/**
 * A callback wrapper that forwards responses to a delegate and re-sends the request
 * when the response was loaded from a stale disk cache.
 */
public final class ResultCallbackWrapper implements ResponseCallback {
    final String key;
    final ResponseCallback delegate;
    final InnerTubeRequest request;
    final Transformer3 transformer;
    final ServiceHelper serviceHelper;

    public ResultCallbackWrapper(ResponseCallback responseCallback, ServiceHelper serviceHelper, String str, InnerTubeRequest innerTubeRequest, Transformer3 transformer) {
        
        this.delegate = responseCallback;
        this.serviceHelper = serviceHelper;
        this.key = str;
        this.request = innerTubeRequest;
        this.transformer = transformer;
    }

    @Override
    public final void onErrorResponse(ChunkError serviceError3) {
        // Rejects a null error before forwarding it.
        serviceError3.getClass();
        this.delegate.onErrorResponse(serviceError3);
    }

    @Override
    public final void onResponse(Object responseData) {
        BrowseResponseWithMetadata obj = (BrowseResponseWithMetadata) responseData;
        obj.getClass();

        BrowseResponseMetadata metadata = obj.metadata;
        // Both flags are needed: a fresh disk-cache hit, or stale data that did not come from
        // disk, is not sent again.
        if (metadata.wasLoadedFromDiskCache && metadata.wasStaleOnRead) {

            // The request is sent again before the stale data is delivered, and the stale response
            // is still passed on below.
            this.serviceHelper.sendRequest(this.key, this.request, this.transformer);
        }

        this.delegate.onResponse(obj.response);
    }

    /**
     * Completion is not forwarded to the delegate.
     */
    @Override
    public final void onComplete() {}
}
