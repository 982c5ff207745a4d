/*
 * Mutable collector of PlayerResponseHeartbeatInfo fields, with setters for the video id and the
 * two boolean flags.
 */
package unnamed;
import com.google.protobuf.ByteString;

public final class PlayerResponseHeartbeatInfoBuilder {

    public String currentVideoId;
    public byte[] trackingParams;
    public PlayabilityStatusProto initialPlayabilityStatus;
    public StreamRequest videoStreamingData;
    public PlaybackConfig heartbeatParams;
    public ByteString heartbeatServerData;
    public MessageHolderC playerAttestation;
    public String compositeLiveStatusToken;
    public String compositeLiveIngestionOffsetToken;
    public boolean enablePremiereTrailerCodepath;
    public boolean live;
    public String cpn;
    public ByteString heartbeatLoggingToken;
    /**
     * Bit 1 records that enablePremiereTrailerCodepath was set and bit 2 that live was set, since
     * a primitive boolean cannot show absence; after both setters run, flags is 3.
     */
    public byte flags;

    public final void setCurrentVideoId(String currentVideoId) {
        // Rejects null at once with a message naming the field.
        if (currentVideoId == null) {
            throw new NullPointerException("Null currentVideoId");
        }
        this.currentVideoId = currentVideoId;
    }

    public final void setEnablePremiereTrailerCodepath(boolean enablePremiereTrailerCodepath) {
        this.enablePremiereTrailerCodepath = enablePremiereTrailerCodepath;
        this.flags = (byte) (this.flags | 1);
    }

    public final void setLive(boolean live) {
        this.live = live;
        this.flags = (byte) (this.flags | 2);
    }
}
