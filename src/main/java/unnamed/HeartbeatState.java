/*
 * Carries the changing state of one heartbeat session between requests. The constructor seeds it
 * from a PlayerResponseHeartbeatInfo. HeartbeatTask then overwrites the mutable fields from each
 * response and calls buildRequest to package them as a HeartbeatInfo. videoId, trackingParams and
 * cpn stay fixed for the session, and cancelled is the stop flag the task checks.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.List;
import com.google.protobuf.ByteString;
import javax.inject.Provider;

public final class HeartbeatState {

    public final String videoId;
    private final MessageHolderC playerAttestation;
    public PlayabilityStatusProto playabilityStatus;
    public CommandProto streamingData;
    /**
     * Starts as an empty list rather than null; responses replace it, and a null response resets
     * it to empty again.
     */
    public List cueRangeSets = ImmutableList.of();
    public final byte[] trackingParams;
    public PlayerSettings playerConfig;
    public ByteString heartbeatServerData;
    public ByteString heartbeatServerDataToken;
    public final String cpn;
    public String compositeLiveStatusToken;
    public String compositeLiveIngestionOffsetToken;
    public ByteString heartbeatLoggingToken;
    public boolean cancelled;

    public HeartbeatState(PlayerResponseHeartbeatInfo info) {
        String currentVideoId = info.currentVideoId;
        // getClass() dereferences the id, so a null currentVideoId fails here with
        // NullPointerException rather than later.
        currentVideoId.getClass();
        this.videoId = currentVideoId;
        this.playabilityStatus = info.initialPlayabilityStatus;
        this.trackingParams = info.trackingParams;
        // The initial server data from the player response becomes the first token sent; later
        // responses replace it only when they carry one.
        this.heartbeatServerDataToken = info.heartbeatServerData;
        this.playerAttestation = info.playerAttestation;
        this.cpn = info.cpn;
        this.compositeLiveStatusToken = info.compositeLiveStatusToken;
        this.compositeLiveIngestionOffsetToken = info.compositeLiveIngestionOffsetToken;
        this.heartbeatLoggingToken = info.heartbeatLoggingToken;
        PlaybackConfig heartbeatParams = info.heartbeatParams;
        PlayerSettings marker;
        // No heartbeat params gives a null config, while params without a marker give
        // PlayerSettings.DEFAULT_INSTANCE, so a present but empty marker still counts as present.
        if (heartbeatParams != null) {
            marker = heartbeatParams.marker;
            if (marker == null) {
                marker = PlayerSettings.DEFAULT_INSTANCE;
            }
        } else {
            marker = null;
        }
        this.playerConfig = marker;
    }

    /**
     * Snapshots the current fields into a HeartbeatInfo. Only the provider, video id and cue range
     * sets are required; the rest may be null. Throws IllegalStateException naming each missing
     * required property.
     */
    public final HeartbeatInfo buildRequest() {
        // Wraps this state and the constant 1; it is assigned as the provider, so the provider
        // check below passes.
        ValueSupplier2 deadProviderSupplier = new ValueSupplier2(this, 1);
        HeartbeatInfoBuilder builder = new HeartbeatInfoBuilder();
        builder.deadProvider = deadProviderSupplier;
        builder.addCueRangeSets(ImmutableList.of());
        builder.videoId = this.videoId;
        builder.playerAttestation = this.playerAttestation;
        builder.playabilityStatus = this.playabilityStatus;
        builder.videoTransitionEndpoint = this.streamingData;
        builder.heartbeatAttestationConfig = this.playerConfig;
        builder.addCueRangeSets(this.cueRangeSets);
        builder.adBreakHeartbeatParams = this.heartbeatServerData;
        builder.compositeLiveStatusToken = this.compositeLiveStatusToken;
        builder.compositeLiveIngestionOffsetToken = this.compositeLiveIngestionOffsetToken;
        builder.heartbeatLoggingToken = this.heartbeatLoggingToken;
        // The three nested checks cover the required properties; when any of them is null, control
        // falls through to the exception below.
        Object deadProvider = builder.deadProvider;
        if (deadProvider != null) {
            Object videoId = builder.videoId;
            if (videoId != null) {
                Object cueRangeSets = builder.cueRangeSets;
                if (cueRangeSets != null) {
                    Object playabilityStatus = builder.playabilityStatus;
                    Object videoTransitionEndpoint = builder.videoTransitionEndpoint;
                    Object heartbeatAttestationConfig = builder.heartbeatAttestationConfig;
                    Object playerAttestation = builder.playerAttestation;
                    Object adBreakHeartbeatParams = builder.adBreakHeartbeatParams;
                    Object compositeLiveStatusToken = builder.compositeLiveStatusToken;
                    Object compositeLiveIngestionOffsetToken = builder.compositeLiveIngestionOffsetToken;
                    Object heartbeatLoggingToken = builder.heartbeatLoggingToken;
                    ByteString heartbeatLoggingTokenValue = (ByteString) heartbeatLoggingToken;
                    ByteString adBreakHeartbeatParamsValue = (ByteString) adBreakHeartbeatParams;
                    String compositeLiveStatusTokenValue = (String) compositeLiveStatusToken;
                    MessageHolderC playerAttestationValue = (MessageHolderC) playerAttestation;
                    PlayerSettings heartbeatAttestationConfigValue = (PlayerSettings) heartbeatAttestationConfig;
                    CommandProto videoTransitionEndpointValue = (CommandProto) videoTransitionEndpoint;
                    PlayabilityStatusProto playabilityStatusValue = (PlayabilityStatusProto) playabilityStatus;
                    ImmutableCueRangeList cueRangeSetsValue = (ImmutableCueRangeList) cueRangeSets;
                    String videoIdValue = (String) videoId;
                    String compositeLiveIngestionOffsetTokenValue = (String) compositeLiveIngestionOffsetToken;
                    return new HeartbeatInfo((Provider) deadProvider, videoIdValue, playabilityStatusValue, videoTransitionEndpointValue, cueRangeSetsValue, heartbeatAttestationConfigValue, playerAttestationValue, adBreakHeartbeatParamsValue, compositeLiveStatusTokenValue, compositeLiveIngestionOffsetTokenValue, heartbeatLoggingTokenValue);
                }
            }
        }
        // Lists each missing required property after the prefix; for example, a null cueRangeSets
        // alone gives "Missing required properties: cueRangeSets".
        StringBuilder builderText = new StringBuilder();
        if (builder.deadProvider == null) {
            builderText.append(" isDeadProvider");
        }
        if (builder.videoId == null) {
            builderText.append(" videoId");
        }
        if (builder.cueRangeSets == null) {
            builderText.append(" cueRangeSets");
        }
        String message = "Missing required properties:".concat(builderText.toString());
        throw new IllegalStateException(message);
    }
}
