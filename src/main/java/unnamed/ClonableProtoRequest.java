/*
 * An InnerTube request whose body comes from a stored protobuf builder; every buildRequest call
 * returns a fresh clone, so callers can edit it without touching the template or later builds.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

public abstract class ClonableProtoRequest extends InnerTubeRequest {
    private final GeneratedMessageLite.Builder clonableProto;

    public ClonableProtoRequest(DownloadCoordinator downloads, Identity identity, String uri, GeneratedMessageLite.Builder request, boolean ignoreAuth) {
        super(uri, downloads, identity, 1, ignoreAuth, null, null);
        // Fails with a NullPointerException on a null builder before it is stored.
        request.getClass();
        this.clonableProto = request;
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        return this.clonableProto.clone();
    }
}
