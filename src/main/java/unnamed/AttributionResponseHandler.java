/*
 * Handles ResolveUrlResponse messages and returns each one unchanged. When presence bit 8 is set,
 * it also commits a sync request to the ShelfPresenter3 store in the background. The commit result
 * is observed only through an ErrorDispatcher2 callback, so a failed save does not affect the
 * returned response.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class AttributionResponseHandler extends ProtoCall {
    private final ShelfPresenter3 attributionStore;

    public AttributionResponseHandler(InnerTubeTransport transport, RequestQueue requestQueue, ShelfPresenter3 shelfPresenter3) {
        // ResponseFieldExtractor(1) is the case that reads ResolveUrlResponse.responseContext.
        super(transport, requestQueue, ResolveUrlResponse.defaultInstance, new ContextApplier(5), new ResponseFieldExtractor(1));
        this.attributionStore = shelfPresenter3;
    }

    /**
     * Logs the throwable at warning level on the shared ResolveUrlService logger.
     */
    public static void logSaveFailure(Throwable th) {
        SharedHelpers.logDebugWithCause(ResolveUrlService.logger.atWarning(), "Failed to save the attribution data.", "com/google/android/libraries/youtube/innertube/services/resolveurl/ResolveUrlService$ResolveUrlServiceRequester", "transformResponse", 'ý', "ResolveUrlService.java", th);
    }

    @Override
    public final Object buildResult(MessageLite messageLite) {
        ResolveUrlResponse response = (ResolveUrlResponse) messageLite;
        if ((response.bitField0 & 8) != 0) {
            SyncRequest2 syncRequest2 = this.attributionStore.newSyncRequest();
            syncRequest2.detailMapper = new ResultMapper3(response, 19);
            ErrorDispatcher2 errorDispatcher2 = new ErrorDispatcher2(13);
            // The response is returned without waiting for the commit to finish.
            FutureCallbacks.addCallback(syncRequest2.commit(), errorDispatcher2);
        }
        return response;
    }
}
