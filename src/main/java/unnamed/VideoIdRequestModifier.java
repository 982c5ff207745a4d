/*
 * Request modifier that writes its own videoId into the request context. It also writes the
 * owner's currentVideoId, read at apply time, into the heartbeat request header builder, and sets
 * bit 4 of that builder's bitField0.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

final class VideoIdRequestModifier implements RequestModifier {
    final String videoId;
    final PlaybackHeartbeatListener owner;

    public VideoIdRequestModifier(PlaybackHeartbeatListener heartbeatOwner, String string) {
        this.videoId = string;
        owner = heartbeatOwner;
    }

    @Override
    public final void applyTo(RequestContext3 requestBuilder, GeneratedMessageLite.Builder requestHeaders) {
        requestBuilder.videoId = this.videoId;
        String ownerVideoId = owner.currentVideoId;
        // A null currentVideoId throws NullPointerException before the header builder is modified.
        ownerVideoId.getClass();
        BuilderAccess.copyOnWrite(requestHeaders);
        HeartbeatRequest builder = (HeartbeatRequest) BuilderAccess.instance(requestHeaders);
        HeartbeatRequest defaultInstance = HeartbeatRequest.DEFAULT_INSTANCE;
        builder.bitField0 |= 4;
        builder.videoId = ownerVideoId;
    }
}
