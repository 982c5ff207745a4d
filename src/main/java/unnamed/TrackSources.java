/*
 * Pairs an optional audio track source with an optional video source and lists the present ones in
 * trackTypes, audio before video, so EMPTY's list is empty. getTrackSource returns the audio
 * source's track selection or the video source's extra data for the matching type, and null for a
 * missing source or any other type.
 */
package unnamed;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import com.google.common.collect.ImmutableList;

public final class TrackSources {
    public static final TrackSources EMPTY = new TrackSources(null, null);
    public final TrackInfo6 audioSource;
    public final VideoTrackFactory videoSource;
    public final ImmutableList trackTypes;

    public TrackSources(TrackInfo6 audioSource, VideoTrackFactory videoSource) {
        this.audioSource = audioSource;
        this.videoSource = videoSource;
        // At most two entries are ever added, one per source.
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(2);
        if (audioSource != null) {
            builder.add(TrackType.TRACK_TYPE_AUDIO);
        }

        if (videoSource != null) {
            builder.add(TrackType.TRACK_TYPE_VIDEO);
        }

        this.trackTypes = builder.build();
    }

    public final ExoTrackSelection getTrackSource(TrackType trackType) {
        if (trackType == TrackType.TRACK_TYPE_AUDIO) {
            TrackInfo6 audio = this.audioSource;
            if (audio != null) {
                return audio.getTrackSelection();
            }
        }

        if (trackType == TrackType.TRACK_TYPE_VIDEO) {
            VideoTrackFactory video = this.videoSource;
            if (video != null) {
                return video.getExtraData();
            }
        }

        return null;
    }
}
