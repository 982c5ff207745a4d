/*
 * Immutable value describing the heartbeat parts of a player response, with field-by-field equals,
 * hashCode and toString. currentVideoId and initialPlayabilityStatus are dereferenced in equals
 * and hashCode, so they must be non-null there. The other references may be null and compare
 * null-safely. The byte array is compared, hashed and printed by content, and HeartbeatState and
 * the heartbeat listener read the fields directly.
 */
package unnamed;

import java.util.Arrays;
import com.google.protobuf.ByteString;

public final class PlayerResponseHeartbeatInfo {

    public final String currentVideoId;
    /**
     * Stored as given, not copied, so later changes to the caller's array show up in equals,
     * hashCode and toString.
     */
    public final byte[] trackingParams;
    public final PlayabilityStatusProto initialPlayabilityStatus;
    public final StreamRequest videoStreamingData;
    public final PlaybackConfig heartbeatParams;
    /**
     * Becomes the first server data token in HeartbeatState, not its heartbeatServerData field.
     */
    public final ByteString heartbeatServerData;
    public final MessageHolderC playerAttestation;
    public final String compositeLiveStatusToken;
    public final String compositeLiveIngestionOffsetToken;
    public final boolean enablePremiereTrailerCodepath;
    /**
     * live and enablePremiereTrailerCodepath gate heartbeats in
     * PlaybackHeartbeatListener.shouldSendHeartbeat; live also gates the sequence in
     * HeartbeatTask.
     */
    public final boolean live;
    /**
     * HeartbeatTask puts the cpn into the request's tracking params.
     */
    public final String cpn;
    public final ByteString heartbeatLoggingToken;

    /**
     * Assigns arguments without checks. A null currentVideoId surfaces first in HeartbeatState's
     * constructor, and null required fields make equals and hashCode throw.
     */
    public PlayerResponseHeartbeatInfo(String currentVideoId, byte[] trackingParams, PlayabilityStatusProto initialPlayabilityStatus, StreamRequest videoStreamingData, PlaybackConfig heartbeatParams, ByteString heartbeatServerData, MessageHolderC playerAttestation, String compositeLiveStatusToken, String compositeLiveIngestionOffsetToken, boolean enablePremiereTrailerCodepath, boolean live, String cpn, ByteString heartbeatLoggingToken) {
        this.currentVideoId = currentVideoId;
        this.trackingParams = trackingParams;
        this.initialPlayabilityStatus = initialPlayabilityStatus;
        this.videoStreamingData = videoStreamingData;
        this.heartbeatParams = heartbeatParams;
        this.heartbeatServerData = heartbeatServerData;
        this.playerAttestation = playerAttestation;
        this.compositeLiveStatusToken = compositeLiveStatusToken;
        this.compositeLiveIngestionOffsetToken = compositeLiveIngestionOffsetToken;
        this.enablePremiereTrailerCodepath = enablePremiereTrailerCodepath;
        this.live = live;
        this.cpn = cpn;
        this.heartbeatLoggingToken = heartbeatLoggingToken;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof PlayerResponseHeartbeatInfo) {
                PlayerResponseHeartbeatInfo info = (PlayerResponseHeartbeatInfo) other;
                // Arrays.equals compares by content, so two distinct arrays holding the same bytes
                // match, and two nulls also match.
                if (this.currentVideoId.equals(info.currentVideoId) && Arrays.equals(this.trackingParams, info instanceof PlayerResponseHeartbeatInfo ? info.trackingParams : info.trackingParams) && this.initialPlayabilityStatus.equals(info.initialPlayabilityStatus)) {
                    StreamRequest videoStreamingData = this.videoStreamingData;
                    // Optional fields use the null-safe pattern: both null matches, otherwise
                    // equals is called on this side.
                    if (videoStreamingData == null ? info.videoStreamingData == null : videoStreamingData.equals(info.videoStreamingData)) {
                        PlaybackConfig heartbeatParams = this.heartbeatParams;
                        if (heartbeatParams == null ? info.heartbeatParams == null : heartbeatParams.equals(info.heartbeatParams)) {
                            ByteString heartbeatServerData = this.heartbeatServerData;
                            if (heartbeatServerData == null ? info.heartbeatServerData == null : heartbeatServerData.equals(info.heartbeatServerData)) {
                                MessageHolderC playerAttestation = this.playerAttestation;
                                if (playerAttestation == null ? info.playerAttestation == null : playerAttestation.equals(info.playerAttestation)) {
                                    String compositeLiveStatusToken = this.compositeLiveStatusToken;
                                    if (compositeLiveStatusToken == null ? info.compositeLiveStatusToken == null : compositeLiveStatusToken.equals(info.compositeLiveStatusToken)) {
                                        String compositeLiveIngestionOffsetToken = this.compositeLiveIngestionOffsetToken;
                                        if ((compositeLiveIngestionOffsetToken == null ? info.compositeLiveIngestionOffsetToken == null : compositeLiveIngestionOffsetToken.equals(info.compositeLiveIngestionOffsetToken)) && this.enablePremiereTrailerCodepath == info.enablePremiereTrailerCodepath && this.live == info.live) {
                                            String cpn = this.cpn;
                                            if (cpn == null ? info.cpn == null : cpn.equals(info.cpn)) {
                                                ByteString heartbeatLoggingToken = this.heartbeatLoggingToken;
                                                if (heartbeatLoggingToken == null ? info.heartbeatLoggingToken == null : heartbeatLoggingToken.equals(info.heartbeatLoggingToken)) {
                                                    return result;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Starts from 1000003 and, for each field in equals order, xors in its hash, multiplying
        // by 1000003 between fields, with 0 for a null field. Booleans contribute 1231 for true
        // and 1237 for false, as Boolean.hashCode does; for example, live = true xors in 1231.
        int hash = ((this.currentVideoId.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.trackingParams)) * 1000003 ^ this.initialPlayabilityStatus.hashCode();
        StreamRequest videoStreamingData = this.videoStreamingData;
        int hash1 = (hash * 1000003 ^ (videoStreamingData == null ? 0 : videoStreamingData.hashCode())) * 1000003;
        PlaybackConfig heartbeatParams = this.heartbeatParams;
        int hash2 = (hash1 ^ (heartbeatParams == null ? 0 : heartbeatParams.hashCode())) * 1000003;
        ByteString heartbeatServerData = this.heartbeatServerData;
        int hash3 = (hash2 ^ (heartbeatServerData == null ? 0 : heartbeatServerData.hashCode())) * 1000003;
        MessageHolderC playerAttestation = this.playerAttestation;
        int hash4 = (hash3 ^ (playerAttestation == null ? 0 : playerAttestation.hashCode())) * 1000003;
        String compositeLiveStatusToken = this.compositeLiveStatusToken;
        int hash5 = (hash4 ^ (compositeLiveStatusToken == null ? 0 : compositeLiveStatusToken.hashCode())) * 1000003;
        String compositeLiveIngestionOffsetToken = this.compositeLiveIngestionOffsetToken;
        int hash6 = (((hash5 ^ (compositeLiveIngestionOffsetToken == null ? 0 : compositeLiveIngestionOffsetToken.hashCode())) * 1000003 ^ (true != this.enablePremiereTrailerCodepath ? 1237 : 1231)) * 1000003 ^ (true == this.live ? 1231 : 1237)) * 1000003;
        String cpn = this.cpn;
        int hash7 = (hash6 ^ (cpn == null ? 0 : cpn.hashCode())) * 1000003;
        ByteString heartbeatLoggingToken = this.heartbeatLoggingToken;
        // The last field is xored in without a final multiply.
        return hash7 ^ (heartbeatLoggingToken != null ? heartbeatLoggingToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes, for example [1, 2], rather than the array's identity.
        // String.valueOf prints null for absent fields, and the strings and booleans are
        // concatenated directly, which also prints null for absent strings.
        ByteString heartbeatLoggingToken = this.heartbeatLoggingToken;
        MessageHolderC playerAttestation = this.playerAttestation;
        ByteString heartbeatServerData = this.heartbeatServerData;
        PlaybackConfig heartbeatParams = this.heartbeatParams;
        StreamRequest videoStreamingData = this.videoStreamingData;
        PlayabilityStatusProto initialPlayabilityStatus = this.initialPlayabilityStatus;
        String trackingParamsText = Arrays.toString(this.trackingParams);
        String initialPlayabilityStatusText = String.valueOf(initialPlayabilityStatus);
        String videoStreamingDataText = String.valueOf(videoStreamingData);
        String heartbeatParamsText = String.valueOf(heartbeatParams);
        String heartbeatServerDataText = String.valueOf(heartbeatServerData);
        String playerAttestationText = String.valueOf(playerAttestation);
        String heartbeatLoggingTokenText = String.valueOf(heartbeatLoggingToken);
        return "PlayerResponseHeartbeatInfo{currentVideoId=" + this.currentVideoId + ", trackingParams=" + trackingParamsText + ", initialPlayabilityStatus=" + initialPlayabilityStatusText + ", videoStreamingData=" + videoStreamingDataText + ", heartbeatParams=" + heartbeatParamsText + ", heartbeatServerData=" + heartbeatServerDataText + ", playerAttestation=" + playerAttestationText + ", compositeLiveStatusToken=" + this.compositeLiveStatusToken + ", compositeLiveIngestionOffsetToken=" + this.compositeLiveIngestionOffsetToken + ", enablePremiereTrailerCodepath=" + this.enablePremiereTrailerCodepath + ", live=" + this.live + ", cpn=" + this.cpn + ", heartbeatLoggingToken=" + heartbeatLoggingTokenText + "}";
    }

    /**
     * throw null raises NullPointerException, so this constructor never yields an instance; only
     * the full constructor does.
     */
    public PlayerResponseHeartbeatInfo() {
        throw null;
    }
}
