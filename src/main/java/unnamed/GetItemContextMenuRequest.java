/*
 * Builds the request body for the "live_chat/get_item_context_menu" call by copying menuParams
 * into an ItemContextMenuRequestMessage builder and setting bit 2 of its bitField0. The context
 * goes in through InnertubeContextMerger variant 4, which sets bit 1, so a finished request
 * carries bitField0 1|2 = 3.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class GetItemContextMenuRequest extends InnerTubeRequest {
    public ByteString menuParams;

    public GetItemContextMenuRequest(DownloadCoordinator downloadCoordinator, Identity identity) {
        super("live_chat/get_item_context_menu", downloadCoordinator, identity, 1, true, null, null);
        // Starts empty rather than null, so a request built without setting menuParams still
        // writes the field and its presence bit.
        this.menuParams = ByteString.EMPTY;
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder createBuilder = ItemContextMenuRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        ByteString params = this.menuParams;
        BuilderAccess.copyOnWrite(createBuilder);
        ItemContextMenuRequestMessage request = (ItemContextMenuRequestMessage) BuilderAccess.instance(createBuilder);
        // Throws NullPointerException if menuParams was set to null, before the message is
        // touched.
        params.getClass();
        request.bitField0 |= 2;
        request.menuParams = params;
        return createBuilder;
    }

    @Override
    protected final void validate() {
    }
}
