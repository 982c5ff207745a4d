/*
 * Value type naming a video by its id, its set video id and an optional original video id;
 * equality and hash use all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class VideoIdentifier {
    public final String videoId;
    public final String setVideoId;
    public final String originalVideoId;

    public VideoIdentifier(String videoId, String setVideoId, String originalVideoId) {
        this.videoId = videoId;
        this.setVideoId = setVideoId;
        this.originalVideoId = originalVideoId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoIdentifier) {
                VideoIdentifier videoIdentifier = (VideoIdentifier) other;
                return Intrinsics.areEqual(this.videoId, videoIdentifier.videoId) &&
                        Intrinsics.areEqual(this.setVideoId, videoIdentifier.setVideoId) &&
                        Intrinsics.areEqual(this.originalVideoId, videoIdentifier.originalVideoId);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // videoId and setVideoId must be non-null here. originalVideoId may be null and then adds
        // 0, so with field hashes a and b the result is (a*31+b)*31.
        int i = ((this.videoId.hashCode() * 31) + this.setVideoId.hashCode()) * 31;
        String str = this.originalVideoId;
        return i + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "VideoIdentifier(videoId=" + this.videoId + ", setVideoId=" + this.setVideoId + ", originalVideoId=" + this.originalVideoId + ")";
    }
}
