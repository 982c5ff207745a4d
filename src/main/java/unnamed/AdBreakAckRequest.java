/*
 * Builds the request body that acknowledges an ad break on the "player/ad_break" endpoint.
 * buildRequest writes adBreakId into the message's videoId field with presence bit 4 and sets
 * count to 2 with bit 0x1000000, and validate refuses an empty adBreakId.
 */
package unnamed;

import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class AdBreakAckRequest extends InnerTubeRequest {
    public String adBreakId = "";

    public AdBreakAckRequest(DownloadCoordinator registry, Identity identity) {
        super("player/ad_break", registry, identity, 1, true, (String) null, (Boolean) null);
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = AdBreakRequestMessage.DEFAULT_INSTANCE.newBuilderForType();

        String adBreakId = this.adBreakId;
        BuilderAccess.copyOnWrite(builder);
        AdBreakRequestMessage instance = (AdBreakRequestMessage) BuilderAccess.instance(builder);
        // Throws NullPointerException if adBreakId was set to null, before any field is written.
        adBreakId.getClass();
        instance.sequenceNumber |= 4;
        instance.videoId = adBreakId;

        BuilderAccess.copyOnWrite(builder);
        AdBreakRequestMessage instance1 = (AdBreakRequestMessage) BuilderAccess.instance(builder);
        // AdBreakSignalRequest sends count 3 on the same endpoint; this value is what separates
        // the two calls.
        instance1.count = 2;
        instance1.sequenceNumber |= 0x1000000;

        return builder;
    }

    @Override
    protected final void validate() {
        Preconditions.checkState(!Objects.equals(adBreakId, ""));
    }
}
