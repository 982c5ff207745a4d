/*
 * Proto call for poll-playlist-freshness responses, built on the given request queue; buildResult
 * casts the decoded message to PollPlaylistFreshnessResponseMessage.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class PollPlaylistFreshnessHandler extends ProtoCall {
    public PollPlaylistFreshnessHandler(RequestFactory6 requestFactory, RequestQueue requestQueue) {
        super(requestFactory, requestQueue, PollPlaylistFreshnessResponseMessage.DEFAULT_INSTANCE, new ContextApplier(2), new ResponseDecoder(18));
    }

    @Override
    public final Object buildResult(MessageLite lite) {
        return (PollPlaylistFreshnessResponseMessage) lite;
    }
}
