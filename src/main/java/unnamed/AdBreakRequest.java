/*
 * Builds the main ad-break request for the "player/ad_break" endpoint from the public fields set
 * by the caller. Scalars are copied into an AdBreakRequestMessage builder, and playback statistics
 * go into a separate PlayerStateMessage builder that is finally wrapped in a PlaybackStateMessage
 * and attached to the main message. Each write follows the same pattern: copyOnWrite on the
 * builder, fetch its instance, set the value and OR the field's presence bit into sequenceNumber
 * (or videoWidth for the statistics message). Fields defaulting to -1, empty or null act as
 * "unset" and are either rejected by validate or left out of the message.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class AdBreakRequest extends InnerTubeRequest {
    public String adBreakId = "";
    public String videoId = "";
    public String slotId = "";
    /**
     * Unlike the -1 defaults, -2 is not checked anywhere and is sent as startTimeMs when the
     * caller leaves it unchanged.
     */
    public long positionMs = -2;
    public String renderingContext = "";
    public long durationMs = -1;

    public int playerResponseType = -1;
    public long contentOffsetMs = -1;
    public ClientContextMessage clientContext = null;
    public long adBreakDurationMs = -1;
    public int playbackMode = -1;
    public int bufferedBytes = 0;
    /**
     * Defaults to 0, so the reasonCode check in validate passes unless -1 is assigned explicitly.
     */
    public int reasonCode = 0;
    public int itemsCount = -1;
    public String requestSource = "";
    public ByteString adsSignature = null;
    public ByteString cpn = ByteString.EMPTY;
    public Boolean isFullscreen = null;
    public AdBreakRequest(DownloadCoordinator registry, Identity identity, boolean useKey) {
        // useKey picks 3 instead of 1 for the fourth super argument; the other calls in this set
        // pass 1.
        super("player/ad_break", registry, identity, useKey ? 3 : 1, true, (String) null, (Boolean) null);
    }

    @Override
    protected final void validate() {
        // Every checkState failure throws IllegalStateException; renderingContext, slotId,
        // positionMs and the byte fields are optional and not checked.
        Preconditions.checkState(!"".equals(adBreakId));
        Preconditions.checkState(!"".equals(videoId));
        Preconditions.checkState(playerResponseType != -1);
        Preconditions.checkState(playbackMode != -1);
        Preconditions.checkState(itemsCount != -1);
        Preconditions.checkState(reasonCode != -1);
        Preconditions.checkState(!"".equals(requestSource));
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder baseBuilder = AdBreakRequestMessage.DEFAULT_INSTANCE.newBuilderForType();

        // After the first five writes sequenceNumber is 4|8|16|64|1048576 = 1048668, and the final
        // playback state write adds 0x20.
        BuilderAccess.copyOnWrite(baseBuilder);
        AdBreakRequestMessage baseInstance = (AdBreakRequestMessage) BuilderAccess.instance(baseBuilder);
        String adBreakId = this.adBreakId;
        adBreakId.getClass();
        baseInstance.sequenceNumber |= 4;
        // The adBreakId field lands in the message field named videoId, while this.videoId lands
        // in title further down.
        baseInstance.videoId = adBreakId;

        long positionMs = this.positionMs;
        BuilderAccess.copyOnWrite(baseBuilder);
        AdBreakRequestMessage baseInstance2 = (AdBreakRequestMessage) BuilderAccess.instance(baseBuilder);
        baseInstance2.sequenceNumber |= 8;
        baseInstance2.startTimeMs = positionMs;

        int playerResponseType = this.playerResponseType;
        BuilderAccess.copyOnWrite(baseBuilder);
        AdBreakRequestMessage baseInstance3 = (AdBreakRequestMessage) BuilderAccess.instance(baseBuilder);
        baseInstance3.sequenceNumber |= 16;
        baseInstance3.reason = playerResponseType;

        String videoId = this.videoId;
        BuilderAccess.copyOnWrite(baseBuilder);
        AdBreakRequestMessage baseInstance4 = (AdBreakRequestMessage) BuilderAccess.instance(baseBuilder);
        videoId.getClass();
        baseInstance4.sequenceNumber |= 64;
        baseInstance4.title = videoId;

        BuilderAccess.copyOnWrite(baseBuilder);
        AdBreakRequestMessage baseInstance5 = (AdBreakRequestMessage) BuilderAccess.instance(baseBuilder);
        baseInstance5.sequenceNumber |= 1048576;
        // isLive is set to false on every request and marked present with bit 1048576.
        baseInstance5.isLive = false;

        long contentOffsetMs = this.contentOffsetMs;
        // Zero counts as a real offset; only negative values, such as the -1 default, are left
        // out.
        if (contentOffsetMs >= 0) {
            BuilderAccess.copyOnWrite(baseBuilder);
            AdBreakRequestMessage baseInstance6 = (AdBreakRequestMessage) BuilderAccess.instance(baseBuilder);
            baseInstance6.sequenceNumber |= 65536;
            baseInstance6.offsetMs = contentOffsetMs;
        }

        if (!slotId.equals("")) {
            String slotId = this.slotId;
            BuilderAccess.copyOnWrite(baseBuilder);
            AdBreakRequestMessage baseInstance7 = (AdBreakRequestMessage) BuilderAccess.instance(baseBuilder);
            slotId.getClass();
            baseInstance7.sequenceNumber |= 1024;
            baseInstance7.name = slotId;
        }

        long durationMs = this.durationMs;
        // As with contentOffsetMs, a duration of 0 is sent and the -1 default is omitted.
        if (durationMs >= 0) {
            BuilderAccess.copyOnWrite(baseBuilder);
            AdBreakRequestMessage baseInstance8 = (AdBreakRequestMessage) BuilderAccess.instance(baseBuilder);
            baseInstance8.sequenceNumber |= 2048;
            baseInstance8.durationMs = durationMs;
        }

        if (clientContext != null) {
            BuilderAccess.copyOnWrite(baseBuilder);
            AdBreakRequestMessage baseInstance9 = (AdBreakRequestMessage) BuilderAccess.instance(baseBuilder);
            baseInstance9.track = clientContext;
            baseInstance9.sequenceNumber |= 131072;
        }

        GeneratedMessageLite.Builder statsBuilder = PlayerStateMessage.DEFAULT_INSTANCE.newBuilderForType();

        String requestSource = this.requestSource;
        BuilderAccess.copyOnWrite(statsBuilder);
        PlayerStateMessage statsInstance = (PlayerStateMessage) BuilderAccess.instance(statsBuilder);
        requestSource.getClass();
        statsInstance.videoWidth |= 16384;
        // requestSource is required by validate and becomes the statistics message's sessionToken,
        // present bit 16384.
        statsInstance.sessionToken = requestSource;

        long adBreakDurationMs = this.adBreakDurationMs;
        BuilderAccess.copyOnWrite(statsBuilder);
        PlayerStateMessage statsInstance2 = (PlayerStateMessage) BuilderAccess.instance(statsBuilder);
        statsInstance2.videoWidth |= 4;
        // Sent even when still -1, since there is no guard here or in validate.
        statsInstance2.durationMillis = adBreakDurationMs;

        int playbackMode = this.playbackMode;
        BuilderAccess.copyOnWrite(statsBuilder);
        PlayerStateMessage statsInstance3 = (PlayerStateMessage) BuilderAccess.instance(statsBuilder);
        statsInstance3.videoWidth |= 2;
        statsInstance3.videoHeight = playbackMode;

        int itemsCount = this.itemsCount;
        // Present bit 32 is set only for a real count; -1 leaves lastPosition absent.
        if (itemsCount != -1) {
            BuilderAccess.copyOnWrite(statsBuilder);
            PlayerStateMessage statsInstance4 = (PlayerStateMessage) BuilderAccess.instance(statsBuilder);
            statsInstance4.videoWidth |= 32;
            statsInstance4.lastPosition = itemsCount;
        }

        int bufferedBytes = this.bufferedBytes;
        BuilderAccess.copyOnWrite(statsBuilder);
        PlayerStateMessage statsInstance5 = (PlayerStateMessage) BuilderAccess.instance(statsBuilder);
        statsInstance5.videoWidth |= 16;
        statsInstance5.bufferedBytes = bufferedBytes;

        int reasonCode = this.reasonCode;
        BuilderAccess.copyOnWrite(statsBuilder);
        PlayerStateMessage statsInstance6 = (PlayerStateMessage) BuilderAccess.instance(statsBuilder);
        statsInstance6.videoWidth |= 8;
        statsInstance6.startOffset = reasonCode;

        if (!renderingContext.equals("")) {
            String renderingContext = this.renderingContext;
            BuilderAccess.copyOnWrite(baseBuilder);
            AdBreakRequestMessage baseInstance10 = (AdBreakRequestMessage) BuilderAccess.instance(baseBuilder);
            renderingContext.getClass();
            baseInstance10.sequenceNumber |= 524288;
            baseInstance10.token = renderingContext;
        }

        ByteString adsSignature = this.adsSignature;
        // A non-null but empty signature is still sent, unlike cpn, which is skipped when empty.
        if (adsSignature != null) {
            BuilderAccess.copyOnWrite(baseBuilder);
            AdBreakRequestMessage baseInstance11 = (AdBreakRequestMessage) BuilderAccess.instance(baseBuilder);
            baseInstance11.sequenceNumber |= 2097152;
            baseInstance11.itemsA = adsSignature;
        }

        if (!cpn.isEmpty()) {
            ByteString cpn = this.cpn;
            BuilderAccess.copyOnWrite(baseBuilder);
            AdBreakRequestMessage baseInstance12 = (AdBreakRequestMessage) BuilderAccess.instance(baseBuilder);
            cpn.getClass();
            baseInstance12.sequenceNumber |= 4194304;
            baseInstance12.itemsB = cpn;
        }

        // isFullscreen is sent wrapped in a MetaMessage serialized to bytes
        Boolean isFullscreen = this.isFullscreen;
        if (isFullscreen != null) {
            GeneratedMessageLite.Builder metaBuilder = MetaMessage.defaultInstance.newBuilderForType();
            boolean fullscreen = isFullscreen;
            BuilderAccess.copyOnWrite(metaBuilder);
            MetaMessage metaInstance = (MetaMessage) BuilderAccess.instance(metaBuilder);
            metaInstance.b |= 2;
            metaInstance.fullscreen = fullscreen;

            // The built MetaMessage carries only the fullscreen flag with bit 2; its bytes go into
            // itemsC under bit 8388608.
            ByteString metaBytes = ((MetaMessage) metaBuilder.build()).toByteString();
            BuilderAccess.copyOnWrite(baseBuilder);
            AdBreakRequestMessage baseInstance13 = (AdBreakRequestMessage) BuilderAccess.instance(baseBuilder);
            baseInstance13.sequenceNumber |= 8388608;
            baseInstance13.itemsC = metaBytes;
        }

        GeneratedMessageLite.Builder playbackStateBuilder = PlaybackStateMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(playbackStateBuilder);
        PlaybackStateMessage playbackStateInstance = (PlaybackStateMessage) BuilderAccess.instance(playbackStateBuilder);
        // The statistics builder is built here, after its last write; a statistics field set after
        // this line would not reach the request.
        PlayerStateMessage statsMsg = (PlayerStateMessage) statsBuilder.build();
        statsMsg.getClass();
        playbackStateInstance.playerState = statsMsg;
        playbackStateInstance.b |= 1;

        BuilderAccess.copyOnWrite(baseBuilder);
        AdBreakRequestMessage baseInstance14 = (AdBreakRequestMessage) BuilderAccess.instance(baseBuilder);
        PlaybackStateMessage playbackStateProto = (PlaybackStateMessage) playbackStateBuilder.build();
        playbackStateProto.getClass();
        baseInstance14.playbackState = playbackStateProto;
        baseInstance14.sequenceNumber |= 0x20;

        return baseBuilder;
    }
}
