/*
 * Immutable summary of a video: duration, dimensions, capture frame rate, bit rate and the list of
 * track entries, which getTracks exposes as its TrackProvider implementation. equals, hashCode and
 * toString cover all six fields.
 */
package unnamed;

import java.time.Duration;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Objects;

public final class VideoMetadata extends TrackProvider
{
    public final Duration duration;
    public final int width;
    public final int height;
    public final float captureFrameRate;
    /**
     * Private with no accessor; seen only through equals, hashCode and toString.
     */
    private final int bitRate;
    private final ImmutableList tracks;
    /**
     * Shared instance with zero duration, a 1x1 size, rate 0, bit rate -1 and no tracks.
     */
    public static final VideoMetadata DEFAULT = new VideoMetadata(Duration.ZERO, 1, 1, 0.0F, -1, ImmutableList.of());

    public VideoMetadata(Duration duration, int width, int height, float captureFrameRate, int bitRate, ImmutableList trackInfo)
    {
        // Duration is checked before tracks, so when both are null the exception names duration.
        // Width, height, rate and bit rate are taken unchecked.
        if (duration == null) {
            throw new NullPointerException("Null duration");
        } else {
            this.duration = duration;
            this.width = width;
            this.height = height;
            this.captureFrameRate = captureFrameRate;
            this.bitRate = bitRate;
            if (trackInfo == null) {
                throw new NullPointerException("Null tracks");
            } else {
                this.tracks = trackInfo;
            }
        }
    }

    /**
     * Returns the tracks found in the video.
     */
    @Override
    public final ImmutableList getTracks()
    {
        return this.tracks;
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean res = true;
        if (obj != this) {
            if (obj instanceof VideoMetadata) {
                VideoMetadata otherVideo = (VideoMetadata)obj;
                // The rate is compared by its bit pattern, so NaN equals NaN while 0.0 and -0.0
                // differ. Tracks use a null-tolerant equality.
                if (this.duration.equals(otherVideo.duration) && this.width == otherVideo.width && this.height == otherVideo.height && Float.floatToIntBits(this.captureFrameRate) == Float.floatToIntBits(otherVideo.captureFrameRate) && this.bitRate == otherVideo.bitRate && Objects.equal(this.tracks, otherVideo.tracks)) {
                    return res;
                }
            }

            res = false;
        }

        return res;
    }

    @Override
    public final int hashCode()
    {
        // Mixes the fields with xor and multiplication by 1000003, using the same float bits as
        // equals so the two stay consistent.
        return (((((this.duration.hashCode() ^ 1000003) * 1000003 ^ this.width) * 1000003 ^ this.height) * 1000003 ^ Float.floatToIntBits(this.captureFrameRate)) * 1000003 ^ this.bitRate) * 1000003 ^ this.tracks.hashCode();
    }

    @Override
    public final String toString()
    {
        ImmutableList trackList = this.tracks;
        String durationText = this.duration.toString();
        String tracksText = trackList.toString();
        // 52 plus the two text lengths is only an initial capacity. The appended numbers are not
        // counted, and the builder grows to fit.
        return (new StringBuilder(durationText.length() + 52 + tracksText.length())).append("Metadata{duration=").append(durationText).append(", width=").append(this.width).append(", height=").append(this.height).append(", captureFrameRate=").append(this.captureFrameRate).append(", bitRate=").append(this.bitRate).append(", tracks=").append(tracksText).append("}").toString();
    }

    public VideoMetadata()
    {
        throw null;
    }
}
