package unnamed;

import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.common.base.Preconditions;

/**
 * Minimal ad_break request carrying only adBreakId and count 2.
 */
public final class AdBreakAckRequest extends InnerTubeRequest {
    public String adBreakId = "";

    public AdBreakAckRequest(DownloadCoordinator registry, Identity identity) {
        super("player/ad_break", registry, identity, 1, true, (String) null, (Boolean) null);
    }

    @Override
    public final MessageLite buildRequest() {
        GeneratedMessageLite.Builder builder = AdBreakRequestMessage.DEFAULT_INSTANCE.createBuilder();

        String adBreakId = this.adBreakId;
        builder.copyOnWrite();
        AdBreakRequestMessage instance = (AdBreakRequestMessage) builder.instance;
        adBreakId.getClass();
        instance.sequenceNumber |= 4;
        instance.videoId = adBreakId;

        builder.copyOnWrite();
        AdBreakRequestMessage instance1 = (AdBreakRequestMessage) builder.instance;
        instance1.count = 2;
        instance1.sequenceNumber |= 0x1000000;

        return builder;
    }

    @Override
    protected final void validate() {
        // Objects.equals lets a null adBreakId pass here. buildRequest then throws at getClass().
        Preconditions.checkState(!Objects.equals(adBreakId, ""));
    }
}
