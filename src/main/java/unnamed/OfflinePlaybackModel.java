package unnamed;

import java.util.Optional;

/**
 * The offline state of one downloaded track: six stored parts, each of which may be absent, and
 * the player response read from the stored playback data. OfflinePlaybackDataModel is the value
 * class; MusicDownloadedVideoBuilder creates it.
 */
public abstract class OfflinePlaybackModel {
    /** The track entity. */
    public abstract Optional backingModel();

    /** The track's download metadata entity. */
    public abstract Optional downloadMetadata();

    /** The stored playback data entity. */
    public abstract Optional playbackData();

    public abstract Optional transfer();

    public abstract Optional offlineVideoPolicy();

    /** The stream group of the track's offline streams. */
    public abstract Optional offlineVideoStreams();

    /** Parsed from playbackData; empty when there is none. */
    public abstract Optional playerResponse();
}
