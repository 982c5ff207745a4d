/*
 * Holds the fixed properties of one media track, all set once in the constructor, and leaves the
 * duration calculation to subclasses. Two tracks are matched by mediaId alone.
 */
package unnamed;
import com.google.protobuf.ByteString;

public abstract class MediaTrackInfo {
    public final long bitrate;
    public final long endMillis;
    public final boolean isEncrypted;
    public final String language;
    public final String mediaId;
    public final String mimeType;
    public final long startMillis;
    public final int trackType;
    public final ByteString initData;

    public MediaTrackInfo(String mediaId, int trackType, long startMillis, long endMillis, String language, boolean isEncrypted, long bitrate, String mimeType, ByteString initData) {
        this.mediaId = mediaId;
        this.trackType = trackType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.language = language;
        this.isEncrypted = isEncrypted;
        this.bitrate = bitrate;
        this.mimeType = mimeType;
        this.initData = initData;
    }

    public abstract long getDuration();

    /**
     * Tracks match only when this track's mediaId is non-null and equals the other track's id. A
     * null id on this side never matches, not even another null. track must be non-null.
     */
    public final boolean matchesId(MediaTrackInfo track) {
        String mediaId = this.mediaId;
        return mediaId != null && mediaId.equals(track.mediaId);
    }
}
