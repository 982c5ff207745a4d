package unnamed;
import com.google.protobuf.BuilderAccess;

public final class GetItemContextMenuRequest extends InnerTubeRequest {
    public ProtoBytes menuParams;

    /**
     * menuParams starts as ProtoBytes.defaultCert rather than null, so buildRequest succeeds even
     * if it is never set.
     */
    public GetItemContextMenuRequest(DownloadCoordinator downloadCoordinator, Identity identity) {
        super("live_chat/get_item_context_menu", downloadCoordinator, identity, 1, true, null, null);
        this.menuParams = ProtoBytes.defaultCert;
    }

    @Override
    public final ProtoMessage3 buildRequest() {
        ProtoBuilder createBuilder = ItemContextMenuRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        ProtoBytes params = this.menuParams;
        BuilderAccess.copyOnWrite(createBuilder);
        ItemContextMenuRequestMessage request = (ItemContextMenuRequestMessage) BuilderAccess.instance(createBuilder);
        // Throws NullPointerException if menuParams was later set to null.
        params.getClass();
        request.bitField0 |= 2;
        request.menuParams = params;
        return createBuilder;
    }

    /**
     * Nothing to do after the request finishes.
     */
    @Override
    protected final void onRequestFinished() {
    }
}
