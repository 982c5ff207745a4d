package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

/**
 * The video side of a session's TrackSources, the counterpart of TrackInfo6 for audio: the track
 * group the media period exposes and the selection built from it.
 */
public abstract class VideoTrackFactory {
    /** The video track group, listed after the audio one. */
    public abstract TrackGroup getDrmConfig();

    /** The fixed selection over the video track group. */
    public abstract ExoTrackSelection getExtraData();
}
