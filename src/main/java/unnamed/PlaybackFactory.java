/*
 * Builds a Playback; PlaybackRequestFactory passes its retryCount as the int.
 */
package unnamed;

public interface PlaybackFactory {
    Playback createPlayback(PlaybackRequest playbackRequest, int i);
}
