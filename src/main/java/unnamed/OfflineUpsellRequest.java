/*
 * Builds an UpsellMessage request for "ypc/get_offline_upsell" that holds videoId under presence
 * bit 2. The constructor passes true as its fifth argument, where the fix-instrument and payment
 * requests pass false. validate hands videoId to TextUtils2.checkNotBlank before the request is
 * sent.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineUpsellRequest extends InnerTubeRequest {
    public String videoId = "";

    public OfflineUpsellRequest(DownloadCoordinator downloadCoordinator, Identity identity) {
        super("ypc/get_offline_upsell", downloadCoordinator, identity, 1, true, null, null);
    }

    @Override // unnamed.InnerTubeRequest
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = UpsellMessage.DEFAULT_INSTANCE.newBuilderForType();
        String str = this.videoId;
        BuilderAccess.copyOnWrite(builder);
        UpsellMessage upsellMessage = (UpsellMessage) BuilderAccess.instance(builder);
        // A null videoId fails here with NullPointerException.
        str.getClass();
        upsellMessage.bitField0_ |= 2;
        upsellMessage.videoId = str;
        return builder;
    }

    @Override // unnamed.InnerTubeRequest
    protected final void validate() {
        TextUtils2.checkNotBlank(this.videoId);
    }
}
