/*
 * Holds one heartbeat request's settings and turns them into a RequestMessage builder. The setters
 * store the video id and sequence both here and in the inherited request fields. buildRequestProto
 * copies each set value into the message with its presence bit, then lets every non-null hook edit
 * the builder. validateRequest insists on a non-blank video id.
 */
package unnamed;

import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class HeartbeatRequestContext
        extends RequestContext3 {

    public String trackingParams;
    private String videoId;
    public List requestHooks;
    /**
     * -1 means no sequence was set; buildRequestProto writes the field only when it is 0 or more.
     */
    private int sequence;

    protected HeartbeatRequestContext(DownloadCoordinator coordinator, Identity identity) {
        super(coordinator, identity);
        this.requestHooks = null;
        this.sequence = -1;
    }

    @Override
    public final void setSequence(int sequence) {
        this.requestSequence = sequence;
        this.sequence = sequence;
    }

    @Override
    public final void setVideoId(String videoId) {
        this.requestVideoId = videoId;
        this.videoId = videoId;
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequestProto() {
        GeneratedMessageLite.Builder builder = RequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        String videoId = this.videoId;
        if (videoId != null) {
            // copyOnWrite comes before each direct write to the builder's instance, and each write
            // sets that field's bit in b: 2 for the video id, 64 for the server data token, 16 for
            // tracking params and 32 for the sequence.
            BuilderAccess.copyOnWrite(builder);
            RequestMessage instance = (RequestMessage) BuilderAccess.instance(builder);
            instance.b |= 2;
            instance.videoId = videoId;
        }
        ByteString serverDataToken = this.serverDataToken;
        if (serverDataToken != null) {
            BuilderAccess.copyOnWrite(builder);
            RequestMessage instance = (RequestMessage) BuilderAccess.instance(builder);
            instance.b |= 64;
            instance.serverDataToken = serverDataToken;
        }
        String trackingParams = this.trackingParams;
        if (trackingParams != null) {
            BuilderAccess.copyOnWrite(builder);
            RequestMessage instance = (RequestMessage) BuilderAccess.instance(builder);
            instance.b |= 16;
            instance.trackingParams = trackingParams;
        }
        int sequence = this.sequence;
        if (sequence >= 0) {
            BuilderAccess.copyOnWrite(builder);
            RequestMessage instance = (RequestMessage) BuilderAccess.instance(builder);
            instance.b |= 32;
            instance.sequence = sequence;
        }
        List hooks = this.requestHooks;
        // Hooks run in list order after all fields are set, so they see those fields and may
        // override them; null entries are skipped.
        if (hooks != null && !hooks.isEmpty()) {
            for (RequestModifier modifier : (List<RequestModifier>) this.requestHooks) {
                if (modifier != null) {
                    modifier.applyTo(this, builder);
                }
            }
        }
        return builder;
    }

    @Override
    protected final void validateRequest() {
        // Rebuilds the message once per non-null hook, so each hook's applyTo runs here as well;
        // the built result is not kept.
        TextUtils2.checkNotBlank(this.videoId);
        List hooks = this.requestHooks;
        if (hooks != null && !hooks.isEmpty()) {
            for (RequestModifier modifier : (List<RequestModifier>) this.requestHooks) {
                if (modifier != null) {
                    buildRequestProto();
                }
            }
        }
    }

    @Override
    public final void setTrackingParams(String trackingParams) {
        this.trackingParams = trackingParams;
    }
}
