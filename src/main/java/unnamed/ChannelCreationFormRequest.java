/*
 * Builds the request body for the channel creation form endpoint from three public fields set by
 * the caller. buildRequest fills a ChannelCreationFormParams builder and marks each field it
 * writes with a bit in flags. validate builds the message again and checks that the payload bit
 * was set.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class ChannelCreationFormRequest extends InnerTubeRequest {
    /**
     * Must be set to a non-zero value before building; it is sent reduced by one.
     */
    public int formType = 0;
    public byte[] payload;
    public boolean isCompact = false;

    public ChannelCreationFormRequest(DownloadCoordinator coordinator, Identity accountIdentity) {
        super("channel/get_channel_creation_form", coordinator, accountIdentity, 1, false, null, null);
        initialize();
    }

    @Override
    protected final void validate() {
        // Passes only when payload was non-null, since only that branch sets bit 2. Building here
        // also throws when formType is 0.
        Preconditions.checkState((((ChannelCreationFormParams) BuilderAccess.instance(buildRequest())).flags & 2) != 0);
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = ChannelCreationFormParams.DEFAULT_INSTANCE.newBuilderForType();
        // For example, a formType of 3 is written as 2. A formType of 0 throws a
        // NullPointerException before anything is written.
        int diff = formType - 1;
        if (formType == 0) throw null;

        BuilderAccess.copyOnWrite(builder);
        ChannelCreationFormParams msg = (ChannelCreationFormParams) BuilderAccess.instance(builder);
        msg.formType = diff;
        msg.flags |= 4;

        if (payload != null) {
            // copyFrom copies the bytes, so later edits to the payload array do not change the
            // built message.
            ByteString copted = ByteString.copyFrom(payload);
            BuilderAccess.copyOnWrite(builder);
            msg = (ChannelCreationFormParams) BuilderAccess.instance(builder);
            copted.getClass();
            msg.flags |= 2;
            msg.payload = copted;
        }

        BuilderAccess.copyOnWrite(builder);
        msg = (ChannelCreationFormParams) BuilderAccess.instance(builder);
        msg.flags |= 0x20;
        msg.defaultFlag = true;
        boolean someOtherFlagOptionality = isCompact;
        BuilderAccess.copyOnWrite(builder);
        msg = (ChannelCreationFormParams) BuilderAccess.instance(builder);
        msg.flags |= 0x40;
        msg.compact = someOtherFlagOptionality;

        return builder;
    }
}
