/*
 * Sets up a ProtoCall that parses PlaybackItem responses with RequestContextMerger 16 and
 * ResponseReader 11, and wraps each result in a LiveChatResponseHolder.
 */
package unnamed;

import com.google.protobuf.MessageLite;

final class ReplayResponseParserFactory extends ProtoCall {
    public ReplayResponseParserFactory(RequestFactory6 requestFactory, RequestQueue requestQueue) {
        super(requestFactory, requestQueue, PlaybackItem.DEFAULT_INSTANCE, new RequestContextMerger(16), new ResponseReader(11));
    }

    @Override
    public final Object buildResult(MessageLite messageLite) {
        PlaybackItem playbackItem = (PlaybackItem) messageLite;
        return new LiveChatResponseHolder(playbackItem);
    }
}
