package unnamed;

/**
 * Each buildRequest returns a fresh clone, so changes to the built request never reach the stored
 * template.
 */
public abstract class ClonableProtoRequest extends InnerTubeRequest {
    private final ProtoMessage3 clonableProto;

    public ClonableProtoRequest(DownloadCoordinator downloads, Identity identity, String uri, ProtoMessage3 request, boolean ignoreAuth) {
        super(uri, downloads, identity, 1, ignoreAuth, null, null);
        request.getClass();
        this.clonableProto = request;
    }

    @Override
    public final ProtoMessage3 buildRequest() {
        return this.clonableProto.clone();
    }
}
