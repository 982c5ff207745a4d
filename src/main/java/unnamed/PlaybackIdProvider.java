/*
 * Single-method source of the video, playlist and playlist-set ids, returned together as one
 * PlaybackIdMatcherModel.
 */
package unnamed;

public interface PlaybackIdProvider {
    PlaybackIdMatcherModel getPlaybackIds();
}
