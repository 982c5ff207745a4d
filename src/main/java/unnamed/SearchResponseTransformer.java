/*
 * Response pipeline for search: ResponseFieldExtractor(0) reads the SearchResponseMessage context,
 * and buildResult wraps each parsed message in a new SearchResponse for callers.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class SearchResponseTransformer extends ObserverProtoCall {

    public SearchResponseTransformer(InnerTubeTransport transport, RequestQueue requestQueue, PrefetchScheduler2 prefetchScheduler3) {
        super(transport, requestQueue, SearchResponseMessage.defaultInstance, prefetchScheduler3, new ContextApplier(6), new ResponseFieldExtractor(0));
    }

    @Override
    public final Object buildResult(MessageLite messageLite) {
        SearchResponseMessage responseMessage = (SearchResponseMessage) messageLite;
        return new SearchResponse(responseMessage);
    }
}
