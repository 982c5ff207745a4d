package unnamed;

import java.util.Optional;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

/**
 * Sends a signal about an ad break on the "player/ad_break" endpoint, writing adBreakId into
 * videoId with bit 4 and count 3 with bit 0x1000000. When extraData holds a protobuf message, its
 * serialized bytes are added as itemsC with bit 8388608. validate rejects an empty adBreakId with
 * the message "params must be set".
 */
public final class AdBreakSignalRequest extends InnerTubeRequest {
    public String adBreakId = "";
    /**
     * Raw Optional; a present value must be an AbstractMessageLite or the cast in buildRequest
     * throws ClassCastException.
     */
    public Optional extraData = Optional.empty();

    public AdBreakSignalRequest(DownloadCoordinator registry, Identity identity) {
        super("player/ad_break", registry, identity, 1, true, (String) null, (Boolean) null);
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = AdBreakRequestMessage.DEFAULT_INSTANCE.newBuilderForType();

        String adBreakId = this.adBreakId;
        BuilderAccess.copyOnWrite(builder);
        AdBreakRequestMessage instance = (AdBreakRequestMessage) BuilderAccess.instance(builder);
        adBreakId.getClass();
        instance.sequenceNumber |= 4;
        instance.videoId = adBreakId;

        BuilderAccess.copyOnWrite(builder);
        AdBreakRequestMessage instance1 = (AdBreakRequestMessage) BuilderAccess.instance(builder);
        // AdBreakAckRequest sends 2 here; 3 marks this request as the signal variant.
        instance1.count = 3;
        instance1.sequenceNumber |= 0x1000000;

        // Set extra data if present
        Optional extraData = this.extraData;
        SwitchConsumer11 extraSetter = new SwitchConsumer11(builder, 15);
        if (extraData.isPresent()) {
            Object value = extraData.get();
            // The bytes are written to the builder read back from extraSetter.payload, which the
            // cast requires to be a GeneratedMessageLite.Builder.
            Object builderObj = extraSetter.payload;
            // An absent extraData skips this block, so itemsC and its presence bit stay unset.
            ByteString bytes = ((AbstractMessageLite) value).toByteString();
            GeneratedMessageLite.Builder b = (GeneratedMessageLite.Builder) builderObj;
            BuilderAccess.copyOnWrite(b);
            AdBreakRequestMessage targetProto = (AdBreakRequestMessage) BuilderAccess.instance(b);
            targetProto.sequenceNumber |= 8388608L;
            targetProto.itemsC = bytes;
        }

        return builder;
    }

    @Override
    protected final void validate() {
        Preconditions.checkState(!adBreakId.equals(""), "params must be set");
    }
}
