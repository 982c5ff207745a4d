/*
 * Sets up a ProtoCall that parses LiveChatResponseMessage responses, merges the context with
 * InnertubeContextMerger variant 5 and wraps each result in a variant 0 ResponseDataAdapter.
 */
package unnamed;

import com.google.protobuf.MessageLite;

final class ReplayPayloadFactory extends ProtoCall {
    public ReplayPayloadFactory(RequestFactory6 requestFactory, RequestQueue requestQueue) {
        super(requestFactory, requestQueue, LiveChatResponseMessage.DEFAULT_INSTANCE, new InnertubeContextMerger(5), new ResponseDecoder(1));
    }

    @Override
    public final Object buildResult(MessageLite messageLite) {
        LiveChatResponseMessage liteItem = (LiveChatResponseMessage) messageLite;
        return new ResponseDataAdapter(liteItem, 0);
    }
}
