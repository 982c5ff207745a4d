/*
 * Runs suggested-playlist-video calls and wraps each decoded SuggestedPlaylistVideosResponse in a
 * ResponseDataAdapter built with argument 2.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class SuggestedPlaylistVideosRpc extends ProtoCall {
    @Override // unnamed.ProtoCall
    public final Object buildResult(MessageLite messageLite) {
        SuggestedPlaylistVideosResponse response = (SuggestedPlaylistVideosResponse) messageLite;
        return new ResponseDataAdapter(response, 2);
    }

    public SuggestedPlaylistVideosRpc(RequestFactory requestFactory, RequestQueue requestQueue) {
        // ContextApplier(1) matches the SuggestedVideosRequestMessage that
        // SuggestedPlaylistVideosRequest builds.
        super(requestFactory, requestQueue, SuggestedPlaylistVideosResponse.DEFAULT_INSTANCE, new ContextApplier(1), new ResponseDecoder(16));
    }
}
