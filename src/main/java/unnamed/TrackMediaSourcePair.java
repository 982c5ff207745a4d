/*
 * Pairs a video and an audio MediaSourceInfo, either of which may be null, as a value object. Its
 * equals, hashCode and toString all cover both fields.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

public final class TrackMediaSourcePair {
    public final MediaSource$MediaSourceInfo videoSourceInfo;
    public final MediaSource$MediaSourceInfo audioSourceInfo;

    public TrackMediaSourcePair(MediaSource$MediaSourceInfo videoSourceInfo, MediaSource$MediaSourceInfo audioSourceInfo) {
        this.videoSourceInfo = videoSourceInfo;
        this.audioSourceInfo = audioSourceInfo;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (!(object instanceof TrackMediaSourcePair)) {
                return false;
            }
            TrackMediaSourcePair another = (TrackMediaSourcePair) object;
            if (!(this.videoSourceInfo == null ? another.videoSourceInfo == null : this.videoSourceInfo.equals(another.videoSourceInfo))) {
                return false;
            }
            if (!(this.audioSourceInfo == null ? another.audioSourceInfo == null : this.audioSourceInfo.equals(another.audioSourceInfo))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // XORs the video hash with 1000003, multiplies by 1000003, then XORs in the audio hash,
        // with null sides counting as 0. For example, two nulls give 1000003 * 1000003 in int
        // arithmetic.
        return (((this.videoSourceInfo == null ? 0 : this.videoSourceInfo.hashCode()) ^ 1000003) * 1000003) ^ (this.audioSourceInfo == null ? 0 : this.audioSourceInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "MediaSourceInfoForTracks{videoMediaSourceInfo=" + this.videoSourceInfo + ", audioMediaSourceInfo=" + this.audioSourceInfo + "}";
    }

    /**
     * throw null raises NullPointerException, so only the two-argument constructor can create
     * instances.
     */
    public TrackMediaSourcePair() {
        throw null;
    }
}
