/*
 * Builds the create channel request from a required channel name and optional settings. Each value
 * is written into a CreateChannelParams builder and marked with its own flag bit. validate only
 * checks that channelName is present.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;

public final class CreateChannelRequest extends InnerTubeRequest {
    public ByteString channelName;
    public int accessType = 0;
    public ChannelSettings channelSettings;
    public ImageSettings imageSettings;

    public CreateChannelRequest(DownloadCoordinator coordinator, Identity accountIdentity) {
        super("channel/create_channel", coordinator, accountIdentity, 1, true, null, null);
        initialize();
    }

    @Override
    protected final void validate() {
        // Throws a NullPointerException when channelName is null.
        channelName.getClass();
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = CreateChannelParams.DEFAULT_INSTANCE.newBuilderForType();
        ByteString nameRunsToValidate = channelName;
        BuilderAccess.copyOnWrite(builder);
        CreateChannelParams msg = (CreateChannelParams) BuilderAccess.instance(builder);
        nameRunsToValidate.getClass();
        msg.flags |= 4;
        msg.channelName = nameRunsToValidate;

        // Both the extra params and the form params are set in every request, each from
        // encodeParams(null), so bits 16 and 32 are always on.
        ByteString userExplicitNameReason = encodeParams(null);
        BuilderAccess.copyOnWrite(builder);
        msg = (CreateChannelParams) BuilderAccess.instance(builder);
        msg.flags |= 16;
        msg.extraParams = userExplicitNameReason;

        ByteString formError = encodeParams(null);
        BuilderAccess.copyOnWrite(builder);
        msg = (CreateChannelParams) BuilderAccess.instance(builder);
        msg.flags |= 32;
        msg.formParams = formError;

        // Image and channel settings are copied only when set, under bits 64 and 8 respectively.
        if (imageSettings != null) {
            ImageSettings imgSettings = imageSettings;
            BuilderAccess.copyOnWrite(builder);
            msg = (CreateChannelParams) BuilderAccess.instance(builder);
            msg.imageSettings = imgSettings;
            msg.flags |= 64;
        }
        if (channelSettings != null) {
            ChannelSettings chSettings = channelSettings;
            BuilderAccess.copyOnWrite(builder);
            msg = (CreateChannelParams) BuilderAccess.instance(builder);
            msg.channelSettings = chSettings;
            msg.flags |= 8;
        }

        // 0 means not set and leaves the field out. Otherwise the sent value is one less; for
        // example, accessType 2 is written as 1 under bit 1.
        if (accessType != 0) {
            int enumDiff = accessType - 1;
            BuilderAccess.copyOnWrite(builder);
            msg = (CreateChannelParams) BuilderAccess.instance(builder);
            msg.accessType = enumDiff;
            msg.flags |= 1;
        }
        return builder;
    }
}
