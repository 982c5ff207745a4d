/*
 * Collects the optional parts of an offline playback record and builds an
 * OfflinePlaybackDataModel, returned as OfflinePlaybackModel.
 */
package unnamed;

import java.util.Optional;

public final class MusicDownloadedVideoBuilder {
    /**
     * Every part starts as Optional.empty, so build succeeds even if nothing was set. These three
     * public fields are assigned directly, without the null checks the setters apply.
     */
    public Optional videoId = Optional.empty();
    public Optional musicTrackEntity = Optional.empty();
    public Optional playbackDataEntity = Optional.empty();
    private Optional transfer = Optional.empty();
    private Optional offlineVideoPolicy = Optional.empty();
    private Optional offlineVideoStreams = Optional.empty();

    public final OfflinePlaybackModel build() {
        return new OfflinePlaybackDataModel(this.videoId, this.musicTrackEntity, this.playbackDataEntity, this.transfer, this.offlineVideoPolicy, this.offlineVideoStreams);
    }

    public final void setOfflineVideoPolicy(Optional offlineVideoPolicy) {
        // Rejects null with a NullPointerException naming the field, so a setter never stores a
        // null Optional for build.
        if (offlineVideoPolicy == null) {
            throw new NullPointerException("Null offlineVideoPolicy");
        }
        this.offlineVideoPolicy = offlineVideoPolicy;
    }

    public final void setOfflineVideoStreams(Optional offlineVideoStreams) {
        if (offlineVideoStreams == null) {
            throw new NullPointerException("Null offlineVideoStreams");
        }
        this.offlineVideoStreams = offlineVideoStreams;
    }

    public final void setTransfer(Optional transfer) {
        if (transfer == null) {
            throw new NullPointerException("Null transfer");
        }
        this.transfer = transfer;
    }
}
