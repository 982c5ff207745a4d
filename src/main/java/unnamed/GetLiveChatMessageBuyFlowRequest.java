/*
 * Builds the BuyFlowRequestMessage for "live_chat/get_live_chat_message_buy_flow" from menuParams,
 * which is always written, and buyFlowParams, which is written only when non-null. Each write sets
 * its own bit in requestId, and InnertubeContextMerger variant 2 adds the context under bit 1.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class GetLiveChatMessageBuyFlowRequest extends InnerTubeRequest {
    public ItemListMessage5 buyFlowParams;
    public ByteString menuParams;

    public GetLiveChatMessageBuyFlowRequest(DownloadCoordinator downloadCoordinator, Identity identity) {
        super("live_chat/get_live_chat_message_buy_flow", downloadCoordinator, identity, 1, true, null, null);
        this.menuParams = ByteString.EMPTY;
        // Null by default, so unless a caller assigns it the requestSettings field and bit 4 stay
        // unset.
        this.buyFlowParams = null;
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder createBuilder = BuyFlowRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        ByteString params = this.menuParams;
        BuilderAccess.copyOnWrite(createBuilder);
        BuyFlowRequestMessage request = (BuyFlowRequestMessage) BuilderAccess.instance(createBuilder);
        // Null menuParams fails here with NullPointerException, before requestExtras or its bit is
        // written.
        params.getClass();
        request.requestId |= 2;
        request.requestExtras = params;
        ItemListMessage5 itemListMessage5 = this.buyFlowParams;
        if (itemListMessage5 != null) {
            BuilderAccess.copyOnWrite(createBuilder);
            BuyFlowRequestMessage request2 = (BuyFlowRequestMessage) BuilderAccess.instance(createBuilder);
            request2.requestSettings = itemListMessage5;
            // With menuParams, buyFlowParams and the merged context all present, requestId ends at
            // 1|2|4 = 7.
            request2.requestId |= 4;
        }
        return createBuilder;
    }

    @Override
    protected final void validate() {
    }
}
